/*
 * Abstract binding for the verification-code fragment layout. It holds seven views and exposes
 * four of them a second time under other names, plus the words and the handling fragment as public
 * fields. setWords is left to a subclass, and inflate builds the layout without a parent.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.aynmacom.com.R;
import com.chaos.view.PinView;
import com.elmerio.controller.fragments.auth.verificationCode.VerificationCodeFragment;
import com.elmerio.controller.fragments.auth.verificationCode.views.ResendBtn;
import com.elmerio.controller.fragments.auth.verificationCode.views.ResendContainer;
import com.elmerio.model.LanguageWords;
import com.elmerio.view.ConstraintLoadingView;
import com.elmerio.widgets.ElmerioButtonView;

public abstract class VerificationCodeBinding extends ViewDataBinding {
  public static final int LOCAL_FIELD_COUNT = 0;

  @NonNull
  public final ConstraintLoadingView loadingView;

  @NonNull
  public final PinView codeInput;

  @NonNull
  public final ResendContainer resendContainer;

  @NonNull
  public final ElmerioButtonView verifyButton;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final ResendBtn resendButton;

  @NonNull
  public final TextView messageText;

  @Bindable
  public LanguageWords mWords;

  /**
   * The words the layout shows; the concrete binding reads them here.
   */
  @Nullable
  public LanguageWords words;

  /**
   * The fragment the layout's views report to.
   */
  @Nullable
  public VerificationCodeFragment handler;

  /**
   * tvMessageTitle, tvEmailResend, tvCounter and pinView are second names for messageText,
   * resendButton, titleText and codeInput; each pair is one view object.
   */
  @NonNull
  public final TextView tvMessageTitle;

  @NonNull
  public final ResendBtn tvEmailResend;

  @NonNull
  public final TextView tvCounter;

  @NonNull
  public final PinView pinView;

  public VerificationCodeBinding(Object _bindingComponent, View _root,
      ConstraintLoadingView loadingView, PinView codeInput, ResendContainer resendContainer,
      ElmerioButtonView verifyButton, TextView titleText, ResendBtn resendButton,
      TextView messageText) {
    super(_bindingComponent, _root, 0);
    this.loadingView = loadingView;
    this.codeInput = codeInput;
    this.resendContainer = resendContainer;
    this.verifyButton = verifyButton;
    this.titleText = titleText;
    this.resendButton = resendButton;
    this.messageText = messageText;
    // The aliases are set from the same constructor arguments and are final, so they can never
    // point at a different view than their originals.
    this.tvMessageTitle = messageText;
    this.tvEmailResend = resendButton;
    this.tvCounter = titleText;
    this.pinView = codeInput;
  }

  /**
   * No parent and not attached, so the caller adds the root view itself.
   */
  @NonNull
  public static VerificationCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<VerificationCodeBinding>inflateInternal(inflater, R.layout.fragment_verification_code, null, false, DataBindingUtil.getDefaultComponent());
  }

  public abstract void setWords(@Nullable LanguageWords words);
}
