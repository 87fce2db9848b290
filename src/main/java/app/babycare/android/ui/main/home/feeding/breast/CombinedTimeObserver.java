/*
 * Observer for the form's combined counter. Each change is formatted by CoroutineUtils.formatTime
 * and written into textFive. fragment.binding is cast to ActionFormBinding, so it must be that
 * binding whenever a value arrives.
 */
package app.babycare.android.ui.main.home.feeding.breast;

import androidx.lifecycle.Observer;

import app.databinding.ActionFormBinding;
import app.ui.food.statistic.CoroutineUtils;

import alnotro.hai.babycare.ui.main.home.feeding.breast.BreastFragment;

/**
 * Shows the total counter, given in milliseconds, as timer text.
 */
public final class CombinedTimeObserver implements Observer<Long> {
    public final BreastFragment fragment;

    public CombinedTimeObserver(BreastFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onChanged(Long millis) {
        ((ActionFormBinding) fragment.binding).textFive.setText(CoroutineUtils.formatTime(millis));
    }
}
