/*
 * Data-binding holder for a labelled text input, made of a title text, an edit field and a helper
 * text, all set once in the constructor.
 */
package app.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.elmerio.widgets.ElmerioEditText;
import com.elmerio.widgets.ElmerioTextView;

public abstract class ProfileInputBinding extends ViewDataBinding {
    public static final int SOURCE_ID = 0;

    public final ElmerioEditText inputField;
    public final ElmerioTextView helperView;
    public final ElmerioTextView titleView;

    /**
     * The two text views are told apart only by position: the first becomes the title and the last
     * becomes the helper.
     */
    public ProfileInputBinding(Object obj, View view, ElmerioTextView elmerioTextView, ElmerioEditText elmerioEditText, ElmerioTextView elmerioTextView2) {
        super(obj, view, 0);
        this.titleView = elmerioTextView;
        this.inputField = elmerioEditText;
        this.helperView = elmerioTextView2;
    }
}
