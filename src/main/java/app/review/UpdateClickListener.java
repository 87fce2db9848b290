/*
 * A click calls completeUpdate on the helper's update manager, whichever view was clicked.
 */
package app.review;

import android.view.View;

public final class UpdateClickListener implements View.OnClickListener {

    public UpdateClickListener(AppUpdateHelper helper, View view, String message) {
        this.helper = helper;
        this.view = view;
    }

    @Override
    public final void onClick(View view) {
        this.helper.appUpdateManager.completeUpdate();
    }

    public final AppUpdateHelper helper;
    public final View view;
}
