/*
 * Second step of the picker flow: takes the Uri chosen through GetContent and starts the owner's
 * crop launcher with it.
 */
package app.image.info;

import android.net.Uri;

import androidx.activity.result.ActivityResultCallback;

import kotlin.jvm.internal.Intrinsics;

/**
 * Receives the picked image and hands it to the crop launcher.
 */
public final class GalleryPickCallback implements ActivityResultCallback {
  public final ImagePickerFragment owner;

  @Override
  public final void onActivityResult(Object obj) {
    ImagePickerFragment this0 = owner;
    Uri uri = (Uri) obj;
    int requestCode = ImagePickerFragment.REQUEST_CODE;
    Intrinsics.checkNotNullParameter(this0, "this$0");
    // GetContent yields null when the user leaves the picker without choosing, and in that case no
    // crop is started.
    if (uri != null) {
      this0.cropImageLauncher.launch(uri);
    }
  }

  public GalleryPickCallback(ImagePickerFragment owner) {
    this.owner = owner;
  }
}
