package app.babycare.ui.main.activity.listeners;

import android.view.View;

import alnotro.hai.babycare.ui.main.activity.BabyActivityFragment;

/**
 * Passes true to showDatePicker; HideEndPickerClickListener makes the matching call with false.
 */
public final class ShowEndPickerClickListener implements View.OnClickListener {
    // The fragment that shows the picker.
    public final BabyActivityFragment fragment;
    public ShowEndPickerClickListener(BabyActivityFragment fragment) {
        this.fragment = fragment;
    }
    @Override
    public final void onClick(View v) {
        fragment.showDatePicker(true);
    }
}
