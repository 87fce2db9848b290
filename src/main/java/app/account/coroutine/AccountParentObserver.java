package app.account.coroutine;

import android.net.Uri;
import android.widget.ImageView;

import e.p.a0;

import app.databinding.CoordinatorListBinding;

import alnotro.hai.babycare.domain.model.Parent;
import alnotro.hai.babycare.ui.main.account.AccountFragment;

public final class AccountParentObserver implements a0 {
    public final AccountFragment fragment;

    public AccountParentObserver(AccountFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void a(Object o) {
        // The Parent must be non-null; its name is read without a check.
        Parent it = (Parent) o;
        ((CoordinatorListBinding) fragment.binding).emptyText.setText(it.name);
        String avatarUriString = it.avatarUriString;
        // The avatar loads only for a non-empty URI string; otherwise the current image stays as
        // it is.
        if (avatarUriString != null && avatarUriString.length() != 0) {
            Uri uri = Uri.parse(it.avatarUriString);
            ImageView avatar = ((CoordinatorListBinding) fragment.binding).ivAvatar;
            fragment.loadImage(uri, avatar);
        }
    }
}
