/*
 * Shows a two-column grid of app items under a toolbar, with an optional native ad above it, and
 * opens a different screen for each item the user taps. createBinding inflates the layout and
 * binds its four views. setupViews then fills the ad slot from appAdsManager and attaches the grid
 * and its adapter. The adapter gets the click callback built in the constructor, so each tap ends
 * in AppMenuNavigator, which picks a navigation target from the item's enum ordinal.
 */
package alnotro.hai.babycare.ui.main.app;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import app.databinding.TemplateListBinding;
import app.main.adapter.AppAdapter;
import app.main.adapter.AppItemType;
import app.main.adapter.BaseHiltFragment;
import app.main.adapter.GridSpacingDecoration;

import com.google.android.ads.nativetemplates.TemplateView;
import com.google.android.material.appbar.AppBarLayout;

import com.google.android.gms.ads.nativead.NativeAd;

import alnotro.hai.babycare.R;
import alnotro.hai.babycare.base.AppAdsManager;

import java.util.Objects;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class AppFragment extends BaseHiltFragment {

    public static final int BASE_INDEX = 0;
    /**
     * This class never assigns it; setupViews needs it set before it runs and throws otherwise.
     */
    public AppAdsManager appAdsManager;
    public final Function1<AppItemType, Unit> onItemClick;
    /**
     * Built once in the constructor with onItemClick, so the same adapter and callback are reused
     * each time setupViews attaches the grid.
     */
    public final AppAdapter adapter;

    // Opens the screen that belongs to the clicked app item.
    final class AppMenuNavigator extends Lambda<Unit> implements Function1<AppItemType, Unit> {
        /**
         * The 1 is the lambda's arity, matching the single AppItemType argument of invoke.
         */
        AppMenuNavigator() { super(1); }
        @Override
        public Unit invoke(AppItemType appItemType) {
            AppItemType it = appItemType;
            Intrinsics.checkNotNullParameter(it, "it");
            // Dispatch goes by declaration order, so reordering the AppItemType constants changes
            // which screen each item opens; ordinals above 3 fall through and do nothing.
            int ordinal = it.ordinal();
            if (ordinal == 0) {
                AppFragment appFragment = AppFragment.this;
                int i = AppFragment.BASE_INDEX;
                Objects.requireNonNull(appFragment);
                Intrinsics.checkNotNullParameter(appFragment, "$this$findNavController");
                NavController navController = NavHostFragment.findNavController(appFragment);
                Intrinsics.checkNotNullExpressionValue(navController, "NavHostFragment.findNavController(this)");
                // Only this branch goes through an action id and passes an empty Bundle; the other
                // three navigate straight to destination ids with no arguments.
                navController.navigate(R.id.action_appFragment_to_noiseListFragment, new Bundle(), null);
            } else if (ordinal == 1) {
                AppFragment appFragment = AppFragment.this;
                int i = AppFragment.BASE_INDEX;
                Objects.requireNonNull(appFragment);
                Intrinsics.checkNotNullParameter(appFragment, "$this$findNavController");
                NavController navController = NavHostFragment.findNavController(appFragment);
                Intrinsics.checkNotNullExpressionValue(navController, "NavHostFragment.findNavController(this)");
                navController.navigate(R.id.growthChartFragment, null, null);
            } else if (ordinal == 2) {
                AppFragment appFragment = AppFragment.this;
                int i = AppFragment.BASE_INDEX;
                Objects.requireNonNull(appFragment);
                Intrinsics.checkNotNullParameter(appFragment, "$this$findNavController");
                NavController navController = NavHostFragment.findNavController(appFragment);
                Intrinsics.checkNotNullExpressionValue(navController, "NavHostFragment.findNavController(this)");
                navController.navigate(R.id.feedingStatisticFragment, null, null);
            } else if (ordinal == 3) {
                AppFragment appFragment = AppFragment.this;
                int i = AppFragment.BASE_INDEX;
                Objects.requireNonNull(appFragment);
                Intrinsics.checkNotNullParameter(appFragment, "$this$findNavController");
                NavController navController = NavHostFragment.findNavController(appFragment);
                Intrinsics.checkNotNullExpressionValue(navController, "NavHostFragment.findNavController(this)");
                navController.navigate(R.id.babyInjectionFragment, null, null);
            }
            return Unit.INSTANCE;
        }
    }

    public AppFragment() {
        // The navigator must exist before the adapter, because the adapter receives it as its
        // click handler.
        this.onItemClick = new AppMenuNavigator();
        this.adapter = new AppAdapter(onItemClick);
    }

    @Override
    public ViewBinding createBinding(LayoutInflater inflater, ViewGroup container) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        View view = inflater.inflate(R.layout.fragment_apps, container, false);
        // Binds the inflated layout, failing on the first missing view.
        int missingId = R.id.action_bar;
        Toolbar toolbar = (Toolbar) view.findViewById(R.id.action_bar);
        if (toolbar != null) {
            missingId = R.id.ads;
            TemplateView adTemplate = (TemplateView) view.findViewById(R.id.ads);
            if (adTemplate != null) {
                missingId = R.id.app_bar;
                AppBarLayout appBar = (AppBarLayout) view.findViewById(R.id.app_bar);
                if (appBar != null) {
                    missingId = R.id.recycler_view;
                    RecyclerView recyclerView = (RecyclerView) view.findViewById(R.id.recycler_view);
                    if (recyclerView != null) {
                        // The root view is cast to LinearLayout, so the layout's root must be one
                        // or this throws ClassCastException.
                        TemplateListBinding inflate = new TemplateListBinding((LinearLayout) view, toolbar, adTemplate, appBar, recyclerView);
                        Intrinsics.checkNotNullExpressionValue(inflate, "inflate(inflater, container, false)");
                        return inflate;
                    }
                }
            }
        }
        // For example, if the toolbar and ad views are found but app_bar is not, missingId is
        // still app_bar's id and the message carries its resource name.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public void setupViews() {
        AppAdsManager appAdsManager = this.appAdsManager;
        if (appAdsManager != null) {
            // When no ad is available the template keeps the visibility set in the layout, and the
            // grid is still set up.
            NativeAd nativeAd = appAdsManager.nextAd();
            if (nativeAd != null) {
                // The cast assumes binding holds the TemplateListBinding returned by
                // createBinding.
                TemplateView templateView = ((TemplateListBinding) binding).adTemplate;
                Intrinsics.checkNotNullExpressionValue(templateView, "binding.ads");
                templateView.setVisibility(View.VISIBLE);
                ((TemplateListBinding) binding).adTemplate.setNativeAd(nativeAd);
            }
            RecyclerView recyclerView = ((TemplateListBinding) binding).recyclerView;
            // The span count of 2 given to the spacing decoration must match the
            // GridLayoutManager's 2 columns below, or the gaps will not line up.
            recyclerView.addItemDecoration(new GridSpacingDecoration(2, recyclerView.getResources().getDimensionPixelOffset(R.dimen.margin_large)));
            recyclerView.setHasFixedSize(true);
            recyclerView.setLayoutManager(new GridLayoutManager(recyclerView.getContext(), 2));
            recyclerView.setAdapter(this.adapter);
            this.adapter.notifyDataSetChanged();
            return;
        }
        // Reached only when appAdsManager was never set; in that case neither the ad nor the grid
        // is set up.
        Intrinsics.throwUninitializedPropertyAccessException("appAdsManager");
        throw null;
    }

}
