/*
 * Click handler that calls the fragment's showDatePicker with false. ShowEndPickerClickListener
 * calls the same method with true.
 */
package app.babycare.ui.main.activity.listeners;

import android.view.View;

import alnotro.hai.babycare.ui.main.activity.BabyActivityFragment;

public final class HideEndPickerClickListener implements View.OnClickListener {
    // The fragment that shows the picker.
    public final BabyActivityFragment fragment;

    public HideEndPickerClickListener(BabyActivityFragment fragment) {
        this.fragment = fragment;
    }

    @Override

    public final void onClick(View v) {
        fragment.showDatePicker(false);
    }
}
