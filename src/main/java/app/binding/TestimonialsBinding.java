/*
 * Exposes the three views of the view_testimonials layout (a RecyclerView, a separator view and a
 * section title) as public final fields. Its static factories either inflate that layout or attach
 * to a view already inflated from it. The class declares no bindable variables, and the concrete
 * binding is whatever inflateInternal or bind returns for that layout.
 */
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

public abstract class TestimonialsBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView testimonialsList;
    @NonNull
    public final View separatorLine;
    @NonNull
    public final ElmerioTextView tvSectionTitle;

    protected TestimonialsBinding(Object _bindingComponent, View _root,
            RecyclerView testimonialsList,
            View separatorLine,
            ElmerioTextView tvSectionTitle) {
        // The 0 tells ViewDataBinding that this binding observes no local fields, so no change
        // listeners are registered for it.
        super(_bindingComponent, _root, 0);
        this.testimonialsList = testimonialsList;
        this.separatorLine = separatorLine;
        this.tvSectionTitle = tvSectionTitle;
    }

    @NonNull
    public static TestimonialsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<TestimonialsBinding>inflateInternal(inflater, R.layout.view_testimonials, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static TestimonialsBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as the three-argument inflate with no parent and attachToRoot false, so the caller
        // must add the returned root view to a hierarchy itself.
        return ViewDataBinding.<TestimonialsBinding>inflateInternal(inflater, R.layout.view_testimonials, null, false, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static TestimonialsBinding bind(@NonNull View view) {
        // The cast assumes the view was inflated from view_testimonials, because bind is asked for
        // the binding of that layout.
        return (TestimonialsBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.view_testimonials);
    }
}
