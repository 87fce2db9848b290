/*
 * Shows health pages in a ViewPager2 linked to a TabLayout. The navigation arguments are read
 * lazily through NavArgsLazy with an ArgumentsGetter. `hasRecords` is true when those arguments
 * carry `medicine` or `sick`. That flag shows the delete menu item, hides the tab bar and so fixes
 * which page is shown. createBinding checks each required view, and setupListeners wires the
 * toolbar and a listener for attached child fragments.
 */
package alnotro.hai.babycare.ui.main.home.health;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;

import app.databinding.ConstraintTabPagerBinding;
import app.photo.BaseTransitionFragment;
import app.ui.health.pages.ChildFragmentAttachListener;
import app.ui.health.pages.HealthFragmentArgs;
import app.ui.health.pages.HealthMenuListener;
import app.ui.health.pages.HealthPagerAdapter;
import app.ui.health.pages.NavigateUpClickListener;
import app.ui.health.pages.TabConfigurator;
import app.ui.food.statistic.CoroutineUtils;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;

import androidx.navigation.NavArgsLazy;
import androidx.viewbinding.ViewBinding;

import alnotro.hai.babycare.R;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

public final class HealthFragment extends BaseTransitionFragment {

    public static final int ZERO;

    /**
     * The arguments are parsed on the first getValue. If the fragment has no arguments by then,
     * ArgumentsGetter throws.
     */
    public final NavArgsLazy viewModel = new NavArgsLazy(Reflection.getOrCreateKotlinClass(HealthFragmentArgs.class), new ArgumentsGetter(this));

    static {
        ZERO = 0;
    }

    public final HealthFragmentArgs getViewModel() {
        return (HealthFragmentArgs) this.viewModel.getValue();
    }

    /**
     * Computed once on first read. The NONE mode adds no locking, so read it from a single thread.
     */
    public final kotlin.Lazy hasRecords = CoroutineUtils.lazy(kotlin.LazyThreadSafetyMode.NONE, new HealthFragment.HasRecordsCheck());


    @Override
    public void setupViews() {
        ConstraintTabPagerBinding views = (ConstraintTabPagerBinding) this.binding;
        View tabLayoutView = views.tabLayout;
        views.toolbar.getMenu().findItem(R.id.delete).setVisible((Boolean) this.hasRecords.getValue());
        // 8 is View.GONE and 0 is View.VISIBLE. When a record is passed, the tab bar is hidden and
        // the user stays on the starting page.
        tabLayoutView.setVisibility((Boolean) this.hasRecords.getValue() ? 8 : 0);
        HealthPagerAdapter pagerAdapter = new HealthPagerAdapter(this);
        views.viewPager.setAdapter(pagerAdapter);
        // Swiping is off, so pages change only through the tabs or setCurrentItem.
        views.viewPager.setUserInputEnabled(false);
        // Page 1 is chosen only when `medicine` is set and `sick` is null. If only `sick` is set,
        // or neither is, page 0 is chosen.
        final int start = getViewModel().sick != null || getViewModel().medicine == null ? 0 : 1;
        // Passing false jumps straight to the page without a scroll animation.
        views.viewPager.setCurrentItem(start, false);

        TabLayout tabs = views.tabLayout;
        ViewPager2 pager = views.viewPager;
        // The mediator is attached after the adapter is set because TabLayoutMediator.attach
        // requires the ViewPager2 to already have an adapter.
        TabConfigurator configurator = TabConfigurator.INSTANCE;
        (new com.google.android.material.tabs.TabLayoutMediator(tabs, pager, configurator)).attach();
    }

    @Override
    public ViewBinding createBinding(LayoutInflater inflater, ViewGroup container) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        View view = inflater.inflate(R.layout.fragment_health, container, false);
        // As in FoodFragment, `id` tracks the current lookup so the exception below names the
        // first missing view.
        int id = R.id.action_bar;
        Toolbar actionBar = (Toolbar) view.findViewById(id);
        if (actionBar != null) {
            id = R.id.app_bar;
            AppBarLayout appBar = (AppBarLayout) view.findViewById(id);
            if (appBar != null) {
                id = R.id.pager;
                ViewPager2 pager = (ViewPager2) view.findViewById(id);
                if (pager != null) {
                    id = R.id.tab_layout;
                    TabLayout tabLayout = (TabLayout) view.findViewById(id);
                    if (tabLayout != null) {
                        ConstraintTabPagerBinding binding = new ConstraintTabPagerBinding((ConstraintLayout) view, actionBar, appBar, pager, tabLayout);
                        Intrinsics.checkNotNullExpressionValue(binding, "inflate(inflater, container, false)");
                        return binding;
                    }
                }
            }
        }
        String missingResourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: " + missingResourceName);
    }

    @Override
    public void setupListeners() {
        ((ConstraintTabPagerBinding) binding).toolbar.setNavigationOnClickListener(new NavigateUpClickListener(this));
        ((ConstraintTabPagerBinding) binding).toolbar.setOnMenuItemClickListener(new HealthMenuListener(this));
        // The listener goes on the child fragment manager, so it is told about each fragment
        // attached inside this fragment.
        getChildFragmentManager().addFragmentOnAttachListener(ChildFragmentAttachListener.INSTANCE);
    }


    /**
     * Calls getViewModel, so evaluating it also triggers the lazy argument parsing.
     */
    final class HasRecordsCheck extends Lambda implements kotlin.jvm.functions.Function0 {

        HasRecordsCheck() {
            super(0);
        }

        @Override
        public Object invoke() {
            return getViewModel().medicine != null || getViewModel().sick != null;
        }
    }

}
