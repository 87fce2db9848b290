/*
 * Fragment that fills its layout's TemplateView with the next native ad from AppAdsManager. The
 * manager field is filled by the Hilt inject call that BaseHiltFragment makes in setupData, and it
 * must be set before setupViews runs. createBinding builds the AdsBinding by hand from the
 * inflated layout, and setupViews reads that binding, so it relies on the binding having been
 * created first.
 */
package app.ui.ads;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import app.databinding.AdsBinding;

import com.google.android.ads.nativetemplates.TemplateView;

import alnotro.hai.babycare.R;
import alnotro.hai.babycare.base.AppAdsManager;

import kotlin.jvm.internal.Intrinsics;

/**
 * Shows a native ad in a full-screen template.
 */
public final class FullAdsFragment extends BaseHiltFragment {
    
    @Override
    public void setupViews() {
        AppAdsManager appAdsManager = this.appAdsManager;
        // If the manager was never injected, control falls through to an uninitialized-property
        // exception; a null ad leaves the template empty.
        if (appAdsManager != null) {
            com.google.android.gms.ads.nativead.NativeAd ad = appAdsManager.nextAd();
            if (ad != null) {
                // The non-null check fails fast if setupViews runs before createBinding has
                // produced the binding.
                ViewBinding binding = this.binding;
                Intrinsics.checkNotNull(binding);
                ((AdsBinding) binding).ads.setNativeAd(ad);
                return;
            }
            return;
        }
        Intrinsics.throwUninitializedPropertyAccessException("appAdsManager");
        throw null;
    }
    
    @Override
    public ViewBinding createBinding(LayoutInflater inflater, ViewGroup container) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // attachToRoot is false because the fragment's container adds the returned root itself.
        View root = inflater.inflate(R.layout.fragment_full_ads, container, false);
        int i = R.id.ads;
        TemplateView templateView = (TemplateView) root.findViewById(R.id.ads);
        if (templateView != null) {
            AdsBinding adsBinding = new AdsBinding((ConstraintLayout) root, templateView);
            return adsBinding;
        }
        // A layout without the ads view fails here, and the message names the missing resource.
        throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(i)));
    }
    
    public AppAdsManager appAdsManager;
}
