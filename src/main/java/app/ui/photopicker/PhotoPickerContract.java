/*
 * Launches the photo picker library's PhotoPickerActivity with the current selection and reads
 * back the chosen photos as URIs. Input strings are parsed into Uri values and sent as the
 * pre-selected list, with a limit of 3 and preview turned off. The result is the selected list, or
 * null when the picker is cancelled or returns no data.
 */
package app.ui.photopicker;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import androidx.activity.result.contract.ActivityResultContract;

import app.ui.food.statistic.CoroutineUtils;

import hai.ithust.photopicker.PhotoPickerActivity;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class PhotoPickerContract extends ActivityResultContract<List<? extends String>, List<? extends Uri>> {
    @Override
    public Intent createIntent(Context context, List<? extends String> list) {
        List<? extends String> list2 = list;
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(list2, "input");
        Bundle bundle = new Bundle();
        Intent intent = new Intent();
        // This cap of 3 matches the three-photo limit in PhotoAdapter, so the two must change
        // together.
        bundle.putInt("MAX_COUNT", 3);
        bundle.putBoolean("PREVIEW_ENABLED", false);
        ArrayList<Uri> arrayList = new ArrayList<>(CoroutineUtils.collectionSizeOrDefault(list2, 10));
        for (String item : list2) {
            arrayList.add(Uri.parse(item));
        }
        // putParcelableArrayList requires an ArrayList of Parcelable values, which Uri is.
        bundle.putParcelableArrayList("ORIGINAL_PHOTOS", new ArrayList<>(arrayList));
        intent.setClass(context, PhotoPickerActivity.class);
        intent.putExtras(bundle);
        Intrinsics.checkNotNullExpressionValue(intent, "builder()\n            .setPhotoCount(MAX_PHOTOS)\n            .setPreviewEnabled(false)\n            .setSelected(ArrayList(input.map { Uri.parse(it) }))\n            .getIntent(context)");
        return intent;
    }

    @Override
    public List<? extends Uri> parseResult(int i, Intent intent) {
        // -1 is Activity.RESULT_OK; any other code, or a missing intent, yields null rather than
        // an empty list.
        if (i != -1 || intent == null) {
            return null;
        }
        return intent.getParcelableArrayListExtra("SELECTED_PHOTOS");
    }
}
