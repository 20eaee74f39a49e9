/*
 * Data-binding holder for a view with a title, a subtitle, a linear row and left and right texts.
 * It also has a mutable language-words field, which is updated through the abstract
 * setLanguageWords of the concrete subclass.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.elmerio.model.LanguageWords;
import com.elmerio.widgets.ElmerioTextView;

public abstract class LanguageTextBinding extends ViewDataBinding {
    public static final int VERSION_ID = 0;

    public final LinearLayout buttonRow;
    public final ElmerioTextView titleText;

    public final ElmerioTextView subtitleText;

    /**
     * Not final, unlike the view fields, so it can change after construction. This class has no
     * inflate or bind factories, so instances are created elsewhere.
     */
    public LanguageWords languageWords;
    public final ElmerioTextView leftText;
    public final ElmerioTextView rightText;

    /**
     * Four ElmerioTextView parameters share a type, so their order alone decides which view becomes
     * title, subtitle, left or right.
     */
    public LanguageTextBinding(Object obj, View view, ElmerioTextView elmerioTextView, ElmerioTextView elmerioTextView2, LinearLayout linearLayout, ElmerioTextView elmerioTextView3, ElmerioTextView elmerioTextView4) {
        super(obj, view, 0);
        this.titleText = elmerioTextView;
        this.subtitleText = elmerioTextView2;
        this.buttonRow = linearLayout;
        this.leftText = elmerioTextView3;
        this.rightText = elmerioTextView4;
    }

    public abstract void setLanguageWords(LanguageWords languageWords);
}
