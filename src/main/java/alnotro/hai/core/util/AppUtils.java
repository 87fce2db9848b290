package alnotro.hai.core.util;

import androidx.fragment.app.Fragment;
import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingResult;

/**
 * Small helpers of the app's own that several screens share.
 */
public final class AppUtils {
    private AppUtils() {
    }

    /** True when the billing result's response code is OK. */
    public static boolean isOk(BillingResult result) {
        return result.getResponseCode() == BillingClient.BillingResponseCode.OK;
    }

    /** Hides the keyboard shown for the fragment's window. */
    public static void hideKeyboard(Fragment fragment) {
        KeyboardUtils.hideKeyboard(fragment.getView());
    }

    /**
     * A duration as text, e.g. "1h 5m"; with seconds shown, 90,000 ms gives "1m 30s". Zero gives
     * "0m", or "0s" with seconds shown.
     */
    public static String formatDuration(long millis, boolean withSeconds) {
        long totalSeconds = millis / 1000;
        long hours = totalSeconds / 3600;
        long minutes = totalSeconds % 3600 / 60;
        long seconds = totalSeconds % 60;
        StringBuilder text = new StringBuilder();
        if (hours > 0) {
            text.append(hours).append("h");
        }
        if (minutes > 0 || (hours == 0 && !withSeconds)) {
            if (text.length() > 0) {
                text.append(' ');
            }
            text.append(minutes).append("m");
        }
        if (withSeconds && (seconds > 0 || text.length() == 0)) {
            if (text.length() > 0) {
                text.append(' ');
            }
            text.append(seconds).append("s");
        }
        return text.toString();
    }
}
