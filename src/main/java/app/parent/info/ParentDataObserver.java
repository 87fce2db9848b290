/*
 * Fills the parent form from each Parent value the view model emits. The name, the age as text and
 * the country go straight into the inputs. The avatar is loaded into the centre image only when
 * its URI string is present. ParentInfoFragment registers this only in edit mode.
 */
package app.parent.info;

import android.net.Uri;
import android.widget.ImageView;

import app.databinding.ProfileFormBinding;

import androidx.lifecycle.Observer;

import alnotro.hai.babycare.domain.model.Parent;

public final class ParentDataObserver implements Observer {
    public final ParentInfoFragment fragment;

    @Override
    public final void onChanged(Object p1) {
        ParentInfoFragment fragment = this.fragment;
        Parent parent = (Parent) p1;
        ((ProfileFormBinding) fragment.getBinding()).inputName.setText(parent.name);
        ((ProfileFormBinding) fragment.getBinding()).inputAge.setText(String.valueOf(parent.age));
        ((ProfileFormBinding) fragment.getBinding()).inputCountry.setText(parent.country);
        String avatarUriString = parent.avatarUriString;
        boolean isEmpty = true;
        // A null or empty string skips loading, so the centre image is left as it was.
        if (avatarUriString != null && avatarUriString.length() != 0) {
            isEmpty = false;
        }
        if (!isEmpty) {
            Uri uri = Uri.parse(parent.avatarUriString);
            ImageView imageView = ((ProfileFormBinding) fragment.getBinding()).ivCenter;
            fragment.loadImage(uri, imageView);
        }
    }

    public ParentDataObserver(ParentInfoFragment fragment) {
        this.fragment = fragment;
    }
}
