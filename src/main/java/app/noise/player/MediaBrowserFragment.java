/*
 * Fragment base that binds a browse list and transport controls to NoisePlayService through
 * MediaBrowserCompat. In onViewCreated it creates the browser and subscribes to "noise". onStart
 * connects, and onConnected builds a MediaControllerCompat, syncs title, repeat mode and polling
 * with the session, and applies the saved repeat preference. Controller callbacks then push
 * metadata, repeat and state changes to the abstract hooks. A main-thread handler runs
 * ProgressPoller every 300 ms while playing. onStop unregisters and disconnects, and onDestroyView
 * stops polling and unsubscribes.
 */
package app.noise.player;

import android.content.ComponentName;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.RemoteException;
import android.support.v4.media.MediaBrowserCompat;
import android.support.v4.media.MediaMetadataCompat;
import android.support.v4.media.session.MediaControllerCompat;
import android.support.v4.media.session.MediaSessionCompat;
import android.support.v4.media.session.PlaybackStateCompat;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import app.base.BaseViewBindingFragment;

import app.media.MediaConstants;

import app.media.prefs.PlayerPreferences;

import app.ui.food.statistic.CoroutineUtils;

import alnotro.hai.babycare.ui.noise.NoisePlayService;

import java.util.ArrayList;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;

/**
 * Fragment base that connects to {@link NoisePlayService}, subscribes to the "noise" items
 * and forwards playback changes to subclasses.
 */
public abstract class MediaBrowserFragment<V extends ViewBinding> extends BaseViewBindingFragment<V> {
  /**
   * Set in onViewCreated; onStart, onStop and onDestroyView throw
   * UninitializedPropertyAccessException if they run before it is set.
   */
  public MediaBrowserCompat mediaBrowser;

  /**
   * Each true call replaces the queued poller with a new one. False only clears the flag, so a
   * poller already queued runs once more and then stops.
   */
  public void updatePolling(boolean playing) {
    if (playing) {
      this.isPolling = true;
      // Clearing every pending message on this handler keeps at most one poller chain alive;
      // without it, repeated true calls would stack chains and multiply progress updates.
      this.handler.removeCallbacksAndMessages(null);
      this.handler.postDelayed(new ProgressPoller(this), 300L);
    } else {
      this.isPolling = false;
    }

  }

  /**
   * Last position written by ProgressPoller, in the session's position units.
   */
  public long position;
  public static final int INITIAL_POSITION = 0;
  /**
   * Starts true, so the first poller chain keeps going until a non-playing state or onDestroyView
   * clears it.
   */
  public boolean isPolling = true;
  /**
   * Bound to the main looper so pollers call updateProgress on the UI thread.
   */
  public final Handler handler = new Handler(Looper.getMainLooper());
  /**
   * Converts the browsed children into PlayerItem objects, in the same order, and hands them to
   * onItemsLoaded.
   */
  public final MediaBrowserCompat.SubscriptionCallback subscriptionCallback = new MediaBrowserCompat.SubscriptionCallback() {
    @Override
    public void onChildrenLoaded(String parentId, List<MediaBrowserCompat.MediaItem> children) {
      Intrinsics.checkNotNullParameter(parentId, "parentId");
      Intrinsics.checkNotNullParameter(children, "children");
      MediaBrowserFragment<V> fragment = MediaBrowserFragment.this;
      int capacity = CoroutineUtils.collectionSizeOrDefault(children, 10);
      ArrayList<PlayerItem> items = new ArrayList<>(capacity);

      for (MediaBrowserCompat.MediaItem item : children) {
        String mediaId = item.getMediaId();
        // Each child must have a media id; a null id throws here, and the items gathered so far
        // are never delivered.
        Intrinsics.checkNotNull(mediaId);
        Intrinsics.checkNotNullExpressionValue(mediaId, "it.mediaId!!");
        // String.valueOf turns a null title into the text "null" rather than an empty string.
        String title = String.valueOf(item.getDescription().getTitle());
        items.add(new PlayerItem(mediaId, title, 0L));
      }
      fragment.onItemsLoaded(items);
    }
  };
  public final MediaControllerCompat.Callback controllerCallback = new MediaControllerCompat.Callback() {
    @Override
    public void onMetadataChanged(MediaMetadataCompat metadata) {
      MediaBrowserFragment<V> fragment = MediaBrowserFragment.this;
      int initialPosition = INITIAL_POSITION;
      // Ignores the passed metadata and re-reads the controller's current metadata. A missing
      // title becomes "", and a missing duration reads as 0 from getLong.
      String title = fragment.getCurrentMetadata().getString("android.media.metadata.TITLE");
      if (title == null) {
        title = "";
      }

      fragment.updateTitleAndDuration(title, MediaBrowserFragment.this.getCurrentMetadata().getLong("android.media.metadata.DURATION"));
    }

    @Override
    public void onPlaybackStateChanged(PlaybackStateCompat state) {
      Intrinsics.checkNotNullParameter(state, "state");
      int stateCode = state.getState();
      // PlaybackStateCompat codes: 0 is STATE_NONE and goes to onPlaybackEnded without changing
      // polling. Code 3 (playing) or 6 (buffering) starts polling; for example 2 (paused) stops it
      // after one more poll.
      if (stateCode == 0) {
        MediaBrowserFragment.this.onPlaybackEnded();
      } else {
        MediaBrowserFragment<V> fragment = MediaBrowserFragment.this;
        boolean playing = stateCode == 6 || stateCode == 3;
        fragment.updatePolling(playing);
      }
    }

    @Override
    public void onRepeatModeChanged(int repeatMode) {
      MediaBrowserFragment<V> fragment = MediaBrowserFragment.this;
      // The repeatMode argument is ignored; the value is re-read from the controller, where only
      // REPEAT_MODE_ONE gives true.
      fragment.updateRepeatState(fragment.isRepeatOne());
    }

    @Override
    public void onSessionEvent(String event, Bundle extras) {
      MediaBrowserFragment.this.onSessionEvent(event, extras);
    }
  };

