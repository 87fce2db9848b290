package alnotro.hai.babycare.ui.main.account.rating;

import app.ui.rating.RatePromptDialogFragment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * A single shared factory. Each call to invoke() creates a fresh RatePromptDialogFragment.
 */
public final class AnalyticsHelperFactory extends Lambda implements Function0 {

    public static final AnalyticsHelperFactory INSTANCE;

    static {
        INSTANCE = new AnalyticsHelperFactory();
    }

    public AnalyticsHelperFactory() {
        super(0);
    }

    @Override
    public Object invoke() {
        return new RatePromptDialogFragment();
    }
}
