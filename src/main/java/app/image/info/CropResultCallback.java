/*
 * Passes the Uri delivered by the crop activity result to the owning ImagePickerFragment's
 * onImageCropped, and drops a null result.
 */
package app.image.info;

import android.net.Uri;

import androidx.activity.result.ActivityResultCallback;

import kotlin.jvm.internal.Intrinsics;

/**
 * A callback for crop activity.
 */
public final class CropResultCallback implements ActivityResultCallback {
  public final ImagePickerFragment owner;

  @Override
  public final void onActivityResult(Object obj) {
    ImagePickerFragment this0 = owner;
    Uri uri = (Uri) obj;
    int requestCode = ImagePickerFragment.REQUEST_CODE;
    Intrinsics.checkNotNullParameter(this0, "this$0");
    // A null result skips the hook, so onImageCropped only ever receives a non-null Uri.
    if (uri != null) {
      this0.onImageCropped(uri);
    }
  }

  public CropResultCallback(ImagePickerFragment owner) {
    this.owner = owner;
  }
}
