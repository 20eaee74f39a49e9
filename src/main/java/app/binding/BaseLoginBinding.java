/*
 * Abstract data-binding holder for a login screen's views: mobile and email inputs, a PIN view, a
 * loading overlay, title, subtitle, message and action texts, and a container. The view references
 * are final and set once from the subclass constructor, while the mutable words field carries the
 * language words, which subclasses receive through setWords.
 */
package app.binding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.chaos.view.PinView;
import com.elmerio.model.LanguageWords;
import com.elmerio.view.ConstraintLoadingView;
import com.elmerio.view.authentication.commonViews.AuthEmailInput;
import com.elmerio.view.commonViews.MobileInputView;
import com.elmerio.widgets.ElmerioTextView;

public abstract class BaseLoginBinding extends ViewDataBinding {

    public static final int LAYOUT_ID = 0;

    public final MobileInputView mobileInput;
    public final ElmerioTextView titleView;
    public final ElmerioTextView subtitleView;
    public final AuthEmailInput emailInput;
    public final ConstraintLoadingView loadingView;
    public final PinView pinView;
    public final ElmerioTextView messageView;
    public final ElmerioTextView actionView;
    public final ConstraintLayout container;

    /**
     * Starts null; nothing in this class assigns it.
     */
    public LanguageWords words;

    public BaseLoginBinding(Object _bindingComponent, View _root,
                            MobileInputView MobileInputView, ElmerioTextView TitleView,
                            ElmerioTextView SubtitleView, AuthEmailInput EmailInputView,
                            ConstraintLoadingView LoadingView, PinView PinView, ElmerioTextView MessageView,
                            ElmerioTextView ActionView, ConstraintLayout Container
    ) {
        // Zero observable local fields, so only explicit setters can drive a rebind.
        super(_bindingComponent, _root, 0);
        this.mobileInput = MobileInputView;
        this.titleView = TitleView;
        this.subtitleView = SubtitleView;
        this.emailInput = EmailInputView;
        this.loadingView = LoadingView;
        this.pinView = PinView;
        this.messageView = MessageView;
        this.actionView = ActionView;
        this.container = Container;
    }

    /**
     * Each implementation decides how the given words reach the bound views.
     */
    public abstract void setWords(LanguageWords Words);

}
