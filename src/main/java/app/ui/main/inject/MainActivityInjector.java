/*
 * Component interface that ActivityInjectionListener casts to, to inject MainActivity.
 */
package app.ui.main.inject;

import alnotro.hai.babycare.ui.main.MainActivity;

public interface MainActivityInjector {
    void inject(MainActivity activity);
}
