/*
 * On click, raises the "total_inject_time" count in the view model's SavedStateHandle by one, for
 * example 2 becomes 3. Unlike DecrementTimeClickListener, there is no limit.
 */
package app.injection.add.coroutine;

import android.view.View;

import androidx.lifecycle.SavedStateHandle;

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
        SavedStateHandle savedStateHandle = fragment.getViewModel().savedStateHandle;
        Object count = savedStateHandle.get("total_inject_time");
        // A missing count throws here rather than starting from zero.
        Intrinsics.checkNotNull(count);
        savedStateHandle.set("total_inject_time", ((Number) count).intValue() + 1);
    }
}