  public abstract void onItemsLoaded(@NonNull List<PlayerItem> items);

  public abstract void updateProgress(long position);

  public abstract void updateTitleAndDuration(@NonNull String title, long duration);

  public abstract void updateRepeatState(boolean repeatOne);

  public abstract void onSessionEvent(@NonNull String event, Bundle extras);

  public abstract void onPlaybackEnded();

  public MediaControllerCompat mediaController;
  /**
   * Creates the controller on connect and tracks the connected flag that gates playItem and the
   * unregister step in onStop.
   */
  public final MediaBrowserCompat.ConnectionCallback connectionCallback = new MediaBrowserCompat.ConnectionCallback() {
    @Override
    public void onConnected() {
      MediaBrowserFragment<V> fragment = MediaBrowserFragment.this;
      Context context = fragment.getContext();
      MediaBrowserCompat browser = MediaBrowserFragment.this.mediaBrowser;
      if (browser == null) {
        Intrinsics.throwUninitializedPropertyAccessException("mediaBrowser");
        throw null;
      }

      MediaSessionCompat.Token token = browser.getSessionToken();
      MediaControllerCompat controller = new MediaControllerCompat(context, token);
      // The callback is registered before the state is read, so changes after this point reach the
      // hooks while the lines below sync the current state.
      controller.registerCallback(MediaBrowserFragment.this.controllerCallback);
      fragment.mediaController = controller;
      MediaControllerCompat connectedController = MediaBrowserFragment.this.mediaController;
      if (connectedController == null) {
        Intrinsics.throwUninitializedPropertyAccessException("mediaController");
        throw null;
      }

      PlaybackStateCompat state = connectedController.getPlaybackState();
      Intrinsics.checkNotNullExpressionValue(state, "mediaController.playbackState");
      int stateCode = state.getState();
      // The session already holds a track (buffering, playing or paused): sync the UI with it.
      if (stateCode == 6 || stateCode == 3 || stateCode == 2) {
        String title = MediaBrowserFragment.this.getCurrentMetadata().getString("android.media.metadata.TITLE");
        if (title == null) {
          title = "";
        }

        MediaBrowserFragment.this.updateTitleAndDuration(title, MediaBrowserFragment.this.getCurrentMetadata().getLong("android.media.metadata.DURATION"));
        MediaBrowserFragment.this.updateRepeatState(MediaBrowserFragment.this.isRepeatOne());
        MediaControllerCompat currentController = MediaBrowserFragment.this.mediaController;
        if (currentController == null) {
          Intrinsics.throwUninitializedPropertyAccessException("mediaController");
          throw null;
        }
        PlaybackStateCompat currentState = currentController.getPlaybackState();
        // A null state here leaves polling as it was.
        if (currentState != null) {
          int currentCode = currentState.getState();
          MediaBrowserFragment.this.updatePolling(currentCode == 6 || currentCode == 3);
        }
      }

      Context appContext = fragment.requireContext();
      Intrinsics.checkNotNullExpressionValue(appContext, "requireContext()");

      // The stored boolean maps to 1 (REPEAT_MODE_ONE) or 0 (REPEAT_MODE_NONE). It is sent on
      // every connect, so it replaces whatever repeat mode the session had.
      int savedMode = PlayerPreferences.Companion.getInstance(appContext).preferences.getBoolean("a", false) ? 1 : 0;
      fragment.getTransportControls().setRepeatMode(savedMode);

      // Set last, so playItem stays a no-op until the controller exists and the session state has
      // been synced.
      MediaBrowserFragment.this.connected = true;
    }

    @Override
    public void onConnectionSuspended() {
      // Clearing the flag makes playItem ignore requests and makes onStop skip unregistering the
      // callback.
      MediaBrowserFragment.this.connected = false;
    }

    @Override
    public void onConnectionFailed() {
      MediaBrowserFragment.this.connected = false;
    }
  };

