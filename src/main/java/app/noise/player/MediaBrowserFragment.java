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

import app.base.BaseViewBindingFragment;

import app.media.MediaConstants;

import app.media.prefs.PrefStore;

import app.ui.food.statistic.CoroutineUtils;

import alnotro.hai.babycare.ui.noise.NoisePlayService;

import java.util.ArrayList;
import java.util.List;

/**
 * Fragment base that connects to {@link NoisePlayService}, subscribes to the "noise" items
 * and forwards playback changes to subclasses.
 */
public abstract class MediaBrowserFragment<V extends e.b0.a> extends BaseViewBindingFragment<V> {
  public MediaBrowserCompat mediaBrowser;

  /**
   * Each true call posts another poller. False only clears the flag, so a poller already queued
   * runs once more and then stops.
   */
  public void updatePolling(boolean playing) {
    if (playing) {
      this.isPolling = true;
      this.handler.postDelayed(new ProgressPoller(this), 300L);
    } else {
      this.isPolling = false;
    }

  }

  public long position;
  public static final int INITIAL_POSITION = 0;
  public boolean isPolling = true;
  /**
   * Bound to the main looper, so pollers update views on the UI thread.
   */
  public final Handler handler = new Handler(Looper.getMainLooper());
  public final MediaBrowserCompat.j_2 subscriptionCallback = new MediaBrowserCompat.j_2() {
    @Override
    public void a(String parentId, List<MediaBrowserCompat.MediaItem> children) {
      k.r.b.i_2.e(parentId, "parentId");
      k.r.b.i_2.e(children, "children");
      MediaBrowserFragment<V> fragment = MediaBrowserFragment.this;
      int capacity = CoroutineUtils.collectionSizeOrDefault(children, 10);
      ArrayList<PlayerItem> items = new ArrayList<>(capacity);

      for (MediaBrowserCompat.MediaItem item : children) {
        String mediaId = item.q.p;
        k.r.b.i_2.c(mediaId);
        k.r.b.i_2.d(mediaId, "it.mediaId!!");
        // A null title becomes the text "null", not an empty string.
        String title = String.valueOf(item.q.q);
        // Items built here always carry duration 0.
        items.add(new PlayerItem(mediaId, title, 0L));
      }
      fragment.onItemsLoaded(items);
    }
  };
  public final MediaControllerCompat.a controllerCallback = new MediaControllerCompat.a() {
    @Override
    public void a(MediaMetadataCompat metadata) {
      MediaBrowserFragment<V> fragment = MediaBrowserFragment.this;
      int initialPosition = INITIAL_POSITION;
      String title = fragment.getCurrentMetadata().c("android.media.metadata.TITLE");
      if (title == null) {
        title = "";
      }

      // The duration falls back to 0 when the key is absent.
      fragment.updateTitleAndDuration(title, MediaBrowserFragment.this.getCurrentMetadata().t.getLong("android.media.metadata.DURATION", 0L));
    }

    @Override
    public void b(PlaybackStateCompat state) {
      k.r.b.i_2.e(state, "state");
      int stateCode = state.p;
      // State 0 (STATE_NONE) ends playback. Otherwise polling runs only while playing (3) or
      // buffering (6).
      if (stateCode == 0) {
        MediaBrowserFragment.this.onPlaybackEnded();
      } else {
        MediaBrowserFragment<V> fragment = MediaBrowserFragment.this;
        boolean playing = stateCode == 6 || stateCode == 3;
        fragment.updatePolling(playing);
      }
    }

    @Override
    public void c(int repeatMode) {
      MediaBrowserFragment<V> fragment = MediaBrowserFragment.this;
      // The repeatMode argument is ignored; the mode is read again from the session.
      fragment.updateRepeatState(fragment.isRepeatOne());
    }

    @Override
    public void d(String event, Bundle extras) {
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
  public final MediaBrowserCompat.b_2 connectionCallback = new MediaBrowserCompat.b_2() {
    @Override
    public void a() {
      MediaBrowserFragment<V> fragment = MediaBrowserFragment.this;
      Context context = fragment.getContext();
      MediaBrowserCompat browser = MediaBrowserFragment.this.mediaBrowser;
      if (browser == null) {
        k.r.b.i_2.j("mediaBrowser");
        throw null;
      }

      MediaSessionCompat.Token token = browser.b();
      MediaControllerCompat controller = new MediaControllerCompat(context, token);
      // The callback is registered before the state is read, so a change after that read still
      // reaches the UI.
      controller.c(MediaBrowserFragment.this.controllerCallback);
      fragment.mediaController = controller;
      MediaControllerCompat connectedController = MediaBrowserFragment.this.mediaController;
      if (connectedController == null) {
        k.r.b.i_2.j("mediaController");
        throw null;
      }

      PlaybackStateCompat state = connectedController.b();
      k.r.b.i_2.d(state, "mediaController.playbackState");
      int stateCode = state.p;
      // The session already holds a track (buffering, playing or paused): sync the UI with it.
      if (stateCode == 6 || stateCode == 3 || stateCode == 2) {
        String title = MediaBrowserFragment.this.getCurrentMetadata().c("android.media.metadata.TITLE");
        if (title == null) {
          title = "";
        }

        MediaBrowserFragment.this.updateTitleAndDuration(title, MediaBrowserFragment.this.getCurrentMetadata().t.getLong("android.media.metadata.DURATION", 0L));
        MediaBrowserFragment.this.updateRepeatState(MediaBrowserFragment.this.isRepeatOne());
        MediaControllerCompat currentController = MediaBrowserFragment.this.mediaController;
        if (currentController == null) {
          k.r.b.i_2.j("mediaController");
          throw null;
        }
        PlaybackStateCompat currentState = currentController.b();
        if (currentState != null) {
          int currentCode = currentState.p;
          // Paused (2) syncs the title and repeat state, but it stops polling.
          MediaBrowserFragment.this.updatePolling(currentCode == 6 || currentCode == 3);
        }
      }

      Context appContext = fragment.requireContext();
      k.r.b.i_2.d(appContext, "requireContext()");

      // The stored flag maps to 1 when true and to 0 when false or absent. It is applied again on
      // every connection.
      int savedMode = PrefStore.INSTANCE.load(appContext).prefs.getBoolean("a", false) ? 1 : 0;
      fragment.getTransportControls().d(savedMode);

      // Set last, so playItem ignores taps until this setup has finished.
      MediaBrowserFragment.this.connected = true;
    }

    @Override
    public void b() {
      // After this, taps are ignored until the next successful connection.
      MediaBrowserFragment.this.connected = false;
    }

    @Override
    public void c() {
      MediaBrowserFragment.this.connected = false;
    }
  };

  public boolean connected;
  public final MediaControllerCompat.d_2 getTransportControls() {
    MediaControllerCompat controller = this.mediaController;
    if (controller == null) {
      k.r.b.i_2.j("mediaController");
      throw null;
    }

    MediaControllerCompat.d_2 transportControls = controller.a_4.a();
    k.r.b.i_2.d(transportControls, "mediaController.transportControls");
    return transportControls;
  }

  // Reads the repeat mode from the session binder; -1 when it cannot be read.
  public final boolean isRepeatOne() {
    MediaControllerCompat controller = this.mediaController;
    if (controller == null) {
      k.r.b.i_2.j("mediaController");
      throw null;
    }

    // This assumes the API 21+ controller implementation; any other implementation makes the cast
    // throw.
    MediaControllerCompat.MediaControllerImplApi21 impl = (MediaControllerCompat.MediaControllerImplApi21) controller.a_4;
    int repeatMode;
    if (impl.e.c() != null) {
      try {
        repeatMode = impl.e.c().M3();
      } catch (RemoteException e) {
        Log.e("MediaControllerCompat", "Dead object in getRepeatMode.", e);
        repeatMode = -1;
      }
    } else {
      repeatMode = -1;
    }

    // Only REPEAT_MODE_ONE (1) counts. The -1 from a failed read counts as false.
    return repeatMode == 1;
  }

  // Toggles the requested item when it is the current one, otherwise starts it.
  public final void playItem(String mediaId) {
    k.r.b.i_2.e(mediaId, "mediaId");
    // Taps made before the connection completes are dropped without notice.
    if (this.connected) {
      MediaControllerCompat controller = this.mediaController;
      if (controller == null) {
        k.r.b.i_2.j("mediaController");
        throw null;
      }

      PlaybackStateCompat state = controller.b();
      k.r.b.i_2.d(state, "playbackState");
      int stateCode = state.p;

      if (stateCode == 6 || stateCode == 3 || stateCode == 2) {
        String currentId = this.getCurrentMetadata().c("android.media.metadata.MEDIA_ID");
        // A missing current id becomes "", which matches only an empty requested id.
        if (currentId == null) {
          currentId = "";
        }

        if (k.r.b.i_2.a(currentId, mediaId)) {
          int currentCode = state.p;
          if (currentCode == 6 || currentCode == 3) {
            this.getTransportControls().a();
            return;
          }

          long actions = state.t;
          // Runs only when the session advertises ACTION_PLAY (4), or ACTION_PLAY_PAUSE (0x200)
          // while paused. For example, actions 0x204 allow it.
          if ((actions & 4L) != 0L || ((actions & 0x200L) != 0L && currentCode == 2)) {
            this.getTransportControls().b();
          }
          return;
        }
      }

      // Reached for any other item, or when the session holds no buffering, playing or paused
      // track.
      this.getTransportControls().c(mediaId, (Bundle) null);
    }
  }
  /**
   * Returns "" when there is no metadata or no media id.
   */
  public final String getCurrentMediaId() {
    MediaControllerCompat controller = this.mediaController;
    if (controller == null) {
      k.r.b.i_2.j("mediaController");
      throw null;
    }

    MediaMetadataCompat metadata = controller.a();
    if (metadata != null) {
      String mediaId = metadata.c("android.media.metadata.MEDIA_ID");
      if (mediaId != null) {
        return mediaId;
      }
    }

    return "";
  }

  public final MediaMetadataCompat getCurrentMetadata() {
    MediaControllerCompat controller = this.mediaController;
    if (controller == null) {
      k.r.b.i_2.j("mediaController");
      throw null;
    }

    // Falls back to empty metadata, so callers can read keys without null checks.
    MediaMetadataCompat metadata = controller.a();
    if (metadata != null) {
      return metadata;
    }
    return MediaConstants.EMPTY_METADATA;
  }

  @Override
  public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
    k.r.b.i_2.e(view, "view");
    super.onViewCreated( view , savedInstanceState);
    // The browser is created per view and connected in onStart, which depends on this having run
    // first.
    MediaBrowserCompat browser = new MediaBrowserCompat(this.requireContext(),
        new ComponentName(this.requireContext(), NoisePlayService.class), this.connectionCallback,
        (Bundle)null);
    this.mediaBrowser = browser;
    if (browser == null) {
      k.r.b.i_2.j("mediaBrowser");
      throw null;
    }
    MediaBrowserCompat.j_2 callback = this.subscriptionCallback;
    if (TextUtils.isEmpty("noise")) {
      throw new IllegalArgumentException("parentId is empty");
    }
    if (callback == null) {
      throw new IllegalArgumentException("callback is null");
    }
    browser.b.a("noise", null, callback);
  }

  @Override
  public void onStart() {
    super.onStart();
    MediaBrowserCompat browser = this.mediaBrowser;
    if (browser == null ) {
      k.r.b.i_2.j("mediaBrowser");
      throw null;
    }

    Log.d("MediaBrowserCompat", "Connecting to a MediaBrowserService.");
    ((MediaBrowserCompat.d_2) browser.b).b.connect();
  }

  @Override
  public void onStop() {
    // The controller is unregistered only when connected; otherwise it may be unset and the check
    // would throw.
    if (connected) {
      MediaControllerCompat controller = mediaController;
      if (controller == null) {
        k.r.b.i_2.j("mediaController");
        throw null;
      }
      MediaControllerCompat.a callback = controllerCallback;
      if (callback == null) {
        throw new IllegalArgumentException("callback must not be null");
      }
      // A null from remove means the callback was never registered, so the unregister call is
      // skipped.
      if (controller.c.remove(callback) == null) {
        Log.w("MediaControllerCompat", "the callback has never been registered");
      } else {
        try {
          ((MediaControllerCompat.MediaControllerImplApi21) controller.a_4).c(callback);
        } finally {
          // Runs even when the unregister call throws.
          callback.f(null);
        }
      }
    }
    MediaBrowserCompat browser = mediaBrowser;
    if (browser == null) {
      k.r.b.i_2.j("mediaBrowser");
      throw null;
    }
    // Runs whether or not the connection ever completed.
    browser.a();
    super.onStop();
  }

  @Override
  public void onDestroyView() {
    // The flag is cleared before queued pollers are removed, so a poller already running does not
    // post again.
    isPolling = false;
    handler.removeCallbacksAndMessages(
        (Object) null
    );
    MediaBrowserCompat browser = mediaBrowser;
    if (browser == null) {
      k.r.b.i_2.j("mediaBrowser");
      throw null;
    }
    MediaBrowserCompat.j_2 callback = subscriptionCallback;
    if (TextUtils.isEmpty("noise")) {
      throw new IllegalArgumentException("parentId is empty");
    }
    if (callback == null) {
      throw new IllegalArgumentException("callback is null");
    }
    // Uses the same callback instance that was passed when subscribing.
    browser.b.d("noise", callback);

    super.onDestroyView();
  }

}
