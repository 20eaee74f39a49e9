/*
 * Ties the fragment_loyalty_program layout to a list-and-refresh base: the constructor passes the
 * inflated root, its RecyclerView and its SwipeRefreshLayout up to LoyaltyListBindingBase, and the
 * static factories create an instance either by inflating that layout or by binding a view already
 * inflated from it. Callers get instances only through those factories, because the class is
 * abstract and its constructor protected.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import app.binding.LoyaltyListBindingBase;
import com.aynmacom.com.R;

public abstract class FragmentLoyaltyProgramBinding extends LoyaltyListBindingBase {

    protected FragmentLoyaltyProgramBinding(Object _bindingComponent, View _root,
            RecyclerView recyclerView,
            SwipeRefreshLayout refreshLayout) {
        super(_bindingComponent, _root, recyclerView, refreshLayout);
    }

    @Nullable
    public com.elmerio.controller.fragments.sub.loyaltyProgram.LoyaltyProgramViewModel getViewModel() {
        // Reads mViewModel, a field inherited from the base class rather than declared here; the
        // result is @Nullable, so callers must handle a model that has not been set.
        return mViewModel;
    }

    @NonNull
    public static FragmentLoyaltyProgramBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<FragmentLoyaltyProgramBinding>inflateInternal(inflater, R.layout.fragment_loyalty_program, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentLoyaltyProgramBinding inflate(@NonNull LayoutInflater inflater) {
        return ViewDataBinding.<FragmentLoyaltyProgramBinding>inflateInternal(inflater, R.layout.fragment_loyalty_program, null, false, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentLoyaltyProgramBinding bind(@NonNull View view) {
        return (FragmentLoyaltyProgramBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_loyalty_program);
    }
}
