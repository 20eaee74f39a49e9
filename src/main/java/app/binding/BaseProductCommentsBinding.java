/*
 * Abstract binding over CommentsAndOffersLayoutBinding that exposes the quick-checkout stub a
 * second time, under the name viewQuickOrder.
 */
package app.binding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewStubProxy;
import androidx.recyclerview.widget.RecyclerView;
import databinding.CommentsAndOffersLayoutBinding;

public abstract class BaseProductCommentsBinding extends CommentsAndOffersLayoutBinding {
    @NonNull
    public final ViewStubProxy viewQuickOrder;

    protected BaseProductCommentsBinding(Object _bindingComponent, View _root,
            ConstraintLayout rootLayout,
            RecyclerView recyclerView,
            ViewStubProxy suggestionsProductsView,
            ViewStubProxy viewCommentsWithSection,
            ViewStubProxy quickCheckoutStub) {
        super(_bindingComponent, _root, rootLayout, recyclerView, suggestionsProductsView, viewCommentsWithSection, quickCheckoutStub);
        // viewQuickOrder and the stub passed to the superclass are one ViewStubProxy object, so
        // inflating it through either name is visible through the other.
        this.viewQuickOrder = quickCheckoutStub;
    }
}
