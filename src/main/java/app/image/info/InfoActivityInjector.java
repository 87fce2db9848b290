/*
 * Component view used to inject the fields of an InfoActivity.
 */
package app.image.info;

import alnotro.hai.babycare.ui.info.InfoActivity;

public interface InfoActivityInjector {
  void injectActivity(InfoActivity infoActivity);
}
