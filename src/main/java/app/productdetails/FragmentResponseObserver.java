/*
 * One observer class serving two fragments, with kind choosing the behaviour. Kind 0 treats the
 * fragment as a ProductDetailsFragment and hands each Resource to its view model's
 * navigationCallback. Any other kind treats it as a ProductsCategoryFragment and forwards each
 * emitted String as the OpenCheckoutSheet argument.
 */
package app.productdetails;

import androidx.lifecycle.Observer;

import app.analytics2.FragmentFunctionListener;
import app.cart.Resource;

import com.elmerio.bases.NewBaseFragment;
import com.elmerio.controller.fragments.sub.productDetails.ProductDetailsFragment;
import com.elmerio.controller.fragments.sub.productDetails.ProductDetailsViewModel;
import com.elmerio.controller.fragments.sub.productsCategory.ProductsCategoryFragment;
import com.elmerio.model.enums.FragmentFunctionType;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function1;

public final class FragmentResponseObserver implements Observer {

    /**
     * The kind must match the fragment type: 0 needs a ProductDetailsFragment and every other
     * value a ProductsCategoryFragment, or the cast in onChanged throws ClassCastException.
     */
    public final int kind;
    public final NewBaseFragment fragment;

    public FragmentResponseObserver(NewBaseFragment fragment, int i) {
        this.kind = i;
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object obj) {
        NewBaseFragment fragment = this.fragment;
        switch (this.kind) {
            case 0:

                ProductDetailsFragment productDetailsFragment = (ProductDetailsFragment) fragment;
                Resource resource = (Resource) obj;
                Intrinsics.checkNotNullParameter(productDetailsFragment, "$this_sendRequests");
                ProductDetailsViewModel productDetailsViewModel = (ProductDetailsViewModel) productDetailsFragment.getViewModel();
                Function1 callback = productDetailsViewModel.navigationCallback;
                // With no navigationCallback set, the response is silently dropped.
                if (callback != null) {
                    // The resource must be non-null, or this check throws before the callback
                    // runs.
                    Intrinsics.checkNotNullExpressionValue(resource, "theResponse");
                    callback.invoke(resource);
                    return;
                }
                return;
            default:

                ProductsCategoryFragment productsCategoryFragment = (ProductsCategoryFragment) fragment;
                String str = (String) obj;
                ProductsCategoryFragment.Companion otherwise = ProductsCategoryFragment.Companion;
                Intrinsics.checkNotNullParameter(productsCategoryFragment, "this$0");
                FragmentFunctionListener fragmentFunctionListener = productsCategoryFragment.callback;
                // Without a callback, the emitted string is ignored.
                if (fragmentFunctionListener != null) {
                    fragmentFunctionListener.onFragmentFunction(FragmentFunctionType.OpenCheckoutSheet, (Object) str);
                    return;
                }
                return;
        }
    }

}
