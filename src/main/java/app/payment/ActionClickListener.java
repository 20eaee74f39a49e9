/*
 * Serves two click roles chosen by kind, casting target and payload to the types that role
 * expects. Kind 0 marks the payload ad as closed on its page through AdStorage, then calls
 * expandViewHeight on the target. Any other kind forwards the payload settings' category id and
 * type to the slider view's category-click callback, if one is set.
 */
package app.payment;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import app.home.widgets.ProductsSliderView;
import app.prefs.AdStorage;

import com.elmerio.controller.bottomSheet.PaymentBottomSheetFragment;
import com.elmerio.model.AdModel;
import com.elmerio.model.components.Settings;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import unnamed.AppUiUtilsKt;

public final class ActionClickListener implements View.OnClickListener {
    /**
     * Picks the branch in onClick; the casts there throw ClassCastException if target and payload
     * don't match the chosen kind.
     */
    public final int kind;
    public final ViewGroup target;
    public final Object payload;

  @Override
  public final void onClick(View view) {
    switch (this.kind) {
        case 0: {
            PaymentBottomSheetFragment.Companion Companion = PaymentBottomSheetFragment.Companion;
            Intrinsics.checkNotNullParameter((LinearLayout)this.target, "$this_apply");
            Intrinsics.checkNotNullParameter((AdModel)this.payload, "$ad");
            Context context = ((View)this.target).getContext();
            // The storage update is skipped when there is no context, but the view-height call
            // below still runs.
            if (context != null) {
                AdStorage.Companion.getInstance().closeAdOnPage(context, (AdModel)this.payload);
            }
            AppUiUtilsKt.expandViewHeight(this.target, false, 3);
            break;
        }
        default: {
            int unsetPosition = ProductsSliderView.UNSET_POSITION;
            Intrinsics.checkNotNullParameter((ProductsSliderView)this.target, "this$0");
            Function2 onCategoryClick = ((ProductsSliderView)this.target).getArgOnCategoryClick$app_automation_appRelease();
            if (onCategoryClick != null)
                onCategoryClick.invoke(((Settings)this.payload).getCategoryId(), ((Settings)this.payload).getType());
            break;
        }
    }
  }

  public ActionClickListener(ViewGroup target, Object obj, int kind) {
    this.kind = kind;
    this.target = target;
    this.payload = obj;
  }
}
