/*
 * Declares the base binding for a product details layout. It holds twelve view references,
 * including a nested SizeGuideBaseBinding for an included layout, and three public variables.
 * Concrete subclasses implement the product details and LanguageWords setters.
 */
package app.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.elmerio.model.LanguageWords;
import com.elmerio.bases.NewBaseFragment;
import com.elmerio.model.components.ProductDetails;

public abstract  class ProductDetailsBaseBinding extends ViewDataBinding {

    public final androidx.constraintlayout.widget.ConstraintLayout videoContainer;
    public final SizeGuideBaseBinding includedLayout;
    public final android.view.View bottomSeparator;
    public final androidx.constraintlayout.widget.ConstraintLayout contentLayout;
    public final androidx.recyclerview.widget.RecyclerView recyclerPrimary;
    public final androidx.recyclerview.widget.RecyclerView recyclerSecondary;
    public final android.view.View separatorLine;
    public final android.view.View headerDivider;
    public final com.elmerio.widgets.ElmerioTextView titleText;
    public final com.elmerio.widgets.ElmerioTextView subtitleText;
    public final com.elmerio.view.webVuw.ElmerioWebVuw webView;
    public final androidx.constraintlayout.widget.ConstraintLayout footerContainer;

    /**
     * The bound variables are public, mutable fields; fragment has no abstract setter declared
     * here.
     */
    public LanguageWords languageWords;

    public ProductDetails productDetails;

    public NewBaseFragment<?, ?> fragment;


    public ProductDetailsBaseBinding(Object _bindingComponent, View _root
        , androidx.constraintlayout.widget.ConstraintLayout QtyContainer
        , SizeGuideBaseBinding WeightContainer
        , android.view.View buyItNow
        , androidx.constraintlayout.widget.ConstraintLayout accessoryButtons
        , androidx.recyclerview.widget.RecyclerView notComingSubRecycler
        , androidx.recyclerview.widget.RecyclerView rvAddButtons
        , android.view.View separatorLine
        , android.view.View separatorLineProductName
        , com.elmerio.widgets.ElmerioTextView tvProductDesc
        , com.elmerio.widgets.ElmerioTextView tvProductName
        , com.elmerio.view.webVuw.ElmerioWebVuw vWebViewToShowProductItemDetails
        , androidx.constraintlayout.widget.ConstraintLayout vgNotComing
        ) {
        // Passes 1 as the local field count, so one observable field slot is reserved for the
        // concrete binding.
        super(_bindingComponent, _root, 1);
        // Each parameter is stored under a different field name: for example QtyContainer becomes
        // videoContainer and notComingSubRecycler becomes recyclerPrimary. Match arguments by
        // position, not by name.
        this.videoContainer = QtyContainer;
        // A nested binding object, not a plain view, so the included layout's own fields are
        // reached through it.
        this.includedLayout = WeightContainer;
        this.bottomSeparator = buyItNow;
        this.contentLayout = accessoryButtons;
        this.recyclerPrimary = notComingSubRecycler;
        this.recyclerSecondary = rvAddButtons;
        this.separatorLine = separatorLine;
        this.headerDivider = separatorLineProductName;
        this.titleText = tvProductDesc;
        this.subtitleText = tvProductName;
        this.webView = vWebViewToShowProductItemDetails;
        this.footerContainer = vgNotComing;
    }

    public abstract void setProductDetails(ProductDetails productDetails);
    public abstract void setLanguageWords(com.elmerio.model.LanguageWords LanguageWords);

}
