/*
 * Binds the contact-change screen. The constructor locates the layout's views, and changes are
 * tracked in a dirty-flag bitmask. On each rebind the titles and save buttons are filled with
 * words from the LanguageWords it was given. setLanguageWords and invalidateAll set bits and
 * request a rebind; executeBindings later takes and clears the bits under the instance lock and
 * updates only the views whose inputs are marked. Bit 0x1 stands for languageWords and bit 0x2 for
 * a full refresh, which is the only case that also repaints the input and button backgrounds.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.aynmacom.com.R;

import app.adapters.BindingAdapters;
import androidx.databinding.adapters.TextViewBindingAdapter;

public final class ChangeContactBinding extends ChangeContactBaseBinding {

    /**
     * Maps the two container view ids to slots 7 and 8 of the array that mapBindings returns;
     * slots 0 to 6 hold the views found by their binding tags, so the array has 9 entries.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put((int)R.id.change_email_container, (int)7);
        sViewsWithIds.put((int)R.id.change_phone_no_container, (int)8);
    }

    /**
     * Starts with every bit set, so the object counts as having pending work until the
     * constructor's invalidateAll narrows it to 0x2.
     */
    private long mDirtyFlags = -1;
    public ChangeContactBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, null, sViewsWithIds));
    }
    private ChangeContactBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (com.elmerio.view.authentication.commonViews.AuthEmailInput) bindings[2]
            , (com.elmerio.view.commonViews.MobileInputView) bindings[5]
            , (com.elmerio.view.ConstraintLoadingView) bindings[0]
            , (com.elmerio.widgets.ElmerioTextView) bindings[1]
            , (com.elmerio.widgets.ElmerioTextView) bindings[4]
            , (com.elmerio.widgets.ElmerioTextView) bindings[3]
            , (com.elmerio.widgets.ElmerioTextView) bindings[6]
            );
        // Clears the tags that were used to locate these views during mapping, now that their
        // references are held in fields.
        this.emailInput.setTag(null);
        this.mobileInput.setTag(null);
        this.loadingView.setTag(null);
        this.editEmailTitle.setTag(null);
        this.editMobileTitle.setTag(null);
        this.saveEmailButton.setTag(null);
        this.saveMobileButton.setTag(null);
        // Registers this binding on the root view under R.id.dataBinding so it can be found from
        // the view; invalidateAll then schedules the first full bind.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        // Replaces the flags rather than ORing them: only the full-refresh bit stays, and
        // executeBindings treats it as covering languageWords too through the 0x3 mask.
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        // True while any bit is set, that is between a setter or invalidateAll and the
        // executeBindings that clears it.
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
            // Marks only the languageWords bit, so the next bind refreshes the texts but leaves
            // the backgrounds, which need bit 0x2.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable field is registered here, so field changes never mark anything dirty.
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        // Copies and zeroes the flags in one locked step, so a setter that runs while the views
        // are being updated sets fresh bits and gets its own rebind instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
            java.lang.String editMobile = null;
            com.elmerio.model.LanguageWords LanguageWords = languageWords;
            com.elmerio.model.LanguageWords.CommonWords CommonWords = null;
            java.lang.String editEmail = null;
            java.lang.String elementsEdit = null;
            com.elmerio.model.LanguageWords.ElmerioHashMap CommonWordsElements = null;
            java.lang.String elementsMobile = null;
            java.lang.String elementsEmail = null;
            java.lang.String elementsSave = null;

        // Walks languageWords.common.elements one step at a time; if any link is null the
        // remaining words stay null, and those null values reach setText. Example: with flags 0x1
        // this block runs because 0x1 & 0x3 = 1.
        if ((dirtyFlags & 0x3L) != 0) {



                if (LanguageWords != null) {
                    // read LanguageWords.common
                    CommonWords = LanguageWords.getCommon();
                }


                if (CommonWords != null) {
                    // read LanguageWords.common.elements
                    CommonWordsElements = CommonWords.getElements();
                }


                if (CommonWordsElements != null) {
                    // read LanguageWords.common.elements.get("save")
                    elementsSave = CommonWordsElements.get("save");
                    // read LanguageWords.common.elements.get("edit")
                    elementsEdit = CommonWordsElements.get("edit");
                    // read LanguageWords.common.elements.get("mobile")
                    elementsMobile = CommonWordsElements.get("mobile");
                    // read LanguageWords.common.elements.get("email")
                    elementsEmail = CommonWordsElements.get("email");
                }
                // "edit " prefix shared by both titles
                java.lang.String editPrefix = android.support.v4.media.a_2.c(elementsEdit, " ");
                // Both titles are built from the same editPrefix, combined with the email word
                // here and the mobile word on the next line.
                editEmail = android.support.v4.media.a_2.c(editPrefix, elementsEmail);
                editMobile = android.support.v4.media.a_2.c(editPrefix, elementsMobile);
        }
        // Runs only on a full refresh. After setLanguageWords alone the flags are 0x1, and 0x1 &
        // 0x2 is 0, so the backgrounds set at the first bind stay as they are.
        if ((dirtyFlags & 0x2L) != 0) {

            BindingAdapters.setShapeBackground(this.emailInput, ViewDataBinding.getColorFromResource(this.emailInput, R.color.gray_EE), 0.0f, 0, 8.0f, 0.0f, 0.0f, 0);
            BindingAdapters.setShapeBackground(this.mobileInput, ViewDataBinding.getColorFromResource(this.mobileInput, R.color.gray_EE), 0.0f, 0, 8.0f, 0.0f, 0.0f, 0);
            // The save buttons take their color from getJokerOrAppColor at bind time, while the
            // two inputs use the gray_EE resource.
            BindingAdapters.setShapeBackground(this.saveEmailButton, unnamed.AppUiUtilsKt.getJokerOrAppColor(), 0.0f, 0, 8.0f, 0.0f, 0.0f, 0);
            BindingAdapters.setShapeBackground(this.saveMobileButton, unnamed.AppUiUtilsKt.getJokerOrAppColor(), 0.0f, 0, 8.0f, 0.0f, 0.0f, 0);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            TextViewBindingAdapter.setText(this.editEmailTitle, editEmail);
            TextViewBindingAdapter.setText(this.editMobileTitle, editMobile);
            // Both save buttons show the same save word.
            TextViewBindingAdapter.setText(this.saveEmailButton, elementsSave);
            TextViewBindingAdapter.setText(this.saveMobileButton, elementsSave);
        }
    }
    /* flag mapping
        flag 0 (0x1L): languageWords
        flag 1 (0x2L): null
    flag mapping end*/

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only the languageWords id is accepted; any other id leaves the binding unchanged and
        // returns false.
        if (BR.languageWords == variableId) {
            setLanguageWords((com.elmerio.model.LanguageWords) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
