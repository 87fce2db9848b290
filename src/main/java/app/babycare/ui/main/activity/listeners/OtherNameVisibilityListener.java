/*
 * Links the type dropdown to the other-name field. After each pick it compares the field's text
 * with OTHER's localized label.
 */
package app.babycare.ui.main.activity.listeners;

import android.view.View;
import android.widget.AdapterView;

import app.databinding.FragmentBabyActivityBinding;
import app.tracker.model.ActivityType;
import alnotro.hai.babycare.ui.main.activity.BabyActivityFragment;

// Shows the other-name field only while the OTHER type is selected.
public final class OtherNameVisibilityListener implements AdapterView.OnItemClickListener {
    // The fragment whose fields are updated.
    public final BabyActivityFragment fragment;

    public OtherNameVisibilityListener(BabyActivityFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        View otherNameLayout = ((FragmentBabyActivityBinding)fragment.binding).layoutOtherName;
        // Compares the displayed text with the localized label, not the position. With a label of
        // "Other", picking "Other" shows the field and any other pick sets it to GONE.
        otherNameLayout.setVisibility(
                ((FragmentBabyActivityBinding)fragment.binding)
                        .editType.getText().toString().equals(fragment.getString(ActivityType.OTHER.getStringResId()))
                        ?View.VISIBLE:View.GONE);
    }
}
