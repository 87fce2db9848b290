/*
 * Keeps final references to a ConstraintLayout root, a floating action button, a card, a checkbox
 * and a text view.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.checkbox.MaterialCheckBox;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

// Card có checkbox + label + FAB
public final class CheckCardBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final FloatingActionButton fab;

    @NonNull
    public final CardView cardView;

    @NonNull
    public final MaterialCheckBox cbDone;

    @NonNull
    public final TextView tvTime;

    /**
     * Parameter names differ from field names: checkBox is stored as cbDone and labelText as
     * tvTime. Code reading the fields must use the stored names.
     */
    public CheckCardBinding(@NonNull ConstraintLayout root, @NonNull FloatingActionButton fab,
            @NonNull CardView cardView, @NonNull MaterialCheckBox checkBox,
            @NonNull TextView labelText) {
        this.root = root;
        this.fab = fab;
        this.cardView = cardView;
        this.cbDone = checkBox;
        this.tvTime = labelText;
    }

    /**
     * Returns the outer ConstraintLayout, not cardView, so the FAB and the card both sit under the
     * returned view.
     */
    @Override
    @NonNull
    public View getRoot() {
        return root;
    }
}
