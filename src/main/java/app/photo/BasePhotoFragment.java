package app.photo;

import android.content.Context;
import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.photopicker.PhotoActionListener;
import app.ui.photopicker.PhotoAdapter;
import app.module.core.component.photo.picker.SelectPhotoContract;
import app.module.core.component.photo.preview.PhotoPreviewFragment;
import app.ui.food.statistic.CoroutineUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import k.r.b.i_2;

/**
 * Base for screens with a photo strip. Both result launchers are registered in the constructor.
 */
public abstract class BasePhotoFragment<V extends e.b0.a> extends BaseTransitionFragment<V> implements PhotoActionListener {

    public static final int NO_REQUEST;

    static {
        NO_REQUEST = 0;
    }
    public final e.a.e.b_2<String> permissionLauncher;
    public final e.a.e.b_2<List<String>> addPhotoLauncher;
    public final k.c_2 adapterLazy;

    public abstract RecyclerView getRecyclerView();

    @Override // app.ui.photopicker.PhotoActionListener
    public void onDeleteClicked(String photo) {
        i_2.e(photo, "uriString");
        PhotoAdapter adapter = getAdapter();
        Objects.requireNonNull(adapter);
        i_2.e(photo, "uriString");
        // Only the first matching entry is removed. An unknown string changes nothing.
        int indexOf = adapter.photos.indexOf(photo);
        if ((indexOf >= 0 && indexOf <= adapter.photos.size() - 1 ? 1 : 0) != 0) {
            adapter.photos.remove(indexOf);
            adapter.a_4.f(indexOf, 1);
        }
    }

    @Override
    public void setupViews() {
        RecyclerView recyclerView = getRecyclerView();
        getActivity();
        // Orientation 0, not reversed.
        recyclerView.setLayoutManager(new LinearLayoutManager(0, false));
        recyclerView.setAdapter(getAdapter());
        recyclerView.setHasFixedSize(true);
    }

    @Override
    public void requestAdd() {
        e.a.e.b_2 launcher;
        Object input;
        // A check result of 0 sends the current photo list to the picker. Any other result sends
        // the permission name to the permission launcher instead.
        Context context = requireContext();
        input = "android.permission.READ_EXTERNAL_STORAGE";
        if (e.i.d.a.a(context, "android.permission.READ_EXTERNAL_STORAGE") == 0) {
            launcher = this.addPhotoLauncher;
            input = getAdapter().photoList;
        } else {
            launcher = permissionLauncher;
        }
        // The launcher and the input are chosen together, so the picker always gets a list and the
        // permission launcher always gets a string.
        launcher.a(input, null);
    }

    /**
     * Opens the preview dialog on the full list at the tapped position. The position is not
     * range-checked here.
     */
    @Override // app.ui.photopicker.PhotoActionListener
    public void onPhotoClicked(int position) {
        List photoList = getAdapter().photoList;
        i_2.e(photoList, "list");
        PhotoPreviewFragment photoPreviewFragment = new PhotoPreviewFragment();
        Bundle bundle = new Bundle();
        // The list is copied so later adapter changes do not alter the preview's arguments.
        bundle.putStringArrayList("a", new ArrayList<>(photoList));
        bundle.putInt("b", position);
        photoPreviewFragment.setArguments(bundle);
        photoPreviewFragment.show(getChildFragmentManager(), "PhotoPreviewFragment");
    }

    public BasePhotoFragment() {
        // Builds a PhotoAdapter bound to this fragment. getAdapter returns the value held by
        // adapterLazy.
        class AdapterFactory extends k.r.b.j_2 implements k.r.a.a {
            public AdapterFactory() {
                super(0);
            }

            @Override // k.r.a.a
            public Object e() {
                return new PhotoAdapter(BasePhotoFragment.this);
            }
        }

        this.adapterLazy = CoroutineUtils.m0(new AdapterFactory());
        PhotoSelectCallback photoSelectCallback = new PhotoSelectCallback(this);

        // AndroidX requires result launchers to be registered before the fragment is created,
        // which is why this happens in the constructor rather than in a lifecycle method.
        e.a.e.b_2<List<String>> registerForActivityResult = BasePhotoFragment.this.registerForActivityResult(new SelectPhotoContract(), photoSelectCallback);
        i_2.d(registerForActivityResult, "registerForActivityResult(SelectPhotoContract()) {\n        it?.let { listUri ->\n            adapter.loadData(listUri.map { item -> item.toString() })\n        }\n    }");
        this.addPhotoLauncher = registerForActivityResult;
        PermissionResultCallback permissionResultCallback = new PermissionResultCallback(this);
        // On a granted permission, this callback calls requestAdd again, which then opens the
        // picker.
        e.a.e.b_2<String> registerForActivityResult2 = BasePhotoFragment.this.registerForActivityResult(new e.a.e.d.d_2(), permissionResultCallback);
        i_2.d(registerForActivityResult2, "registerForActivityResult(ActivityResultContracts.RequestPermission()) {\n        if (it) {\n            requestAdd()\n        }\n    }");
        this.permissionLauncher = registerForActivityResult2;
    }

    public final PhotoAdapter getAdapter() {
        return (PhotoAdapter) this.adapterLazy.getValue();
    }
}
