/*
 * Base binding that holds a circular user image and a full-name text, both set once in the
 * constructor, and passes ROOT_ID (zero) as the observable-field slot count.
 */
package app.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.elmerio.widgets.ElmerioTextView;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class UserImageBindingBase extends ViewDataBinding {

    public static final int ROOT_ID = 0;
    public final ElmerioTextView fullName;
    public final CircleImageView userImage;

    public UserImageBindingBase(Object _bindingComponent, View _root, CircleImageView userImage,
                                ElmerioTextView fullName) {
        super(_bindingComponent, _root, ROOT_ID);
        this.userImage = userImage;
        this.fullName = fullName;
    }

}
