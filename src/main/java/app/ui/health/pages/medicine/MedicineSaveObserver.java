package app.ui.health.pages.medicine;

import androidx.lifecycle.Observer;

import alnotro.hai.core.util.AppUtils;

/**
 * Navigates up once the view model reports a result.
 */
public final class MedicineSaveObserver implements Observer {
    public final MedicineFragment medicineFragment;

    /**
     * The emitted value is ignored; any result, including a repeated one, triggers this.
     */
    @Override
    public final void onChanged(Object o) {
        AppUtils.navigateUp(medicineFragment);
    }

    public MedicineSaveObserver(MedicineFragment medicineFragment) {
        this.medicineFragment = medicineFragment;
    }
}
