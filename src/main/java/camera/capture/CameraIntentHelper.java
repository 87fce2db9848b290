package camera.capture;

import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;

/**
 * Builds the camera intent for the picker: the picture is written into a new gallery entry, whose
 * uri is kept (also across recreation) until the camera app returns.
 */
public final class CameraIntentHelper {
    private static final String KEY_PHOTO_URI = "camera_photo_uri";

    private final Context context;
    public Uri photoUri;

    public CameraIntentHelper(Context context) {
        this.context = context;
    }

    public Intent createCaptureIntent() {
        ContentValues values = new ContentValues();
        values.put(MediaStore.Images.Media.DISPLAY_NAME, "IMG_" + System.currentTimeMillis() + ".jpg");
        values.put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg");
        photoUri = context.getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, photoUri);
        intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
        return intent;
    }

    /**
     * Tells the gallery's observers that the new picture has been written.
     */
    public void refreshGallery() {
        if (photoUri != null) {
            context.getContentResolver().notifyChange(photoUri, null);
        }
    }

    public void onSaveInstanceState(Bundle outState) {
        if (photoUri != null) {
            outState.putParcelable(KEY_PHOTO_URI, photoUri);
        }
    }

    public void onRestoreInstanceState(Bundle savedInstanceState) {
        if (savedInstanceState != null && savedInstanceState.containsKey(KEY_PHOTO_URI)) {
            photoUri = savedInstanceState.getParcelable(KEY_PHOTO_URI);
        }
    }
}
