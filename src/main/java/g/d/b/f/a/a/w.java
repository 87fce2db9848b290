package g.d.b.f.a.a;

import android.app.Application;

import androidx.activity.ComponentActivity;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.Preconditions;

import alnotro.hai.babycare.data.cached.ApplicationDatabase;
import alnotro.hai.babycare.domain.model.Breast;
import alnotro.hai.babycare.domain.model.Food;

import app.data.entity.TrackerEntity;
import app.data.entity.TrackerEntityMappersKt;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingResult;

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

    /** DefaultViewModelFactories.getActivityFactory */
    public static ViewModelProvider.Factory L(ComponentActivity activity, ViewModelProvider.Factory delegate) {
        return DefaultViewModelFactories.getActivityFactory(activity, delegate);
    }

    /** DefaultViewModelFactories.getFragmentFactory */
    public static ViewModelProvider.Factory N(Fragment fragment, ViewModelProvider.Factory delegate) {
        return DefaultViewModelFactories.getFragmentFactory(fragment, delegate);
    }

    /** Preconditions.checkState */
    public static void C(boolean expression, String message) {
        Preconditions.checkState(expression, message);
    }

    /**
     * Called on the fragment before NavHostFragment.findNavController in the inlined
     * findNavController; it leaves nothing to do.
     */
    public static void l(Fragment fragment) {
    }

    /** True when the billing result's response code is OK. */
    public static boolean T(BillingResult result) {
        return result.getResponseCode() == BillingClient.BillingResponseCode.OK;
    }
}
