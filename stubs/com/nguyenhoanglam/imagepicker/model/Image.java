// Stand-in for ImagePicker (com.github.nguyenhoanglam:ImagePicker 1.6, not served): a plain grid of the
// device's images from MediaStore; the picked images come back as a list of Image.
package com.nguyenhoanglam.imagepicker.model;

import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

/**
 * No equals override exists, so lists such as the picker's selection find an Image only by
 * identity.
 */
public final class Image implements Parcelable {
    private final Uri uri;
    private final String name;
    private final long bucketId;
    private final String bucketName;

    public Image(Uri uri, String name, long bucketId, String bucketName) {
        this.uri = uri;
        this.name = name;
        this.bucketId = bucketId;
        this.bucketName = bucketName;
    }

    public Uri getUri() {
        return uri;
    }

    public String getName() {
        return name;
    }

    public long getBucketId() {
        return bucketId;
    }

    public String getBucketName() {
        return bucketName;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(uri, flags);
        dest.writeString(name);
        dest.writeLong(bucketId);
        dest.writeString(bucketName);
    }

    public static final Creator<Image> CREATOR = new Creator<Image>() {
        @Override
        public Image createFromParcel(Parcel in) {
            return new Image(in.readParcelable(Uri.class.getClassLoader()), in.readString(), in.readLong(), in.readString());
        }

        @Override
        public Image[] newArray(int size) {
            return new Image[size];
        }
    };
}
