/*
 * Wraps the view_image_item layout in a plain view binding. inflate creates the views, adds the
 * root to the parent only when asked, and passes the root to bind. bind finds the image, the
 * remove icon and the add-image tile by id and stores them in final fields.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.aynmacom.com.R;
import com.google.android.material.imageview.ShapeableImageView;

/**
 * Plain view binding of one image tile: the image, its remove icon and the add-image tile.
 */
public final class ImageItemBinding implements ViewBinding {

    public final ConstraintLayout rootView;
    public final ShapeableImageView ivAttachment;
    public final ImageView ivRemoveImage;
    public final LinearLayout addImageLayout;

    private ImageItemBinding(ConstraintLayout rootView, ShapeableImageView ivAttachment,
                             ImageView ivRemoveImage, LinearLayout addImageLayout) {
        this.rootView = rootView;
        this.ivAttachment = ivAttachment;
        this.ivRemoveImage = ivRemoveImage;
        this.addImageLayout = addImageLayout;
    }

    @Override
    public View getRoot() {
        return rootView;
    }

    public static ImageItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflates without attaching, so the parent only supplies layout parameters. When
        // attachToParent is true, addView attaches the root, and a null parent then throws there.
        View root = inflater.inflate(R.layout.view_image_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ImageItemBinding bind(View rootView) {
        // The root must be a ConstraintLayout or the cast throws. An id that is not found yields
        // null, which is stored without a check.
        return new ImageItemBinding((ConstraintLayout) rootView,
                rootView.findViewById(R.id.iv_attachment),
                rootView.findViewById(R.id.iv_remove_image),
                rootView.findViewById(R.id.add_image_layout));
    }
}
