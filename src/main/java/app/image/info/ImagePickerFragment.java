package app.image.info;

import android.content.Context;
import android.net.Uri;
import android.widget.ImageView;

import app.base.BaseViewBindingFragment;
import app.imagecrop.ImageCropContract;

import f.t.h_2;

import k.r.b.i_2;

/**
 * Base fragment that picks an image, sends it to cropping and loads images into views.
 */
public abstract class ImagePickerFragment<B extends e.b0.a> extends BaseViewBindingFragment<B> {

  public static final int REQUEST_CODE;
  public final e.a.e.b_2<String> pickImageLauncher;
  public final e.a.e.b_2<Uri> cropImageLauncher;

  static {
    REQUEST_CODE = 0;
  }

  public final void loadImage(Uri uri, ImageView imageView) {
    i_2.e(uri, "uri");
    i_2.e(imageView, "imageView");
    // The tag records which uri this view was last asked to show.
    imageView.setTag(uri);
    i_2.e(imageView, "image");
    Context context = imageView.getContext();
    i_2.d(context, "context");
    f.g_2 imageLoader = f.a.a(context);
    Context context2 = imageView.getContext();
    i_2.d(context2, "context");
    h_2.a builder = new h_2.a(context2);
    builder.c_4 = uri;
    builder.c(imageView);
    builder.b(true);
    builder.d(new f.w.a());
    imageLoader.a(builder.a());
  }

  /**
   * Launches the content picker for images.
   */
  public final void pickImage() {
    // Only image content types are offered; the chosen uri arrives in GalleryPickCallback.
    pickImageLauncher.a("image/*", null);
  }

  public abstract void onImageCropped(Uri uri);

  /**
   * Both launchers are registered during construction, because activity-result registration must
   * happen before the fragment is started.
   */
  public ImagePickerFragment() {
    super();
    e.a.e.b_2<String> pickLauncher = registerForActivityResult(new e.a.e.d.b_2(),
        new GalleryPickCallback(this));
    i_2.d(pickLauncher,
        "registerForActivityResult(ActivityResultContracts.GetContent()) {\n        handleCrop(it)\n    }");
    this.pickImageLauncher = pickLauncher;
    e.a.e.b_2<Uri> cropLauncher = registerForActivityResult(new ImageCropContract(),
        new CropResultCallback(this));
    i_2.d(cropLauncher,
        "registerForActivityResult(CropActivityContract()) {\n        it?.let { handleCropDone(it) }\n    }");
    this.cropImageLauncher = cropLauncher;
  }
}
