/*
 * Touch listener that consumes every event by returning true, so the view it is set on passes
 * nothing on; it is used through the shared INSTANCE.
 */
package app.noise.player;

import android.view.MotionEvent;
import android.view.View;

import alnotro.hai.babycare.ui.noise.NoiseListFragment;

/** Consumes every touch event it receives. */
public final class NoOpTouchListener implements View.OnTouchListener {

  public static final NoOpTouchListener INSTANCE = new NoOpTouchListener();

  @Override
  public final boolean onTouch(View view, MotionEvent event) {
    int flags = NoiseListFragment.DEFAULT_FLAGS;
    return true;
  }
}
