package g.d.b.f.a.a;

import android.content.Context;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideApplicationFactory;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;
import alnotro.hai.babycare.data.cached.ApplicationDatabase;
import alnotro.hai.babycare.domain.model.Breast;
import alnotro.hai.babycare.domain.model.Food;
import alnotro.hai.core.util.KeyboardUtils;
import android.app.Application;
import android.widget.Toast;
import androidx.activity.ComponentActivity;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.fragment.NavHostFragment;
import app.data.entity.TrackerEntity;
import app.data.entity.TrackerEntityMappersKt;
import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingResult;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.Preconditions;

/**
 * The bag into which the shrinker merged static helpers of several libraries and some of the app's
 * own helpers. Each member hands on to the real library member or to the app's own helper.
 */
public final class w {
    private w() {
    }

    /** The app's Room database builder. */
    public static ApplicationDatabase p(Application application) {
        return ApplicationDatabase.create(application);
    }

    /** TrackerEntity to Breast. */
    public static Breast g0(TrackerEntity entity) {
        return TrackerEntityMappersKt.toBreast(entity);
    }

    /** TrackerEntity to Food. */
    public static Food j0(TrackerEntity entity) {
        return TrackerEntityMappersKt.toFood(entity);
    }

    /** True when the billing result's response code is OK. */
    public static boolean T(BillingResult result) {
        return result.getResponseCode() == BillingClient.BillingResponseCode.OK;
    }

    /** DefaultViewModelFactories.getFragmentFactory. */
    public static ViewModelProvider.Factory N(Fragment fragment, ViewModelProvider.Factory delegate) {
        return DefaultViewModelFactories.getFragmentFactory(fragment, delegate);
    }

    /** Preconditions.checkState. */
    public static void C(boolean expression, String message) {
        Preconditions.checkState(expression, message);
    }

    /** Navigates up from the fragment's destination. */
    public static void n(Fragment fragment) {
        NavHostFragment.findNavController(fragment).navigateUp();
    }

    /** Hides the keyboard shown for the fragment's window. */
    public static void S(Fragment fragment) {
        KeyboardUtils.hideKeyboard(fragment.getView());
    }

    /** Shows a short toast with the text. */
    public static void b0(Fragment fragment, String text) {
        Toast.makeText(fragment.requireContext(), text, Toast.LENGTH_SHORT).show();
    }

    /**
     * A duration as text, e.g. "1h 5m"; with seconds shown, 90,000 ms gives "1m 30s". Zero gives
     * "0m", or "0s" with seconds shown.
     */
    public static String h0(long millis, boolean withSeconds) {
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

    /**
     * Called on the fragment before NavHostFragment.findNavController in the inlined
     * findNavController; it leaves nothing to do.
     */
    public static void l(Fragment fragment) {
    }

    /** DefaultViewModelFactories.getActivityFactory */
    public static ViewModelProvider.Factory L(ComponentActivity activity, ViewModelProvider.Factory delegate) {
        return DefaultViewModelFactories.getActivityFactory(activity, delegate);
    }

    /** ApplicationContextModule's application. */
    public static Application Z(ApplicationContextModule module) {
        return ApplicationContextModule_ProvideApplicationFactory.provideApplication(module);
    }

    /** ApplicationContextModule's context. */
    public static Context a0(ApplicationContextModule module) {
        return ApplicationContextModule_ProvideContextFactory.provideContext(module);
    }
}
