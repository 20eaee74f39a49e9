/*
 * Abstract data-binding base for the bottom_sheet_fragment_order_options layout, holding a list, a
 * title view and a LanguageWords variable that subclasses apply in setWords. The static inflate
 * and bind methods go through ViewDataBinding with the default component and cast the binding
 * created for that layout to this type.
 */
package app.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.elmerio.model.LanguageWords;
import com.elmerio.widgets.ElmerioTextView;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import com.aynmacom.com.R;

public abstract class RecyclerTextBinding extends ViewDataBinding {

    public static final int DEFAULT_FLAGS;

    protected LanguageWords words;

    public LanguageWords getWords() {
        return words;
    }

    public final RecyclerView recyclerView;

    public final ElmerioTextView titleView;

    static {
        DEFAULT_FLAGS = 0;
    }

    public RecyclerTextBinding(Object obj, View view, RecyclerView recyclerView, ElmerioTextView titleView) {
        // The third argument is the number of local observable fields; zero means this base
        // registers no field observers.
        super(obj, view, 0);

        this.recyclerView = recyclerView;
        this.titleView = titleView;
    }

    public abstract void setWords(LanguageWords mWords);

    @NonNull
    public static RecyclerTextBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // attachToRoot decides whether the inflated view is added to root. The second overload
        // passes a null root, so the layout is inflated without a parent.
        return ViewDataBinding.<RecyclerTextBinding>inflateInternal(inflater, R.layout.bottom_sheet_fragment_order_options, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static RecyclerTextBinding inflate(@NonNull LayoutInflater inflater) {
        return ViewDataBinding.<RecyclerTextBinding>inflateInternal(inflater, R.layout.bottom_sheet_fragment_order_options, null, false, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static RecyclerTextBinding bind(@NonNull View view) {
        // The view must come from the order-options layout named here, since the binding is looked
        // up by that layout id before the cast.
        return (RecyclerTextBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.bottom_sheet_fragment_order_options);
    }
}
