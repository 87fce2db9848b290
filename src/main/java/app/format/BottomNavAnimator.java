/*
 * Slides a BottomNavigationView up or down with a ViewPropertyAnimator and keeps a handle on the
 * animation while it runs. The constructor reads the theme's actionBarSize once into
 * actionBarHeight. animateTranslationY starts a move and stores the animator, and its end listener
 * sets it back to null.
 */
package app.format;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.TimeInterpolator;
import android.content.Context;
import android.content.res.TypedArray;
import android.view.ViewPropertyAnimator;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import androidx.appcompat.R;

public final class BottomNavAnimator {

    public final BottomNavigationView view;
    /**
     * Pixel height taken from the theme attribute, or 0 when the theme does not define it.
     */
    public final int actionBarHeight;
    /**
     * Non-null only between animateTranslationY and the end of that animation.
     */
    public ViewPropertyAnimator currentAnimator;
    public int currentState = 2;

    public BottomNavAnimator(BottomNavigationView view) {
        this.view = view;

        Context context = view.getContext();
        // Only one attribute is requested, so it is read at index 0.
        TypedArray array = context.obtainStyledAttributes(new int[]{R.attr.actionBarSize});
        float dimension = array.getDimension(0, 0.0F);
        array.recycle();
        actionBarHeight = (int) dimension;
    }

    /**
     * The state value is used directly as the Y translation in pixels. This method does not change
     * currentState.
     */
    public final void animateTranslationY(int state, long duration, TimeInterpolator interpolator) {
        currentAnimator = view.animate()
                .translationY(state)
                .setInterpolator(interpolator)
                .setDuration(duration)
                .setListener(new AnimatorListenerAdapter() {
                                 @Override
                                 public void onAnimationEnd(Animator animation) {
                                     // Cancelling also ends an animation, so the handle is cleared
                                     // in that case too.
                                     currentAnimator = null;
                                 }

                             }
                );
    }
}
