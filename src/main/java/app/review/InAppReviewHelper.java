package app.review;

import android.content.ComponentName;
import android.content.Context;

import com.google.android.play.core.common.PlayCoreDialogWrapperActivity;
import com.google.android.play.core.review.ReviewInfo;

import e.m.c.l_2;

import g.d.b.f.a.a.w;

public final class InAppReviewHelper {

    public InAppReviewHelper(l_2 activity) {
        this.activity = activity;
        Context context = activity.getApplicationContext();
        int i = PlayCoreDialogWrapperActivity.p;
        w.e(context.getPackageManager(), new ComponentName(context.getPackageName(), "com.google.android.play.core.common.PlayCoreDialogWrapperActivity"), 1);
        // Falls back to the passed context when getApplicationContext() returns null.
        Context context2 = context.getApplicationContext();
        if (context2 == null) {
            context2 = context;
        }
        g.d.b.f.a.g.a manager = new g.d.b.f.a.g.a(new g.d.b.f.a.g.e_2(context2));
        this.reviewManager = manager;
    }

    /**
     * Stays null until ReviewTaskListener stores a result, so readers must handle null.
     */
    public ReviewInfo reviewInfo;
    public final g.d.b.f.a.g.a reviewManager;
    public final l_2 activity;
}
