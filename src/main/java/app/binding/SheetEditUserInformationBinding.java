/*
 * Passes all nine views of an edit-user sheet to BaseLoginBinding and exposes the mobile and email
 * inputs under two more names, dataInput and textInput. It declares no variables or factories, so
 * it is used through the base class's fields plus these two aliases.
 */
package app.binding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import com.chaos.view.PinView;
import com.elmerio.view.ConstraintLoadingView;
import com.elmerio.view.authentication.commonViews.AuthEmailInput;
import com.elmerio.view.commonViews.MobileInputView;
import com.elmerio.widgets.ElmerioTextView;

public abstract class SheetEditUserInformationBinding extends BaseLoginBinding {
    @NonNull
    public final MobileInputView dataInput;
    @NonNull
    public final AuthEmailInput textInput;

    protected SheetEditUserInformationBinding(Object _bindingComponent, View _root,
            MobileInputView mobileInput,
            ElmerioTextView titleView,
            ElmerioTextView subtitleView,
            AuthEmailInput emailInput,
            ConstraintLoadingView loadingView,
            PinView pinView,
            ElmerioTextView messageView,
            ElmerioTextView actionView,
            ConstraintLayout container) {
        super(_bindingComponent, _root, mobileInput, titleView, subtitleView, emailInput, loadingView, pinView, messageView, actionView, container);
        // dataInput and textInput are the same objects handed to the base constructor as
        // mobileInput and emailInput, not separate views.
        this.dataInput = mobileInput;
        this.textInput = emailInput;
    }
}
