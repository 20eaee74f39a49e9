/*
 * Abstract binding base for a loyalty list that holds a RecyclerView, a SwipeRefreshLayout and a
 * public view model field. Subclasses supply setViewModel.
 */
package app.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public abstract class LoyaltyListBindingBase extends ViewDataBinding{

        public static final int NO_FLAGS = 0;
        public com.elmerio.controller.fragments.sub.loyaltyProgram.LoyaltyProgramViewModel mViewModel;

        public LoyaltyListBindingBase(Object _bindingComponent, View _root, RecyclerView recyclerView, SwipeRefreshLayout refreshLayout) {
            // Passes 1 as the local field count, so one observable field slot is reserved.
            super(_bindingComponent, _root, 1);

            this.recyclerView = recyclerView;
            this.refreshLayout = refreshLayout;
        }
            public final RecyclerView recyclerView;
            public final SwipeRefreshLayout refreshLayout;

        public abstract void setViewModel(com.elmerio.controller.fragments.sub.loyaltyProgram.LoyaltyProgramViewModel viewModel);
        }
