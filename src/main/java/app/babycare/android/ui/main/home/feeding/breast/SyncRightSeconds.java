package app.babycare.android.ui.main.home.feeding.breast;

import androidx.lifecycle.Observer;

import alnotro.hai.babycare.ui.main.home.feeding.breast.BreastViewModel;

/**
 * Mirrors the bound CountingService's right counter into the view model's rightSeconds.
 */
public final class SyncRightSeconds implements Observer<Long> {
    public final BreastViewModel model;

    public SyncRightSeconds(BreastViewModel model) {
        this.model = model;
    }

    @Override
    public void onChanged(Long value) {
        model.rightSeconds.setValue(value);
    }
}
