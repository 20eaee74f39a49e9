/*
 * Holds direct references to the views of a maintenance screen rooted in a ScrollView, without
 * data-binding expressions. bind searches the given view for five required children and builds the
 * holder only if all of them are found, and getRoot returns the scroll view. MainActivityBinding
 * calls bind for its included maintenance layout.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.ScrollView;

import com.aynmacom.com.R;
import com.google.android.material.imageview.ShapeableImageView;
import com.elmerio.widgets.ElmerioTextView;
import app.util2.AppUtils;
import androidx.viewbinding.ViewBinding;

public final class MaintenanceBinding implements ViewBinding {
    public final ElmerioTextView callButton;

    public final ImageView maintenanceImage;

    public final ShapeableImageView maintenanceLogo;

    public final ElmerioTextView maintenanceText;

    public final ElmerioTextView maintenanceTitle;

    public final ScrollView scrollView;

    public MaintenanceBinding(ScrollView scrollView, ElmerioTextView elmerioTextView, ImageView imageView, ShapeableImageView shapeableImageView, ElmerioTextView elmerioTextView2, ElmerioTextView elmerioTextView3) {
        this.scrollView = scrollView;
        this.callButton = elmerioTextView;
        this.maintenanceImage = imageView;
        this.maintenanceLogo = shapeableImageView;
        this.maintenanceText = elmerioTextView2;
        this.maintenanceTitle = elmerioTextView3;
    }

    public static MaintenanceBinding bind(View view) {
        // id is advanced before each lookup, so when a lookup fails the exception names that view.
        // For example, if the image is missing, id already holds iv_maintenance.
        int id = R.id.btn_call_with_us;

        ElmerioTextView elmerioTextView = (ElmerioTextView) AppUtils.findViewByIdRecursive(view, R.id.btn_call_with_us);
        if (elmerioTextView != null) {
            id = R.id.iv_maintenance;
            ImageView imageView = (ImageView) AppUtils.findViewByIdRecursive(view, R.id.iv_maintenance);
            if (imageView != null) {
                id = R.id.iv_maintenance_logo;
                ShapeableImageView shapeableImageView = (ShapeableImageView) AppUtils.findViewByIdRecursive(view, R.id.iv_maintenance_logo);
                if (shapeableImageView != null) {
                    id = R.id.tv_maintenance_text;
                    ElmerioTextView maintenanceText = (ElmerioTextView) AppUtils.findViewByIdRecursive(view, R.id.tv_maintenance_text);
                    if (maintenanceText != null) {
                        id = R.id.tv_maintenance_title;
                        ElmerioTextView maintenanceTitle = (ElmerioTextView) AppUtils.findViewByIdRecursive(view, R.id.tv_maintenance_title);
                        if (maintenanceTitle != null) {
                            // The passed view itself is cast to ScrollView, so bind expects the
                            // included layout's root rather than a parent; any other root type
                            // fails with ClassCastException.
                            return new MaintenanceBinding((ScrollView) view, elmerioTextView, imageView, shapeableImageView, maintenanceText, maintenanceTitle);
                        }
                    }
                }
            }
        }

        // This line is reached only when one of the lookups returned null.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @Override
    public final View getRoot() {
        return this.scrollView;
    }
}
