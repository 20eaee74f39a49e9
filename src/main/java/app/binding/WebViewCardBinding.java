/*
 * Gives typed access to a card holding an icon, a title and an embedded web view inside a linear
 * layout, backed by the bottom_sheet_fragment_payment layout. It declares no variables, so after
 * inflate or bind the caller works directly with the view fields. The two inflate forms differ
 * only in whether a parent and attachment are given.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.aynmacom.com.R;

import com.elmerio.view.webVuw.ElmerioWebVuw;
import com.elmerio.widgets.ElmerioIcons;
import com.elmerio.widgets.ElmerioTextView;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import com.aynmacom.com.R;

public abstract class WebViewCardBinding extends ViewDataBinding {
    /**
     * Always zero: the static block assigns it from a local that starts at 0 and never changes.
     */
    public static final int ROOT_FLAGS;
    @NonNull
    public final CardView card;
    @NonNull
    public final LinearLayout container;
    @NonNull
    public final ElmerioIcons icon;
    @NonNull
    public final ElmerioTextView title;
    @NonNull
    public final ElmerioWebVuw webView;

    public WebViewCardBinding(Object _bindingComponent, View _root, LinearLayout container,
        CardView card, ElmerioIcons icon, ElmerioTextView title, ElmerioWebVuw webView) {
        // 0 local fields: no observers are registered.
        super(_bindingComponent, _root, 0);
        this.container = container;
        this.card = card;
        this.icon = icon;
        this.title = title;
        this.webView = webView;
    }

    static {
        int flags = 0;
        ROOT_FLAGS = flags;
    }

    @NonNull
    public static WebViewCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Passes root and attachToRoot through; the caller decides whether the card joins the
        // parent.
        return ViewDataBinding.<WebViewCardBinding>inflateInternal(inflater, R.layout.bottom_sheet_fragment_payment, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static WebViewCardBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as the three-argument form with no parent and no attachment.
        return ViewDataBinding.<WebViewCardBinding>inflateInternal(inflater, R.layout.bottom_sheet_fragment_payment, null, false, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static WebViewCardBinding bind(@NonNull View view) {
        // The cast assumes the view was inflated from bottom_sheet_fragment_payment.
        return (WebViewCardBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.bottom_sheet_fragment_payment);
    }
}
