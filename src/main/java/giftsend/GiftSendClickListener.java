/*
 * Handles the gift sheet's main button, and for any type other than 0 forwards the click to the
 * help-center article card handler. On the second step it validates gift text, sender name,
 * receiver name, mobile and then date, in that order. The first check that fails posts its
 * localized message to the view model's error LiveData. When every check passes it builds a JSON
 * gift order and hands postGiftOrderAsync to the view model's collect with four handlers. After
 * that, on every type-0 click, both motion layouts move to the second-step states and the button
 * title and step counter are updated.
 */
package giftsend;

import android.view.View;

import androidx.constraintlayout.motion.widget.MotionLayout;

import com.aynmacom.com.R;
import com.elmerio.controller.fragments.sub.productDetails.sendAsGift.SendAsGiftBottomSheetFragment;
import com.elmerio.controller.fragments.sub.productDetails.sendAsGift.SendAsGiftViewModel;
import com.elmerio.model.components.Product;
import com.elmerio.view.commonViews.MobileInputView;

import app.binding.SendAsGiftBinding;

import giftsend.PostGiftOrderContinuation;
import app.repository.ProductsRepository;

import com.google.gson.JsonObject;

import io.intercom.android.sdk.homescreen.ArticleSearchCardViewHolder;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.HashMap;
import java.util.Locale;
import java.util.Objects;
import java.util.TimeZone;



