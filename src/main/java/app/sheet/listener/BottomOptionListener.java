/*
 * Callbacks for a bottom sheet: one for each chosen option and one for dismissal.
 */
package app.sheet.listener;

import alnotro.hai.core.view.sheet.BottomOption;

public interface BottomOptionListener {
    void onOptionSelected(BottomOption option);

    void onDismiss();
}
