package app.account.coroutine;

import alnotro.hai.babycare.domain.model.Parent;
import alnotro.hai.babycare.ui.main.account.AccountFragment;
import alnotro.hai.babycare.ui.main.account.AccountViewModel;

public final class ParentResultCallback implements e.a.e.a {
    public final AccountFragment fragment;

    public ParentResultCallback(AccountFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void a(Object o) {
        Parent it = (Parent) o;
        // A null result is ignored, so parentInfo keeps its earlier value; only a non-null Parent
        // is passed on.
        if (it != null) {
            AccountViewModel model = fragment.getAccountViewModel();
            model.parentInfo.j(it);
        }
    }
}
