/*
 * Binds the fragment_restaurant_profile layout on top of AddressFormBindingBase. The constructor
 * hands all twelve views to that base and then keeps seven of them again under profile names, so
 * each new field is the same object as the matching constructor argument rather than a separate
 * view. Instances come from the static inflate and bind factories.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import app.binding.AddressFormBindingBase;
import com.aynmacom.com.R;
import com.elmerio.view.ConstraintLoadingView;
import com.elmerio.widgets.ElmerioEditText;
import com.elmerio.widgets.ElmerioIcons;
import com.elmerio.widgets.ElmerioTextView;
import com.google.android.material.imageview.ShapeableImageView;

public abstract class FragmentRestaurantProfileBinding extends AddressFormBindingBase {
    @NonNull
    public final ShapeableImageView ivUserImage;
    @NonNull
    public final ElmerioIcons imageChange;
    @NonNull
    public final ElmerioTextView captionChange;
    @NonNull
    public final ElmerioTextView labelChange;
    @NonNull
    public final ElmerioTextView caption1Change;
    @NonNull
    public final TextView editFirstName;
    @NonNull
    public final TextView editSecondName;

    protected FragmentRestaurantProfileBinding(Object _bindingComponent, View _root,
            ElmerioIcons icon,
            ElmerioTextView heading,
            ElmerioEditText firstField,
            ElmerioEditText secondField,
            ElmerioTextView label,
            ElmerioTextView hint,
            ShapeableImageView avatar,
            ConstraintLoadingView loadingView,
            ElmerioTextView caption1,
            ElmerioTextView caption2,
            ElmerioTextView caption3,
            ElmerioTextView caption4) {
        super(_bindingComponent, _root, icon, heading, firstField, secondField, label, hint, avatar, loadingView, caption1, caption2, caption3, caption4);
        this.ivUserImage = avatar;
        this.imageChange = icon;
        // The caption names are offset from the arguments: captionChange is caption1, labelChange
        // is caption2 and caption1Change is caption3. Changing text through caption1Change
        // therefore changes the view passed to the base as caption3. caption4, heading, label,
        // hint and loadingView get no alias in this class.
        this.captionChange = caption1;
        this.labelChange = caption2;
        this.caption1Change = caption3;
        // The two name fields are declared as TextView although they hold the firstField and
        // secondField edit-field arguments, so callers see only the TextView API unless they cast.
        this.editFirstName = firstField;
        this.editSecondName = secondField;
    }

    @NonNull
    public static FragmentRestaurantProfileBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<FragmentRestaurantProfileBinding>inflateInternal(inflater, R.layout.fragment_restaurant_profile, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentRestaurantProfileBinding inflate(@NonNull LayoutInflater inflater) {
        return ViewDataBinding.<FragmentRestaurantProfileBinding>inflateInternal(inflater, R.layout.fragment_restaurant_profile, null, false, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentRestaurantProfileBinding bind(@NonNull View view) {
        return (FragmentRestaurantProfileBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_restaurant_profile);
    }
}
