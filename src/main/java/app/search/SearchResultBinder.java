/*
 * Single-method contract that takes a LoadMoreView as its parent.
 */
package app.search;

public interface SearchResultBinder {

    void bindSearchResult(LoadMoreView parent);
}
