/*
 * Declares the view fields for the product order cell and the static helpers that inflate or bind
 * its cell_porduct_order layout. The constructor takes fifteen views in a fixed order, passes zero
 * observed fields to ViewDataBinding and stores each view. Three extra fields, cardBackground,
 * container and tvFinalTotal, are second names for mainView, containerProductInfo and tvTotal, and
 * refer to the same view objects. The class is abstract, so the helpers return the concrete
 * binding that data binding creates for the layout.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.aynmacom.com.R;
import com.elmerio.widgets.ElmerioTextView;
import com.google.android.material.imageview.ShapeableImageView;

public abstract class CellProductOrderBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout containerProductInfo;
    @NonNull
    public final ShapeableImageView ivProduct;
    @NonNull
    public final ConstraintLayout mainView;
    @NonNull
    public final RecyclerView rvAttachment;
    @NonNull
    public final ElmerioTextView tvAttachment;
    @NonNull
    public final ElmerioTextView tvCode;
    @NonNull
    public final ElmerioTextView tvCodeTitle;
    @NonNull
    public final ElmerioTextView tvPrice;
    @NonNull
    public final ElmerioTextView tvProductName;
    @NonNull
    public final ElmerioTextView tvProductOption;
    @NonNull
    public final ElmerioTextView tvProductOptionTitle;
    @NonNull
    public final ElmerioTextView tvQuantity;
    @NonNull
    public final ElmerioTextView tvReservation;
    @NonNull
    public final ElmerioTextView tvReservationTitle;
    @NonNull
    public final ElmerioTextView tvTotal;

    /**
     * Alias of mainView: both fields refer to one view, so a change made through either shows on
     * the same card.
     */
    @NonNull
    public final ConstraintLayout cardBackground;

    /**
     * Alias of containerProductInfo, set from the same constructor argument.
     */
    @NonNull
    public final ConstraintLayout container;

    /**
     * Alias of tvTotal; writing text through either field updates one view.
     */
    @NonNull
    public final ElmerioTextView tvFinalTotal;

    protected CellProductOrderBinding(Object _bindingComponent, View _root,
            ConstraintLayout containerProductInfo,
            ShapeableImageView ivProduct,
            ConstraintLayout mainView,
            RecyclerView rvAttachment,
            ElmerioTextView tvAttachment,
            ElmerioTextView tvCode,
            ElmerioTextView tvCodeTitle,
            ElmerioTextView tvPrice,
            ElmerioTextView tvProductName,
            ElmerioTextView tvProductOption,
            ElmerioTextView tvProductOptionTitle,
            ElmerioTextView tvQuantity,
            ElmerioTextView tvReservation,
            ElmerioTextView tvReservationTitle,
            ElmerioTextView tvTotal) {
        // 0 is the count of observable fields this binding watches, so no field listeners are set
        // up.
        super(_bindingComponent, _root, 0);
        this.containerProductInfo = containerProductInfo;
        this.ivProduct = ivProduct;
        this.mainView = mainView;
        this.rvAttachment = rvAttachment;
        this.tvAttachment = tvAttachment;
        this.tvCode = tvCode;
        this.tvCodeTitle = tvCodeTitle;
        this.tvPrice = tvPrice;
        this.tvProductName = tvProductName;
        this.tvProductOption = tvProductOption;
        this.tvProductOptionTitle = tvProductOptionTitle;
        this.tvQuantity = tvQuantity;
        this.tvReservation = tvReservation;
        this.tvReservationTitle = tvReservationTitle;
        this.tvTotal = tvTotal;
        // The aliases are assigned from the parameters rather than from slots of their own, so
        // they always equal the fields above.
        this.cardBackground = mainView;
        this.container = containerProductInfo;
        this.tvFinalTotal = tvTotal;
    }

    @NonNull
    public static CellProductOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Passes the default component explicitly; with attachToRoot false, root only supplies
        // layout params.
        return ViewDataBinding.<CellProductOrderBinding>inflateInternal(inflater, R.layout.cell_porduct_order, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static CellProductOrderBinding inflate(@NonNull LayoutInflater inflater) {
        return ViewDataBinding.<CellProductOrderBinding>inflateInternal(inflater, R.layout.cell_porduct_order, null, false, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static CellProductOrderBinding bind(@NonNull View view) {
        // Casts to the abstract type; the object is the concrete binding created for
        // cell_porduct_order with the default component.
        return (CellProductOrderBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.cell_porduct_order);
    }
}
