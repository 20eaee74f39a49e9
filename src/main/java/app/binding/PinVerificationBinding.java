/*
 * Holds typed views of the PIN verification screen and the bindable language words; a subclass
 * implements setWords, and getWords returns the last stored value or null.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.chaos.view.PinView;
import com.elmerio.model.LanguageWords;
import com.elmerio.view.ConstraintLoadingView;
import com.elmerio.view.commonViews.MobileInputView;
import com.elmerio.widgets.ElmerioTextView;

public abstract class PinVerificationBinding extends ViewDataBinding {
    /**
     * Always zero: the static block assigns it from a local that starts at 0 and never changes.
     */
    public static final int ROOT_FLAGS;
    @NonNull
    public final LinearLayout container;
    @NonNull
    public final ConstraintLoadingView loadingView;
    @NonNull
    public final ElmerioTextView messageView;
    @NonNull
    public final MobileInputView mobileInput;
    @NonNull
    public final PinView pinView;
    @NonNull
    public final ElmerioTextView submitView;
    /**
     * Stays null until setWords stores a value; setWords also accepts null.
     */
    @Bindable
    public LanguageWords mWords;

    public PinVerificationBinding(Object _bindingComponent, View _root,
        MobileInputView mobileInput, ElmerioTextView messageView, ConstraintLoadingView loadingView,
        PinView pinView, LinearLayout container, ElmerioTextView submitView) {
        // 0 local fields: the binding observes nothing by itself.
        super(_bindingComponent, _root, 0);
        this.mobileInput = mobileInput;
        this.messageView = messageView;
        this.loadingView = loadingView;
        this.pinView = pinView;
        this.container = container;
        this.submitView = submitView;
    }

    public abstract void setWords(@Nullable LanguageWords words);

    @Nullable
    public LanguageWords getWords() {
        // Returns null until setWords has stored a value.
        return mWords;
    }

    static {
        int flags = 0;
        ROOT_FLAGS = flags;
    }
}
