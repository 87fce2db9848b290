package app.injection.add.coroutine;

import e.p.a0;

import app.databinding.ButtonFormBinding;

import alnotro.hai.babycare.ui.main.home.injection.add.AddInjectionFragment;

import kotlin.jvm.internal.Intrinsics;

/**
 * Shows each emitted value in statusText.
 */
public final class InjectionCountObserver implements a0 {
    public final AddInjectionFragment fragment;

    public InjectionCountObserver(AddInjectionFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void a(Object obj) {
        AddInjectionFragment fragment = this.fragment;
        e.b0.a binding = fragment.binding;
        // Throws if the binding is already gone.
        Intrinsics.checkNotNull(binding);
        ((ButtonFormBinding) binding).statusText.setText(String.valueOf(obj));
    }
}
