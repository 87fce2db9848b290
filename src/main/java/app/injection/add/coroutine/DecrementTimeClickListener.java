/*
 * On click, lowers the "total_inject_time" count kept in the view model's SavedStateHandle by one.
 */
package app.injection.add.coroutine;

import android.view.View;

import androidx.lifecycle.SavedStateHandle;

import alnotro.hai.babycare.ui.main.home.injection.add.AddInjectionFragment;

import kotlin.jvm.internal.Intrinsics;

public final class DecrementTimeClickListener implements View.OnClickListener {
    public final AddInjectionFragment fragment;

    public DecrementTimeClickListener(AddInjectionFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        AddInjectionFragment fragment = this.fragment;
        SavedStateHandle savedStateHandle = fragment.getViewModel().savedStateHandle;
        Object count = savedStateHandle.get("total_inject_time");
        // The key must already hold a Number; if the value is missing, this throws.
        Intrinsics.checkNotNull(count);
        // For example, 3 becomes 2, while 1 gives 0, which is clamped back to 1 below.
        int decremented = ((Number) count).intValue() - 1;
        // The count never drops below one.
        savedStateHandle.set("total_inject_time", decremented >= 1 ? decremented : 1);
    }
}
