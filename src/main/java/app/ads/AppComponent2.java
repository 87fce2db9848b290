/*
 * Wires the app's object graph for Hilt. AppComponent2 is the application-level component: it
 * lazily creates one shared instance each of the preferences store, the database, the event
 * logger, the ad managers and the data repositories. Nested classes form the service,
 * activity-retained, view-model, activity and fragment levels, and each is made by a builder that
 * carries a reference back to appComponent2, so every level reads the same application singletons.
 * View models are built on demand by SwitchingProvider, which switches on an integer id and pairs
 * new use cases with the shared repositories. Activities and fragments have fields set directly by
 * inject methods, mostly to the shared AppAdsManager or EventLogger.
 */
package app.ads;

import android.app.Activity;
import android.app.Application;
import android.app.Service;

import androidx.fragment.app.Fragment;

import app.review.AppUpdateHelper;
import app.review.InAppReviewHelper;
import app.repository.ActivityRepositoryImpl;
import app.repository.BabyTrackerRepositoryImpl;
import app.repository.ChildRepositoryImpl;
import app.repository.FeedRepositoryImpl;
import app.repository.GrowthRepositoryImpl;
import app.repository.HealthRepositoryImpl;
import app.repository.InjectionRepositoryImpl;
import app.repository.ParentRepositoryImpl;
import app.repository.TeethRepositoryImpl;
import app.storage.PreferencesStore;
import app.tracker.repository.ActivityRepository;
import app.tracker.repository.ChildRepository;
import app.tracker.repository.FeedingRepository;
import app.tracker.repository.GrowthRepository;
import app.tracker.repository.InjectionRepository;
import app.tracker.repository.ParentRepository;
import app.tracker.repository.TeethRepository;
import app.tracker.repository.TrackerEventRepository;
import app.usecase.activity.DeleteActivityUseCase;
import app.usecase.activity.SaveActivityUseCase;
import app.usecase.child.LoadChildrenUseCase;
import app.usecase.child.ObserveActiveChildUseCase;
import app.usecase.child.ObserveChildUseCase;
import app.usecase.child.ObserveChildrenUseCase;
import app.usecase.child.SaveChildUseCase;
import app.usecase.growth.DeleteGrowthUseCase;
import app.usecase.growth.InsertGrowthUseCase;
import domain.interactor.food.DeleteBreastUseCase;
import domain.interactor.food.DeleteFoodUseCase;
import domain.interactor.food.SaveBottleRecordUseCase;
import domain.interactor.food.SaveBreastRecordUseCase;
import domain.interactor.food.SaveFeedRecordUseCase;
import domain.interactor.food.SaveFoodRecordUseCase;
import domain.interactor.food.SaveFoodUseCase;
import app.usecase.injection.DeleteInjectionUseCase;
import app.usecase.injection.ObserveInjectionsUseCase;
import app.usecase.injection.SaveInjectionUseCase;
import interactor.medicine.DeleteMedicineUseCase;
import interactor.medicine.InsertMedicineUseCase;
import app.usecase.settings.InsertParentUseCase;
import app.usecase.settings.LoadSettingsUseCase;
import app.sick.interactor.DeleteSickUseCase;
import app.sick.interactor.InsertSickUseCase;
import app.teeth.interactor.DeleteTeethTimeUseCase;
import app.teeth.interactor.SaveMilestoneUseCase;
import app.tracker.interactor.LoadGrowthUseCase;
import app.tracker.interactor.ObserveGrowthListUseCase;
import app.tracker.interactor.SaveGrowthUseCase;
import app.format.EventLogger;
import app.format.FirebaseEventLogger;
import app.ui.childinfo.ChildInfoFragment;
import app.parent.info.ParentInfoFragment;
import app.ui.feeding.bottle.BottleStatisticFragment;
import app.ui.feeding.breast.BreastStatisticFragment;
import app.ui.food.statistic.CoroutineUtils;
import app.ui.food.statistic.FoodStatisticFragment;
import app.ui.health.pages.medicine.MedicineFragment;
import app.di.fragment.SickFragment;
import app.ui.ads.FullAdsFragment;
import app.photo.preview.ImagePreviewFragment;

import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;


import alnotro.hai.babycare.BabyApplication;
import alnotro.hai.babycare.base.AppAdsManager;
import alnotro.hai.babycare.billing.BillingViewModel;
import alnotro.hai.babycare.billing.LicenseViewModel;
import alnotro.hai.babycare.data.cached.ApplicationDatabase;
import alnotro.hai.babycare.ui.growth.add.GrowthInfoFragment;
import alnotro.hai.babycare.ui.growth.add.GrowthInfoViewModel;
import alnotro.hai.babycare.ui.growth.chart.GrowthChartFragment;
import alnotro.hai.babycare.ui.growth.chart.GrowthChartViewModel;
import alnotro.hai.babycare.ui.growth.result.GrowthResultFragment;
import alnotro.hai.babycare.ui.info.InfoActivity;
import alnotro.hai.babycare.ui.info.child.ChildInfoViewModel;
import alnotro.hai.babycare.ui.info.parent.ParentInfoViewModel;
import alnotro.hai.babycare.ui.main.MainActivity;
import alnotro.hai.babycare.ui.main.account.AccountFragment;
import alnotro.hai.babycare.ui.main.account.AccountViewModel;
import alnotro.hai.babycare.ui.main.account.child.ChildManagementFragment;
import alnotro.hai.babycare.ui.main.account.child.ChildManagementViewModel;
import alnotro.hai.babycare.ui.main.account.rating.RatingFragment;
import alnotro.hai.babycare.ui.main.account.rating.RatingViewModel;
import alnotro.hai.babycare.ui.main.activity.BabyActivityFragment;
import alnotro.hai.babycare.ui.main.activity.BabyActivityViewModel;
import alnotro.hai.babycare.ui.main.app.AppFragment;
import alnotro.hai.babycare.ui.main.home.HomeFragment;
import alnotro.hai.babycare.ui.main.home.HomeViewModel;
import alnotro.hai.babycare.ui.main.home.feeding.FeedingFragment;
import alnotro.hai.babycare.ui.main.home.feeding.FeedingViewModel;
import alnotro.hai.babycare.ui.main.home.feeding.base.BaseFeedingViewModel;
import alnotro.hai.babycare.ui.main.home.feeding.bottle.BottleFragment;
import alnotro.hai.babycare.ui.main.home.feeding.breast.BreastFragment;
import alnotro.hai.babycare.ui.main.home.feeding.breast.BreastViewModel;
import alnotro.hai.babycare.ui.main.home.feeding.breast.CountingService;
import alnotro.hai.babycare.ui.main.home.feeding.food.FoodFragment;
import alnotro.hai.babycare.ui.main.home.health.medicine.MedicineViewModel;
import alnotro.hai.babycare.ui.main.home.health.sick.SickViewModel;
import alnotro.hai.babycare.ui.main.home.injection.BabyInjectionFragment;
import alnotro.hai.babycare.ui.main.home.injection.BabyInjectionViewModel;
import alnotro.hai.babycare.ui.main.home.injection.add.AddInjectionFragment;
import alnotro.hai.babycare.ui.main.home.injection.add.AddInjectionViewModel;
import alnotro.hai.babycare.ui.main.statistic.feeding.FeedingStatisticFragment;
import alnotro.hai.babycare.ui.main.statistic.feeding.bottle.BottleStatisticViewModel;
import alnotro.hai.babycare.ui.main.statistic.feeding.breast.BreastStatisticViewModel;
import alnotro.hai.babycare.ui.main.statistic.feeding.food.FoodStatisticViewModel;
import alnotro.hai.babycare.ui.main.teeth.TeethFragment;
import alnotro.hai.babycare.ui.main.teeth.TeethViewModel;
import alnotro.hai.babycare.ui.noise.NoiseListFragment;
import alnotro.hai.babycare.ui.noise.NoiseListViewModel;
import alnotro.hai.babycare.ui.splash.SplashActivity;
import alnotro.hai.babycare.ui.splash.SplashViewModel;
import alnotro.hai.babycare.view.photo.preview.PhotoPreviewViewModel;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

import dagger.hilt.android.ActivityRetainedLifecycle;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory;
import dagger.hilt.android.internal.managers.ActivityRetainedComponentManager_Lifecycle_Factory;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.internal.DoubleCheck;
import dagger.internal.MapBuilder;
import dagger.internal.MemoizedSentinel;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideApplicationFactory;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;

