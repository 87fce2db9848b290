/*
 * Returns the fragment's argument Bundle each time it is invoked, and throws IllegalStateException
 * naming the fragment when the fragment has no arguments. HealthFragment passes it to NavArgsLazy
 * as the Bundle source for its navigation arguments.
 */
package alnotro.hai.babycare.ui.main.home.health;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ArgumentsGetter extends Lambda implements Function0 {

    public final Fragment fragment;

    @Override
    public Object invoke() {
        Bundle arguments = this.fragment.getArguments();
        if (arguments == null) {
            throw new IllegalStateException("Fragment " + this.fragment + " has null arguments");
        } else {
            return arguments;
        }
    }

    public ArgumentsGetter(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }
}
