package app.babycare.ui.main.activity.listeners;

import android.view.View;

import alnotro.hai.babycare.ui.main.activity.BabyActivityFragment;

/**
 * Passes true to showTimePicker; HidePickerClickListener makes the matching call with false.
 */
public final class ShowPickerClickListener implements View.OnClickListener {
    // The fragment that shows the picker.
    public final BabyActivityFragment fragment;

    public ShowPickerClickListener(BabyActivityFragment fragment) {
        this.fragment = fragment;
    }

    @Override

    public final void onClick(View v) {
        fragment.showTimePicker(true);
    }
}
