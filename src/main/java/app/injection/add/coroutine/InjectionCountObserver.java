/*
 * Shows each emitted value as text in the form's status field. String.valueOf turns a null value
 * into the text "null".
 */
package app.injection.add.coroutine;

import androidx.lifecycle.Observer;
import androidx.viewbinding.ViewBinding;

import app.databinding.ButtonFormBinding;

import alnotro.hai.babycare.ui.main.home.injection.add.AddInjectionFragment;

import kotlin.jvm.internal.Intrinsics;

public final class InjectionCountObserver implements Observer {
    public final AddInjectionFragment fragment;

    public InjectionCountObserver(AddInjectionFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object obj) {
        AddInjectionFragment fragment = this.fragment;
        ViewBinding binding = fragment.binding;
        // The binding must be set when a value arrives, since it is checked non-null and cast to
        // ButtonFormBinding.
        Intrinsics.checkNotNull(binding);
        ((ButtonFormBinding) binding).statusText.setText(String.valueOf(obj));
    }
}
