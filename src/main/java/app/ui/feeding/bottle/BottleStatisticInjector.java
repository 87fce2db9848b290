package app.ui.feeding.bottle;

/**
 * setupData casts the result of generatedComponent() to this type before injecting.
 */
public interface BottleStatisticInjector {
    void inject(BottleStatisticFragment fragment);
}
