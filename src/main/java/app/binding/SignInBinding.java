/*
 * Binds the sign-in screen: login button, registration link, login-way prompt, sign-in message and
 * welcome text, plus logo, tab view, email and mobile inputs and three social sign-in image
 * buttons. Only the four texts and the button are bound from data; they come from three separate
 * branches of the language words, each walked with null checks. setWords marks bit 1 and
 * invalidateAll marks bit 2; executeBindings refreshes the texts when either bit is set and paints
 * the login button background only on bit 2.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import com.aynmacom.com.R;
import com.elmerio.controller.fragments.auth.signIn.views.TabContainer;
import com.elmerio.model.LanguageWords;
import com.elmerio.view.authentication.commonViews.AuthEmailInput;
import com.elmerio.view.commonViews.MobileInputView;
import com.elmerio.view.roundRectCornerImageView.RoundRectCornerImageView;
import com.elmerio.widgets.ElmerioButtonView;
import com.elmerio.widgets.ElmerioTextView;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.adapters.BindingAdapters;
import androidx.databinding.DataBindingComponent;

public final class SignInBinding extends BaseSignInBinding {

    /**
     * Slots 6 to 18 are found by ID; slots 1 to 5 and the root at 0 come from binding tags, and
     * those six are the views whose tags the constructor clears.
     */
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();

    static {
        VIEW_IDS.put(R.id.iv_store_logo, 6);
        VIEW_IDS.put(R.id.guide_line_25, 7);
        VIEW_IDS.put(R.id.guide_line_80, 8);
        VIEW_IDS.put(R.id.tab_view, 9);
        VIEW_IDS.put(R.id.et_email, 10);
        VIEW_IDS.put(R.id.auth_mobile_input, 11);
        VIEW_IDS.put(R.id.social_container, 12);
        VIEW_IDS.put(R.id.guide_line2_25, 13);
        VIEW_IDS.put(R.id.guide_line2_80, 14);
        VIEW_IDS.put(R.id.btn_google, 15);
        VIEW_IDS.put(R.id.btn_apple, 16);
        VIEW_IDS.put(R.id.btn_facebook, 17);
        VIEW_IDS.put(R.id.horizontal_guide_line, 18);
    }

    public long mDirtyFlags = -1L;

    public SignInBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, mapBindings(bindingComponent, view, 19, null, VIEW_IDS));
    }

    private SignInBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Arguments follow the base constructor's parameter order; the three social buttons, for
        // example, are passed as slots 16, 17 and 15 in that order.
        super(bindingComponent, view, (MobileInputView) bindings[11],
                (ImageView) bindings[16], (ImageView) bindings[17],
                (ImageView) bindings[15], (ElmerioButtonView) bindings[3],
                (ElmerioTextView) bindings[4], (AuthEmailInput) bindings[10],
                (RoundRectCornerImageView) bindings[6], (ConstraintLayout) bindings[12],
                (TabContainer) bindings[9], (ElmerioTextView) bindings[5],
                (TextView) bindings[2], (TextView) bindings[1]);
        Guideline guideLine225 = (Guideline) bindings[13];
        Guideline guideLine25 = (Guideline) bindings[7];
        Guideline guideLine280 = (Guideline) bindings[14];
        Guideline guideLine80 = (Guideline) bindings[8];
        Guideline horizontalGuideLine = (Guideline) bindings[18];

        // Tags are cleared only on the views found by tag; ID-matched views keep theirs.
        this.btnLogin.setTag(null);
        this.tvRegistration.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.tvSelectLoginWay.setTag(null);
        this.tvSignInMessage.setTag(null);
        this.tvWelcomeVisitor.setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // The constructor's call here replaces the initial all-ones value with 2, so the first
            // rebind sets all the texts and the button background.
            mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        String baseStringsTitles = null;
        String blocksHeader = null;
        String baseStringsTitlesTemp = null;
        String mobileAppStringsSignInMessage = null;
        String mobileAppStringsWelcomeVisitor = null;

        LanguageWords words = this.words;
        LanguageWords.CommonWords common = null;
        LanguageWords.MobileApp mobileApp = null;
        LanguageWords.ElmerioHashMap elements = null;
        LanguageWords.ElmerioHashMap titles = null;
        LanguageWords.ElmerioHashMap strings = null;
        LanguageWords.BlocksWords blocks = null;

        // Example: with words set but getMobileApp returning null, strings stays null, so the
        // sign-in message and welcome texts are set to null while the registration, prompt and
        // login texts still come from the titles and header maps.
        if ((dirtyFlags & 3L) != 0) {
            if (words != null) {
                common = words.getCommon();
                mobileApp = words.getMobileApp();
                blocks = words.getBlocks();
            }
            if (common != null) {
                titles = common.getTitles();
            }
            if (mobileApp != null) {
                strings = mobileApp.getStrings();
            }
            if (blocks != null) {
                // The header map of the blocks words supplies both the login-way prompt and the
                // login button label.
                elements = blocks.getHeader();
            }
            if (titles != null) {
                // registration is the only key read from the common titles.
                baseStringsTitles = titles.get("registration");
            }
            if (strings != null) {
                mobileAppStringsSignInMessage = strings.get("sign_in_message");
            }
            if (strings != null) {
                mobileAppStringsWelcomeVisitor = strings.get("welcome_visitor");
            }
            if (elements != null) {
                blocksHeader = elements.get("select_login_way");
            }
            if (elements != null) {
                baseStringsTitlesTemp = elements.get("login");
            }
        }
        if ((dirtyFlags & 3L) != 0) {
            // The button label goes through a separate button-text adapter while the four text
            // views use the standard TextView adapter.
            BindingAdapters.setButtonText(this.btnLogin, baseStringsTitlesTemp);
            TextViewBindingAdapter.setText(this.tvRegistration, baseStringsTitles);
            TextViewBindingAdapter.setText(this.tvSelectLoginWay, blocksHeader);
            TextViewBindingAdapter.setText(this.tvSignInMessage, mobileAppStringsSignInMessage);
            TextViewBindingAdapter.setText(this.tvWelcomeVisitor, mobileAppStringsWelcomeVisitor);
        }
        // After setWords alone the mask is 1, 1 & 2 is 0, so the background keeps whatever the
        // last full invalidate applied.
        if ((dirtyFlags & 2L) != 0) {
            BindingAdapters.setBackgroundWithCorners(this.btnLogin, unnamed.AppUiUtilsKt.getButtonBackgroundColor(), 0f, 0, 8f, 0f, 0f, 0);
        }
    }

    @Override
    public final void setWords(LanguageWords Words) {
        this.words = Words;
        synchronized (this) {
            mDirtyFlags |= 1L;
        }
        // Sends property id 4 to listeners before scheduling the rebind; the dirty bit is set
        // first so the scheduled rebind sees it.
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only the languageWords id is handled; other ids return false without side effects.
        if (BR.languageWords == variableId) {
            setWords((LanguageWords) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
