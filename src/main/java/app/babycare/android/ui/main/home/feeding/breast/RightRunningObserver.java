package app.babycare.android.ui.main.home.feeding.breast;

import androidx.lifecycle.Observer;

import app.databinding.ActionFormBinding;

import alnotro.hai.babycare.R;
import alnotro.hai.babycare.ui.main.home.feeding.breast.BreastFragment;

/**
 * The right button reads "stop" while its side is counting and names its side otherwise.
 */
public final class RightRunningObserver implements Observer<Boolean> {
    public final BreastFragment fragment;

    public RightRunningObserver(BreastFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onChanged(Boolean running) {
        ((ActionFormBinding) fragment.binding).secondaryFab.setText(Boolean.TRUE.equals(running) ? R.string.stop : R.string.right);
    }
}
