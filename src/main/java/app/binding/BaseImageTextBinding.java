/*
 * Abstract data-binding holder exposing two image views and one text view, passed in once by a
 * subclass and kept final.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import com.elmerio.widgets.ElmerioTextView;

public abstract class BaseImageTextBinding extends ViewDataBinding {

    public static final int LAYOUT_ID = 0;

    public final ImageView leftImage;
    public final ImageView rightImage;
    public final ElmerioTextView textView;

    public BaseImageTextBinding(Object _bindingComponent, View _root, ImageView LeftImage,
                                ImageView RightImage, ElmerioTextView TextView
    ) {
        // Passes zero observable local fields, so changes to observable data never trigger a
        // rebind through this base.
        super(_bindingComponent, _root, 0);
        this.leftImage = LeftImage;
        this.rightImage = RightImage;
        this.textView = TextView;
    }
}