import unnamed.AppUiUtilsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class GiftSendClickListener implements View.OnClickListener {

    public final Object target;
    /**
     * 0 runs the gift sheet logic below the switch; every other value forwards to
     * ArticleSearchCardViewHolder, with target cast to that type.
     */
    public final int type;

    public GiftSendClickListener(Object target, int type) {
        this.type = type;
        this.target = target;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        long productId;
        switch (this.type) {
            case 0:
                // The break leaves the switch so execution continues to the gift logic; the
                // default case returns before reaching it.
                break;
            default:
                ArticleSearchCardViewHolder.a((ArticleSearchCardViewHolder) this.target, view);
                return;
        }
        SendAsGiftBottomSheetFragment sendAsGiftBottomSheetFragment = (SendAsGiftBottomSheetFragment) this.target;
        int defaultIndex = SendAsGiftBottomSheetFragment.DEFAULT_INDEX;
        Intrinsics.checkNotNullParameter(sendAsGiftBottomSheetFragment, "this$0");
        // Validation runs only when the content stepper is already on the second step. On the
        // first step the click falls straight to the transitions below, which advance the sheet.
        if (((SendAsGiftBinding) sendAsGiftBottomSheetFragment.getBinding()).motionContent.getCurrentState() == R.id.show_second_step) {
            String giftText = ((SendAsGiftBinding) sendAsGiftBottomSheetFragment.getBinding()).headerSection.searchInput.getText().toString();
            // The sender and receiver names come from the footer's emailEdit and dateEdit fields
            // respectively.
            String senderName = ((SendAsGiftBinding) sendAsGiftBottomSheetFragment.getBinding()).footerSection.emailEdit.getText().toString();
            String receiverName = ((SendAsGiftBinding) sendAsGiftBottomSheetFragment.getBinding()).footerSection.dateEdit.getText().toString();
            MobileInputView mobileInputView = ((SendAsGiftBinding) sendAsGiftBottomSheetFragment.getBinding()).footerSection.phoneInput;
            Intrinsics.checkNotNullExpressionValue(mobileInputView, "binding.containerReceive…ion.etReceiverPhoneNumber");
            String deliveryDate = ((SendAsGiftBinding) sendAsGiftBottomSheetFragment.getBinding()).footerSection.dateTimeInput.getDate$app_automation_appRelease();
            // The count label text becomes the quantity, so "3" sends quantity 3; text that is not
            // an integer makes parseInt throw NumberFormatException.
            int parseInt = Integer.parseInt(((SendAsGiftBinding) sendAsGiftBottomSheetFragment.getBinding()).headerSection.inputContainer.tvCount.getText().toString());
            // Only a bad date clears this flag; the other failures post an error in the else
            // branches below and never reach the send block.
            boolean shouldSend = true;
            // Each text check trims first, so a field holding only spaces counts as empty.
            if (StringsKt.trim(giftText).toString().length() > 0) {
                if (StringsKt.trim(senderName).toString().length() > 0) {
                    if (StringsKt.trim(receiverName).toString().length() > 0) {
                        if (mobileInputView.getValidMobile$app_automation_appRelease()) {
                            // The date is validated when scheduling is on or a date was entered
                            if (((SendAsGiftBinding) sendAsGiftBottomSheetFragment.getBinding()).footerSection.checkBox.isChecked() || StringsKt.trim(deliveryDate).toString().length() != 0) {
                                boolean validDate;
                                Intrinsics.checkNotNullParameter(deliveryDate, "<this>");
                                try {
                                    // The pattern uses a 12-hour hh field with an English AM/PM
                                    // marker. With leniency off, out-of-range fields such as hour
                                    // 13 or month 13 fail instead of rolling over.
                                    SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd hh:mm a", Locale.ENGLISH);
                                    simpleDateFormat.setLenient(false);
                                    simpleDateFormat.parse(deliveryDate);
                                    validDate = true;
                                } catch (ParseException unused) {
                                    validDate = false;
                                }
                                // A failed parse posts incorrect_date and stops the send, but the
                                // click still reaches the step transitions.
                                if (!validDate) {
                                    ((SendAsGiftViewModel) sendAsGiftBottomSheetFragment.getViewModel()).getErrorMessage().postValue((String) ((HashMap) sendAsGiftBottomSheetFragment.getLanguageWords().getBlocks().getBuyAsGift()).get("incorrect_date"));
                                    shouldSend = false;
                                }
                            }
                            if (shouldSend) {
                                SendAsGiftViewModel sendAsGiftViewModel = (SendAsGiftViewModel) sendAsGiftBottomSheetFragment.getViewModel();
                                Product product = sendAsGiftBottomSheetFragment.getProduct();
                                Long id;
                                // A missing product or product id sends 0L as the product id.
                                if (product != null && (id = product.getId()) != null) {
                                    productId = id;
                                } else {
                                    productId = 0L;
                                }
                                String countryIso = mobileInputView.getCountryIso$app_automation_appRelease();
                                String fullMobileNo = mobileInputView.getFullMobileNo();
                                // Lowercasing with Locale.ROOT turns the AM/PM marker into am/pm
                                // without locale-specific case rules such as the Turkish dotted i.
                                String lowerCase = deliveryDate.toLowerCase(Locale.ROOT);
                                Intrinsics.checkNotNullExpressionValue(lowerCase, "this as java.lang.String).toLowerCase(Locale.ROOT)");
                                // A null image URL in the LiveData is sent as an empty string.
                                String imageUrl = ((SendAsGiftViewModel) sendAsGiftBottomSheetFragment.getViewModel()).getImageUrl().getValue();
                                if (imageUrl == null) {
                                    imageUrl = "";
                                }
                                Intrinsics.checkNotNullParameter(countryIso, "countryCode");
                                Intrinsics.checkNotNullParameter(fullMobileNo, "mobile");
                                // The receiver name, country code and full mobile number are
                                // nested as one object under the receiver key.
                                JsonObject receiver = new JsonObject();
                                receiver.addProperty("name", receiverName);
                                receiver.addProperty("country_code", countryIso);
                                receiver.addProperty("mobile", fullMobileNo);
                                JsonObject giftOrder = new JsonObject();
                                giftOrder.addProperty("text", giftText);
                                giftOrder.addProperty("sender_name", senderName);
                                giftOrder.add("receiver", receiver);
                                giftOrder.addProperty("quantity", parseInt);
                                giftOrder.addProperty("deliver_at", lowerCase);
                                giftOrder.addProperty("image_url", imageUrl);
                                // The device's default time zone id is sent alongside the local
                                // deliver_at text.
                                giftOrder.addProperty("time_zone", TimeZone.getDefault().getID());
                                ProductsRepository productsRepository = sendAsGiftViewModel.getSession();
                                // Throws NullPointerException when the view model has no
                                // repository.
                                Objects.requireNonNull(productsRepository);
                                // The request and four handler objects, each built on the same
                                // view model, are handed to collect.
                                sendAsGiftViewModel.collect(productsRepository.postGiftOrderAsync(productId, giftOrder), new RedirectCallback(sendAsGiftViewModel), new PostGiftOrderContinuation(sendAsGiftViewModel), new ShowLoadingAction(sendAsGiftViewModel), new HideLoadingAction(sendAsGiftViewModel));
                            }
                        } else {
                            ((SendAsGiftViewModel) sendAsGiftBottomSheetFragment.getViewModel()).getErrorMessage().postValue((String) ((HashMap) sendAsGiftBottomSheetFragment.getLanguageWords().getMobileApp().getStrings()).get("incorrect_mobile"));
                        }
                    } else {
                        ((SendAsGiftViewModel) sendAsGiftBottomSheetFragment.getViewModel()).getErrorMessage().postValue((String) ((HashMap) sendAsGiftBottomSheetFragment.getLanguageWords().getBlocks().getBuyAsGift()).get("incorrect_receiver_name"));
                    }
                } else {
                    ((SendAsGiftViewModel) sendAsGiftBottomSheetFragment.getViewModel()).getErrorMessage().postValue((String) ((HashMap) sendAsGiftBottomSheetFragment.getLanguageWords().getBlocks().getBuyAsGift()).get("incorrect_sender_name"));
                }
            } else {
                ((SendAsGiftViewModel) sendAsGiftBottomSheetFragment.getViewModel()).getErrorMessage().postValue((String) ((HashMap) sendAsGiftBottomSheetFragment.getLanguageWords().getBlocks().getBuyAsGift()).get("incorrect_gift_text"));
            }
        }
        // Reached after every type-0 click, whether validation failed, the request was sent or the
        // first step was showing, so both layouts end on the receiver and second-step states.
        MotionLayout motionLayout = ((SendAsGiftBinding) sendAsGiftBottomSheetFragment.getBinding()).motionRoot;
        Intrinsics.checkNotNullExpressionValue(motionLayout, "binding.motionLayout");
        AppUiUtilsKt.transitionToState(motionLayout, R.id.show_receiver_information);
        MotionLayout motionLayout2 = ((SendAsGiftBinding) sendAsGiftBottomSheetFragment.getBinding()).motionContent;
        Intrinsics.checkNotNullExpressionValue(motionLayout2, "binding.stepperMotionLayout");
        // The step label is then set to 2/2, and the button is retitled from the send_gift word.
        AppUiUtilsKt.transitionToState(motionLayout2, R.id.show_second_step);
        ((SendAsGiftBinding) sendAsGiftBottomSheetFragment.getBinding()).sendButton.setTitle$app_automation_appRelease(androidx.activity.l_2.t(sendAsGiftBottomSheetFragment.getLanguageWords().getBlocks().getBuyAsGift(), "send_gift"));
        ((SendAsGiftBinding) sendAsGiftBottomSheetFragment.getBinding()).recipientText.setText("2/2");
    }
}
