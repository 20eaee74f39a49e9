/*
 * Reacts to LiveData values with one of four handlers picked by observerType, casting both target
 * and the incoming value to that handler's types. Types 0 and 1 forward a Resource to a callback
 * held by a view model. Type 2 applies a Resource to the product option sheet according to its
 * status. Any other value lays out the rating details screen from an OrderDetailsRating: stepper
 * steps, product list and thank-you message. A type that does not match its target or value fails
 * with ClassCastException when a value arrives.
 */
package app.ui.listeners3;

import android.view.View;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.Observer;

import app.extensions.AppHelpers;

import app.analytics2.FragmentFunctionListener;

import app.cart.Resource;

import app.ratingdetails.RatingAdapter;

import app.binding.FragmentProductOptionsBinding;
import app.binding.RatingDetailsBinding;

import com.elmerio.controller.fragments.auth.verificationCode.VerificationViewModel;
import com.elmerio.controller.fragments.restaurant.menu.MenuViewModel;
import com.elmerio.controller.fragments.sub.productDetails.ProductOptionBottomSheetFragment;
import com.elmerio.controller.fragments.sub.ratingDetails.RatingDetailsFragment;
import com.elmerio.controller.fragments.sub.ratingDetails.RatingDetailsViewModel;
import com.elmerio.model.ImageModel;
import com.elmerio.model.LanguageWords;
import com.elmerio.model.OrderDetailsRating;
import com.elmerio.model.ResponseModel;
import com.elmerio.model.components.ProductOption;
import com.elmerio.model.components.order.BaseModel;
import com.elmerio.model.enums.FragmentFunctionType;
import com.elmerio.view.stepperRating.StepperView;
import com.elmerio.view.webVuw.ElmerioWebVuw;
import com.elmerio.widgets.ElmerioTextView;

import app.status.ApiStatus2;

import kotlin.jvm.internal.Intrinsics;


import unnamed.AppUiUtilsKt;

import java.util.ArrayList;
import java.util.Objects;
import kotlin.jvm.functions.Function1;
import com.google.gson.JsonObject;
import com.google.gson.JsonElement;

public final class ResponseObserver implements Observer<Object> {
    // Selects which of the handlers in onChanged runs
    public final int observerType;
    /**
     * Cast per observerType: VerificationViewModel for 0, MenuViewModel for 1,
     * ProductOptionBottomSheetFragment for 2, and RatingDetailsFragment for any other value.
     */
    public final Object target;

    public ResponseObserver(Object target, int type) {
        observerType = type;
        this.target = target;
    }

