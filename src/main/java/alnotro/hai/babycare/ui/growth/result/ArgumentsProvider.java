/*
 * Supplies a fragment's argument bundle for lazy navigation-argument parsing, reading it afresh on
 * each call.
 */
package alnotro.hai.babycare.ui.growth.result;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ArgumentsProvider extends Lambda implements Function0 {
	public final Fragment fragment;
	@Override public Object invoke() {
		final Bundle arguments = fragment.getArguments();
		// A fragment opened without arguments fails here with an IllegalStateException naming the
		// fragment, instead of later with a null bundle.
		if (arguments != null)
			return arguments;
		else
			throw new IllegalStateException(
				"Fragment "
					.concat(fragment.toString())
					.concat(" has null arguments"));
	}

	public ArgumentsProvider(Fragment fragment) {
		super(0);
		this.fragment = fragment;
	}
}
