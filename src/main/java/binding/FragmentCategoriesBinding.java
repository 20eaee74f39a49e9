package binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import app.binding.RefreshListBinding;
import com.aynmacom.com.R;
import com.elmerio.view.ConstraintLoadingView;

public abstract class FragmentCategoriesBinding extends RefreshListBinding {

    protected FragmentCategoriesBinding(Object _bindingComponent, View _root,
            ConstraintLoadingView loadingView,
            RecyclerView recyclerView,
            SwipeRefreshLayout refreshLayout) {
        super(_bindingComponent, _root, loadingView, recyclerView, refreshLayout);
    }

    @NonNull
    public static FragmentCategoriesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<FragmentCategoriesBinding>inflateInternal(inflater, R.layout.fragment_categories, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentCategoriesBinding inflate(@NonNull LayoutInflater inflater) {
        return ViewDataBinding.<FragmentCategoriesBinding>inflateInternal(inflater, R.layout.fragment_categories, null, false, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentCategoriesBinding bind(@NonNull View view) {
        return (FragmentCategoriesBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_categories);
    }
}
