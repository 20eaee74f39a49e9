/*
 * One View.OnClickListener class serving nine different click actions, selected by kind. Kinds 0
 * to 7 each have their own case, and any other value falls to the comment-sending default. The
 * target object is cast to the type that case expects, so kind and target must match when
 * constructing, or the click throws ClassCastException. Each case reads its data from the target
 * at click time, then invokes callbacks, view-model calls or navigation on it.
 */
package app.ui.listeners2;

import android.os.Bundle;
import android.view.View;

import app.binding.AddressFormBindingBase;
import app.binding.VerificationCodeBinding;
import app.databinding.WriteNoteBinding;
import app.extensions.AppHelpers;
import app.settings.about.SettingsAdapter;

import com.aynmacom.com.R;
import com.elmerio.controller.activities.mainActivity.MainActivity;
import com.elmerio.controller.fragments.auth.verificationCode.VerificationCodeFragment;
import com.elmerio.controller.fragments.auth.verificationCode.VerificationViewModel;
import com.elmerio.controller.fragments.main.cart.WriteNoteBottomSheetFragment;
import com.elmerio.controller.fragments.restaurant.menu.MenuFragment;
import com.elmerio.controller.fragments.restaurant.profile.RestaurantProfileFragment;
import com.elmerio.controller.fragments.sub.pageInfo.PageInfoFragment;
import com.elmerio.controller.fragments.sub.productDetails.views.commentsComponents.SendCommentCell;
import com.elmerio.model.enums.ResendCodeType;

import androidx.navigation.fragment.NavHostFragment;




import zendesk.support.request.RequestActivity;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;
import kotlin.Unit;
import kotlin.text.StringsKt;

public final class ActionClickListener implements View.OnClickListener {
    public final int kind;
    public final Object target;

