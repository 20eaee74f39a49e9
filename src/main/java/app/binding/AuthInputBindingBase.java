/*
 * Abstract binding base for an authentication input screen. It holds final references to the phone
 * input and label, check box, email input, loading view, button container, title, subtitle and
 * text input that a subclass passes in. It also keeps the current LanguageWords: subclasses
 * implement setWords, and getWords returns whatever mWords holds, which is null until something
 * assigns it. No inflate or bind factories are declared here.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.elmerio.view.ConstraintLoadingView;
import com.elmerio.view.authentication.commonViews.AuthEmailInput;
import com.elmerio.view.commonViews.MobileInputView;
import com.elmerio.widgets.ElmerioCheckBox;
import com.elmerio.widgets.ElmerioEditText;
import com.elmerio.widgets.ElmerioTextView;

public abstract class AuthInputBindingBase extends ViewDataBinding{

        public static final int NO_FLAGS = 0;
        /**
         * Public and writable; assigning this field directly does not mark the binding dirty or
         * request a rebind.
         */
        public com.elmerio.model.LanguageWords mWords;

        public AuthInputBindingBase(Object _bindingComponent, View _root, MobileInputView phoneInput, ElmerioTextView phoneLabel, ElmerioCheckBox checkBox, AuthEmailInput emailInput, ConstraintLoadingView loadingView, LinearLayout buttonContainer, ElmerioTextView titleText, ElmerioTextView subtitleText, ElmerioEditText textInput) {
            // Zero observed local fields, so no observable change can reach onFieldChange and
            // trigger a rebind.
            super(_bindingComponent, _root, NO_FLAGS);

            this.phoneInput = phoneInput;
            this.phoneLabel = phoneLabel;
            this.checkBox = checkBox;
            this.emailInput = emailInput;
            this.loadingView = loadingView;
            this.buttonContainer = buttonContainer;
            this.titleText = titleText;
            this.subtitleText = subtitleText;
            this.textInput = textInput;
        }
            public final MobileInputView phoneInput;
            public final ElmerioTextView phoneLabel;
            public final ElmerioCheckBox checkBox;
            public final AuthEmailInput emailInput;
            public final ConstraintLoadingView loadingView;
            public final LinearLayout buttonContainer;
            public final ElmerioTextView titleText;
            public final ElmerioTextView subtitleText;
            public final ElmerioEditText textInput;

        public abstract void setWords(com.elmerio.model.LanguageWords words);

        public com.elmerio.model.LanguageWords getWords() {
            return mWords;
        }
        }
