/*
 * Shows growth charts in two tabs that share one container. The first time a tab is selected, a
 * new line-chart fragment is built for it; after that, the existing fragments are hidden and
 * shown. createBinding inflates the layout and checks that each required view exists. setupViews
 * then adds the tabs and a selection listener that runs child fragment transactions on the
 * container. The view model is resolved lazily on the first getViewModel call, through a chain of
 * small function objects that ends at this fragment's own view-model store; setupObservers watches
 * that view model's current child.
 */
package alnotro.hai.babycare.ui.growth.chart;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;

import alnotro.hai.babycare.R;
import app.databinding.TabbedBinding;
import app.ui.growth.chart.AboutChartMenuListener;
import app.ui.growth.chart.ChartTypeNames;
import app.ui.growth.chart.ChildChangeObserver;
import app.ui.growth.chart.GrowthLineChartFragment;
import app.ui.growth.chart.HiltChartFragmentBase;
import app.ui.growth.chart.InfoClickListener;

import java.util.Objects;

import kotlin.Lazy;
import kotlin.jvm.internal.Reflection;

public final class GrowthChartFragment extends HiltChartFragmentBase {
	/**
	 * Both toolbar handlers read the binding, so createBinding must already have produced a
	 * TabbedBinding, otherwise the cast fails.
	 */
	@Override public void setupListeners() {
		((TabbedBinding) binding).toolbar.setNavigationOnClickListener(new InfoClickListener(this));
		((TabbedBinding) binding).toolbar.setOnMenuItemClickListener(new AboutChartMenuListener(this));
	}

	@Override public void setupObservers() {
		// Observing with the view lifecycle owner removes the observer when the view is destroyed,
		// so a recreated view does not leave a second observer attached.
		getViewModel().getCurrentChild().observe(getViewLifecycleOwner(), new ChildChangeObserver(this));
	}

	/**
	 * Each lookup first records its id in missingId, so an absent view makes the exception name
	 * the first missing one. For example, if the toolbar is found but app_bar is not, the throw
	 * reports the app_bar resource name. The root is cast to LinearLayout, so the layout's root
	 * must be one.
	 */
	@Override public ViewBinding createBinding(LayoutInflater inflater, ViewGroup container) {
		final View view = inflater.inflate(R.layout.fragment_child_growth, container, false);
		// id of the view being looked up, reported if it is missing
		int missingId = R.id.action_bar;
		final Toolbar toolbar = (Toolbar) view.findViewById(R.id.action_bar);
		if (toolbar != null) {
			missingId = R.id.app_bar;
			final AppBarLayout appBar = (AppBarLayout) view.findViewById(R.id.app_bar);
			if (appBar != null) {
				missingId = R.id.fragment_container;
				final FrameLayout fragmentContainer = (FrameLayout) view.findViewById(R.id.fragment_container);
				if (fragmentContainer != null) {
					missingId = R.id.tab_layout;
					final TabLayout tabLayout = (TabLayout) view.findViewById(R.id.tab_layout);
					if (tabLayout != null) {
						return new TabbedBinding((LinearLayout) view, toolbar, appBar,
							fragmentContainer, tabLayout);
					}
				}
			}
		}
		final String resourceName = view.getResources().getResourceName(missingId);
		throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
	}

	@Override public void setupViews() {
		// Both tabs are added unselected, so adding them neither picks a tab nor fires the
		// listener registered below; no chart is attached until a tab becomes selected.
		final TabLayout tabs = ((TabbedBinding) binding).tabLayout;
		// add tabs
		TabLayout.Tab tab = tabs.newTab();
		tab.setText(R.string.weight_for_age);
		tabs.addTab(tab, false);

		tab = tabs.newTab();
		tab.setText(R.string.length_for_age);
		tabs.addTab(tab, false);

		// add tab listener
		TabLayout.OnTabSelectedListener listener = new TabLayout.OnTabSelectedListener() {
			@Override public void onTabSelected(@NonNull TabLayout.Tab tab) {
				// Tabs map to fragments through the tag ChartTypeNames.names[position], so that
				// array needs an entry for each tab position. A fragment already added under that
				// tag is reused rather than rebuilt.
				Fragment currentFragment = getChildFragmentManager()
					.findFragmentById(R.id.fragment_container);
				Fragment fragment = getChildFragmentManager()
					.findFragmentByTag(ChartTypeNames.names[tab.getPosition()]);
				FragmentManager fragmentManager = getChildFragmentManager();
				FragmentTransaction transaction = fragmentManager.beginTransaction();
				// The fragment in the container is hidden, not removed, so switching back keeps
				// its state; when it is the one about to be shown, it is left alone.
				if (!Objects.equals(currentFragment, fragment) && currentFragment != null)
					transaction.hide(currentFragment);

				if (fragment != null) {
					transaction.show(fragment);
				} else {
					// the fragment is not found and we have to create new one
					transaction.setCustomAnimations(android.R.anim.fade_in, android.R.anim.fade_out, 0, 0);
					// Chart type byte passed as argument a: position 0, the weight-for-age tab,
					// gives 1, and position 1, the length-for-age tab, gives 2; any other position
					// would also give 2.
					final int childType = tab.getPosition() == 0 ? 1 : 2;
					fragment = new GrowthLineChartFragment();
					final Bundle bundle = new Bundle();
					bundle.putByte("a", (byte)childType);
					fragment.setArguments(bundle);
					transaction.add(R.id.fragment_container, fragment, ChartTypeNames.names[tab.getPosition()]);
				}
				// commit is asynchronous, so the container changes after this callback returns.
				transaction.commit();
			}

			// Unselecting needs no work because the next onTabSelected hides the previous
			// fragment.
			@Override public void onTabUnselected(@NonNull TabLayout.Tab tab) {}
			@Override public void onTabReselected(@NonNull TabLayout.Tab tab) {}
		};
		tabs.addOnTabSelectedListener(listener);
	}

	public static final int DEFAULT_INDEX = 0;
	public final Lazy viewModelLazy;
	/**
	 * The first call builds the view model in this fragment's store with the default factory,
	 * because the factory argument is null; later calls return the same instance.
	 */
	public final GrowthChartViewModel getViewModel() { return (GrowthChartViewModel)viewModelLazy.getValue(); }
	public GrowthChartFragment() {
		super();
		viewModelLazy = FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(GrowthChartViewModel.class),
			new ViewModelStoreProvider(new FragmentProvider(this)), null);
	}
}
