/*
 * Binding for the fragment_menu layout, with a tab layout, a ViewPager2, a branch text, a motion
 * layout and an included CartItemBaseBinding for the cart total. During construction it builds a
 * RestaurantTotalViews by looking up four ids under the included binding's root. Several public
 * fields are aliases of the same views. words is the one bindable variable, set through an
 * abstract setter and read back from mWords.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;
import com.aynmacom.com.R;
import com.elmerio.model.LanguageWords;
import com.elmerio.widgets.ElmerioIcons;
import com.elmerio.widgets.ElmerioTextWithIconView;
import com.google.android.material.tabs.TabLayout;

public abstract class RestaurantMenuBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout layout;
    @NonNull
    public final ElmerioIcons btnZendesk;
    @NonNull
    public final MotionLayout motionLayout;
    @NonNull
    public final TabLayout tabLayout;
    @NonNull
    public final ElmerioTextWithIconView tvBranchName;
    @NonNull
    public final ElmerioTextWithIconView subtitleView;
    @NonNull
    public final ViewPager2 viewPager;
    /**
     * Included total layout; its root is the view that RestaurantTotalViews searches for the
     * total, count and action texts.
     */
    @NonNull
    public final CartItemBaseBinding totalBinding;

    /**
     * Backing field for words, returned by getWords; it stays null unless the subclass stores a
     * value.
     */
    @Bindable
    protected LanguageWords mWords;

    /**
     * Alias of tvBranchName. btnBranch below is another alias, so branchInfo, btnBranch and
     * tvBranchName are all one view.
     */
    @NonNull
    public final ElmerioTextWithIconView branchInfo;

    @NonNull
    public final ElmerioTextWithIconView btnBranch;

    /**
     * The motion layout that shows and hides the cart total bar.
     */
    @NonNull
    public final MotionLayout motionViewRestaurantTotal;

    /**
     * Texts and buttons of the cart total bar, read from the included total layout; both names
     * give the same views.
     */
    @NonNull
    public final RestaurantTotalViews cartTotalView;

    @NonNull
    public final RestaurantTotalViews actionsLayout;

    /**
     * totalBinding must be non-null, because the constructor calls totalBinding.getRoot() to build
     * cartTotalView; a null argument throws NullPointerException here.
     */
    protected RestaurantMenuBinding(Object _bindingComponent, View _root,
            ConstraintLayout layout,
            ElmerioIcons btnZendesk,
            MotionLayout motionLayout,
            TabLayout tabLayout,
            ElmerioTextWithIconView tvBranchName,
            ElmerioTextWithIconView subtitleView,
            ViewPager2 viewPager,
            CartItemBaseBinding totalBinding) {
        super(_bindingComponent, _root, 0);
        this.layout = layout;
        this.btnZendesk = btnZendesk;
        this.motionLayout = motionLayout;
        this.tabLayout = tabLayout;
        this.tvBranchName = tvBranchName;
        this.subtitleView = subtitleView;
        this.viewPager = viewPager;
        this.totalBinding = totalBinding;
        this.branchInfo = tvBranchName;
        this.btnBranch = tvBranchName;
        // The same MotionLayout as motionLayout, so a transition started through either name runs
        // on one view.
        this.motionViewRestaurantTotal = motionLayout;
        // Runs a fresh findViewById lookup on the included root once, at construction time.
        this.cartTotalView = RestaurantTotalViews.bind(totalBinding.getRoot());
        // actionsLayout and cartTotalView share one RestaurantTotalViews instance, so only one
        // lookup is done.
        this.actionsLayout = cartTotalView;
    }

    /**
     * Abstract; getWords reflects the value only if the implementation writes mWords.
     */
    public abstract void setWords(@Nullable LanguageWords words);

    @Nullable
    public LanguageWords getWords() {
        return mWords;
    }

    @NonNull
    public static RestaurantMenuBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Inflates fragment_menu with the default component; attachToRoot decides whether the view
        // joins root.
        return ViewDataBinding.<RestaurantMenuBinding>inflateInternal(inflater, R.layout.fragment_menu, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static RestaurantMenuBinding inflate(@NonNull LayoutInflater inflater) {
        return ViewDataBinding.<RestaurantMenuBinding>inflateInternal(inflater, R.layout.fragment_menu, null, false, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static RestaurantMenuBinding bind(@NonNull View view) {
        return (RestaurantMenuBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_menu);
    }
}
