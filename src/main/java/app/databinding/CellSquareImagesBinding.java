/*
 * Binding for the cell_square_images layout. It holds the container, a shapeable image, a Space
 * and a title text as final fields. The constructor only stores the views it is given. inflate
 * creates a new instance and bind wraps an existing view, both through DataBindingUtil's default
 * component.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Space;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.aynmacom.com.R;
import com.elmerio.widgets.ElmerioTextView;
import com.google.android.material.imageview.ShapeableImageView;

public abstract class CellSquareImagesBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout mainView;
    @NonNull
    public final ShapeableImageView rounderImage;
    @NonNull
    public final Space space;
    @NonNull
    public final ElmerioTextView tvTitle;

    protected CellSquareImagesBinding(Object _bindingComponent, View _root,
            ConstraintLayout mainView,
            ShapeableImageView rounderImage,
            Space space,
            ElmerioTextView tvTitle) {
        // 0 is the count of observed fields, so this binding tracks no observable variables.
        super(_bindingComponent, _root, 0);
        this.mainView = mainView;
        this.rounderImage = rounderImage;
        this.space = space;
        this.tvTitle = tvTitle;
    }

    @NonNull
    public static CellSquareImagesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // root provides layout params. The view is added to root only when attachToRoot is true.
        return ViewDataBinding.<CellSquareImagesBinding>inflateInternal(inflater, R.layout.cell_square_images, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static CellSquareImagesBinding inflate(@NonNull LayoutInflater inflater) {
        // This inflates without a parent, so the layout root's layout_ attributes are not applied
        // until it is added somewhere.
        return ViewDataBinding.<CellSquareImagesBinding>inflateInternal(inflater, R.layout.cell_square_images, null, false, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static CellSquareImagesBinding bind(@NonNull View view) {
        // Expects a view inflated from cell_square_images and casts the binding it finds or
        // creates.
        return (CellSquareImagesBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.cell_square_images);
    }
}
