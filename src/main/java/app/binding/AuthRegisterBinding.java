/*
 * Holds typed references to the views of the registration screen layout, plus the language words
 * that layout displays. A subclass implements setWords and does the actual binding. Callers get an
 * instance from one of the static inflate or bind methods, which resolve the layout through the
 * data binding library's default component, and then use fields such as emailInput or submitView
 * directly.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.elmerio.model.LanguageWords;
import com.elmerio.view.ConstraintLoadingView;
import com.elmerio.view.authentication.commonViews.AuthEmailInput;
import com.elmerio.view.commonViews.MobileInputView;
import com.elmerio.widgets.ElmerioEditText;
import com.elmerio.widgets.ElmerioTextView;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;
import com.aynmacom.com.R;

public abstract class AuthRegisterBinding extends ViewDataBinding {
    /**
     * Always zero: the static block assigns it from a local that starts at 0 and is never changed.
     */
    public static final int ROOT_FLAGS;
    @NonNull
    public final AuthEmailInput emailInput;
    @NonNull
    public final ElmerioEditText firstField;
    @NonNull
    public final ConstraintLoadingView loadingView;
    @NonNull
    public final MobileInputView mobileInput;
    @NonNull
    public final ElmerioEditText secondField;
    @NonNull
    public final ElmerioTextView submitView;
    @NonNull
    public final ElmerioTextView titleView;
    /**
     * Stored by the subclass's setWords; null is allowed there, so readers must handle a null
     * value.
     */
    @Bindable
    public LanguageWords mWords;

    public AuthRegisterBinding(Object _bindingComponent, View _root, AuthEmailInput emailInput,
        MobileInputView mobileInput, ElmerioTextView titleView, ElmerioEditText firstField,
        ElmerioEditText secondField, ConstraintLoadingView loadingView, ElmerioTextView submitView) {
        // The 0 is the local field count: this binding observes no fields, so no change listeners
        // are registered.
        super(_bindingComponent, _root, 0);
        this.emailInput = emailInput;
        this.mobileInput = mobileInput;
        this.titleView = titleView;
        this.firstField = firstField;
        this.secondField = secondField;
        this.loadingView = loadingView;
        this.submitView = submitView;
    }

    public abstract void setWords(@Nullable LanguageWords words);

    static {
        int flags = 0;
        ROOT_FLAGS = flags;
    }

    @NonNull
    public static AuthRegisterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // attachToRoot is passed through, so the caller decides whether the inflated view is added
        // to root; with a null root the view gets no layout params from a parent.
        return ViewDataBinding.<AuthRegisterBinding>inflateInternal(inflater, R.layout.fragment_register_user, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static AuthRegisterBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as the three-argument form with no parent and no attachment.
        return ViewDataBinding.<AuthRegisterBinding>inflateInternal(inflater, R.layout.fragment_register_user, null, false, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static AuthRegisterBinding bind(@NonNull View view) {
        // Binds to a view that is already inflated; the cast only succeeds if that view was
        // inflated from fragment_register_user.
        return (AuthRegisterBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_register_user);
    }
}
