package app.logging;

import com.google.firebase.crashlytics.FirebaseCrashlytics;

import kotlin.jvm.internal.Intrinsics;

import timber.log.Timber;

/**
 *  A {@link Timber.Tree} that ignores verbose, debug and info logs and reports the rest
 *  to Firebase Crashlytics as non-fatal exceptions, with priority, tag and message
 *  set as custom keys.
 */
public final class CrashlyticsTree extends Timber.Tree {
	@Override
	public void log(int priority, String tag, String message, Throwable t) {
		Intrinsics.checkNotNullParameter(message, "message");
		// 2, 3 and 4 are Log.VERBOSE, DEBUG and INFO; every other priority is reported.
		if (!(priority == 2 || priority == 3 || priority == 4)) {
			FirebaseCrashlytics crashlytics = FirebaseCrashlytics.getInstance();
			crashlytics.setCustomKey("priority", Integer.toString(priority));
			// The tag key gets an empty string when the tag is null.
			if (tag == null) {
				tag = "";
			}
			crashlytics.setCustomKey(KEY_TAG, tag);
			crashlytics.setCustomKey("message", message);
			FirebaseCrashlytics reporter = FirebaseCrashlytics.getInstance();
			// Without a throwable the message is wrapped in an Exception so a report is still
			// recorded.
			if (t == null) {
				reporter.recordException(new Exception(message));
			} else {
				reporter.recordException(t);
			}
		}
	}
	
	private static final String KEY_TAG = "tag";
}
