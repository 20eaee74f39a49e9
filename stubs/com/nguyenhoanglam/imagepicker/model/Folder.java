// Stand-in for ImagePicker (com.github.nguyenhoanglam:ImagePicker 1.6, not served): the images of
// one device folder (MediaStore bucket).
package com.nguyenhoanglam.imagepicker.model;

import java.util.ArrayList;

public final class Folder {
    private final long bucketId;
    private final String name;
    private final ArrayList<Image> images;

    public Folder(long bucketId, String name, ArrayList<Image> images) {
        this.bucketId = bucketId;
        this.name = name;
        this.images = images;
    }

    public long getBucketId() {
        return bucketId;
    }

    public String getName() {
        return name;
    }

    public ArrayList<Image> getImages() {
        return images;
    }
}
