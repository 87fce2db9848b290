/*
 * Shows the list of noise tracks above a compact player bar, and drives playback through the base
 * fragment's transport controls. setupViews, setupListeners and every update callback read views
 * through getBinding cast to NoiseListBinding, so they depend on the binding built by
 * createBinding. Taps on list rows reach onSongSelected through the adapter, and taps on the bar's
 * buttons reach onClick. The player callbacks refresh the bar's labels, icons, seek bar and
 * visibility. The view model is created lazily against this fragment's own store, and it only
 * supplies the logger used when a row starts playing.
 */
package alnotro.hai.babycare.ui.noise;

import android.annotation.SuppressLint;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.recyclerview.widget.RecyclerView;
import androidx.transition.Transition;
import androidx.viewbinding.ViewBinding;

import app.databinding.NoiseListBinding;
import app.databinding.PartialPlayerBinding;
import app.format.EventLogger;
import app.format.SpacingItemDecoration;
import app.media.prefs.PlayerPreferences;
import app.noise.player.BackClickListener;
import app.noise.player.HiltInjectableFragment;
import app.noise.player.NoOpTouchListener;
import app.noise.player.NoiseListAdapter;
import app.ui.food.statistic.CoroutineUtils;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.transition.MaterialFadeThrough;

import alnotro.hai.babycare.R;

import java.util.List;

import kotlin.Lazy;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

