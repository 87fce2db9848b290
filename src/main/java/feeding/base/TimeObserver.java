package feeding.base;

import e.p.a0;

public final class TimeObserver implements a0 {
    public final FeedingBaseFragment fragment;

    public TimeObserver(FeedingBaseFragment feedingBaseFragment) {
        this.fragment = feedingBaseFragment;
    }

    @Override
    public final void a(Object obj) {
        // The value is unboxed when passed on, so a null value would throw here.
        Long time = (Long) obj;
        this.fragment.onTimeChanged(time);
    }
}
