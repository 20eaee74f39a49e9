/*
 * Reacts to observed values for four screens, choosing the handler by the type code fixed at
 * construction and casting both the fragment and the value to what that code expects. Type 0 runs
 * an upload sheet's completion callback and then dismisses it. Type 1 stores a menu category's
 * products under its position. Type 2 drives a profile-edit sheet through an API resource's
 * states: loading, an error toast, a verification-code step, or a final toast followed by
 * dismissal. Any other type fills the page's comment list. The shared local errorMessage starts as
 * null, so the error toast gets null text when the response carries no error.
 */
package app.cart.upload;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.drawable.GradientDrawable;
import android.text.Editable;
import android.view.View;
import android.widget.TextView;

import androidx.activity.l_2;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.b1_2;
import androidx.lifecycle.Observer;

import app.analytics2.FragmentFunctionListener;
import app.binding.BaseLoginBinding;
import app.binding.ProductCommentsBindingBase;
import app.cart.Resource;
import app.comments.CommentsAdapter;
import app.login.PinTextWatcher;
import app.status.ApiStatus2;

import com.aynmacom.com.R;
import com.elmerio.controller.fragments.main.cart.UploadImagesBottomSheetFragment;
import com.elmerio.controller.fragments.restaurant.menu.MenuFragment;
import com.elmerio.controller.fragments.restaurant.profile.EditUserInformationSheetBottomFragment;
import com.elmerio.controller.fragments.sub.pageInfo.PageInfoFragment;
import com.elmerio.controller.fragments.sub.pageInfo.PageViewViewModel;
import com.elmerio.model.LanguageWords;
import com.elmerio.model.SharedMenuViewModel;
import com.elmerio.model.appArchitecture.SchemaModel;
import com.elmerio.model.components.order.BaseModel;
import com.elmerio.model.enums.FragmentFunctionType;
import com.elmerio.view.commonViews.MobileInputView;
import com.elmerio.widgets.ElmerioTextView;

import kotlin.jvm.internal.Intrinsics;



import unnamed.AppUiUtilsKt;

import java.util.ArrayList;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;

public final class FragmentObserver implements Observer {
    /**
     * Chooses the onChanged branch; values other than 0, 1 and 2 all reach the comments handler.
     */
    public final int type;
    public final Fragment fragment;

