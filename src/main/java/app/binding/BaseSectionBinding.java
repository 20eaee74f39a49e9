/*
 * Abstract binding over TestimonialsBinding that also exposes the testimonials list as
 * recyclerView.
 */
package app.binding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import com.elmerio.widgets.ElmerioTextView;

public abstract class BaseSectionBinding extends TestimonialsBinding {
    @NonNull
    public final RecyclerView recyclerView;

    protected BaseSectionBinding(Object _bindingComponent, View _root,
            RecyclerView testimonialsList,
            View separatorLine,
            ElmerioTextView tvSectionTitle) {
        super(_bindingComponent, _root, testimonialsList, separatorLine, tvSectionTitle);
        // Both names refer to the same RecyclerView instance, so an adapter set through one is
        // seen through the other.
        this.recyclerView = testimonialsList;
    }
}
