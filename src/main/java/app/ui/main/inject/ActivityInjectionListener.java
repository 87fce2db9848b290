/*
 * Context-available callback that injects the MainActivity host the first time a context appears.
 * The host's injected flag makes later callbacks skip injection.
 */
package app.ui.main.inject;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import alnotro.hai.babycare.ui.main.MainActivity;

public class ActivityInjectionListener implements OnContextAvailableListener {
    public final HiltBaseActivity host;

    public ActivityInjectionListener(HiltBaseActivity host) {
        this.host = host;
    }

    @Override
    public void onContextAvailable(Context context) {
        if (!host.injected) {
            // The flag is set before inject, and the cast requires the host to be a MainActivity.
            host.injected = true;
            ((MainActivityInjector) host.generatedComponent()).inject((MainActivity) host);
        }
    }
}
