/*
 * Holds an immutable feeding detail of a FeedingType, a name, an integer amount and a VolumeUnit,
 * mapped to the JSON keys type, name, amount and unit and read and written by
 * FoodExtraJsonAdapter. The constructor and copy both reject a null type, name or unit, so every
 * instance has all four fields set. Equality and hashing cover all four.
 */
package alnotro.hai.babycare.domain.model.tracker;

import app.tracker.model.FeedingType;
import app.tracker.model.VolumeUnit;

import com.squareup.moshi.Json;
import com.squareup.moshi.JsonClass;

import kotlin.jvm.internal.Intrinsics;

@JsonClass(generateAdapter = true)
public final class FoodExtra {
  public final FeedingType type;
  public final String name;
  public final int amount;
  public final VolumeUnit unit;

  public FoodExtra(@Json(name = "type") FeedingType type, @Json(name = "name") String name,
      @Json(name = "amount") int amount, @Json(name = "unit") VolumeUnit unit) {
    Intrinsics.checkNotNullParameter(type, "type");
    Intrinsics.checkNotNullParameter(name, "name");
    Intrinsics.checkNotNullParameter(unit, "unit");
    this.type = type;
    this.name = name;
    this.amount = amount;
    this.unit = unit;
  }

  public final FoodExtra copy(@Json(name = "type") FeedingType type,
      @Json(name = "name") String name, @Json(name = "amount") int amount,
      @Json(name = "unit") VolumeUnit unit) {
    Intrinsics.checkNotNullParameter(type, "type");
    Intrinsics.checkNotNullParameter(name, "name");
    Intrinsics.checkNotNullParameter(unit, "unit");
    // copy checks its own arguments and then builds a new instance, leaving the receiver
    // unchanged.
    return new FoodExtra(type, name, amount, unit);
  }

  @Override
  public boolean equals(Object obj) {
    if (this == obj) return true;
    if (!(obj instanceof FoodExtra)) return false;
    FoodExtra other = (FoodExtra) obj;
    // type and unit are compared by reference, and name by its equals.
    if (this.type != other.type) return false;
    if (!Intrinsics.areEqual(this.name, other.name)) return false;
    if (this.amount != other.amount) return false;
    if (this.unit != other.unit) return false;
    return true;
  }

  @Override
  public int hashCode() {
    // hashCode can call hashCode on type, name and unit directly because the constructor has
    // already rejected nulls for all three.
    int result = this.type.hashCode();
    result = 31 * result + this.name.hashCode();
    result = 31 * result + this.amount;
    result = 31 * result + this.unit.hashCode();
    return result;
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder("FoodExtra(type=");
    sb.append(this.type).append(", name=").append(this.name).append(", amount=").append(this.amount).append(", unit=").append(this.unit);
    sb.append(')');
    return sb.toString();
  }
}
