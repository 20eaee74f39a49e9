/*
 * Exposes the views of a delivery method screen as typed fields: two DeliveryTypeView choices, two
 * lists, a pager indicator and a MotionLayout. It also carries the LanguageWords value that
 * subclasses set through setWords and that getWords returns. The static inflate and bind helpers
 * always go through the library's default binding component, so callers receive the concrete
 * subclass the library maps to the named layout.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.elmerio.model.LanguageWords;
import com.elmerio.view.DeliveryTypeView;
import com.elmerio.view.indefinitePagerIndicator.PagerIndicator;
import com.elmerio.widgets.ElmerioTextView;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import com.aynmacom.com.R;

public abstract class DeliveryMethodBaseBinding extends ViewDataBinding {

    public final ElmerioTextView bottomText;
    public final DeliveryTypeView fragDelivery;
    public final DeliveryTypeView fragPickup;
    public final MotionLayout mainMotionLayout;
    public final FrameLayout motionTabContainer;
    public final PagerIndicator pagerIndicator;
    public final RecyclerView recyclerviewItem;
    public final RecyclerView recyclerviewPickup;
    public final ElmerioTextView title;
    /**
     * Stays null until a subclass's setWords stores a value; getWords returns it as is.
     */
    public LanguageWords mWords;

    /**
     * Several parameters share a type: two DeliveryTypeView, two RecyclerView and two
     * ElmerioTextView. Arguments swapped in a subclass would still compile, so the order must match
     * this list exactly.
     */
    public DeliveryMethodBaseBinding(Object _bindingComponent, View _root,  ElmerioTextView bottomText,  DeliveryTypeView fragDelivery,  DeliveryTypeView fragPickup,  MotionLayout mainMotionLayout,  FrameLayout motionTabContainer,  PagerIndicator pagerIndicator,  RecyclerView recyclerviewItem,  RecyclerView recyclerviewPickup,  ElmerioTextView title) {
        super(_bindingComponent, _root, 0);
        this.bottomText = bottomText;
        this.fragDelivery = fragDelivery;
        this.fragPickup = fragPickup;
        this.mainMotionLayout = mainMotionLayout;
        this.motionTabContainer = motionTabContainer;
        this.pagerIndicator = pagerIndicator;
        this.recyclerviewItem = recyclerviewItem;
        this.recyclerviewPickup = recyclerviewPickup;
        this.title = title;
    }
    public abstract void setWords(LanguageWords Words);

    public LanguageWords getWords() {
        return mWords;
    }

    /**
     * Passing a parent lets the layout take its layout params from it; with attachToRoot false the
     * view is not added, and the caller attaches it later.
     */
    @NonNull
    public static DeliveryMethodBaseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<DeliveryMethodBaseBinding>inflateInternal(inflater, R.layout.fragment_restaurant_branches, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates with no parent and no attach, so layout params declared on the layout's root are
     * not applied.
     */
    @NonNull
    public static DeliveryMethodBaseBinding inflate(@NonNull LayoutInflater inflater) {
        return ViewDataBinding.<DeliveryMethodBaseBinding>inflateInternal(inflater, R.layout.fragment_restaurant_branches, null, false, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Wraps an already inflated view instead of inflating one; the view is expected to come from
     * this same layout.
     */
    @NonNull
    public static DeliveryMethodBaseBinding bind(@NonNull View view) {
        return (DeliveryMethodBaseBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_restaurant_branches);
    }
}
