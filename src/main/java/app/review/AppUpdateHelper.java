/*
 * Holds the state that the in-app update listeners share: the Play Core update manager, the
 * activity used to launch the update flow, an active flag and the optional onUpdateDownloaded
 * callback. UpdateAvailabilityListener registers the install listener built here when it sees
 * install status 2. The listener then calls the callback once a state update reports status 11.
 */
package app.review;

import android.content.Context;

import androidx.fragment.app.FragmentActivity;

import com.google.android.play.core.appupdate.AppUpdateManager;
import com.google.android.play.core.appupdate.AppUpdateManagerFactory;
import com.google.android.play.core.install.InstallState;
import com.google.android.play.core.install.InstallStateUpdatedListener;


import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class AppUpdateHelper {

    public AppUpdateHelper(FragmentActivity activity) {
        Context ctx = activity;
        this.activity = activity;
        AppUpdateManager manager = AppUpdateManagerFactory.create(ctx);
        this.appUpdateManager = manager;
        this.active = true;

        this.installListener = new InstallStateUpdatedListener() {
            @Override
            public void onStateUpdate(InstallState o) {
                InstallState state = (InstallState) o;
                if (state.installStatus() == 11) {
                    Function0<Unit> callback = AppUpdateHelper.this.onUpdateDownloaded;
                    if (callback != null) {
                        callback.invoke();
                    }
                }
            }
        };
    }

    public final AppUpdateManager appUpdateManager;
    public boolean active;
    public final InstallStateUpdatedListener installListener;
    /**
     * Null until assigned, and every caller checks it for null before invoking it.
     */
    public Function0<Unit> onUpdateDownloaded;
    public final FragmentActivity activity;
}
