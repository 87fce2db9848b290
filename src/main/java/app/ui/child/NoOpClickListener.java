/*
 * Stateless dialog button listener whose onClick does nothing; the single static INSTANCE can be
 * shared by every dialog.
 */
package app.ui.child;

import android.content.DialogInterface;

public final class NoOpClickListener implements DialogInterface.OnClickListener {

	public static final NoOpClickListener INSTANCE;

	static {
		INSTANCE = new NoOpClickListener();
	}

	@Override
	public final void onClick(final DialogInterface dialog, final int which) {
	}
}
