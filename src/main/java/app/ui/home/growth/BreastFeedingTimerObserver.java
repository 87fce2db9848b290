/*
 * Observes the breast-feeding timer and mirrors it on the home screen. While the value is positive
 * the fab is enabled and the breast-feeding card is shown; the title always shows the formatted
 * time.
 */
package app.ui.home.growth;

import android.view.View;

import androidx.lifecycle.Observer;

import app.databinding.MainScreenBinding;
import app.ui.food.statistic.CoroutineUtils;

import alnotro.hai.babycare.ui.main.home.HomeFragment;

import kotlin.jvm.internal.Intrinsics;

public final class BreastFeedingTimerObserver implements Observer {
    public final HomeFragment fragment;

    public BreastFeedingTimerObserver(HomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object o) {
        // The value is cast to Long and unboxed, so a null value would throw NullPointerException.
        Long it = (Long) o;
        MainScreenBinding mainScreenBinding = (MainScreenBinding) fragment.binding;
        Intrinsics.checkNotNull(mainScreenBinding);
        mainScreenBinding.fab.setEnabled(it > 0);
        MainScreenBinding mainScreenBinding2 = (MainScreenBinding) fragment.binding;
        Intrinsics.checkNotNull(mainScreenBinding2);
        View view = mainScreenBinding2.cardBreastFeeding;
        Intrinsics.checkNotNullExpressionValue(view, "binding.cardBreastFeeding");
        // The three-way compare reduces to it > 0: a positive value shows the card (VISIBLE, 0),
        // and zero or a negative value hides it (GONE, 8).
        view.setVisibility((it > 0L ? 1 : (it == 0L ? 0 : -1)) > 0 ? 0 : 8);
        MainScreenBinding mainScreenBinding3 = (MainScreenBinding) fragment.binding;
        Intrinsics.checkNotNull(mainScreenBinding3);
        mainScreenBinding3.titleText.setText(CoroutineUtils.formatTime(it));
    }
}
