package app.injection.add.coroutine;

import android.view.View;

import e.p.h0;

import alnotro.hai.babycare.ui.main.home.injection.add.AddInjectionFragment;

import kotlin.jvm.internal.Intrinsics;

public final class IncrementTimeClickListener implements View.OnClickListener {
    public final AddInjectionFragment fragment;

    public IncrementTimeClickListener(AddInjectionFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        AddInjectionFragment fragment = this.fragment;
        h0 savedStateHandle = fragment.getViewModel().savedStateHandle;
        Object count = savedStateHandle.b.get("total_inject_time");
        // Throws if "total_inject_time" is missing from the saved state.
        Intrinsics.checkNotNull(count);
        // The count has no upper bound here, unlike the floor of 1 on decrement.
        savedStateHandle.b("total_inject_time", ((Number) count).intValue() + 1);
    }
}