    /**
     * Argument order is target first, then kind.
     */
    public ActionClickListener(Object target, int k) {
        this.kind = k;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0: {
                // Kind 0 forwards the clicked view itself to a one-argument function.
                Function1 listener = (Function1) this.target;
                Intrinsics.checkNotNullParameter(listener, "$listener");
                Intrinsics.checkNotNullExpressionValue(view, "it");
                listener.invoke(view);
                return;
            }
            case 1: {
                MainActivity this_$this$initZendesk = (MainActivity) this.target;
                Intrinsics.checkNotNullParameter(this_$this$initZendesk, "$this_initZendesk");
                // Kind 1 opens the Zendesk support request screen, using MainActivity as the
                // launching context.
                this_$this$initZendesk.startActivity(RequestActivity.builder().intent(this_$this$initZendesk));
                return;
            }
            case 2: {
                VerificationCodeFragment this$0 = (VerificationCodeFragment) this.target;
                VerificationCodeFragment.Companion companion = VerificationCodeFragment.Companion;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                // The resend timer restarts before the request is sent, so it starts even if the
                // request later fails.
                this$0.startResendTimer();
                VerificationViewModel verificationViewModel = (VerificationViewModel) this$0.getViewModel();
                ResendCodeType resendCodeType = ResendCodeType.voice;
                String countryCode = ((VerificationViewModel) this$0.getViewModel()).getAuthModel().getCountryCode();
                String countryKey = ((VerificationViewModel) this$0.getViewModel()).getAuthModel().getCountryKey();
                String mobile = ((VerificationViewModel) this$0.getViewModel()).getAuthModel().getMobile();
                VerificationCodeBinding bindingCodeInput = (VerificationCodeBinding) this$0.getBinding();
                // The resend request uses voice delivery. It passes the literal 5, whatever is
                // currently typed in the code field, the mobile number, the country key, an empty
                // string and the country code, all taken from the view model's auth model.
                verificationViewModel.sendVerificationCode(this$0, 5, resendCodeType, String.valueOf(bindingCodeInput.codeInput.getText()), mobile, countryKey, "", countryCode);
                return;
            }
            case 3: {
                WriteNoteBottomSheetFragment this$0 = (WriteNoteBottomSheetFragment) this.target;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                Function4 callback = this$0.getOnNoteSaved();
                // The note-saved callback gets the note id, the typed text, the item position and
                // the selected options. It is skipped when unset.
                if (callback != null) {
                    long noteId = this$0.getNoteId();
                    String note = ((WriteNoteBinding) this$0.getBinding()).noteInput.getText().toString();
                    callback.invoke(noteId, note, this$0.getPosition(), this$0.getSelectedOptions());
                }
                // The sheet is dismissed whether or not a callback was set.
                this$0.dismiss();
                return;
            }
            case 4: {
                SettingsAdapter this$0 = (SettingsAdapter) this.target;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                // Kind 4 runs the adapter's login action only if one has been assigned.
                Function0<Unit> loginClick = this$0.onLoginClick;
                if (loginClick != null) {
                    loginClick.invoke();
                    return;
                }
                return;
            }
            case 5: {
                MenuFragment this_$this$navigate = (MenuFragment) this.target;
                Intrinsics.checkNotNullParameter(this_$this$navigate, "<this>");
                // Kind 5 navigates to the cart through a global navigation action, with no
                // arguments and no navigation options.
                NavHostFragment.findNavController(this_$this$navigate).navigate(R.id.action_global_cartFragment, null, null);
                return;
            }
            case 6: {
                RestaurantProfileFragment this$0 = (RestaurantProfileFragment) this.target;
                RestaurantProfileFragment.Companion companion = RestaurantProfileFragment.Companion;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                AddressFormBindingBase bindingUploadImage = (AddressFormBindingBase) this$0.getBinding();
                String oldTitle2 = StringsKt.trim(bindingUploadImage.firstField.getText().toString()).toString();
                String newTitle2 = StringsKt.trim(((AddressFormBindingBase) this$0.getBinding()).secondField.getText().toString()).toString();
                // Both fields are trimmed first. For example, "  " in the first field becomes
                // empty and the upload is skipped. The upload only happens when both trimmed texts
                // are non-empty, and it receives the literal 2, the two texts, and the fragment's
                // current image name and file.
                boolean m2 = oldTitle2.length() > 0;
                if (m2) {
                    boolean m3 = newTitle2.length() > 0;
                    if (m3) {
                        this$0.uploadImage(2, oldTitle2, newTitle2, this$0.getImageName(), this$0.getImageFile());
                        return;
                    }
                    return;
                }
                return;
            }
            case 7: {
                PageInfoFragment this$0 = (PageInfoFragment) this.target;
                PageInfoFragment.Companion companion = PageInfoFragment.Companion;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                String string = androidx.activity.l_2.t(this$0.getLanguageWords().getBlocks().getComments(), "title");
                String pageId = this$0.getPageId();
                Bundle bundle = new Bundle();
                // The page id is added only when present. The title is always put in the bundle
                // before navigating to the all-comments screen.
                if (pageId != null) {
                    bundle.putString("page_id", pageId);
                }
                bundle.putString("the_title", string);
                AppHelpers.navigateToAllComments(this$0, bundle);
                return;
            }
            default: {
                // Any kind not matched above, including negative values, lands here and treats
                // target as a SendCommentCell.
                SendCommentCell this$0 = (SendCommentCell) this.target;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                String textComment = this$0.getBinding().phoneInput.getText().toString();
                Intrinsics.checkNotNullParameter(textComment, "<this>");
                // Whitespace-only text such as "   " counts as blank, so nothing is sent and the
                // input is left as typed.
                boolean hasText = !StringsKt.isBlank(textComment) && textComment.length() > 0;
                if (hasText) {
                    Function1 callback = this$0.getArgOnClickSend$app_automation_appRelease();
                    if (callback != null) {
                        // The text is read from the input again here. The input is then cleared
                        // after a non-blank send even if no send callback is set.
                        callback.invoke(this$0.getBinding().phoneInput.getText().toString());
                    }
                    this$0.getBinding().phoneInput.getText().clear();
                    return;
                }
                return;
            }
        }
    }
}
