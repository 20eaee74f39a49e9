/*
 * Binds a product rating cell with two variables, a rating model and a language-words object. The
 * views are an image, a rating text, a rating bar and an opinion field under a linear-layout root.
 * The constructor maps five slots, stores the four child views as public fields and the root as
 * mboundView0, then requests a first rebind. setModel sets dirty bit 0x1, while setLanguageWords
 * sets 0x2 and also reports a property change. invalidateAll resets the mask to 0x4.
 * executeBindings clears the mask without writing to any view, so hasPendingBindings becomes false
 * after each pass.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.aynmacom.com.R;
import com.elmerio.model.LanguageWords;
import com.elmerio.model.OrderDetailsRating.RatingProductModel;
import com.elmerio.widgets.ElmerioEditText;
import com.elmerio.widgets.ElmerioTextView;
import com.google.android.material.imageview.ShapeableImageView;
import com.iarcuschin.simpleratingbar.SimpleRatingBar;

public class CellProductRatingBinding extends ViewDataBinding {

    @NonNull
    public final ShapeableImageView productImage;
    @NonNull
    public final ElmerioTextView ratingText;
    @NonNull
    public final SimpleRatingBar ratingBar;
    @NonNull
    public final ElmerioEditText etYourOpinion;
    /**
     * Stored by setModel and returned by getModel; executeBindings does not read it.
     */
    @Nullable
    private RatingProductModel mModel;
    /**
     * Stored by setLanguageWords, which is also reachable through setVariable with
     * BR.languageWords.
     */
    @Nullable
    private LanguageWords mLanguageWords;

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.product_image, 1);
        sViewsWithIds.put(R.id.rating_text, 2);
        sViewsWithIds.put(R.id.rating_bar, 3);
        sViewsWithIds.put(R.id.et_your_opinion, 4);
    }

    @NonNull
    private final LinearLayout mboundView0;
    /**
     * Bits: 0x1 for the model, 0x2 for the language words, 0x4 for a full rebind. All bits are set
     * until the constructor's invalidateAll.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public CellProductRatingBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private CellProductRatingBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.productImage = (ShapeableImageView) bindings[1];
        this.ratingText = (ElmerioTextView) bindings[2];
        this.ratingBar = (SimpleRatingBar) bindings[3];
        this.etYourOpinion = (ElmerioEditText) bindings[4];
        // The root comes from slot 0 and is kept privately; only the four child views are public.
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public void setModel(@Nullable RatingProductModel model) {
        this.mModel = model;
        synchronized(this) {
            // The OR keeps other pending bits; for example, after construction the mask is 0x4 and
            // setModel makes it 0x5.
            mDirtyFlags |= 0x1L;
        }
        super.requestRebind();
    }

    @Nullable
    public RatingProductModel getModel() {
        return mModel;
    }

    public void setLanguageWords(@Nullable LanguageWords languageWords) {
        this.mLanguageWords = languageWords;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Notifies callbacks registered on this binding for BR.languageWords before scheduling the
        // rebind.
        notifyPropertyChanged(BR.languageWords);
        super.requestRebind();
    }

    @Nullable
    public LanguageWords getLanguageWords() {
        return mLanguageWords;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigns 0x4 and drops any pending 0x1 or 0x2, since the full-rebind bit covers them.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only the languageWords id is accepted. Any other id returns false and leaves the binding
        // unchanged.
        if (BR.languageWords == variableId) {
            // The cast throws ClassCastException if the value is not a LanguageWords; null passes
            // and clears the field.
            setLanguageWords((LanguageWords) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Resets every bit at once, so hasPendingBindings reports false until the next setter
            // or invalidateAll.
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static CellProductRatingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Inflates cell_product_rating and creates its binding; with attachToRoot false, root only
        // supplies layout params.
        return DataBindingUtil.inflate(inflater, R.layout.cell_product_rating, root, attachToRoot);
    }

    @NonNull
    public static CellProductRatingBinding inflate(@NonNull LayoutInflater inflater) {
        return DataBindingUtil.inflate(inflater, R.layout.cell_product_rating, null, false);
    }

    @NonNull
    public static CellProductRatingBinding bind(@NonNull View view) {
        return (CellProductRatingBinding) ViewDataBinding.bind(null, view, R.layout.cell_product_rating);
    }
}
