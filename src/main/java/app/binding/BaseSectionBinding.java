package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.aynmacom.com.R;
import com.elmerio.widgets.ElmerioTextView;

public abstract class BaseSectionBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final View separatorLine;
    @NonNull
    public final ElmerioTextView tvSectionTitle;

    protected BaseSectionBinding(Object _bindingComponent, View _root,
            RecyclerView recyclerView,
            View separatorLine,
            ElmerioTextView tvSectionTitle) {
        super(_bindingComponent, _root, 0);
        this.recyclerView = recyclerView;
        this.separatorLine = separatorLine;
        this.tvSectionTitle = tvSectionTitle;
    }

    @NonNull
    public static BaseSectionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<BaseSectionBinding>inflateInternal(inflater, R.layout.view_testimonials, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static BaseSectionBinding inflate(@NonNull LayoutInflater inflater) {
        return ViewDataBinding.<BaseSectionBinding>inflateInternal(inflater, R.layout.view_testimonials, null, false, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static BaseSectionBinding bind(@NonNull View view) {
        return (BaseSectionBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.view_testimonials);
    }
}