/**
 * Root component, made once with the ApplicationContextModule that supplies the Application and
 * Context. Each lazy field starts as a sentinel and is replaced once by a real object. After that,
 * its getter returns that same instance for the life of this component.
 */
public final class AppComponent2 extends BaseAppScope {
    /**
     * Self-reference passed to builders, so nested components reach the application singletons
     * through it.
     */
    public final AppComponent2 appComponent2 = this;
    // Singletons are created lazily with double-checked locking; the sentinel marks "not yet created".
    public volatile Object preferencesStore = new MemoizedSentinel();
    /**
     * Holds the AppOpenAdManager. In this class it is created and read only in
     * inject(BabyApplication), which has no separate getter.
     */
    public volatile Object appManager = new MemoizedSentinel();
    /**
     * Holds the AppAdsManager that getAdsManager hands to the application and to most fragments.
     */
    public volatile Object adsManager = new MemoizedSentinel();
    public volatile Object eventLogger = new MemoizedSentinel();
    public volatile Object parentRepository = new MemoizedSentinel();
    /**
     * Holds the database from ApplicationDatabase.create. Every repository getter except
     * getParentRepository passes it on.
     */
    public volatile Object database = new MemoizedSentinel();
    public volatile Object injectionRepository = new MemoizedSentinel();
    public volatile Object activityRepository = new MemoizedSentinel();
    public volatile Object feedingRepository = new MemoizedSentinel();
    public volatile Object childRepository = new MemoizedSentinel();
    /**
     * Kept apart from growthRepository, so the TrackerEventRepository and the GrowthRepository are
     * two different objects that can both exist at once.
     */
    public volatile Object trackerEventRepository = new MemoizedSentinel();
    public volatile Object growthRepository = new MemoizedSentinel();
    public volatile Object healthRepository = new MemoizedSentinel();
    public volatile Object teethRepository = new MemoizedSentinel();
    /**
     * Supplies the Application and Context through the ApplicationContextModule_Provide factories.
     * It is the only constructor input, and every singleton here is built from it.
     */
    public final ApplicationContextModule applicationContextModule;

    /**
     * Nothing is built here, because every lazy field starts as a sentinel; each object is created
     * by the first call to its getter.
     */
    public AppComponent2(ApplicationContextModule applicationContextModule) {
        this.applicationContextModule = applicationContextModule;
    }

    /**
     * Returns the single ParentRepositoryImpl, backed only by the preferences store. The field is
     * read without a lock first. If it is still the sentinel, the method locks on that sentinel
     * and reads again, so threads racing here build at most one instance. The method is static and
     * takes the component as an argument, so nested components call it as
     * AppComponent2.getParentRepository(appComponent2).
     */
    public static ParentRepository getParentRepository(AppComponent2 component) {
        Object local = component.parentRepository;
        if (local instanceof MemoizedSentinel) {
            synchronized (local) {
                local = component.parentRepository;
                if (local instanceof MemoizedSentinel) {
                    local = new ParentRepositoryImpl(component.getPreferencesStore());
                    // reentrantCheck throws IllegalStateException if the field was set to a
                    // different object while the constructor ran, which would mean building this
                    // object asked for itself. Otherwise the new instance is stored in the field.
                    DoubleCheck.reentrantCheck(component.parentRepository, local);
                    component.parentRepository = local;
                }
            }
        }
        return (ParentRepository) local;
    }

    /**
     * The only repository here built with the Context as well as the database, preferences store
     * and event logger. Its first call may create all three of those singletons while holding this
     * field's lock. Locks are per field and are taken in the order the getters call one another.
     */
    public static InjectionRepository getInjectionRepository(AppComponent2 component) {
        Object local = component.injectionRepository;
        if (local instanceof MemoizedSentinel) {
            synchronized (local) {
                local = component.injectionRepository;
                if (local instanceof MemoizedSentinel) {
                    local = new InjectionRepositoryImpl(
                            ApplicationContextModule_ProvideContextFactory.provideContext(component.applicationContextModule),
                            component.getDatabase(),
                            component.getPreferencesStore(),
                            component.getEventLogger()
                    );
                    DoubleCheck.reentrantCheck(component.injectionRepository, local);
                    component.injectionRepository = local;
                }
            }
        }
        return (InjectionRepository) local;
    }

    /**
     * Builds ActivityRepositoryImpl from the database, preferences store and event logger on the
     * first call. View model case 2 wraps its save and delete use cases around this one instance.
     */
    public static ActivityRepository getActivityRepository(AppComponent2 component) {
        Object local = component.activityRepository;
        if (local instanceof MemoizedSentinel) {
            synchronized (local) {
                local = component.activityRepository;
                if (local instanceof MemoizedSentinel) {
                    local = new ActivityRepositoryImpl(
                            component.getDatabase(),
                            component.getPreferencesStore(),
                            component.getEventLogger()
                    );
                    DoubleCheck.reentrantCheck(component.activityRepository, local);
                    component.activityRepository = local;
                }
            }
        }
        return (ActivityRepository) local;
    }

    /**
     * The FeedRepositoryImpl instance is shared by the use cases in view model cases 6, 7, 8, 11
     * and 12 and by CountingService. A record saved from the service and one saved from a screen
     * therefore go through the same object.
     */
    public static FeedingRepository getFeedingRepository(AppComponent2 component) {
        Object local = component.feedingRepository;
        if (local instanceof MemoizedSentinel) {
            synchronized (local) {
                local = component.feedingRepository;
                if (local instanceof MemoizedSentinel) {
                    local = new FeedRepositoryImpl(
                            component.getDatabase(),
                            component.getPreferencesStore(),
                            component.getEventLogger()
                    );
                    DoubleCheck.reentrantCheck(component.feedingRepository, local);
                    component.feedingRepository = local;
                }
            }
        }
        return (FeedingRepository) local;
    }

    /**
     * Built from the database and the preferences store. getObserveActiveChildUseCase and view
     * model cases 9, 10 and 23 read this repository.
     */
    public static ChildRepository getChildRepository(AppComponent2 component) {
        Object local = component.childRepository;
        if (local instanceof MemoizedSentinel) {
            synchronized (local) {
                local = component.childRepository;
                if (local instanceof MemoizedSentinel) {
                    local = new ChildRepositoryImpl(
                            component.getDatabase(),
                            component.getPreferencesStore()
                    );
                    DoubleCheck.reentrantCheck(component.childRepository, local);
                    component.childRepository = local;
                }
            }
        }
        return (ChildRepository) local;
    }

    /**
     * Returns the TrackerEventRepository built on BabyTrackerRepositoryImpl. Growth saving, growth
     * list observing and growth loading all go through it. It is a different singleton from
     * getGrowthRepository.
     */
    public static TrackerEventRepository getTrackerEventRepository(AppComponent2 component) {
        Object local = component.trackerEventRepository;
        if (local instanceof MemoizedSentinel) {
            synchronized (local) {
                local = component.trackerEventRepository;
                if (local instanceof MemoizedSentinel) {
                    // Takes the same two arguments as ChildRepositoryImpl but is held in its own
                    // field. View model cases 13, 15, 23 and 24 read it.
                    local = new BabyTrackerRepositoryImpl(
                            component.getDatabase(),
                            component.getPreferencesStore()
                    );
                    DoubleCheck.reentrantCheck(component.trackerEventRepository, local);
                    component.trackerEventRepository = local;
                }
            }
        }
        return (TrackerEventRepository) local;
    }

    /**
     * GrowthRepositoryImpl gets the database and event logger but no preferences store. Among the
     * view models, only GrowthInfoViewModel (case 14) uses it.
     */
    public static GrowthRepository getGrowthRepository(AppComponent2 component) {
        Object local = component.growthRepository;
        if (local instanceof MemoizedSentinel) {
            synchronized (local) {
                local = component.growthRepository;
                if (local instanceof MemoizedSentinel) {
                    local = new GrowthRepositoryImpl(
                            component.getDatabase(),
                            component.getEventLogger()
                    );
                    DoubleCheck.reentrantCheck(component.growthRepository, local);
                    component.growthRepository = local;
                }
            }
        }
        return (GrowthRepository) local;
    }

