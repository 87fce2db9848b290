/*
 * Unboxes each Long that the time LiveData emits and passes it to the fragment's onTimeChanged.
 */
package feeding.base;

import androidx.lifecycle.Observer;

public final class TimeObserver implements Observer {
    public final FeedingBaseFragment fragment;

    public TimeObserver(FeedingBaseFragment feedingBaseFragment) {
        this.fragment = feedingBaseFragment;
    }

    @Override
    public final void onChanged(Object obj) {
        Long time = (Long) obj;
        this.fragment.onTimeChanged(time);
    }
}
