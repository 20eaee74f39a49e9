/*
 * Gives typed access to the views of the add-coupon bottom sheet, whose title, input field and
 * helper text are all held by ProfileInputBinding. Instances come from the two inflate overloads,
 * which build a new view tree from bottom_sheet_fragment_add_cuopon, or from bind, which wraps a
 * tree already built from that layout. All three use DataBindingUtil's default binding component.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import app.binding.ProfileInputBinding;
import com.aynmacom.com.R;
import com.elmerio.widgets.ElmerioEditText;
import com.elmerio.widgets.ElmerioTextView;

public abstract class BottomSheetFragmentAddCuoponBinding extends ProfileInputBinding {

    /**
     * The three views pass straight to the superclass, which stores them, because this class
     * declares no fields of its own.
     */
    protected BottomSheetFragmentAddCuoponBinding(Object _bindingComponent, View _root,
            ElmerioTextView titleView,
            ElmerioEditText inputField,
            ElmerioTextView helperView) {
        super(_bindingComponent, _root, titleView, inputField, helperView);
    }

    @NonNull
    public static BottomSheetFragmentAddCuoponBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // When attachToRoot is true the inflated tree is added to root. When it is false, root
        // only supplies layout parameters for the tree's top view.
        return ViewDataBinding.<BottomSheetFragmentAddCuoponBinding>inflateInternal(inflater, R.layout.bottom_sheet_fragment_add_cuopon, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static BottomSheetFragmentAddCuoponBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes a null parent and false, so the XML root's layout attributes have no container to
        // resolve against.
        return ViewDataBinding.<BottomSheetFragmentAddCuoponBinding>inflateInternal(inflater, R.layout.bottom_sheet_fragment_add_cuopon, null, false, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static BottomSheetFragmentAddCuoponBinding bind(@NonNull View view) {
        // Wraps existing views instead of inflating new ones. The cast assumes the view was
        // inflated from this same layout.
        return (BottomSheetFragmentAddCuoponBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.bottom_sheet_fragment_add_cuopon);
    }
}
