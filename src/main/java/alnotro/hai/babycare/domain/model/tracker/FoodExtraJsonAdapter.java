/*
 * Converts FoodExtra to and from a JSON object with the keys type, name, amount and unit,
 * delegating each value to an adapter Moshi supplies for that field's type. Writing requires a
 * non-null FoodExtra and emits the four keys in a fixed order. Reading matches each key against a
 * prebuilt Options table and skips unknown keys. It rejects explicit nulls on the spot and, once
 * the object is closed, rejects any missing key before building the result. A successful read
 * therefore returns an object with all four values set, and the other outcome is a thrown
 * exception.
 */
package alnotro.hai.babycare.domain.model.tracker;

import app.tracker.model.FeedingType;
import app.tracker.model.VolumeUnit;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonDataException;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.internal.Util;

import java.io.IOException;
import java.util.Objects;

import kotlin.collections.EmptySet;
import kotlin.jvm.internal.Intrinsics;

public final class FoodExtraJsonAdapter extends JsonAdapter<FoodExtra> {
  /**
   * The index order of the keys is 0 for type, 1 for name, 2 for amount and 3 for unit, and the
   * case labels in fromJson must follow it.
   */
  public final JsonReader.Options options;
  /**
   * There is one adapter per field type, each looked up once in the constructor and reused on
   * every call. How type and unit appear in JSON is decided by whatever adapters Moshi resolves
   * for FeedingType and VolumeUnit.
   */
  public final JsonAdapter<FeedingType> typeAdapter;
  public final JsonAdapter<String> stringAdapter;
  public final JsonAdapter<Integer> intAdapter;
  public final JsonAdapter<VolumeUnit> unitAdapter;

  public FoodExtraJsonAdapter(Moshi moshi) {
    super();
    Intrinsics.checkNotNullParameter(moshi, "moshi");
    JsonReader.Options options = JsonReader.Options.of("type", "name", "amount", "unit");
    Intrinsics.checkNotNullExpressionValue(options, "of(\"type\", \"name\", \"amount\", \"unit\")");
    this.options = options;
    JsonAdapter<FeedingType> typeAdapter = moshi.adapter(FeedingType.class,
        EmptySet.INSTANCE, "type");
    Intrinsics.checkNotNullExpressionValue(typeAdapter, "moshi.adapter(FeedingType::class.java,\n      emptySet(), \"type\")");
    this.typeAdapter = typeAdapter;
    JsonAdapter<String> stringAdapter = moshi.adapter(String.class,
        EmptySet.INSTANCE, "name");
    Intrinsics.checkNotNullExpressionValue(stringAdapter, "moshi.adapter(String::class.java, emptySet(),\n      \"name\")");
    this.stringAdapter = stringAdapter;
    JsonAdapter<Integer> intAdapter = moshi.adapter(Integer.TYPE,
        EmptySet.INSTANCE, "amount");
    Intrinsics.checkNotNullExpressionValue(intAdapter, "moshi.adapter(Int::class.java, emptySet(), \"amount\")");
    this.intAdapter = intAdapter;
    JsonAdapter<VolumeUnit> unitAdapter = moshi.adapter(VolumeUnit.class,
        EmptySet.INSTANCE, "unit");
    Intrinsics.checkNotNullExpressionValue(unitAdapter, "moshi.adapter(VolumeUnit::class.java,\n      emptySet(), \"unit\")");
    this.unitAdapter = unitAdapter;
  }

  @Override
  public void toJson(JsonWriter jsonWriter, FoodExtra value_) throws IOException {
    JsonWriter writer = jsonWriter;
    FoodExtra extra = value_;
    Intrinsics.checkNotNullParameter(writer, "writer");
    // Null input stops the write before beginObject, so the writer never receives a half-written
    // object.
    Objects.requireNonNull(value_, "value_ was null! Wrap in .nullSafe() to write nullable values.");
    writer.beginObject();
    writer.name("type");
    this.typeAdapter.toJson(writer, extra.type);
    writer.name("name");
    this.stringAdapter.toJson(writer, extra.name);
    writer.name("amount");
    // amount is boxed only so that it can pass through the generic Integer adapter.
    this.intAdapter.toJson(writer, Integer.valueOf(extra.amount));
    writer.name("unit");
    this.unitAdapter.toJson(writer, extra.unit);
    writer.endObject();
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder(32);
    sb.append("GeneratedJsonAdapter(");
    sb.append("FoodExtra");
    sb.append(')');
    return sb.toString();
  }

