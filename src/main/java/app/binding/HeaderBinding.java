package app.binding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import com.google.android.material.imageview.ShapeableImageView;
import com.elmerio.widgets.ElmerioTextView;

/**
 * Views of the restaurant drawer header: the login or logout button, the user image and the full
 * name. MainDrawerBindingImpl looks them up and passes them in.
 */
public final class HeaderBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;
    @NonNull
    public final ElmerioTextView authButton;
    @NonNull
    public final ShapeableImageView ivAvatar;
    @NonNull
    public final ElmerioTextView tvName;

    public HeaderBinding(@NonNull ConstraintLayout rootView, @NonNull ElmerioTextView authButton,
            @NonNull ShapeableImageView ivAvatar, @NonNull ElmerioTextView tvName) {
        this.rootView = rootView;
        this.authButton = authButton;
        this.ivAvatar = ivAvatar;
        this.tvName = tvName;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }
}
