/*
 * Component contract used to inject members into a BranchesActivity.
 */
package app.activity;

import com.elmerio.controller.activities.BranchesActivity;

public interface BranchesActivityInjector {
    void inject(BranchesActivity branchesActivity);
}
