/*
 * Keeps direct references to a LinearLayout root and three of its descendants, one progress bar
 * and two text views, so callers don't repeat the lookups. bind() resolves them one at a time and
 * either returns a filled holder or throws. Unlike the data-binding classes beside it, it keeps no
 * dirty flags and schedules no binding passes.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;

import com.aynmacom.com.R;
import com.elmerio.widgets.ElmerioTextView;
import app.cart.view.DeliveryProgressBar;
import app.util2.AppUtils;
import androidx.viewbinding.ViewBinding;

/**
 * Plain view binding of the cart's free-shipping progress (view_delivery_progress); create it
 * through bind().
 */
public final class ErrorStateBinding implements ViewBinding {

    /**
     * getRoot returns this view; the other three fields are descendants of it that bind found.
     */
    public final LinearLayout rootView;
    public final DeliveryProgressBar progressBar;
    public final ElmerioTextView tvForFreeShipping;
    public final ElmerioTextView tvRemaining;

    public ErrorStateBinding(LinearLayout rootView, DeliveryProgressBar progressBar,
                             ElmerioTextView tvForFreeShipping, ElmerioTextView tvRemaining) {
        this.rootView = rootView;
        this.progressBar = progressBar;
        this.tvForFreeShipping = tvForFreeShipping;
        this.tvRemaining = tvRemaining;
    }

    @Override
    public final View getRoot() {
        return rootView;
    }

    /**
     * Throws NullPointerException naming the first required child that is missing.
     */
    public static ErrorStateBinding bind(View rootView) {
        int id;
        // The labelled block lets each failed lookup jump past the return while id still holds the
        // resource that was not found.
        missingId:
        {
            // The lookups run in this order, so when several children are missing the message
            // names the progress bar first, then the free-shipping text.
            id = R.id.progress_bar;
            DeliveryProgressBar progressBar = (DeliveryProgressBar) AppUtils.findViewByIdRecursive(rootView, id);
            if (progressBar == null) {
                break missingId;
            }

            id = R.id.tv_for_free_shipping;
            ElmerioTextView tvForFreeShipping = (ElmerioTextView) AppUtils.findViewByIdRecursive(rootView, id);
            if (tvForFreeShipping == null) {
                break missingId;
            }

            id = R.id.tv_remaining;
            ElmerioTextView tvRemaining = (ElmerioTextView) AppUtils.findViewByIdRecursive(rootView, id);
            if (tvRemaining == null) {
                break missingId;
            }

            // The root must be a LinearLayout; otherwise this cast throws ClassCastException
            // instead of the missing-view error.
            return new ErrorStateBinding((LinearLayout) rootView, progressBar, tvForFreeShipping, tvRemaining);
        }
        // getResourceName gives the full package:type/entry name of the missing id, which goes
        // into the exception message.
        String missingId2 = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId2));
    }
}