    /**
     * Declared to return HealthRepositoryImpl itself rather than an interface type. The medicine
     * use cases of case 17 and the sick use cases of case 22 all take this one instance.
     */
    public static HealthRepositoryImpl getHealthRepository(AppComponent2 component) {
        Object local = component.healthRepository;
        if (local instanceof MemoizedSentinel) {
            synchronized (local) {
                local = component.healthRepository;
                if (local instanceof MemoizedSentinel) {
                    local = new HealthRepositoryImpl(
                            component.getDatabase(),
                            component.getPreferencesStore(),
                            component.getEventLogger()
                    );
                    DoubleCheck.reentrantCheck(component.healthRepository, local);
                    component.healthRepository = local;
                }
            }
        }
        return (HealthRepositoryImpl) local;
    }

    /**
     * Backs the milestone and teeth-time use cases of TeethViewModel (case 24). It is built from
     * the database and the event logger.
     */
    public static TeethRepository getTeethRepository(AppComponent2 component) {
        Object local = component.teethRepository;
        if (local instanceof MemoizedSentinel) {
            synchronized (local) {
                local = component.teethRepository;
                if (local instanceof MemoizedSentinel) {
                    local = new TeethRepositoryImpl(
                            component.getDatabase(),
                            component.getEventLogger()
                    );
                    DoubleCheck.reentrantCheck(component.teethRepository, local);
                    component.teethRepository = local;
                }
            }
        }
        return (TeethRepository) local;
    }

