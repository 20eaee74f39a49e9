/*
 * Shows or hides the gift sheet's delivery-date container when its checkbox toggles. Checking
 * animates the container open. Unchecking first empties the date and time, both the stored values
 * and the shown labels, then collapses the container, so the hidden container keeps no old
 * selection.
 */
package giftsend;

import android.widget.CompoundButton;

import androidx.appcompat.widget.LinearLayoutCompat;

import com.elmerio.controller.fragments.sub.productDetails.productOptions.itemDateTimeInputView.DateTimeInputContainer;
import com.elmerio.controller.fragments.sub.productDetails.sendAsGift.SendAsGiftBottomSheetFragment;

import app.binding.SendAsGiftBinding;

import unnamed.AppUiUtilsKt;
import kotlin.jvm.internal.Intrinsics;

public final class GiftDateToggleListener implements CompoundButton.OnCheckedChangeListener {

    public final SendAsGiftBottomSheetFragment fragment;

    public GiftDateToggleListener(SendAsGiftBottomSheetFragment sendAsGiftBottomSheetFragment) {
        this.fragment = sendAsGiftBottomSheetFragment;
    }

    @Override // android.widget.CompoundButton.OnCheckedChangeListener
    public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        LinearLayoutCompat linearLayoutCompat;
        SendAsGiftBottomSheetFragment sendAsGiftBottomSheetFragment = this.fragment;
        int defaultIndex = SendAsGiftBottomSheetFragment.DEFAULT_INDEX;
        Intrinsics.checkNotNullParameter(sendAsGiftBottomSheetFragment, "this$0");
        // The checked path returns at once; nothing is cleared when the container opens.
        if (isChecked) {
            LinearLayoutCompat linearLayoutCompat2 = ((SendAsGiftBinding) sendAsGiftBottomSheetFragment.getBinding()).footerSection.dateContainer;
            Intrinsics.checkNotNullExpressionValue(linearLayoutCompat2, "binding.footerSection.dateContainer");
            AppUiUtilsKt.animateViewHeight(linearLayoutCompat2, 0, true);
            return;
        }
        // Clear the chosen date and time before hiding the container
        DateTimeInputContainer dateTimeInput = ((SendAsGiftBinding) sendAsGiftBottomSheetFragment.getBinding()).footerSection.dateTimeInput;
        // An empty date matters at send time: GiftSendClickListener validates the date only when
        // the checkbox is checked or the date text is non-empty, so clearing it lets an
        // unscheduled gift skip that check.
        dateTimeInput.setTime("");
        dateTimeInput.setDate("");
        // The labels are set apart from the stored values, so both need clearing or the old text
        // stays visible.
        dateTimeInput.getBinding().timeView.setText$app_automation_appRelease("");
        dateTimeInput.getBinding().dateView.setText$app_automation_appRelease("");
        linearLayoutCompat = ((SendAsGiftBinding) sendAsGiftBottomSheetFragment.getBinding()).footerSection.dateContainer;
        Intrinsics.checkNotNullExpressionValue(linearLayoutCompat, "binding.footerSection.dateContainer");
        AppUiUtilsKt.expandViewHeight(linearLayoutCompat, false, 3);
    }
}
