package app.growth.result.nav;

import alnotro.hai.babycare.ui.growth.result.GrowthResultFragment;

/**
 * The component returned by generatedComponent() is cast to this to inject GrowthResultFragment.
 */
public interface GrowthResultInjector {
  void injectFragment(GrowthResultFragment growthResultFragment);
}
