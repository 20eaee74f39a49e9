/*
 * Turns a radio choice in the gift message sheet into a selected message. The checked button id is
 * matched against the message ids, and a match is passed to the sheet's callback before the sheet
 * is dismissed. Button ids must equal message ids for a choice to register.
 */
package giftsend;

import android.widget.RadioGroup;

import com.elmerio.controller.fragments.sub.productDetails.sendAsGift.SelectGiftMessagesBottomSheetFragment;
import com.elmerio.model.components.ProductDetails;

import java.util.ArrayList;
import java.util.Iterator;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;

public final class GiftMessageCheckedListener implements RadioGroup.OnCheckedChangeListener {

    public final SelectGiftMessagesBottomSheetFragment fragment;

    public GiftMessageCheckedListener(SelectGiftMessagesBottomSheetFragment selectGiftMessagesBottomSheetFragment) {
        this.fragment = selectGiftMessagesBottomSheetFragment;
    }

    @Override // android.widget.RadioGroup.OnCheckedChangeListener
    public final void onCheckedChanged(RadioGroup radioGroup, int checkedId) {
        Object found;
        Function1 onGiftSelected;
        SelectGiftMessagesBottomSheetFragment selectGiftMessagesBottomSheetFragment = this.fragment;
        int defaultIndex = SelectGiftMessagesBottomSheetFragment.DEFAULT_INDEX;
        Intrinsics.checkNotNullParameter(selectGiftMessagesBottomSheetFragment, "this$0");
        ArrayList arrayList = (ArrayList) selectGiftMessagesBottomSheetFragment.getMessagesList();
        // A null message list ends the handler with no callback and no dismissal.
        if (arrayList != null) {
            Iterator iterator = arrayList.iterator();
            // Linear scan that keeps the first match; when the iterator runs out, found is set to
            // null.
            while (true) {
                if (!iterator.hasNext()) {
                    found = null;
                    break;
                } else {
                    found = iterator.next();
                    Long id = ((ProductDetails.GiftIText) found).getId();
                    // Null ids never match; checkedId is widened to long, so button id 7 matches
                    // message id 7L.
                    if (id != null && id.longValue() == checkedId) {
                        break;
                    }
                }
            }
            ProductDetails.GiftIText giftIText = (ProductDetails.GiftIText) found;
            if (giftIText != null) {
                onGiftSelected = selectGiftMessagesBottomSheetFragment.getOnGiftSelected();
                if (onGiftSelected != null) {
                    onGiftSelected.invoke(giftIText);
                }
                // Dismissal happens whenever a message matched, even when no callback is set.
                selectGiftMessagesBottomSheetFragment.dismiss();
            }
        }
    }
}
