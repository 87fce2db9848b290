package app.ui.home.feeding;

import com.google.android.material.chip.ChipGroup;

import alnotro.hai.babycare.ui.main.home.feeding.FeedingFragment;

/**
 * Chip group selection listener tied to a single FeedingFragment instance.
 */
public final class ChipSelectionListener implements ChipGroup.d_2 {
    public final FeedingFragment feedingFragment;

    public ChipSelectionListener(FeedingFragment feedingFragment) {
        this.feedingFragment = feedingFragment;
    }
}
