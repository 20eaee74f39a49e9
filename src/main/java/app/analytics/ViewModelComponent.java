package app.analytics;

import androidx.lifecycle.ViewModel;

import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;
import dagger.hilt.internal.GeneratedComponent;

import java.util.Map;

import javax.inject.Provider;

/**
 * The view model component: Hilt's view model factory reads the providers of the view models it
 * may create from viewModelProviderMap.
 */
public abstract class ViewModelComponent implements dagger.hilt.android.components.ViewModelComponent,
        HiltViewModelFactory.ViewModelFactoriesEntryPoint, GeneratedComponent {

    public abstract Map<String, Provider<ViewModel>> viewModelProviderMap();

    @Override
    public final Map<String, Provider<ViewModel>> getHiltViewModelMap() {
        return viewModelProviderMap();
    }
}
