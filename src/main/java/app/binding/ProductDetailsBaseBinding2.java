/*
 * Abstract data binding base for the product info view: a separator, a rating bar, a tax label,
 * the previous and current price, the rating text, and the remaining and sold quantity. Three of
 * these views are also kept under a second field name. It has two bindable variables,
 * productDetails and words, whose setters are abstract. setLanguageWords only forwards to
 * setWords, so both names set the same variable. Inflation and binding go through data binding
 * with the default component, using view_product_info.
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
import com.elmerio.model.components.ProductDetails;
import com.elmerio.widgets.ElmerioTextView;
import com.iarcuschin.simpleratingbar.SimpleRatingBar;

public abstract class ProductDetailsBaseBinding2 extends ViewDataBinding {
    @NonNull
    public final View separator;
    @NonNull
    public final SimpleRatingBar rating;
    @NonNull
    public final ElmerioTextView taxLabel;
    @NonNull
    public final ElmerioTextView tvPreviousPrice;
    @NonNull
    public final ElmerioTextView tvPrice;
    @NonNull
    public final ElmerioTextView ratingTv;
    @NonNull
    public final ElmerioTextView remainingQuantity;
    @NonNull
    public final ElmerioTextView soldQuantity;

    @Bindable
    public ProductDetails productDetails;

    /**
     * The single store for language words, reached through setWords or setLanguageWords.
     */
    @Bindable
    public LanguageWords words;

    /**
     * previousPriceView, currentPriceView and ratingBar are set in the constructor from the same
     * arguments as tvPreviousPrice, tvPrice and rating, so each pair names one view.
     */
    @NonNull
    public final ElmerioTextView previousPriceView;
    @NonNull
    public final ElmerioTextView currentPriceView;
    @NonNull
    public final SimpleRatingBar ratingBar;

    /**
     * Example: setLanguageWords(w) calls setWords(w). There is no separate languageWords field, so
     * the value always goes through setWords.
     */
    public void setLanguageWords(@Nullable LanguageWords languageWords) {
        setWords(languageWords);
    }

    protected ProductDetailsBaseBinding2(Object _bindingComponent, View _root,
            View separator,
            SimpleRatingBar rating,
            ElmerioTextView taxLabel,
            ElmerioTextView tvPreviousPrice,
            ElmerioTextView tvPrice,
            ElmerioTextView ratingTv,
            ElmerioTextView remainingQuantity,
            ElmerioTextView soldQuantity) {
        // The 0 means no local fields are observed.
        super(_bindingComponent, _root, 0);
        this.separator = separator;
        this.rating = rating;
        this.taxLabel = taxLabel;
        this.tvPreviousPrice = tvPreviousPrice;
        this.tvPrice = tvPrice;
        this.ratingTv = ratingTv;
        this.remainingQuantity = remainingQuantity;
        this.soldQuantity = soldQuantity;
        // Second names for the previous price, the current price and the rating bar. They are
        // assigned from the same constructor arguments, so they never differ from the first names.
        this.previousPriceView = tvPreviousPrice;
        this.currentPriceView = tvPrice;
        this.ratingBar = rating;
    }

    /**
     * Left abstract, so the subclass decides how product details reach the views.
     */
    public abstract void setProductDetails(@Nullable ProductDetails productDetails);

    @Nullable
    public ProductDetails getProductDetails() {
        return productDetails;
    }

    /**
     * Also reached through setLanguageWords.
     */
    public abstract void setWords(@Nullable LanguageWords words);

    @Nullable
    public LanguageWords getWords() {
        return words;
    }

    @NonNull
    public static ProductDetailsBaseBinding2 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot false, root only supplies layout parameters.
        return ViewDataBinding.<ProductDetailsBaseBinding2>inflateInternal(inflater, R.layout.view_product_info, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ProductDetailsBaseBinding2 inflate(@NonNull LayoutInflater inflater) {
        // Inflates view_product_info with no parent, so the view stays detached.
        return ViewDataBinding.<ProductDetailsBaseBinding2>inflateInternal(inflater, R.layout.view_product_info, null, false, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ProductDetailsBaseBinding2 bind(@NonNull View view) {
        // The view must be the root of an inflated view_product_info. The result is cast to this
        // base type.
        return (ProductDetailsBaseBinding2) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.view_product_info);
    }
}
