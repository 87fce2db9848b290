package app.babycare.android.ui.main.home.feeding.breast;

import alnotro.hai.babycare.ui.main.home.feeding.breast.BreastFragment;

/**
 * Cast target for the generated component when injecting BreastFragment fields.
 */
public interface BreastFragmentInjector {
    void inject(BreastFragment fragment);
}
