/*
 * Listens to layout changes of a product-details view and acts only once that view is taller than
 * 70dp and the product settings enable showMoreDetail. It then changes the fragment's
 * relatedAdapter binding: subtitle, header divider and bottom separator become visible, and the
 * subtitle loses its margin and gets a rounded background. The web view is given the threshold
 * height. The listener runs on every layout change, so these steps repeat each time the condition
 * holds.
 */
package app.productdetails.callbacks;

import android.content.res.ColorStateList;
import android.graphics.drawable.GradientDrawable;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.b1_2;

import com.elmerio.controller.fragments.sub.productDetails.subControllers.ProductInfoFragment;
import com.elmerio.model.AppSetting;
import com.elmerio.widgets.ElmerioTextView;

import app.binding.ProductDetailsBaseBinding;
import unnamed.AppUiUtilsKt;

public final class ProductInfoLayoutListener implements View.OnLayoutChangeListener {

    public final ProductInfoFragment fragment;

    public ProductInfoLayoutListener(ProductInfoFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onLayoutChange(View view, int i10, int i11, int i12, int i13, int i14, int i15, int i16, int i17) {
        ProductInfoFragment this$0 = fragment;
        int i18 = ProductInfoFragment.DEFAULT_INT;
        float height = view.getHeight();
        // The threshold is 70dp converted to pixels. For example, density 2 gives a threshold
        // of 140.
        float dpToPx = AppUiUtilsKt.dpToPx(view, 70.0f);
        // A height of 0, as before the view is measured, or a height at or below the threshold
        // leaves everything unchanged. For example, at density 2 a height of 100 returns and a
        // height of 300 continues.
        if (height == 0.0f || height <= dpToPx) {
            return;
        }
        AppSetting appSettings = this$0.settings;
        AppSetting.ProductsSettings products = appSettings.getProducts();
        // Missing products settings count as showMoreDetail being false.
        if (products == null ? false : products.getShowMoreDetail()) {
            // Each step re-reads relatedAdapter and checks both the binding and the target view
            // for null before touching it.
            ProductDetailsBaseBinding productDetailsBaseBinding = this$0.relatedAdapter;
            if (productDetailsBaseBinding != null) {
                ElmerioTextView subtitleText = productDetailsBaseBinding.subtitleText;
                if (subtitleText != null) {
                    AppUiUtilsKt.setViewGone(subtitleText, false);
                }
            }
            ProductDetailsBaseBinding productDetailsBaseBinding2 = this$0.relatedAdapter;
            if (productDetailsBaseBinding2 != null) {
                View headerDivider = productDetailsBaseBinding2.headerDivider;
                if (headerDivider != null) {
                    AppUiUtilsKt.setViewGone(headerDivider, false);
                }
            }
            ProductDetailsBaseBinding productDetailsBaseBinding3 = this$0.relatedAdapter;
            if (productDetailsBaseBinding3 != null) {
                ElmerioTextView subtitleText2 = productDetailsBaseBinding3.subtitleText;
                if (subtitleText2 != null) {
                    AppUiUtilsKt.setViewMargin(subtitleText2, 0);
                }
            }
            ProductDetailsBaseBinding productDetailsBaseBinding4 = this$0.relatedAdapter;
            if (productDetailsBaseBinding4 != null) {
                View bottomSeparator = productDetailsBaseBinding4.bottomSeparator;
                if (bottomSeparator != null) {
                    AppUiUtilsKt.setViewGone(bottomSeparator, false);
                }
            }
            ProductDetailsBaseBinding productDetailsBaseBinding5 = this$0.relatedAdapter;
            View webView = productDetailsBaseBinding5 == null ? null : productDetailsBaseBinding5.webView;
            if (webView != null) {
                // Width -1 is MATCH_PARENT, and the height is the threshold truncated to int, for
                // example 157.5 becomes 157. A new params object replaces the web view's previous
                // one.
                webView.setLayoutParams(new ConstraintLayout.LayoutParams(-1, (int) dpToPx));
            }
            ProductDetailsBaseBinding productDetailsBaseBinding6 = this$0.relatedAdapter;
            ElmerioTextView elmerioTextView = productDetailsBaseBinding6 != null ? productDetailsBaseBinding6.subtitleText : null;
            if (elmerioTextView != null) {
                int buttonBackgroundColor = AppUiUtilsKt.getButtonBackgroundColor();
                // The corner value is 32dp as a float. When the button background colour is 0, the
                // drawable keeps whatever fill b1_2.d gave it.
                GradientDrawable gradientDrawable = b1_2.d(0, 0, -1, AppUiUtilsKt.dpToPxFloat(view, 32.0f));
                if (buttonBackgroundColor != 0) {
                    gradientDrawable.setColor(ColorStateList.valueOf(buttonBackgroundColor));
                }
                elmerioTextView.setBackground(gradientDrawable);
            }
        }
    }
}
