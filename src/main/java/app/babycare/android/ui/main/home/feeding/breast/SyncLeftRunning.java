package app.babycare.android.ui.main.home.feeding.breast;

import androidx.lifecycle.Observer;

import alnotro.hai.babycare.ui.main.home.feeding.breast.BreastViewModel;

/**
 * Mirrors the bound CountingService's left running state into the view model's isLeftRunning.
 */
public final class SyncLeftRunning implements Observer<Boolean> {
    public final BreastViewModel model;

    public SyncLeftRunning(BreastViewModel model) {
        this.model = model;
    }

    @Override
    public void onChanged(Boolean value) {
        model.isLeftRunning.setValue(value);
    }
}
