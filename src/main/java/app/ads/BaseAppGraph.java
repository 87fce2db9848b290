/*
 * Joins Hilt's FragmentComponent with the per-screen injector interfaces that the app's fragments
 * cast the component to. Eight abstract inject overloads do the field injection. A concrete
 * subclass must supply them, along with any method of the listed interfaces that this class leaves
 * unimplemented. The bridge methods let a fragment call its own interface method, whatever its
 * name (injectParentInfo, injectFragment, visit), and reach the matching overload. Java picks the
 * overload from the argument's static type at compile time, so each bridge lands on the inject for
 * its own fragment class.
 */
package app.ads;

import alnotro.hai.babycare.ui.growth.add.GrowthInfoFragment;
import alnotro.hai.babycare.ui.growth.result.GrowthResultFragment;
import alnotro.hai.babycare.ui.main.home.feeding.bottle.BottleFragmentInjector;
import alnotro.hai.babycare.ui.main.teeth.TeethFragment;

import app.account.coroutine.AccountFragmentInjector;
import app.ui.health.pages.medicine.MedicineFragment;
import app.babycare.android.ui.main.home.feeding.breast.BreastFragmentInjector;
import app.babycare.ui.main.activity.listeners.FragmentInjector;
import app.di.fragment.SickFragment;
import app.growth.add.GrowthInfoFragmentVisitor;
import app.growth.result.nav.GrowthResultInjector;
import app.injection.add.coroutine.AddInjectionFragmentInjector;
import app.main.adapter.AppFragmentInjector;
import app.noise.player.NoiseListFragmentInjector;
import app.parent.info.ParentInfoFragment;
import app.parent.info.ParentInfoInjector;
import app.photo.preview.ImagePreviewFragment;
import app.photo.preview.PreviewInjector;
import app.statistic.feeding.FeedingStatisticFragmentInjector;
import app.teeth.TeethFragmentVisitor;
import app.ui.ads.FullAdsInjector;
import app.ui.child.ChildManagementInjector;
import app.ui.childinfo.ChildInfoFragment;
import app.ui.childinfo.ChildInfoInjector;
import app.ui.feeding.bottle.BottleStatisticInjector;
import app.ui.feeding.breast.BreastStatisticInjector;
import app.ui.feeding.food.listeners.FoodFragmentInjector;
import app.ui.food.statistic.FoodStatisticInjector;
import app.ui.growth.chart.ChartFragmentInjector;
import app.ui.health.pages.medicine.MedicineFragmentInjector;
import app.ui.home.feeding.FeedingInjector;
import app.ui.home.growth.HomeFragmentInjector;
import app.ui.injection.click.InjectionFragmentInjector;
import app.ui.rating.RatingInjector;

import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.GeneratedComponent;

/**
 * The fragment component: every fragment's injector interface, each handing on to the
 * component's inject method for that fragment.
 */
public abstract class BaseAppGraph implements FragmentComponent, GeneratedComponent,
        DefaultViewModelFactories.FragmentEntryPoint,
        AccountFragmentInjector, FragmentInjector, AddInjectionFragmentInjector, AppFragmentInjector,
        NoiseListFragmentInjector, FeedingStatisticFragmentInjector, FullAdsInjector,
        ChildManagementInjector, BottleStatisticInjector, BreastStatisticInjector, FoodFragmentInjector,
        FoodStatisticInjector, ChartFragmentInjector, FeedingInjector, HomeFragmentInjector,
        InjectionFragmentInjector, RatingInjector, ParentInfoInjector, ChildInfoInjector,
        MedicineFragmentInjector, GrowthResultInjector, PreviewInjector, TeethFragmentVisitor,
        GrowthInfoFragmentVisitor, app.di.fragment.FragmentInjector, BottleFragmentInjector,
        BreastFragmentInjector {

    /**
     * These are abstract so the implementing subclass supplies the real field injection. Each
     * overload takes one fragment class, and the bridges below resolve to it through the parameter
     * type.
     */
    public abstract void inject(ParentInfoFragment fragment);

    public abstract void inject(ChildInfoFragment fragment);

    public abstract void inject(MedicineFragment fragment);

    public abstract void inject(GrowthResultFragment fragment);

    public abstract void inject(ImagePreviewFragment fragment);

    public abstract void inject(TeethFragment fragment);

    public abstract void inject(GrowthInfoFragment fragment);

    public abstract void inject(SickFragment fragment);

    /**
     * Each bridge only forwards, so all injection behaviour lives in the overloads above and none
     * of it in the bridge.
     */
    @Override
    public void injectParentInfo(ParentInfoFragment fragment) {
        inject(fragment);
    }

    @Override
    public void injectChildInfo(ChildInfoFragment fragment) {
        inject(fragment);
    }

    @Override
    public void injectMedicine(MedicineFragment fragment) {
        inject(fragment);
    }

    /**
     * Two injectFragment methods exist, for GrowthResultFragment and ImagePreviewFragment. They
     * differ only by parameter type, so each inject(fragment) call binds to its own overload.
     */
    @Override
    public void injectFragment(GrowthResultFragment fragment) {
        inject(fragment);
    }

    @Override
    public void injectFragment(ImagePreviewFragment fragment) {
        inject(fragment);
    }

    /**
     * This is the visitor-style entry: the fragment passes itself to visit, and the call is turned
     * into ordinary injection.
     */
    @Override
    public void visit(TeethFragment fragment) {
        inject(fragment);
    }

    @Override
    public void visit(GrowthInfoFragment fragment) {
        inject(fragment);
    }

    @Override
    public void injectSickFragment(SickFragment fragment) {
        inject(fragment);
    }
}
