package productdetails;

import com.elmerio.controller.fragments.sub.productDetails.WebViewBottomSheetFragment;

/**
 * Sets the injected members of the WebViewBottomSheetFragment, its bases included.
 * Called once per instance.
 */
public interface WebViewBottomSheetFragmentInjector {
    void injectWebViewBottomSheetFragment(WebViewBottomSheetFragment fragment);
}
