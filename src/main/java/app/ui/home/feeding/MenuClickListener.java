/*
 * Handles the feeding toolbar menu. After hiding the keyboard, the done item posts a one-shot
 * insertResult and the delete item posts a one-shot deleteResult on the FeedingViewModel held in
 * the FeedingFragment's own view model store.
 */
package app.ui.home.feeding;

import android.view.MenuItem;

import androidx.appcompat.widget.Toolbar;
import androidx.lifecycle.ViewModelProvider;

import app.event.SingleEvent;

import alnotro.hai.core.util.AppUtils;

import alnotro.hai.babycare.R;
import alnotro.hai.babycare.ui.main.home.feeding.FeedingFragment;
import alnotro.hai.babycare.ui.main.home.feeding.FeedingViewModel;

import kotlin.Unit;

public final class MenuClickListener implements Toolbar.OnMenuItemClickListener {

    public final FeedingFragment feedingFragment;

    public MenuClickListener(FeedingFragment feedingFragment) {
        this.feedingFragment = feedingFragment;
    }

    @Override
    public final boolean onMenuItemClick(MenuItem menuItem) {
        FeedingFragment feedingFragment = this.feedingFragment;
        AppUtils.hideKeyboard(feedingFragment);
        int itemId = menuItem.getItemId();
        if (itemId != R.id.delete) {
            if (itemId == R.id.done) {
                new ViewModelProvider(feedingFragment).get(FeedingViewModel.class).insertResult.setValue(new SingleEvent<>(Unit.INSTANCE));
            }
        } else {
            new ViewModelProvider(feedingFragment).get(FeedingViewModel.class).deleteResult.setValue(new SingleEvent<>(Unit.INSTANCE));
        }
        // Returns true for every item, so any other menu id is reported as handled while nothing
        // is done.
        return true;
    }
}
