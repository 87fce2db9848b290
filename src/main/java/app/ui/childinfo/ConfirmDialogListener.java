/*
 * A dialog listener that ignores the dialog and the button index and calls the held fragment's
 * saveChild on every click.
 */
package app.ui.childinfo;

import android.content.DialogInterface;

public final class ConfirmDialogListener implements DialogInterface.OnClickListener {
    public final ChildInfoFragment fragment;

    @Override
    public final void onClick(DialogInterface p0, int p1) {
        ChildInfoFragment fragment = this.fragment;
        fragment.saveChild();
    }

    public ConfirmDialogListener(ChildInfoFragment fragment) {
        this.fragment = fragment;
    }
}
