/*
 * Activity result contract that starts a square crop of the image at an input Uri and yields the
 * Uri of the cropped file. createIntent makes an empty JPEG file in the app's files directory and
 * builds a UCrop intent that writes to it. parseResult then reads the output Uri from the returned
 * intent.
 */
package app.imagecrop;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import androidx.activity.result.contract.ActivityResultContract;

import com.yalantis.ucrop.UCrop;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import kotlin.jvm.internal.Intrinsics;

public final class ImageCropContract extends ActivityResultContract {
    @Override
    public Intent createIntent(Context context, Object obj) {
        // createIntent declares no checked exceptions, so createTempFile's failures are passed on
        // unchanged through rethrow.
        try {
            Uri uri = (Uri) obj;
            Intrinsics.checkNotNullParameter(context, "context");
            Intrinsics.checkNotNullParameter(uri, "input");
            // The name is "JPEG_", a yyyyMMdd_HHmmss timestamp and "_crop"; Locale.ENGLISH keeps
            // the digits ASCII whatever the device locale.
            String imageFileName = "JPEG_" + new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.ENGLISH).format(new Date()) + "_crop";
            File filesDir = context.getFilesDir();
            Intrinsics.checkNotNull(filesDir);
            // createTempFile inserts generated characters between prefix and suffix, so two crops
            // in the same second still get distinct files.
            File createTempFile = File.createTempFile(imageFileName, ".jpg", filesDir);
            Intrinsics.checkNotNullExpressionValue(createTempFile, "createTempFile(imageFileName, \".jpg\", storageDir)");
            // The result is at most 2048 by 2048 pixels and forced to a 1:1 ratio.
            UCrop crop = UCrop.of(uri, Uri.fromFile(createTempFile)).withMaxResultSize(2048, 2048).withAspectRatio(1.0f, 1.0f);
            UCrop.Options options = new UCrop.Options();
            options.setHideBottomControls(true);
            options.setCircleDimmedLayer(true);
            options.setShowCropGrid(true);
            Intent intent = crop.withOptions(options).getIntent(context);
            Intrinsics.checkNotNullExpressionValue(intent, "of(input, Uri.fromFile(createTempFile(context)))\n            .withMaxResultSize(MAX_IMAGE_SIZE, MAX_IMAGE_SIZE)\n            .withAspectRatio(1f, 1f)\n            .withOptions(UCrop.Options().apply {\n                setHideBottomControls(true)\n                setCircleDimmedLayer(true)\n                setShowCropGrid(true)\n            }).getIntent(context)");
            return intent;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    @Override
    public Object parseResult(int i, Intent intent) {
        if (intent == null) {
            return null;
        }
        return UCrop.getOutput(intent);
    }

    // Rethrows checked exceptions such as IOException without wrapping them.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
