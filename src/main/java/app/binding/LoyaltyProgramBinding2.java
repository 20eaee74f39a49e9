/*
 * Binds a swipe-to-refresh list to a LoyaltyProgramViewModel on top of
 * FragmentLoyaltyProgramBinding. The view model's adapter is set on the RecyclerView, and its
 * refreshing LiveData is observed and mirrored into the SwipeRefreshLayout. A pull-to-refresh
 * calls onRefresh, which asks the view model to fetch again. The dirtyFlags bits are 1 for a
 * LiveData change, 2 for a new view model and 4 for a full rebind.
 */
package app.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.aynmacom.com.R;
import app.adapters.BindingAdapters;
import app.callback.RefreshCallback;
import app.listing.LoyaltyAdapter;
import com.elmerio.controller.fragments.sub.loyaltyProgram.LoyaltyProgramViewModel;
import databinding.FragmentLoyaltyProgramBinding;
import androidx.databinding.DataBindingComponent;

public final class LoyaltyProgramBinding2 extends FragmentLoyaltyProgramBinding implements RefreshCallback.Listener {

    public long dirtyFlags = -1L;

    public final RefreshCallback refreshListener;

    public LoyaltyProgramBinding2(DataBindingComponent component, View rootView) {
        // No ids are mapped here; mapBindings fills both slots, the refresh layout at 0 and the
        // list at 1, from the layout.
        this(component, rootView, ViewDataBinding.mapBindings(component, rootView, 2, null, null));
    }

    private LoyaltyProgramBinding2(DataBindingComponent component, View rootView, Object[] views) {
        super(component, rootView,
                (RecyclerView) views[1],
                (SwipeRefreshLayout) views[0]
        );
        this.recyclerView.setTag(null);
        this.refreshLayout.setTag(null);

        rootView.setTag(R.id.dataBinding, this);
        // The RefreshCallback is created with this binding as its listener. It is attached to the
        // layout in executeBindings during the full rebind that invalidateAll schedules next.
        this.refreshListener = new RefreshCallback(this);
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object obj, int fieldId) {
        boolean changed = false;
        // Only local field 0, the refreshing LiveData registered in executeBindings, is tracked.
        // Only fieldId 0 sets bit 1 and reports a change, so the next pass re-reads the value.
        if (localFieldId != 0) {
            return false;
        }

        LiveData liveData = (LiveData) obj;
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 1L;
                changed = true;
            }
        }

        return changed;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 4L;
        }

        requestRebind();
    }

    @Override
    public final void setViewModel(LoyaltyProgramViewModel vc) {
        this.mViewModel = vc;

        synchronized (this) {
            this.dirtyFlags |= 2L;
        }

        notifyPropertyChanged(14);
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        long mDirtyFlags;
        synchronized (this) {
            mDirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        LoyaltyProgramViewModel mDirtyFlags3 = this.mViewModel;
        LoyaltyAdapter pointsAdapter = null;
        // The 7L mask covers all three bits, since the refreshing state must be re-read when the
        // LiveData fires, when the view model changes and on a full rebind.
        long j2 = 7L & mDirtyFlags;
        boolean isRefreshing = false;
        Boolean bl = null;

        if (j2 != 0L) {
            // The adapter is fetched only for bits 2 or 4. A LiveData change alone leaves it null,
            // which has no effect because setAdapter below is skipped under the same 6L mask.
            pointsAdapter = (mDirtyFlags & 6L) != 0L && mDirtyFlags3 != null ? mDirtyFlags3.getPointsAdapter() : null;
            LiveData refreshing = null;
            if (mDirtyFlags3 != null) {
                refreshing = mDirtyFlags3.isRefreshing();
            }
            // Registration slot 0 follows the current view model's LiveData, or is emptied when
            // there is none, so a replaced view model's LiveData no longer triggers rebinds here.
            updateLiveDataRegistration(0, refreshing);

            if (refreshing != null) {
                bl = (Boolean) refreshing.getValue();
            }

            // A null view model, LiveData or value leaves isRefreshing false, which stops the
            // spinner.
            if (bl != null) {
                isRefreshing = bl;
            }
        }

        if ((mDirtyFlags & 6L) != 0L) {
            BindingAdapters.setAdapter(this.recyclerView, pointsAdapter);
        }
        if (j2 != 0L) {
            this.refreshLayout.setRefreshing(isRefreshing);
        }
        if ((mDirtyFlags & 4L) != 0L) {
            // The listener is set only on a full rebind because it never changes. It reads
            // mViewModel at refresh time, so later setViewModel calls need not reattach it.
            this.refreshLayout.setOnRefreshListener(this.refreshListener);
        }
    }

    @Override
    public final void onRefresh() {
        LoyaltyProgramViewModel viewModel = this.mViewModel;
        // With no view model set yet, a pull does nothing.
        if (viewModel != null) {
            viewModel.fetchLoyaltyProgram();
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((LoyaltyProgramViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
