/*
 * Shows feeding statistics as swipeable tabbed pages. createBinding inflates the layout and checks
 * that each required view exists, and its binding is then read by the other callbacks through
 * casts of the inherited binding. setupViews records a view event, puts a FeedingPagerAdapter on
 * the ViewPager2 and links the tab strip to the pager. setupListeners hands toolbar navigation
 * clicks to FeedingStatisticClickListener.
 */
package alnotro.hai.babycare.ui.main.statistic.feeding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.viewpager2.widget.ViewPager2;

import app.databinding.TabPagerBinding;
import app.format.EventLogger;
import app.statistic.feeding.BaseFeedingStatisticFragment;
import app.statistic.feeding.FeedingPagerAdapter;
import app.statistic.feeding.FeedingStatisticClickListener;
import app.statistic.feeding.FeedingTabConfigurator;
import app.ui.food.statistic.CoroutineUtils;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;

import androidx.viewbinding.ViewBinding;

import alnotro.hai.babycare.R;

import kotlin.jvm.internal.Intrinsics;

public final class FeedingStatisticFragment extends BaseFeedingStatisticFragment {
    public static final int DEFAULT_INDEX = 0;

    /**
     * Not assigned in this class; setupViews throws an uninitialized-property exception naming
     * analyticsHelper if it is still null when the views are set up.
     */
    public EventLogger analyticsHelper;

    @Override
    public void setupViews() {
        EventLogger analyticsHelper = this.analyticsHelper;
        if (analyticsHelper == null) {
            Intrinsics.throwUninitializedPropertyAccessException("analyticsHelper");
            throw null;
        }
        // Runs on every setupViews call, so each time the views are built another view event is
        // logged.
        CoroutineUtils.logEvent(analyticsHelper, "view_statistic_event", null, 2, null);
        FeedingPagerAdapter pagerAdapter = new FeedingPagerAdapter(this);
        ((TabPagerBinding) binding).viewPager.setAdapter(pagerAdapter);
        TabLayout tabLayout = ((TabPagerBinding) binding).tabLayout;
        final ViewPager2 viewPager2 = ((TabPagerBinding) binding).viewPager;
        FeedingTabConfigurator configurator = FeedingTabConfigurator.INSTANCE;
        // TabLayoutMediator.attach throws if the ViewPager2 has no adapter yet, so the adapter
        // must be set before this mediator is attached.
        TabLayoutMediator mediator = new TabLayoutMediator(tabLayout, viewPager2, configurator);
        mediator.attach();
    }

    @Override
    public ViewBinding createBinding(LayoutInflater inflater, ViewGroup container) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // With attachToRoot false, the container only supplies layout parameters; the caller
        // attaches the returned root.
        View view = inflater.inflate(R.layout.fragment_feeding_statistic, container, false);
        // Tracks the view being looked up so a missing one can be reported by name
        int missingId = R.id.action_bar;
        // Views are looked up in a fixed order, and missingId is moved forward before each lookup
        // so that it always names the first view not found.
        Toolbar toolbar = (Toolbar) view.findViewById(R.id.action_bar);
        if (toolbar != null) {
            missingId = R.id.app_bar;
            AppBarLayout appBar = (AppBarLayout) view.findViewById(R.id.app_bar);
            if (appBar != null) {
                missingId = R.id.pager;
                ViewPager2 pager = (ViewPager2) view.findViewById(R.id.pager);
                if (pager != null) {
                    missingId = R.id.tab_layout;
                    TabLayout tabLayout = (TabLayout) view.findViewById(R.id.tab_layout);
                    if (tabLayout != null) {
                        // The root view is cast to LinearLayout, so the layout's root must be one
                        // or this throws ClassCastException.
                        TabPagerBinding binding = new TabPagerBinding((LinearLayout) view, toolbar, appBar, pager, tabLayout);
                        Intrinsics.checkNotNullExpressionValue(binding, "inflate(inflater, container, false)");
                        return binding;
                    }
                }
            }
        }
        // Reached only when a lookup returned null. For example, if the toolbar is found but
        // app_bar is not, missingId still holds R.id.app_bar, and the message reports that
        // resource's name.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public void setupListeners() {
        ((TabPagerBinding) binding).toolbar.setNavigationOnClickListener(new FeedingStatisticClickListener(this));
    }
}
