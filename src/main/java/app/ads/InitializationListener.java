package app.ads;

import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

/**
 * Shared stateless listener for MobileAds.initialize; the app waits for nothing, so the status is
 * not read.
 */
public final class InitializationListener implements OnInitializationCompleteListener {
    public static final InitializationListener INSTANCE = new InitializationListener();

    private InitializationListener() {
    }

    @Override
    public void onInitializationComplete(InitializationStatus status) {
    }
}
