package app.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.elmerio.widgets.ElmerioTextView;

import app.cart.view.DeliveryProgressBar;

/**
 * The cart's free-shipping progress: the bar, the message and the threshold amount.
 */
public abstract class ErrorStateBinding extends ViewDataBinding {

    public final DeliveryProgressBar progressBar;
    public final ElmerioTextView tvForFreeShipping;
    public final ElmerioTextView tvRemaining;

    public ErrorStateBinding(Object bindingComponent, View root, DeliveryProgressBar progressBar,
                             ElmerioTextView tvForFreeShipping, ElmerioTextView tvRemaining) {
        super(bindingComponent, root, 0);
        this.progressBar = progressBar;
        this.tvForFreeShipping = tvForFreeShipping;
        this.tvRemaining = tvRemaining;
    }
}
