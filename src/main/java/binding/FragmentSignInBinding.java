package binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import com.elmerio.controller.fragments.auth.signIn.views.TabContainer;
import com.elmerio.view.authentication.commonViews.AuthEmailInput;
import com.elmerio.view.commonViews.MobileInputView;
import com.elmerio.view.roundRectCornerImageView.RoundRectCornerImageView;
import com.elmerio.widgets.ElmerioButtonView;
import com.elmerio.widgets.ElmerioTextView;
import databinding.SignInBinding;

public abstract class FragmentSignInBinding extends SignInBinding {
    @NonNull
    public final ElmerioButtonView submitButton;
    @NonNull
    public final AuthEmailInput emailInput;
    @NonNull
    public final MobileInputView mobileInput;

    protected FragmentSignInBinding(Object _bindingComponent, View _root,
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
        super(_bindingComponent, _root, authMobileInput, appleButton, facebookButton, googleButton, btnLogin, registerLink, etEmail, storeLogo, socialContainer, daldeRa, tvSelectLoginWay, tvSubWelcome, tvWelcomeMessage);
        this.submitButton = btnLogin;
        this.emailInput = etEmail;
        this.mobileInput = authMobileInput;
    }
}
