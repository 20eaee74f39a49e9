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
    public final ElmerioTextView btnLoginOrLogout;
    @NonNull
    public final ShapeableImageView ivUserImage;
    @NonNull
    public final ElmerioTextView tvFullname;

    public HeaderBinding(@NonNull ConstraintLayout rootView, @NonNull ElmerioTextView btnLoginOrLogout,
            @NonNull ShapeableImageView ivUserImage, @NonNull ElmerioTextView tvFullname) {
        this.rootView = rootView;
        this.btnLoginOrLogout = btnLoginOrLogout;
        this.ivUserImage = ivUserImage;
        this.tvFullname = tvFullname;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }
}
