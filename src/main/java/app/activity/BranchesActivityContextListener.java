/*
 * Performs the one-time member injection for a BranchesActivityBase once its context is available.
 * It shares the injected flag with injectMembers, so only the first of the two paths injects.
 */
package app.activity;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.elmerio.controller.activities.BranchesActivity;

public final class BranchesActivityContextListener implements OnContextAvailableListener {
    public final BranchesActivityBase owner;

    public BranchesActivityContextListener(BranchesActivityBase branchesActivityBase) {
        this.owner = branchesActivityBase;
    }

    @Override
    public final void onContextAvailable(Context context) {
        BranchesActivityBase branchesActivityBase = this.owner;
        // The flag is set before inject, so a later injectMembers call does nothing.
        if (!branchesActivityBase.injected) {
            branchesActivityBase.injected = true;
            BranchesActivityInjector branchesActivityInjector = (BranchesActivityInjector) branchesActivityBase.generatedComponent();
            branchesActivityInjector.inject((BranchesActivity) branchesActivityBase);
        }
    }
}
