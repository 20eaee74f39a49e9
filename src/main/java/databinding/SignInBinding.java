/*
 * Binds the fragment_sign_in layout through fourteen view fields and one bindable variable holding
 * the language words. The views cover the mobile and email inputs, the login and register
 * controls, the social sign-in buttons, a tab container and the welcome texts. Thirteen views come
 * in through the constructor, and the guest button is looked up by id in the root. The words are
 * set through the abstract setWords, which setLanguageWords also calls, and getWords reads them
 * back from the words field.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.aynmacom.com.R;
import com.elmerio.controller.fragments.auth.signIn.views.TabContainer;
import com.elmerio.model.LanguageWords;
import com.elmerio.view.authentication.commonViews.AuthEmailInput;
import com.elmerio.view.commonViews.MobileInputView;
import com.elmerio.view.roundRectCornerImageView.RoundRectCornerImageView;
import com.elmerio.widgets.ElmerioButtonView;
import com.elmerio.widgets.ElmerioTextView;

public abstract class SignInBinding extends ViewDataBinding {
    @NonNull
    public final ImageView guestButton;
    @NonNull
    public final MobileInputView authMobileInput;
    @NonNull
    public final ImageView appleButton;
    @NonNull
    public final ImageView facebookButton;
    @NonNull
    public final ImageView googleButton;
    @NonNull
    public final ElmerioButtonView btnLogin;
    @NonNull
    public final ElmerioTextView registerLink;
    @NonNull
    public final AuthEmailInput etEmail;
    @NonNull
    public final RoundRectCornerImageView storeLogo;
    @NonNull
    public final ConstraintLayout socialContainer;
    @NonNull
    public final TabContainer daldeRa;
    @NonNull
    public final ElmerioTextView tvSelectLoginWay;
    @NonNull
    public final TextView tvSubWelcome;
    @NonNull
    public final TextView tvWelcomeMessage;

    @Bindable
    public LanguageWords words;

    public void setLanguageWords(@Nullable LanguageWords languageWords) {
        // Forwards to setWords, so callers using the shared setLanguageWords name reach the same
        // variable; for example, setLanguageWords(w) followed by getWords() returns w once the
        // implementation has stored it.
        setWords(languageWords);
    }

    protected SignInBinding(Object _bindingComponent, View _root,
            MobileInputView authMobileInput,
            ImageView appleButton,
            ImageView facebookButton,
            ImageView googleButton,
            ElmerioButtonView btnLogin,
            ElmerioTextView registerLink,
            AuthEmailInput etEmail,
            RoundRectCornerImageView storeLogo,
            ConstraintLayout socialContainer,
            TabContainer daldeRa,
            ElmerioTextView tvSelectLoginWay,
            TextView tvSubWelcome,
            TextView tvWelcomeMessage) {
        super(_bindingComponent, _root, 0);
        this.authMobileInput = authMobileInput;
        this.appleButton = appleButton;
        this.facebookButton = facebookButton;
        this.googleButton = googleButton;
        this.btnLogin = btnLogin;
        this.registerLink = registerLink;
        this.etEmail = etEmail;
        this.storeLogo = storeLogo;
        this.socialContainer = socialContainer;
        this.daldeRa = daldeRa;
        this.tvSelectLoginWay = tvSelectLoginWay;
        this.tvSubWelcome = tvSubWelcome;
        this.tvWelcomeMessage = tvWelcomeMessage;
        // Looked up by id rather than passed in; findViewById returns the first view in the root's
        // tree with id guest_button, or null when there is none.
        this.guestButton = _root.findViewById(R.id.guest_button);
    }

    public abstract void setWords(@Nullable LanguageWords words);

    @Nullable
    public LanguageWords getWords() {
        // Returns the field directly, so the result reflects only what setWords or a direct
        // assignment last stored, and is null if neither has run.
        return words;
    }

    @NonNull
    public static SignInBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<SignInBinding>inflateInternal(inflater, R.layout.fragment_sign_in, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static SignInBinding inflate(@NonNull LayoutInflater inflater) {
        return ViewDataBinding.<SignInBinding>inflateInternal(inflater, R.layout.fragment_sign_in, null, false, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static SignInBinding bind(@NonNull View view) {
        return (SignInBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_sign_in);
    }
}
