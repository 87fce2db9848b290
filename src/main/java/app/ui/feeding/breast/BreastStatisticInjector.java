package app.ui.feeding.breast;

/**
 * setupData casts the result of generatedComponent() to this type before injecting.
 */
public interface BreastStatisticInjector {
    void inject(BreastStatisticFragment fragment);
}
