package app.review;

import com.google.android.play.core.review.ReviewInfo;

import g.d.b.f.a.i.r;

public final class ReviewTaskListener<ResultT> implements g.d.b.f.a.i.a<ReviewInfo> {

    public ReviewTaskListener(InAppReviewHelper helper, r task) {
        this.helper = helper;
        this.task = task;
    }

    @Override
    public final void a(r<ReviewInfo> it) {
        // Only when it.f() is true is reviewInfo copied, and it is read from the stored task, not
        // the argument. Otherwise the old value stays.
        if (it.f()) {
            this.helper.reviewInfo = (ReviewInfo) this.task.e();
        }

    }

    public final InAppReviewHelper helper;
    public final r task;
}
