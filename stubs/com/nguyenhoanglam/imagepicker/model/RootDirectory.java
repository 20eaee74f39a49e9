// Stand-in for ImagePicker (com.github.nguyenhoanglam:ImagePicker 1.6, not served): the public
// directory a camera capture is saved under.
package com.nguyenhoanglam.imagepicker.model;

import android.os.Environment;

public enum RootDirectory {
    DCIM(Environment.DIRECTORY_DCIM),
    PICTURES(Environment.DIRECTORY_PICTURES),
    DOWNLOADS(Environment.DIRECTORY_DOWNLOADS);

    private final String value;

    RootDirectory(String value) {
        this.value = value;
    }

    public String getValue() {
        return value;
    }
}
