/*
 * Tests the customer's order screens against the seeded orders of the "shop" store: twelve orders
 * numbered down from #100906, ten per page. The orders helper signs in, puts the Settings list
 * back at its top and opens Orders; each test starts from that list and closes the driver it gets.
 * Checks read the server's request log and, through the order helper, the server's own order
 * records, so an asserted status is what the server holds, not what the screen shows. Payment is
 * finished by posting to the checkout page directly and then telling the web view's client that
 * the thank-you page started; after that, the sheet must be gone and the details fetched again.
 */
package com.aynmacom.com;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipboardManager;
import android.content.Context;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;
import app.prefs.CartStorage;
import com.google.gson.JsonObject;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** Jobs O1-O6: Sara's orders (twelve in the seed, ten a page), an order's details, cancelling a pending order, reordering a delivered one, paying an unpaid one. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class OrdersJobTest {

    /** Signs Sara in and opens Settings, then Orders. */
    private static AppDriver orders() {
        // The driver is handed to the caller, which closes it in its try block.
        AppDriver driver = AppDriver.openShop();
        driver.signIn("sara@example.com");
        // the Settings list may have kept a scrolled position: fling it back to its top
        View settings = driver.find(view -> view instanceof androidx.recyclerview.widget.RecyclerView && view.canScrollVertically(-1));
        if (settings != null) ((androidx.recyclerview.widget.RecyclerView) settings).scrollToPosition(0);
        driver.settle(60_000);
        driver.tap(driver.scrollTo("Orders"));
        driver.settle(60_000);
        // #100906 is the newest seeded order, so seeing it means the first page has arrived.
        assertNotNull(driver.screen(), driver.find("#100906"));
        return driver;
    }

    @Test
    public void ordersWithPendingTabAndPaging() {
        try (AppDriver driver = orders()) {
            assertTrue(driver.server.received().contains("GET /api/v1/orders?page=1"));
            assertNotNull(driver.find("Processing"));
            // the eleventh order comes with the second page
            assertNotNull(driver.screen(), driver.scrollTo("#100896"));
            assertTrue(driver.server.received().contains("GET /api/v1/orders?page=2"));

            driver.tap(driver.find("Pending orders"));
            driver.settle(60_000);
            // The Pending tab sends its own first-page request, with status=pending.
            assertTrue(driver.server.received().contains("GET /api/v1/orders?status=pending&page=1"));
            assertNotNull(driver.find("109 SAR"));
            assertNotNull(driver.find("31 SAR"));
            // #100904 (177.50 SAR) is processing, so it is absent from this tab, while #100906
            // (109 SAR) and #100905 (31 SAR) are shown.
            assertNull(driver.find("177.50 SAR"));
        }
    }

    @Test
    public void orderDetails() {
        try (AppDriver driver = orders()) {
            // The list shows 177.50 SAR while the details show 177.5 SAR, and both are matched as
            // exact text.
            driver.tap(driver.find("177.50 SAR"));
            driver.settle(60_000);
            assertTrue(driver.server.received().contains("GET /api/v1/orders/904"));
            assertNotNull(driver.find("Processing"));
            assertNotNull(driver.find("Chef knife"));
            assertNotNull(driver.scrollTo("engraving.png"));
            assertNotNull(driver.scrollTo("Cutting board"));
            // The rows add up as 175 − 17.5 + 15 + 5 = 177.5. The 23.15 matches the 15% share
            // already inside 177.5 (177.5 × 15 / 115 ≈ 23.15), so the tax is not added on top of
            // the final total.
            assertEquals("5 SAR", priceOf(driver, "Cod cost"));
            assertEquals("15 SAR", priceOf(driver, "Shipping cost"));
            assertEquals("17.5 SAR", priceOf(driver, "Order discount"));
            assertEquals("23.15 SAR", priceOf(driver, "Tax (% 15.0)"));
            assertEquals("175 SAR", priceOf(driver, "Items total"));
            assertEquals("177.5 SAR", priceOf(driver, "Final total"));

            driver.tap(driver.scrollTo("#100904"));
            driver.settle(60_000);
            ClipboardManager clipboard = (ClipboardManager) driver.current().getSystemService(Context.CLIPBOARD_SERVICE);
            // The copied text is the order number without its "#".
            assertEquals("100904", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
            assertEquals("Copy to clipboard 100904", driver.toast());

            // two actions (reorder, tracking) go to the options sheet
            driver.tap(driver.scrollTo("Order options"));
            driver.settle(60_000);
            assertNotNull(driver.find("Reorder"));
            assertNotNull(driver.find("Tracking url"));
        }
    }

    @Test
    public void cancelPendingOrder() {
        try (AppDriver driver = orders()) {
            // 31 SAR is the pending order #100905, which is cancelled below.
            driver.tap(driver.find("31 SAR"));
            driver.settle(60_000);
            driver.tap(driver.find("Order options"));
            driver.settle(60_000);
            driver.tap(driver.find("Cancel"));
            driver.settle(60_000);
            assertNotNull(driver.find("Cancel confirmation"));
            // the dialog's own Cancel keeps the order
            driver.tap(driver.find(R.id.tv_cancel));
            driver.settle(60_000);
            // order reads the server's record, so "pending" shows the dialog's own Cancel sent no
            // cancel request.
            assertEquals("pending", order(driver, 905).get("status").getAsString());

            // Cancel is tapped again without reopening Order options.
            driver.tap(driver.find("Cancel"));
            driver.settle(60_000);
            driver.tap(driver.find("Ok"));
            driver.settle(60_000);
            assertTrue(driver.server.received().contains("POST /api/v1/orders/cancel/905"));
            assertEquals("The order was cancelled", driver.toast());
            // The server's record, not only the toast, must show the cancellation.
            assertEquals("cancelled", order(driver, 905).get("status").getAsString());
        }
    }

    @Test
    public void reorderDeliveredOrder() {
        try (AppDriver driver = orders()) {
            // The delivered order #100901, at 25.50 SAR, lies further down the list, so it is
            // scrolled to before the tap.
            driver.tap(driver.scrollTo("25.50 SAR"));
            driver.settle(60_000);
            driver.tap(driver.find("Reorder"));
            driver.settle(60_000);
            assertTrue(driver.server.received().contains("GET /api/v1/reorder/901"));
            assertEquals("The order is in your cart", driver.toast());
            // The cart id comes from the app's stored cart, the one the reorder filled, and names
            // the server-side cart to inspect.
            long cartId = CartStorage.getInstance().getCart(driver.current()).getCartId();
            List<JsonObject> items = driver.server.cartItems("shop", cartId);
            assertEquals(2, items.size());
            assertNotNull(driver.screen(), driver.find("Bananas 1 kg"));
            assertNotNull(driver.scrollTo("Tomatoes 1 kg"));
            // Product 102 must be in the cart with quantity 3. If it is absent, orElseThrow fails
            // the test.
            assertEquals(3, items.stream().filter(item -> item.get("productId").getAsLong() == 102).findFirst().orElseThrow().get("quantity").getAsInt());
        }
    }

    /** A shipped order: its options' "Tracking url" hands the carrier's tracking address to the browser. */
    @Test
    public void trackShipment() {
        try (AppDriver driver = orders()) {
            driver.tap(driver.find("177.50 SAR"));
            driver.settle(60_000);
            driver.tap(driver.find("Order options"));
            driver.settle(60_000);
            driver.tap(driver.find("Tracking url"));
            driver.settle(60_000);
            // getNextStartedActivity returns the next intent the current activity started, here
            // the browser view of the tracking address.
            android.content.Intent browser = org.robolectric.Shadows.shadowOf(driver.current()).getNextStartedActivity();
            assertEquals(android.content.Intent.ACTION_VIEW, browser.getAction());
            assertEquals(driver.server.rootUrl() + "track/SA4471902", browser.getDataString());
        }
    }

    /**
     * O5: an order placed without payment (#100906, due within two hours): its options' "Finish payment" opens the
     * order's payment page in the payment sheet; paid there, the page goes on to its thank-you page, the sheet closes
     * and the details, fetched again, show the order processing.
     */
    @Test
    public void finishPayment() throws Exception {
        try (AppDriver driver = orders()) {
            driver.tap(driver.find("109 SAR"));
            driver.settle(60_000);
            // #100906 (109 SAR) is the unpaid order, so its details show it as pending before
            // payment.
            assertNotNull(driver.find("Pending"));
            driver.tap(driver.find("Order options"));
            driver.settle(60_000);
            driver.tap(driver.find("Finish payment"));
            driver.settle(60_000);
            WebView page = (WebView) driver.find(view -> view instanceof WebView);
            assertNotNull(driver.screen(), page);
            // The payment sheet opens the order's own checkout page, not a cart's.
            assertEquals(driver.server.rootUrl() + "checkout/order-906", shadowOf(page).getLastLoadedUrl());

            // the page's "Pay", as the web view sends it
            HttpURLConnection paying = (HttpURLConnection) new URL(driver.server.rootUrl() + "checkout/order-906").openConnection();
            // The shadow web view only records the URL it is given, so the payment form's POST is
            // sent straight to the server.
            paying.setRequestMethod("POST");
            // getInputStream sends the request, and the reply page must confirm the payment.
            assertTrue(new String(paying.getInputStream().readAllBytes(), StandardCharsets.UTF_8).contains("Order #100906 was paid"));
            assertEquals("processing", order(driver, 906).get("status").getAsString());

            // Detail fetches are counted first, so the later check can show a new fetch happened
            // after the thank-you page.
            int fetched = (int) driver.server.received().stream().filter(line -> line.equals("GET /api/v1/orders/906")).count();
            // Calling the client's onPageStarted with the thank-you address plays out the web view
            // moving to that page.
            shadowOf(page).getWebViewClient().onPageStarted(page, driver.server.rootUrl() + "checkout/order-906/thankyou", null);
            driver.settle(60_000);
            // With no web view left on screen, the payment sheet has closed.
            assertNull(driver.find(view -> view instanceof WebView));
            assertTrue(driver.server.received().stream().filter(line -> line.equals("GET /api/v1/orders/906")).count() > fetched);
            assertNotNull(driver.screen(), driver.find("Processing"));
        }
    }

    /**
     * scrollTo brings the title into view, and the price is the first child of the title's parent,
     * so this depends on that row layout. A missing title fails with driver.screen() as the
     * message.
     */
    private static String priceOf(AppDriver driver, String title) {
        View row = driver.scrollTo(title);
        assertNotNull(driver.screen(), row);
        android.view.ViewGroup price = (android.view.ViewGroup) row.getParent();
        return ((TextView) price.getChildAt(0)).getText().toString();
    }

    /**
     * Scans the server's orders of the "shop" store by id. An unknown id fails with
     * NoSuchElementException.
     */
    private static JsonObject order(AppDriver driver, long id) {
        return driver.server.orders("shop").stream().filter(order -> order.get("id").getAsLong() == id).findFirst().orElseThrow();
    }
}
