/*
 * When its dialog is shown, resizes the 3D image sheet's content to full width and two-thirds of
 * the screen height by setting the fragment's view again as the dialog content.
 */
package app.productdetails;

import android.content.DialogInterface;
import android.content.res.Resources;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.elmerio.controller.fragments.sub.productDetails.Image3dBottomSheetFragment;

import kotlin.jvm.internal.Intrinsics;

public final class Image3dShowListener implements DialogInterface.OnShowListener {

    public final Image3dBottomSheetFragment fragment;

    public Image3dShowListener(Image3dBottomSheetFragment image3dBottomSheetFragment) {
        this.fragment = image3dBottomSheetFragment;
    }

    @Override
    public final void onShow(DialogInterface dialogInterface) {
        Fragment fragment = this.fragment;
        Image3dBottomSheetFragment.Companion companion = Image3dBottomSheetFragment.Companion;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        // System resources give the whole display's metrics rather than those of the app's own
        // context.
        DisplayMetrics displayMetrics = Resources.getSystem().getDisplayMetrics();
        Intrinsics.checkNotNullExpressionValue(displayMetrics, "getSystem().displayMetrics");
        // The height is divided by 1.5, so 2400 px gives 1600.0, which is truncated to an int
        // below.
        double heightPixels = Integer.valueOf(displayMetrics.heightPixels).doubleValue() / 1.5d;
        View view = fragment.getView();
        // If the fragment has no view yet, the dialog is left unchanged.
        if (view != null) {
            BottomSheetDialog bottomSheetDialog = (BottomSheetDialog) dialogInterface;
            if (bottomSheetDialog != null) {
                // The width of -1 is MATCH_PARENT.
                bottomSheetDialog.setContentView(view, new ViewGroup.LayoutParams(-1, (int) heightPixels));
            }
        }
    }
}
