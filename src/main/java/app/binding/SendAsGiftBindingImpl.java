/*
 * Binds a send-as-gift screen (a product header, a motion layout with two included sub-layouts, an
 * icons view, a recipient text and a send button) to a language-words object and a view model.
 * Setters and callbacks OR bits into dirtyFlags. executeBindings reads the button text from the
 * words tree and the loading flag from the view model's isLoading LiveData, applies them, passes
 * the words to both included bindings, and then runs those bindings. Invalidation, pending checks
 * and the lifecycle owner are all forwarded to the two child bindings so they stay in step with
 * this one.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import app.adapters.BindingAdapters;
import com.aynmacom.com.R;
import com.google.android.material.imageview.ShapeableImageView;
import com.elmerio.model.LanguageWords;
import com.elmerio.utils.BaseViewModel;
import com.elmerio.widgets.ElmerioButtonView;
import com.elmerio.widgets.ElmerioIcons;
import com.elmerio.widgets.ElmerioTextView;
import unnamed.AppUiUtilsKt;

public final class SendAsGiftBindingImpl extends SendAsGiftBinding  {

    /**
     * Describes the includes inside slot 2, the motion root: view_gift_information lands in slot 5
     * and view_receiver_information in slot 6, which the constructor passes on as headerSection
     * and footerSection.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Plain views with ids fill slots 7 to 14 of the 15-slot array.
     */
    public static final SparseIntArray sViewsById;

    // dirty bits: 0x1 footerSection, 0x2 isLoading, 0x4 headerSection, 0x8 languageWords, 0x10 view model, 0x20 full rebind
    public long dirtyFlags = -1L;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(15);
        sIncludes.setIncludes(2, new String[] {"view_gift_information", "view_receiver_information"},
            new int[] {5, 6},
            new int[] {R.layout.view_gift_information,
            R.layout.view_receiver_information});
        sViewsById = new SparseIntArray();
        sViewsById.put(R.id.iv_product, 7);
        sViewsById.put(R.id.tv_product_name, 8);
        sViewsById.put(R.id.constraintLayout, 9);
        sViewsById.put(R.id.tv_product_price, 10);
        sViewsById.put(R.id.tv_previous_price, 11);
        sViewsById.put(R.id.barrier, 12);
        sViewsById.put(R.id.separate_line, 13);
        sViewsById.put(R.id.stepper_motion_layout, 14);
    }

    public SendAsGiftBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsById));
    }
    private SendAsGiftBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (ElmerioIcons) bindings[4]
            , (ElmerioButtonView) bindings[3]
            , (WordsBinding) bindings[5]
            , (ProductOptionsBindingBase) bindings[6]
            , (ShapeableImageView) bindings[7]
            , (MotionLayout) bindings[2]
            , (MotionLayout) bindings[14]
            , (ElmerioTextView) bindings[11]
            , (ElmerioTextView) bindings[8]
            , (ElmerioTextView) bindings[10]
            , (ElmerioTextView) bindings[1]
            );
        this.iconsView.setTag(null);
        this.sendButton.setTag(null);
        // Registering the child bindings ties them to this one, so their rebind requests go
        // through the parent.
        setContainedBinding(this.headerSection);
        setContainedBinding(this.footerSection);
        ((RelativeLayout) bindings[0]).setTag(null);
        this.motionRoot.setTag(null);
        this.recipientText.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // invalidateAll sets 0x20, which every mask contains, and also invalidates both children.
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock, so a bit set during the pass triggers
        // another pass rather than being dropped.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.String languageWordsBlocksBuyAsGiftGetNextStep = null;
        LanguageWords languageWords = mLanguageWords;
        BaseViewModel sendAsGiftViewModel = mSendAsGiftViewModel;
        LanguageWords.BlocksWords languageWordsBlocks = null;
        boolean sendAsGiftViewModelIsLoadingGetValueUnboxed = false;
        LiveData sendAsGiftViewModelIsLoading = null;
        LanguageWords.ElmerioHashMap languageWordsBlocksBuyAsGift = null;
        java.lang.Boolean sendAsGiftViewModelIsLoadingGetValue = null;

        // 0x28 means languageWords or a full rebind. blocks and buyAsGift are each null-checked,
        // so a missing level leaves the button text null.
        if ((dirtyFlags & 0x28L) != 0) {

            if (languageWords != null) {
                // read languageWords.blocks
                languageWordsBlocks = languageWords.getBlocks();
            }


            if (languageWordsBlocks != null) {
                // read languageWords.blocks.buyAsGift
                languageWordsBlocksBuyAsGift = languageWordsBlocks.getBuyAsGift();
            }


            if (languageWordsBlocksBuyAsGift != null) {
                // read languageWords.blocks.buyAsGift.get("next_step")
                languageWordsBlocksBuyAsGiftGetNextStep = languageWordsBlocksBuyAsGift.get("next_step");
            }
        }
        // 0x32 covers the view model, isLoading and a full rebind. For example, an isLoading
        // change sets 0x2, and 0x2 & 0x28 is 0, so the text and the children's words are left
        // untouched.
        if ((dirtyFlags & 0x32L) != 0) {

                if (sendAsGiftViewModel != null) {
                    // read sendAsGiftViewModel.isLoading
                    sendAsGiftViewModelIsLoading = sendAsGiftViewModel.isLoading();
                }
                // Registered under local id 1, matching case 1 in onFieldChange. A new view model
                // moves the observer to its own LiveData.
                updateLiveDataRegistration(1, sendAsGiftViewModelIsLoading);



                if (sendAsGiftViewModelIsLoading != null) {
                    // read sendAsGiftViewModel.isLoading.getValue()
                    sendAsGiftViewModelIsLoadingGetValue = (java.lang.Boolean) sendAsGiftViewModelIsLoading.getValue();
                }


                // A null LiveData or a null value leaves the unboxed flag false.
                if (sendAsGiftViewModelIsLoadingGetValue != null) {
                    sendAsGiftViewModelIsLoadingGetValueUnboxed = sendAsGiftViewModelIsLoadingGetValue;
                }
        }
        // These shape styles depend on no variable, only on colors, so they run only on a full
        // rebind.
        if ((dirtyFlags & 0x20L) != 0) {
            BindingAdapters.setShapeStyle(this.iconsView, getColorFromResource(this.iconsView, R.color.white), 1.5f, AppUiUtilsKt.getJokerOrAppColor(), 8.0f, 0.0f, 0.0f, 0);
            BindingAdapters.setShapeStyle(this.sendButton, AppUiUtilsKt.getButtonBackgroundColor(), 0.0f, 0, 8.0f, 0.0f, 0.0f, 0);
            BindingAdapters.setShapeStyle(this.recipientText, getColorFromResource(this.recipientText, R.color.light_border), 0.0f, 0, 8.0f, 0.0f, 0.0f, 0);
        }
        if ((dirtyFlags & 0x32L) != 0) {
            this.sendButton.setLoading$app_automation_appRelease(sendAsGiftViewModelIsLoadingGetValueUnboxed);
        }
        if ((dirtyFlags & 0x28L) != 0) {
            // The words go to both children here, before the children execute below, so they show
            // the new words in this same pass.
            BindingAdapters.setButtonText(this.sendButton, languageWordsBlocksBuyAsGiftGetNextStep);
            this.headerSection.setWords(languageWords);
            this.footerSection.setWords(languageWords);
        }
        // Both children are executed on every pass, whatever bits were set.
        executeBindingsOn(headerSection);
        executeBindingsOn(footerSection);
    }
    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // A child with pending work makes the parent report pending too, even when the parent's
        // own flags are zero.
        if (headerSection.hasPendingBindings()) {
            return true;
        }
        if (footerSection.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 0x20L;
        }
        // The children are invalidated first, then a single rebind request for the parent runs
        // them in its pass.
        headerSection.invalidateAll();
        footerSection.invalidateAll();
        requestRebind();
    }
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local ids: 0 is the footer, 1 is isLoading and 2 is the header. Any other id returns
        // false.
        switch (localFieldId) {
            case 0 :
                return onChangeFooterSection((ProductOptionsBindingBase) object, fieldId);
            case 1 :
                return onChangeSendAsGiftViewModelIsLoading((LiveData) object, fieldId);
            case 2 :
                return onChangeHeaderSection((WordsBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeFooterSection(ProductOptionsBindingBase FooterSection, int fieldId) {
        // Only field id 0 sets a bit and asks for a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSendAsGiftViewModelIsLoading(LiveData SendAsGiftViewModelIsLoading, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeHeaderSection(WordsBinding HeaderSection, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Passing the owner to both children lets their own LiveData bindings observe under the
        // same lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        this.headerSection.setLifecycleOwner(lifecycleOwner);
        this.footerSection.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final void setLanguageWords(com.elmerio.model.LanguageWords LanguageWords) {
        // Sets 0x8, so the next pass re-reads the button text and resends the words to both
        // children.
        this.mLanguageWords = LanguageWords;
        synchronized(this) {
            dirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    @Override
    public final void setSendAsGiftViewModel(com.elmerio.controller.fragments.sub.productDetails.sendAsGift.SendAsGiftViewModel SendAsGiftViewModel) {
        // Sets 0x10, so the next pass re-reads isLoading from the new view model and registers it.
        this.mSendAsGiftViewModel = SendAsGiftViewModel;
        synchronized(this) {
            dirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only two variable ids are accepted. Any other id returns false and stores nothing.
        if (BR.languageWords == variableId) {
            setLanguageWords((com.elmerio.model.LanguageWords) variable);
        }
        else if (BR.viewModel == variableId) {
            setSendAsGiftViewModel((com.elmerio.controller.fragments.sub.productDetails.sendAsGift.SendAsGiftViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
