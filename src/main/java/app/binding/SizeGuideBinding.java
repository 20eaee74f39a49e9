/*
 * Binds the size guide section. It maps six view slots and sets three labels from the
 * pages.products words of LanguageWords. setLanguageWords marks bit 0x1, and invalidateAll resets
 * the mask to 0x2. executeBindings takes and clears the mask under the instance lock, then
 * rewrites all three labels when either bit is set.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.aynmacom.com.R;

import androidx.databinding.adapters.TextViewBindingAdapter;

public final class SizeGuideBinding extends SizeGuideBaseBinding {

    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // The separator and the weight text come from slots 4 and 5 by id; slots 0 to 3 are the
        // tagged root and the three labels.
        sViewsWithIds.put((int)R.id.separator_line_between_weight_and_sizeTable, (int)4);
        sViewsWithIds.put((int)R.id.tv_weight, (int)5);
    }

    private long mDirtyFlags = -1;
    public SizeGuideBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }
    private SizeGuideBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (android.view.View) bindings[4]
            , (com.elmerio.widgets.ElmerioTextView) bindings[1]
            , (com.elmerio.widgets.ElmerioTextView) bindings[3]
            , (com.elmerio.widgets.ElmerioTextView) bindings[2]
            , (com.elmerio.widgets.ElmerioTextView) bindings[5]
            );
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        // Clears the tags used to find the labels once their references are held.
        this.sizeGuidesLabel.setTag(null);
        this.weightLabel.setTag(null);
        this.showSizeGuidesLabel.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Full refresh: bit 0x2 lies inside the 0x3 mask, so the first bind writes the
                // labels.
                mDirtyFlags = 0x2L;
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
    public final void setLanguageWords(com.elmerio.model.LanguageWords LanguageWords) {
        this.languageWords = LanguageWords;
        synchronized(this) {
            // Marks only the languageWords bit, which also lies inside mask 0x3.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable field is registered, so field changes never dirty this binding.
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes and clears the mask in one locked step, so a setter running during the bind
            // gets its own later pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String pagesProductsShowSizeGuides = null;
        com.elmerio.model.LanguageWords.PagesWords PagesWords = null;
        java.lang.String pagesProductsWeight = null;
        java.lang.String pagesProductsSizeGuides = null;
        com.elmerio.model.LanguageWords LanguageWords = languageWords;
        com.elmerio.model.LanguageWords.ElmerioHashMap pagesProducts = null;

        // Follows languageWords.pages.products; a null at any step leaves the remaining words
        // null.
        if ((dirtyFlags & 0x3L) != 0) {



                if (LanguageWords != null) {
                    // read LanguageWords.pages
                    PagesWords = LanguageWords.getPages();
                }


                if (PagesWords != null) {
                    // read LanguageWords.pages.products
                    pagesProducts = PagesWords.getProducts();
                }


                if (pagesProducts != null) {
                    // read LanguageWords.pages.products.get("size_guides")
                    pagesProductsSizeGuides = pagesProducts.get("size_guides");
                    // read LanguageWords.pages.products.get("show_size_guides")
                    pagesProductsShowSizeGuides = pagesProducts.get("show_size_guides");
                    // read LanguageWords.pages.products.get("weight")
                    pagesProductsWeight = pagesProducts.get("weight");
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Example: after languageWords is set to null, the flags are 0x1 and 0x1 & 0x3 = 1, so
            // all three labels receive null.
            TextViewBindingAdapter.setText(this.sizeGuidesLabel, pagesProductsSizeGuides);
            TextViewBindingAdapter.setText(this.weightLabel, pagesProductsWeight);
            TextViewBindingAdapter.setText(this.showSizeGuidesLabel, pagesProductsShowSizeGuides);
        }
    }
    /* flag mapping
        flag 0 (0x1L): languageWords
        flag 1 (0x2L): null
    flag mapping end*/

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only the languageWords id is accepted; any other id returns false.
        if (BR.languageWords == variableId) {
            setLanguageWords((com.elmerio.model.LanguageWords) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