  @Override
  public FoodExtra fromJson(JsonReader reader) throws IOException {
    Intrinsics.checkNotNullParameter(reader, "reader");
    reader.beginObject();
    // Each local starts as null, meaning not yet seen. A repeated key overwrites the earlier
    // value, so the last occurrence wins.
    FeedingType type = null;
    String name = null;
    Integer amount = null;
    VolumeUnit unit = null;
    while (reader.hasNext()) {
      switch (reader.selectName(this.options)) {
        // Unknown names are skipped together with their values.
        case -1:
          reader.skipName();
          reader.skipValue();
          break;
        case 0:
          type = this.typeAdapter.fromJson(reader);
          // An explicit JSON null for any of the four keys fails immediately, before the rest of
          // the object is read.
          if (type == null) {
            JsonDataException exception = Util.unexpectedNull("type", "type", reader);
            Intrinsics.checkNotNullExpressionValue(exception, "unexpectedNull(\"type\", \"type\",\n            reader)");
            throw exception;
          }
          break;
        case 1:
          name = this.stringAdapter.fromJson(reader);
          if (name == null) {
            JsonDataException exception = Util.unexpectedNull("name", "name", reader);
            Intrinsics.checkNotNullExpressionValue(exception, "unexpectedNull(\"name\", \"name\",\n            reader)");
            throw exception;
          }
          break;
        case 2:
          amount = this.intAdapter.fromJson(reader);
          if (amount == null) {
            JsonDataException exception = Util.unexpectedNull("amount", "amount", reader);
            Intrinsics.checkNotNullExpressionValue(exception, "unexpectedNull(\"amount\", \"amount\",\n            reader)");
            throw exception;
          }
          break;
        case 3:
          unit = this.unitAdapter.fromJson(reader);
          if (unit == null) {
            JsonDataException exception = Util.unexpectedNull("unit", "unit", reader);
            Intrinsics.checkNotNullExpressionValue(exception, "unexpectedNull(\"unit\", \"unit\",\n            reader)");
            throw exception;
          }
          break;
      }
    }
    // The nested checks run in the fixed order type, name, amount, unit and report only the first
    // missing key. For example, {"name":"x"} fails on type even though amount and unit are also
    // absent.
    reader.endObject();
    if (type == null) {
      JsonDataException exception = Util.missingProperty("type", "type", reader);
      Intrinsics.checkNotNullExpressionValue(exception, "missingProperty(\"type\", \"type\", reader)");
      throw exception;
    } else {
      String nameValue;
      if (name == null) {
        JsonDataException exception = Util.missingProperty("name", "name", reader);
        Intrinsics.checkNotNullExpressionValue(exception, "missingProperty(\"name\", \"name\", reader)");
        throw exception;
      } else {
        nameValue = name;
        if (amount == null) {
          JsonDataException exception = Util.missingProperty("amount", "amount", reader);
          Intrinsics.checkNotNullExpressionValue(exception, "missingProperty(\"amount\", \"amount\", reader)");
          throw exception;
        } else {
          int amountValue = amount.intValue();
          if (unit == null) {
            JsonDataException exception = Util.missingProperty("unit", "unit", reader);
            Intrinsics.checkNotNullExpressionValue(exception, "missingProperty(\"unit\", \"unit\", reader)");
            throw exception;
          } else {
            // By this point all four locals are non-null, which FoodExtra's constructor checks
            // again for type, name and unit.
            return new FoodExtra(type, nameValue, amountValue, unit);
          }
        }
      }
    }
  }
}
