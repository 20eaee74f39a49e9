/*
 * Routes a click to one of three actions picked by the integer type given at construction, casting
 * the untyped target to the class that branch expects. Type 0 opens sign-in for a guest or logs
 * out a signed-in user, type 1 asks a search results adapter to load more, and any other value
 * hands the target and view to the help-center helper.
 */
package app.restaurant;

import android.app.Activity;
import android.view.View;

import app.search.SearchResultsAdapter;
import com.elmerio.controller.activities.mainRestaurantActivity.MainRestaurantActivity;
import com.elmerio.model.enums.FragmentFunctionType;

import io.intercom.android.sdk.helpcenter.component.HelpCenterUiComponentsKt;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;

public final class ActivityClickListener implements View.OnClickListener {
    public final int type;
    public final Object target;

    public ActivityClickListener(Object target, int type) {
        this.type = type;
        this.target = target;
    }

    @Override
    public void onClick(View v) {
        if (this.type == 0) {
            // The target must match the type: an adapter passed with type 0 fails with
            // ClassCastException on the first click, not when the listener is built.
            MainRestaurantActivity activity = (MainRestaurantActivity) target;
            if (helpers.GuestKt.isGuest()) {
                activity.onFragmentFunction(FragmentFunctionType.OpenAuthActivity, null);
            } else {
                activity.onFragmentFunction(FragmentFunctionType.Logout, null);
            }
        }
        else if (this.type == 1) {
            SearchResultsAdapter adapter = (SearchResultsAdapter) target;
            Function0<Unit> callback = adapter.getOnLoadMore();
            if (callback != null) {
                callback.invoke();
            }
        } else {
            HelpCenterUiComponentsKt.c(
                    (Activity) target, v
            );
        }

    }
}
