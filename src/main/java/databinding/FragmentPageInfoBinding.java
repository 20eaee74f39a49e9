/*
 * Holds the views of the fragment_page_info layout, including a title, a web view, a refreshable
 * list and a comment-sending cell, along with two bindable variables: the language words and a
 * PageViewViewModel. All views except the back button arrive through the constructor; the back
 * button is looked up by id in the root. Abstract accessors supplied by a concrete implementation
 * set and read the variables, and getSharedData and setSharedData only forward to the word
 * accessors. Instances come from the static inflate and bind factories.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import com.aynmacom.com.R;
import com.elmerio.controller.fragments.sub.pageInfo.PageViewViewModel;
import com.elmerio.controller.fragments.sub.productDetails.views.commentsComponents.SendCommentCell;
import com.elmerio.model.LanguageWords;
import com.elmerio.view.webVuw.ElmerioWebVuw;
import com.elmerio.widgets.ElmerioTextView;

public abstract class FragmentPageInfoBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final View headerLine;
    @NonNull
    public final SwipeRefreshLayout swipeRefreshLayout;
    @NonNull
    public final ElmerioTextView titleView;
    @NonNull
    public final ElmerioTextView displayAllView;
    @NonNull
    public final SendCommentCell sendCommentCell;
    @NonNull
    public final ElmerioWebVuw webView;
    @NonNull
    public final View backButton;

    protected FragmentPageInfoBinding(Object _bindingComponent, View _root,
            RecyclerView recyclerView,
            View headerLine,
            SwipeRefreshLayout swipeRefreshLayout,
            ElmerioTextView titleView,
            ElmerioTextView displayAllView,
            SendCommentCell sendCommentCell,
            ElmerioWebVuw webView) {
        // The third argument is the count of observable local fields the binding tracks; here it
        // is one, whereas ProductsRestaurantFragmentBinding, SignInBinding and
        // ViewDeliveryTypeBinding pass zero.
        super(_bindingComponent, _root, 1);
        this.recyclerView = recyclerView;
        this.headerLine = headerLine;
        this.swipeRefreshLayout = swipeRefreshLayout;
        this.titleView = titleView;
        this.displayAllView = displayAllView;
        this.sendCommentCell = sendCommentCell;
        this.webView = webView;
        // Unlike the other views, this one is found by id in the root at construction time rather
        // than passed in. findViewById returns the first view in the root's tree with id
        // back_button, or null when there is none.
        this.backButton = _root.findViewById(R.id.back_button);
    }

    public abstract void setLanguageWords(@Nullable LanguageWords languageWords);

    @Nullable
    public abstract LanguageWords getLanguageWords();

    public abstract void setViewModel(@Nullable PageViewViewModel viewModel);

    @Nullable
    public abstract PageViewViewModel getViewModel();

    /**
     * The words the layout shows, under the name the page fragment gives them.
     */
    @Nullable
    public LanguageWords getSharedData() {
        return getLanguageWords();
    }

    /**
     * Writes through setLanguageWords, so both names reach one variable; for example,
     * setSharedData(w) followed by getSharedData() returns w if the implementation's setter stores
     * the value.
     */
    public void setSharedData(@Nullable LanguageWords sharedData) {
        setLanguageWords(sharedData);
    }

    @NonNull
    public static FragmentPageInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<FragmentPageInfoBinding>inflateInternal(inflater, R.layout.fragment_page_info, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentPageInfoBinding inflate(@NonNull LayoutInflater inflater) {
        return ViewDataBinding.<FragmentPageInfoBinding>inflateInternal(inflater, R.layout.fragment_page_info, null, false, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentPageInfoBinding bind(@NonNull View view) {
        return (FragmentPageInfoBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_page_info);
    }
}
