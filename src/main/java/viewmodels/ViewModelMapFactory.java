package viewmodels;

import androidx.lifecycle.ViewModel;

import java.util.Map;

import javax.inject.Provider;

/**
 * Builds view models from the map of providers a component exposes.
 */
public final class ViewModelMapFactory {
    private ViewModelMapFactory() {
    }

    /**
     * Implemented by components that expose the view model provider map.
     */
    public interface MapEntryPoint {
        Map<String, Provider<ViewModel>> getHiltViewModelMap();
    }
}
