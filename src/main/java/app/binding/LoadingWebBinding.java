/*
 * Declares the binding for the fragment_login_social layout. It holds a loading view and a
 * WebView, and its static inflate and bind entry points use the default binding component.
 */
package app.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import com.aynmacom.com.R;

public abstract  class LoadingWebBinding extends ViewDataBinding {

    public static final int NONE;
    public final com.elmerio.view.ConstraintLoadingView loadingView;
    public final android.webkit.WebView webView;

    static {
        NONE = 0;
    }

    public LoadingWebBinding(Object _bindingComponent, View _root
        , com.elmerio.view.ConstraintLoadingView loadingCloudPay
        , android.webkit.WebView webViewCloudPay
        ) {
        super(_bindingComponent, _root, 0);
        // The constructor parameters are stored under other names: loadingCloudPay becomes
        // loadingView and webViewCloudPay becomes webView.
        this.loadingView = loadingCloudPay;
        this.webView = webViewCloudPay;
    }

    @NonNull
    public static LoadingWebBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // attachToRoot decides whether the inflated view is added to root, which may be null.
        return ViewDataBinding.<LoadingWebBinding>inflateInternal(inflater, R.layout.fragment_login_social, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LoadingWebBinding inflate(@NonNull LayoutInflater inflater) {
        return ViewDataBinding.<LoadingWebBinding>inflateInternal(inflater, R.layout.fragment_login_social, null, false, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LoadingWebBinding bind(@NonNull View view) {
        // The cast holds only for a view that was inflated from fragment_login_social.
        return (LoadingWebBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_login_social);
    }
}
