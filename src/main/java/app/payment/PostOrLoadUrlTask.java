/*
 * Runnable that opens a URL in the payment sheet's web view in the way a JSON block's details ask
 * for. It reads details.parameters and details.method. A method of exactly POST sends the
 * parameters as a form body through postUrl, and any other or missing method loads the URL through
 * ElmerioWebVuw.loadPage. Any exception, checked ones included, leaves run unchanged through
 * rethrow.
 */
package app.payment;

import android.webkit.WebView;

import app.binding.WebViewCardBinding;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.elmerio.controller.bottomSheet.PaymentBottomSheetFragment;
import com.elmerio.view.webVuw.ElmerioWebVuw;

import java.net.URLEncoder;
import java.util.Iterator;
import java.util.Objects;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.Charsets;

public final class PostOrLoadUrlTask implements Runnable {
    public final JsonObject jsonObject;
    public final PaymentBottomSheetFragment fragment;
    public final String url;

  @Override
  public final void run() {
    try {
    String str;
    JsonObject jo;
    JsonElement elem;
    Intrinsics.checkNotNullParameter(this.jsonObject, "$jsonObject");
    Intrinsics.checkNotNullParameter(this.fragment, "this$0");
    Intrinsics.checkNotNullParameter(this.url, "$url");
    JsonObject params = new JsonObject();
    elem = this.jsonObject.getAsJsonObject("details").get("parameters");
    // A missing parameters entry makes get return null, so this throws NullPointerException; a
    // value that is present but not an object leaves params empty.
    Objects.requireNonNull(elem);
    if (elem instanceof JsonObject) {
        params = this.jsonObject.getAsJsonObject("details").get("parameters").getAsJsonObject();
    } if (this.jsonObject.getAsJsonObject("details").has("method")) {
        jo = this.jsonObject.getAsJsonObject("details");
        elem = jo.get("method");
        str = elem.getAsString();
    } else {
        str = "GET";
    } if (Intrinsics.areEqual((Object)str, (Object)"POST")) {
        PaymentBottomSheetFragment.Companion Companion = PaymentBottomSheetFragment.Companion;
        WebView webView = ((WebViewCardBinding)this.fragment.getBinding()).webView;
        Objects.requireNonNull(webView);
        // Builds a form-encoded body from the parameters
        String body = "";
        Iterator<String> it = params.keySet().iterator();
        while (it.hasNext()) {
            String key = it.next();
            JsonElement value = params.get(key);
            // Keys are appended raw and values are URL-encoded, with an & after each pair, so
            // {"a":"x y"} yields "a=x+y&" with a trailing separator; getAsString throws on values
            // that are not primitives.
            body = body + key + "=" + URLEncoder.encode(value.getAsString(), "UTF-8") + "&";
        }
        // The body is sent as UTF-8 bytes, matching the charset used to encode the values.
        byte[] bytes = body.getBytes(Charsets.UTF_8);
        Intrinsics.checkNotNullExpressionValue(bytes, "this as java.lang.String).getBytes(charset)");
        webView.postUrl(this.url, bytes);
    } else {
        PaymentBottomSheetFragment.Companion Companion = PaymentBottomSheetFragment.Companion;
        ElmerioWebVuw elmerioWebVuw = ((WebViewCardBinding)this.fragment.getBinding()).webView;
        Intrinsics.checkNotNullExpressionValue(elmerioWebVuw, "binding.webView");
        ElmerioWebVuw.loadPage(elmerioWebVuw, this.url);
    }
    } catch (Throwable thrown) {
        throw rethrow(thrown);
    }
  }

  public PostOrLoadUrlTask(JsonObject obj, PaymentBottomSheetFragment fragment, String str) {
    this.jsonObject = obj;
    this.fragment = fragment;
    this.url = str;
  }

  // Rethrows checked exceptions unchanged from run(), which cannot declare them
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
