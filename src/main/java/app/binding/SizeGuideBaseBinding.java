/*
 * Binding for view_weight_and_size_table, with a separator line, size-guide labels, a weight label
 * and a weight value text. It carries one bindable variable, languageWords, which is set through
 * an abstract setter and read back from the same field. The static factories inflate or bind that
 * layout with the default binding component.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.aynmacom.com.R;
import com.elmerio.model.LanguageWords;
import com.elmerio.widgets.ElmerioTextView;

public abstract class SizeGuideBaseBinding extends ViewDataBinding {
    @NonNull
    public final View separatorLine;
    @NonNull
    public final ElmerioTextView sizeGuidesLabel;
    @NonNull
    public final ElmerioTextView weightLabel;
    @NonNull
    public final ElmerioTextView showSizeGuidesLabel;
    @NonNull
    public final ElmerioTextView tvWeight;

    /**
     * Public and readable by getLanguageWords. Assigning it directly skips whatever the subclass's
     * setLanguageWords does, such as scheduling a rebind.
     */
    @Bindable
    public LanguageWords languageWords;

    protected SizeGuideBaseBinding(Object _bindingComponent, View _root,
            View separatorLine,
            ElmerioTextView sizeGuidesLabel,
            ElmerioTextView weightLabel,
            ElmerioTextView showSizeGuidesLabel,
            ElmerioTextView tvWeight) {
        // No observable fields are tracked, hence 0.
        super(_bindingComponent, _root, 0);
        this.separatorLine = separatorLine;
        this.sizeGuidesLabel = sizeGuidesLabel;
        this.weightLabel = weightLabel;
        this.showSizeGuidesLabel = showSizeGuidesLabel;
        this.tvWeight = tvWeight;
    }

    /**
     * Abstract; getLanguageWords sees the value only if the implementation stores it in
     * languageWords.
     */
    public abstract void setLanguageWords(@Nullable LanguageWords languageWords);

    @Nullable
    public LanguageWords getLanguageWords() {
        return languageWords;
    }

    @NonNull
    public static SizeGuideBaseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Inflates view_weight_and_size_table; attachToRoot true adds the view to root.
        return ViewDataBinding.<SizeGuideBaseBinding>inflateInternal(inflater, R.layout.view_weight_and_size_table, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static SizeGuideBaseBinding inflate(@NonNull LayoutInflater inflater) {
        return ViewDataBinding.<SizeGuideBaseBinding>inflateInternal(inflater, R.layout.view_weight_and_size_table, null, false, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static SizeGuideBaseBinding bind(@NonNull View view) {
        return (SizeGuideBaseBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.view_weight_and_size_table);
    }
}
