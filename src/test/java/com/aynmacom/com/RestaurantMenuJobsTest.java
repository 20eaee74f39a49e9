package com.aynmacom.com;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

import android.webkit.WebView;
import android.widget.TextView;
import com.google.gson.JsonObject;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** Jobs RM2, RM3, RM4 and Q2: the restaurant's menu (tabs, paged products, branch on top), its product sheet with the cart total bar, the cart and checkout from the bar, and its search. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class RestaurantMenuJobsTest {

    static AppDriver openMenu() {
        AppDriver driver = new AppDriver("restaurant");
        assertTrue(driver.start(60_000));
        driver.tap(driver.find(R.id.btn_details));
        driver.settle(60_000);
        assertEquals("MainRestaurantActivity", driver.current().getClass().getSimpleName());
        return driver;
    }

    private static boolean received(AppDriver driver, String request) {
        return driver.server.received().stream().anyMatch(line -> line.startsWith(request));
    }

    @Test
    public void menuShowsTheBranchAndPagesTheCategoryByTen() {
        try (AppDriver driver = openMenu()) {
            assertNotNull(driver.find("Pickup option - Olive Grill, King Fahd Road"));
            assertNotNull(driver.find("Grills"));
            assertNotNull(driver.find("Halloumi"));
            assertTrue(received(driver, "GET /api/v1/products/category/1?page=1&per_page=10"));
            assertTrue(!received(driver, "GET /api/v1/products/category/1?page=2"));
            // the eleventh starter comes with the second page, as the list is scrolled to its end
            assertNotNull(driver.screen(), driver.scrollTo("Hummus"));
            assertTrue(received(driver, "GET /api/v1/products/category/1?page=2&per_page=10"));
        }
    }

    @Test
    public void productSheetAddsUpToTheCustomersMaximumAndTheTotalBarFollows() {
        try (AppDriver driver = openMenu()) {
            driver.tap(driver.find("Halloumi"));
            driver.settle(60_000);
            assertNotNull(driver.find(R.id.btn_add_cart));
            driver.tap(driver.find("+"));
            driver.tap(driver.find("+"));
            assertEquals("3", ((TextView) driver.find(R.id.tv_count)).getText().toString());
            // Halloumi allows three per customer
            driver.tap(driver.find("+"));
            assertEquals("You cant increase quantity", driver.toast());
            assertEquals("3", ((TextView) driver.find(R.id.tv_count)).getText().toString());
            driver.tap(driver.find("Add to cart"));
            driver.settle(60_000);
            // the cart is the one the app was handed, whichever id the stand-in gave it
            String add = driver.server.received().stream().filter(line -> line.matches("POST /api/v1/cart/\\d+/item/531/add .*")).findFirst().orElse("");
            assertTrue(driver.server.received().toString(), add.endsWith(" {\"options\":[],\"quantity\":3}"));
            assertEquals("Added to your cart", driver.toast());
            List<JsonObject> items = driver.server.cartItems("restaurant", Long.parseLong(add.split("/")[4]));
            assertEquals(1, items.size());
            assertEquals(3, items.get(0).get("quantity").getAsInt());
            assertNotNull(driver.screen(), driver.find("57 SAR"));
            assertNotNull(driver.screen(), driver.find("1 products"));
            // the bar's "Cart" opens the cart
            driver.tap(driver.find("Cart"));
            driver.settle(60_000);
            assertNotNull(driver.screen(), driver.find("Halloumi"));
            assertEquals("57 SAR", ((TextView) driver.find(R.id.tv_counter)).getText().toString());
        }
    }

    @Test
    public void checkoutFromTheTotalBarOpensThePaymentAndAssignsTheBranch() {
        try (AppDriver driver = RestaurantAddressJobsTest.signedInMenu()) {
            driver.tap(driver.find("Halloumi"));
            driver.settle(60_000);
            driver.tap(driver.find("Add to cart"));
            driver.settle(60_000);
            driver.tap(driver.find("Checkout"));
            driver.settle(60_000);
            String status = driver.server.received().stream().filter(line -> line.matches("GET /api/v1/cart/\\d+/status.*")).reduce((a, b) -> b).orElse("");
            String cart = status.split("/")[4];
            WebView page = (WebView) driver.find(view -> view instanceof WebView);
            assertNotNull(driver.screen(), page);
            assertEquals(driver.server.rootUrl() + "checkout/" + cart, shadowOf(page).getLastLoadedUrl());
            // the paid checkout page goes on to the store's thank-you page
            shadowOf(page).getWebViewClient().onPageStarted(page, driver.server.rootUrl() + "checkout/" + cart + "/thankyou", null);
            driver.settle(60_000);
            // the menu posts the branch 1.5 s after it reloads the cart, from a background call that the first settle can end before
            driver.settle(60_000);
            // the paid cart is dropped and the branch is assigned to the cart the app starts next
            String assign = driver.server.received().stream().filter(line -> line.matches("POST /api/v1/cart/\\d+/assign-shipping .*")).findFirst().orElse("");
            assertTrue(driver.server.received().toString(), assign.contains("\"shipping_type\":\"branch\"") && assign.contains("\"branch_id\":1"));
        }
    }

    @Test
    public void menuSearchPagesByTenAndAResultOpensItsSheet() {
        try (AppDriver driver = openMenu()) {
            driver.tap(driver.find(R.id.menu_save));
            driver.settle(60_000);
            assertEquals("SearchActivity", driver.current().getClass().getSimpleName());
            driver.type(driver.find(R.id.et_search), "e");
            driver.settle(60_000);
            assertTrue(received(driver, "GET /api/v1/products/search?query=e&page=1&per_page=10"));
            // the sixteenth match comes with the second page
            assertNotNull(driver.screen(), driver.scrollTo("Hummus"));
            assertTrue(received(driver, "GET /api/v1/products/search?query=e&page=2&per_page=10"));
            driver.tap(driver.find("Hummus"));
            driver.settle(60_000);
            assertEquals("MainRestaurantActivity", driver.current().getClass().getSimpleName());
            assertTrue(received(driver, "GET /api/v1/products/501/details"));
            assertNotNull(driver.screen(), driver.find(R.id.btn_add_cart));
            assertNotNull(driver.find("14 SAR"));
        }
    }
}
