/*
 * Component contract that injects a MedicineFragment, called once from setupData in
 * MedicineBaseFragment.
 */
package app.ui.health.pages.medicine;

public interface MedicineFragmentInjector {
    void injectMedicine(MedicineFragment uncheckedFragment);
}
