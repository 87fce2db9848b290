package app.babycare.android.ui.main.home.feeding.breast;

import androidx.lifecycle.Observer;

import app.databinding.ActionFormBinding;
import app.format.DateUtils2;

import alnotro.hai.babycare.ui.main.home.feeding.breast.BreastFragment;

/**
 * Shows the chosen feeding time: the date in the date view and the clock time in the time view.
 */
public final class TimeObserver implements Observer<Long> {
    public final BreastFragment fragment;

    public TimeObserver(BreastFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onChanged(Long time) {
        ActionFormBinding binding = (ActionFormBinding) fragment.binding;
        binding.textOne.setText(DateUtils2.INSTANCE.formatFullDate(time));
        binding.textFour.setText(DateUtils2.INSTANCE.formatTime(time));
    }
}
