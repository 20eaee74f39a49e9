// Stand-in for ImagePicker (com.github.nguyenhoanglam:ImagePicker 1.6, not served): the picker page that
// lists the images of one folder. The companion l, the folder's bucket id e, the binding d and the image
// adapter h carry the names the app's merged observer calls.
package com.nguyenhoanglam.imagepicker.ui.imagepicker;

import androidx.fragment.app.Fragment;

import imagepicker.ui.ImageAdapter;
import pickerbinding.ImageFragmentBinding;

public class ImageFragment extends Fragment {
    public static final a_2 l = new a_2();

    public ImageFragmentBinding d;
    public Long e;
    public ImageAdapter h;

    public static final class a_2 {
    }
}
