// Stand-in for ImagePicker (com.github.nguyenhoanglam:ImagePicker 1.6, not served): the picker's top bar,
// a title and the done text; the done text carries the name e that the app's merged observer calls.
package com.nguyenhoanglam.imagepicker.widget;

import android.content.Context;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

public class ImagePickerToolbar extends LinearLayout {
    public final TextView title;
    public final TextView e;

    public ImagePickerToolbar(Context context) {
        super(context);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        title = new TextView(context);
        e = new TextView(context);
        e.setText(android.R.string.ok);
        addView(title, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
        addView(e, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
    }
}
