/*
 * Click listener holding one NotifyMeBottomSheetFragment that dismisses it on any click.
 */
package app.productdetails;

import android.view.View;

import com.elmerio.controller.fragments.sub.productDetails.NotifyMeBottomSheetFragment;

import kotlin.jvm.internal.Intrinsics;

public final class NotifyMeCloseClickListener implements View.OnClickListener {

    public final NotifyMeBottomSheetFragment fragment;

    public NotifyMeCloseClickListener(NotifyMeBottomSheetFragment notifyMeBottomSheetFragment) {
        this.fragment = notifyMeBottomSheetFragment;
    }

    @Override
    public final void onClick(View view) {
        NotifyMeBottomSheetFragment notifyMeBottomSheetFragment = this.fragment;
        int defaultValue = NotifyMeBottomSheetFragment.defaultValue;
        Intrinsics.checkNotNullParameter(notifyMeBottomSheetFragment, "this$0");
        notifyMeBottomSheetFragment.dismiss();
    }
}
