// Stand-in for ImagePicker (com.github.nguyenhoanglam:ImagePicker 1.6, not served): a plain grid of the
// device's images from MediaStore; the picked images come back as a list of Image.
package com.nguyenhoanglam.imagepicker.model;

import java.io.Serializable;

public final class ImagePickerConfig implements Serializable {
    public boolean isMultipleMode;
    public int maxSize = Integer.MAX_VALUE;
    public boolean isShowNumberIndicator;
    public boolean alwaysShowDone;
    public String indicatorColor = "#1976D2";
    public RootDirectory rootDirectory = RootDirectory.DCIM;
    public String subDirectory = "Camera";

    public ImagePickerConfig() {
    }

    public ImagePickerConfig(boolean isMultipleMode, int maxSize) {
        this.isMultipleMode = isMultipleMode;
        this.maxSize = maxSize;
    }
}
