/*
 * Converts BreastExtra to and from a JSON object with the integer keys left_time, right_time and
 * amount, using one integer adapter from Moshi for all three. Writing requires a non-null value
 * and emits the three keys in that fixed order. Reading walks the object once and matches each key
 * against a prebuilt Options table, skipping unknown keys. It then requires that every key was
 * seen before building the BreastExtra. A key whose value is JSON null and a key that is absent
 * both end in a JsonDataException, raised at different points.
 */
package alnotro.hai.babycare.domain.model.tracker;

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

public final class BreastExtraJsonAdapter extends JsonAdapter<BreastExtra> {
  /**
   * The order of the Options table fixes the index selectName returns: 0 for left_time, 1 for
   * right_time, 2 for amount. The switch cases in fromJson depend on that order.
   */
  public final JsonReader.Options options;
  /**
   * A single adapter serves all three fields because they share the int type. It is looked up once
   * here and reused on every call.
   */
  public final JsonAdapter<Integer> intAdapter;

  public BreastExtraJsonAdapter(Moshi moshi) {
    super();
    Intrinsics.checkNotNullParameter(moshi, "moshi");
    JsonReader.Options options = JsonReader.Options.of("left_time", "right_time", "amount");
    Intrinsics.checkNotNullExpressionValue(options, "of(\"left_time\", \"right_time\",\n      \"amount\")");
    this.options = options;
    JsonAdapter<Integer> intAdapter = moshi.adapter(Integer.TYPE, EmptySet.INSTANCE, "leftTimeInSeconds");
    Intrinsics.checkNotNullExpressionValue(intAdapter, "moshi.adapter(Int::class.java, emptySet(),\n      \"leftTimeInSeconds\")");
    this.intAdapter = intAdapter;
  }

  @Override
  public void toJson(JsonWriter jsonWriter, BreastExtra value_) throws IOException {
    JsonWriter writer = jsonWriter;
    BreastExtra extra = value_;
    Intrinsics.checkNotNullParameter(writer, "writer");
    // Null input stops the write before beginObject, so no partial object reaches the writer.
    Objects.requireNonNull(value_, "value_ was null! Wrap in .nullSafe() to write nullable values.");
    writer.beginObject();
    writer.name("left_time");
    this.intAdapter.toJson(writer, Integer.valueOf(extra.leftTimeInSeconds));
    writer.name("right_time");
    this.intAdapter.toJson(writer, Integer.valueOf(extra.rightTimeInSeconds));
    writer.name("amount");
    this.intAdapter.toJson(writer, Integer.valueOf(extra.amount));
    writer.endObject();
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder(33);
    sb.append("GeneratedJsonAdapter(");
    sb.append("BreastExtra");
    sb.append(')');
    return sb.toString();
  }

  @Override
  public BreastExtra fromJson(JsonReader reader) throws IOException {
    Intrinsics.checkNotNullParameter(reader, "reader");
    reader.beginObject();
    // The values are boxed and start as null, so null means not yet seen. A repeated key
    // overwrites the earlier value, so the last occurrence wins.
    Integer leftTimeInSeconds = null;
    Integer rightTimeInSeconds = null;
    Integer amount = null;
    while (reader.hasNext()) {
      switch (reader.selectName(this.options)) {
        // Unknown names are skipped together with their values.
        case -1:
          reader.skipName();
          reader.skipValue();
          break;
        case 0:
          leftTimeInSeconds = this.intAdapter.fromJson(reader);
          // If the adapter yields null for a present key, reading fails at once, before any later
          // keys are read.
          if (leftTimeInSeconds == null) {
            JsonDataException exception = Util.unexpectedNull("leftTimeInSeconds", "left_time", reader);
            Intrinsics.checkNotNullExpressionValue(exception, "unexpectedNull(\"leftTimeInSeconds\", \"left_time\", reader)");
            throw exception;
          }
          break;
        case 1:
          rightTimeInSeconds = this.intAdapter.fromJson(reader);
          if (rightTimeInSeconds == null) {
            JsonDataException exception = Util.unexpectedNull("rightTimeInSeconds", "right_time", reader);
            Intrinsics.checkNotNullExpressionValue(exception, "unexpectedNull(\"rightTimeInSeconds\", \"right_time\", reader)");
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
      }
    }
    // Missing keys are checked only after the whole object is consumed, in the order left_time,
    // right_time, amount, so the first absent key is the one reported. For example, {"amount":3}
    // fails on left_time.
    reader.endObject();
    if (leftTimeInSeconds == null) {
      JsonDataException exception = Util.missingProperty("leftTimeInSeconds", "left_time", reader);
      Intrinsics.checkNotNullExpressionValue(exception, "missingProperty(\"leftTimeInSeconds\",\n            \"left_time\", reader)");
      throw exception;
    }
    int leftTime = leftTimeInSeconds.intValue();
    if (rightTimeInSeconds == null) {
      JsonDataException exception = Util.missingProperty("rightTimeInSeconds", "right_time", reader);
      Intrinsics.checkNotNullExpressionValue(exception, "missingProperty(\"rightTimeInSeconds\",\n            \"right_time\", reader)");
      throw exception;
    }
    int rightTime = rightTimeInSeconds.intValue();
    if (amount == null) {
      JsonDataException exception = Util.missingProperty("amount", "amount", reader);
      Intrinsics.checkNotNullExpressionValue(exception, "missingProperty(\"amount\", \"amount\", reader)");
      throw exception;
    }
    int amountValue = amount.intValue();
    // Example: {"left_time":60,"right_time":45,"amount":0,"side":"L"} gives BreastExtra(60, 45,
    // 0), with "side" skipped.
    return new BreastExtra(leftTime, rightTime, amountValue);
  }
}
