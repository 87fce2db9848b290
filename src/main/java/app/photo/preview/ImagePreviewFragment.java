/*
 * Dialog fragment that pages through photos with a tab strip. newInstance stores the photo list
 * under argument "a" and the start index under "b". onCreateView binds the layout by hand, and
 * onViewCreated fills a ViewPager2 with a PreviewPagerAdapter, jumps to the start index and links
 * the TabLayout to the pager. The injected appAdsManager decides whether a FullAdsFragment page
 * follows the photos, so injection in onAttach must run before the view is created. The view model
 * is created lazily and first read in onCreate to log an analytics event.
 */
package app.photo.preview;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.viewpager2.widget.ViewPager2;

import app.databinding.FrameTabBinding;
import app.ui.food.statistic.CoroutineUtils;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;

import alnotro.hai.babycare.R;
import alnotro.hai.babycare.base.AppAdsManager;
import alnotro.hai.babycare.view.photo.preview.PhotoPreviewViewModel;

import java.util.ArrayList;
import java.util.List;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

public final class ImagePreviewFragment extends HiltBaseFragment {
    public static final int COMPANION;
    /**
     * Filled by injection; onViewCreated throws UninitializedPropertyAccessException if it is
     * still null.
     */
    public AppAdsManager appAdsManager;
    /**
     * Set in onCreateView; every later read checks it and throws if it was never set.
     */
    public FrameTabBinding binding;
    /**
     * Resolved on the first getValue and scoped to this fragment's own ViewModelStore.
     */
    public final Lazy viewModel;

    static {
        COMPANION = 0;
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Applies the photo screen dialog style; style 0 is DialogFragment.STYLE_NORMAL.
        setStyle(0, R.style.PhotoScreenDialogFragment);
        // Reading viewModel here forces its creation and logs a preview_photo analytics event each
        // time the fragment is created.
        CoroutineUtils.logEvent(((PhotoPreviewViewModel) this.viewModel.getValue()).analytics, "preview_photo", null, 2, null);
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        View view = layoutInflater.inflate(R.layout.fragment_image_preview, viewGroup, false);
        // missingId tracks the view being looked up, so the error below names the first required
        // view that is absent.
        int missingId = R.id.iv_back;
        ImageView imageView = (ImageView) view.findViewById(R.id.iv_back);
        if (imageView != null) {
            missingId = R.id.tab_layout;
            TabLayout tabLayout = (TabLayout) view.findViewById(R.id.tab_layout);
            if (tabLayout != null) {
                missingId = R.id.view_pager;
                ViewPager2 viewPager2 = (ViewPager2) view.findViewById(R.id.view_pager);
                if (viewPager2 != null) {
                    FrameLayout root = (FrameLayout) view;
                    FrameTabBinding inflate = new FrameTabBinding(root, imageView, tabLayout, viewPager2);
                    Intrinsics.checkNotNullExpressionValue(inflate, "inflate(inflater, container, false)");
                    this.binding = inflate;
                    Intrinsics.checkNotNullExpressionValue(root, "binding.root");
                    return root;
                }
            }
        }
        // Example: if iv_back exists but tab_layout does not, the message ends with tab_layout's
        // resource name.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, bundle);
        FrameTabBinding frameTabBinding = this.binding;
        if (frameTabBinding != null) {
            frameTabBinding.imageView.setOnClickListener(new DismissClickListener(this));
            FrameTabBinding frameTabBinding2 = this.binding;
            if (frameTabBinding2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            ViewPager2 viewPager2 = frameTabBinding2.viewPager;
            // A missing list falls back to empty, which gives a pager with no photo pages.
            List stringArrayList = requireArguments().getStringArrayList("a");
            if (stringArrayList == null) {
                stringArrayList = kotlin.collections.EmptyList.INSTANCE;
            }
            AppAdsManager appAdsManager2 = this.appAdsManager;
            if (appAdsManager2 != null) {
                // The extra page is added only when nextAd returns non-null at this moment.
                viewPager2.setAdapter(new PreviewPagerAdapter(this, stringArrayList, appAdsManager2.nextAd() != null));
                FrameTabBinding frameTabBinding3 = this.binding;
                if (frameTabBinding3 != null) {
                    // Jumps to the start index without animation; newInstance with three photos
                    // and index 1, plus an extra page, opens on the second of four pages.
                    frameTabBinding3.viewPager.setCurrentItem(requireArguments().getInt("b"), false);
                    FrameTabBinding frameTabBinding4 = this.binding;
                    if (frameTabBinding4 != null) {
                        // Attaching the mediator creates one tab per pager page and keeps the
                        // selected tab and the current page in step.
                        new TabLayoutMediator(frameTabBinding4.tabLayout, frameTabBinding4.viewPager, NoOpTabConfigurator.INSTANCE).attach();
                        return;
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("appAdsManager");
                throw null;
            }
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
    }

    public ImagePreviewFragment() {
        Function0 ownerProducer = new Function0() {
            @Override
            public Object invoke() {
                return ImagePreviewFragment.this;
            }
        };
        // A null factory producer lets the fragment's default factory, the Hilt one from
        // HiltBaseFragment, build the model.
        this.viewModel = androidx.fragment.app.FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(PhotoPreviewViewModel.class), new Function0() {
            @Override
            public Object invoke() {
                ViewModelStore viewModelStore = ((ViewModelStoreOwner) ownerProducer.invoke()).getViewModelStore();
                Intrinsics.checkNotNullExpressionValue(viewModelStore, "ownerProducer().viewModelStore");
                return viewModelStore;
            }
        }, null);
    }

    /**
     * The list is copied into an ArrayList because Bundle stores string lists only as ArrayList.
     */
    public static final ImagePreviewFragment newInstance(List<String> list, int i) {
        Intrinsics.checkNotNullParameter(list, "list");
        ImagePreviewFragment imagePreviewFragment = new ImagePreviewFragment();
        Bundle bundle = new Bundle();
        bundle.putStringArrayList("a", new ArrayList<>(list));
        bundle.putInt("b", i);
        imagePreviewFragment.setArguments(bundle);
        return imagePreviewFragment;
    }
}
