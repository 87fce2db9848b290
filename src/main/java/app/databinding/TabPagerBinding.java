/*
 * Bundles a LinearLayout root with a Toolbar, a ViewPager2 and a TabLayout in final fields, so a
 * screen can connect tabs and pages directly; getRoot returns the LinearLayout.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.viewpager2.widget.ViewPager2;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;

public final class TabPagerBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final ViewPager2 viewPager;

  @NonNull
  public final TabLayout tabLayout;

  /**
   * Field names match ConstraintTabPagerBinding, but the two classes share no type beyond
   * ViewBinding, so calling code must pick one of them.
   */
  public TabPagerBinding(@NonNull LinearLayout rootView, @NonNull Toolbar toolbar,
      @NonNull AppBarLayout appBarLayout, @NonNull ViewPager2 viewPager,
      @NonNull TabLayout tabLayout) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.viewPager = viewPager;
    this.tabLayout = tabLayout;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
