/*
 * A shared single-instance dialog listener whose onClick does nothing, for buttons that need no
 * action.
 */
package app.ui.childinfo;

import android.content.DialogInterface;

public final class EmptyDialogListener implements DialogInterface.OnClickListener {
    public static final EmptyDialogListener INSTANCE = new EmptyDialogListener();

    @Override
    public final void onClick(DialogInterface p0, int p1) {
    }
}
