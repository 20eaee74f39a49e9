/*
 * Abstract binding base for the activity_main layout. It holds the bottom navigation, toolbar, bar
 * view, icons, logo, loading view, title texts and containers. The header and footer are held as
 * their own nested bindings. Its only factory inflates the layout without a parent using the
 * default binding component; no bind method or variables are declared.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.aynmacom.com.R;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.elmerio.view.ConstraintLoadingView;
import com.elmerio.view.assBar.NewAssBar;
import com.elmerio.widgets.ElmerioIcons;
import com.elmerio.widgets.ElmerioTextView;

public abstract class MainBinding extends ViewDataBinding{

        /**
         * Zero observable local fields are handed to ViewDataBinding.
         */
        public static final int NO_FLAGS = 0;
        public MainBinding(Object _bindingComponent, View _root, LinearLayout container, NewAssBar assBar, BottomNavigationView bottomNav, ElmerioIcons homeIcon, ElmerioIcons searchIcon, ImageView logoImage, ConstraintLoadingView loadingView, ConstraintLayout root, MaintenanceBinding navHeader, NotificationBannerBinding navFooter, Toolbar toolbar, LinearLayout sideContainer, ElmerioIcons closeIcon, ElmerioTextView titleText, ElmerioTextView subtitleText) {
            super(_bindingComponent, _root, NO_FLAGS);

            this.container = container;
            this.assBar = assBar;
            this.bottomNav = bottomNav;
            this.homeIcon = homeIcon;
            this.searchIcon = searchIcon;
            this.logoImage = logoImage;
            this.loadingView = loadingView;
            this.root = root;
            this.navHeader = navHeader;
            this.navFooter = navFooter;
            this.toolbar = toolbar;
            this.sideContainer = sideContainer;
            this.closeIcon = closeIcon;
            this.titleText = titleText;
            this.subtitleText = subtitleText;
        }
            public final LinearLayout container;
            public final NewAssBar assBar;
            public final BottomNavigationView bottomNav;
            public final ElmerioIcons homeIcon;
            public final ElmerioIcons searchIcon;
            public final ImageView logoImage;
            public final ConstraintLoadingView loadingView;
            /**
             * This field is separate from the binding's own root view, which getRoot returns.
             */
            public final ConstraintLayout root;
            /**
             * A nested binding rather than a view, so the header's views are reached through that
             * binding's own fields.
             */
            public final MaintenanceBinding navHeader;
            public final NotificationBannerBinding navFooter;
            public final Toolbar toolbar;
            public final LinearLayout sideContainer;
            public final ElmerioIcons closeIcon;
            public final ElmerioTextView titleText;
            public final ElmerioTextView subtitleText;

        public static MainBinding inflate(LayoutInflater inflater) {
            // With no parent and attachToRoot false, the caller must set the returned root as
            // content or add it to a parent.
            return ViewDataBinding.<MainBinding>inflateInternal(inflater, R.layout.activity_main, null, false, DataBindingUtil.getDefaultComponent());
        }

        }
