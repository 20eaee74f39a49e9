/*
 * Completes the ViewStub inflation of the quick-checkout card. It binds the inflated view and
 * picks colours from the customize colour theme in the quick-checkout data. It then paints the
 * card container and action button with those colours and fills title, subtitle and button text
 * from the same data. The binding stays local and is not stored on the fragment, and a null
 * binding skips everything.
 */
package app.productdetails.callbacks;

import android.content.res.ColorStateList;
import android.graphics.drawable.GradientDrawable;
import android.view.View;
import android.view.ViewStub;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.b1_2;

import com.aynmacom.com.R;
import com.elmerio.controller.fragments.sub.productDetails.subControllers.CommentsAndOffersFragment;
import com.elmerio.model.AppSetting;
import com.elmerio.model.singleton.AppSettingsHolder;
import com.elmerio.widgets.ElmerioTextView;

import app.binding.QuickCheckoutBinding;
import app.cart.view.DetailsClickListener;
import drawables.DrawableFactory;
import androidx.core.content.ContextCompat;
import unnamed.AppUiUtilsKt;

public final class QuickCheckoutInflateListener implements ViewStub.OnInflateListener {

    public final CommentsAndOffersFragment fragment;
    public final AppSetting.QuickCheckout quickCheckout;

    public QuickCheckoutInflateListener(CommentsAndOffersFragment fragment, AppSetting.QuickCheckout quickCheckout) {
        this.fragment = fragment;
        this.quickCheckout = quickCheckout;
    }

    @Override
    public final void onInflate(ViewStub viewStub, View view) {
        Fragment this$0 = fragment;
        AppSetting.QuickCheckout quickCheckout = this.quickCheckout;
        int i10 = CommentsAndOffersFragment.DEFAULT_INT;
        QuickCheckoutBinding quickCheckoutBinding = (QuickCheckoutBinding) DataBindingUtil.bind(view);
        if (quickCheckoutBinding != null) {
            // Defaults: title and subtitle text are black, the button drawable colour is black and
            // the button text is white. Only the fallback branch below replaces them.
            int color = ContextCompat.getColor(this$0.requireContext(), R.color.black);
            int color2 = ContextCompat.getColor(this$0.requireContext(), R.color.black);
            int color3 = ContextCompat.getColor(this$0.requireContext(), R.color.white);
            AppSetting.QuickCheckoutTheme theme = null;
            AppSetting.Data data = quickCheckout == null ? null : quickCheckout.getData();
            if (data != null) {
                AppSetting.Customize customize = data.getCustomize();
                if (customize != null) {
                    theme = customize.getColor();
                }
            }
            // Shifting the ordinal by one keeps a missing theme at -1, apart from the first
            // constant: ordinal 0 becomes 1 and ordinal 1 becomes 2.
            int i11 = theme == null ? -1 : theme.ordinal() + 1;
            int i12;
            // 1 gives a gray_F3 card and 2 a white card, and both keep the defaults. -1 or any
            // later constant uses the app button colour for the card and the button text. It uses
            // the joker text colour for title, subtitle and button drawable.
            if (i11 == 1) {
                i12 = ContextCompat.getColor(this$0.requireContext(), R.color.gray_F3);
            } else if (i11 != 2) {
                i12 = AppUiUtilsKt.getButtonBackgroundColor();
                color = AppSettingsHolder.Companion.getInstance().getTextJokerColor$app_automation_appRelease();
                color2 = color;
                color3 = i12;
            } else {
                i12 = ContextCompat.getColor(this$0.requireContext(), R.color.white);
            }
            View container = quickCheckoutBinding.container;
            GradientDrawable gradientDrawable = b1_2.d(0, AppUiUtilsKt.dpToPx(container, 1.0f), AppUiUtilsKt.getViewThemeAttrValue(container, R.color.light_border), AppUiUtilsKt.dpToPxFloat(container, 8.0f));
            // A resolved colour of 0 skips setColor, leaving the drawable's fill as b1_2.d
            // produced it.
            if (i12 != 0) {
                gradientDrawable.setColor(ColorStateList.valueOf(i12));
            }
            container.setBackground(gradientDrawable);
            ElmerioTextView tvActionBtn = quickCheckoutBinding.tvActionBtn;
            // The drawable colour is color2 and the corner value is 8dp in pixels, for example
            // 16.0 at density 2.
            tvActionBtn.setBackground(DrawableFactory.roundedDrawable(1, 0, AppUiUtilsKt.dpToPxFloat(tvActionBtn, 8.0f), color2));
            tvActionBtn.setTextColor(color3);
            // Each text guards against a null quickCheckout or null data, and in that case leaves
            // the view text null.
            tvActionBtn.setText((quickCheckout == null ? null : quickCheckout.getData()) != null ? quickCheckout.getData().getButtonAlertPlaceholder() : null);
            // DetailsClickListener receives the fragment, the quick-checkout settings and the
            // selector value 1.
            tvActionBtn.setOnClickListener(new DetailsClickListener(this$0, quickCheckout, 1));
            TextView tvSubtitle = quickCheckoutBinding.tvSubtitle;
            tvSubtitle.setTextColor(color);
            tvSubtitle.setText((quickCheckout == null ? null : quickCheckout.getData()) != null ? quickCheckout.getData().getSubTitle() : null);
            TextView tvTitle = quickCheckoutBinding.tvTitle;
            tvTitle.setTextColor(color);
            tvTitle.setText((quickCheckout == null ? null : quickCheckout.getData()) != null ? quickCheckout.getData().getTitle() : null);
        }
    }
}
