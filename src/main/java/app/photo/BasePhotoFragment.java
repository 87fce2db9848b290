/*
 * Base fragment for screens that show a horizontal strip of photos with add, delete and preview
 * actions. The photos live in a PhotoAdapter created lazily. Adding first checks the storage-read
 * permission. If it is missing, the fragment asks for it and tries again after a grant. It then
 * opens the picker with the current list, and the picker's result replaces the adapter's photos.
 * Tapping a photo opens a preview dialog with the whole list and the tapped position. Subclasses
 * supply the RecyclerView. Both result launchers are registered in the constructor, because the
 * Activity Result API requires registration before the fragment is created.
 */
package app.photo;

import android.content.Context;
import android.os.Bundle;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.photopicker.PhotoActionListener;
import app.ui.photopicker.PhotoAdapter;
import app.ui.photopicker.PhotoPickerContract;
import app.photo.preview.ImagePreviewFragment;
import app.ui.food.statistic.CoroutineUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import kotlin.jvm.internal.Intrinsics;

public abstract class BasePhotoFragment<V extends androidx.viewbinding.ViewBinding> extends BaseTransitionFragment<V> implements PhotoActionListener {

    public static final int NO_REQUEST;

    static {
        NO_REQUEST = 0;
    }
    public final ActivityResultLauncher<String> permissionLauncher;
    public final ActivityResultLauncher<List<String>> addPhotoLauncher;
    /**
     * Holds the adapter, which is built on the first getAdapter() call and reused after that.
     */
    public final kotlin.Lazy adapterLazy;

    public abstract RecyclerView getRecyclerView();

    @Override // app.ui.photopicker.PhotoActionListener
    public void onDeleteClicked(String photo) {
        Intrinsics.checkNotNullParameter(photo, "uriString");
        PhotoAdapter adapter = getAdapter();
        Objects.requireNonNull(adapter);
        Intrinsics.checkNotNullParameter(photo, "uriString");
        // Removes only the first matching entry; an unknown uri gives -1 and leaves the list
        // unchanged.
        int indexOf = adapter.photos.indexOf(photo);
        if ((indexOf >= 0 && indexOf <= adapter.photos.size() - 1 ? 1 : 0) != 0) {
            adapter.photos.remove(indexOf);
            // Reports a one-item removal at that index, so the rows after it shift instead of the
            // whole list redrawing.
            adapter.notifyItemRangeRemoved(indexOf, 1);
        }
    }

    @Override
    public void setupViews() {
        RecyclerView recyclerView = getRecyclerView();
        getActivity();
        // Orientation 0 is horizontal, and reverse layout is off.
        recyclerView.setLayoutManager(new LinearLayoutManager(requireContext(), 0, false));
        recyclerView.setAdapter(getAdapter());
        // Fixed size tells the list that its own bounds do not change when the adapter's contents
        // change.
        recyclerView.setHasFixedSize(true);
    }

    @Override
    public void requestAdd() {
        ActivityResultLauncher launcher;
        Object input;
        Context context = requireContext();
        input = "android.permission.READ_EXTERNAL_STORAGE";
        // Both paths share one launch call. The input starts as the permission name and is
        // replaced by the photo list when checkSelfPermission returns 0, which means granted.
        if (ContextCompat.checkSelfPermission(context, "android.permission.READ_EXTERNAL_STORAGE") == 0) {
            launcher = this.addPhotoLauncher;
            input = getAdapter().photoList;
        } else {
            launcher = permissionLauncher;
        }
        launcher.launch(input);
    }

    @Override // app.ui.photopicker.PhotoActionListener
    public void onPhotoClicked(int position) {
        List photoList = getAdapter().photoList;
        Intrinsics.checkNotNullParameter(photoList, "list");
        ImagePreviewFragment photoPreviewFragment = new ImagePreviewFragment();
        Bundle bundle = new Bundle();
        // The list is copied into a new ArrayList under key "a", and the tapped position is stored
        // under key "b".
        bundle.putStringArrayList("a", new ArrayList<>(photoList));
        bundle.putInt("b", position);
        photoPreviewFragment.setArguments(bundle);
        // Shown through the child fragment manager, so the dialog is tied to this fragment's
        // lifecycle.
        photoPreviewFragment.show(getChildFragmentManager(), "PhotoPreviewFragment");
    }

    public BasePhotoFragment() {
        class AdapterFactory extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
            public AdapterFactory() {
                super(0);
            }

            @Override // k.r.a.a
            public Object invoke() {
                return new PhotoAdapter(BasePhotoFragment.this);
            }
        }

        this.adapterLazy = CoroutineUtils.lazy(new AdapterFactory());
        PhotoSelectCallback photoSelectCallback = new PhotoSelectCallback(this);

        ActivityResultLauncher<List<String>> registerForActivityResult = BasePhotoFragment.this.registerForActivityResult(new PhotoPickerContract(), photoSelectCallback);
        Intrinsics.checkNotNullExpressionValue(registerForActivityResult, "registerForActivityResult(SelectPhotoContract()) {\n        it?.let { listUri ->\n            adapter.loadData(listUri.map { item -> item.toString() })\n        }\n    }");
        this.addPhotoLauncher = registerForActivityResult;
        PermissionResultCallback permissionResultCallback = new PermissionResultCallback(this);
        ActivityResultLauncher<String> registerForActivityResult2 = BasePhotoFragment.this.registerForActivityResult(new ActivityResultContracts.RequestPermission(), permissionResultCallback);
        Intrinsics.checkNotNullExpressionValue(registerForActivityResult2, "registerForActivityResult(ActivityResultContracts.RequestPermission()) {\n        if (it) {\n            requestAdd()\n        }\n    }");
        this.permissionLauncher = registerForActivityResult2;
    }

    public final PhotoAdapter getAdapter() {
        return (PhotoAdapter) this.adapterLazy.getValue();
    }
}
