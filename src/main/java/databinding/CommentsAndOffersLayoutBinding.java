/*
 * Wraps the comments-and-offers fragment layout: a ConstraintLayout root, a RecyclerView and three
 * ViewStubProxy wrappers for sections that are only inflated on demand. Two of these proxies are
 * published under second names: commentsSectionStub is the same object as viewCommentsWithSection,
 * and offersSectionStub is the same object as suggestionsProductsView. A view model goes in
 * through setViewModel, which forwards to the abstract setWords implemented by the concrete
 * binding. getViewModel reads back the public viewModel field. The layout resource is
 * fragment_comments_and_offers.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;
import androidx.recyclerview.widget.RecyclerView;
import com.aynmacom.com.R;
import com.elmerio.controller.fragments.sub.productDetails.subControllers.CommentsAndOffersViewModel;

public abstract class CommentsAndOffersLayoutBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final RecyclerView recyclerView;
    /**
     * A ViewStubProxy stands in for a ViewStub. Its real view exists only after inflation, so
     * check isInflated before reaching for that view.
     */
    @NonNull
    public final ViewStubProxy suggestionsProductsView;
    @NonNull
    public final ViewStubProxy viewCommentsWithSection;
    @NonNull
    public final ViewStubProxy quickCheckoutStub;

    /**
     * Being public, this field can be read directly as well as through getViewModel. Whether
     * setWords assigns it depends on the concrete binding.
     */
    @Bindable
    public CommentsAndOffersViewModel viewModel;

    @NonNull
    public final ViewStubProxy commentsSectionStub;
    @NonNull
    public final ViewStubProxy offersSectionStub;

    /**
     * Does not assign viewModel itself. It only hands the argument to setWords, so getViewModel
     * reflects the new value only if setWords stores it.
     */
    public void setViewModel(@Nullable CommentsAndOffersViewModel viewModel) {
        setWords(viewModel);
    }

    protected CommentsAndOffersLayoutBinding(Object _bindingComponent, View _root,
            ConstraintLayout rootLayout,
            RecyclerView recyclerView,
            ViewStubProxy suggestionsProductsView,
            ViewStubProxy viewCommentsWithSection,
            ViewStubProxy quickCheckoutStub) {
        // Zero observable local fields are tracked by the base class for this layout.
        super(_bindingComponent, _root, 0);
        this.rootLayout = rootLayout;
        this.recyclerView = recyclerView;
        this.suggestionsProductsView = suggestionsProductsView;
        this.viewCommentsWithSection = viewCommentsWithSection;
        this.quickCheckoutStub = quickCheckoutStub;
        // These two lines create aliases, not new proxies. Inflating the stub through either name
        // shows as inflated through the other.
        this.commentsSectionStub = viewCommentsWithSection;
        this.offersSectionStub = suggestionsProductsView;
    }

    /**
     * Receives the same argument that setViewModel was given. The implementation lives in the
     * concrete binding.
     */
    public abstract void setWords(@Nullable CommentsAndOffersViewModel viewModel);

    @Nullable
    public CommentsAndOffersViewModel getViewModel() {
        return viewModel;
    }

    @NonNull
    public static CommentsAndOffersLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The layout inflated here is fragment_comments_and_offers, which differs from the class
        // name. Keep this id in step with bind below.
        return ViewDataBinding.<CommentsAndOffersLayoutBinding>inflateInternal(inflater, R.layout.fragment_comments_and_offers, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static CommentsAndOffersLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return ViewDataBinding.<CommentsAndOffersLayoutBinding>inflateInternal(inflater, R.layout.fragment_comments_and_offers, null, false, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static CommentsAndOffersLayoutBinding bind(@NonNull View view) {
        // Expects a view inflated from fragment_comments_and_offers, the same id the inflate
        // overloads use.
        return (CommentsAndOffersLayoutBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_comments_and_offers);
    }
}
