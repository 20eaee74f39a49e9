/*
 * Concrete binding for the verification code screen that fills the verify button text and a
 * message text from LanguageWords. setWords stores the words, sets dirty bit 0x1 and requests a
 * rebind, while invalidateAll sets bit 0x2. The text mask 3 covers both bits, so either one
 * rebinds the two texts. The constructor clears tags, registers the binding on the root view and
 * invalidates, so the texts are set on the first pass.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.adapters.BindingAdapters;
import androidx.databinding.adapters.TextViewBindingAdapter;
import com.aynmacom.com.R;
import com.chaos.view.PinView;
import com.elmerio.controller.fragments.auth.verificationCode.views.ResendBtn;
import com.elmerio.controller.fragments.auth.verificationCode.views.ResendContainer;
import com.elmerio.model.LanguageWords;
import com.elmerio.view.ConstraintLoadingView;
import com.elmerio.widgets.ElmerioButtonView;

public final class VerifyCodeBinding extends VerificationCodeBinding {

    /**
     * Views without binding expressions map to slots 3 to 6; slots 0 to 2 are the bound views.
     */
    public static final SparseIntArray VIEW_IDS;

    static  {
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(R.id.pin_view, 3);
        VIEW_IDS.put(R.id.tv_counter, 4);
        VIEW_IDS.put(R.id.tv_email_resend, 5);
        VIEW_IDS.put(R.id.resend_container, 6);
    }


    public long dirtyFlags = -1;

    public VerifyCodeBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, VIEW_IDS));
    }

    private VerifyCodeBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0, the root, is passed as loadingView, so the loading view is the layout's root
        // view.
        super(bindingComponent, root, (ConstraintLoadingView) bindings[0], (PinView) bindings[3],
                (ResendContainer) bindings[6], (ElmerioButtonView) bindings[2], (TextView) bindings[4],
                (ResendBtn) bindings[5], (TextView) bindings[1]);

        this.loadingView.setTag(null);
        this.verifyButton.setTag(null);
        this.messageText.setTag(null);
        root.setTag(R.id.dataBinding, this);

        invalidateAll();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    // Field dirty flag support and bind executions

    @Override
    public void executeBindings() {
        long dirty;
        synchronized (this) {
            dirty = dirtyFlags;
            dirtyFlags = 0;
        }

        // Reads the words field inherited from the base class, which setWords writes before
        // marking the binding dirty.
        final LanguageWords mWords = this.words;
        // Mask 3 is 0x1 or 0x2. Example: after setWords, dirty is 1, so 3&1 is 1 and both texts
        // update. After invalidateAll, dirty is 2, so 3&2 is 2, with the same result.
        final long mask_0_0 = 3&dirty;
        final LanguageWords.PagesWords pagesWords = mask_0_0 != 0?mWords != null?mWords.getPages():null:null;
        final LanguageWords.BlocksWords blocksWords = mask_0_0 != 0?mWords != null?mWords.getBlocks():null:null;
        final LanguageWords.ElmerioHashMap pagesWordsProfile = mask_0_0 != 0?pagesWords != null?pagesWords.getProfile():null:null;
        final LanguageWords.ElmerioHashMap blocksWordsHeader = mask_0_0 != 0?blocksWords != null?blocksWords.getHeader():null:null;
        // The placeholder comes from the profile page map and the button label from the header
        // block map. Any null link in either chain leaves that text null.
        final java.lang.String pagesWordsProfileInt1 = mask_0_0 != 0?pagesWordsProfile != null?pagesWordsProfile.get("verify_placeholder"):null:null;
        final java.lang.String blocksWordsHeaderInt0 = mask_0_0 != 0?blocksWordsHeader != null?blocksWordsHeader.get("verify"):null:null;
        if (mask_0_0 != 0) {
            // The button text is set through the app's BindingAdapters rather than
            // TextViewBindingAdapter.
            BindingAdapters.setButtonText(this.verifyButton, blocksWordsHeaderInt0)
            ;
            TextViewBindingAdapter.setText(this.messageText, pagesWordsProfileInt1)
            ;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if(dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Overwrites any pending 0x1; mask 3 still includes 0x2, so the texts rebind anyway.
            dirtyFlags = 0x2L;
        }

        requestRebind();
    }

    @Override
    public void setWords(com.elmerio.model.LanguageWords words) {
        this.words = words;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        // Notifies listeners with this property id before scheduling the rebind.
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only the languageWords id is accepted; other ids return false without changing state.
        if (BR.languageWords == variableId) {
            setWords((com.elmerio.model.LanguageWords) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
