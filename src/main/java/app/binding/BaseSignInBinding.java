/*
 * Abstract binding over SignInBinding that hands all thirteen sign-in views to the superclass. It
 * republishes eight of them under second names: the three social buttons, the registration link,
 * the store logo, the tab container and the two welcome texts. Each alias and the value given to
 * the superclass are the same view object, so state set through one name shows through the other.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import binding.SignInBinding;
import com.elmerio.controller.fragments.auth.signIn.views.TabContainer;
import com.elmerio.view.authentication.commonViews.AuthEmailInput;
import com.elmerio.view.commonViews.MobileInputView;
import com.elmerio.view.roundRectCornerImageView.RoundRectCornerImageView;
import com.elmerio.widgets.ElmerioButtonView;
import com.elmerio.widgets.ElmerioTextView;

public abstract class BaseSignInBinding extends SignInBinding {
    @NonNull
    public final ImageView btnApple;
    @NonNull
    public final ImageView btnFacebook;
    @NonNull
    public final ImageView btnGoogle;
    @NonNull
    public final ElmerioTextView tvRegistration;
    @NonNull
    public final RoundRectCornerImageView ivStoreLogo;
    @NonNull
    public final TabContainer tabView;
    @NonNull
    public final TextView tvSignInMessage;
    @NonNull
    public final TextView tvWelcomeVisitor;

    protected BaseSignInBinding(Object _bindingComponent, View _root,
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
        // The thirteen arguments are passed by position. Swapping two views of the same type, such
        // as two of the three ImageViews or the two TextViews, would still compile but put each
        // view into the wrong superclass slot.
        super(_bindingComponent, _root, authMobileInput, appleButton, facebookButton, googleButton, btnLogin, registerLink, etEmail, storeLogo, socialContainer, daldeRa, tvSelectLoginWay, tvSubWelcome, tvWelcomeMessage);
        this.btnApple = appleButton;
        this.btnFacebook = facebookButton;
        this.btnGoogle = googleButton;
        this.tvRegistration = registerLink;
        this.ivStoreLogo = storeLogo;
        this.tabView = daldeRa;
        this.tvSignInMessage = tvSubWelcome;
        this.tvWelcomeVisitor = tvWelcomeMessage;
    }
}
