/*
 * Builds the five entries of the add-record bottom sheet, one for each RecordCategory. Each entry
 * carries an icon, a label read from string resources and the ordinal of its category.
 */
package app.ui.home.growth;

import android.content.Context;

import alnotro.hai.babycare.R;
import alnotro.hai.core.view.sheet.BottomOption;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class BottomOptions {
    /**
     * The list follows the declaration order of RecordCategory, so entry i carries ordinal i, from
     * FEEDING at 0 to HEALTH at 4; reordering either side breaks that match.
     */
    public static final List<BottomOption> createOptions(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        // getString throws Resources.NotFoundException for a missing id, so the null checks only
        // guard the declared nullability of its result.
        String string = context.getString(R.string.feeding);
        Intrinsics.checkNotNullExpressionValue(string, "context.getString(R.string.feeding)");
        String string2 = context.getString(R.string.growth);
        Intrinsics.checkNotNullExpressionValue(string2, "context.getString(R.string.growth)");
        String string3 = context.getString(R.string.baby_teeth);
        Intrinsics.checkNotNullExpressionValue(string3, "context.getString(R.string.baby_teeth)");
        String string4 = context.getString(R.string.activity);
        Intrinsics.checkNotNullExpressionValue(string4, "context.getString(R.string.activity)");
        String string5 = context.getString(R.string.health);
        Intrinsics.checkNotNullExpressionValue(string5, "context.getString(R.string.health)");
        // Copied into an ArrayList, the list type the sheet's arguments hold.
        return new ArrayList<>(Arrays.asList(new BottomOption(1, R.drawable.ic_milk_bottle, string, RecordCategory.FEEDING.ordinal()),
                new BottomOption(1, R.drawable.ic_weight, string2, RecordCategory.GROWTH.ordinal()),
                new BottomOption(1, R.drawable.ic_tooth_add, string3, RecordCategory.TEETH.ordinal()),
                new BottomOption(1, R.drawable.ic_toy, string4, RecordCategory.ACTIVITY.ordinal()),
                new BottomOption(1, R.drawable.ic_health, string5, RecordCategory.HEALTH.ordinal())));
    }
}
