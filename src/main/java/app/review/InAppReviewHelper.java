/*
 * Creates the Play Core review manager for an activity and holds the ReviewInfo that
 * ReviewTaskListener stores after a successful request; reviewInfo stays null until then.
 */
package app.review;

import android.content.ComponentName;
import android.content.Context;

import com.google.android.play.core.common.PlayCoreDialogWrapperActivity;
import com.google.android.play.core.review.ReviewInfo;
import com.google.android.play.core.review.ReviewManager;
import com.google.android.play.core.review.ReviewManagerFactory;

import androidx.fragment.app.FragmentActivity;


public final class InAppReviewHelper {

    public InAppReviewHelper(FragmentActivity activity) {
        this.activity = activity;
        Context context = activity.getApplicationContext();
        // The application context is asked again for its own application context, and the first
        // one is used if that call returns null.
        Context context2 = context.getApplicationContext();
        if (context2 == null) {
            context2 = context;
        }
        ReviewManager manager = ReviewManagerFactory.create(context2);
        this.reviewManager = manager;
    }

    public ReviewInfo reviewInfo;
    public final ReviewManager reviewManager;
    public final FragmentActivity activity;
}
