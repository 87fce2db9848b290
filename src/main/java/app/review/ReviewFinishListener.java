/*
 * Runs the given callback when a void Play Core task completes, whether or not it succeeded; the
 * helper argument is not stored.
 */
package app.review;

import com.google.android.play.core.tasks.OnCompleteListener;
import com.google.android.play.core.tasks.Task;

import kotlin.jvm.functions.Function0;

public final class ReviewFinishListener<ResultT> implements OnCompleteListener<Void> {

    public ReviewFinishListener(InAppReviewHelper helper, Function0 onComplete) {
        this.onComplete = onComplete;
    }

    @Override
    public final void onComplete(Task<Void> r) {
        this.onComplete.invoke();
    }

    public final Function0 onComplete;
}
