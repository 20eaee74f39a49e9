/*
 * Builds the main activity's binding over a layout with no bound variables. The constructor maps
 * 20 slots, casts them into the MainBinding superclass and binds two included layouts: the
 * maintenance screen through MaintenanceBinding.bind and the notification banner through
 * bindNotificationView. Since setVariable accepts nothing and onFieldChange observes nothing,
 * invalidateAll and executeBindings only set and clear a single flag bit.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.aynmacom.com.R;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.elmerio.view.ConstraintLoadingView;
import com.elmerio.view.assBar.NewAssBar;
import com.elmerio.widgets.ElmerioIcons;
import com.elmerio.widgets.ElmerioTextView;

import app.util2.AppUtils;
import de.hdodenhof.circleimageview.CircleImageView;
import androidx.databinding.DataBindingComponent;

public final class MainActivityBinding extends MainBinding {

    /**
     * Slots 1 to 19 are each mapped from a view id. Slot 0 is filled by mapBindings from the
     * layout and is read as a ConstraintLoadingView.
     */
    public static final SparseIntArray viewIds = new SparseIntArray();
    public long dirtyFlags = -1L;

    static {
        viewIds.put(R.id.maintenance_view, 1);
        viewIds.put(R.id.notification_view, 2);
        viewIds.put(R.id.main_view, 3);
        viewIds.put(R.id.app_bar_layout, 4);
        viewIds.put(R.id.toolbar_container, 5);
        viewIds.put(R.id.toolbar, 6);
        viewIds.put(R.id.ass_bar, 7);
        viewIds.put(R.id.tv_tile, 8);
        viewIds.put(R.id.iv_logo, 9);
        viewIds.put(R.id.btn_search, 10);
        viewIds.put(R.id.main_loader, 11);
        viewIds.put(R.id.nav_host_container, 12);
        viewIds.put(R.id.bottom_navigation, 13);
        viewIds.put(R.id.btn_zendesk, 14);
        viewIds.put(R.id.main_ad_container, 15);
        viewIds.put(R.id.ad_container, 16);
        viewIds.put(R.id.tv_ad_icon, 17);
        viewIds.put(R.id.tv_ad_title, 18);
        viewIds.put(R.id.btn_close_ad, 19);
    }

    public MainActivityBinding(DataBindingComponent component, View rootView) {
        this(component, rootView, ViewDataBinding.mapBindings(component, rootView, 20, null, viewIds));
    }

    private MainActivityBinding(DataBindingComponent component, View rootView, Object[] views) {
        // The included layouts in slots 1 and 2 may be absent, in which case the superclass
        // receives null for them. When present, each is bound by its own helper, which throws if a
        // required child is missing.
        super(component, rootView, (LinearLayout) views[16], (NewAssBar) views[7], (BottomNavigationView) views[13],
                (ElmerioIcons) views[10], (ElmerioIcons) views[14], (ImageView) views[9], (ConstraintLoadingView) views[11],
                (ConstraintLayout) views[3],
                views[1] != null ? MaintenanceBinding.bind((View) views[1]) : null,
                bindNotificationView(views[2]),
                (Toolbar) views[6], (LinearLayout) views[5], (ElmerioIcons) views[17], (ElmerioTextView) views[18],
                (ElmerioTextView) views[8]
        );
        ((ConstraintLoadingView) views[0]).setTag(null);
        rootView.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    // Binds the included notification layout, or returns null when it is absent.
    private static NotificationBannerBinding bindNotificationView(Object included) {
        if (included == null) {
            return null;
        }
        View bannerView = (View) included;
        // id tracks the view being looked for, so the exception names the first one missing:
        // iv_store_logo if the logo lookup fails, otherwise tv_body, otherwise tv_title.
        int id = R.id.iv_store_logo;
        // The logo is looked up only to prove it exists; the resulting binding is built from the
        // banner root, body and title alone.
        if ((CircleImageView) AppUtils.findViewByIdRecursive(bannerView, R.id.iv_store_logo) != null) {
            ElmerioTextView bodyView = (ElmerioTextView) AppUtils.findViewByIdRecursive(bannerView, R.id.tv_body);
            if (bodyView != null) {
                ElmerioTextView titleView = (ElmerioTextView) AppUtils.findViewByIdRecursive(bannerView, R.id.tv_title);
                if (titleView != null) {
                    return new NotificationBannerBinding((FrameLayout) bannerView, bodyView, titleView);
                }
                id = R.id.tv_title;
            } else {
                id = R.id.tv_body;
            }
        }
        String resourceName = bannerView.getResources().getResourceName(id);
        // A missing child raises NullPointerException carrying the resource name, so a layout that
        // lacks a required view fails while the binding is built.
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object obj, int fieldId) {
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Bit 1 is the only flag. executeBindings clears it without touching any view, so
            // hasPendingBindings turns false after one pass.
            this.dirtyFlags = 1L;
        }

        requestRebind();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variables are accepted; every id returns false.
        return false;
    }
}