    /**
     * Sets the application's two ad fields. The AppOpenAdManager is cached in appManager with the
     * same double-checked locking as the getters. Both ad managers receive the same
     * PreferencesStore singleton, so on first launch this call may create the preferences store,
     * the open-ad manager and the ads manager in that order.
     */
    @Override
    public void inject(BabyApplication application) {
        Object local = appManager;
        if (local instanceof MemoizedSentinel) {
            synchronized (local) {
                local = appManager;
                if (local instanceof MemoizedSentinel) {
                    local = new AppOpenAdManager(ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule), getPreferencesStore());
                    DoubleCheck.reentrantCheck(appManager, local);
                    appManager = local;
                }
            }
        }
        // The cast is needed because the cached field is typed Object. The getAdsManager call on
        // the next line creates the ads manager if no other caller has done so yet.
        application.appOpenManager = (AppOpenAdManager) local;
        application.appAdsManager = getAdsManager();
    }

    /**
     * The FirebaseEventLogger is built once from the Context. Six repositories, the NoiseList,
     * PhotoPreview and Rating view models, and two fragments all receive this same logger.
     */
    public final EventLogger getEventLogger() {
        Object local = eventLogger;
        if (local instanceof MemoizedSentinel) {
            synchronized (local) {
                local = eventLogger;
                if (local instanceof MemoizedSentinel) {
                    local = new FirebaseEventLogger(ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule));
                    DoubleCheck.reentrantCheck(eventLogger, local);
                    eventLogger = local;
                }
            }
        }
        return (EventLogger) local;
    }

    /**
     * Built from the Application rather than the Context. Most other singletons take it as an
     * argument, so it is usually the first object this component creates. Unlike the repository
     * getters, it first assigns the new object to a typed local, with the same result.
     */
    public final PreferencesStore getPreferencesStore() {
        Object local = preferencesStore;
        if (local instanceof MemoizedSentinel) {
            synchronized (local) {
                local = preferencesStore;
                if (local instanceof MemoizedSentinel) {
                    Application application = ApplicationContextModule_ProvideApplicationFactory.provideApplication(applicationContextModule);
                    PreferencesStore preference = new PreferencesStore(application);
                    DoubleCheck.reentrantCheck(preferencesStore, preference);
                    preferencesStore = preference;
                    local = preference;
                }
            }
        }
        return (PreferencesStore) local;
    }

    /**
     * Each call returns a new builder; the service set on it is passed along to ServiceCImpl.
     */
    @Override
    public dagger.hilt.android.internal.builders.ServiceComponentBuilder serviceComponentBuilder() {
        return new ServiceComponentBuilder(appComponent2);
    }

    /**
     * Each call returns a new builder whose build makes a new ActivityRetainedCImpl. Separate
     * retained components share only what appComponent2 holds.
     */
    @Override
    public dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder retainedComponentBuilder() {
        return new ActivityRetainedComponentBuilder(appComponent2);
    }

    /**
     * One AppAdsManager, made from the Context and the preferences store, is handed to the
     * application and to most fragments in FragmentCImpl. Any ad state kept in it is therefore
     * shared across screens.
     */
    public final AppAdsManager getAdsManager() {
        Object local = adsManager;
        if (local instanceof MemoizedSentinel) {
            synchronized (local) {
                local = adsManager;
                if (local instanceof MemoizedSentinel) {
                    AppAdsManager preference = new AppAdsManager(ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule), getPreferencesStore());
                    DoubleCheck.reentrantCheck(adsManager, preference);
                    adsManager = preference;
                    local = preference;
                }
            }
        }
        return (AppAdsManager) local;
    }

    /**
     * ApplicationDatabase.create runs once under this field's lock, and later callers get the same
     * database. Every repository that takes a database receives this one instance.
     */
    public final ApplicationDatabase getDatabase() {
        Object local = database;
        if (local instanceof MemoizedSentinel) {
            synchronized (local) {
                local = database;
                if (local instanceof MemoizedSentinel) {
                    local = ApplicationDatabase.create(ApplicationContextModule_ProvideApplicationFactory.provideApplication(applicationContextModule));
                    DoubleCheck.reentrantCheck(database, local);
                    database = local;
                }
            }
        }
        return (ApplicationDatabase) local;
    }

    /**
     * Service-level component; it reaches the application singletons through appComponent2.
     */
    public static final class ServiceCImpl extends BaseAppModule {
        public final AppComponent2 appComponent2;

        public ServiceCImpl(AppComponent2 appComponent2, Service service) {
            this.appComponent2 = appComponent2;
        }

        @Override
        public void injectService(CountingService countingService) {
            // Each injection builds a new SaveBreastRecordUseCase on the IO dispatcher around the
            // shared feeding repository. BreastViewModel gets the same pairing in case 8.
            countingService.repository = new SaveBreastRecordUseCase(CoroutineUtils.getIoDispatcher(), AppComponent2.getFeedingRepository(appComponent2));
        }
    }

    /**
     * Builder for ServiceCImpl. build passes the service field as it stands, which is null if
     * service was never called.
     */
    public static final class ServiceComponentBuilder implements dagger.hilt.android.internal.builders.ServiceComponentBuilder {
        public Service service;
        public final AppComponent2 appComponent2;

        public ServiceComponentBuilder(AppComponent2 appComponent2) {
            this.appComponent2 = appComponent2;
        }

        @Override
        public ServiceComponentBuilder service(Service service) {
            this.service = service;
            return this;
        }

        @Override
        public ServiceCImpl build() {
            // Returns a new ServiceCImpl on every build.
            return new ServiceCImpl(appComponent2, service);
        }
    }

    /**
     * Component tied to an activity's retained state. It holds one lazily made
     * ActivityRetainedLifecycle and is the parent of the activity and view-model components
     * created through it.
     */
    public static final class ActivityRetainedCImpl extends BaseDependencies {
        public final ActivityRetainedCImpl activityRetainedCImpl = this;
        /**
         * Holds the ActivityRetainedLifecycle once it is made, using the same sentinel scheme as
         * the application fields.
         */
        public volatile Object viewModelSingletons = new MemoizedSentinel();
        public final AppComponent2 appComponent2;

        public ActivityRetainedCImpl(AppComponent2 appComponent2) {
            this.appComponent2 = appComponent2;
        }

        @Override
        public ActivityRetainedLifecycle getActivityRetainedLifecycle() {
            // Uses the same double-checked locking as the application getters, but on this
            // component's own sentinel. Each retained component therefore gets its own lifecycle
            // object, and repeated calls return it.
            Object local = viewModelSingletons;
            if (local instanceof MemoizedSentinel) {
                synchronized (local) {
                    local = viewModelSingletons;
                    if (local instanceof MemoizedSentinel) {
                        // newInstance makes a new lifecycle object, which is stored so that later
                        // calls return it.
                        local = ActivityRetainedComponentManager_Lifecycle_Factory.newInstance();
                        DoubleCheck.reentrantCheck(viewModelSingletons, local);
                        viewModelSingletons = local;
                    }
                }
            }
            return (ActivityRetainedLifecycle) local;
        }

        @Override
        public dagger.hilt.android.internal.builders.ActivityComponentBuilder activityComponentBuilder() {
            // Passes itself along, so every activity component built from here shares this
            // retained component and its lifecycle.
            return new ActivityComponentBuilder(appComponent2, activityRetainedCImpl);
        }

        /**
         * One instance per view-model request, holding the SavedStateHandle given to its builder.
         * The provider fields start null and are filled by getViewModelMap. View models are not
         * cached here, so each Provider.get call builds a new one.
         */
        public static final class ViewModelCImpl extends BaseAppLifecycle {
            /**
             * Each provider field caches the SwitchingProvider for one view model. They are
             * volatile so that a provider stored by one thread is visible to others.
             */
            public volatile Provider<AccountViewModel> accountViewModelProvider;
            public volatile Provider<AddInjectionViewModel> addInjectionViewModelProvider;
            public volatile Provider<BabyActivityViewModel> babyActivityViewModelProvider;
            public volatile Provider<BabyInjectionViewModel> babyInjectionViewModelProvider;
            public volatile Provider<BaseFeedingViewModel> baseFeedingViewModelProvider;
            public volatile Provider<BillingViewModel> billingViewModelProvider;
            public volatile Provider<BottleStatisticViewModel> bottleStatisticViewModelProvider;
            public volatile Provider<BreastStatisticViewModel> breastStatisticViewModelProvider;
            public volatile Provider<BreastViewModel> breastViewModelProvider;
            public volatile Provider<ChildInfoViewModel> childInfoViewModelProvider;
            public volatile Provider<ChildManagementViewModel> childManagementViewModelProvider;
            public volatile Provider<FeedingViewModel> feedingViewModelProvider;
            public volatile Provider<FoodStatisticViewModel> foodStatisticViewModelProvider;
            public volatile Provider<GrowthChartViewModel> growthChartViewModelProvider;
            public volatile Provider<GrowthInfoViewModel> growthInfoViewModelProvider;
            public volatile Provider<HomeViewModel> homeViewModelProvider;
            public volatile Provider<LicenseViewModel> licenseViewModelProvider;
            public volatile Provider<MedicineViewModel> medicineViewModelProvider;
            public volatile Provider<NoiseListViewModel> noiseListViewModelProvider;
            public volatile Provider<ParentInfoViewModel> parentInfoViewModelProvider;
            public volatile Provider<PhotoPreviewViewModel> photoPreviewViewModelProvider;
            public volatile Provider<RatingViewModel> ratingViewModelProvider;
            public volatile Provider<SickViewModel> sickViewModelProvider;
            public volatile Provider<SplashViewModel> splashViewModelProvider;
            public volatile Provider<TeethViewModel> teethViewModelProvider;
            public final ViewModelCImpl viewModelCImpl = this;
            public final AppComponent2 appComponent2;
            public final ActivityRetainedCImpl activityRetainedCImpl;
            /**
             * Shared by every view model built through this component that takes a handle, which
             * are cases 1, 4 and 8.
             */
            public final SavedStateHandle savedStateHandle;

            public ViewModelCImpl(AppComponent2 appComponent2, ActivityRetainedCImpl activityRetainedCImpl, SavedStateHandle savedStateHandleParam) {
                this.appComponent2 = appComponent2;
                this.activityRetainedCImpl = activityRetainedCImpl;
                this.savedStateHandle = savedStateHandleParam;
            }

            // Providers are created on first request and keyed by the view model's class name.
            @Override
            public Map<String, Provider<ViewModel>> getViewModelMap() {
                // Sized for exactly 25 entries, one for each SwitchingProvider id from 0 to 24.
                // Each block reads the cached provider, creates one with its fixed id if the field
                // is still null, and puts it under the view model's fully qualified class name.
                // The ids must match the cases in SwitchingProvider.get. For example,
                // HomeViewModel is put here with id 15, and case 15 builds a HomeViewModel.
                MapBuilder mapBuilder = MapBuilder.newMapBuilder(25);
                Provider<AccountViewModel> accountProvider = accountViewModelProvider;
                if (accountProvider == null) {
                    accountProvider = new SwitchingProvider<>(appComponent2, activityRetainedCImpl, viewModelCImpl, 0);
                    accountViewModelProvider = accountProvider;
                }
                mapBuilder.put("alnotro.hai.babycare.ui.main.account.AccountViewModel", accountProvider);
                Provider<AddInjectionViewModel> addInjectionProvider = addInjectionViewModelProvider;
                if (addInjectionProvider == null) {
                    addInjectionProvider = new SwitchingProvider<>(appComponent2, activityRetainedCImpl, viewModelCImpl, 1);
                    addInjectionViewModelProvider = addInjectionProvider;
                }
                mapBuilder.put("alnotro.hai.babycare.ui.main.home.injection.add.AddInjectionViewModel", addInjectionProvider);
                Provider<BabyActivityViewModel> babyActivityProvider = babyActivityViewModelProvider;
                if (babyActivityProvider == null) {
                    babyActivityProvider = new SwitchingProvider<>(appComponent2, activityRetainedCImpl, viewModelCImpl, 2);
                    babyActivityViewModelProvider = babyActivityProvider;
                }
                mapBuilder.put("alnotro.hai.babycare.ui.main.activity.BabyActivityViewModel", babyActivityProvider);
                Provider<BabyInjectionViewModel> babyInjectionProvider = babyInjectionViewModelProvider;
                if (babyInjectionProvider == null) {
                    babyInjectionProvider = new SwitchingProvider<>(appComponent2, activityRetainedCImpl, viewModelCImpl, 3);
                    babyInjectionViewModelProvider = babyInjectionProvider;
                }
                mapBuilder.put("alnotro.hai.babycare.ui.main.home.injection.BabyInjectionViewModel", babyInjectionProvider);
                Provider<BaseFeedingViewModel> baseFeedingProvider = baseFeedingViewModelProvider;
                if (baseFeedingProvider == null) {
                    baseFeedingProvider = new SwitchingProvider<>(appComponent2, activityRetainedCImpl, viewModelCImpl, 4);
                    baseFeedingViewModelProvider = baseFeedingProvider;
                }
                mapBuilder.put("alnotro.hai.babycare.ui.main.home.feeding.base.BaseFeedingViewModel", baseFeedingProvider);
                Provider<BillingViewModel> billingProvider = billingViewModelProvider;
                if (billingProvider == null) {
                    billingProvider = new SwitchingProvider<>(appComponent2, activityRetainedCImpl, viewModelCImpl, 5);
                    billingViewModelProvider = billingProvider;
                }
                mapBuilder.put("alnotro.hai.babycare.billing.BillingViewModel", billingProvider);
                Provider<BottleStatisticViewModel> bottleStatisticProvider = bottleStatisticViewModelProvider;
                if (bottleStatisticProvider == null) {
                    bottleStatisticProvider = new SwitchingProvider<>(appComponent2, activityRetainedCImpl, viewModelCImpl, 6);
                    bottleStatisticViewModelProvider = bottleStatisticProvider;
                }
                mapBuilder.put("alnotro.hai.babycare.ui.main.statistic.feeding.bottle.BottleStatisticViewModel", bottleStatisticProvider);
                Provider<BreastStatisticViewModel> breastStatisticProvider = breastStatisticViewModelProvider;
                if (breastStatisticProvider == null) {
                    breastStatisticProvider = new SwitchingProvider<>(appComponent2, activityRetainedCImpl, viewModelCImpl, 7);
                    breastStatisticViewModelProvider = breastStatisticProvider;
                }
                mapBuilder.put("alnotro.hai.babycare.ui.main.statistic.feeding.breast.BreastStatisticViewModel", breastStatisticProvider);
                Provider<BreastViewModel> breastProvider = breastViewModelProvider;
                if (breastProvider == null) {
                    breastProvider = new SwitchingProvider<>(appComponent2, activityRetainedCImpl, viewModelCImpl, 8);
                    breastViewModelProvider = breastProvider;
                }
                mapBuilder.put("alnotro.hai.babycare.ui.main.home.feeding.breast.BreastViewModel", breastProvider);
                Provider<ChildInfoViewModel> childInfoProvider = childInfoViewModelProvider;
                if (childInfoProvider == null) {
                    childInfoProvider = new SwitchingProvider<>(appComponent2, activityRetainedCImpl, viewModelCImpl, 9);
                    childInfoViewModelProvider = childInfoProvider;
                }
                mapBuilder.put("alnotro.hai.babycare.ui.info.child.ChildInfoViewModel", childInfoProvider);
                Provider<ChildManagementViewModel> childManagementProvider = childManagementViewModelProvider;
                if (childManagementProvider == null) {
                    childManagementProvider = new SwitchingProvider<>(appComponent2, activityRetainedCImpl, viewModelCImpl, 10);
                    childManagementViewModelProvider = childManagementProvider;
                }
                mapBuilder.put("alnotro.hai.babycare.ui.main.account.child.ChildManagementViewModel", childManagementProvider);
                Provider<FeedingViewModel> feedingProvider = feedingViewModelProvider;
                if (feedingProvider == null) {
                    feedingProvider = new SwitchingProvider<>(appComponent2, activityRetainedCImpl, viewModelCImpl, 11);
                    feedingViewModelProvider = feedingProvider;
                }
                mapBuilder.put("alnotro.hai.babycare.ui.main.home.feeding.FeedingViewModel", feedingProvider);
                Provider<FoodStatisticViewModel> foodStatisticProvider = foodStatisticViewModelProvider;
                if (foodStatisticProvider == null) {
                    foodStatisticProvider = new SwitchingProvider<>(appComponent2, activityRetainedCImpl, viewModelCImpl, 12);
                    foodStatisticViewModelProvider = foodStatisticProvider;
                }
                mapBuilder.put("alnotro.hai.babycare.ui.main.statistic.feeding.food.FoodStatisticViewModel", foodStatisticProvider);
                Provider<GrowthChartViewModel> growthChartProvider = growthChartViewModelProvider;
                if (growthChartProvider == null) {
                    growthChartProvider = new SwitchingProvider<>(appComponent2, activityRetainedCImpl, viewModelCImpl, 13);
                    growthChartViewModelProvider = growthChartProvider;
                }
                mapBuilder.put("alnotro.hai.babycare.ui.growth.chart.GrowthChartViewModel", growthChartProvider);
                Provider<GrowthInfoViewModel> growthInfoProvider = growthInfoViewModelProvider;
                if (growthInfoProvider == null) {
                    growthInfoProvider = new SwitchingProvider<>(appComponent2, activityRetainedCImpl, viewModelCImpl, 14);
                    growthInfoViewModelProvider = growthInfoProvider;
                }
                mapBuilder.put("alnotro.hai.babycare.ui.growth.add.GrowthInfoViewModel", growthInfoProvider);
                Provider<HomeViewModel> homeProvider = homeViewModelProvider;
                if (homeProvider == null) {
                    homeProvider = new SwitchingProvider<>(appComponent2, activityRetainedCImpl, viewModelCImpl, 15);
                    homeViewModelProvider = homeProvider;
                }
                mapBuilder.put("alnotro.hai.babycare.ui.main.home.HomeViewModel", homeProvider);
                Provider<LicenseViewModel> licenseProvider = licenseViewModelProvider;
                if (licenseProvider == null) {
                    licenseProvider = new SwitchingProvider<>(appComponent2, activityRetainedCImpl, viewModelCImpl, 16);
                    licenseViewModelProvider = licenseProvider;
                }
                mapBuilder.put("alnotro.hai.babycare.billing.LicenseViewModel", licenseProvider);
                Provider<MedicineViewModel> medicineProvider = medicineViewModelProvider;
                if (medicineProvider == null) {
                    medicineProvider = new SwitchingProvider<>(appComponent2, activityRetainedCImpl, viewModelCImpl, 17);
                    medicineViewModelProvider = medicineProvider;
                }
                mapBuilder.put("alnotro.hai.babycare.ui.main.home.health.medicine.MedicineViewModel", medicineProvider);
                Provider<NoiseListViewModel> noiseListProvider = noiseListViewModelProvider;
                if (noiseListProvider == null) {
                    noiseListProvider = new SwitchingProvider<>(appComponent2, activityRetainedCImpl, viewModelCImpl, 18);
                    noiseListViewModelProvider = noiseListProvider;
                }
                mapBuilder.put("alnotro.hai.babycare.ui.noise.NoiseListViewModel", noiseListProvider);
                Provider<ParentInfoViewModel> parentInfoProvider = parentInfoViewModelProvider;
                if (parentInfoProvider == null) {
                    parentInfoProvider = new SwitchingProvider<>(appComponent2, activityRetainedCImpl, viewModelCImpl, 19);
                    parentInfoViewModelProvider = parentInfoProvider;
                }
                mapBuilder.put("alnotro.hai.babycare.ui.info.parent.ParentInfoViewModel", parentInfoProvider);
                Provider<PhotoPreviewViewModel> photoPreviewProvider = photoPreviewViewModelProvider;
                if (photoPreviewProvider == null) {
                    photoPreviewProvider = new SwitchingProvider<>(appComponent2, activityRetainedCImpl, viewModelCImpl, 20);
                    photoPreviewViewModelProvider = photoPreviewProvider;
                }
                mapBuilder.put("alnotro.hai.babycare.view.photo.preview.PhotoPreviewViewModel", photoPreviewProvider);
                Provider<RatingViewModel> ratingProvider = ratingViewModelProvider;
                if (ratingProvider == null) {
                    ratingProvider = new SwitchingProvider<>(appComponent2, activityRetainedCImpl, viewModelCImpl, 21);
                    ratingViewModelProvider = ratingProvider;
                }
                mapBuilder.put("alnotro.hai.babycare.ui.main.account.rating.RatingViewModel", ratingProvider);
                Provider<SickViewModel> sickProvider = sickViewModelProvider;
                if (sickProvider == null) {
                    sickProvider = new SwitchingProvider<>(appComponent2, activityRetainedCImpl, viewModelCImpl, 22);
                    sickViewModelProvider = sickProvider;
                }
                mapBuilder.put("alnotro.hai.babycare.ui.main.home.health.sick.SickViewModel", sickProvider);
                Provider<SplashViewModel> splashProvider = splashViewModelProvider;
                if (splashProvider == null) {
                    splashProvider = new SwitchingProvider<>(appComponent2, activityRetainedCImpl, viewModelCImpl, 23);
                    splashViewModelProvider = splashProvider;
                }
                mapBuilder.put("alnotro.hai.babycare.ui.splash.SplashViewModel", splashProvider);
                Provider<TeethViewModel> teethProvider = teethViewModelProvider;
                if (teethProvider == null) {
                    teethProvider = new SwitchingProvider<>(appComponent2, activityRetainedCImpl, viewModelCImpl, 24);
                    teethViewModelProvider = teethProvider;
                }
                mapBuilder.put("alnotro.hai.babycare.ui.main.teeth.TeethViewModel", teethProvider);
                // The finished map has 25 keys, which must be the same strings as the set built in
                // ActivityCImpl.getHiltInternalFactoryFactory.
                return mapBuilder.build();
            }

            /**
             * Builds a new ObserveActiveChildUseCase on each call around the shared child
             * repository. Cases 13, 14 and 15 each call it, so those view models get separate use
             * case objects over one repository.
             */
            public final ObserveActiveChildUseCase getObserveActiveChildUseCase() {
                return new ObserveActiveChildUseCase(CoroutineUtils.getIoDispatcher(), AppComponent2.getChildRepository(appComponent2));
            }

            /**
             * Provider whose get picks a constructor by id. It reaches the application singletons
             * and the SavedStateHandle through viewModelCImpl.
             */
            public static final class SwitchingProvider<T> implements Provider<T> {
                public final ViewModelCImpl viewModelCImpl;
                public final int id;

                @SuppressWarnings("unchecked")
                @Override
                public T get() {
                    // Each case builds a new view model with new use cases, while the repositories
                    // passed in are the application-wide singletons, created on first use. Most
                    // use cases take the IO dispatcher from CoroutineUtils first and the
                    // repository second.
                    switch (id) {
                        case 0: // alnotro.hai.babycare.ui.main.account.AccountViewModel

                            // Both settings use cases wrap the same ParentRepository, so loading
                            // and inserting parent data act on one store.
                            return (T) new AccountViewModel(new LoadSettingsUseCase(CoroutineUtils.getIoDispatcher(), AppComponent2.getParentRepository(viewModelCImpl.appComponent2)), new InsertParentUseCase(CoroutineUtils.getIoDispatcher(), AppComponent2.getParentRepository(viewModelCImpl.appComponent2)));

                        case 1: // alnotro.hai.babycare.ui.main.home.injection.add.AddInjectionViewModel

                            // Takes this component's SavedStateHandle first, followed by save and
                            // delete use cases that share the injection repository.
                            return (T) new AddInjectionViewModel(viewModelCImpl.savedStateHandle, new SaveInjectionUseCase(CoroutineUtils.getIoDispatcher(), AppComponent2.getInjectionRepository(viewModelCImpl.appComponent2)), new DeleteInjectionUseCase(CoroutineUtils.getIoDispatcher(), AppComponent2.getInjectionRepository(viewModelCImpl.appComponent2)));

                        case 2: // alnotro.hai.babycare.ui.main.activity.BabyActivityViewModel

                            return (T) new BabyActivityViewModel(new SaveActivityUseCase(CoroutineUtils.getIoDispatcher(), AppComponent2.getActivityRepository(viewModelCImpl.appComponent2)), new DeleteActivityUseCase(CoroutineUtils.getIoDispatcher(), AppComponent2.getActivityRepository(viewModelCImpl.appComponent2)));

                        case 3: // alnotro.hai.babycare.ui.main.home.injection.BabyInjectionViewModel

                            // The observe use case here wraps the same injection repository as
                            // case 1, so records saved there are read through the same object.
                            return (T) new BabyInjectionViewModel(new ObserveInjectionsUseCase(CoroutineUtils.getIoDispatcher(), AppComponent2.getInjectionRepository(viewModelCImpl.appComponent2)));

                        case 4: // alnotro.hai.babycare.ui.main.home.feeding.base.BaseFeedingViewModel

                            // The only case built from the SavedStateHandle alone, with no
                            // repository or use case.
                            return (T) new BaseFeedingViewModel(viewModelCImpl.savedStateHandle);

                        case 5: // alnotro.hai.babycare.billing.BillingViewModel

                            // BillingViewModel gets the Application, not the Context, plus the
                            // preferences store. LicenseViewModel in case 16 is built from the
                            // same two arguments.
                            return (T) new BillingViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(viewModelCImpl.appComponent2.applicationContextModule), viewModelCImpl.appComponent2.getPreferencesStore());

                        case 6: // alnotro.hai.babycare.ui.main.statistic.feeding.bottle.BottleStatisticViewModel

                            return (T) new BottleStatisticViewModel(new SaveBottleRecordUseCase(CoroutineUtils.getIoDispatcher(), AppComponent2.getFeedingRepository(viewModelCImpl.appComponent2)));

                        case 7: // alnotro.hai.babycare.ui.main.statistic.feeding.breast.BreastStatisticViewModel

                            // Takes the IO dispatcher directly as a second argument, in addition
                            // to the one inside SaveFeedRecordUseCase.
                            return (T) new BreastStatisticViewModel(new SaveFeedRecordUseCase(CoroutineUtils.getIoDispatcher(), AppComponent2.getFeedingRepository(viewModelCImpl.appComponent2)), CoroutineUtils.getIoDispatcher());

                        case 8: // alnotro.hai.babycare.ui.main.home.feeding.breast.BreastViewModel

                            // The argument order is save use case, delete use case, then the
                            // handle. Case 1 puts the handle first instead, so check each
                            // constructor's order when editing.
                            return (T) new BreastViewModel(new SaveBreastRecordUseCase(CoroutineUtils.getIoDispatcher(), AppComponent2.getFeedingRepository(viewModelCImpl.appComponent2)), new DeleteBreastUseCase(CoroutineUtils.getIoDispatcher(), AppComponent2.getFeedingRepository(viewModelCImpl.appComponent2)), viewModelCImpl.savedStateHandle);

                        case 9: // alnotro.hai.babycare.ui.info.child.ChildInfoViewModel

                            // The child save and observe use cases share the child repository, and
                            // the preferences store is passed in alongside them.
                            return (T) new ChildInfoViewModel(new SaveChildUseCase(CoroutineUtils.getIoDispatcher(), AppComponent2.getChildRepository(viewModelCImpl.appComponent2)), new ObserveChildUseCase(CoroutineUtils.getIoDispatcher(), AppComponent2.getChildRepository(viewModelCImpl.appComponent2)), viewModelCImpl.appComponent2.getPreferencesStore());

                        case 10: // alnotro.hai.babycare.ui.main.account.child.ChildManagementViewModel

                            return (T) new ChildManagementViewModel(new ObserveChildrenUseCase(CoroutineUtils.getIoDispatcher(), AppComponent2.getChildRepository(viewModelCImpl.appComponent2)), viewModelCImpl.appComponent2.getPreferencesStore());

                        case 11: // alnotro.hai.babycare.ui.main.home.feeding.FeedingViewModel

                            // The food save and delete use cases share the feeding repository that
                            // cases 6, 7, 8 and 12 also use.
                            return (T) new FeedingViewModel(new SaveFoodUseCase(CoroutineUtils.getIoDispatcher(), AppComponent2.getFeedingRepository(viewModelCImpl.appComponent2)), new DeleteFoodUseCase(CoroutineUtils.getIoDispatcher(), AppComponent2.getFeedingRepository(viewModelCImpl.appComponent2)));

                        case 12: // alnotro.hai.babycare.ui.main.statistic.feeding.food.FoodStatisticViewModel

                            return (T) new FoodStatisticViewModel(new SaveFoodRecordUseCase(CoroutineUtils.getIoDispatcher(), AppComponent2.getFeedingRepository(viewModelCImpl.appComponent2)));

                        case 13: // alnotro.hai.babycare.ui.growth.chart.GrowthChartViewModel

                            // GrowthChartViewModel and TeethViewModel (case 24) both save growth
                            // through the TrackerEventRepository from getTrackerEventRepository. Case 14
                            // goes through the separate GrowthRepository.
                            return (T) new GrowthChartViewModel(viewModelCImpl.getObserveActiveChildUseCase(), new SaveGrowthUseCase(CoroutineUtils.getIoDispatcher(), AppComponent2.getTrackerEventRepository(viewModelCImpl.appComponent2)));

                        case 14: // alnotro.hai.babycare.ui.growth.add.GrowthInfoViewModel

                            // InsertGrowthUseCase and DeleteGrowthUseCase take the repository first
                            // and the dispatcher second, the reverse of most use cases here, so
                            // keep this order when editing. This case uses
                            // getGrowthRepository, not the TrackerEventRepository from
                            // getTrackerEventRepository.
                            return (T) new GrowthInfoViewModel(viewModelCImpl.getObserveActiveChildUseCase(), new InsertGrowthUseCase(AppComponent2.getGrowthRepository(viewModelCImpl.appComponent2), CoroutineUtils.getIoDispatcher()), new DeleteGrowthUseCase(AppComponent2.getGrowthRepository(viewModelCImpl.appComponent2), CoroutineUtils.getIoDispatcher()));

                        case 15: // alnotro.hai.babycare.ui.main.home.HomeViewModel
                        {
                            ObserveActiveChildUseCase observeActiveChildUseCase = viewModelCImpl.getObserveActiveChildUseCase();
                            // ObserveGrowthListUseCase takes the repository before the dispatcher,
                            // like the growth use cases in case 14.
                            ObserveGrowthListUseCase observeGrowthListUseCase = new ObserveGrowthListUseCase(AppComponent2.getTrackerEventRepository(viewModelCImpl.appComponent2), CoroutineUtils.getIoDispatcher());
                            CoroutineDispatcher dispatcher = Dispatchers.getDefault();
                            // A null result would throw NullPointerException here with this
                            // message, before HomeViewModel is constructed.
                            Objects.requireNonNull(dispatcher, "Cannot return null from a non-@Nullable @Provides method");
                            return (T) new HomeViewModel(observeActiveChildUseCase, observeGrowthListUseCase, dispatcher);
                        }

                        case 16: // alnotro.hai.babycare.billing.LicenseViewModel

                            return (T) new LicenseViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(viewModelCImpl.appComponent2.applicationContextModule), viewModelCImpl.appComponent2.getPreferencesStore());

                        case 17: // alnotro.hai.babycare.ui.main.home.health.medicine.MedicineViewModel

                            // Medicine insert and delete both go through the one
                            // HealthRepositoryImpl, as do sick insert and delete in case 22.
                            return (T) new MedicineViewModel(new InsertMedicineUseCase(CoroutineUtils.getIoDispatcher(), AppComponent2.getHealthRepository(viewModelCImpl.appComponent2)), new DeleteMedicineUseCase(CoroutineUtils.getIoDispatcher(), AppComponent2.getHealthRepository(viewModelCImpl.appComponent2)));

                        case 18: // alnotro.hai.babycare.ui.noise.NoiseListViewModel

                            // This view model and PhotoPreviewViewModel in case 20 take only the
                            // shared event logger.
                            return (T) new NoiseListViewModel(viewModelCImpl.appComponent2.getEventLogger());

                        case 19: // alnotro.hai.babycare.ui.info.parent.ParentInfoViewModel

                            return (T) new ParentInfoViewModel(new InsertParentUseCase(CoroutineUtils.getIoDispatcher(), AppComponent2.getParentRepository(viewModelCImpl.appComponent2)), new LoadSettingsUseCase(CoroutineUtils.getIoDispatcher(), AppComponent2.getParentRepository(viewModelCImpl.appComponent2)));

                        case 20: // alnotro.hai.babycare.view.photo.preview.PhotoPreviewViewModel

                            return (T) new PhotoPreviewViewModel(viewModelCImpl.appComponent2.getEventLogger());

                        case 21: // alnotro.hai.babycare.ui.main.account.rating.RatingViewModel

                            // Receives the preferences store and event logger directly, with no
                            // use case between them.
                            return (T) new RatingViewModel(viewModelCImpl.appComponent2.getPreferencesStore(), viewModelCImpl.appComponent2.getEventLogger());

                        case 22: // alnotro.hai.babycare.ui.main.home.health.sick.SickViewModel

                            return (T) new SickViewModel(new InsertSickUseCase(CoroutineUtils.getIoDispatcher(), AppComponent2.getHealthRepository(viewModelCImpl.appComponent2)), new DeleteSickUseCase(CoroutineUtils.getIoDispatcher(), AppComponent2.getHealthRepository(viewModelCImpl.appComponent2)));

                        case 23: // alnotro.hai.babycare.ui.splash.SplashViewModel

                            // Loads children through the child repository and growth through the
                            // TrackerEventRepository. The first view model built may therefore
                            // create the database and both repositories.
                            return (T) new SplashViewModel(new LoadChildrenUseCase(CoroutineUtils.getIoDispatcher(), AppComponent2.getChildRepository(viewModelCImpl.appComponent2)), new LoadGrowthUseCase(CoroutineUtils.getIoDispatcher(), AppComponent2.getTrackerEventRepository(viewModelCImpl.appComponent2)));

                        case 24: // alnotro.hai.babycare.ui.main.teeth.TeethViewModel

                            // Builds three use cases over two repositories. Milestone save and
                            // teeth-time delete use the TeethRepository, and growth save uses the
                            // TrackerEventRepository.
                            return (T) new TeethViewModel(new SaveMilestoneUseCase(CoroutineUtils.getIoDispatcher(), AppComponent2.getTeethRepository(viewModelCImpl.appComponent2)), new DeleteTeethTimeUseCase(CoroutineUtils.getIoDispatcher(), AppComponent2.getTeethRepository(viewModelCImpl.appComponent2)), new SaveGrowthUseCase(CoroutineUtils.getIoDispatcher(), AppComponent2.getTrackerEventRepository(viewModelCImpl.appComponent2)));

                        default:
                            // Any id outside 0 to 24 throws AssertionError carrying the id.
                            // getViewModelMap only creates providers with ids in that range.
                            throw new AssertionError(id);
                    }
                }

                /**
                 * Stores the component the cases read from and the id that selects the case.
                 */
                public SwitchingProvider(AppComponent2 appComponent2, ActivityRetainedCImpl activityRetainedCImpl, ViewModelCImpl viewModelCImpl, int idParam) {
                    this.viewModelCImpl = viewModelCImpl;
                    this.id = idParam;
                }
            }
        }

        /**
         * Created by getHiltInternalFactoryFactory and handed to Hilt's factory. build passes
         * savedStateHandle as it stands, so it needs to be set first.
         */
        public static final class ViewModelComponentBuilder implements dagger.hilt.android.internal.builders.ViewModelComponentBuilder {
            public SavedStateHandle savedStateHandle;
            public final AppComponent2 appComponent2;
            public final ActivityRetainedCImpl activityRetainedCImpl;

            public ViewModelComponentBuilder(AppComponent2 appComponent2, ActivityRetainedCImpl activityRetainedCImpl) {
                this.appComponent2 = appComponent2;
                this.activityRetainedCImpl = activityRetainedCImpl;
            }

            @Override
            public ViewModelComponentBuilder savedStateHandle(SavedStateHandle handle) {
                this.savedStateHandle = handle;
                return this;
            }

            @Override
            public ViewModelCImpl build() {
                // Each build gives a new ViewModelCImpl with empty provider fields.
                return new ViewModelCImpl(appComponent2, activityRetainedCImpl, savedStateHandle);
            }
        }

        /**
         * Component for one activity. It holds that Activity and caches a FragmentActivity view of
         * it in activity2.
         */
        public static final class ActivityCImpl extends BaseActivityComponent {
            /**
             * Cache for the result of the cast in getActivity; it stays null until the first call.
             */
            public volatile androidx.fragment.app.FragmentActivity activity2;
            public final ActivityCImpl activityCImpl = this;
            public final AppComponent2 appComponent2;
            public final ActivityRetainedCImpl activityRetainedCImpl;
            public final Activity activity;

            public ActivityCImpl(AppComponent2 appComponent2, ActivityRetainedCImpl activityRetainedCImpl, Activity activityParam) {
                this.appComponent2 = appComponent2;
                this.activityRetainedCImpl = activityRetainedCImpl;
                activity = activityParam;
            }

            @Override
            public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
                // Builds a new factory on every call from three parts: the Application, the set of
                // view model class names handled here, and a new ViewModelComponentBuilder tied to
                // this activity's retained component.
                Application application = ApplicationContextModule_ProvideApplicationFactory.provideApplication(appComponent2.applicationContextModule);
                // Holds the same 25 names, in the same order, as the keys in getViewModelMap.
                // Adding a view model means adding its name in both places and adding a matching
                // case in SwitchingProvider.
                ArrayList<String> list = new ArrayList<>(25);
                list.add("alnotro.hai.babycare.ui.main.account.AccountViewModel");
                list.add("alnotro.hai.babycare.ui.main.home.injection.add.AddInjectionViewModel");
                list.add("alnotro.hai.babycare.ui.main.activity.BabyActivityViewModel");
                list.add("alnotro.hai.babycare.ui.main.home.injection.BabyInjectionViewModel");
                list.add("alnotro.hai.babycare.ui.main.home.feeding.base.BaseFeedingViewModel");
                list.add("alnotro.hai.babycare.billing.BillingViewModel");
                list.add("alnotro.hai.babycare.ui.main.statistic.feeding.bottle.BottleStatisticViewModel");
                list.add("alnotro.hai.babycare.ui.main.statistic.feeding.breast.BreastStatisticViewModel");
                list.add("alnotro.hai.babycare.ui.main.home.feeding.breast.BreastViewModel");
                list.add("alnotro.hai.babycare.ui.info.child.ChildInfoViewModel");
                list.add("alnotro.hai.babycare.ui.main.account.child.ChildManagementViewModel");
                list.add("alnotro.hai.babycare.ui.main.home.feeding.FeedingViewModel");
                list.add("alnotro.hai.babycare.ui.main.statistic.feeding.food.FoodStatisticViewModel");
                list.add("alnotro.hai.babycare.ui.growth.chart.GrowthChartViewModel");
                list.add("alnotro.hai.babycare.ui.growth.add.GrowthInfoViewModel");
                list.add("alnotro.hai.babycare.ui.main.home.HomeViewModel");
                list.add("alnotro.hai.babycare.billing.LicenseViewModel");
                list.add("alnotro.hai.babycare.ui.main.home.health.medicine.MedicineViewModel");
                list.add("alnotro.hai.babycare.ui.noise.NoiseListViewModel");
                list.add("alnotro.hai.babycare.ui.info.parent.ParentInfoViewModel");
                list.add("alnotro.hai.babycare.view.photo.preview.PhotoPreviewViewModel");
                list.add("alnotro.hai.babycare.ui.main.account.rating.RatingViewModel");
                list.add("alnotro.hai.babycare.ui.main.home.health.sick.SickViewModel");
                list.add("alnotro.hai.babycare.ui.splash.SplashViewModel");
                list.add("alnotro.hai.babycare.ui.main.teeth.TeethViewModel");
                // With 25 names, the third branch runs: the list is copied into a HashSet and
                // wrapped as unmodifiable. The empty and singleton branches would only apply to
                // zero or one name.
                Set<String> set = list.isEmpty() ? Collections.emptySet()
                        : list.size() == 1 ? Collections.singleton(list.get(0))
                        : Collections.unmodifiableSet(new HashSet<>(list));
                ViewModelComponentBuilder viewModelComponentBuilder = new ViewModelComponentBuilder(appComponent2, activityRetainedCImpl);
                return DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(application, set, viewModelComponentBuilder);
            }

            @Override
            public void inject(MainActivity mainActivity) {
                // AppUpdateHelper is built from the FragmentActivity returned by getActivity. If
                // MainActivity is not a FragmentActivity, this throws IllegalStateException.
                mainActivity.appUpdateHelper = new AppUpdateHelper(getActivity());
            }

            /**
             * Casts activity on the first call and caches the result in activity2. An activity
             * that is not a FragmentActivity fails with IllegalStateException wrapping the
             * ClassCastException. A null activity casts without error and then fails the
             * requireNonNull check with NullPointerException.
             */
            public final androidx.fragment.app.FragmentActivity getActivity() {
                androidx.fragment.app.FragmentActivity fragmentActivity = activity2;
                if (fragmentActivity == null) {
                    try {
                        fragmentActivity = (androidx.fragment.app.FragmentActivity) activity;
                    } catch (ClassCastException exception) {
                        throw new IllegalStateException("Expected activity to be a FragmentActivity: " + activity, exception);
                    }
                    Objects.requireNonNull(fragmentActivity, "Cannot return null from a non-@Nullable @Provides method");
                    activity2 = fragmentActivity;
                }
                return fragmentActivity;
            }

            /**
             * No fields are set for SplashActivity, and likewise for InfoActivity below.
             */
            @Override
            public void inject(SplashActivity splashActivity) {
            }

            @Override
            public void inject(InfoActivity infoActivity) {
            }

            @Override
            public dagger.hilt.android.internal.builders.FragmentComponentBuilder fragmentComponentBuilder() {
                // Every fragment component built from here shares this activity component, so
                // fragments of one activity get the same cached FragmentActivity.
                return new FragmentComponentBuilder(appComponent2, activityRetainedCImpl, activityCImpl);
            }

            /**
             * Component for one fragment. Most inject methods hand over the shared AppAdsManager
             * or EventLogger. HomeFragment instead gets a new InAppReviewHelper, and several
             * fragments have nothing assigned.
             */
            public static final class FragmentCImpl extends BaseAppGraph {
                public final AppComponent2 appComponent2;
                public final ActivityCImpl activityCImpl;

                public FragmentCImpl(AppComponent2 appComponent2, ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl, Fragment fragmentParam) {
                    this.appComponent2 = appComponent2;
                    this.activityCImpl = activityCImpl;
                }

                @Override
                public void inject(ImagePreviewFragment fragment) {
                    // This is the same AppAdsManager singleton the application holds.
                    fragment.appAdsManager = appComponent2.getAdsManager();
                }

                @Override
                public void inject(FeedingStatisticFragment fragment) {
                    // eventLogger fields receive the FirebaseEventLogger singleton from
                    // getEventLogger.
                    fragment.analyticsHelper = appComponent2.getEventLogger();
                }

                @Override
                public void inject(ParentInfoFragment fragment) {
                    fragment.appAdsManager = appComponent2.getAdsManager();
                }

                @Override
                public void inject(FullAdsFragment fragment) {
                    fragment.appAdsManager = appComponent2.getAdsManager();
                }

                @Override
                public void inject(FoodStatisticFragment fragment) {
                    fragment.appAdsManager = appComponent2.getAdsManager();
                }

                @Override
                public void inject(ChildManagementFragment fragment) {
                    fragment.appAdsManager = appComponent2.getAdsManager();
                }

                @Override
                public void inject(GrowthInfoFragment fragment) {
                    fragment.appAdsManager = appComponent2.getAdsManager();
                }

                @Override
                public void inject(NoiseListFragment fragment) {
                    // Gets the same logger instance that NoiseListViewModel receives in case 18.
                    fragment.eventLogger = appComponent2.getEventLogger();
                }

                @Override
                public void inject(ChildInfoFragment fragment) {
                    fragment.appAdsManager = appComponent2.getAdsManager();
                }

                @Override
                public void inject(GrowthResultFragment fragment) {
                    fragment.appAdsManager = appComponent2.getAdsManager();
                }

                @Override
                public void inject(HomeFragment fragment) {
                    // Uses the activity component's FragmentActivity, so this fragment must be
                    // hosted in one. A new helper is made on each injection.
                    fragment.myAppReviewManager = new InAppReviewHelper(activityCImpl.getActivity());
                }

                @Override
                public void inject(BottleFragment fragment) {
                    fragment.appAdsManager = appComponent2.getAdsManager();
                }

                @Override
                public void inject(FoodFragment fragment) {
                    fragment.appAdsManager = appComponent2.getAdsManager();
                }

                @Override
                public void inject(BottleStatisticFragment fragment) {
                    fragment.appAdsManager = appComponent2.getAdsManager();
                }

                @Override
                public void inject(AppFragment fragment) {
                    fragment.appAdsManager = appComponent2.getAdsManager();
                }

                @Override
                public void inject(BabyActivityFragment fragment) {
                    fragment.appAdsManager = appComponent2.getAdsManager();
                }

                @Override
                public void inject(BreastStatisticFragment fragment) {
                    fragment.appAdsManager = appComponent2.getAdsManager();
                }

                @Override
                public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
                    // Delegates to the activity, so a fragment's view models are resolved with the
                    // same name set and a new ViewModelComponentBuilder over the same retained
                    // component.
                    return activityCImpl.getHiltInternalFactoryFactory();
                }

                @Override
                public void inject(GrowthChartFragment fragment) {
                }

                @Override
                public void inject(BabyInjectionFragment fragment) {
                }

                @Override
                public void inject(RatingFragment fragment) {
                }

                @Override
                public void inject(AccountFragment fragment) {
                }

                @Override
                public void inject(BreastFragment fragment) {
                }

                @Override
                public void inject(MedicineFragment fragment) {
                }

                @Override
                public void inject(TeethFragment fragment) {
                }

                @Override
                public void inject(AddInjectionFragment fragment) {
                }

                @Override
                public void inject(FeedingFragment fragment) {
                }

                @Override
                public void inject(SickFragment fragment) {
                }
            }

            /**
             * Builder for FragmentCImpl. build passes the fragment field as it stands, which is
             * null if fragment was never called.
             */
            public static final class FragmentComponentBuilder implements dagger.hilt.android.internal.builders.FragmentComponentBuilder {
                public Fragment fragment;
                public final AppComponent2 appComponent2;
                public final ActivityRetainedCImpl activityRetainedCImpl;
                public final ActivityCImpl activityCImpl;

                public FragmentComponentBuilder(AppComponent2 appComponent2, ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl) {
                    this.appComponent2 = appComponent2;
                    this.activityRetainedCImpl = activityRetainedCImpl;
                    this.activityCImpl = activityCImpl;
                }

                @Override
                public FragmentComponentBuilder fragment(Fragment fragment) {
                    this.fragment = fragment;
                    return this;
                }

                @Override
                public FragmentCImpl build() {
                    return new FragmentCImpl(appComponent2, activityRetainedCImpl, activityCImpl, fragment);
                }
            }
        }

        /**
         * Builder for ActivityCImpl. If activity is never set, ActivityCImpl gets null, and a
         * later getActivity call fails its null check with NullPointerException.
         */
        public static final class ActivityComponentBuilder implements dagger.hilt.android.internal.builders.ActivityComponentBuilder {
            public Activity activity;
            public final AppComponent2 appComponent2;
            public final ActivityRetainedCImpl activityRetainedCImpl;

            public ActivityComponentBuilder(AppComponent2 appComponent2, ActivityRetainedCImpl activityRetainedCImpl) {
                this.appComponent2 = appComponent2;
                this.activityRetainedCImpl = activityRetainedCImpl;
            }

            @Override
            public ActivityComponentBuilder activity(Activity activity) {
                this.activity = activity;
                return this;
            }

            @Override
            public ActivityCImpl build() {
                // Each build makes a new ActivityCImpl whose activity2 cache starts empty.
                return new ActivityCImpl(appComponent2, activityRetainedCImpl, activity);
            }
        }
    }

    /**
     * Takes no inputs: build needs only the application component and returns a new
     * ActivityRetainedCImpl each time.
     */
    public static final class ActivityRetainedComponentBuilder implements dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder {
        public final AppComponent2 appComponent2;

        public ActivityRetainedComponentBuilder(AppComponent2 appComponent2) {
            this.appComponent2 = appComponent2;
        }

        @Override
        public ActivityRetainedCImpl build() {
            return new ActivityRetainedCImpl(appComponent2);
        }
    }
}
