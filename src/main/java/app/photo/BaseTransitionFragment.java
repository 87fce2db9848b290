/*
 * Base fragment that gives every subclass a 150 ms fade-through animation, both when entering and
 * when returning. The two MaterialFadeThrough transitions are built right after the normal
 * creation step.
 */
package app.photo;

import android.os.Bundle;

import app.base.BaseViewBindingFragment;

import androidx.transition.Transition;

import com.google.android.material.transition.MaterialFadeThrough;

public abstract class BaseTransitionFragment<B extends androidx.viewbinding.ViewBinding> extends BaseViewBindingFragment<B> {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Transition inflateMaterialFadeTransition = new MaterialFadeThrough();
        inflateMaterialFadeTransition.setDuration(150L);
        setEnterTransition(inflateMaterialFadeTransition);
        // A separate instance is built instead of reusing the first, so each transition keeps its
        // own settings.
        Transition inflateMaterialFadeTransition2 = new MaterialFadeThrough();
        inflateMaterialFadeTransition2.setDuration(150L);
        setReturnTransition(inflateMaterialFadeTransition2);
    }
}