    public FragmentObserver(Fragment fragment, int type) {
        this.type = type;
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object value) {
        String errorMessage = null;
        switch (this.type) {
            case 0: {
                UploadImagesBottomSheetFragment sheet = (UploadImagesBottomSheetFragment) this.fragment;
                Boolean uploaded = (Boolean) value;
                int defaultIndex = UploadImagesBottomSheetFragment.defaultIndex;
                Intrinsics.checkNotNullParameter(sheet, "this$0");
                // The callback, if set, runs before dismiss; the sheet is dismissed for any value,
                // true, false or null.
                Function0<Unit> onDone = sheet.getOnDone();
                if (onDone != null) {
                    onDone.invoke();
                }
                sheet.dismiss();
                return;
            }
            case 1: {
                MenuFragment menuFragment = (MenuFragment) this.fragment;
                SharedMenuViewModel model = (SharedMenuViewModel) value;
                // Each update writes its products under its position key, so a later update for
                // the same position takes the place of the earlier one.
                menuFragment.getProductsCategoryMap().put(model.getPosition(), model.getProducts());
                return;
            }
            case 2: {
                EditUserInformationSheetBottomFragment editFragment = (EditUserInformationSheetBottomFragment) this.fragment;
                Resource resource = (Resource) value;
                int defaultFlags = EditUserInformationSheetBottomFragment.DEFAULT_FLAGS;
                Intrinsics.checkNotNullParameter(editFragment, "this$0");
                // Branches on the ordinal: 0 handles the result, 1 clears the pin and shows an
                // error toast, 2 shows the loading view and 3 hides it; any other ordinal does
                // nothing.
                int status = ApiStatus2.ordinal(resource.status);
                if (status != 0) {
                    if (status != 1) {
                        if (status != 2) {
                            if (status == 3) {
                                ((BaseLoginBinding) editFragment.getBinding()).loadingView.hideLoading();
                            }
                        } else {
                            ((BaseLoginBinding) editFragment.getBinding()).loadingView.showLoading();
                        }
                    } else {
                        // On the error status the pin entry is emptied before the toast is shown.
                        Editable text = ((BaseLoginBinding) editFragment.getBinding()).pinView.getText();
                        if (text != null) {
                            text.clear();
                        }
                        BaseModel model = (BaseModel) resource.data;
                        if (model != null) {
                            BaseModel.Error error = model.getError();
                            if (error != null) {
                                // errorMessage stays null when the data, or the error inside it,
                                // is missing.
                                errorMessage = error.getArrayErrorMessages$app_automation_appRelease();
                            }
                        }
                        FragmentFunctionListener callback = editFragment.callback;
                        if (callback != null) {
                            callback.onFragmentFunction(FragmentFunctionType.ShowElmerioFailedToast, errorMessage);
                        }
                    }
                } else {
                    int requestId = resource.requestId;
                    // Request ids 1 and 2 go to the verification step in the else branch; every
                    // other id ends the flow with a toast, the onSaved callback and dismissal.
                    if (requestId != 1 && requestId != 2) {
                        BaseModel model = (BaseModel) resource.data;
                        // shown records whether a toast with the server message went out; a null
                        // model, a null success flag or a missing callback all leave it false.
                        boolean shown = false;
                        if (model != null) {
                            Boolean success = model.getSuccess();
                            if (success != null) {
                                if (success) {
                                    FragmentFunctionListener callback = editFragment.callback;
                                    if (callback != null) {
                                        callback.onFragmentFunction(FragmentFunctionType.ShowElmerioSuccessToast, model.getMessage());
                                        shown = true;
                                    }
                                } else {
                                    FragmentFunctionListener callback = editFragment.callback;
                                    if (callback != null) {
                                        callback.onFragmentFunction(FragmentFunctionType.ShowElmerioFailedToast, model.getMessage());
                                        shown = true;
                                    }
                                }
                            }
                        }
                        // This fallback gives a failure toast with null text, for example when the
                        // data is null.
                        if (!shown) {
                            FragmentFunctionListener callback = editFragment.callback;
                            if (callback != null) {
                                callback.onFragmentFunction(FragmentFunctionType.ShowElmerioFailedToast, null);
                            }
                        }
                        // Throws IllegalStateException if the sheet is no longer attached to an
                        // activity.
                        FragmentActivity activity = editFragment.requireActivity();
                        Intrinsics.checkNotNullExpressionValue(activity, "requireActivity()");
                        l_2.m(activity);
                        Function0<Unit> onDone = editFragment.getOnSaved();
                        if (onDone != null) {
                            onDone.invoke();
                        }
                        // Dismissal follows onSaved for both a true and a false success flag.
                        editFragment.dismiss();
                    } else {
                        // Lock the mobile input and show the verification code entry
                        View titleView = ((BaseLoginBinding) editFragment.getBinding()).titleView;
                        Intrinsics.checkNotNullExpressionValue(titleView, "");
                        // A result of zero is taken as no colour, so the drawable keeps the fill
                        // it was created with.
                        int borderColor = AppUiUtilsKt.getViewThemeAttrValue(titleView, R.color.light_border);
                        GradientDrawable drawable = b1_2.d(0, 0, -1, AppUiUtilsKt.dpToPxFloat(titleView, 8.0F));
                        if (borderColor != 0) {
                            drawable.setColor(ColorStateList.valueOf(borderColor));
                        }
                        titleView.setBackground(drawable);
                        // The title view, the mobile number field and the country code view are
                        // all disabled; the two input views are null-checked first, so either may
                        // be absent.
                        titleView.setEnabled(false);
                        MobileInputView mobileInput = ((BaseLoginBinding) editFragment.getBinding()).mobileInput;
                        View mobileEditText = mobileInput.mobileEditText;
                        if (mobileEditText != null) {
                            mobileEditText.setEnabled(false);
                        }
                        View countryCodeView = mobileInput.countryCodeView;
                        if (countryCodeView != null) {
                            countryCodeView.setEnabled(false);
                        }
                        ConstraintLayout verificationContainer = ((BaseLoginBinding) editFragment.getBinding()).container;
                        Intrinsics.checkNotNullExpressionValue(verificationContainer, "binding.verificationContainer");
                        // Passing false makes the verification container visible.
                        AppUiUtilsKt.setViewGone(verificationContainer, false);
                        ((BaseLoginBinding) editFragment.getBinding()).pinView.requestFocus();
                        ((BaseLoginBinding) editFragment.getBinding()).pinView.setText("1");
                        ((BaseLoginBinding) editFragment.getBinding()).pinView.setText("");
                        // getContext can be null once the sheet is detached, so the following call
                        // is skipped then.
                        Context context = editFragment.getContext();
                        if (context != null) {
                            l_2.n(context);
                        }
                        ((BaseLoginBinding) editFragment.getBinding()).pinView.setAnimationEnable(true);
                        TextView pinView = ((BaseLoginBinding) editFragment.getBinding()).pinView;
                        Intrinsics.checkNotNullExpressionValue(pinView, "binding.pinView");
                        // The watcher is added after the "1" and "" text resets above, so it never
                        // sees those changes.
                        pinView.addTextChangedListener(new PinTextWatcher(editFragment));
                    }
                }
                return;
            }
            default: {
                PageInfoFragment pageFragment = (PageInfoFragment) this.fragment;
                // A null list passes the cast but fails the not-null check below, before the
                // adapter is used.
                ArrayList commentsList = (ArrayList) value;
                PageInfoFragment.Companion companion = PageInfoFragment.Companion;
                Intrinsics.checkNotNullParameter(pageFragment, "this$0");
                CommentsAdapter helper = ((PageViewViewModel) pageFragment.getViewModel()).getHelper();
                Intrinsics.checkNotNullExpressionValue(commentsList, "commentsList");
                LanguageWords words = pageFragment.getLanguageWords();
                SchemaModel.Supported currentLang = pageFragment.schema;
                // Reading schema before it is set throws UninitializedPropertyAccessException;
                // that call always throws, so the following throw is never reached.
                if (currentLang == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("currentLang");
                    throw null;
                }
                // The list goes to the view model's adapter with the language words and the
                // current language's right-to-left flag.
                helper.submitList(commentsList, 1, words, currentLang.getRtl());
                ElmerioTextView tvSectionTitle = ((ProductCommentsBindingBase) pageFragment.getBinding()).tvSectionTitle;
                Intrinsics.checkNotNullExpressionValue(tvSectionTitle, "binding.tvSectionTitle");
                // The section title is hidden only when the list is empty.
                AppUiUtilsKt.setViewGone(tvSectionTitle, commentsList.isEmpty());
                ElmerioTextView tvShowAll = ((ProductCommentsBindingBase) pageFragment.getBinding()).tvShowAll;
                Intrinsics.checkNotNullExpressionValue(tvShowAll, "binding.tvShowAll");
                // Show all appears from three comments up: a list of 2 hides it, a list of 3 shows
                // it.
                AppUiUtilsKt.setViewGone(tvShowAll, commentsList.size() < 3);
                return;
            }
        }
    }
}
