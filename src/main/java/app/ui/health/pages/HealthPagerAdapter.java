/*
 * Builds the pages of the health pager. The page count and order come from HealthTabs.tabLabels,
 * and the label resource at each position decides which fragment class is created. Each new page
 * is given the arguments Bundle of the parent fragment.
 */
package app.ui.health.pages;

import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import app.ui.health.pages.medicine.MedicineFragment;
import app.di.fragment.SickFragment;

import alnotro.hai.babycare.R;

import kotlin.jvm.internal.Intrinsics;

/**
 * A [FragmentStateAdapter] that creates the child fragment for each health tab,
 * passing on the parent fragment's arguments.
 */
public final class HealthPagerAdapter extends FragmentStateAdapter {
    public final Fragment parentFragment;

    public HealthPagerAdapter(Fragment parentFragment) {
        super(parentFragment);
        this.parentFragment = parentFragment;
    }

    @Override
    public int getItemCount() {
        return HealthTabs.tabLabels.length;
    }

    @Override
    public Fragment createFragment(int position) {
        Integer[] tabLabels = HealthTabs.tabLabels;
        int label = tabLabels[position];
        Fragment fragment;
        // Position 0 holds the sick label and yields SickFragment, and position 1 yields
        // MedicineFragment; any other label throws IllegalArgumentException naming that label.
        if (label != R.string.medicine) {
            if (label != R.string.sick) {
                throw new IllegalArgumentException(Intrinsics.stringPlus("Not support label ",
                        parentFragment.getString(tabLabels[position].intValue())));
            }
            fragment = new SickFragment();
        } else {
            fragment = new MedicineFragment();
        }
        // MedicineFragment reads HealthFragmentArgs from this Bundle through ArgsProvider, which
        // throws if the parent had no arguments.
        fragment.setArguments(parentFragment.getArguments());
        return fragment;
    }
}
