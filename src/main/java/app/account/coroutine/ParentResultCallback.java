/*
 * Takes the Parent from an activity result and, if it is not null, sets it as the value of the
 * account view model's parentInfo. A null result leaves parentInfo unchanged.
 */
package app.account.coroutine;

import androidx.activity.result.ActivityResultCallback;

import alnotro.hai.babycare.domain.model.Parent;
import alnotro.hai.babycare.ui.main.account.AccountFragment;
import alnotro.hai.babycare.ui.main.account.AccountViewModel;

public final class ParentResultCallback implements ActivityResultCallback {
    public final AccountFragment fragment;

    public ParentResultCallback(AccountFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onActivityResult(Object o) {
        Parent it = (Parent) o;
        if (it != null) {
            AccountViewModel model = fragment.getViewModel();
            model.parentInfo.setValue(it);
        }
    }
}
