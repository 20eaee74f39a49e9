/*
 * Handles clicks for several screens, with the same constructor shape as the other listeners here
 * but picking the action through an if-chain on the case number. Case 0 opens this app's system
 * settings page. Case 1 sends a cart request, or asks a guest to sign in. Case 2 confirms a points
 * exchange and closes the dialog, and case 3 opens the gift message picker. Any other number
 * forwards the click to NewConversationCardViewHolder.a, and a target of the wrong type throws
 * ClassCastException when clicked.
 */
package app.clicks2;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import app.analytics2.FragmentFunctionListener;
import giftsend.GiftTextCallback;

import com.nguyenhoanglam.imagepicker.ui.imagepicker.ImagePickerActivity;
import com.elmerio.controller.fragments.main.cart.CartFragment;
import com.elmerio.controller.fragments.sub.loyaltyProgram.ExchangePointsDialog;
import com.elmerio.controller.fragments.sub.productDetails.sendAsGift.SelectGiftMessagesBottomSheetFragment;
import com.elmerio.controller.fragments.sub.productDetails.sendAsGift.SendAsGiftBottomSheetFragment;
import com.elmerio.controller.fragments.sub.productDetails.sendAsGift.SendAsGiftViewModel;
import com.elmerio.model.components.ProductDetails;
import com.elmerio.model.enums.FragmentFunctionType;

import io.intercom.android.sdk.homescreen.NewConversationCardViewHolder;

import java.util.ArrayList;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;

public final class FlowClickListener implements View.OnClickListener {

    public final int caseId;
    public final Object target;

    public FlowClickListener(Object fragment, int caseId) {
        this.caseId = caseId;
        this.target = fragment;
    }

    @Override public final void onClick(View view) {
        Object fragment = target;
        int selectedCase = caseId;
        if (selectedCase == 0) {

            ImagePickerActivity imagePickerActivity = (ImagePickerActivity) fragment;
            // Points the settings intent at this app's own package through a package: URI.
            Intent intent = new Intent("android.settings.APPLICATION_DETAILS_SETTINGS", Uri.fromParts("package", imagePickerActivity.getPackageName(), null));
            intent.addCategory("android.intent.category.DEFAULT");
            intent.addFlags(0x10000000);
            intent.addFlags(0x40000000);
            intent.addFlags(0x800000);
            imagePickerActivity.startActivity(intent);
        } else if (selectedCase == 1) {

            CartFragment cartFragment = (CartFragment) fragment;
            int cartState = CartFragment.zero;
            // A guest is sent to OpenAuthActivity through the fragment's function listener and no
            // request is sent. If no listener is attached, the click does nothing.
            if (helpers.GuestKt.isGuest()) {
                FragmentFunctionListener fragmentFunctionListener = cartFragment.functionListener;
                if (fragmentFunctionListener != null) {
                    fragmentFunctionListener.onFragmentFunction(FragmentFunctionType.OpenAuthActivity, null);
                    return;
                }
                return;
            }
            // Only a signed-in user reaches this line; the request is built by the cart companion
            // from this fragment and fixed arguments.
            CartFragment.Companion.sendCartRequest(cartFragment, 1, 0L, "", 1, new ArrayList<>(), "", "");
        } else if (selectedCase == 2) {

            ExchangePointsDialog exchangePointsDialog = (ExchangePointsDialog) fragment;
            int dialogState = ExchangePointsDialog.initialIndex;
            Function0<Unit> onConfirmed = exchangePointsDialog.getOnExchangeConfirmed();
            // The confirm callback is optional; the dialog is dismissed whether or not one is set.
            if (onConfirmed != null) {
                onConfirmed.invoke();
            }
            exchangePointsDialog.dismiss();
        } else if (selectedCase == 3) {

            SendAsGiftBottomSheetFragment sendAsGiftBottomSheetFragment = (SendAsGiftBottomSheetFragment) fragment;
            int giftSheetState = SendAsGiftBottomSheetFragment.DEFAULT_INDEX;
            SelectGiftMessagesBottomSheetFragment selectGiftMessagesBottomSheetFragment = new SelectGiftMessagesBottomSheetFragment();
            selectGiftMessagesBottomSheetFragment.setOnGiftSelected(new GiftTextCallback(sendAsGiftBottomSheetFragment));
            ProductDetails product = sendAsGiftBottomSheetFragment.getProduct();
            // A missing product or gift text list becomes an empty list, so "list_messages" always
            // holds a list.
            ArrayList giftTextsList = product != null ? product.getGiftTextsList() : null;
            if (giftTextsList == null) {
                giftTextsList = new ArrayList();
            }
            // The gift text already held by the view model is passed as "old_gift_text". The
            // user's selection returns to the gift sheet through the GiftTextCallback set above.
            String oldGiftText = ((SendAsGiftViewModel) sendAsGiftBottomSheetFragment.getViewModel()).getGiftText();
            Bundle bundle = new Bundle();
            bundle.putSerializable("list_messages", giftTextsList);
            bundle.putString("old_gift_text", oldGiftText);
            selectGiftMessagesBottomSheetFragment.setArguments(bundle);
            selectGiftMessagesBottomSheetFragment.show(sendAsGiftBottomSheetFragment.getChildFragmentManager(), "SelectGiftMessagesBottomSheetFragment");
        } else {

            NewConversationCardViewHolder.a((NewConversationCardViewHolder) fragment, view);
        }
    }


}
