/*
 * Declares the views of the update-user-info screen for its concrete bindings and exposes three of
 * them under a second name as well, so two field sets point to the same view objects. It also
 * keeps the click handler shared by both save buttons and the language words, whose setter is left
 * to the subclass; setWords and getWords route to that setter and field. The static helpers
 * inflate or bind fragment_update_user_info through the default binding component.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.aynmacom.com.R;
import com.elmerio.model.LanguageWords;
import com.elmerio.view.ConstraintLoadingView;
import com.elmerio.view.authentication.commonViews.AuthEmailInput;
import com.elmerio.view.commonViews.MobileInputView;
import com.elmerio.widgets.ElmerioTextView;

public abstract class ChangeContactBaseBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout changeEmailContainer;
    @NonNull
    public final ConstraintLayout changePhoneNoContainer;
    @NonNull
    public final AuthEmailInput emailInput;
    @NonNull
    public final MobileInputView mobileInput;
    @NonNull
    public final ConstraintLoadingView loadingView;
    @NonNull
    public final ElmerioTextView editEmailTitle;
    @NonNull
    public final ElmerioTextView editMobileTitle;
    @NonNull
    public final ElmerioTextView saveEmailButton;
    @NonNull
    public final ElmerioTextView saveMobileButton;

    // The names UpdateUserInfoFragment reads for the same views.
    @NonNull
    public final MobileInputView phoneInput;
    @NonNull
    public final ElmerioTextView submitEmailButton;
    @NonNull
    public final ElmerioTextView submitPhoneButton;

    /**
     * Writing this field directly skips the listener wiring that setHandler performs, so the
     * buttons keep their old listener.
     */
    @Nullable
    public View.OnClickListener handler;

    @Bindable
    protected LanguageWords languageWords;

    protected ChangeContactBaseBinding(Object _bindingComponent, View _root,
            ConstraintLayout changeEmailContainer,
            ConstraintLayout changePhoneNoContainer,
            AuthEmailInput emailInput,
            MobileInputView mobileInput,
            ConstraintLoadingView loadingView,
            ElmerioTextView editEmailTitle,
            ElmerioTextView editMobileTitle,
            ElmerioTextView saveEmailButton,
            ElmerioTextView saveMobileButton) {
        // Zero local observable fields: this base watches nothing for changes.
        super(_bindingComponent, _root, 0);
        this.changeEmailContainer = changeEmailContainer;
        this.changePhoneNoContainer = changePhoneNoContainer;
        this.emailInput = emailInput;
        this.mobileInput = mobileInput;
        this.loadingView = loadingView;
        this.editEmailTitle = editEmailTitle;
        this.editMobileTitle = editMobileTitle;
        this.saveEmailButton = saveEmailButton;
        this.saveMobileButton = saveMobileButton;
        // Aliases, not copies: phoneInput is the same view as mobileInput and the two submit
        // buttons are the save buttons.
        this.phoneInput = mobileInput;
        this.submitEmailButton = saveEmailButton;
        this.submitPhoneButton = saveMobileButton;
    }

    public abstract void setLanguageWords(@Nullable LanguageWords languageWords);

    @Nullable
    public LanguageWords getWords() {
        return languageWords;
    }

    public void setWords(@Nullable LanguageWords words) {
        // Goes through the abstract setter, so whatever the subclass does on a words change also
        // happens for this name.
        setLanguageWords(words);
    }

    @Nullable
    public View.OnClickListener getHandler() {
        return handler;
    }

    /**
     * Both save buttons report their clicks to the handler.
     */
    public void setHandler(@Nullable View.OnClickListener handler) {
        this.handler = handler;
        // A null handler detaches the listener from both buttons.
        saveEmailButton.setOnClickListener(handler);
        saveMobileButton.setOnClickListener(handler);
    }

    @NonNull
    public static ChangeContactBaseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component set on DataBindingUtil; the result is typed as this base
        // class, whatever concrete binding the layout maps to.
        return ViewDataBinding.<ChangeContactBaseBinding>inflateInternal(inflater, R.layout.fragment_update_user_info, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ChangeContactBaseBinding inflate(@NonNull LayoutInflater inflater) {
        return ViewDataBinding.<ChangeContactBaseBinding>inflateInternal(inflater, R.layout.fragment_update_user_info, null, false, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ChangeContactBaseBinding bind(@NonNull View view) {
        // The view must have been inflated from fragment_update_user_info.
        return (ChangeContactBaseBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_update_user_info);
    }
}
