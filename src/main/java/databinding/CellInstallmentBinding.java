/*
 * Holds the image and title views of the installment cell together with its Installment model.
 * setInstallment is abstract, so the concrete binding decides how a new value reaches mInstallment
 * and the views. getInstallment only reads that field. Instances come from inflate or from bind on
 * cell_installment.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.aynmacom.com.R;
import com.elmerio.model.components.ProductDetails.ServicesBlocks.Installment;
import com.elmerio.widgets.ElmerioTextView;

public abstract class CellInstallmentBinding extends ViewDataBinding {
    @NonNull
    public final ImageView imageView;
    @NonNull
    public final ElmerioTextView title;

    @Bindable
    protected Installment mInstallment;

    protected CellInstallmentBinding(Object _bindingComponent, View _root,
            ImageView imageView,
            ElmerioTextView title) {
        // The zero tells ViewDataBinding to track no observable local fields for this layout, so
        // no change listeners are registered here.
        super(_bindingComponent, _root, 0);
        this.imageView = imageView;
        this.title = title;
    }

    /**
     * Accepts null. How the value is stored and when views refresh is left to the implementing
     * binding.
     */
    public abstract void setInstallment(@Nullable Installment installment);

    @Nullable
    public Installment getInstallment() {
        return mInstallment;
    }

    @NonNull
    public static CellInstallmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Typically called from an adapter's view-holder creation with the parent and attachToRoot
        // false, letting the list add the view itself.
        return ViewDataBinding.<CellInstallmentBinding>inflateInternal(inflater, R.layout.cell_installment, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static CellInstallmentBinding inflate(@NonNull LayoutInflater inflater) {
        return ViewDataBinding.<CellInstallmentBinding>inflateInternal(inflater, R.layout.cell_installment, null, false, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static CellInstallmentBinding bind(@NonNull View view) {
        // Reuses an existing cell_installment view, such as a recycled one, without inflating
        // again.
        return (CellInstallmentBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.cell_installment);
    }
}
