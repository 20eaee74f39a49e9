/*
 * Builds a view binding for the promotion badge by searching the root's subtree recursively for
 * five ids in a fixed order. Only the corner ribbon, the badge text and the promotion title are
 * kept; the like button and the promotion container are checked for presence only. The first view
 * not found stops the search, and its id names that view in the exception.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.aynmacom.com.R;
import com.like.LikeButton;
import com.elmerio.widgets.CornerRibbonView;
import com.elmerio.widgets.ElmerioAutoTextSizeView;
import com.elmerio.widgets.ElmerioTextView;

import app.util2.AppUtils;
import androidx.viewbinding.ViewBinding;

public final class PromotionBadgeBinding implements ViewBinding {
    public final ConstraintLayout rootLayout;
    public final CornerRibbonView cornerRibbonView;
    public final ElmerioTextView badgeText;
    public final ElmerioAutoTextSizeView promotionTitle;

    public PromotionBadgeBinding(ConstraintLayout rootLayout, CornerRibbonView cornerRibbonView,
        ElmerioTextView badgeText, ElmerioAutoTextSizeView promotionTitle) {
        this.rootLayout = rootLayout;
        this.cornerRibbonView = cornerRibbonView;
        this.badgeText = badgeText;
        this.promotionTitle = promotionTitle;
    }

    @Override
    public final View getRoot() {
        return rootLayout;
    }

    public static PromotionBadgeBinding bind(View rootView) {
        // Each lookup records its id so a missing view can be reported by name.
        int id = R.id.btn_like;
        // Example: if the like button, ribbon and container are found but tv_badge is not, id
        // stays R.id.tv_badge and the message ends with that resource's name.
        if ((LikeButton) AppUtils.findViewByIdRecursive(rootView, id) != null) {
            id = R.id.corner_ribbon_view;
            CornerRibbonView cornerRibbonView = (CornerRibbonView) AppUtils.findViewByIdRecursive(rootView, id);
            if (cornerRibbonView != null) {
                id = R.id.promotion_container;
                if ((FrameLayout) AppUtils.findViewByIdRecursive(rootView, id) != null) {
                    id = R.id.tv_badge;
                    ElmerioTextView badgeText = (ElmerioTextView) AppUtils.findViewByIdRecursive(rootView, id);
                    if (badgeText != null) {
                        id = R.id.tv_promotion_title;
                        ElmerioAutoTextSizeView promotionTitle = (ElmerioAutoTextSizeView) AppUtils.findViewByIdRecursive(rootView, id);
                        if (promotionTitle != null) {
                            // The root is cast to ConstraintLayout, so any other root type throws
                            // ClassCastException even when all five views exist.
                            return new PromotionBadgeBinding((ConstraintLayout) rootView, cornerRibbonView, badgeText, promotionTitle);
                        }
                    }
                }
            }
        }
        // getResourceName returns the full package:type/entry name, which the NullPointerException
        // message carries.
        String resourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
