/*
 * Holds an immutable breastfeeding detail: left and right durations in seconds plus an amount,
 * mapped to the JSON keys left_time, right_time and amount and read and written by
 * BreastExtraJsonAdapter. Value equality and hashing cover all three ints.
 */
package alnotro.hai.babycare.domain.model.tracker;

import com.squareup.moshi.Json;
import com.squareup.moshi.JsonClass;

@JsonClass(generateAdapter = true)
public final class BreastExtra {
  public final int leftTimeInSeconds;
  public final int rightTimeInSeconds;
  public final int amount;

  public BreastExtra(@Json(name = "left_time") int leftTimeInSeconds,
      @Json(name = "right_time") int rightTimeInSeconds,
      @Json(name = "amount") int amount) {
    this.leftTimeInSeconds = leftTimeInSeconds;
    this.rightTimeInSeconds = rightTimeInSeconds;
    this.amount = amount;
  }

  public final BreastExtra copy(@Json(name = "left_time") int leftTimeInSeconds,
      @Json(name = "right_time") int rightTimeInSeconds,
      @Json(name = "amount") int amount) {
    // Builds a fresh instance from the three given values and leaves the receiver unchanged.
    return new BreastExtra(leftTimeInSeconds, rightTimeInSeconds, amount);
  }

  @Override
  public boolean equals(Object obj) {
    if (this == obj) return true;
    if (!(obj instanceof BreastExtra)) return false;
    BreastExtra other = (BreastExtra) obj;
    if (this.leftTimeInSeconds != other.leftTimeInSeconds) return false;
    if (this.rightTimeInSeconds != other.rightTimeInSeconds) return false;
    if (this.amount != other.amount) return false;
    return true;
  }

  @Override
  public int hashCode() {
    // Example: left 10, right 20 and amount 5 hash to (10*31+20)*31+5 = 10235.
    int result = this.leftTimeInSeconds;
    result = 31 * result + this.rightTimeInSeconds;
    result = 31 * result + this.amount;
    return result;
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder("BreastExtra(leftTimeInSeconds=");
    sb.append(this.leftTimeInSeconds).append(", rightTimeInSeconds=").append(this.rightTimeInSeconds).append(", amount=").append(this.amount);
    sb.append(')');
    return sb.toString();
  }
}
