/*
 * Timeline row for a BabyActivity record. The constructor sets the card's click listener and
 * prepares a nested photo list that uses a shared RecycledViewPool, and bind fills the card from
 * each item. Tapping a photo runs PhotoPreviewAction, which finds the hosting fragment from the
 * card view and shows an ImagePreviewFragment at the tapped index.
 */
package app.ui.home.listeners;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.CardStatsBinding;
import app.format.DateUtils2;
import app.photo.adapter.PhotoAdapter;
import app.photo.preview.ImagePreviewFragment;
import app.tracker.event.TrackerEvent;
import app.tracker.model.ActivityType;
import app.ui.food.statistic.CoroutineUtils;

import alnotro.hai.core.util.AppUtils;

import alnotro.hai.babycare.R;
import alnotro.hai.babycare.domain.model.BabyActivity;

import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import androidx.fragment.app.FragmentManager;

public final class BabyActivityViewHolder extends BaseViewHolder {
  public final CardStatsBinding binding;
  public final RecordClickListener listener;
  public final RecyclerView.RecycledViewPool viewPool;
  public final Function2<List<String>, Integer, Unit> onPhotosClick;

  public BabyActivityViewHolder(CardStatsBinding cardStatsBinding,
                                RecordClickListener recordClickListener, RecyclerView.RecycledViewPool viewPool) {
    super(cardStatsBinding);
    Intrinsics.checkNotNullParameter(cardStatsBinding, "binding");
    Intrinsics.checkNotNullParameter(recordClickListener, "listener");
    Intrinsics.checkNotNullParameter(viewPool, "viewPool");
    this.binding = cardStatsBinding;
    this.listener = recordClickListener;
    this.viewPool = viewPool;
    // A single preview action per holder, reused by every PhotoAdapter that bind creates.
    PhotoPreviewAction photoPreviewAction = new PhotoPreviewAction();
    onPhotosClick = photoPreviewAction;

    cardStatsBinding.root.setOnClickListener(new ActivityClickListener(this));
    RecyclerView recyclerView = cardStatsBinding.recyclerView;
    Context context = recyclerView.getContext();
    Intrinsics.checkNotNullExpressionValue(context, "context");
    CoroutineUtils.setupRecyclerView(recyclerView, context);
    recyclerView.setHasFixedSize(true);
    // With a shared pool, photo item views can be reused across every row that received the same
    // pool, so each nested list does not inflate its own.
    recyclerView.setRecycledViewPool(viewPool);
  }

  @Override
  @SuppressLint("SetTextI18n")
  public void bind(TrackerEvent item) {
    Intrinsics.checkNotNullParameter(item, "item");
    CardView root = binding.root;
    root.setTag(item);
    // Every item bound here must be a BabyActivity, or this cast throws ClassCastException.
    BabyActivity activity = (BabyActivity) item;
    ActivityType type = activity.type;
    // OTHER activities have no fixed label, so the user-entered name is shown in place of the
    // type's string resource.
    if (type != ActivityType.OTHER) {
      binding.subtitleText.setText(type.getStringResId());
    } else {
      binding.subtitleText.setText(activity.name);
    }
    TextView textView = binding.titleText;
    String string = CoroutineUtils.getString(this, R.string.during);
    // Shows the span from startTime to the event time; for example, startTime 1000 and getTime
    // 4000 pass 3000 to formatDuration.
    textView.setText(string + ": " + AppUtils.formatDuration(item.getTime() - activity.startTime, false));
    binding.valueText.setText(DateUtils2.INSTANCE.formatTime(item.getTime()));
    binding.footerText.setText(activity.note);
    View view = binding.footerText;
    Intrinsics.checkNotNullExpressionValue(view, "binding.tvNote");
    String str = activity.note;
    // A null note counts as empty, so the note view is GONE (8) for null or empty notes and
    // VISIBLE (0) otherwise.
    if (str == null) {
      str = "";
    }
    boolean z = true;
    if (str.length() != 0) {
      z = false;
    }
    view.setVisibility(z ? 8 : 0);
    // The icon depends on the type's ordinal: 1 shows the bath drawable, 4 the sleep drawable, and
    // every other ordinal the toy drawable.
    int i2 = activity.type.ordinal();
    if (i2 != 1) {
      if (i2 != 4) {
        binding.imageView.setImageResource(R.drawable.ic_toy);
      } else {
        binding.imageView.setImageResource(R.drawable.ic_baby_sleep);
      }
    } else {
      binding.imageView.setImageResource(R.drawable.ic_bath);
    }
    View view2 = binding.recyclerView;
    Intrinsics.checkNotNullExpressionValue(view2, "binding.rvPhotos");
    // XOR with true negates isEmpty, so the photo list is VISIBLE only when there is at least one
    // photo.
    view2.setVisibility(((activity.photos.isEmpty()) ^ true) ? 0 : 8);
    List<String> list = activity.photos;
    // A fresh PhotoAdapter is set on every bind, so a recycled row never shows the previous item's
    // photos.
    binding.recyclerView.setAdapter(new PhotoAdapter(list, onPhotosClick));
  }

  public final class PhotoPreviewAction extends Lambda<Unit> implements Function2<List<String>, Integer, Unit> {
    public PhotoPreviewAction() {
      super(2);
    }

    @Override
    public Unit invoke(List<String> list, Integer num) {
      List<String> list2 = list;
      // findFragment locates the fragment that hosts the card and throws IllegalStateException if
      // there is none. The preview opens on that fragment's child FragmentManager at the tapped
      // index.
      int intValue = num.intValue();
      Intrinsics.checkNotNullParameter(list2, "photos");
      CardView cardView = binding.root;
      Intrinsics.checkNotNullExpressionValue(cardView, "binding.root");
      Fragment fragment = FragmentManager.findFragment(cardView);
      ImagePreviewFragment.newInstance(CollectionsKt.toList(list2), intValue).show(fragment.getChildFragmentManager(), "PhotoPreviewFragment");
      return Unit.INSTANCE;
    }
  }
}
