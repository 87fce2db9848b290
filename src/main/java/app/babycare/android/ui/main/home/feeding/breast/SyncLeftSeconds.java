package app.babycare.android.ui.main.home.feeding.breast;

import androidx.lifecycle.Observer;

import alnotro.hai.babycare.ui.main.home.feeding.breast.BreastViewModel;

/**
 * Mirrors the bound CountingService's left counter into the view model's leftSeconds.
 */
public final class SyncLeftSeconds implements Observer<Long> {
    public final BreastViewModel model;

    public SyncLeftSeconds(BreastViewModel model) {
        this.model = model;
    }

    @Override
    public void onChanged(Long value) {
        model.leftSeconds.setValue(value);
    }
}
