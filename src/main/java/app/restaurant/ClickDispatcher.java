/*
 * Dispatches a click to one of five actions chosen by the integer type passed at construction,
 * casting the untyped target to the class that branch expects. Type 0 asks the main activity to
 * delete the account, 1 runs a loyalty header's login callback if one is set, 2 decrements a
 * counter field, 3 resets a search bar, and any other type goes to the conversations card holder's
 * helper.
 */
package app.restaurant;

import android.view.View;

import app.binding.CounterBinding;
import app.listing.LoyaltyHeaderViewHolder;
import app.search.SearchBarView2;
import com.elmerio.controller.activities.mainRestaurantActivity.MainRestaurantActivity;
import com.elmerio.model.enums.FragmentFunctionType;
import com.elmerio.widgets.ElmerioCounterEditText;

import io.intercom.android.sdk.homescreen.ShowPreviousConversationsCardViewHolder;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;

public final class ClickDispatcher implements View.OnClickListener {
    public final int type;
    public final Object target;

    public ClickDispatcher(Object target, int type) {
        this.type = type;
        this.target = target;
    }

    @Override
    public void onClick(android.view.View v) {
        if (this.type == 0) {
            MainRestaurantActivity activity = (MainRestaurantActivity) target;
            activity.onFragmentFunction(FragmentFunctionType.DeleteAccount, null);
        } else if (this.type == 1) {
            LoyaltyHeaderViewHolder holder = (LoyaltyHeaderViewHolder) target;
            Function0<Unit> callback = holder.getLoginAction();
            if (callback != null) {
                callback.invoke();
            }
        }
        else if (this.type == 2) {
            CounterBinding binding = (CounterBinding) target;
            // Decrease the counter, never below 1; an empty counter, or text that is not an
            // integer, does nothing
            try {
                // The emptiness check avoids parsing an empty string; for the text "3" the field
                // becomes "2", while "1" is left unchanged.
                if (!binding.etCount.getText().toString().isEmpty() && Integer.parseInt(binding.etCount.getText().toString()) > 1) {
                    ElmerioCounterEditText counter = binding.etCount;
                    counter.setText(String.valueOf(Integer.parseInt(counter.getText().toString()) - 1));
                }
            } catch (NumberFormatException e) {
                // not a count: left as typed
            }
        } else if (this.type == 3) {
            SearchBarView2 searchView = (SearchBarView2) target;
            // The text is cleared before the items and adapter are reset; focus is dropped and
            // the keyboard hidden last.
            searchView.binding.searchBarView.getEtSearch().getText().clear();
            // Clearing the items list alone would leave stale rows on screen until the adapter is
            // notified.
            searchView.getItems().clear();
            searchView.getAdapter().notifyDataSetChanged();
            searchView.binding.searchBarView.getEtSearch().clearFocus();
            searchView.hideKeyboard();
        }
        else {
            ShowPreviousConversationsCardViewHolder.a(
                    (ShowPreviousConversationsCardViewHolder) target, v
            );
        }
    }
}
