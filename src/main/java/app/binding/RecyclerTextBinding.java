package app.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.elmerio.model.LanguageWords;
import com.elmerio.widgets.ElmerioTextView;

public abstract class RecyclerTextBinding extends ViewDataBinding {

    /**
     * Always 0, set once in the static block.
     */
    public static final int DEFAULT_FLAGS;

    public LanguageWords words;

    public final RecyclerView recyclerView;

    public final ElmerioTextView titleView;

    static {
        DEFAULT_FLAGS = 0;
    }

    public RecyclerTextBinding(Object obj, View view, RecyclerView recyclerView, ElmerioTextView titleView) {
        super(obj, view, 0);

        this.recyclerView = recyclerView;
        this.titleView = titleView;
    }

    /**
     * This class only holds the words field. Storing and applying it is up to subclasses.
     */
    public abstract void setWords(LanguageWords mWords);
}
