/*
 * Dialog button listener that runs no code on a click, shared through the single INSTANCE so no
 * new object is needed per dialog.
 */
package app.growth.add;

import android.content.DialogInterface;

public final class NoOpDialogListener implements DialogInterface.OnClickListener {
  public static final NoOpDialogListener INSTANCE = new NoOpDialogListener();

  @Override
   public final void onClick(DialogInterface dialogInterface, int which) {
  }
}
