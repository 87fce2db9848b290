package app.ui.health.pages.medicine;

import androidx.lifecycle.Observer;

import g.d.b.f.a.a.w;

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
        w.n(medicineFragment);
    }

    public MedicineSaveObserver(MedicineFragment medicineFragment) {
        this.medicineFragment = medicineFragment;
    }
}
