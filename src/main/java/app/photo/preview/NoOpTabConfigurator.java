/*
 * Tab configuration strategy that leaves every tab as created, so the tab strip only marks the
 * page count and the current page. All callers share one instance.
 */
package app.photo.preview;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;

import kotlin.jvm.internal.Intrinsics;

public final class NoOpTabConfigurator implements TabLayoutMediator.TabConfigurationStrategy {
	public static final NoOpTabConfigurator INSTANCE = new NoOpTabConfigurator();

	@Override // com.google.android.material.tabs.TabLayoutMediator.TabConfigurationStrategy
	public final void onConfigureTab(TabLayout.Tab tab, int position) {
		int companion = ImagePreviewFragment.COMPANION;
		Intrinsics.checkNotNullParameter(tab, "$noName_0");
	}
}
