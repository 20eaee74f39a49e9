/*
 * Binds the view_comments_with_section layout through two variables. LanguageWords sets the title
 * and empty-state texts, and a CommentsAndOffersViewModel supplies the comments list adapter. Each
 * setter stores its value, raises its own dirty bit (0x1 for words, 0x2 for the view model) and
 * requests a rebind, while invalidateAll sets 0x4. executeBindings takes a snapshot of the bits,
 * clears them, and then runs only the parts whose own bit or the full-rebind bit is set.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.aynmacom.com.R;
import com.elmerio.controller.fragments.sub.productDetails.subControllers.CommentsAndOffersViewModel;
import com.elmerio.controller.fragments.sub.productDetails.views.commentsComponents.SendCommentCell;
import com.elmerio.model.LanguageWords;
import com.elmerio.widgets.ElmerioTextView;

public class ViewCommentsWithSectionBinding extends CommentsAndOffersBindingBase {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.separator, 1);
        sViewsWithIds.put(R.id.comments_list, 2);
        sViewsWithIds.put(R.id.title_view, 3);
        sViewsWithIds.put(R.id.empty_view, 4);
        sViewsWithIds.put(R.id.send_comment_cell, 5);
    }

    /**
     * Bit 0x1 is words, 0x2 the view model and 0x4 a full rebind. Every bit starts set until the
     * constructor's invalidateAll runs.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ViewCommentsWithSectionBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 6 covers the root in slot 0 plus the five ids mapped to slots 1 to 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private ViewCommentsWithSectionBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The root ConstraintLayout in slot 0 is the parent's second argument, after the separator
        // in slot 1, so argument order differs from slot order.
        super(bindingComponent, root
            , (View) bindings[1]
            , (ConstraintLayout) bindings[0]
            , (RecyclerView) bindings[2]
            , (ElmerioTextView) bindings[3]
            , (ElmerioTextView) bindings[4]
            , (SendCommentCell) bindings[5]);
        // container is the root passed above. Its tag is cleared before setRootTag stores this
        // binding on root.
        this.container.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void setLanguageWords(@Nullable LanguageWords languageWords) {
        this.languageWords = languageWords;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.languageWords);
        super.requestRebind();
    }

    @Override
    public void setViewModel(@Nullable CommentsAndOffersViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized(this) {
            // OR keeps other pending bits: after construction the flags read 0x4, and setting the
            // view model makes them 0x6.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        if (BR.languageWords == variableId) {
            setLanguageWords((LanguageWords) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((CommentsAndOffersViewModel) variable);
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
        long dirtyFlags;
        synchronized(this) {
            // Copying and resetting happen in one locked step, so a setter that runs during this
            // pass raises bits for the next pass instead of losing them.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // 0x5 matches the words bit or the full-rebind bit. For example, if only setViewModel ran
        // since the last pass the snapshot is 0x2, and 0x2 & 0x5 = 0, so both texts are left
        // alone.
        if ((dirtyFlags & 0x5L) != 0 && languageWords != null) {
            titleView.setText(languageWords.getBlocks().getComments().get("title"));
            emptyView.setText(languageWords.getBlocks().getHome().get("display_all"));
        }
        // 0x6 matches the view-model bit or the full-rebind bit. After construction the snapshot
        // is 0x4, which passes both masks, but each block still needs its variable to be non-null,
        // and a null view model leaves the current adapter in place.
        if ((dirtyFlags & 0x6L) != 0 && viewModel != null) {
            commentsList.setAdapter(viewModel.getCommentsListAdapter());
        }
    }

    @NonNull
    public static ViewCommentsWithSectionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.view_comments_with_section, root, attachToRoot);
    }

    @NonNull
    public static ViewCommentsWithSectionBinding inflate(@NonNull LayoutInflater inflater) {
        return DataBindingUtil.inflate(inflater, R.layout.view_comments_with_section, null, false);
    }

    @NonNull
    public static ViewCommentsWithSectionBinding bind(@NonNull View view) {
        // Passes a null binding component, while inflate goes through DataBindingUtil's default
        // component. The cast needs a view inflated from this layout.
        return (ViewCommentsWithSectionBinding) ViewDataBinding.bind(null, view, R.layout.view_comments_with_section);
    }
}
