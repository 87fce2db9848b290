/*
 * Dialog click listener that does nothing, shared as one INSTANCE, for buttons that need no action
 * of their own.
 */
package app.format;

import android.content.DialogInterface;

public final class NoOpClickListener implements DialogInterface.OnClickListener {
    public static final NoOpClickListener INSTANCE = new NoOpClickListener();

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
    }
}
