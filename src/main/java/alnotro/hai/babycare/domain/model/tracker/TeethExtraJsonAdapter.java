/*
 * Reads and writes TeethExtra as a JSON object holding one required int key, type. fromJson scans
 * the object, skipping unrecognised keys, and builds the value only once type has been seen with a
 * non-null number. toJson writes the same single key back through the shared int adapter.
 */
package alnotro.hai.babycare.domain.model.tracker;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonDataException;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.internal.Util;

import java.io.IOException;

import kotlin.collections.SetsKt;
import kotlin.jvm.internal.Intrinsics;

public final class TeethExtraJsonAdapter extends JsonAdapter<TeethExtra> {
    public final JsonReader.Options options;

    public final JsonAdapter<Integer> intAdapter;

    public TeethExtraJsonAdapter(Moshi moshi) {
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        JsonReader.Options options = JsonReader.Options.of("type");
        Intrinsics.checkNotNullExpressionValue(options, "of(\"type\")");
        this.options = options;
        JsonAdapter adapter = moshi.adapter(Integer.TYPE, SetsKt.emptySet(), "type");
        Intrinsics.checkNotNullExpressionValue(adapter, "moshi.adapter(Int::class.java, emptySet(), \"type\")");
        this.intAdapter = adapter;
    }

    @Override
    public TeethExtra fromJson(JsonReader reader) throws IOException {
        Intrinsics.checkNotNullParameter(reader, "reader");
        reader.beginObject();
        // Null here means type has not been read yet. After the loop it tells a missing key apart
        // from a present one.
        Integer type = null;

        while (reader.hasNext()) {
            switch(reader.selectName(this.options)) {
                case -1:
                    reader.skipName();
                    reader.skipValue();
                    break;
                case 0:
                    type = (Integer) this.intAdapter.fromJson(reader);
                    // A JSON null for type fails at once, since the field is a primitive int.
                    if (type == null) {
                        JsonDataException exception = Util.unexpectedNull("type", "type", reader);
                        Intrinsics.checkNotNullExpressionValue(exception, "unexpectedNull(\"type\", \"type\", reader)");
                        throw exception;
                    }
                    break;
                default:
                    break;
            }
        }

        reader.endObject();
        // type has no default. An object lacking it, such as {}, fails with a missing-property
        // error instead of producing a TeethExtra.
        if (type == null) {
            JsonDataException exception = Util.missingProperty("type", "type", reader);
            Intrinsics.checkNotNullExpressionValue(exception, "missingProperty(\"type\", \"type\", reader)");
            throw exception;
        } else {
            TeethExtra result = new TeethExtra(type);
            return result;
        }
    }

    @Override
    public void toJson(JsonWriter writer, TeethExtra value) throws IOException {
        Intrinsics.checkNotNullParameter(writer, "writer");
        // Null values are refused; wrapping the adapter with nullSafe() is the way to write them.
        if (value == null) {
            throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
        } else {
            writer.beginObject();
            writer.name("type");
            this.intAdapter.toJson(writer, value.type);
            writer.endObject();
        }
    }

    @Override
    public String toString() {
        // A capacity of 34 covers the 32 characters of GeneratedJsonAdapter(TeethExtra).
        StringBuilder builder = (new StringBuilder(34)).append("GeneratedJsonAdapter(").append("TeethExtra").append(')');
        return builder.toString();
    }
}
