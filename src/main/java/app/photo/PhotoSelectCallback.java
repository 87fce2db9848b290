/*
 * Receives the picker's list of Uris, converts each one to its string form, and replaces the
 * owning fragment's adapter photos with the result. A null result leaves the photos unchanged.
 */
package app.photo;

import android.net.Uri;

import app.ui.photopicker.PhotoAdapter;
import app.ui.food.statistic.CoroutineUtils;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

/**
 * @see BasePhotoFragment
 */
public final class PhotoSelectCallback implements androidx.activity.result.ActivityResultCallback {
  public final BasePhotoFragment owner;

  @Override
   public final void onActivityResult(Object obj) {
    List list = (List) obj;
        int i = BasePhotoFragment.NO_REQUEST;
        Intrinsics.checkNotNullParameter(this.owner, "this$0");
        if (list != null) {
            PhotoAdapter adapter = this.owner.getAdapter();
            // The initial capacity comes from the input through the helper, with 10 passed as the
            // default size.
            ArrayList arrayList = new ArrayList(CoroutineUtils.collectionSizeOrDefault(list, 10));
            Iterator it = list.iterator();
            while (it.hasNext()) {
                String uri = ((Uri) it.next()).toString();
                Intrinsics.checkNotNullExpressionValue(uri, "item.toString()");
                arrayList.add(uri);
            }
            // The adapter receives a freshly built list, not the picker's own list object.
            adapter.setPhotos(arrayList);
        }
  }

  public PhotoSelectCallback(BasePhotoFragment owner) {
    this.owner = owner;
  }
}
