/*
 * Abstract binding base for the loyalty program sheet. It holds the sheet's container, progress
 * view, tabs, header image, description and name texts and pager, plus a public LoyaltyProgram
 * field. The abstract setter is left to subclasses.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.tabs.TabLayout;
import com.elmerio.view.customProgress.CustomProgress;
import com.elmerio.widgets.ElmerioTextView;

public abstract class LoyaltyProgramBindingBase extends ViewDataBinding{

        public static final int NO_FLAGS = 0;
        /**
         * Public and writable; assigning it directly does not request a rebind.
         */
        public com.elmerio.model.LoyaltyProgram mLoyaltyProgram;

        /**
         * descriptionText comes before nameText in the parameter list, so swapped arguments swap
         * the two text fields.
         */
        public LoyaltyProgramBindingBase(Object _bindingComponent, View _root, FrameLayout mainContainer, CustomProgress loadingView, TabLayout tabLayout, ShapeableImageView headerImage, ElmerioTextView descriptionText, ElmerioTextView nameText, ViewPager2 viewPager) {
            super(_bindingComponent, _root, NO_FLAGS);

            this.mainContainer = mainContainer;
            this.loadingView = loadingView;
            this.tabLayout = tabLayout;
            this.headerImage = headerImage;
            this.descriptionText = descriptionText;
            this.nameText = nameText;
            this.viewPager = viewPager;
        }
            public final FrameLayout mainContainer;
            public final CustomProgress loadingView;
            public final TabLayout tabLayout;
            public final ShapeableImageView headerImage;
            public final ElmerioTextView descriptionText;
            public final ElmerioTextView nameText;
            public final ViewPager2 viewPager;

        public abstract void setLoyaltyProgram(com.elmerio.model.LoyaltyProgram loyaltyProgram);
        }
