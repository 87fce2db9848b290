/*
 * Click handler that disables the clicked view, then starts CountingService with the action "_a"
 * from the fragment's context.
 */
package app.ui.home.growth;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import alnotro.hai.babycare.ui.main.home.HomeFragment;
import alnotro.hai.babycare.ui.main.home.feeding.breast.CountingService;

import kotlin.jvm.internal.Intrinsics;

public final class CountingServiceStarter implements View.OnClickListener {
    public final HomeFragment fragment;

    public CountingServiceStarter(HomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View it) {
        // The view is disabled first so that a second tap cannot send the start request again;
        // this listener never enables it again.
        it.setEnabled(false);
        // requireContext throws if the fragment is detached when the click arrives.
        Context context = fragment.requireContext();
        Intrinsics.checkNotNullExpressionValue(context, "requireContext()");
        Context p1 = context;
        Intent intent = new Intent(p1, CountingService.class);
        intent.setAction("_a");
        p1.startService(intent);
    }
}
