/*
 * Defines the common shape of the product options layout binding: the options RecyclerView, the
 * progress container and the footer sub-binding, plus a bindable view model. Subclasses supply
 * setViewModel. The static factories inflate or bind fragment_product_options with the default
 * binding component.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.aynmacom.com.R;
import com.elmerio.utils.BaseViewModel;

public abstract class FragmentProductOptionsBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView rvOptions;
    @NonNull
    public final FrameLayout progressParContainer;
    @NonNull
    public final ViewOptionSheetFooterBinding footer;

    @Bindable
    protected BaseViewModel mViewModel;

    protected FragmentProductOptionsBinding(Object _bindingComponent, View _root,
            RecyclerView rvOptions,
            FrameLayout progressParContainer,
            ViewOptionSheetFooterBinding footer) {
        // The 0 is the count of observed local fields, so none are tracked.
        super(_bindingComponent, _root, 0);
        this.rvOptions = rvOptions;
        this.progressParContainer = progressParContainer;
        this.footer = footer;
    }

    /**
     * Subclasses store the model in mViewModel and schedule a rebind; getViewModel just returns
     * that field, which may be null.
     */
    public abstract void setViewModel(@Nullable BaseViewModel viewModel);

    @Nullable
    public BaseViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static FragmentProductOptionsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // This type is abstract, so the object that inflateInternal returns for this layout id is
        // a concrete subclass.
        return ViewDataBinding.<FragmentProductOptionsBinding>inflateInternal(inflater, R.layout.fragment_product_options, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentProductOptionsBinding inflate(@NonNull LayoutInflater inflater) {
        return ViewDataBinding.<FragmentProductOptionsBinding>inflateInternal(inflater, R.layout.fragment_product_options, null, false, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentProductOptionsBinding bind(@NonNull View view) {
        // Unlike the inflate overloads, this binds a view that is already inflated, still with the
        // default component.
        return (FragmentProductOptionsBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_product_options);
    }
}
