/*
 * Binds a loyalty-points exchange dialog to a LanguageWords object. titleText shows the
 * loyalty_program "confirm" string, subtitleText the common "cancel" string and a third text view
 * the "exchange_points" string. setLanguageWords stores the object, marks bit 0 and schedules a
 * rebind; executeBindings later snapshots and clears the flags and looks up the strings through
 * null-checked steps. Only the parts whose bits are set are applied, and the two rounded
 * backgrounds are drawn only on a full rebind.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;

import com.aynmacom.com.R;
import com.elmerio.model.LanguageWords;
import com.elmerio.widgets.ElmerioTextView;

import app.adapters.BindingAdapters;
import androidx.databinding.adapters.TextViewBindingAdapter;
import unnamed.AppUiUtilsKt;
import databinding.DialogExchangePointsBinding;

public final class ExchangePointsDialogBinding extends DialogExchangePointsBinding {
    /**
     * Two id-only views sit at slots 5 and 6; slots 0 to 4 are filled from binding tags.
     */
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();
    static {
        VIEW_IDS.put(R.id.tv_are_you_sure_to_exchange, 5);
        VIEW_IDS.put(R.id.tv_prize_name, 6);
    }

    // bit 0: languageWords, bit 1: full rebind
    public long mDirtyFlags = 0xffffffffffffffffL;
    /**
     * The tagged view in slot 2, which is not passed to the base constructor and so is kept here;
     * it shows the exchange_points string.
     */
    public final ElmerioTextView mboundView2;

    public ExchangePointsDialogBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, VIEW_IDS));
    }
    private ExchangePointsDialogBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (ElmerioTextView) bindings[4]
            , (ElmerioTextView) bindings[3]
            , (LinearLayout) bindings[1]
            , (ElmerioTextView) bindings[5]
            , (ElmerioTextView) bindings[6]
            );
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
        this.buttonRow.setTag(null);
        ((FrameLayout) bindings[0]).setTag(null);
        this.mboundView2 = (ElmerioTextView) bindings[2];
        mboundView2.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Only the full-rebind bit is set, but the text and background sections both test
                // for it, so one call redraws everything.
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
    public final void setLanguageWords(LanguageWords LanguageWords) {
        this.languageWords = LanguageWords;
        synchronized(this) {
            // Bit 0 alone refreshes the three texts but leaves the backgrounds as they are.
            mDirtyFlags |= 0x1L;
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
        synchronized(this) {
            // Copying and clearing under the lock before binding means a setter called during the
            // bind sets a fresh bit and triggers another rebind instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        LanguageWords languageWords = this.languageWords;
        String elementCancelString = null;
        String pagesLoyalty_programConfirmString = null;
        String pageLoyalty_programExchange_pointsString = null;

        // Mask 0x3 covers a words change or a full rebind; a null at any level of the chain leaves
        // the string null, and that null is passed to the text adapter.
        if ((dirtyFlags & 0x3L) != 0) {

                LanguageWords.CommonWords wordsCommon = null;
                LanguageWords.PagesWords wordsPages = null;
                if (languageWords != null) {
                    wordsCommon = languageWords.getCommon();
                    wordsPages = languageWords.getPages();
                }

                LanguageWords.ElmerioHashMap commonElements = null;
                if (wordsCommon != null) {
                    commonElements = wordsCommon.getElements();
                }

                LanguageWords.ElmerioHashMap pagesLoyalty_program = null;
                if (wordsPages != null) {
                    pagesLoyalty_program = wordsPages.getLoyaltyProgram();
                }

                if (commonElements != null) {
                    elementCancelString = commonElements.get("cancel");
                }

                if (pagesLoyalty_program != null) {
                    pagesLoyalty_programConfirmString = pagesLoyalty_program.get("confirm");
                    pageLoyalty_programExchange_pointsString = pagesLoyalty_program.get("exchange_points");
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.titleText, pagesLoyalty_programConfirmString);
            TextViewBindingAdapter.setText(this.subtitleText, elementCancelString);
            TextViewBindingAdapter.setText(this.mboundView2, pageLoyalty_programExchange_pointsString);
        }
        if ((dirtyFlags & 0x2L) != 0) {
            // The title uses the primary color and the button row the white resource, so neither
            // depends on a variable.
            BindingAdapters.setRoundedBackground(this.titleText, AppUiUtilsKt.primaryColor(), 0f, 0, 8f, 0f, 0f, 0);
            BindingAdapters.setRoundedBackground(this.buttonRow, getColorFromResource(this.buttonRow, R.color.white), 0f, 0, 16f, 0f, 0f, 0);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only BR.languageWords is accepted; any other id returns false so the caller knows the
        // variable does not belong here.
        if (BR.languageWords == variableId) {
            setLanguageWords((LanguageWords) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
