package app.ui.actions;

import android.view.View;
import androidx.fragment.app.FragmentManager;
import app.cart.view.CartItemView;
import com.elmerio.controller.fragments.main.cart.UploadImagesBottomSheetFragment;
import com.elmerio.model.CartModel;
import com.elmerio.model.ImageModel;
import java.util.ArrayList;

/**
 * Kind 1 (the cart item's upload-image row) expects a CartProduct and its CartItemView and opens
 * the upload sheet for that item; a mismatch fails at the cast.
 */
public final class ActionClickListener implements View.OnClickListener {

    public final Object first;
    public final Object second;
    public final int kind;

    public ActionClickListener(Object first, Object second, int kind) {
        this.first = first;
        this.second = second;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        if (kind != 1) {
            return;
        }
        CartModel.CartProduct cartProduct = (CartModel.CartProduct) this.first;
        CartItemView itemView = (CartItemView) this.second;
        Long id = cartProduct.getId();
        // A cart product without an id has nothing to attach the image to.
        if (id == null) {
            return;
        }
        UploadImagesBottomSheetFragment sheet = new UploadImagesBottomSheetFragment();
        sheet.setItemId(id);
        // The sheet edits slot 0: it starts with the file already uploaded, if any.
        ArrayList<String> uploadedFiles = cartProduct.getUploadedFiles();
        String uploaded = uploadedFiles == null || uploadedFiles.isEmpty() ? null : uploadedFiles.get(0);
        ArrayList<ImageModel> images = new ArrayList<>();
        images.add(new ImageModel(uploaded, uploaded));
        sheet.setImages(images);
        sheet.setOnDone(itemView.getOnUploadImageClick$app_automation_appRelease());
        // The item lives in the cart's list, so the sheet is shown from the cart fragment.
        sheet.show(FragmentManager.findFragment(itemView).getChildFragmentManager(), "UploadImagesBottomSheetFragment");
    }
}
