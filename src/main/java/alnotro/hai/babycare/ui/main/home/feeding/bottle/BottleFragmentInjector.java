package alnotro.hai.babycare.ui.main.home.feeding.bottle;

/**
 * Cast target for the generated component when injecting BottleFragment fields.
 */
public interface BottleFragmentInjector {
    void inject(BottleFragment fragment);
}
