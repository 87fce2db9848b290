/*
 * Fills the child info form from each emitted Child. The birth date goes through the fragment's
 * setDateOfBirth, and the photo is loaded into the family image only when its Uri is non-null. The
 * name and the gender radio button are then set.
 */
package app.ui.childinfo;

import android.net.Uri;
import android.widget.ImageView;

import app.databinding.FragmentChildInfoBinding;

import androidx.lifecycle.Observer;

import alnotro.hai.babycare.R;
import alnotro.hai.babycare.domain.model.Child;

public final class ChildDataObserver implements Observer {
    public final ChildInfoFragment fragment;

    @Override
    public final void onChanged(Object p1) {
        ChildInfoFragment fragment = this.fragment;
        Child child = (Child) p1;
        fragment.setDateOfBirth(child.dateOfBirth);
        Uri avatarUri = child.photoUri;
        // A null photo leaves the family image as it was.
        if (avatarUri != null) {
            ImageView ivFamily = ((FragmentChildInfoBinding) fragment.getBinding()).ivFamily;
            fragment.loadImage(avatarUri, ivFamily);
        }
        ((FragmentChildInfoBinding) fragment.getBinding()).inputName.setText(child.name);
        // gender 0 is a son, anything else a daughter
        ((FragmentChildInfoBinding) fragment.getBinding()).rgGender.check(child.gender == 0 ? R.id.rd_son : R.id.rd_daughter);
    }

    public ChildDataObserver(ChildInfoFragment fragment) {
        this.fragment = fragment;
    }
}
