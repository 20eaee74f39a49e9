// Stand-in for an ImagePicker internal (not served): the view binding of the picker activity, which the
// app's merged observer reads the toolbar from.
package pickerbinding;

import com.nguyenhoanglam.imagepicker.widget.ImagePickerToolbar;

public final class ImagePickerActivityBinding {
    public final ImagePickerToolbar toolbar;

    public ImagePickerActivityBinding(ImagePickerToolbar toolbar) {
        this.toolbar = toolbar;
    }
}
