/*
 * Gives typed access to the views of a profile edit layout: a circular avatar image, a name text,
 * two phone views and the root ConstraintLayout. It holds no variables, observes no fields and
 * offers no inflate or bind helpers, so a subclass supplies the views.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.elmerio.widgets.ElmerioEditText;
import com.elmerio.widgets.ElmerioTextView;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class ProfileEditBaseBinding extends ViewDataBinding {

    public final CircleImageView ivAvatar;
    public final ElmerioTextView nameEditText;
    /**
     * phoneEditText is a plain TextView, while phoneText is the editable ElmerioEditText. Go by
     * type, not by name.
     */
    public final TextView phoneEditText;
    public final ElmerioEditText phoneText;
    public final ConstraintLayout rootLayout;

    /**
     * phoneEditText and phoneText have different types, so passing them swapped fails to compile.
     */
    public ProfileEditBaseBinding(Object _bindingComponent, View _root,  CircleImageView ivAvatar,  ElmerioTextView nameEditText,  TextView phoneEditText,  ElmerioEditText phoneText,  ConstraintLayout rootLayout) {
        super(_bindingComponent, _root, 0);
        this.ivAvatar = ivAvatar;
        this.nameEditText = nameEditText;
        this.phoneEditText = phoneEditText;
        this.phoneText = phoneText;
        this.rootLayout = rootLayout;
    }
}
