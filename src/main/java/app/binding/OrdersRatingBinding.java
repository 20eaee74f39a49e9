/*
 * Binds a ratings list layout to a LanguageWords variable on top of EmptyStateListBindingBase.
 * setWords stores the words and sets bit 1, and invalidateAll sets bit 2. executeBindings takes a
 * snapshot of the flags and, if either bit is set, pushes the rating page's no_ratings text into
 * the empty-state view. The refresh layout and list are only passed to the superclass; nothing
 * here binds them.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.aynmacom.com.R;
import com.elmerio.model.LanguageWords;
import com.elmerio.view.ConstraintLoadingView;
import com.elmerio.view.emptyStateView.EmptyStateView;
import app.adapters.BindingAdapters;
import androidx.databinding.DataBindingComponent;

public final class OrdersRatingBinding extends EmptyStateListBindingBase {

    public static final SparseIntArray viewIds = new SparseIntArray();
    public long dirtyFlags = -1L;

    static {
        // Slots 2 and 3 come from these ids. mapBindings fills slot 0 (the loading view) and slot
        // 1 (the empty-state view) from the layout.
        viewIds.put(R.id.swipe_refresh, 2);
        viewIds.put(R.id.rv_orders_rating, 3);
    }

    public OrdersRatingBinding(DataBindingComponent component, View rootView) {
        this(component, rootView, ViewDataBinding.mapBindings(component, rootView, 4, null, viewIds));
    }

    private OrdersRatingBinding(DataBindingComponent component, View rootView, Object[] views) {
        super(component, rootView,
                (EmptyStateView) views[1],
                (RecyclerView) views[3],
                (SwipeRefreshLayout) views[2],
                (ConstraintLoadingView) views[0]
        );
        // Only the two views filled from the layout have their tags cleared; the id-mapped list
        // and refresh layout are left as they are.
        this.emptyState.setTag(null);
        this.loadingView.setTag(null);
        rootView.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object obj, int fieldId) {
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // The value 2 passes the 3L mask below, so the first pass sets the empty-state text
            // even before any words arrive, using null.
            this.dirtyFlags = 2L;
        }

        requestRebind();
    }

    @Override
    public final void setWords(LanguageWords languageWords) {
        this.words = languageWords;

        synchronized (this) {
            this.dirtyFlags |= 1L;
        }

        notifyPropertyChanged(4);
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        long mDirtyFlags;
        synchronized (this) {
            mDirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        LanguageWords languageWords = this.words;
        String str = null;
        // The 3L mask combines bit 1 (words) and bit 2 (full rebind). For example, setWords alone
        // leaves 1 & 3 = 1 and refreshes the text.
        long wordsFlags = mDirtyFlags & 3L;
        if (wordsFlags != 0L) {
            LanguageWords.PagesWords mPagesWords = null;
            if (languageWords != null) {
                mPagesWords = languageWords.getPages();
            }

            LanguageWords.ElmerioHashMap pagesWords = null;
            if (mPagesWords != null) {
                pagesWords = mPagesWords.getRating();
            }

            if (pagesWords != null) {
                // Without words, pages or the rating map, str stays null and setEmptyStateText
                // receives null.
                str = pagesWords.get("no_ratings");
            }
        }
        if (wordsFlags != 0L) {
            BindingAdapters.setEmptyStateText(this.emptyState, str);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (BR.languageWords == variableId) {
            setWords((LanguageWords) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
