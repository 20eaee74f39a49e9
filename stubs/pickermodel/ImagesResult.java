// Stand-in for an ImagePicker internal (not served): the outcome of loading the device's images, their
// load status and the images found.
package pickermodel;

import com.nguyenhoanglam.imagepicker.model.Image;

import java.util.List;

public final class ImagesResult {
    public final LoadStatus status;
    public final List<Image> images;

    public ImagesResult(LoadStatus status, List<Image> images) {
        this.status = status;
        this.images = images;
    }
}
