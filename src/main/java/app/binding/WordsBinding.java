/*
 * Abstract data-binding base for a layout with a search field, a logo, a list and several labels,
 * plus a nested BindingHelper for an included part. The constructor stores each view in a public
 * final field that subclasses and callers read directly. words is the only variable, and
 * subclasses implement setWords to store it and trigger their own rebinding.
 */
package app.binding;

import android.view.View;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.imageview.ShapeableImageView;
import com.elmerio.model.LanguageWords;
import com.elmerio.widgets.ElmerioEditText;
import com.elmerio.widgets.ElmerioIcons;
import com.elmerio.widgets.ElmerioTextView;

public abstract class WordsBinding extends ViewDataBinding {

    public final ConstraintLayout container;

    public final ConstraintLayout content;

    public final ElmerioEditText searchInput;

    public final ShapeableImageView logoImage;

    /**
     * Assigned from the parameter assBarFormBinding; it holds a binding object, not a view.
     */
    public final BindingHelper inputContainer;

    public final ElmerioTextView titleText;

    public final ElmerioTextView termsText;

    public final ElmerioTextView buttonText;

    /**
     * Stores the value that subclasses receive in setWords; it stays null until a value is set.
     */
    public LanguageWords words;

    public WordsBinding(Object obj, View view, ConstraintLayout constraintLayout, ConstraintLayout constraintLayout2, LinearLayoutCompat linearLayoutCompat, ElmerioEditText elmerioEditText, ShapeableImageView shapeableImageView, ElmerioIcons elmerioIcons, BindingHelper assBarFormBinding, RecyclerView recyclerView, ElmerioTextView elmerioTextView, ElmerioTextView elmerioTextView2, ElmerioTextView elmerioTextView3, ElmerioTextView elmerioTextView4, ElmerioTextView elmerioTextView5) {
        // Zero local observable fields: this base registers no field observers of its own.
        super(obj, view, 0);

        this.container = constraintLayout;
        this.content = constraintLayout2;
        // Parameters arrive in a different order from the fields. linearLayoutCompat goes to
        // listLayout, elmerioIcons to icons and recyclerView to recyclerList. The second and fourth
        // text views go to subtitleText and hintText.
        this.listLayout = linearLayoutCompat;
        this.searchInput = elmerioEditText;
        this.logoImage = shapeableImageView;
        this.icons = elmerioIcons;
        this.inputContainer = assBarFormBinding;
        this.recyclerList = recyclerView;
        this.titleText = elmerioTextView;
        this.subtitleText = elmerioTextView2;
        this.termsText = elmerioTextView3;
        this.hintText = elmerioTextView4;
        this.buttonText = elmerioTextView5;
    }

    public abstract void setWords(LanguageWords mWords);

    /**
     * Like the fields below, it is declared after the constructor but is still assigned there,
     * since Java does not require field declarations to precede the code that initializes them.
     */
    public final RecyclerView recyclerList;

    public final ElmerioTextView subtitleText;

    public final ElmerioTextView hintText;

    public final ElmerioIcons icons;

    public final LinearLayoutCompat listLayout;
}
