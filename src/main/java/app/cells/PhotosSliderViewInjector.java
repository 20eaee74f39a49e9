package app.cells;

/**
 * Supplies dependencies to a PhotosSliderView when its base constructor runs.
 */
public interface PhotosSliderViewInjector {
    public void injectPhotosSliderView(PhotosSliderView view);
}
