/*
 * Wraps the loyalty program bottom sheet: a frame container, a progress view, tabs, a header
 * image, two texts and a ViewPager2, all of which are kept by LoyaltyProgramBindingBase. This
 * class also exposes the pager as vpPrizes and reads the bound loyalty program model through
 * getLoyaltyProgram. Instances come from the inflate overloads or from bind, all tied to
 * bottom_sheet_fragment_loyalty_program and the default binding component.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;
import app.binding.LoyaltyProgramBindingBase;
import com.aynmacom.com.R;
import com.elmerio.view.customProgress.CustomProgress;
import com.elmerio.widgets.ElmerioTextView;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.tabs.TabLayout;

public abstract class BottomSheetFragmentLoyaltyProgramBinding extends LoyaltyProgramBindingBase {
    /**
     * Holds the same ViewPager2 that was passed to the superclass as viewPager, so paging through
     * either reference moves the same widget.
     */
    @NonNull
    public final ViewPager2 vpPrizes;

    protected BottomSheetFragmentLoyaltyProgramBinding(Object _bindingComponent, View _root,
            FrameLayout mainContainer,
            CustomProgress loadingView,
            TabLayout tabLayout,
            ShapeableImageView headerImage,
            ElmerioTextView descriptionText,
            ElmerioTextView nameText,
            ViewPager2 viewPager) {
        // Order matters here: descriptionText and nameText share a type, so exchanging them would
        // compile but bind the wrong text views.
        super(_bindingComponent, _root, mainContainer, loadingView, tabLayout, headerImage, descriptionText, nameText, viewPager);
        this.vpPrizes = viewPager;
    }

    @Nullable
    public com.elmerio.model.LoyaltyProgram getLoyaltyProgram() {
        return mLoyaltyProgram;
    }

    @NonNull
    public static BottomSheetFragmentLoyaltyProgramBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Inflates bottom_sheet_fragment_loyalty_program. When root is given but attachToRoot is
        // false, root only shapes the layout parameters.
        return ViewDataBinding.<BottomSheetFragmentLoyaltyProgramBinding>inflateInternal(inflater, R.layout.bottom_sheet_fragment_loyalty_program, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static BottomSheetFragmentLoyaltyProgramBinding inflate(@NonNull LayoutInflater inflater) {
        return ViewDataBinding.<BottomSheetFragmentLoyaltyProgramBinding>inflateInternal(inflater, R.layout.bottom_sheet_fragment_loyalty_program, null, false, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static BottomSheetFragmentLoyaltyProgramBinding bind(@NonNull View view) {
        // Attaches to views already inflated from bottom_sheet_fragment_loyalty_program rather
        // than creating new ones.
        return (BottomSheetFragmentLoyaltyProgramBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.bottom_sheet_fragment_loyalty_program);
    }
}
