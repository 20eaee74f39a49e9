// Stand-in for ImagePicker (com.github.nguyenhoanglam:ImagePicker 1.6, not served): the picker page that
// lists the device's image folders. The binding d and the folder adapter g carry the names the app's
// merged observer calls.
package com.nguyenhoanglam.imagepicker.ui.imagepicker;

import androidx.fragment.app.Fragment;

public class FolderFragment extends Fragment {
    public pd.b_2 d;
    public td.c_2 g;
}
