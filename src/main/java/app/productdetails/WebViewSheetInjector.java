/*
 * Contract with one inject method that takes a WebViewBottomSheetFragment.
 */
package app.productdetails;

import com.elmerio.controller.fragments.sub.productDetails.WebViewBottomSheetFragment;

public interface WebViewSheetInjector {
    void inject(WebViewBottomSheetFragment webViewBottomSheetFragment);
}
