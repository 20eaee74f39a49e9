/*
 * Fills two icon-text views with the localized notify_availability and out_of_stock phrases from
 * the products section of the bound language words. setLanguageWords stores the value in the
 * inherited words field, sets bit 0x1 and schedules a rebind, while invalidateAll sets bit 0x2.
 * executeBindings snapshots and clears the flags under the lock and rewrites both views whenever
 * either bit was set.
 */
package app.binding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.aynmacom.com.R;
import com.elmerio.model.LanguageWords;
import com.elmerio.widgets.ElmerioTextWithIconView;

import app.adapters.BindingAdapters;

public final class OutOfStockBindingImpl extends TextWithIconBinding  {

    public long mDirtyFlags = -1;
    public OutOfStockBindingImpl(
            DataBindingComponent bindingComponent, View root) {
        // A null id table means all three slots are filled from the views' binding tags; slot 0
        // holds a ConstraintLayout whose tag is cleared below.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, null));
    }

    private OutOfStockBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (ElmerioTextWithIconView) bindings[2], (ElmerioTextWithIconView) bindings[1]);
        notifyText.setTag(null);
        outOfStockText.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        LanguageWords.PagesWords pagesWords = null;
        LanguageWords.ElmerioHashMap products = null;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        String words = null;
        String paramOutOfStock = null;
        LanguageWords languageWordsParam = null;
        // The chain from words to pages to products stops at the first null. For example, with no
        // pages both phrases stay null, and both setTextWithIcon calls below still run with null.
        if ((dirtyFlags & 0x3L) != 0) {
            languageWordsParam = this.words;
            if(languageWordsParam != null) {
                pagesWords = languageWordsParam.getPages();
            }
            if(pagesWords != null) {
                products = pagesWords.getProducts();
            }
            if(products != null) {
                words = products.get("notify_availability");
                paramOutOfStock = products.get("out_of_stock");
            }
        }

        if ((dirtyFlags & 0x3L) != 0) {
            BindingAdapters.setTextWithIcon(this.notifyText, words);
            BindingAdapters.setTextWithIcon(this.outOfStockText, paramOutOfStock);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Sets only the full-rebind bit, which the 0x3 test in executeBindings includes.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object variable, int bindingVariableId) {
        return false;
    }

    @Override
    public final void setLanguageWords(LanguageWords languageWords) {
        this.words = languageWords;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only languageWords belongs to this layout; any other id returns false without changing
        // anything.
        if (BR.languageWords == variableId) {
            setLanguageWords((LanguageWords) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
