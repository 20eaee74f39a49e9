/*
 * Abstract data binding base for the notify-me form: a close icon, an email input, a mobile input
 * and a submit button. It also carries a loading flag of its own. It has no static inflate or bind
 * helpers.
 */
package app.binding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.MutableLiveData;
import com.elmerio.view.authentication.commonViews.AuthEmailInput;
import com.elmerio.view.commonViews.MobileInputView;
import com.elmerio.widgets.ElmerioIcons;
import com.elmerio.widgets.ElmerioButtonView;

public abstract class NotifyMeBinding extends ViewDataBinding {
    @NonNull
    public final ElmerioIcons btnClose;
    @NonNull
    public final AuthEmailInput emailInput;
    @NonNull
    public final MobileInputView mobileInput;
    @NonNull
    public final ElmerioButtonView btnSubmit;

    /**
     * Each binding gets its own LiveData, which starts at false rather than null, so the first
     * value an observer gets is false. It is not among the fields data binding observes.
     */
    @NonNull
    public final MutableLiveData<Boolean> loading = new MutableLiveData<>(false);

    protected NotifyMeBinding(Object _bindingComponent, View _root,
            ElmerioIcons btnClose,
            AuthEmailInput emailInput,
            MobileInputView mobileInput,
            ElmerioButtonView btnSubmit) {
        // The 0 means no local fields are observed, so the loading flag does not trigger rebinds.
        super(_bindingComponent, _root, 0);
        this.btnClose = btnClose;
        this.emailInput = emailInput;
        this.mobileInput = mobileInput;
        this.btnSubmit = btnSubmit;
    }
}
