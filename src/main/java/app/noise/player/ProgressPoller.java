/*
 * Runnable that reads the session's playback state, stores the derived position on the fragment
 * and calls updateProgress. It then reposts a new instance 300 ms later as long as isPolling is
 * still set. The chain starts from updatePolling, and the fragment ends it by clearing isPolling
 * or the handler.
 */
package app.noise.player;

import android.os.SystemClock;
import android.support.v4.media.session.MediaControllerCompat;
import android.support.v4.media.session.PlaybackStateCompat;

import app.media.MediaConstants;
import kotlin.jvm.internal.Intrinsics;

/** Pushes the current playback position to the fragment and reschedules itself while polling. */
public final class ProgressPoller implements Runnable {
  public final MediaBrowserFragment owner ;

  public ProgressPoller(MediaBrowserFragment owner){
    this.owner=owner ;
  }

  @Override
  public final void run() {
    MediaBrowserFragment owner = this.owner;
    int initialPosition = MediaBrowserFragment.INITIAL_POSITION;
    Intrinsics.checkNotNullParameter(owner, "this$0");
    MediaControllerCompat mediaController = owner.mediaController;
    if (mediaController == null) {
      Intrinsics.throwUninitializedPropertyAccessException("mediaController");
      throw null;
    }
    PlaybackStateCompat state = mediaController.getPlaybackState();
    // With no state yet, the empty constant stands in so getState and getPosition can still be
    // read.
    if (state == null) {
      state = MediaConstants.EMPTY_PLAYBACK_STATE;
    }
    long position;

    // While playing, extrapolate from the last reported position and the playback speed.
    if (state.getState() != 3) {
      position = state.getPosition();
    } else {
      // Example: last position 10000, updated 2000 ms ago at speed 1.0, gives 10000 + 2000 * 1.0 =
      // 12000. Through the float, very large positions lose precision.
      long elapsed = SystemClock.elapsedRealtime() - state.getLastPositionUpdateTime();
      float lastPosition = state.getPosition();
      position = (long) (elapsed * state.getPlaybackSpeed() + lastPosition);
    }

    if (owner.position != position) {
      owner.position = position;
    }

    // Called on every run, even when the position is unchanged.
    owner.updateProgress(owner.position);

    // Checked after the update, so clearing isPolling still allows this one last update.
    if (owner.isPolling) {
      owner.handler.postDelayed(new ProgressPoller(owner), 300L);
    }
  }
}
