/*
 * Abstract binding base for a list screen built from the fragment_rating layout. The screen has
 * pull-to-refresh, an empty-state view, a RecyclerView and a loading view. Subclasses implement
 * setWords, and getWords returns the protected words field, which is null until it is set. The
 * static methods inflate that layout, optionally into a parent, or attach to an existing view,
 * always with the default binding component.
 */
package app.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.elmerio.view.ConstraintLoadingView;
import com.elmerio.view.emptyStateView.EmptyStateView;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import com.aynmacom.com.R;

public abstract class EmptyStateListBindingBase extends ViewDataBinding{

        public static final int NO_FLAGS = 0;
        /**
         * Protected, so only subclasses and classes in this package can write it; assigning it
         * directly does not request a rebind.
         */
        protected com.elmerio.model.LanguageWords words;

        public com.elmerio.model.LanguageWords getWords() {
            return words;
        }

        public EmptyStateListBindingBase(Object _bindingComponent, View _root, EmptyStateView emptyState, RecyclerView recyclerView, SwipeRefreshLayout refreshLayout, ConstraintLoadingView loadingView) {
            super(_bindingComponent, _root, NO_FLAGS);

            this.emptyState = emptyState;
            this.recyclerView = recyclerView;
            this.refreshLayout = refreshLayout;
            this.loadingView = loadingView;
        }
            public final EmptyStateView emptyState;
            public final RecyclerView recyclerView;
            public final SwipeRefreshLayout refreshLayout;
            public final ConstraintLoadingView loadingView;

        public abstract void setWords(com.elmerio.model.LanguageWords words);

        @NonNull
        public static EmptyStateListBindingBase inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
                // The layout id is fixed to fragment_rating, so every binding these factories
                // create is for that layout.
                return ViewDataBinding.<EmptyStateListBindingBase>inflateInternal(inflater, R.layout.fragment_rating, root, attachToRoot, DataBindingUtil.getDefaultComponent());
        }

        @NonNull
        public static EmptyStateListBindingBase inflate(@NonNull LayoutInflater inflater) {
                return ViewDataBinding.<EmptyStateListBindingBase>inflateInternal(inflater, R.layout.fragment_rating, null, false, DataBindingUtil.getDefaultComponent());
        }

        @NonNull
        public static EmptyStateListBindingBase bind(@NonNull View view) {
                // The cast throws ClassCastException if the view's binding is not of this type.
                return (EmptyStateListBindingBase) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_rating);
        }
}
