/*
 * Base binding for the cell_gift_image layout. It keeps final references to the layout's container
 * and image views. Static factories either inflate that layout or attach to an existing view, and
 * each returns the concrete binding as this base type.
 */
package app.binding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import com.aynmacom.com.R;

public abstract class AttachmentImageBindingBase extends ViewDataBinding{

    /**
     * Passed to the ViewDataBinding constructor as the number of observable local fields, so this
     * binding observes no fields.
     */
    public static final int NO_FLAGS = 0;
    public final ConstraintLayout container;
    public final ShapeableImageView image;


    public AttachmentImageBindingBase(Object _bindingComponent, View _root, ShapeableImageView image, ConstraintLayout container) {
        super(_bindingComponent, _root, NO_FLAGS);

        this.image = image;
        this.container = container;
    }

    @NonNull
    public static AttachmentImageBindingBase inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // When attachToRoot is false, root only supplies layout params, and the returned binding's
        // root view is not added to it.
        return ViewDataBinding.<AttachmentImageBindingBase>inflateInternal(inflater, R.layout.cell_gift_image, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static AttachmentImageBindingBase inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so the root view gets no parent layout params until a caller
        // adds it somewhere.
        return ViewDataBinding.<AttachmentImageBindingBase>inflateInternal(inflater, R.layout.cell_gift_image, null, false, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static AttachmentImageBindingBase bind(@NonNull View view) {
        // The cast throws ClassCastException if the binding found for the view is of another type.
        return (AttachmentImageBindingBase) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.cell_gift_image);
    }
}
