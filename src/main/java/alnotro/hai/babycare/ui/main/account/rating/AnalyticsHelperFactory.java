package alnotro.hai.babycare.ui.main.account.rating;

import app.ui.rating.RatePromptDialogFragment;

import k.r.a.a;
import k.r.b.j_2;

/**
 * A single shared factory. Each call to e() creates a fresh RatePromptDialogFragment.
 */
public final class AnalyticsHelperFactory extends j_2 implements a {

    public static final AnalyticsHelperFactory INSTANCE;

    static {
        INSTANCE = new AnalyticsHelperFactory();
    }

    public AnalyticsHelperFactory() {
        super(0);
    }

    @Override
    public Object e() {
        return new RatePromptDialogFragment();
    }
}
