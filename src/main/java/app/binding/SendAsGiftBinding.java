/*
 * Declares the views of a send-as-gift bottom sheet layout, including two MotionLayout containers
 * and nested bindings for its header and footer sections. Two bound variables, a view model and
 * localized words, are stored by subclass setters into protected fields that the getters return.
 * The public fragment field is plain state that no setter here tracks. Static inflate and bind
 * helpers create or attach the binding for fragment_send_as_gift with the default component.
 */
package app.binding;

import android.view.View;

import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.elmerio.controller.fragments.sub.productDetails.sendAsGift.SendAsGiftBottomSheetFragment;
import com.elmerio.controller.fragments.sub.productDetails.sendAsGift.SendAsGiftViewModel;
import com.elmerio.model.LanguageWords;
import com.elmerio.widgets.ElmerioButtonView;
import com.elmerio.widgets.ElmerioIcons;
import com.elmerio.widgets.ElmerioTextView;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import com.aynmacom.com.R;

public abstract class SendAsGiftBinding extends ViewDataBinding {

    public static final int DEFAULT_ID;

    public final MotionLayout motionRoot;

    public final ShapeableImageView giftImage;

    public final MotionLayout motionContent;

    /**
     * Nested bindings of included layouts; their own views are reached through these objects.
     */
    public final WordsBinding headerSection;

    public final ProductOptionsBindingBase footerSection;

    public final ElmerioButtonView sendButton;

    public final ElmerioIcons iconsView;

    public final ElmerioTextView messageText;

    public final ElmerioTextView senderText;

    public final ElmerioTextView recipientText;

    public final ElmerioTextView titleText;

    protected SendAsGiftViewModel mSendAsGiftViewModel;

    protected LanguageWords mLanguageWords;

    /**
     * Assigned directly by callers; unlike the two variables it has no setter and does not
     * schedule a rebind.
     */
    public SendAsGiftBottomSheetFragment fragment;

    static {
        DEFAULT_ID = 0;
    }

    public SendAsGiftBinding(Object bindingComponent, View root, ElmerioIcons iconsView, ElmerioButtonView sendButton, WordsBinding headerSection, ProductOptionsBindingBase footerSection, ShapeableImageView giftImage, MotionLayout motionRoot, MotionLayout motionContent, ElmerioTextView titleText, ElmerioTextView messageText, ElmerioTextView senderText, ElmerioTextView recipientText) {
        // The third argument is the local field count given to ViewDataBinding, which gives
        // subclasses three observable slots to track.
        super(bindingComponent, root, 3);
        this.iconsView = iconsView;
        this.sendButton = sendButton;
        this.headerSection = headerSection;
        this.footerSection = footerSection;
        this.giftImage = giftImage;
        this.motionRoot = motionRoot;
        this.motionContent = motionContent;
        this.titleText = titleText;
        this.messageText = messageText;
        this.senderText = senderText;
        this.recipientText = recipientText;
    }

    public abstract void setSendAsGiftViewModel(SendAsGiftViewModel sendAsGiftViewModel);

    public SendAsGiftViewModel getSendAsGiftViewModel() {
        return mSendAsGiftViewModel;
    }

    public abstract void setLanguageWords(LanguageWords languageWords);

    public LanguageWords getLanguageWords() {
        return mLanguageWords;
    }

    @NonNull
    public static SendAsGiftBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // When attachToRoot is false, a non-null root only supplies layout parameters, and the
        // caller must add the view itself.
        return ViewDataBinding.<SendAsGiftBinding>inflateInternal(inflater, R.layout.fragment_send_as_gift, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static SendAsGiftBinding inflate(@NonNull LayoutInflater inflater) {
        return ViewDataBinding.<SendAsGiftBinding>inflateInternal(inflater, R.layout.fragment_send_as_gift, null, false, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static SendAsGiftBinding bind(@NonNull View view) {
        // Attaches a binding to a view already inflated from fragment_send_as_gift instead of
        // inflating a new one.
        return (SendAsGiftBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_send_as_gift);
    }
}
