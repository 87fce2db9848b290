package app.babycare.android.ui.main.home.feeding.breast;

import androidx.lifecycle.Observer;

import alnotro.hai.babycare.ui.main.home.feeding.breast.BreastViewModel;

/**
 * Mirrors the bound CountingService's combined counter into the view model's combinedTime.
 */
public final class SyncCombinedTime implements Observer<Long> {
    public final BreastViewModel model;

    public SyncCombinedTime(BreastViewModel model) {
        this.model = model;
    }

    @Override
    public void onChanged(Long value) {
        model.combinedTime.setValue(value);
    }
}