public final class NoiseListFragment
  extends HiltInjectableFragment
  implements View.OnClickListener
{
  public static final int DEFAULT_FLAGS = 0;

  /**
   * Created on the first getValue and scoped to this fragment's store through FragmentProvider and
   * ViewModelStoreProvider. The null factory argument leaves the choice of factory to the
   * fragment's default.
   */
  public final Lazy<NoiseListViewModel> viewModel;

  public EventLogger eventLogger;

  /**
   * Owns the list shown by the recycler view. onItemsLoaded refills that list in place.
   */
  public final NoiseListAdapter adapter;

  /**
   * Handed to the adapter at construction. When invoked with a media id, it plays that item and
   * logs a play event.
   */
  public final Function1<String, Unit> onSongSelected;

  /**
   * Logs the list-open event and wires the toolbar's back action. It then runs the shared setup
   * helper on the recycler view before attaching the adapter and the spacing decoration.
   */
  @Override
  public void setupViews()
  {
    EventLogger eventLogger = this.eventLogger;
    CoroutineUtils.logEvent(eventLogger, "open_noise_list_event", (Bundle) null, 2, (Object) null);
    ((NoiseListBinding) getBinding()).actionBar.setNavigationOnClickListener(new BackClickListener(this));
    RecyclerView recyclerView = ((NoiseListBinding) getBinding()).recyclerView;
    CoroutineUtils.setupRecyclerView(recyclerView, recyclerView.getContext());
    recyclerView.setAdapter(adapter);
    recyclerView.addItemDecoration(new SpacingItemDecoration(recyclerView.getContext(), false));
  }

  // Inflates the layout and looks up every required view; the id of the first missing one is reported
  @Override
  public ViewBinding createBinding(LayoutInflater inflater, ViewGroup container)
  {
    // The layout is inflated without attaching it to the container, as a fragment's root view must
    // be. The container only supplies layout parameters.
    View root = inflater.inflate(R.layout.fragment_noise_list, container, false);
    // missingId always holds the id of the next outer view being checked. Whichever lookup fails
    // therefore leaves its id here when control reaches the final throw.
    int missingId = R.id.action_bar;
    Toolbar actionBar = (Toolbar) root.findViewById(R.id.action_bar);
    // Leaving this labelled block ends at the throw that reports missingId, whether a check fails
    // or the break below runs.
    missing: {
      if (actionBar != null) {
        missingId = R.id.app_bar;
        AppBarLayout appBar = (AppBarLayout) root.findViewById(R.id.app_bar);
        if (appBar != null) {
          missingId = R.id.partial_player;
          View partialPlayerRoot = root.findViewById(R.id.partial_player);
          if (partialPlayerRoot != null) {
            // The player's root serves as both of the first two arguments of the inner binding.
            // Its children are searched only under it, and a missing child is reported through
            // missingPlayerId instead. For example, if iv_next is absent, missingPlayerId still
            // holds R.id.iv_next when the nested checks fall through, so the message names that
            // id.
            ConstraintLayout containerPlayer = (ConstraintLayout) partialPlayerRoot;
            int missingPlayerId = R.id.divider;
            View divider = partialPlayerRoot.findViewById(R.id.divider);
            if (divider != null) {
              missingPlayerId = R.id.iv_back;
              ImageView ivBack = (ImageView) partialPlayerRoot.findViewById(R.id.iv_back);
              if (ivBack != null) {
                missingPlayerId = R.id.iv_next;
                ImageView ivNext = (ImageView) partialPlayerRoot.findViewById(R.id.iv_next);
                if (ivNext != null) {
                  missingPlayerId = R.id.iv_play;
                  ImageView ivPlay = (ImageView) partialPlayerRoot.findViewById(R.id.iv_play);
                  if (ivPlay != null) {
                    missingPlayerId = R.id.iv_radio;
                    ImageView ivRadio = (ImageView) partialPlayerRoot.findViewById(R.id.iv_radio);
                    if (ivRadio != null) {
                      missingPlayerId = R.id.iv_repeat;
                      ImageView ivRepeat = (ImageView) partialPlayerRoot.findViewById(R.id.iv_repeat);
                      if (ivRepeat != null) {
                        missingPlayerId = R.id.seek_bar;
                        AppCompatSeekBar seekBar = (AppCompatSeekBar) partialPlayerRoot.findViewById(R.id.seek_bar);
                        if (seekBar != null) {
                          missingPlayerId = R.id.tv_duration;
                          TextView tvDuration = (TextView) partialPlayerRoot.findViewById(R.id.tv_duration);
                          if (tvDuration != null) {
                            missingPlayerId = R.id.tv_song_name;
                            TextView tvSongName = (TextView) partialPlayerRoot.findViewById(R.id.tv_song_name);
                            if (tvSongName != null) {
                              missingPlayerId = R.id.tv_time;
                              TextView tvTime = (TextView) partialPlayerRoot.findViewById(R.id.tv_time);
                              if (tvTime != null) {
                                PartialPlayerBinding partialPlayer = new PartialPlayerBinding(containerPlayer, containerPlayer,
                                        divider, ivBack, ivNext, ivPlay, ivRadio, ivRepeat, seekBar, tvDuration,
                                        tvSongName, tvTime);
                                // The list view is checked only after the whole player bar has
                                // resolved.
                                RecyclerView recyclerView = (RecyclerView) root.findViewById(R.id.recycler_view);
                                if (recyclerView != null) {
                                  return new NoiseListBinding((LinearLayout) root, actionBar, appBar, partialPlayer,
                                          recyclerView);
                                }
                                missingId = R.id.recycler_view;
                                break missing;
                              }
                            }
                          }
                        }
                      }
                    }
                  }
                }
              }
            }
            // Reached only when the player root exists but one of its children does not.
            String resourceName = partialPlayerRoot.getResources().getResourceName(missingPlayerId);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
          }
        }
      }
    }
    String resourceName = root.getResources().getResourceName(missingId);
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }

  @Override
  @SuppressLint("ClickableViewAccessibility")
  public void setupListeners()
  {
    ((NoiseListBinding) getBinding()).partialPlayer.imageThree.setOnClickListener(this);
    ((NoiseListBinding) getBinding()).partialPlayer.imageTwo.setOnClickListener(this);
    ((NoiseListBinding) getBinding()).partialPlayer.imageOne.setOnClickListener(this);
    ((NoiseListBinding) getBinding()).partialPlayer.imageFour.setOnClickListener(this);
    ((NoiseListBinding) getBinding()).partialPlayer.seekBar.setOnTouchListener(NoOpTouchListener.INSTANCE);
  }

  /**
   * The value is divided by 1000 just as the maximum is in updateTitleAndDuration, so both use one
   * scale. With a duration of 180000 the max is 180, and a value of 90000 sets progress 90, half
   * way. The cast truncates, so a value of 1999 gives 1.
   */
  @Override
  public void updateProgress(long value)
  {
    ((NoiseListBinding) getBinding()).partialPlayer.labelThree.setText(CoroutineUtils.formatTime(value));
    ((NoiseListBinding) getBinding()).partialPlayer.seekBar.setProgress((int)(value / 1000L));
  }

  @Override
  public void onItemsLoaded(List list)
  {
    // The adapter's own list is cleared and refilled rather than replaced, so the adapter keeps
    // its reference. notifyDataSetChanged then redraws every row, and an empty list leaves the
    // recycler empty.
    List items = adapter.items;
    items.clear();
    items.addAll(list);
    adapter.notifyDataSetChanged();
  }

  @Override
  public void updateTitleAndDuration(String title, long duration)
  {
    View containerPlayer = ((NoiseListBinding) getBinding()).partialPlayer.containerPlayer;
    // 0 is View.VISIBLE and 8 is View.GONE, so an empty title hides the whole bar.
    containerPlayer.setVisibility(title.length() > 0 ? 0 : 8);
    containerPlayer = ((NoiseListBinding) getBinding()).partialPlayer.containerPlayer;
    // Visibility is read back so that a hidden bar skips the label and seek updates. Otherwise the
    // elapsed label resets to the formatted zero, and the seek max becomes duration divided by
    // 1000; for example, 240000 gives 240.
    if (containerPlayer.getVisibility() != 0) {
      return;
    }
    ((NoiseListBinding) getBinding()).partialPlayer.labelTwo.setText(title);
    ((NoiseListBinding) getBinding()).partialPlayer.labelOne.setText(CoroutineUtils.formatTime(duration));
    ((NoiseListBinding) getBinding()).partialPlayer.labelThree.setText(CoroutineUtils.formatTime(0L));
    ((NoiseListBinding) getBinding()).partialPlayer.seekBar.setMax((int)(duration / 1000L));
  }

  @Override
  public void updatePolling(boolean isPolling)
  {
    // The base handling runs first. The button then shows a pause icon while polling and a play
    // icon otherwise.
    super.updatePolling(isPolling);
    ImageView imageThree = ((NoiseListBinding) getBinding()).partialPlayer.imageThree;
    int num = isPolling ? R.drawable.ic_player_pause : R.drawable.ic_player_play;
    imageThree.setImageResource(num);
  }

  @Override
  public void updateRepeatState(boolean isRepeat)
  {
    ImageView imageFour = ((NoiseListBinding) getBinding()).partialPlayer.imageFour;
    // Repeat-one gets its own icon, and any other state shows the plain repeat icon.
    int num = isRepeat ? R.drawable.ic_player_repeat_one : R.drawable.ic_player_repeat;
    imageFour.setImageResource(num);
  }

  @Override
  public void onPlaybackEnded()
  {
    // View.GONE also frees the bar's space. A later updateTitleAndDuration with a non-empty title
    // shows the bar again.
    View containerPlayer = ((NoiseListBinding) getBinding()).partialPlayer.containerPlayer;
    containerPlayer.setVisibility(8);
  }

  @Override
  public void onClick(View view)
  {
    // A null view gives a null id, which matches no branch, so the tap does nothing. The same
    // holds for any id other than the four buttons.
    Integer id;
    if (view == null) {
      id = null;
    } else {
      id = view.getId();
    }
    if ((id == null) || (id.intValue() != R.id.iv_play)) {
      if ((id == null) || (id.intValue() != R.id.iv_next)) {
        if ((id == null) || (id.intValue() != R.id.iv_back)) {
          if ((id != null) && (id.intValue() == R.id.iv_repeat)) {
            // Toggle repeat-one, store it and hand it to the player
            int repeatMode = !isRepeatOne() ? 1 : 0;
            PlayerPreferences.Companion companion = PlayerPreferences.Companion;
            SharedPreferences.Editor editor = companion.getInstance(requireContext()).preferences.edit();
            // The new state is saved under key "a" as true exactly when repeatMode is 1. For
            // example, when repeat-one is already on, repeatMode is 0, so false is stored and 0
            // goes to the controls. apply writes asynchronously, so the controls are updated
            // without waiting for the write.
            editor.putBoolean("a", repeatMode != 0);
            editor.apply();
            getTransportControls().setRepeatMode(repeatMode);
          }
        } else {
          getTransportControls().skipToPrevious();
        }
      } else {
        getTransportControls().skipToNext();
      }
    } else if (getCurrentMediaId().length() > 0) {
      // Play acts only when a media id is current, and an empty id makes the tap a no-op. playItem
      // receives that current id again.
      playItem(getCurrentMediaId());
    }
  }

  @Override
  public void onCreate(Bundle bundle)
  {
    super.onCreate(bundle);
    // Both transitions fade through in 150 milliseconds, once when the fragment enters and once
    // when it returns from the back stack.
    Transition enterTransition = new MaterialFadeThrough();
    enterTransition.setDuration(150L);
    setEnterTransition(enterTransition);
    Transition returnTransition = new MaterialFadeThrough();
    returnTransition.setDuration(150L);
    setReturnTransition(returnTransition);
  }

  public NoiseListFragment() {
    // The owner is this fragment itself, so the view model lives in this fragment's store and is
    // not shared with the activity.
    FragmentProvider ownerProducer = new FragmentProvider(this);
    viewModel = FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(NoiseListViewModel.class),
            new ViewModelStoreProvider(ownerProducer), null);
    // The callback is built first because the adapter takes it in its constructor.
    onSongSelected = new SongSelectedCallback();
    adapter = new NoiseListAdapter(onSongSelected);
  }

  /**
   * Plays the tapped item, then logs through the view model's logger, not the fragment's
   * eventLogger field.
   */
  private final class SongSelectedCallback extends Lambda<Unit> implements Function1<String, Unit> {
    @Override
    public Unit invoke(String mediaId) {
      // Reading viewModel here creates the view model on the first tap if nothing has read it
      // before.
      playItem(mediaId);
      CoroutineUtils.logEvent(viewModel.getValue().analyticsHelper, "play_noise_event", null, 2, null);
      return Unit.INSTANCE;
    }

    SongSelectedCallback() {
      super(1);
    }
  }

  @Override
  public void onSessionEvent(String event, Bundle extras)
  {
    // A null event is ignored. Each of the three download events maps to one message string, and
    // any other event returns without a toast.
    if (event == null) {
      return;
    }
    int message;
    switch (event) {
      case "downloaded":
        message = R.string.download_successfully;
        break;
      case "download_error":
        message = R.string.can_not_download_file;
        break;
      case "downloading":
        message = R.string.download_file;
        break;
      default:
        return;
    }
    CoroutineUtils.showToast(this, message);
  }
}
