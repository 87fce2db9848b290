package app.ui.home.feeding;

import com.google.android.material.chip.ChipGroup;

import android.os.Bundle;
import android.view.View;

import androidx.navigation.NavController;
import androidx.navigation.NavOptions;
import androidx.navigation.fragment.NavHostFragment;

import alnotro.hai.babycare.R;
import alnotro.hai.babycare.ui.main.home.feeding.FeedingFragment;

/**
 * Chip group selection listener tied to a single FeedingFragment instance.
 */
public final class ChipSelectionListener implements ChipGroup.OnCheckedChangeListener {
    public final FeedingFragment feedingFragment;

    public ChipSelectionListener(FeedingFragment feedingFragment) {
        this.feedingFragment = feedingFragment;
    }

    /**
     * The chips stand for the pages of feeding_navigation in order: breast, bottle, food. The
     * chosen page replaces the current one; unchecking every chip keeps the page shown.
     */
    @Override
    public void onCheckedChanged(ChipGroup group, int checkedId) {
        View chip = group.findViewById(checkedId);
        if (chip == null) {
            return;
        }
        int[] pages = {R.id.breastFragment, R.id.bottleFragment, R.id.foodFragment};
        int page = pages[group.indexOfChild(chip)];
        NavController navController = ((NavHostFragment) feedingFragment.getChildFragmentManager()
                .findFragmentById(R.id.nav_child_fragment)).getNavController();
        if (navController.getCurrentDestination() == null || navController.getCurrentDestination().getId() == page) {
            return;
        }
        // The chips show only for a new entry, so the page opens with empty arguments.
        Bundle args = new FeedingFragmentArgs().toBundle();
        navController.navigate(page, args, new NavOptions.Builder()
                .setPopUpTo(navController.getCurrentDestination().getId(), true).build());
    }
}
