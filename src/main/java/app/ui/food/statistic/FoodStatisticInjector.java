package app.ui.food.statistic;

/**
 * Injects the dependencies of a FoodStatisticFragment;
 * implemented by the fragment's generated Hilt component
 */
public interface FoodStatisticInjector {

    /**
     * HiltFoodFragmentBase.setupData calls this at most once per fragment instance, guarded by its
     * injected flag.
     */
    void inject(FoodStatisticFragment fragment);

}
