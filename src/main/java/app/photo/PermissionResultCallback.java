/*
 * Receives the storage-permission result. When the permission was granted, it calls requestAdd
 * again on the owning fragment, whose check now passes and opens the photo picker.
 */
package app.photo;

import kotlin.jvm.internal.Intrinsics;

/**
 * @see BasePhotoFragment
 */
public final class PermissionResultCallback implements androidx.activity.result.ActivityResultCallback {
  public final BasePhotoFragment owner;

  @Override
   public final void onActivityResult(Object obj) {
    BasePhotoFragment fragment = this.owner;
        int i = BasePhotoFragment.NO_REQUEST;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        Intrinsics.checkNotNullExpressionValue(obj, "it");
        // A denial does nothing, so requestAdd is not retried and the permission is not asked for
        // again.
        if ((Boolean) obj) {
            fragment.requestAdd();
        }
  }

  public PermissionResultCallback(BasePhotoFragment owner) {
    this.owner = owner;
  }
}
