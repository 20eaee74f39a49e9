/*
 * Reacts to each result of a mobile-number verification request shown in an UpdateMobileDialog,
 * branching on the status ordinal from ApiStatus2. Ordinal 2 shows the binding's loading view and
 * 3 hides it. Ordinal 1 clears the typed PIN and passes the error's getArrayErrorMessages string,
 * when present, to l_2.L. Ordinal 0 closes the dialog when kind is 8; for any other kind it
 * switches the dialog into PIN entry. Every view is reached through dialog.getBinding() cast to
 * PinVerificationBinding, so the dialog's binding must be of that type.
 */
package app.mainactivity.callbacks;

import android.content.Context;
import android.text.Editable;
import android.view.View;
import android.widget.TextView;

import androidx.lifecycle.Observer;

import app.binding.PinVerificationBinding;

import com.chaos.view.PinView;
import com.elmerio.controller.activities.mainActivity.UpdateMobileDialog;
import com.elmerio.model.components.order.BaseModel;
import com.elmerio.view.commonViews.MobileInputView;
import com.elmerio.widgets.ElmerioTextView;

import app.cart.Resource;

import app.status.ApiStatus2;
import unnamed.AppUiUtilsKt;

public final class MobileVerificationObserver implements Observer {
    public final int kind;
    public final UpdateMobileDialog dialog;

    public MobileVerificationObserver(int kind, UpdateMobileDialog dialog) {
        this.kind = kind;
        this.dialog = dialog;
    }

    @Override public final void onChanged(Object o) {
        Resource theResponse = (Resource) o;
        int status = ApiStatus2.ordinal(theResponse.status);
        if (status != 0) {
            if (status != 1) {
                if (status != 2) {
                    if (status == 3) {
                        ((PinVerificationBinding) dialog.getBinding()).loadingView.hideLoading();
                    }
                } else {
                    ((PinVerificationBinding) dialog.getBinding()).loadingView.showLoading();
                }
            } else {
                // The PIN is cleared before the message is shown, so a rejected code has to be
                // typed again. A null Editable skips the clear.
                Editable text = ((PinVerificationBinding) dialog.getBinding()).pinView.getText();
                if (text != null) {
                    text.clear();
                }
                BaseModel model = (BaseModel) theResponse.data;
                if (model != null) {
                    BaseModel.Error error = model.getError();
                    if (error != null) {
                        String message = error.getArrayErrorMessages$app_automation_appRelease();
                        if (message != null) {
                            Context context = dialog.getContext();
                            // With a null context the message is not shown.
                            if (context != null) {
                                androidx.activity.l_2.L(context, message, 2);
                            }
                        }
                    }
                }
            }
        } else if (kind != 8) {
            // Disables the country code and number inputs, each only when present, so they can't
            // be edited during PIN entry.
            MobileInputView mobileInputView = ((PinVerificationBinding) dialog.getBinding()).mobileInput;
            View countryCodeView = mobileInputView.countryCodeView;
            if (countryCodeView != null) {
                countryCodeView.setEnabled(false);
            }
            View phoneNumberView = mobileInputView.mobileEditText;
            if (phoneNumberView != null) {
                phoneNumberView.setEnabled(false);
            }
            PinView pinView = ((PinVerificationBinding) dialog.getBinding()).pinView;
            // Makes the PIN view visible, focuses it and leaves it empty by setting and then
            // clearing its text.
            AppUiUtilsKt.setGone(pinView, false);
            ((PinVerificationBinding) dialog.getBinding()).pinView.requestFocus();
            ((PinVerificationBinding) dialog.getBinding()).pinView.setText("1");
            ((PinVerificationBinding) dialog.getBinding()).pinView.setText("");
            Context context = dialog.getContext();
            if (context != null) {
                androidx.activity.l_2.n(context);
            }
            ((PinVerificationBinding) dialog.getBinding()).pinView.setAnimationEnable(true);
            TextView pinText = ((PinVerificationBinding) dialog.getBinding()).pinView;
            // A CodeWatcher holding the dialog is called on each text change of the PIN view; the
            // submit view is then hidden.
            pinText.addTextChangedListener(new CodeWatcher(dialog));
            ElmerioTextView btnSubmit = ((PinVerificationBinding) dialog.getBinding()).submitView;
            AppUiUtilsKt.setGone(btnSubmit, true);
        } else {
            // The dismiss result is set before dismiss, so it is already in place when the dialog
            // closes.
            dialog.setDismissResult(true);
            dialog.dismiss();
        }
    }
}
