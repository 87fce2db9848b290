/*
 * Activity kinds, each tied to the string resource used as its label and read through
 * getStringResId; Moshi serializes them without a generated adapter.
 */
package app.tracker.model;

import com.squareup.moshi.JsonClass;

import alnotro.hai.babycare.R;

@JsonClass(generateAdapter = false)
public enum ActivityType {
	RUN(R.string.run),
	BATH(R.string.bath),
	MASSAGE(R.string.message),
	PLAY(R.string.play),
	SLEEP(R.string.sleep),
	OTHER(R.string.other);
	
	private final int stringResId;
	
	ActivityType(int stringResId) {
		this.stringResId = stringResId;
	}
	
	public final int getStringResId() {
		return stringResId;
	}
}
