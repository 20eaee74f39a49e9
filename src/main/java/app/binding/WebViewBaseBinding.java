/*
 * Declares the binding for the bottom_sheet_fragment_installments layout. It holds a container
 * ConstraintLayout and an ElmerioWebVuw, and its static inflate and bind entry points use the
 * default binding component.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import com.aynmacom.com.R;

import com.aynmacom.com.R;

public abstract  class WebViewBaseBinding extends ViewDataBinding {

    public static final int NONE;
    public final androidx.constraintlayout.widget.ConstraintLayout webViewContainer;
    public final com.elmerio.view.webVuw.ElmerioWebVuw webView;

    static {
        NONE = 0;
    }

    public WebViewBaseBinding(Object _bindingComponent, View _root
        , androidx.constraintlayout.widget.ConstraintLayout WebViewContainer
        , com.elmerio.view.webVuw.ElmerioWebVuw webView
        ) {
        // Passes 0 observed local fields to ViewDataBinding.
        super(_bindingComponent, _root, 0);
        this.webViewContainer = WebViewContainer;
        this.webView = webView;
    }

    @NonNull
    public static WebViewBaseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // attachToRoot decides whether the inflated view is added to root, which may be null.
        return ViewDataBinding.<WebViewBaseBinding>inflateInternal(inflater, R.layout.bottom_sheet_fragment_installments, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static WebViewBaseBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, leaving the view unattached.
        return ViewDataBinding.<WebViewBaseBinding>inflateInternal(inflater, R.layout.bottom_sheet_fragment_installments, null, false, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static WebViewBaseBinding bind(@NonNull View view) {
        // The cast assumes the view was inflated from bottom_sheet_fragment_installments.
        return (WebViewBaseBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.bottom_sheet_fragment_installments);
    }
}
