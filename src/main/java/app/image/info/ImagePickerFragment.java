/*
 * pickImage starts a chain of steps. The GetContent launcher opens the picker, GalleryPickCallback
 * passes the chosen Uri to the crop launcher, and CropResultCallback hands the cropped Uri to the
 * subclass's onImageCropped. loadImage stands apart from that flow: it shows any Uri in an
 * ImageView as a circle-cropped, cross-faded image through Coil. Both launchers are registered in
 * the constructor, which meets the Activity Result API's requirement to register before the
 * fragment is created.
 */
package app.image.info;

import android.content.Context;
import android.net.Uri;
import android.widget.ImageView;

import app.base.BaseViewBindingFragment;
import app.imagecrop.ImageCropContract;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.viewbinding.ViewBinding;

import coil.Coil;
import coil.ImageLoader;
import coil.request.ImageRequest;
import coil.transform.CircleCropTransformation;

import kotlin.jvm.internal.Intrinsics;

/**
 * Base fragment that picks an image, sends it to cropping and loads images into views.
 */
public abstract class ImagePickerFragment<B extends ViewBinding> extends BaseViewBindingFragment<B> {

  public static final int REQUEST_CODE;
  public final ActivityResultLauncher<String> pickImageLauncher;
  public final ActivityResultLauncher<Uri> cropImageLauncher;

  static {
    REQUEST_CODE = 0;
  }

  public final void loadImage(Uri uri, ImageView imageView) {
    Intrinsics.checkNotNullParameter(uri, "uri");
    Intrinsics.checkNotNullParameter(imageView, "imageView");
    // The tag keeps the last requested Uri on the view itself.
    imageView.setTag(uri);
    Intrinsics.checkNotNullParameter(imageView, "image");
    Context context = imageView.getContext();
    Intrinsics.checkNotNullExpressionValue(context, "context");
    // Coil's shared loader for the view's context queues the request asynchronously, so this
    // method returns before the image appears.
    ImageLoader imageLoader = Coil.imageLoader(context);
    Context context2 = imageView.getContext();
    Intrinsics.checkNotNullExpressionValue(context2, "context");
    ImageRequest.Builder builder = new ImageRequest.Builder(context2);
    builder.data(uri);
    builder.target(imageView);
    builder.crossfade(true);
    builder.transformations(new CircleCropTransformation());
    imageLoader.enqueue(builder.build());
  }

  /**
   * Launches the content picker for images.
   */
  public final void pickImage() {
    pickImageLauncher.launch("image/*");
  }

  /**
   * Called only with a non-null cropped Uri, after both the picker and the crop have returned
   * results.
   */
  public abstract void onImageCropped(Uri uri);

  public ImagePickerFragment() {
    super();
    // Registering here, during construction, satisfies the rule that launchers exist before the
    // fragment is created; registering later throws IllegalStateException.
    ActivityResultLauncher<String> pickLauncher = registerForActivityResult(new ActivityResultContracts.GetContent(),
        new GalleryPickCallback(this));
    Intrinsics.checkNotNullExpressionValue(pickLauncher,
        "registerForActivityResult(ActivityResultContracts.GetContent()) {\n        handleCrop(it)\n    }");
    this.pickImageLauncher = pickLauncher;
    // The crop launcher's results come back through CropResultCallback, while GalleryPickCallback
    // is what launches it.
    ActivityResultLauncher<Uri> cropLauncher = registerForActivityResult(new ImageCropContract(),
        new CropResultCallback(this));
    Intrinsics.checkNotNullExpressionValue(cropLauncher,
        "registerForActivityResult(CropActivityContract()) {\n        it?.let { handleCropDone(it) }\n    }");
    this.cropImageLauncher = cropLauncher;
  }
}
