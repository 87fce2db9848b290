package app.babycare.android.ui.main.home.feeding.breast;

import androidx.lifecycle.Observer;

import alnotro.hai.babycare.ui.main.home.feeding.breast.BreastViewModel;

/**
 * Mirrors the bound CountingService's right running state into the view model's isRightRunning.
 */
public final class SyncRightRunning implements Observer<Boolean> {
    public final BreastViewModel model;

    public SyncRightRunning(BreastViewModel model) {
        this.model = model;
    }

    @Override
    public void onChanged(Boolean value) {
        model.isRightRunning.setValue(value);
    }
}
