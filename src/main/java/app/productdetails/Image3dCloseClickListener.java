/*
 * Click listener bound to one Image3dBottomSheetFragment; each click, from whatever view it is set
 * on, dismisses that fragment.
 */
package app.productdetails;

import android.view.View;

import com.elmerio.controller.fragments.sub.productDetails.Image3dBottomSheetFragment;

import kotlin.jvm.internal.Intrinsics;

public final class Image3dCloseClickListener implements View.OnClickListener {

    public final Image3dBottomSheetFragment fragment;

    public Image3dCloseClickListener(Image3dBottomSheetFragment image3dBottomSheetFragment) {
        this.fragment = image3dBottomSheetFragment;
    }

    @Override
    public final void onClick(View view) {
        Image3dBottomSheetFragment image3dBottomSheetFragment = this.fragment;
        Image3dBottomSheetFragment.Companion companion = Image3dBottomSheetFragment.Companion;
        Intrinsics.checkNotNullParameter(image3dBottomSheetFragment, "this$0");
        // The clicked view is ignored; the only action is the fragment's dismiss.
        image3dBottomSheetFragment.dismiss();
    }
}
