/*
 * Binds a product details layout (a title, a promotion subtitle, an image thumbnail list and two
 * view stubs inflated later) to a product object and a view model. Setters OR a bit into
 * dirtyFlags and request a rebind. executeBindings snapshots the bits; reads the product name, the
 * promotion subtitle and the view model's image adapter as the bits require; applies them; and
 * then runs any stub binding that has already been inflated. No LiveData is observed, so changes
 * inside the product or the view model reach the views only when a setter is called again.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewStub;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;
import androidx.recyclerview.widget.RecyclerView;

import app.adapters.BindingAdapters;
import com.aynmacom.com.R;
import com.like.LikeButton;
import com.elmerio.controller.fragments.sub.productDetails.subControllers.ProductInfoViewModel;
import com.elmerio.model.components.Product;
import com.elmerio.model.components.order.Promotion;
import com.elmerio.view.indefinitePagerIndicator.PagerIndicator;
import com.elmerio.widgets.ElmerioAutoTextSizeView;
import com.elmerio.widgets.ElmerioTextView;
import androidx.databinding.adapters.TextViewBindingAdapter;
import app.listing2.ImagesAdapter;

public final class ProductInfoBindingImpl extends databinding.ProductDetailsBinding  {

    /**
     * Slots 1 to 4 are the bound views whose tags the constructor clears. The ids here fill slots
     * 5 to 13 of the 14-slot array, covering plain views, the badge include root and the two
     * stubs.
     */
    public static final SparseIntArray sViewsById;

    // dirty bits: 0x1 product details, 0x2 view model, 0x4 full rebind
    public long dirtyFlags = -1L;

    static {
        sViewsById = new SparseIntArray();
        sViewsById.put(R.id.view_badges, 5);
        sViewsById.put(R.id.pager_indicator, 6);
        sViewsById.put(R.id.tv_calories, 7);
        sViewsById.put(R.id.guideline, 8);
        sViewsById.put(R.id.iv_brand, 9);
        sViewsById.put(R.id.view_product_info, 10);
        sViewsById.put(R.id.view_description_product_details, 11);
        sViewsById.put(R.id.btn_like_product, 12);
        sViewsById.put(R.id.btn_share, 13);
    }

    public ProductInfoBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, null, sViewsById));
    }
    private ProductInfoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 5, the badge include root, is bound only when that view was found; otherwise the
        // badge field is null. Slots 10 and 11 are ViewStubs wrapped in proxies so that they can
        // be inflated later.
        super(bindingComponent, root
            , (LikeButton) bindings[12]
            , (LikeButton) bindings[13]
            , (LinearLayout) bindings[2]
            , (ImageView) bindings[9]
            , (PagerIndicator) bindings[6]
            , (RecyclerView) bindings[1]
            , (ElmerioAutoTextSizeView) bindings[7]
            , (ElmerioTextView) bindings[3]
            , (ElmerioTextView) bindings[4]
            , bindings[5] != null ? PromotionBadgeBinding.bind((View) bindings[5]) : null
            , new ViewStubProxy((ViewStub) bindings[11])
            , new ViewStubProxy((ViewStub) bindings[10])
            );
        this.contentLayout.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.thumbnailList.setTag(null);
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
        // Linking each stub proxy to this binding ties the binding created when the stub inflates
        // to this one.
        includedReviews.setContainingBinding(this);
        includedSpecs.setContainingBinding(this);
        root.setTag(R.id.dataBinding, this);
        // invalidateAll sets 0x4, which every mask in executeBindings contains, so the first pass
        // fills the title, subtitle, adapter and content background.
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.String productDetailsPromotionSubTitle = null;
        Promotion productDetailsPromotion = null;
        ProductInfoViewModel productInfoViewModel = mProductInfoViewModel;
        ImagesAdapter productInfoViewModelImageSlider = null;
        Product productDetails = mProductDetails;
        boolean productDetailsPromotionSubTitleNull = false;
        java.lang.String productDetailsName = null;

        // 0x5 means product details or a full rebind. For example, setProductDetails sets 0x1, and
        // 0x1 & 0x6 is 0, so the thumbnail adapter is not reset.
        if ((dirtyFlags & 0x5L) != 0) {


            if (productDetails != null) {
                // read productDetails.name
                productDetailsName = productDetails.getName();
                // read productDetails.promotion
                productDetailsPromotion = productDetails.getPromotion();
            }


            if (productDetailsPromotion != null) {
                // read productDetails.promotion.subTitle
                productDetailsPromotionSubTitle = productDetailsPromotion.getSubTitle();
            }


            // read (productDetails.promotion.subTitle) == (null)
            productDetailsPromotionSubTitleNull = (productDetailsPromotionSubTitle) == (null);
        }
        if ((dirtyFlags & 0x6L) != 0) {


                // imageSlider is read as a plain field, so an adapter the view model assigns later
                // is not seen until setProductInfoViewModel runs again.
                if (productInfoViewModel != null) {
                    // read productInfoViewModel.imageSlider
                    productInfoViewModelImageSlider = productInfoViewModel.imageSlider;
                }
        }
        if ((dirtyFlags & 0x4L) != 0) {
            // The rounded content background uses only a color resource, so it is applied only on
            // a full rebind.
            BindingAdapters.setShapeStyle(this.contentLayout, getColorFromResource(this.contentLayout, R.color.white), 0.0f, 0, 0.0f, 16.0f, 16.0f, 0);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            BindingAdapters.setAdapter(this.thumbnailList, productInfoViewModelImageSlider);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            TextViewBindingAdapter.setText(this.titleText, productDetailsName);
            // The hidden flag and the text both come from the same subtitle value read above, so
            // they stay consistent within a pass.
            BindingAdapters.setHidden(this.subtitleText, productDetailsPromotionSubTitleNull);
            TextViewBindingAdapter.setText(this.subtitleText, productDetailsPromotionSubTitle);
        }
        // stubs that are not inflated yet have no binding
        ViewDataBinding reviewsBinding = includedReviews.getBinding();
        // Inflated stub bindings run in the same pass as the parent, after the parent's own views
        // are set.
        if (reviewsBinding != null) {
            executeBindingsOn(reviewsBinding);
        }
        ViewDataBinding specsBinding = includedSpecs.getBinding();
        if (specsBinding != null) {
            executeBindingsOn(specsBinding);
        }
    }
    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // Any non-zero bit counts as pending, including the -1 present before the
            // constructor's invalidateAll.
            if (dirtyFlags != 0) {
                return true;
            }
        }
            return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 0x4L;
        }
        requestRebind();
    }
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No LiveData or observable field is registered, so there is no local id to handle and
        // every call returns false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public final void setProductDetails(com.elmerio.model.components.ProductDetails ProductDetails) {
        // Sets only 0x1, so the next pass re-reads the title and subtitle but keeps the current
        // adapter.
        this.mProductDetails = ProductDetails;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }
    @Override
    public final void setProductInfoViewModel(com.elmerio.controller.fragments.sub.productDetails.subControllers.ProductInfoViewModel ProductInfoViewModel) {
        // Sets 0x2, so the next pass re-reads imageSlider and calls setAdapter again.
        this.mProductInfoViewModel = ProductInfoViewModel;
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only two variable ids are accepted. Any other id returns false without changing state.
        if (BR.productDetails == variableId) {
            setProductDetails((com.elmerio.model.components.ProductDetails) variable);
        }
        else if (BR.viewModel == variableId) {
            setProductInfoViewModel((com.elmerio.controller.fragments.sub.productDetails.subControllers.ProductInfoViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
