package app.cells;

import android.content.Context;

import com.google.android.material.imageview.ShapeableImageView;

import dagger.hilt.android.internal.managers.ViewComponentManager;

import dagger.hilt.internal.GeneratedComponentManager;

/**
 * Base for PhotosSliderView, a shapeable image that injects its dependencies from the Hilt view
 * component during construction, so the app data is set before PhotosSliderView's own init reads
 * it.
 */
public abstract class BaseSliderView extends ShapeableImageView implements GeneratedComponentManager<Object> {
    public ViewComponentManager componentManager;
    public boolean injected;

    public BaseSliderView(Context context) {
        super(context);
        // Runs injection once per instance. The cast below requires the instance to be a
        // PhotosSliderView.
        if (!injected) {
            injected = true;
            ((PhotosSliderViewInjector) generatedComponent()).injectPhotosSliderView((PhotosSliderView) this);
        }
    }

    @Override
    public final Object generatedComponent() {
        // Created lazily, so the first call from the constructor works.
        if (componentManager == null) {
            componentManager = new ViewComponentManager(this, false);
        }
        return componentManager.generatedComponent();
    }
}
