/*
 * Builds the main drawer binding from an inflated view tree. mapBindings places views into slots
 * by the indexes in sViewsWithIds, and two of those slots are turned into view bindings by looking
 * up their required children. There are no bindable variables, so a rebind only clears a single
 * dirty bit, setVariable accepts nothing and onFieldChange reports no change. The public
 * constructor computes the slot array and hands it to the private one, which passes each slot to
 * the superclass and schedules the first rebind.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBindings;

import com.aynmacom.com.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.imageview.ShapeableImageView;
import com.elmerio.view.ConstraintLoadingView;
import com.elmerio.widgets.ElmerioTextView;

public class MainDrawerBindingImpl extends MainDrawerBinding  {

    /**
     * Taken from slot 1 of the mapped array; unlike slots 2 to 8 it has no entry in sViewsWithIds.
     */
    @androidx.annotation.NonNull
    private final android.widget.LinearLayout linearLayout;

    /**
     * Null, so mapBindings treats no slot as a nested data binding; slots 2 and 3 come back as
     * plain views and are wrapped by bindMainView and bindHeader.
     */
    @androidx.annotation.Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;

    @androidx.annotation.Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Maps view ids to slots 2 to 8; slot 0 is the root and slot 1 the linear layout, nine
        // slots in all.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.main_activity_container, 2);
        sViewsWithIds.put(R.id.view_restaurant_header, 3);
        sViewsWithIds.put(R.id.main_nav, 4);
        sViewsWithIds.put(R.id.menu_slider_view, 5);
        sViewsWithIds.put(R.id.currency_view, 6);
        sViewsWithIds.put(R.id.language_view, 7);
        sViewsWithIds.put(R.id.deleteAccountView, 8);
    }

    public MainDrawerBindingImpl(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // 9 is the array size, matching slots 0 to 8.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private MainDrawerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0 is cast to DrawerLayout, so the root of the layout must be one. Slots 2 and 3 are
        // wrapped before the call, so a missing child inside them throws from here.
        super(bindingComponent, root
                , (com.elmerio.controller.fragments.main.settings.settingsView.extensionView.itemCurrencyView.RestaurantCurrencyView) bindings[6]
                , (com.elmerio.controller.fragments.main.settings.settingsView.extensionView.ItemDeleteAccountView) bindings[8]
                , (androidx.drawerlayout.widget.DrawerLayout) bindings[0]
                , (com.elmerio.controller.fragments.main.settings.settingsView.extensionView.itemLanguageView.ItemLanguageView) bindings[7]
                , bindMainView(bindings[2])
                , (com.google.android.material.navigation.NavigationView) bindings[4]
                , (com.elmerio.controller.activities.mainRestaurantActivity.view.RestaurantMenuSliderView) bindings[5]
                , bindHeader(bindings[3])
                );
        this.linearLayout = (android.widget.LinearLayout) bindings[1];
        // Clears the tag that mapBindings used to find this view.
        this.linearLayout.setTag(null);
        ((android.widget.LinearLayout) bindings[1]).setTag(null);
        // Stores this binding on the root so a later lookup on the same view can return it.
        setRootTag(root);
        // Marks the binding dirty and schedules the first executeBindings.
        invalidateAll();
    }

    // Binds the included main view layout; a missing required child view throws.
    private static MainViewBinding bindMainView(Object binding) {
        // A null slot means the included view was not in the tree; null is passed on instead of
        // throwing.
        if (binding == null) {
            return null;
        }
        View rootView = (View) binding;
        // id is set to each view's id before its lookup, so when a lookup fails the exception
        // names that view; for example, if the toolbar is missing, id is R.id.toolbar when the
        // nesting falls through.
        int id = R.id.app_bar_layout;
        if ((AppBarLayout) ViewBindings.findChildViewById(rootView, R.id.app_bar_layout) != null) {
            id = R.id.iv_logo;
            ImageView logo = (ImageView) ViewBindings.findChildViewById(rootView, R.id.iv_logo);
            if (logo != null) {
                id = R.id.main_view;
                ConstraintLoadingView mainView = (ConstraintLoadingView) ViewBindings.findChildViewById(rootView, R.id.main_view);
                if (mainView != null) {
                    id = R.id.maintenance_view;
                    View maintenanceView = ViewBindings.findChildViewById(rootView, R.id.maintenance_view);
                    if (maintenanceView != null) {
                        // The maintenance child is bound before the toolbar check, so its own
                        // required-view checks run even if a later lookup fails.
                        MaintenanceBinding maintenanceBinding = MaintenanceBinding.bind(maintenanceView);
                        id = R.id.toolbar;
                        Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(rootView, R.id.toolbar);
                        if (toolbar != null) {
                            id = R.id.toolbar_container;
                            LinearLayout toolbarContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.toolbar_container);
                            if (toolbarContainer != null) {
                                id = R.id.tv_tile;
                                ElmerioTextView titleView = (ElmerioTextView) ViewBindings.findChildViewById(rootView, R.id.tv_tile);
                                if (titleView != null) {
                                    return new MainViewBinding((ConstraintLayout) rootView, logo, mainView,
                                            maintenanceBinding, toolbar, toolbarContainer, titleView);
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null; getResourceName turns the saved id into a
        // readable name for the message.
        String resourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    // Binds the included header layout; a missing required child view throws.
    private static HeaderBinding bindHeader(Object binding) {
        if (binding == null) {
            return null;
        }
        View rootView = (View) binding;
        // Same checks as bindMainView, but the failing id is chosen in the else branches after
        // each lookup instead of before it.
        ElmerioTextView loginButton = (ElmerioTextView) ViewBindings.findChildViewById(rootView, R.id.btn_login_or_logout);
        int id;
        if (loginButton != null) {
            ShapeableImageView userImage = (ShapeableImageView) ViewBindings.findChildViewById(rootView, R.id.iv_user_image);
            if (userImage != null) {
                ElmerioTextView fullNameView = (ElmerioTextView) ViewBindings.findChildViewById(rootView, R.id.tv_fullname);
                if (fullNameView != null) {
                    return new HeaderBinding((ConstraintLayout) rootView, loginButton, userImage, fullNameView);
                }
                id = R.id.tv_fullname;
            } else {
                id = R.id.iv_user_image;
            }
        } else {
            id = R.id.btn_login_or_logout;
        }
        // Reached only when a lookup returned null; id names the first missing view in the order
        // button, image, full name.
        String resourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 is the only flag; while it is set, hasPendingBindings returns true until
                // executeBindings clears it.
                mDirtyFlags = 0x1L;
        }
        // Schedules executeBindings instead of running it right away.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With zero observed fields there is never a change to report.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Nothing is written to views; clearing the flag is all that marks the binding up to
            // date.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variables belong to this layout, so every id is rejected.
        return false;
    }
}
