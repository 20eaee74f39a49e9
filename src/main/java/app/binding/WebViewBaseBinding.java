package app.binding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.aynmacom.com.R;

/**
 * Holds the web view and its container. It has no variables and nothing to bind.
 */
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
        // 0 means no observed-field slots, so a subclass can register no LiveData.
        super(_bindingComponent, _root, 0);
        this.webViewContainer = WebViewContainer;
        this.webView = webView;
    }

    @NonNull
    public static WebViewBaseBinding inflate(@NonNull LayoutInflater inflater) {
        return DataBindingUtil.inflate(inflater, R.layout.bottom_sheet_fragment_installments, null, false);
    }

}
