/*
 * Form screen for the parent's name, age, country and avatar, built on a ProfileFormBinding. The
 * "b" boolean argument turns on edit mode, in which the view model fetches the stored parent once
 * the activity is ready and ParentDataObserver fills the fields. In either mode the save menu
 * validates the form and submits collectParent's result, and ParentSaveResultObserver acts on the
 * insert result. Clicking the centre image starts the image picker.
 */
package app.parent.info;

import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.fragment.app.FragmentViewModelLazyKt;

import app.databinding.ProfileFormBinding;

import com.google.android.gms.ads.nativead.NativeAd;

import alnotro.hai.babycare.base.AppAdsManager;
import alnotro.hai.babycare.domain.model.Parent;
import alnotro.hai.babycare.ui.info.parent.ParentInfoViewModel;

import kotlin.Lazy;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlin.text.StringsKt;

public final class ParentInfoFragment extends ParentInfoBaseFragment<ProfileFormBinding> implements View.OnClickListener {
    public static final int defaultValue = 0;
    /**
     * Filled by injection during onAttach; setupViews throws UninitializedPropertyAccessException
     * if it is still null.
     */
    public AppAdsManager appAdsManager;
    public final Lazy viewModelLazy;

    @Override
    public void setupViews() {
        AppAdsManager appAdsManager = this.appAdsManager;
        if (appAdsManager == null) {
            Intrinsics.throwUninitializedPropertyAccessException("appAdsManager");
            throw null;
        }
        NativeAd nextAd = appAdsManager.nextAd();
        // The ad slot is made visible only when the manager has an ad; otherwise it keeps the
        // visibility set in its layout.
        if (nextAd != null) {
            View view = ((ProfileFormBinding) getBinding()).ads;
            view.setVisibility(0);
            ((ProfileFormBinding) getBinding()).ads.setNativeAd(nextAd);
        }
    }

    @Override
    public ProfileFormBinding createBinding(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        ProfileFormBinding inflate = ProfileFormBinding.inflate(layoutInflater, viewGroup, false);
        return inflate;
    }

    @Override
    public void onActivityReady() {
        if (isEditMode()) {
            getViewModel().fetchParentInfo();
        }
    }

    @Override
    public void setupObservers() {
        if (isEditMode()) {
            getViewModel().getParent().observe(getViewLifecycleOwner(), new ParentDataObserver(this));
        }
        getViewModel().getInsertResult().observe(getViewLifecycleOwner(), new ParentSaveResultObserver(this));
    }

    @Override
    public void setupListeners() {
        ((ProfileFormBinding) getBinding()).actionBar.setOnMenuItemClickListener(new SaveMenuListener(this));
        ((ProfileFormBinding) getBinding()).actionBar.setNavigationOnClickListener(new ParentBackClickListener(this));
        ((ProfileFormBinding) getBinding()).ivCenter.setOnClickListener(this);
    }

    @Override
    public void onImageCropped(Uri uri) {
        ImageView imageView = ((ProfileFormBinding) getBinding()).ivCenter;
        loadImage(uri, imageView);
    }

    public final Parent collectParent() {
        // Name and country are trimmed, so "  Spain " is stored as "Spain".
        String name = StringsKt.trim(String.valueOf(((ProfileFormBinding) getBinding()).inputName.getText())).toString();
        // parseInt throws on text that is not an int; SaveMenuListener only calls this after
        // toIntOrNull has accepted the age.
        int age = Integer.parseInt(String.valueOf(((ProfileFormBinding) getBinding()).inputAge.getText()));
        String country = StringsKt.trim(String.valueOf(((ProfileFormBinding) getBinding()).inputCountry.getText())).toString();
        Object tag = ((ProfileFormBinding) getBinding()).ivCenter.getTag();
        String str = null;
        // The avatar comes from the centre image's tag; a missing tag, or one that is not a Uri,
        // leaves it null.
        Uri uri = tag instanceof Uri ? (Uri) tag : null;
        if (uri != null) {
            str = uri.toString();
        }
        return new Parent(name, age, country, str);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == ((ProfileFormBinding) getBinding()).ivCenter.getId()) {
            pickImage();
        }
    }

    public ParentInfoFragment() {
        // The owner supplier returns this fragment, so the view model lives in the fragment's own
        // ViewModelStore and is created on the first getViewModel call. The null factory producer
        // falls back to the default factory, which the base wraps with Hilt's.
        OwnerFragmentSupplier ownerSupplier = new OwnerFragmentSupplier(this);
        this.viewModelLazy = FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(ParentInfoViewModel.class), new ViewModelStoreSupplier(ownerSupplier), null);
    }

    public final ParentInfoViewModel getViewModel() {
        return (ParentInfoViewModel) this.viewModelLazy.getValue();
    }

    public final boolean isEditMode() {
        Bundle arguments = getArguments();
        // Missing arguments or a missing "b" key both mean false, that is, a first entry rather
        // than an edit.
        return arguments != null && arguments.getBoolean("b");
    }
}
