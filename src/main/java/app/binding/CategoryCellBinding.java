/*
 * Declares the three views of a category cell: an arrow image, a nested RecyclerView for
 * subcategories and a name text, all as public final fields set once by the concrete binding's
 * constructor. The static inflate and bind helpers resolve the cell_category layout through the
 * default DataBindingComponent.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.aynmacom.com.R;
import com.elmerio.widgets.ElmerioTextView;

public abstract class CategoryCellBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivArrow;
    /**
     * A RecyclerView inside a cell, so each category row carries its own list of subcategories.
     */
    @NonNull
    public final RecyclerView rvSubCategory;
    @NonNull
    public final ElmerioTextView tvName;

    protected CategoryCellBinding(Object _bindingComponent, View _root,
            ImageView ivArrow,
            RecyclerView rvSubCategory,
            ElmerioTextView tvName) {
        // 0 means no observable local fields are tracked by this binding.
        super(_bindingComponent, _root, 0);
        this.ivArrow = ivArrow;
        this.rvSubCategory = rvSubCategory;
        this.tvName = tvName;
    }

    @NonNull
    public static CategoryCellBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot false, root only supplies layout parameters for the cell.
        return ViewDataBinding.<CategoryCellBinding>inflateInternal(inflater, R.layout.cell_category, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static CategoryCellBinding inflate(@NonNull LayoutInflater inflater) {
        return ViewDataBinding.<CategoryCellBinding>inflateInternal(inflater, R.layout.cell_category, null, false, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static CategoryCellBinding bind(@NonNull View view) {
        // Wraps a view already inflated from cell_category; the cast assumes that view's binding
        // belongs to this hierarchy.
        return (CategoryCellBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.cell_category);
    }
}
