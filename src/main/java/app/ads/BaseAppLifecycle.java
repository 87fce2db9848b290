package app.ads;

import androidx.lifecycle.ViewModel;

import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;
import dagger.hilt.internal.GeneratedComponent;

import java.util.Map;

import javax.inject.Provider;

/**
 * The view-model component: HiltViewModelFactory asks it for the providers of the view models,
 * keyed by class name.
 */
public abstract class BaseAppLifecycle implements ViewModelComponent, GeneratedComponent,
        HiltViewModelFactory.ViewModelFactoriesEntryPoint {

    public abstract Map<String, Provider<ViewModel>> getViewModelMap();

    @Override
    public Map<String, Provider<ViewModel>> getHiltViewModelMap() {
        return getViewModelMap();
    }
}
