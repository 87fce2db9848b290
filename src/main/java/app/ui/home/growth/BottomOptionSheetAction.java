/*
 * Zero-argument callback that builds the add-record option list from the fragment's context. It
 * then shows that list in a bottom sheet hosted by the fragment's child fragment manager, and
 * returns Unit.
 */
package app.ui.home.growth;

import android.content.Context;

import app.sheet.listener.BottomOptionSheet;

import alnotro.hai.babycare.ui.main.home.HomeFragment;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class BottomOptionSheetAction extends Lambda implements Function0 {
    public final HomeFragment fragment;

    public BottomOptionSheetAction(HomeFragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        BottomOptionSheet.Factory factory = BottomOptionSheet.Factory;
        // requireContext throws when the fragment is not attached, so invoke must only run while
        // the fragment has a context.
        Context context = fragment.requireContext();
        Intrinsics.checkNotNullExpressionValue(context, "requireContext()");
        List options = BottomOptions.createOptions(context);
        // The sheet is shown under the tag BottomOptionSheetFragment in the child fragment
        // manager, so it belongs to this fragment rather than to the activity.
        factory.newInstance("", options)
                .show(fragment.getChildFragmentManager(), "BottomOptionSheetFragment");
        return Unit.INSTANCE;
    }
}
