/*
 * Runnable that reacts to a URL reached by the payment sheet's web view. A URL containing checkout
 * first applies the matching stored ads to the sheet's banner views. The URL is then tested
 * against a fixed series of substrings, and the first match decides the action. It may store and
 * load a new payment URL, send complaint, social or /p/ links out of the web view, finish the
 * order on a thank-you page, or pass a phone number to the fragment callback. A URL that matches
 * none of these gets no further handling.
 */
package app.payment;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.webkit.WebView;
import android.widget.LinearLayout;

import androidx.activity.l_2;


import app.analytics2.FragmentFunctionListener;
import app.binding.WebViewCardBinding;
import app.decoration.DescriptionClickListener;
import app.prefs.AdStorage;

import com.elmerio.controller.bottomSheet.PaymentBottomSheetFragment;
import com.elmerio.controller.bottomSheet.PaymentSheetViewModel;
import com.elmerio.model.AdModel;
import com.elmerio.model.enums.FragmentFunctionType;

import java.util.Iterator;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.BuildersKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;
import androidx.lifecycle.LifecycleOwnerKt;
import kotlin.text.StringsKt;


public final class UrlHandlerTask implements Runnable {
    public final String url;
    public final PaymentBottomSheetFragment fragment;
    public final WebView webView;

  @Override
  public final void run() {
    AdModel ad;
    AdModel.Style style;
    Intent intent;
    Context context2;
    Intrinsics.checkNotNullParameter(this.fragment, "this$0");
    // The checkout block does not return, so a URL containing both checkout and payment also goes
    // through the payment branch below.
    if (this.url != null && StringsKt.contains(this.url, "checkout", false)) {
        PaymentBottomSheetFragment.Companion Companion = PaymentBottomSheetFragment.Companion;
        AdStorage instance = AdStorage.Companion.getInstance();
        Context context = this.fragment.requireContext();
        Intrinsics.checkNotNullExpressionValue(context, "requireContext()");
        // Shows the first matching ads on the payment page
        Iterator<AdModel> iterator = instance.getAds(context).iterator();
        // Matching ads are applied in turn with no break, so a later match overwrites the colours,
        // text and listeners set by an earlier one, and each match launches its own
        // ShowAdCoroutine.
        while (iterator.hasNext()) {
            ad = iterator.next();
            List<String> pages = ad.getPages();
            boolean onAllPages = pages != null && pages.contains("all");
            List<String> paymentPages = ad.getPages();
            boolean onPaymentPage = paymentPages != null && paymentPages.contains("payment");
            // An ad qualifies when its pages list holds all or payment and its closeIn list lacks
            // payment; a null pages list counts as holding neither.
            boolean contains = !ad.getCloseIn().contains("payment");
            if (onAllPages || onPaymentPage) {
                if (contains) {
                    ad.setCurrentPage("payment");
                    style = ad.getStyle();
                    if (style != null) {
                        // Color.parseColor throws IllegalArgumentException on a colour string it
                        // cannot parse.
                        if (style.getBackgroundColor() != null) {
                            ((WebViewCardBinding)this.fragment.getBinding()).container.setBackgroundColor(Color.parseColor(style.getBackgroundColor()));
                        } if (style.getFontColor() != null) {
                            ((WebViewCardBinding)this.fragment.getBinding()).title.setTextColor(Color.parseColor(style.getFontColor()));
                            ((WebViewCardBinding)this.fragment.getBinding()).icon.setTextColor(Color.parseColor(style.getFontColor()));
                        } if (style.getIcon() != null) {
                            ((WebViewCardBinding)this.fragment.getBinding()).icon.setText(l_2.x(style.getIcon().intValue()));
                        }
                    } if (ad.getDescription() != null) {
                        ((WebViewCardBinding)this.fragment.getBinding()).title.setText(StringsKt.replace(StringsKt.replace(ad.getDescription(), "\n", "", false), "\r", "", false));
                        ((WebViewCardBinding)this.fragment.getBinding()).title.setText(String.valueOf(((WebViewCardBinding)this.fragment.getBinding()).title.getText()));
                    }
                    BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this.fragment), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ShowAdCoroutine(this.fragment, null));
                    ((WebViewCardBinding)this.fragment.getBinding()).icon.setOnClickListener(NoOpClickListener.INSTANCE);
                    LinearLayout container = ((WebViewCardBinding)this.fragment.getBinding()).container;
                    // Clicking the banner marks this ad as closed on the payment page and calls
                    // expandViewHeight on the container, through ActionClickListener kind 0.
                    container.setOnClickListener(new ActionClickListener(container, ad, 0));
                    ((WebViewCardBinding)this.fragment.getBinding()).title.setOnClickListener(new DescriptionClickListener(ad, this.fragment, 1));
                }
            }
        }
    }
    if (this.url != null) {
        // The tests run in this order and each matched branch returns, so a tel: URL that also
        // contains payment is handled here instead.
        if (StringsKt.contains(this.url, "payment", false)) {
            PaymentBottomSheetFragment.Companion Companion = PaymentBottomSheetFragment.Companion;
            String paymentUrl = ((PaymentSheetViewModel)this.fragment.getViewModel()).paymentUrl;
            // paymentUrl is read as a late-initialised property; null throws
            // UninitializedPropertyAccessException.
            if (paymentUrl == null) {
                Intrinsics.throwUninitializedPropertyAccessException("paymentUrl");
                throw null;
            } if (!StringsKt.contains(paymentUrl, "payment", false)) {
                // A new URL is loaded and stored only while the stored paymentUrl lacks payment;
                // once a payment URL is stored, later ones reach the return with nothing done.
                WebView webView3 = this.webView;
                if (webView3 != null) {
                    webView3.loadUrl(this.url);
                } ((PaymentSheetViewModel)this.fragment.getViewModel()).paymentUrl = this.url;
            }
            return;
        } if (StringsKt.contains(this.url, "complaint.storefront.example", false)) {
            // Stops the in-page load and passes the URL, with the context, to l_2.C instead of
            // loading it here.
            WebView webView4 = this.webView;
            if (webView4 != null) {
                webView4.stopLoading();
            } context2 = this.fragment.getContext();
            if (context2 != null) {
                l_2.C(context2, this.url);
            }
            return;
        } if (StringsKt.contains(this.url, "thankyou", false)) {
            // isLoading acts as a one-shot guard: the first thank-you URL flips it to true,
            // broadcasts refreshOrderDetails and asks for dismissal, and while it stays true,
            // repeat URLs do nothing.
            if (!this.fragment.isLoading) {
                PaymentBottomSheetFragment fragment = this.fragment;
                fragment.isLoading = !fragment.isLoading;
                intent = new Intent("refreshOrderDetails");
                Context context = this.fragment.getContext();
                if (context != null) {
                    context.sendBroadcast(intent);
                }
                Function0<Unit> onDismissRequested = this.fragment.onDismissRequested;
                if (onDismissRequested != null) {
                    onDismissRequested.invoke();
                }
            }
            return;
        } if (StringsKt.contains(this.url, "tel:", false)) {
            if (this.webView != null) {
                this.webView.stopLoading();
            }
            FragmentFunctionListener fragmentFunctionListener = this.fragment.callback;
            if (fragmentFunctionListener != null) {
                // Element 1 of the split is the text after the first tel:, e.g. tel:+123 splits
                // into "" and "+123"; anything after a second tel: is dropped.
                fragmentFunctionListener.onFragmentFunction(FragmentFunctionType.TEL, StringsKt.split(this.url, new String[]{"tel:"}, false, 0).get(1));
            }
            return;
        } if (StringsKt.contains(this.url, "/p/", false) || StringsKt.contains(this.url, "whatsapp", false) || StringsKt.contains(this.url, "twitter", false) || StringsKt.contains(this.url, "facebook", false) || StringsKt.contains(this.url, "sms", false) || StringsKt.contains(this.url, "telegram", false)) {
            // Any of these substrings anywhere in the URL, such as sms inside a path, sends it out
            // of the web view the same way as the complaint link.
            WebView webView5 = this.webView;
            if (webView5 != null) {
                webView5.stopLoading();
            } Context context3 = this.fragment.getContext();
            if (context3 != null) {
                l_2.C(context3, this.url);
            }
        }
    }
  }

  public UrlHandlerTask(String url, PaymentBottomSheetFragment fragment, WebView webView) {
    this.url = url;
    this.fragment = fragment;
    this.webView = webView;
  }
}
