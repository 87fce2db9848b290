package app.ui.home.feeding;

import android.view.MenuItem;

import androidx.appcompat.widget.Toolbar;

import app.event.SingleEvent;

import g.d.b.f.a.a.w;

import alnotro.hai.babycare.R;
import alnotro.hai.babycare.ui.main.home.feeding.FeedingFragment;
import alnotro.hai.babycare.ui.main.home.feeding.FeedingViewModel;

import k.m_2;

/**
 * Turns toolbar menu clicks into one-shot events on the FeedingViewModel so the same click is not
 * handled twice.
 */
public final class MenuClickListener implements Toolbar.f_2 {

    public final FeedingFragment feedingFragment;

    public MenuClickListener(FeedingFragment feedingFragment) {
        this.feedingFragment = feedingFragment;
    }

    @Override
    public final boolean onMenuItemClick(MenuItem menuItem) {
        FeedingFragment feedingFragment = this.feedingFragment;
        // Runs before the item is checked, so it happens for every item, known or not.
        w.S(feedingFragment);
        int itemId = menuItem.getItemId();
        if (itemId != R.id.delete) {
            if (itemId == R.id.done) {
                ((FeedingViewModel) feedingFragment.viewModel$delegate.getValue()).doneClickEvent.j(new SingleEvent<>(m_2.a));
            }
        } else {
            ((FeedingViewModel) feedingFragment.viewModel$delegate.getValue()).deleteClickEvent.j(new SingleEvent<>(m_2.a));
        }
        // Always reports the click as handled, even for ids other than delete and done.
        return true;
    }
}
