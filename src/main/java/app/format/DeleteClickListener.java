/*
 * Turns a dialog button click into a call to a Kotlin no-argument callback. onDeleteAction runs
 * whatever the dialog or the which value is.
 */
package app.format;

import android.content.DialogInterface;

import kotlin.jvm.functions.Function0;

public final class DeleteClickListener implements DialogInterface.OnClickListener {
    public final Function0 onDeleteAction;

    public DeleteClickListener(Function0 onDeleteAction) {
        this.onDeleteAction = onDeleteAction;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        Function0 onDeleteAction = this.onDeleteAction;
        onDeleteAction.invoke();
    }
}
