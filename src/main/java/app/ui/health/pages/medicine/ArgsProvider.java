/*
 * Supplies the arguments Bundle of a fragment to NavArgsLazy. invoke throws IllegalStateException
 * naming the fragment when its arguments are null, so a missing Bundle fails at the first access
 * to the arguments.
 */
package app.ui.health.pages.medicine;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ArgsProvider extends Lambda implements Function0 {
    public final Fragment fragment;

    @Override
    public Object invoke() {
        Bundle arguments = fragment.getArguments();
        if (arguments == null) {
            throw new IllegalStateException(
                    new StringBuilder("Fragment ").append(fragment).append(" has null arguments").toString());
        }
        return arguments;
    }

    public ArgsProvider(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }
}
