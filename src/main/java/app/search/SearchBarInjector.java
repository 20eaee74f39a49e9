/*
 * Member-injection entry point that SearchBarBase casts its generated component to.
 */
package app.search;

import com.elmerio.view.assBar.searchBarWithAutocomplete.SearchBarView;

public interface SearchBarInjector {
    void injectSearchBar(SearchBarView searchBar);
}
