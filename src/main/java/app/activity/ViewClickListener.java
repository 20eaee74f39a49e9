/*
 * Single click handler shared by several screens: kind picks the action, and target is cast to the
 * type that action expects. The actions are applying test server settings and restarting at the
 * splash screen, and submitting a verification code. They also cover launching the in-app review
 * flow, confirming an address name, confirming a branch edit and toggling a product option. The
 * last two forward the click to Intercom activities, and any kind other than 0 to 6 reaches the
 * default branch.
 */
package app.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.CheckBox;

import com.google.android.gms.tasks.Task;
import com.google.android.play.core.review.ReviewInfo;
import com.google.android.play.core.review.ReviewManager;
import com.google.android.play.core.tasks.TaskExecutors;
import com.elmerio.controller.activities.TestActivity;
import com.elmerio.controller.activities.splashActivity.SplashActivity;
import com.elmerio.controller.fragments.auth.verificationCode.VerificationCodeFragment;
import com.elmerio.controller.fragments.restaurant.addNewAddress.AddAddressNameBottomSheetFragment;
import com.elmerio.controller.fragments.restaurant.restaurantBranches.EditOrRemoverBranchBottomSheetFragment;
import com.elmerio.controller.fragments.sub.productDetails.productOptions.SelectOptionBottomSheetFragment;
import com.elmerio.model.components.ProductOption;
import com.elmerio.model.singleton.AppSettingsHolder;

import app.about.RateUsCell;
import app.about.RateUsCompleteListener;
import app.binding.AddAddressNameBinding;
import app.binding.VerificationCodeBinding;
import app.events.ResultCallback;

import java.util.concurrent.Executor;

import io.intercom.android.sdk.activities.IntercomCarouselActivity;
import io.intercom.android.sdk.helpcenter.search.IntercomArticleSearchActivity;

import unnamed.AppUiUtilsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;

public final class ViewClickListener implements View.OnClickListener {
    /**
     * Values 0 through 6 select a case and every other value runs the default branch; target must
     * match the type that case casts to, or onClick throws ClassCastException.
     */
    public final int kind;
    public final Object target;

    public ViewClickListener(Object obj, int kind) {
        this.kind = kind;
        this.target = obj;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0: {
                TestActivity activity = (TestActivity) this.target;
                // Empty inputs leave the current setting untouched. A non-empty first input gets
                // "/api/v1/" appended, so "abc" is stored as "abc/api/v1/".
                if (activity.getBinding().firstInput.getText().toString().length() > 0) {
                    AppSettingsHolder.Companion.getInstance()
                            .setBaseUrl$app_automation_appRelease(activity.getBinding().firstInput.getText() + "/api/v1/");
                }
                if (activity.getBinding().secondInput.getText().toString().length() > 0) {
                    AppSettingsHolder.Companion.getInstance()
                            .setStoreIdentifier$app_automation_appRelease(String.valueOf(activity.getBinding().secondInput.getText()));
                }
                // Finishing removes the test screen from the back stack once the splash screen has
                // been started.
                activity.startActivity(new Intent(activity, SplashActivity.class));
                activity.finish();
                return;
            }
            case 1: {
                VerificationCodeFragment fragment = (VerificationCodeFragment) this.target;
                // String.valueOf turns a null text into the string "null" instead of throwing.
                fragment.verifyCode(String.valueOf(((VerificationCodeBinding) fragment.getBinding()).codeInput.getText()));
                return;
            }
            case 2: {
                RateUsCell cell = (RateUsCell) this.target;
                ReviewInfo reviewInfo = cell.getReviewInfo();
                // The review flow is skipped silently when no ReviewInfo is available yet or the
                // cell's context does not lead to an Activity.
                if (reviewInfo != null) {
                    Context context = cell.getContext();
                    Activity activity = AppUiUtilsKt.findActivity(context);
                    if (activity != null) {
                        ReviewManager manager = cell.getManager();
                        // Shows the in-app review dialog and listens for its result
                        Task<Void> task = manager.launchReviewFlow(activity, reviewInfo);
                        // Failure and completion handlers both use the main-thread executor.
                        ResultCallback onFailure = new ResultCallback(cell, 4);
                        Executor executor = TaskExecutors.MAIN_THREAD;
                        task.addOnFailureListener(executor, onFailure);
                        // A completion listener is called on both success and failure, so
                        // RateUsCompleteListener runs in either case.
                        RateUsCompleteListener onComplete = new RateUsCompleteListener(cell);
                        task.addOnCompleteListener(executor, onComplete);
                    }
                }
                return;
            }
            case 3: {
                AddAddressNameBottomSheetFragment fragment = (AddAddressNameBottomSheetFragment) this.target;
                // An empty name puts an empty error on the input instead of calling back. Any
                // non-empty name, even one of only spaces, is passed to onNameSelected.
                if (((AddAddressNameBinding) fragment.getBinding()).nameInput.getText().toString().length() > 0) {
                    fragment.getOnNameSelected().invoke(((AddAddressNameBinding) fragment.getBinding()).nameInput.getText().toString());
                } else {
                    ((AddAddressNameBinding) fragment.getBinding()).nameInput.setError("");
                }
                return;
            }
            case 4: {
                EditOrRemoverBranchBottomSheetFragment fragment = (EditOrRemoverBranchBottomSheetFragment) this.target;
                Function1 onOptionsSelected = fragment.getOnResult();
                // A null result throws UninitializedPropertyAccessException naming
                // onOptionsSelected; the throw null after it is never reached because that call
                // always throws.
                if (onOptionsSelected == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("onOptionsSelected");
                    throw null;
                }
                onOptionsSelected.invoke(Boolean.TRUE);
                return;
            }
            case 5: {
                SelectOptionBottomSheetFragment selectOptionBottomSheetFragment = (SelectOptionBottomSheetFragment) this.target;
                // The clicked view's id, widened to Long, is matched against each option value's
                // id. A view that is not a CheckBox gives null, which matches only a value whose
                // id is also null.
                CheckBox checkBox = view instanceof CheckBox ? (CheckBox) view : null;
                ProductOption.OptionValue optionValue = null;
                Iterable values = selectOptionBottomSheetFragment.getOption().getValues();
                if (values != null) {
                    for (Object next : values) {
                        if (Intrinsics.areEqual(((ProductOption.OptionValue) next).getId(),
                                checkBox != null ? Long.valueOf(checkBox.getId()) : null)) {
                            optionValue = (ProductOption.OptionValue) next;
                            break;
                        }
                    }
                }
                // Only the first matching value is updated; with no match the click is ignored and
                // onOptionChecked is not called.
                if (optionValue != null) {
                    optionValue.setSelected(checkBox != null ? checkBox.isChecked() : false);
                    // onOptionChecked is optional and receives the same checked state that was
                    // just stored on the value.
                    kotlin.jvm.functions.Function2 onOptionChecked = selectOptionBottomSheetFragment.onOptionChecked;
                    if (onOptionChecked != null) {
                        onOptionChecked.invoke(optionValue, checkBox != null ? checkBox.isChecked() : false);
                    }
                }
                return;
            }
            case 6:
                // Kind 6 hands the click and its view to a static method on
                // IntercomCarouselActivity.
                IntercomCarouselActivity.o((IntercomCarouselActivity) this.target, view);
                return;
            default:
                // Any kind other than 0 to 6 hands the view to a static method on
                // IntercomArticleSearchActivity.
                IntercomArticleSearchActivity.q((IntercomArticleSearchActivity) this.target, view);
                return;
        }
    }
}
