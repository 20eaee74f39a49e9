/*
 * One class serves as both a lazy log-message supplier and a LiveData observer, with kind choosing
 * the behaviour and the type target must have. As a supplier, a() formats a MediaCodecInfo, a
 * String or a View. As an observer, onChanged passes a message to l_2.L through a bottom sheet's
 * context, renders a cart, forwards a response to a view model callback, or reacts to the status
 * of a notify-me request. The target must have the type its kind expects, or the cast throws
 * ClassCastException.
 */
package app.log;

import android.content.Context;
import android.media.MediaCodecInfo;
import android.view.View;

import androidx.activity.l_2;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Observer;

import app.analytics2.FragmentFunctionListener;
import app.binding.NotifyMeBinding;
import app.cart.Resource;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import app.status.ApiStatus2;

import com.elmerio.bases.NewBaseBottomSheetFragment;
import com.elmerio.controller.fragments.main.cart.CartFragment;
import com.elmerio.controller.fragments.main.shoppingFeed.ShoppingFeedViewModel;
import com.elmerio.controller.fragments.sub.productDetails.NotifyMeBottomSheetFragment;
import com.elmerio.model.CartModel;
import com.elmerio.model.components.order.BaseModel;
import com.elmerio.model.enums.FragmentFunctionType;
import com.smartlook.lf_2;
import com.smartlook.ob_2;
import com.smartlook.sdk.smartlook.SmartlookBase;

import java.util.HashMap;

public final class SwitchingObserver implements lf_2.b_2, Observer {
   // Selects which target type and behaviour this instance handles.
   public final int kind;
   public final Object target;

   public SwitchingObserver(Object target, int kind) {
      this.kind = kind;
      this.target = target;
   }

   @Override
   public String a() {
      // Kind 0 expects a MediaCodecInfo and 1 a String; every other kind casts the target to View.
      switch (this.kind) {
         case 0:
            return ob_2.k((MediaCodecInfo)this.target);
         case 1:
            return SmartlookBase.j0((String)this.target);
         default:
            return SmartlookBase.k0((View)this.target);
      }
   }

   @Override
   public void onChanged(Object value) {
      switch (this.kind) {
         case 0: {
            NewBaseBottomSheetFragment sheet = (NewBaseBottomSheetFragment)this.target;
            String message = (String)value;
            // The this$0 check rejects a null target before it is used.
            Intrinsics.checkNotNullParameter(sheet, "this$0");
            Context context = sheet.getContext();
            // A fragment not attached to a context returns null here, so the message is dropped.
            if (context != null) {
               Intrinsics.checkNotNullExpressionValue(message, "it");
               l_2.L(context, message, 2);
            }
            break;
         }
         case 1: {
            CartFragment cartFragment = (CartFragment)this.target;
            CartModel cart = (CartModel)value;
            Intrinsics.checkNotNullParameter(cartFragment, "this$0");
            cartFragment.renderCart(cart);
            break;
         }
         case 2: {
            ShoppingFeedViewModel viewModel = (ShoppingFeedViewModel)this.target;
            Resource response = (Resource)value;
            Intrinsics.checkNotNullParameter(viewModel, "this$0");
            // The callback is read on each change, so one set later still gets later responses;
            // while it is null, responses are ignored.
            Function1 callback = viewModel.callback;
            if (callback != null) {
               Intrinsics.checkNotNullExpressionValue(response, "theResponse");
               callback.invoke(response);
            }
            break;
         }
         default: {
            NotifyMeBottomSheetFragment fragment = (NotifyMeBottomSheetFragment)this.target;
            Resource resource = (Resource)value;
            Intrinsics.checkNotNullParameter(fragment, "this$0");
            // By status ordinal: 1 shows error text, 2 sets loading to true, 3 sets it to false, 0
            // finishes the request, and any other ordinal does nothing.
            switch (ApiStatus2.ordinal(resource.status)) {
               case 1: {
                  Object data = resource.data;
                  // A null payload, a null error or a null message each end this branch without
                  // output.
                  BaseModel model = (BaseModel)(data == null ? null : data);
                  if (model != null) {
                     BaseModel.Error error = model.getError();
                     if (error != null) {
                        String errorMessage = error.getArrayErrorMessages$app_automation_appRelease();
                        if (errorMessage != null) {
                           Context context = fragment.getContext();
                           if (context != null) {
                              l_2.L(context, errorMessage, 2);
                           }
                        }
                     }
                  }
                  break;
               }
               case 2:
                  ((NotifyMeBinding)fragment.getBinding()).loading.setValue(true);
                  break;
               case 3:
                  ((NotifyMeBinding)fragment.getBinding()).loading.setValue(false);
                  break;
               case 0: {
                  // On completion the listener gets the text stored under
                  // notify_availability_success; a missing key sends null as the data.
                  FragmentFunctionListener listener = fragment.callback;
                  if (listener != null) {
                     listener.onFragmentFunction(
                        FragmentFunctionType.ShowElmerioSuccessToast,
                        ((HashMap)fragment.getLanguageWords().getPages().getProducts()).get((Object)"notify_availability_success"));
                  }

                  // l_2.m runs only while the fragment still has an activity.
                  FragmentActivity activity = fragment.getActivity();
                  if (activity != null) {
                     l_2.m(activity);
                  }

                  Function0<Unit> onDismiss = fragment.onDismissCallback;
                  if (onDismiss != null) {
                     onDismiss.invoke();
                  }

                  // The sheet is dismissed even when the listener, activity or dismiss callback
                  // are absent.
                  fragment.dismiss();
                  break;
               }
            }
            break;
         }
      }
   }
}
