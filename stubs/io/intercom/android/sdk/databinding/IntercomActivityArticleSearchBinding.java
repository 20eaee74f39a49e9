// Stand-in for the Intercom SDK's view binding of the article search screen (io.intercom.android:intercom-sdk,
// not served): the screen's root and its search field, which the clear button empties.
package io.intercom.android.sdk.databinding;

import android.view.View;
import android.widget.EditText;

import androidx.viewbinding.ViewBinding;

public final class IntercomActivityArticleSearchBinding implements ViewBinding {
    private final View rootView;
    public final EditText searchBar;

    public IntercomActivityArticleSearchBinding(View rootView, EditText searchBar) {
        this.rootView = rootView;
        this.searchBar = searchBar;
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
