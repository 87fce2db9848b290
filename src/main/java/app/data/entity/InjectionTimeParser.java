/*
 * Decoding helpers: one maps a stored ordinal back to a TrackerType, and the other rebuilds a list
 * of InjectionTime values from comma-separated time-flag text.
 */
package app.data.entity;

import app.tracker.event.TrackerType;
import app.ui.food.statistic.CoroutineUtils;

import alnotro.hai.babycare.domain.model.injection.InjectionTime;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class InjectionTimeParser {

    public final TrackerType toTrackerType(int ordinal) {
        // An out-of-range ordinal throws ArrayIndexOutOfBoundsException, and the result depends on
        // the declaration order of TrackerType.
        return TrackerType.values()[ordinal];
    }

    public final List<InjectionTime> parseInjectionTimes(String values) {
        Intrinsics.checkNotNullParameter(values, "values");
        // An empty string returns an empty list instead of splitting into one empty entry, which
        // would make Long.parseLong throw.
        if (values.length() == 0) {
            return new ArrayList<InjectionTime>();
        }
        List entries = kotlin.text.StringsKt.split(values, new String[]{","}, false, 0);
        Collection result = new ArrayList(CoroutineUtils.collectionSizeOrDefault(entries, 10));
        Iterator iterator = entries.iterator();
        while (iterator.hasNext()) {
            Object item = iterator.next();
            String entry = (String) item;
            List parts = kotlin.text.StringsKt.split(entry, new String[]{"-"}, false, 0);
            // Trace: 5-true,9-false gives [(5, true), (9, false)]. A non-numeric first part throws
            // NumberFormatException, and a last part other than true, in any letter case, parses
            // as false.
            result.add(new InjectionTime(Long.parseLong((String) kotlin.collections.CollectionsKt.first(parts)), Boolean.parseBoolean((String) kotlin.collections.CollectionsKt.last(parts))));
        }
        return (List) result;
    }

}
