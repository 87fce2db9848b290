/*
 * Pager adapter for the preview: one page per photo, plus an optional final FullAdsFragment page.
 */
package app.photo.preview;

import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import app.ui.ads.FullAdsFragment;

import java.util.List;

import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;

public final class PreviewPagerAdapter extends FragmentStateAdapter {
    /**
     * When true, one extra page after the photos shows a FullAdsFragment.
     */
    public final boolean hasFooter;
    public final List<String> photos;

    public PreviewPagerAdapter(Fragment fragment, List<String> list, boolean z) {
        super(fragment);
        Intrinsics.checkNotNullParameter(fragment, "fragment");
        Intrinsics.checkNotNullParameter(list, "list");
        this.photos = list;
        this.hasFooter = z;
    }

    @Override
    public int getItemCount() {
        // Example: 3 photos with the extra page give 4 pages; positions 0 to 2 are photos and 3 is
        // the FullAdsFragment.
        return this.photos.size() + (this.hasFooter ? 1 : 0);
    }

    @Override
    public Fragment createFragment(int i) {
        if (i < this.photos.size()) {
            PhotoPageFragment photoPageFragment = new PhotoPageFragment();
            // Each page gets its photo string under "a", the key PhotoPageFragment reads.
            Pair[] pairArr = new Pair[]{new Pair<>("a", this.photos.get(i))};
            photoPageFragment.setArguments(androidx.core.os.BundleKt.bundleOf(pairArr));
            return photoPageFragment;
        }
        return new FullAdsFragment();
    }
}
