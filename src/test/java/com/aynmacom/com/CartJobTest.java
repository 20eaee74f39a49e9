package com.aynmacom.com;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;
import app.prefs.CartStorage;
import com.elmerio.model.webEvents.ElmerioWebEventWithData;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.gson.JsonObject;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

/** Jobs L3 and K1: a home card's "Add to cart" puts its product in the cart, and the Cart tab shows it with the total; the cart jobs K2, K3, K4, K5, K6 and K7, and M2 (the checkout page's location). */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class CartJobTest {

    @Test
    public void homeCardAddsToCartAndCartTabShowsIt() {
        try (AppDriver driver = AppDriver.openShop()) {
            assertEquals("MainActivity", driver.current().getClass().getSimpleName());

            // The first "Best sellers" card: bananas at 6.50 SAR.
            driver.tap(driver.find("Add to cart"));
            driver.settle(60_000);
            assertTrue(driver.server.received().toString(),
                    driver.server.received().stream().anyMatch(request -> request.matches("POST /api/v1/cart/\\d+/item/102/quick-add \\{\"quantity\":1}")));
            assertNotNull(ShadowToast.getLatestToast().getView().findViewById(R.id.tv_message));
            assertEquals("Added to your cart", ((TextView) ShadowToast.getLatestToast().getView().findViewById(R.id.tv_message)).getText().toString());

            driver.tap(driver.find(R.id.cart_nav));
            driver.settle(60_000);
            assertNotNull(driver.screen(), driver.find("Bananas 1 kg"));
            assertEquals("6.50 SAR", ((TextView) driver.find(R.id.tv_counter)).getText().toString());
        }
    }

    /** Two products in the cart, then the Cart tab: the Bananas counter from 1 to 2 (+), a typed 99 (past the stock of 60), a typed 3, then Bananas deleted. */
    @Test
    public void quantityAndRemoval() {
        try (AppDriver driver = AppDriver.openShop()) {
            fillCart(driver);
            long cartId = CartStorage.getInstance().getCart(driver.current()).getCartId();

            driver.tap(driver.find("+"));
            driver.settle(60_000);
            assertTrue(driver.server.received().contains("PUT /api/v1/cart/" + cartId + "/item/" + itemOf(driver, cartId, 102).get("id") + " {\"options\":[],\"quantity\":2}"));
            assertEquals("25.50 SAR", ((TextView) driver.find(R.id.tv_counter)).getText().toString());

            driver.type(driver.find(R.id.et_count), "99");
            driver.settle(60_000);
            assertEquals("Only 60 left in stock", driver.toast());
            assertEquals(2, itemOf(driver, cartId, 102).get("quantity").getAsInt());

            driver.type(driver.find(R.id.et_count), "3");
            driver.settle(60_000);
            assertEquals("32 SAR", ((TextView) driver.find(R.id.tv_counter)).getText().toString());
            assertEquals(3, itemOf(driver, cartId, 102).get("quantity").getAsInt());

            driver.tap(driver.scrollTo(R.id.btn_delete));
            driver.settle(60_000);
            assertEquals("The item was removed", driver.toast());
            List<JsonObject> items = driver.server.cartItems("shop", cartId);
            assertEquals(1, items.size());
            assertEquals(101, items.get(0).get("productId").getAsLong());
            assertEquals(null, driver.find("Bananas 1 kg"));
            assertEquals("12.50 SAR", ((TextView) driver.find(R.id.tv_counter)).getText().toString());
            assertEquals(1, ((BottomNavigationView) driver.find(R.id.bottom_navigation)).getBadge(R.id.cart_nav).getNumber());
        }
    }

    /** A cart of 51.50 SAR: an unknown coupon gets the stub's error, SAVE10 takes 10 % off and shows the coupon row, "Delete coupon" removes it. */
    @Test
    public void coupon() {
        try (AppDriver driver = AppDriver.openShop()) {
            fillCart(driver);
            long cartId = CartStorage.getInstance().getCart(driver.current()).getCartId();
            driver.type(driver.find(R.id.et_count), "6");
            driver.settle(60_000);
            assertEquals("Add 148.50 SAR more for free shipping", ((TextView) driver.find(R.id.tv_for_free_shipping)).getText().toString());

            driver.tap(driver.find("Coupon"));
            driver.settle(60_000);
            driver.type(driver.find(R.id.et_note), "NOPE");
            driver.tap(driver.find("Apply"));
            driver.settle(60_000);
            assertEquals("The coupon is not valid", driver.toast());
            assertEquals("51.50 SAR", ((TextView) driver.find(R.id.tv_counter)).getText().toString());

            driver.tap(driver.find("Coupon"));
            driver.settle(60_000);
            driver.type(driver.find(R.id.et_note), "SAVE10");
            driver.tap(driver.find("Apply"));
            driver.settle(60_000);
            assertEquals("The coupon was applied", driver.toast());
            assertTrue(driver.server.received().contains("POST /api/v1/cart/" + cartId + "/coupon {\"coupon\":\"SAVE10\"}"));
            assertEquals("46.35 SAR", ((TextView) driver.find(R.id.tv_counter)).getText().toString());
            assertEquals("Congratulations coupon %10.0", ((TextView) driver.find(R.id.tv_served_label)).getText().toString());

            driver.tap(driver.find("Delete coupon"));
            driver.settle(60_000);
            assertEquals("The coupon was removed", driver.toast());
            assertTrue(driver.server.received().contains("PUT /api/v1/cart/" + cartId + "/coupon"));
            assertEquals("51.50 SAR", ((TextView) driver.find(R.id.tv_counter)).getText().toString());
            assertEquals(null, driver.find(R.id.tv_served_label));
        }
    }

    /**
     * K6: Sara's "Complete order" checks the cart (`cart/{cart}/status`) and opens the checkout page in the payment sheet;
     * the page places the order, goes on to its thank-you page (the cart is cleared and a new one made) and sends
     * `mobile::order.placed` through the app's bridge: the order's details open. A guest's "Complete order" opens sign-in.
     */
    @Test
    public void checkoutAndPay() throws Exception {
        try (AppDriver driver = AppDriver.openShop()) {
            fillCart(driver);
            driver.tap(driver.find("Complete order"));
            driver.settle(60_000);
            assertEquals("AuthenticationActivity", driver.current().getClass().getSimpleName());
            driver.back();
            driver.settle(60_000);
            driver.tap(driver.find(R.id.shopping_feed));
            driver.settle(60_000);
            driver.signIn("sara@example.com");
            driver.tap(driver.find(R.id.cart_nav));
            driver.settle(60_000);
            long cartId = CartStorage.getInstance().getCart(driver.current()).getCartId();
            driver.tap(driver.find("Complete order"));
            driver.settle(60_000);
            assertTrue(driver.server.received().contains("GET /api/v1/cart/" + cartId + "/status?validate_cart=false"));
            WebView page = (WebView) driver.find(view -> view instanceof WebView);
            assertNotNull(driver.screen(), page);
            assertEquals(driver.server.rootUrl() + "checkout/" + cartId, shadowOf(page).getLastLoadedUrl());

            // the page's "Place order", as the web view sends it
            HttpURLConnection placing = (HttpURLConnection) new URL(driver.server.rootUrl() + "checkout/" + cartId).openConnection();
            placing.setRequestMethod("POST");
            String placed = new String(placing.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
            JsonObject order = driver.server.orders("shop").stream().filter(o -> o.has("cartId") && o.get("cartId").getAsLong() == cartId).findFirst().orElseThrow();
            assertTrue(placed, placed.contains("Order #" + order.get("referenceId") + " was placed"));

            shadowOf(page).getWebViewClient().onPageStarted(page, driver.server.rootUrl() + "checkout/" + cartId + "/thankyou", null);
            driver.settle(60_000);
            assertTrue(CartStorage.getInstance().getCart(driver.current()).getCartId() != cartId);
            ((ElmerioWebEventWithData) shadowOf(page).getJavascriptInterface("Android"))
                    .postMessage("mobile::order.placed", "{\"details\":{\"order_id\":" + order.get("id") + "}}");
            driver.settle(60_000);
            assertTrue(driver.server.received().contains("GET /api/v1/orders/" + order.get("id")));
            assertNotNull(driver.screen(), driver.find("#" + order.get("referenceId")));
            assertNotNull(driver.find("Pending"));
            assertNull(driver.find(view -> view instanceof WebView));
        }
    }

    /**
     * K7: the guest's cart is kept: signing in assigns it to Sara; the app started again checks the stored cart
     * (`cart/{cart}/status`) and the Cart tab still shows its bananas. Once that cart is ordered elsewhere (the store's
     * website), the next start finds it closed and makes a new, empty cart.
     */
    @Test
    public void cartKeptAcrossStarts() throws Exception {
        try (AppDriver driver = AppDriver.openShop()) {
            driver.tap(driver.find("Add to cart"));
            driver.settle(60_000);
            long cartId = CartStorage.getInstance().getCart(driver.current()).getCartId();
            driver.signIn("sara@example.com");
            assertTrue(driver.server.received().contains("GET /api/v1/cart/" + cartId + "/assign"));

            long checks = startAgain(driver);
            assertTrue(driver.server.received().stream().filter(line -> line.startsWith("GET /api/v1/cart/" + cartId + "/status")).count() > checks);
            assertEquals(cartId, (long) CartStorage.getInstance().getCart(driver.current()).getCartId());
            driver.tap(driver.find(R.id.cart_nav));
            driver.settle(60_000);
            assertNotNull(driver.screen(), driver.find("Bananas 1 kg"));
            assertEquals(1, ((BottomNavigationView) driver.find(R.id.bottom_navigation)).getBadge(R.id.cart_nav).getNumber());

            HttpURLConnection placing = (HttpURLConnection) new URL(driver.server.rootUrl() + "checkout/" + cartId).openConnection();
            placing.setRequestMethod("POST");
            assertTrue(new String(placing.getInputStream().readAllBytes(), StandardCharsets.UTF_8).contains("was placed"));
            startAgain(driver);
            long newCartId = CartStorage.getInstance().getCart(driver.current()).getCartId();
            assertTrue(newCartId != cartId);
            assertTrue(driver.server.cartItems("shop", newCartId).isEmpty());
            driver.tap(driver.find(R.id.cart_nav));
            driver.settle(60_000);
            assertNull(driver.screen(), driver.find("Bananas 1 kg"));
        }
    }

    /** K3: the cake's line in the cart gets a note (its note sheet), then its option sheet again: Candles added to the greeting card; both are kept on the line. */
    @Test
    public void editItem() {
        try (AppDriver driver = AppDriver.openShop()) {
            driver.tap(driver.scrollTo("Gifts"));
            driver.settle(60_000);
            driver.tap(driver.scrollTo("Birthday cake"));
            driver.settle(60_000);
            driver.tap(driver.find("Add to cart"));
            driver.settle(60_000);
            driver.tap(driver.find("Greeting card (3 SAR)"));
            driver.settle(60_000);
            driver.type(((View) driver.scrollTo("Name on the cake *").getParent()).findViewById(R.id.et_input_field), "Sara");
            driver.type(((View) driver.scrollTo("Card message *").getParent()).findViewById(R.id.et_input_field), "Happy birthday");
            driver.tap(driver.find(R.id.btn_action));
            driver.settle(60_000);
            driver.tap(driver.find(R.id.cart_nav));
            driver.settle(60_000);
            long cartId = CartStorage.getInstance().getCart(driver.current()).getCartId();
            long itemId = itemOf(driver, cartId, 203).get("id").getAsLong();

            driver.tap(driver.scrollTo("Add note"));
            driver.settle(60_000);
            driver.type(driver.find(R.id.note_input), "No nuts please");
            driver.tap(driver.find(R.id.save_button));
            driver.settle(60_000);
            assertEquals("No nuts please", itemOf(driver, cartId, 203).get("notes").getAsString());
            // later updates (one more, then one less) keep the texts the note's update sent
            driver.tap(driver.scrollTo(view -> view.getId() == R.id.btn_add));
            driver.settle(60_000);
            driver.tap(driver.scrollTo(view -> view.getId() == R.id.btn_sub));
            driver.settle(60_000);
            String options = itemOf(driver, cartId, 203).get("options").toString();
            assertTrue(options, options.contains("\"value\":\"Sara\""));

            driver.tap(driver.scrollTo("Quick edit"));
            driver.settle(60_000);
            assertEquals("83 SAR", ((TextView) driver.find(R.id.tv_total)).getText().toString());
            driver.tap(driver.find("Candles (5 SAR)"));
            driver.settle(60_000);
            assertEquals("88 SAR", ((TextView) driver.find(R.id.tv_total)).getText().toString());
            driver.tap(driver.find(R.id.btn_action));
            driver.settle(60_000);
            assertTrue(driver.server.received().toString(), driver.server.received().stream().anyMatch(request -> request.matches(
                    "PUT /api/v1/cart/" + cartId + "/item/" + itemId + " .*\\{\"id\":23,\"name\":\"Extras\",\"value\":\\[232,231].*\"notes\":\"No nuts please\".*")));
            assertEquals("The cart was updated", driver.toast());
            JsonObject item = itemOf(driver, cartId, 203);
            assertTrue(item.toString(), item.get("options").toString().contains("\"value\":[232,231]"));
            assertEquals("No nuts please", item.get("notes").getAsString());
            assertNotNull(driver.screen(), driver.scrollTo("88 SAR"));
        }
    }

    /** K4: the chef knife's line takes a file: "Add file" opens the upload sheet, its button sends the picked picture for the line, the sheet closes and the cart is fetched again. */
    @Test
    public void attachImageToItem() {
        try (AppDriver driver = AppDriver.openShop()) {
            driver.placePicture("engraving.png");
            driver.tap(driver.find(R.id.categories));
            driver.settle(60_000);
            for (String step : new String[] {"Home", "Kitchen", "Knives", "Chef knife", "Add to cart"}) {
                driver.tap(driver.scrollTo(step));
                driver.settle(60_000);
            }
            driver.tap(driver.find(R.id.cart_nav));
            driver.settle(60_000);
            long cartId = CartStorage.getInstance().getCart(driver.current()).getCartId();
            driver.tap(driver.scrollTo("Add file"));
            driver.settle(60_000);
            driver.tap(driver.find(R.id.add_image_layout));
            driver.settle(60_000);
            driver.tap(driver.find("engraving.png"));
            driver.settle(60_000);
            // the picked file waits for the sheet's button
            assertTrue(driver.server.received().stream().noneMatch(request -> request.endsWith("/image")));
            driver.tap(driver.find("Save"));
            driver.settle(60_000);
            assertTrue(driver.server.received().toString(), driver.server.received().contains("POST /api/v1/cart/" + cartId + "/image"));
            assertEquals("The file was attached", driver.toast());
            assertEquals(1, itemOf(driver, cartId, 301).getAsJsonArray("files").size());
            // the line's sheet now holds the file
            driver.tap(driver.scrollTo("Add file"));
            driver.settle(60_000);
            assertNotNull(driver.screen(), driver.find(R.id.iv_attachment));
            assertNull(driver.find(R.id.add_image_layout));
        }
    }

    /** M2: the checkout page asks for the customer's location; the map opens at the phone's fix and its confirmation goes back to the page. */
    @Test
    public void checkoutLocation() {
        try (AppDriver driver = AppDriver.openShop()) {
            driver.openCartWithFirstProduct("sara@example.com");
            driver.tap(driver.find("Complete order"));
            driver.settle(60_000);
            WebView page = (WebView) driver.find(view -> view instanceof WebView);
            driver.postWebEvent("mobile::checkout.location-resolving", "{\"details\":{\"is_support_location_places\":false}}");
            driver.settle(60_000);
            assertEquals(driver.screen(), "MapActivity", driver.current().getClass().getSimpleName());
            driver.tap(driver.find("Confirm address"));
            driver.settle(60_000);
            assertEquals("MainActivity", driver.current().getClass().getSimpleName());
            assertEquals("Elmerio.event.createAndDispatch('mobile::checkout.location-resolved', {'lat':24.7743,'lng':46.7386})",
                    shadowOf(page).getLastEvaluatedJavascript());
        }
    }

    /** Opens the app again from its launcher, as after the user closed it; returns the status checks made before. */
    private static long startAgain(AppDriver driver) {
        long checks = driver.server.received().stream().filter(line -> line.matches("GET /api/v1/cart/\\d+/status.*")).count();
        driver.launch(driver.current().getPackageManager().getLaunchIntentForPackage(driver.current().getPackageName())
                .addFlags(android.content.Intent.FLAG_ACTIVITY_NEW_TASK | android.content.Intent.FLAG_ACTIVITY_CLEAR_TASK));
        // the endpoint screen the start shows first
        driver.type(driver.find(R.id.et_base_url), driver.server.rootUrl().substring(0, driver.server.rootUrl().length() - 1));
        driver.type(driver.find(R.id.et_store_id), "shop");
        driver.tap(driver.find(R.id.btn_select_base_url));
        driver.settle(60_000);
        if (driver.find("Skip") != null) {
            driver.tap(driver.find("Skip"));
            driver.settle(60_000);
        }
        assertEquals(driver.screen(), "MainActivity", driver.current().getClass().getSimpleName());
        return checks;
    }

    /** Bananas from the first home card, Red apples from their details, then the Cart tab. */
    private static void fillCart(AppDriver driver) {
        driver.tap(driver.find("Add to cart"));
        driver.settle(60_000);
        driver.tap(driver.scrollTo("Red apples 1 kg"));
        driver.settle(60_000);
        driver.tap(driver.find("Add to cart"));
        driver.settle(60_000);
        driver.tap(driver.find(R.id.cart_nav));
        driver.settle(60_000);
        assertNotNull(driver.screen(), driver.find("Bananas 1 kg"));
        assertEquals("19 SAR", ((TextView) driver.find(R.id.tv_counter)).getText().toString());
    }

    private static JsonObject itemOf(AppDriver driver, long cartId, long productId) {
        return driver.server.cartItems("shop", cartId).stream().filter(item -> item.get("productId").getAsLong() == productId).findFirst().orElseThrow();
    }
}
