/*
 * Reacts to the update info Play Core reports for an AppUpdateHelper by taking exactly one action:
 * it registers the helper's install listener, fires its downloaded callback, starts the update
 * flow with the stored request code, or sets active to false.
 */
package app.review;

import android.content.IntentSender;

import com.google.android.play.core.appupdate.AppUpdateInfo;
import com.google.android.play.core.tasks.OnSuccessListener;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import timber.log.Timber;

public final class UpdateAvailabilityListener<ResultT> implements OnSuccessListener {

    public UpdateAvailabilityListener(AppUpdateHelper helper, int requestCode) {
        this.helper = helper;
        this.requestCode = requestCode;
    }

    @Override
    public void onSuccess(Object result) {
        AppUpdateInfo info = (AppUpdateInfo) result;
        String message = "updateAvailability: " + info.updateAvailability() + ", status: " + info.installStatus();
        Object[] args = new Object[0];
        Timber.d(message, args);
        // Install status is checked before availability, so a status of 2 or 11 takes precedence
        // even when an update is also available.
        int status = info.installStatus();
        if (status == 2) {
            AppUpdateHelper updateHelper = this.helper;
            updateHelper.appUpdateManager.registerListener(updateHelper.installListener);
        } else if (status == 11) {
            Function0<Unit> callback = this.helper.onUpdateDownloaded;
            if (callback != null) {
                callback.invoke();
            }
        } else if (info.updateAvailability() == 2 && info.isUpdateTypeAllowed(0)) {
            AppUpdateHelper updateHelper = this.helper;
            try {
                updateHelper.appUpdateManager.startUpdateFlowForResult(info, 0, updateHelper.activity, this.requestCode);
            } catch (IntentSender.SendIntentException e) {
                // A failed launch is rethrown unchecked, so the exception propagates out of
                // onSuccess.
                throw new IllegalStateException(e);
            }
        } else {
            this.helper.active = false;
        }

    }

    public final AppUpdateHelper helper;
    public final int requestCode;
}
