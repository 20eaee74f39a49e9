/*
 * Binds a comments page: a swipe-refresh root holding a header line, a title, a display-all text,
 * a comment list, a send-comment cell and a web view. Two variables drive it. languageWords
 * supplies the title and display-all text. A PageViewViewModel supplies the list adapter and an
 * isLoading LiveData, which is observed through local field 0. Setters and LiveData changes OR
 * bits into dirtyFlags and request a rebind. executeBindings then reads and clears the bits,
 * recomputes only the values whose masks match, and applies them to the views.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.adapters.BindingAdapters;
import app.comments.CommentsAdapter;
import com.aynmacom.com.R;
import com.elmerio.controller.fragments.sub.pageInfo.PageViewViewModel;
import com.elmerio.controller.fragments.sub.productDetails.views.commentsComponents.SendCommentCell;
import com.elmerio.model.LanguageWords;
import com.elmerio.view.webVuw.ElmerioWebVuw;
import com.elmerio.widgets.ElmerioTextView;

import androidx.databinding.adapters.TextViewBindingAdapter;
import unnamed.AppUiUtilsKt;

public final class ProductCommentsBinding2 extends ProductCommentsBindingBase {

    public static final SparseIntArray VIEW_IDS = new SparseIntArray();
    /**
     * All bits are set until invalidateAll narrows the value to 8, the full-rebind bit, so the
     * first pass runs every branch.
     */
    public long dirtyFlags = -1L;

    static {
        VIEW_IDS.put(R.id.web_view, 5);
        VIEW_IDS.put(R.id.header_container, 6);
        VIEW_IDS.put(R.id.view_send_comment, 7);
    }


    public ProductCommentsBinding2(DataBindingComponent bindingComponent, View root) {
        // Eight slots: 5 to 7 come from VIEW_IDS, and 0 to 4 are the views passed to the base
        // whose tags are cleared below.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, null, VIEW_IDS));
    }

    private ProductCommentsBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (RecyclerView) bindings[4], (View) bindings[1],
                (SwipeRefreshLayout) bindings[0], (ElmerioTextView) bindings[2], (ElmerioTextView) bindings[3],
                (SendCommentCell) bindings[7], (ElmerioWebVuw) bindings[5]);
        ConstraintLayout headerContainer = (ConstraintLayout) bindings[6];
        this.recyclerView.setTag((String) null);
        this.headerLine.setTag((String) null);
        this.swipeRefreshLayout.setTag((String) null);
        this.titleView.setTag((String) null);
        this.displayAllView.setTag((String) null);
        root.setTag(R.id.dataBinding, this);
        this.invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            this.dirtyFlags = 8L;
        }

        this.requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0, the isLoading LiveData registered in executeBindings, is observed. A change
        // with fieldId 0 sets bit 1 and returns true so the library schedules a rebind; every
        // other case is ignored.
        switch(localFieldId) {
            case 0:
                LiveData isLoading = (LiveData) object;
                if (fieldId == 0) {
                    synchronized(this) {
                        this.dirtyFlags |= 1L;
                    }
                    return true;
                }
                return false;
            default:
                return false;
        }
    }

    @Override
    public final void setLanguageWords(LanguageWords LanguageWords) {
        this.languageWords = LanguageWords;
        synchronized(this) {
            this.dirtyFlags |= 2L;
        }

        // Property observers are notified first and the pass is only requested, so several setter
        // calls before the next pass share one executeBindings run.
        this.notifyPropertyChanged(4);
        this.requestRebind();
    }

    @Override
    public final void setViewModel(PageViewViewModel PageViewViewModel) {
        this.viewModel = PageViewViewModel;
        synchronized(this) {
            this.dirtyFlags |= 4L;
        }

        this.notifyPropertyChanged(14);
        this.requestRebind();
    }

    // Flag bits: 1 = loading state, 2 = language words, 4 = view model, 8 = full rebind.
    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        String str1 = null;
        String str2 = null;
        LanguageWords languageWords = this.languageWords;
        PageViewViewModel viewModel = this.viewModel;
        CommentsAdapter helper = null;
        boolean isLoading = false;
        // Mask 10 is bits 2 and 8, so the texts are recomputed when languageWords changed or on a
        // full pass. A missing words object, blocks object or map leaves its string null, and
        // setText then shows no text.
        if ((dirtyFlags & 10L) != 0L) {
            LanguageWords.BlocksWords blocksWords = null;
            if (languageWords != null) {
                blocksWords = languageWords.getBlocks();
            }

            LanguageWords.ElmerioHashMap displayAll = null;
            LanguageWords.ElmerioHashMap comments = null;
            if (blocksWords != null) {
                displayAll = blocksWords.getHome();
                comments = blocksWords.getComments();
            }

            if (displayAll != null) {
                str2 = displayAll.get("display_all");
            }

            if (comments != null) {
                str1 = comments.get("title");
            }
        }

        // Mask 13 is bits 1, 4 and 8, so the loading state is read when the LiveData fired, the
        // view model changed or on a full pass. Example: a LiveData change alone gives flags 1.
        // Then 1 & 13 re-reads isLoading, but 1 & 12 and 1 & 10 are 0, so the adapter and the
        // texts are left untouched.
        if ((dirtyFlags & 13L) != 0L) {
            LiveData isLoadingData = null;
            if (viewModel != null) {
                isLoadingData = viewModel.isLoading();
            }

            // Registers slot 0 against the current view model's LiveData, so that after a view
            // model swap onFieldChange follows the new one.
            this.updateLiveDataRegistration(0, isLoadingData);
            Boolean isLoadingValue = null;
            if (isLoadingData != null) {
                isLoadingValue = (Boolean) isLoadingData.getValue();
            }

            // A null LiveData or a null value leaves isLoading false, and the refresh indicator is
            // then turned off.
            if (isLoadingValue != null) {
                isLoading = isLoadingValue;
            }

            // The adapter is fetched only when the view model changed or on a full pass, not on a
            // loading change alone.
            if ((dirtyFlags & 12L) != 0L) {
                if (viewModel != null) {
                    helper = viewModel.getHelper();
                }
            }
        }

        if ((dirtyFlags & 12L) != 0L) {
            BindingAdapters.setAdapter(this.recyclerView, helper);
        }

        if ((dirtyFlags & 8L) != 0L) {
            // Runs on bit 8 only, so the header background style is applied only on full passes.
            BindingAdapters.setBackgroundStyle(this.headerLine, AppUiUtilsKt.getJokerOrAppColor(), 0.0F, 0, 0.0F, 0.0F, 0.0F, 0);
        }

        if ((dirtyFlags & 13L) != 0L) {
            BindingAdapters.setRefreshing(this.swipeRefreshLayout, isLoading);
        }

        if ((dirtyFlags & 10L) != 0L) {
            TextViewBindingAdapter.setText(this.titleView, str1);
            TextViewBindingAdapter.setText(this.displayAllView, str2);
        }

    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (BR.languageWords == variableId) {
            setLanguageWords((LanguageWords) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((PageViewViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
