/*
 * Handles the Enter key in SearchBarView2's search input and chooses between running a search and
 * reopening the suggestions.
 */
package app.search;

import android.view.KeyEvent;
import android.view.View;

import kotlin.jvm.functions.Function1;

import unnamed.AppUiUtilsKt;

public final class SearchKeyListener implements View.OnKeyListener {
    public final SearchBarView2 owner;
    public final Function1 onChange;
    public final Function1 onPress;

    @Override
    public final boolean onKey(View v, int keyCode, KeyEvent event) {
        SearchBarView2 searchBar = this.owner;
        Function1 onPress = this.onPress;
        Function1 onChange = this.onChange;

        // Enter key pressed: search for queries longer than two characters, otherwise keep suggesting
        if (event != null && keyCode == 66 && event.getAction() == 0) {
            searchBar.hideKeyboard();
            String it = searchBar.binding.searchInput.getEtSearch().getText().toString();
            // For example, "pizza" (5 characters) hides the suggestions (8 is GONE) and calls
            // onPress. "ab" makes them visible (0), passes the text to onChange and calls
            // setViewGone on the action icon with false.
            if (it.length() > 2) {
                searchBar.binding.suggestionsLayout.setVisibility(8);
                onPress.invoke(it);
            } else {
                searchBar.binding.suggestionsLayout.setVisibility(0);
                onChange.invoke(searchBar.binding.searchInput.getEtSearch().getText().toString());
                AppUiUtilsKt.setViewGone(searchBar.binding.searchInput.actionIcon, false);
            }
            return true;
        }
        return false;
    }

    public SearchKeyListener(SearchBarView2 owner, Function1 onPress, Function1 onChange) {
        super();
        this.owner = owner;
        this.onPress = onPress;
        this.onChange = onChange;
    }
}
