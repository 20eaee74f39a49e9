/*
 * Dispatches a click to one of three actions chosen by actionType, casting target to the type that
 * action needs. Type 1 uploads the chosen image for a cart item through the upload sheet's view
 * model. Type 0 asks the verification view model to resend a code by SMS, and any other value runs
 * the comment cell's sign callback. A target that does not match its type fails with
 * ClassCastException on click.
 */
package app.ui.listeners3;

import android.content.Context;
import android.view.View;

import com.elmerio.controller.fragments.auth.verificationCode.VerificationCodeFragment;
import com.elmerio.controller.fragments.auth.verificationCode.VerificationViewModel;
import com.elmerio.controller.fragments.main.cart.UploadImageViewModel;
import com.elmerio.controller.fragments.main.cart.UploadImagesBottomSheetFragment;
import com.elmerio.controller.fragments.sub.productDetails.views.commentsComponents.SendCommentCell;
import com.elmerio.model.components.order.GenerateCart;

import kotlin.jvm.internal.Intrinsics;

import java.io.File;
import java.util.Date;
import java.util.List;
import java.util.Objects;

import app.repository.CartRepository;

import app.prefs.CartStorage;

import app.cart.upload.HideLoadingAction;
import app.cart.upload.ShowLoadingAction;
import app.cart.upload.UploadErrorHandler;
import app.cart.upload.UploadMessageHandler;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;


import kotlinx.coroutines.flow.FlowKt;



import kotlin.jvm.functions.Function0;
import kotlin.Unit;
import kotlin.text.StringsKt;
import kotlin.collections.CollectionsKt;

public final class ActionClickListener implements View.OnClickListener {

    /**
     * Must match actionType: an upload sheet for 1, a verification fragment for 0, and a comment
     * cell for any other value.
     */
    public final Object target;
    // Selects which of the handlers in onClick runs
    public final int actionType;

    public ActionClickListener(Object target, int actionType) {
        this.actionType = actionType;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch (actionType) {
            case 1: {
                UploadImagesBottomSheetFragment this$0 = (UploadImagesBottomSheetFragment) target;
                // A null target passes the cast but fails this check.
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                // Does nothing unless both a file and a path are set; the path only supplies the
                // file extension.
                if (this$0.getImageFile() != null && this$0.getImagePath() != null) {
                    UploadImageViewModel uploadImageViewModel = (UploadImageViewModel) this$0.getViewModel();
                    CartStorage cartStorage = CartStorage.Companion.getInstance();
                    Context requireContext = this$0.requireContext();
                    Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext()");
                    GenerateCart cart = cartStorage.getCart(requireContext);
                    // Without a stored cart, the upload carries cart id 0.
                    long cartId = cart == null ? 0L : cart.getCartId();
                    long itemId = this$0.getItemId();
                    File file = this$0.getImageFile();
                    String imagePath = this$0.getImagePath();
                    Intrinsics.checkNotNull(imagePath);
                    CartRepository cartRepository = uploadImageViewModel.getUploadRepository();
                    MultipartBody.Builder builder = new MultipartBody.Builder();
                    builder.addFormDataPart("cart_item_id", String.valueOf(itemId));
                    if (file != null) {
                        // Splits on every dot and keeps the last piece: photo.v2.jpg gives jpg,
                        // and a path with no dot gives the whole path.
                        String extension = (String) CollectionsKt.last(StringsKt.split(imagePath, new String[]{"."}, false, 0));
                        // The part's file name is the current epoch time in milliseconds, a dot
                        // and the extension; the same extension builds the image/ media type.
                        builder.addFormDataPart("image_file", new Date().getTime() + "." + extension, RequestBody.Companion.create(file, MediaType.Companion.parse("image/" + extension)));
                    }
                    List<MultipartBody.Part> parts = builder.build().parts();
                    // The repository is only null-checked here; the request itself goes through
                    // the view model.
                    Objects.requireNonNull(cartRepository);
                    Intrinsics.checkNotNullParameter(parts, "body");
                    // The upload is handed to collect with handlers for the result message,
                    // errors, and showing and hiding loading. This click does not wait for it.
                    uploadImageViewModel.uploadItemImage(cartId, parts);
                }
                return;
            }
            case 0: {
                VerificationCodeFragment this$02 = (VerificationCodeFragment) target;
                VerificationCodeFragment.Companion factory = VerificationCodeFragment.Companion;
                Intrinsics.checkNotNullParameter(this$02, "this$0");
                VerificationViewModel onResendCodeClicked = (VerificationViewModel) this$02.getViewModel();
                String email = ((VerificationViewModel) this$02.getViewModel()).getAuthModel().getEmail();
                // Sends 6 and SMS with the stored email; the other four string arguments are
                // empty.
                onResendCodeClicked.sendVerificationCode(this$02, 6, com.elmerio.model.enums.ResendCodeType.sms, "", "", "", email, "");
                return;
            }
            default: {
                SendCommentCell this$03 = (SendCommentCell) target;
                Intrinsics.checkNotNullParameter(this$03, "this$0");
                Function0<Unit> onSignClick = this$03.getArgOnSignClick$app_automation_appRelease();
                // Without a sign callback, the click is ignored.
                if (onSignClick != null) {
                    onSignClick.invoke();
                }
                return;
            }
        }
    }
}
