/*
 * Feeding kinds, which Moshi serializes without a generated adapter.
 */
package app.tracker.model;

import com.squareup.moshi.JsonClass;

@JsonClass(generateAdapter = false)
public enum FeedingType {
	BOTTLE,
	FOOD;
}