  public boolean connected;
  /**
   * Valid only after onConnected has set mediaController; earlier calls throw.
   */
  public final MediaControllerCompat.TransportControls getTransportControls() {
    MediaControllerCompat controller = this.mediaController;
    if (controller == null) {
      Intrinsics.throwUninitializedPropertyAccessException("mediaController");
      throw null;
    }

    MediaControllerCompat.TransportControls transportControls = controller.getTransportControls();
    Intrinsics.checkNotNullExpressionValue(transportControls, "mediaController.transportControls");
    return transportControls;
  }

  // Reads the repeat mode from the session binder; -1 when it cannot be read.
  public final boolean isRepeatOne() {
    MediaControllerCompat controller = this.mediaController;
    if (controller == null) {
      Intrinsics.throwUninitializedPropertyAccessException("mediaController");
      throw null;
    }

    int repeatMode = controller.getRepeatMode();

    // Only REPEAT_MODE_ONE counts; REPEAT_MODE_ALL (2) also returns false.
    return repeatMode == 1;
  }

  // Toggles the requested item when it is the current one, otherwise starts it.
  public final void playItem(String mediaId) {
    Intrinsics.checkNotNullParameter(mediaId, "mediaId");
    if (this.connected) {
      MediaControllerCompat controller = this.mediaController;
      if (controller == null) {
        Intrinsics.throwUninitializedPropertyAccessException("mediaController");
        throw null;
      }

      PlaybackStateCompat state = controller.getPlaybackState();
      Intrinsics.checkNotNullExpressionValue(state, "playbackState");
      int stateCode = state.getState();

      // The toggle applies only when the session holds a track in state 6, 3 or 2 and its MEDIA_ID
      // equals the request; any other case falls through to playFromMediaId.
      if (stateCode == 6 || stateCode == 3 || stateCode == 2) {
        String currentId = this.getCurrentMetadata().getString("android.media.metadata.MEDIA_ID");
        if (currentId == null) {
          currentId = "";
        }

        if (Intrinsics.areEqual(currentId, mediaId)) {
          int currentCode = state.getState();
          // Example: asking for the current id while it is playing (3) or buffering (6) pauses it.
          if (currentCode == 6 || currentCode == 3) {
            this.getTransportControls().pause();
            return;
          }

          long actions = state.getActions();
          // When paused on that id, play is sent only if the session advertises ACTION_PLAY (4) or
          // ACTION_PLAY_PAUSE (0x200); otherwise the request is dropped.
          if ((actions & 4L) != 0L || ((actions & 0x200L) != 0L && currentCode == 2)) {
            this.getTransportControls().play();
          }
          return;
        }
      }

      // A different id, or a session that is stopped or idle, starts the requested item from
      // scratch.
      this.getTransportControls().playFromMediaId(mediaId, (Bundle) null);
    }
  }
  /**
   * Returns "" when the session has no metadata or the metadata has no media id, so callers can
   * compare without a null check.
   */
  public final String getCurrentMediaId() {
    MediaControllerCompat controller = this.mediaController;
    if (controller == null) {
      Intrinsics.throwUninitializedPropertyAccessException("mediaController");
      throw null;
    }

    MediaMetadataCompat metadata = controller.getMetadata();
    if (metadata != null) {
      String mediaId = metadata.getString("android.media.metadata.MEDIA_ID");
      if (mediaId != null) {
        return mediaId;
      }
    }

    return "";
  }

