package app.review;

import g.d.b.f.a.i.r;

import kotlin.jvm.functions.Function0;

public final class ReviewFinishListener<ResultT> implements g.d.b.f.a.i.a<Void> {

    public ReviewFinishListener(InAppReviewHelper helper, Function0 onComplete) {
        this.onComplete = onComplete;
    }

    @Override
    public final void a(r<Void> r) {
        // Runs onComplete whatever the task's outcome. The helper argument is not kept.
        this.onComplete.invoke();
    }

    public final Function0 onComplete;
}
