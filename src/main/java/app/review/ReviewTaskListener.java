package app.review;

import com.google.android.play.core.review.ReviewInfo;

import com.google.android.play.core.tasks.OnCompleteListener;
import com.google.android.play.core.tasks.Task;

public final class ReviewTaskListener<ResultT> implements OnCompleteListener<ReviewInfo> {

    public ReviewTaskListener(InAppReviewHelper helper, Task task) {
        this.helper = helper;
        this.task = task;
    }

    @Override
    public final void onComplete(Task<ReviewInfo> it) {
        // Only when the task succeeded is reviewInfo copied, and it is read from the stored task, not
        // the argument. Otherwise the old value stays.
        if (it.isSuccessful()) {
            this.helper.reviewInfo = (ReviewInfo) this.task.getResult();
        }

    }

    public final InAppReviewHelper helper;
    public final Task task;
}
