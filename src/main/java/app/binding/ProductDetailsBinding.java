/*
 * Binds a product details block from a ProductDetails and a LanguageWords object, showing
 * remaining and sold quantity texts, a star rating with its numeric text, and a taxed-prices
 * label. setProductDetails and setWords store their value, mark bit 0 or bit 1 and schedule a
 * rebind. executeBindings snapshots the bits, rebuilds the values whose inputs changed, then
 * applies visibility, rating, text and background to the views. Texts that mix product values with
 * translations are rebuilt on any change, product-only values on bit 0 or a full rebind, and the
 * tax text on bit 1 or a full rebind.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.aynmacom.com.R;
import com.iarcuschin.simpleratingbar.SimpleRatingBar;
import com.elmerio.model.LanguageWords;
import com.elmerio.model.components.ProductDetails;
import com.elmerio.widgets.ElmerioTextView;

import java.util.Locale;

import app.adapters.BindingAdapters;
import androidx.databinding.adapters.TextViewBindingAdapter;

public final class ProductDetailsBinding extends ProductDetailsBaseBinding2 {
    /**
     * Four id-only views sit at slots 7 to 10 and slots 0 to 6 come from binding tags; of the
     * id-only views, only slots 8 and 9 reach the base constructor.
     */
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();
    static {
        VIEW_IDS.put(R.id.constraintLayout, 7);
        VIEW_IDS.put(R.id.tv_price, 8);
        VIEW_IDS.put(R.id.tv_previous_price, 9);
        VIEW_IDS.put(R.id.constraintLayout3, 10);
    }

    // bit 0: productDetails, bit 1: words, bit 2: full rebind
    public long mDirtyFlags = 0xffffffffffffffffL;

    public ProductDetailsBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, null, VIEW_IDS));
    }
    private ProductDetailsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (View) bindings[5]
            , (SimpleRatingBar) bindings[3]
            , (ElmerioTextView) bindings[1]
            , (ElmerioTextView) bindings[9]
            , (ElmerioTextView) bindings[8]
            , (ElmerioTextView) bindings[4]
            , (ElmerioTextView) bindings[2]
            , (ElmerioTextView) bindings[6]
            );
        this.separator.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.rating.setTag(null);
        this.taxLabel.setTag(null);
        this.ratingTv.setTag(null);
        this.remainingQuantity.setTag(null);
        this.soldQuantity.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // The full-rebind bit is included in every mask in executeBindings, so the first
                // bind sets all texts, visibility states and the background.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void setProductDetails(ProductDetails ProductDetails) {
        this.productDetails = ProductDetails;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(10);
        requestRebind();
    }

    @Override
    public final void setWords(LanguageWords Words) {
        this.words = Words;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(4);
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock so that changes made during binding schedule another
        // pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ProductDetails productDetails = this.productDetails;
        LanguageWords words = this.words;
        boolean hideSeparator = false;
        String remainingQuantityText = null;
        String soldQuantityText = null;
        String pricesTaxedText = null;
        boolean hideSoldQuantityView = false;
        boolean hideRatingContainer = false;
        boolean hideRemainingQuantity = false;
        boolean hideTaxLabel = false;
        float ratingValue = 0.0F;
        String ratingText = null;

        // Quantity texts join translated labels with product counts, so they are rebuilt whenever
        // either variable changes or on a full rebind.
        if ((dirtyFlags & 0x7L) != 0) {
            Integer productDetailsSoldQuantity = null;
            Integer productDetailsQuantity = null;
            if (productDetails != null) {
                productDetailsSoldQuantity = productDetails.getSoldQuantity();
                productDetailsQuantity = productDetails.getQuantity();
            }

            LanguageWords.MobileApp wordsMobileApp = null;
            LanguageWords.PagesWords wordsPages = null;
            // With a null LanguageWords every label stays null and is handed to the helpers as
            // null.
            if (words != null) {
                wordsMobileApp = words.getMobileApp();
                wordsPages = words.getPages();
            }

            LanguageWords.ElmerioHashMap mobileAppStrings = null;
            if (wordsMobileApp != null) {
                mobileAppStrings = wordsMobileApp.getStrings();
            }

            LanguageWords.ElmerioHashMap pagesProducts = null;
            if (wordsPages != null) {
                pagesProducts = wordsPages.getProducts();
            }

            String remainingQuantityLabel = null;
            if (mobileAppStrings != null) {
                remainingQuantityLabel = mobileAppStrings.get("remaining_quantity");
            }

            String soldLabel = null;
            String soldTimesLabel = null;
            if (pagesProducts != null) {
                soldLabel = pagesProducts.get("sold");
                soldTimesLabel = pagesProducts.get("sold_times");
            }

            // remainingQuantityText is a_2.c(label, " ") followed by the quantity;
            // soldQuantityText is a_2.c of the sold prefix and l_2.G(sold_times label, sold
            // count).
            String remainingQuantityPrefix = android.support.v4.media.a_2.c(remainingQuantityLabel, " ");
            String soldPrefix = android.support.v4.media.a_2.c(soldLabel, " ");
            String soldTimesCount = androidx.activity.l_2.G(soldTimesLabel, productDetailsSoldQuantity);
            remainingQuantityText = remainingQuantityPrefix + productDetailsQuantity;
            soldQuantityText = android.support.v4.media.a_2.c(soldPrefix, soldTimesCount);

            // prices_taxed comes from the cart page strings and depends only on the words.
            if ((dirtyFlags & 0x6L) != 0) {
                LanguageWords.ElmerioHashMap pagesCart = null;
                if (wordsPages != null) {
                    pagesCart = wordsPages.getCart();
                }
                if (pagesCart != null) {
                    pricesTaxedText = pagesCart.get("prices_taxed");
                }
            }

            // When this product-only block is skipped, its values keep their false or null
            // defaults, but they are not applied either, because the view updates use the same
            // mask.
            if ((dirtyFlags & 0x5L) != 0) {
                Boolean productDetailsIncludedTax = null;
                ProductDetails.Rating productDetailsRating = null;
                if (productDetails != null) {
                    productDetailsIncludedTax = productDetails.getIncludedTax();
                    hideSoldQuantityView = productDetails.hideSoldQuantityView();
                    productDetailsRating = productDetails.getRating();
                    hideRatingContainer = productDetails.hideRatingContainer();
                    hideRemainingQuantity = productDetails.hideRemainingQuantity();
                }
                if (hideRatingContainer) {
                    dirtyFlags |= 0x10L;
                }
                else {
                    dirtyFlags |= 0x8L;
                }

                Float ratingRate = null;
                if (productDetailsRating != null) {
                    ratingRate = productDetailsRating.getRate();
                }

                // safeUnbox turns a null Boolean into false, so a product whose includedTax is
                // null or false hides the tax label, and only true shows it.
                hideTaxLabel = !safeUnbox(productDetailsIncludedTax);
                // A missing rate gives zero stars on the bar.
                ratingValue = ratingRate == null ? 0.0F : ratingRate.floatValue();
                // Locale.ENGLISH keeps the decimal point fixed whatever the device language; a
                // rate of 4.5 becomes "4.50".
                ratingText = String.format(Locale.ENGLISH, "%.2f", ratingRate);
            }
        }

        // the separator is hidden only when both the rating and the sold quantity are hidden
        if ((dirtyFlags & 0x5L) != 0 && hideRatingContainer) {
            // Example: a hidden rating with a visible sold quantity gives hideSeparator false, and
            // with the rating visible it keeps its false default.
            hideSeparator = hideSoldQuantityView;
        }
        if ((dirtyFlags & 0x5L) != 0) {
            // Visibility and rating depend only on the product, so a words change leaves them
            // unchanged.
            BindingAdapters.setHidden(this.separator, hideSeparator);
            BindingAdapters.setHidden(this.rating, hideRatingContainer);
            BindingAdapters.setRating(this.rating, ratingValue);
            BindingAdapters.setHidden(this.taxLabel, hideTaxLabel);
            // The rating text follows the same visibility as the rating bar.
            BindingAdapters.setHidden(this.ratingTv, hideRatingContainer);
            TextViewBindingAdapter.setText(this.ratingTv, ratingText);
            BindingAdapters.setHidden(this.remainingQuantity, hideRemainingQuantity);
            BindingAdapters.setHidden(this.soldQuantity, hideSoldQuantityView);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            TextViewBindingAdapter.setText(this.taxLabel, pricesTaxedText);
        }
        if ((dirtyFlags & 0x4L) != 0) {
            // The rounded lighter_border background uses no variable and is set only on a full
            // rebind.
            BindingAdapters.setRoundedBackground(this.taxLabel, getColorFromResource(this.taxLabel, R.color.lighter_border), 0f, 0, 16f, 0f, 0f, 0);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // Applied under mask 0x7 because these texts were rebuilt under the same condition.
            TextViewBindingAdapter.setText(this.remainingQuantity, remainingQuantityText);
            TextViewBindingAdapter.setText(this.soldQuantity, soldQuantityText);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // The words setter is registered under BR.languageWords; any other id returns false.
        if (BR.productDetails == variableId) {
            setProductDetails((ProductDetails) variable);
        }
        else if (BR.languageWords == variableId) {
            setWords((LanguageWords) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
