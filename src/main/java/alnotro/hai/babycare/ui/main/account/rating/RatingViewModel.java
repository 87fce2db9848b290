/*
 * Holds the preferences store and event logger given in its constructor. RatingFragment reads the
 * saved rating from dataSource.
 */
package alnotro.hai.babycare.ui.main.account.rating;

import app.storage.PreferencesStore;
import app.format.EventLogger;

import androidx.lifecycle.ViewModel;

public final class RatingViewModel extends ViewModel {

    public final PreferencesStore dataSource;
    public final EventLogger analyticsHelper;

    public RatingViewModel(PreferencesStore dataSource, EventLogger analyticsHelper) {
        super();
        this.dataSource = dataSource;
        this.analyticsHelper = analyticsHelper;
    }
}
