/*
 * Ignores the emitted value, so every change of the result of the view model, whatever its
 * content, navigates up from the medicine page held in the field.
 */
package app.ui.health.pages.medicine;

import app.ui.food.statistic.CoroutineUtils;
import androidx.lifecycle.Observer;


/**
 * Navigates up once the view model reports a result.
 */
public final class MedicineSaveObserver implements Observer {
    public final MedicineFragment medicineFragment;

    @Override
    public final void onChanged(Object o) {
        CoroutineUtils.navigateUp(medicineFragment);
    }

    public MedicineSaveObserver(MedicineFragment medicineFragment) {
        this.medicineFragment = medicineFragment;
    }
}
