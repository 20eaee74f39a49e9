/*
 * Forwards a click on an installment row to the adapter's item-click function, passing the
 * installment this listener was built with.
 */
package app.productdetails.callbacks;

import android.view.View;

import com.elmerio.model.components.ProductDetails;

import kotlin.jvm.functions.Function1;

public final class InstallmentClickListener implements View.OnClickListener {

    public final InstallmentsAdapter host;
    public final ProductDetails.ServicesBlocks.Installment installment;

    public InstallmentClickListener(InstallmentsAdapter host, ProductDetails.ServicesBlocks.Installment installment) {
        this.host = host;
        this.installment = installment;
    }

    @Override
    public final void onClick(View view) {
        // The function is fetched at click time, so the adapter's current function is used. When
        // it is null, the click does nothing.
        Function1 callback = host.getOnItemClick();
        if (callback != null) {
            callback.invoke(installment);
        }
    }
}
