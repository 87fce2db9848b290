package app.photo;

import android.os.Bundle;

import app.base.BaseViewBindingFragment;

import e.y.h_2;

/**
 * Base fragment that gives every screen the same fade on enter and return.
 */
public abstract class BaseTransitionFragment<B extends e.b0.a> extends BaseViewBindingFragment<B> {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Enter and return each get their own transition instance, both with the same value of
        // 150.
        h_2 inflateMaterialFadeTransition = new g.d.b.e.f0.d_2();
        inflateMaterialFadeTransition.u = 150L;
        setEnterTransition(inflateMaterialFadeTransition);
        h_2 inflateMaterialFadeTransition2 = new g.d.b.e.f0.d_2();
        inflateMaterialFadeTransition2.u = 150L;
        setReturnTransition(inflateMaterialFadeTransition2);
    }
}
