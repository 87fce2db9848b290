/*
 * Observes a Parent value and copies it into the account fragment's view binding. The name goes
 * into emptyText, and a non-empty avatar URI string is parsed and passed with the ivAvatar view to
 * the fragment's loadImage.
 */
package app.account.coroutine;

import android.net.Uri;
import android.widget.ImageView;

import androidx.lifecycle.Observer;

import app.databinding.FragmentAccountBinding;

import alnotro.hai.babycare.domain.model.Parent;
import alnotro.hai.babycare.ui.main.account.AccountFragment;

public final class AccountParentObserver implements Observer {
    public final AccountFragment fragment;

    public AccountParentObserver(AccountFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object o) {
        Parent it = (Parent) o;
        ((FragmentAccountBinding) fragment.binding).emptyText.setText(it.name);
        String avatarUriString = it.avatarUriString;
        // A null or empty string skips the image load, so the avatar view keeps whatever it showed
        // before.
        if (avatarUriString != null && avatarUriString.length() != 0) {
            Uri uri = Uri.parse(it.avatarUriString);
            ImageView avatar = ((FragmentAccountBinding) fragment.binding).ivAvatar;
            fragment.loadImage(uri, avatar);
        }
    }
}
