// Stand-in for an ImagePicker internal (not served): hands the photo the picker took with the camera back
// as the picker's result, an empty list when saving it failed.
package camera;

import com.nguyenhoanglam.imagepicker.model.Image;
import com.nguyenhoanglam.imagepicker.ui.imagepicker.ImagePickerActivity;

import java.util.ArrayList;

import app.camera.ImageResultCallback;

public final class CaptureCallback implements ImageResultCallback {
    private final ImagePickerActivity activity;

    public CaptureCallback(ImagePickerActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onNoImages() {
        activity.finishWith(new ArrayList<>());
    }

    @Override
    public void onImagesSelected(ArrayList<Image> images) {
        activity.finishWith(images);
    }
}
