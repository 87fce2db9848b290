package app.ui.growth.chart;

import alnotro.hai.babycare.ui.growth.chart.GrowthChartFragment;

/**
 * Interface used to let base class do injection
 */
public interface ChartFragmentInjector {
  /**
   * Called at most once per fragment, from HiltChartFragmentBase.setupData through its component.
   */
  void inject(GrowthChartFragment fragment);
}
