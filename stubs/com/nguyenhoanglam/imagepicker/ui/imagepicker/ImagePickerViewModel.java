// Stand-in for ImagePicker (com.github.nguyenhoanglam:ImagePicker 1.6, not served): the picker's state,
// the images selected so far, under the name c() that the app's merged click listener calls.
package com.nguyenhoanglam.imagepicker.ui.imagepicker;

import androidx.lifecycle.MutableLiveData;

import com.nguyenhoanglam.imagepicker.model.Image;

import java.util.ArrayList;

public class ImagePickerViewModel {
    private final MutableLiveData<ArrayList<Image>> selectedImages = new MutableLiveData<>(new ArrayList<>());

    public MutableLiveData<ArrayList<Image>> c() {
        return selectedImages;
    }
}