    @Override
    public final void onChanged(Object o) {
        switch (observerType) {
            // Runs for every observerType other than 0, 1 and 2; a null rating leaves the screen
            // unchanged.
            default: {
                RatingDetailsFragment this$0 = (RatingDetailsFragment) target;
                OrderDetailsRating orderDetailsRating = (OrderDetailsRating) o;
                RatingDetailsFragment.Companion companion = RatingDetailsFragment.Companion;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                if (orderDetailsRating != null) {
                    StepperView stepperView = ((RatingDetailsBinding) this$0.getBinding()).stepperView;
                    Objects.requireNonNull(stepperView);
                    // The stepper starts at step 1 of 3 and each hidden step below subtracts one,
                    // so totalSteps ends between 0 and 3; e.g. testimonials off, no shipping
                    // company and products on gives 1.
                    stepperView.currentStepNumber = 1;
                    stepperView.totalSteps = 3;
                    stepperView.orderRating = orderDetailsRating;
                    // Each step's hide flag is derived from the rating: step one from
                    // testimonials, step three from products.
                    boolean hideFirst = !orderDetailsRating.getTestimonialsEnabled();
                    boolean hideSecond;
                    // The second step needs shipping enabled and a shipping company; a null
                    // shipping object or company hides it.
                    if (orderDetailsRating.getShippingEnabled()) {
                        OrderDetailsRating.Shipping shipping = orderDetailsRating.getShipping();
                        if ((shipping != null ? shipping.getCompany() : null) != null) {
                            hideSecond = false;
                        } else {
                            hideSecond = true;
                        }
                    } else {
                        hideSecond = true;
                    }
                    boolean hideThird = !orderDetailsRating.getProductsEnabled();
                    if (hideFirst) {
                        stepperView.totalSteps--;
                    }
                    if (hideSecond) {
                        stepperView.totalSteps--;
                    }
                    if (hideThird) {
                        stepperView.totalSteps--;
                    }
                    // Each step's name label and point view share that step's hide flag.
                    ElmerioTextView elmerioTextView = stepperView.binding.tvFirstName;
                    Intrinsics.checkNotNullExpressionValue(elmerioTextView, "binding.tvFirstName");
                    AppUiUtilsKt.setViewGone(elmerioTextView, hideFirst);
                    ElmerioTextView elmerioTextView2 = stepperView.binding.tvSecondName;
                    Intrinsics.checkNotNullExpressionValue(elmerioTextView2, "binding.tvSecondName");
                    AppUiUtilsKt.setViewGone(elmerioTextView2, hideSecond);
                    ElmerioTextView elmerioTextView3 = stepperView.binding.tvThirdName;
                    Intrinsics.checkNotNullExpressionValue(elmerioTextView3, "binding.tvThirdName");
                    AppUiUtilsKt.setViewGone(elmerioTextView3, hideThird);
                    View view = stepperView.binding.firstPointView;
                    Intrinsics.checkNotNullExpressionValue(view, "binding.firstPointView");
                    AppUiUtilsKt.setViewGone(view, hideFirst);
                    View view2 = stepperView.binding.secondPointView;
                    Intrinsics.checkNotNullExpressionValue(view2, "binding.secondPointView");
                    AppUiUtilsKt.setViewGone(view2, hideSecond);
                    View view3 = stepperView.binding.thirdPointView;
                    Intrinsics.checkNotNullExpressionValue(view3, "binding.thirdPointView");
                    AppUiUtilsKt.setViewGone(view3, hideThird);
                    View view4 = stepperView.binding.firstLine;
                    Intrinsics.checkNotNullExpressionValue(view4, "binding.firstLine");
                    // firstLine hides when step one is hidden or both later steps are; e.g. with
                    // only steps one and three shown it stays visible for the re-constraining
                    // below.
                    AppUiUtilsKt.setViewGone(view4, hideFirst || (hideSecond && hideThird));
                    View view5 = stepperView.binding.secondLine;
                    Intrinsics.checkNotNullExpressionValue(view5, "binding.secondLine");
                    // secondLine hides when either step two or step three is hidden, so it shows
                    // only when both are visible.
                    AppUiUtilsKt.setViewGone(view5, hideSecond || hideThird);
                    // Five blocks each handle one exact combination: one step hidden, or only step
                    // one or only step three shown. All shown, all hidden and only step two shown
                    // keep the laid-out constraints.
                    if (hideSecond && !hideFirst && !hideThird) {
                        AppHelpers appHelpers = AppHelpers.defaultHelper;
                        ConstraintLayout constraintLayout = stepperView.binding.mainView;
                        Intrinsics.checkNotNullExpressionValue(constraintLayout, "binding.mainView");
                        // firstLine is re-constrained against the third point view with an 8 dp
                        // margin converted to pixels.
                        appHelpers.setConstraint(constraintLayout, stepperView.binding.firstLine.getId(), stepperView.binding.thirdPointView.getId(), 7, 6, AppUiUtilsKt.dpToPx(stepperView, 8.0f));
                    }
                    if (hideFirst && !hideSecond && !hideThird) {
                        ConstraintLayout constraintLayout2 = stepperView.binding.mainView;
                        Intrinsics.checkNotNullExpressionValue(constraintLayout2, "binding.mainView");
                        AppHelpers.setConstraintDefault(constraintLayout2, stepperView.binding.secondPointView.getId(), 0, 7, 6);
                    }
                    // Only step one shown: its point view is re-constrained; the next block does
                    // the same for the third point when only step three is shown.
                    if (!hideFirst && hideSecond && hideThird) {
                        ConstraintLayout constraintLayout3 = stepperView.binding.mainView;
                        Intrinsics.checkNotNullExpressionValue(constraintLayout3, "binding.mainView");
                        AppHelpers.setConstraintDefault(constraintLayout3, stepperView.binding.firstPointView.getId(), 0, 7, 7);
                    }
                    if (!hideThird && hideSecond && hideFirst) {
                        ConstraintLayout constraintLayout4 = stepperView.binding.mainView;
                        Intrinsics.checkNotNullExpressionValue(constraintLayout4, "binding.mainView");
                        AppHelpers.setConstraintDefault(constraintLayout4, stepperView.binding.thirdPointView.getId(), 0, 6, 6);
                    }
                    if (!hideSecond && !hideFirst && hideThird) {
                        ConstraintLayout constraintLayout5 = stepperView.binding.mainView;
                        Intrinsics.checkNotNullExpressionValue(constraintLayout5, "binding.mainView");
                        AppHelpers.setConstraintDefault(constraintLayout5, stepperView.binding.secondPointView.getId(), 0, 6, 7);
                    }
                    ((RatingDetailsBinding) this$0.getBinding()).setRating(orderDetailsRating);
                    // The adapter first takes the language words and RTL flag, then its items are
                    // replaced by the products. A null list just clears them, and
                    // notifyDataSetChanged redraws every row.
                    RatingAdapter ratingAdapter = ((RatingDetailsViewModel) this$0.getViewModel()).itemsAdapter;
                    ArrayList<OrderDetailsRating.RatingProductModel> products = orderDetailsRating.getProducts();
                    if (products == null) {
                        products = new ArrayList<>();
                    }
                    LanguageWords languageWords = this$0.getLanguageWords();
                    Boolean isRtl = this$0.getCurrentLang().getRtl();
                    Objects.requireNonNull(ratingAdapter);
                    ratingAdapter.languageWords = languageWords;
                    ratingAdapter.isRtl = isRtl;
                    ratingAdapter.items.clear();
                    ratingAdapter.items.addAll(products);
                    ratingAdapter.notifyDataSetChanged();
                    ElmerioWebVuw elmerioWebVuw = ((RatingDetailsBinding) this$0.getBinding()).webviewRatingThankMessage;
                    Intrinsics.checkNotNullExpressionValue(elmerioWebVuw, "binding.webviewRatingThankMessage");
                    // The thank-you message is rendered as HTML in the current language direction.
                    AppUiUtilsKt.loadHtmlContent(elmerioWebVuw, orderDetailsRating.getThanksMessage(), 2, this$0.getCurrentLang().getRtl());
                    // updateStepper runs last, after totalSteps and the step views are set.
                    this$0.updateStepper(orderDetailsRating);
                    return;
                }
                return;
            }
            case 2: {
                ProductOptionBottomSheetFragment this$0 = (ProductOptionBottomSheetFragment) target;
                Resource resource = (Resource) o;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                // The status ordinal picks the reaction: 0 adds the returned image to the selected
                // option, and 1 reports errors. 2 and 3 call setViewGone on the progress container
                // with false and true, and any other value does nothing.
                int status = ApiStatus2.ordinal(resource.status);
                if (status == 0) {
                    // Finds the list position of the visible option whose id equals the selected
                    // product id; options with a null id are skipped, and index stays -1 when none
                    // matches.
                    int index = -1;
                    int position = 0;
                    for (ProductOption option : this$0.getVisibleOptions()) {
                        Long id = option.getId();
                        long selectedOptionId = this$0.getSelectedProductId();
                        if (id != null && id.longValue() == selectedOptionId) {
                            index = position;
                            break;
                        }
                        position++;
                    }
                    ResponseModel responseModel = (ResponseModel) resource.data;
                    JsonObject data;
                    JsonElement filePath;
                    String path;
                    // filePath comes from the response's data object; a missing response, data
                    // object or key yields an ImageModel with an empty URL.
                    if (responseModel != null && (data = (JsonObject) responseModel.getData()) != null && (filePath = data.get("filePath")) != null) {
                        path = filePath.getAsString();
                    } else {
                        path = null;
                    }
                    ImageModel imageModel = new ImageModel(null, path == null ? "" : path);
                    this$0.getVisibleOptions().get(index).getImagesUrl$app_automation_appRelease().add(imageModel);
                    // The adapter row is one past the option's position, e.g. option 0 refreshes
                    // row 1.
                    this$0.getOptionsAdapter().notifyItemChanged(index + 1);
                    return;
                }
                if (status == 1) {
                    BaseModel baseModel = (BaseModel) resource.data;
                    BaseModel.Error error = baseModel != null ? baseModel.getError() : null;
                    FragmentFunctionListener fragmentFunctionListener = this$0.getFragmentListener();
                    if (fragmentFunctionListener != null) {
                        // Passes the error's message array, or null when the body or its error is
                        // missing; without a fragment listener, nothing is shown.
                        fragmentFunctionListener.onFragmentFunction(FragmentFunctionType.ShowElmerioFailedToast, error != null ? error.getArrayErrorMessages$app_automation_appRelease() : null);
                    }
                } else if (status == 2) {
                    FrameLayout frameLayout2 = ((FragmentProductOptionsBinding) this$0.getBinding()).progressParContainer;
                    Intrinsics.checkNotNullExpressionValue(frameLayout2, "binding.progressParContainer");
                    AppUiUtilsKt.setViewGone(frameLayout2, false);
                } else if (status == 3) {
                    FrameLayout frameLayout3 = ((FragmentProductOptionsBinding) this$0.getBinding()).progressParContainer;
                    Intrinsics.checkNotNullExpressionValue(frameLayout3, "binding.progressParContainer");
                    AppUiUtilsKt.setViewGone(frameLayout3, true);
                }
                return;
            }
            case 1: {
                MenuViewModel this$02 = (MenuViewModel) target;
                Resource resource = (Resource) o;
                Intrinsics.checkNotNullParameter(this$02, "this$0");
                // Forwards the whole Resource to the view model's UI event handler; with no
                // handler set, the value is dropped.
                Function1 callback2 = this$02.getUiEventHandler();
                if (callback2 != null) {
                    // A null Resource fails this check only when a handler is set.
                    Intrinsics.checkNotNullExpressionValue(resource, "theResponse");
                    callback2.invoke(resource);
                    return;
                }
                return;
            }
            case 0: {
                VerificationViewModel this$03 = (VerificationViewModel) target;
                Resource theResponse = (Resource) o;
                Intrinsics.checkNotNullParameter(this$03, "this$0");
                // Same forwarding for verification: the Resource goes to the request-result
                // callback if one is set, and a null Resource throws only in that case.
                Function1 callback3 = this$03.getOnRequestResult();
                if (callback3 != null) {
                    Intrinsics.checkNotNullExpressionValue(theResponse, "theResponse");
                    callback3.invoke(theResponse);
                }
                return;
            }
        }
    }

}
