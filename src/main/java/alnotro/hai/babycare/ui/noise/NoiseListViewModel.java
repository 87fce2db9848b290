/*
 * Holds the event logger given at construction, which the fragment's row callback uses to log
 * plays.
 */
package alnotro.hai.babycare.ui.noise;

import androidx.lifecycle.ViewModel;

import app.format.EventLogger;

public final class NoiseListViewModel
  extends ViewModel
{
  public final EventLogger analyticsHelper;

  public NoiseListViewModel(EventLogger analyticsHelper)
  {
    this.analyticsHelper = analyticsHelper;
  }
}
