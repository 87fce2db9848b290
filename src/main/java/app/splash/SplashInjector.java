/*
 * On context availability, injects a SplashActivity's dependencies once through its Hilt
 * component, which it casts to SplashActivityInjector.
 */
package app.splash;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import alnotro.hai.babycare.ui.splash.SplashActivity;

public class SplashInjector implements OnContextAvailableListener {
    public final InjectableActivity activity;

    public SplashInjector(InjectableActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onContextAvailable(Context context) {
        // The flag makes repeated context callbacks a no-op.
        if (!activity.isInjected) {
            activity.isInjected = true;
            // Assumes the activity is a SplashActivity. Any other InjectableActivity throws
            // ClassCastException here.
            SplashActivity activity = ((SplashActivity) this.activity);
            ((SplashActivityInjector) activity.generatedComponent()).injectActivity(activity);
        }
    }
}
