/*
 * Gives typed access to a loyalty point row: arrow and reimburse icons, an auto-sizing reward
 * text, and point and description texts under a ConstraintLayout held as getRoot_. It also stores
 * the LoyaltyProgram.Point that subclasses set through setPoint and that getPoint returns.
 */
package app.binding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.elmerio.model.LoyaltyProgram;
import com.elmerio.widgets.ElmerioAutoTextSizeView;
import com.elmerio.widgets.ElmerioIcons;
import com.elmerio.widgets.ElmerioTextView;

public abstract class LoyaltyPointBaseBinding extends ViewDataBinding {

    public final ConstraintLayout getRoot_;
    public final ElmerioIcons iconArrow;
    public final ElmerioAutoTextSizeView rewardText;
    public final ElmerioTextView pointText;
    public final ElmerioIcons reimburseImage;
    public final ElmerioTextView rewardDescText;
    public LoyaltyProgram.Point mPoint;

    /**
     * iconArrow and reimburseImage share a type, as do pointText and rewardDescText, so the
     * compiler will not catch them if they are passed in the wrong order.
     */
    public LoyaltyPointBaseBinding(Object _bindingComponent, View _root,  ConstraintLayout getRoot_,  ElmerioIcons iconArrow,  ElmerioAutoTextSizeView rewardText,  ElmerioTextView pointText,  ElmerioIcons reimburseImage,  ElmerioTextView rewardDescText) {
        super(_bindingComponent, _root, 0);
        this.getRoot_ = getRoot_;
        this.iconArrow = iconArrow;
        this.rewardText = rewardText;
        this.pointText = pointText;
        this.reimburseImage = reimburseImage;
        this.rewardDescText = rewardDescText;
    }
    public abstract void setPoint(LoyaltyProgram.Point Point);

    public LoyaltyProgram.Point getPoint() {
        return mPoint;
    }
}