  /**
   * Falls back to MediaConstants.EMPTY_METADATA, so callers can call getString and getLong without
   * checking for null.
   */
  public final MediaMetadataCompat getCurrentMetadata() {
    MediaControllerCompat controller = this.mediaController;
    if (controller == null) {
      Intrinsics.throwUninitializedPropertyAccessException("mediaController");
      throw null;
    }

    MediaMetadataCompat metadata = controller.getMetadata();
    if (metadata != null) {
      return metadata;
    }
    return MediaConstants.EMPTY_METADATA;
  }

  @Override
  public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
    Intrinsics.checkNotNullParameter(view, "view");
    super.onViewCreated( view , savedInstanceState);
    // A new browser is created for each view. The connect in onStart and the unsubscribe in
    // onDestroyView both rely on this field.
    MediaBrowserCompat browser = new MediaBrowserCompat(this.requireContext(),
        new ComponentName(this.requireContext(), NoisePlayService.class), this.connectionCallback,
        (Bundle)null);
    this.mediaBrowser = browser;
    if (browser == null) {
      Intrinsics.throwUninitializedPropertyAccessException("mediaBrowser");
      throw null;
    }
    MediaBrowserCompat.SubscriptionCallback callback = this.subscriptionCallback;
    if (TextUtils.isEmpty("noise")) {
      throw new IllegalArgumentException("parentId is empty");
    }
    if (callback == null) {
      throw new IllegalArgumentException("callback is null");
    }
    browser.subscribe("noise", callback);
  }

  @Override
  public void onStart() {
    super.onStart();
    MediaBrowserCompat browser = this.mediaBrowser;
    if (browser == null ) {
      Intrinsics.throwUninitializedPropertyAccessException("mediaBrowser");
      throw null;
    }

    Log.d("MediaBrowserCompat", "Connecting to a MediaBrowserService.");
    browser.connect();
  }

  @Override
  public void onStop() {
    // Only unregisters when connected; the controller exists only after a successful onConnected.
    if (connected) {
      MediaControllerCompat controller = mediaController;
      if (controller == null) {
        Intrinsics.throwUninitializedPropertyAccessException("mediaController");
        throw null;
      }
      MediaControllerCompat.Callback callback = controllerCallback;
      if (callback == null) {
        throw new IllegalArgumentException("callback must not be null");
      }
      controller.unregisterCallback(callback);
    }
    MediaBrowserCompat browser = mediaBrowser;
    if (browser == null) {
      Intrinsics.throwUninitializedPropertyAccessException("mediaBrowser");
      throw null;
    }
    // The browser is disconnected on each stop and reconnected in onStart, which builds a new
    // controller each time.
    browser.disconnect();
    super.onStop();
  }

  @Override
  public void onDestroyView() {
    // Stops polling before the view goes away: the flag ends any running chain, and clearing the
    // handler drops a poller already queued.
    isPolling = false;
    handler.removeCallbacksAndMessages(
        (Object) null
    );
    MediaBrowserCompat browser = mediaBrowser;
    if (browser == null) {
      Intrinsics.throwUninitializedPropertyAccessException("mediaBrowser");
      throw null;
    }
    MediaBrowserCompat.SubscriptionCallback callback = subscriptionCallback;
    if (TextUtils.isEmpty("noise")) {
      throw new IllegalArgumentException("parentId is empty");
    }
    if (callback == null) {
      throw new IllegalArgumentException("callback is null");
    }
    browser.unsubscribe("noise", callback);

    super.onDestroyView();
  }

}
