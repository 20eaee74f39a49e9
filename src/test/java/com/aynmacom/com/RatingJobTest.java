/*
 * Robolectric tests drive the shop app through AppDriver to check which orders a signed-in
 * customer may still rate, then walk one order through the three rating steps: store, shipping and
 * products. Both tests sign in and open the list through openRatings, then check what the screen
 * shows and the request lines logged by the server the driver holds. Most request checks compare
 * whole logged lines, so any change in the app's JSON field order or number format breaks them.
 */
package com.aynmacom.com;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.widget.EditText;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** Jobs R1 and R2: the orders Sara may rate (her delivered orders not rated yet), and rating one. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class RatingJobTest {

    @Test
    public void ordersToRate() {
        // The driver is opened in try-with-resources so it is closed even when an assertion
        // throws.
        try (AppDriver driver = AppDriver.openShop()) {
            openRatings(driver);
            // received() is a collection here, so contains needs a logged line exactly equal to
            // this text; a query string or body on the request would fail the check.
            assertTrue(driver.server.received().contains("GET /api/v1/rating"));
            // screen() is the assertion message, so a failure prints what was on screen.
            assertNotNull(driver.screen(), driver.find("#100900"));
            assertNotNull(driver.find("#100901"));
            // delivered but rated already
            assertNull(driver.find("#100903"));
        }
    }

    @Test
    public void rateOrder() {
        try (AppDriver driver = AppDriver.openShop()) {
            openRatings(driver);
            driver.tap(driver.find("#100900"));
            driver.settle(60_000);
            assertTrue(driver.server.received().contains("GET /api/v1/rating/900"));
            // the store: stars and a comment
            driver.giveStars(4);
            // The comment box is found by its hint. getHint returns a CharSequence, and
            // contentEquals compares its characters whatever its concrete type.
            driver.type(driver.find(view -> view instanceof EditText && "Tell us about the store".contentEquals(((EditText) view).getHint())), "Fast and friendly");
            driver.tap(driver.find("Rate shipping"));
            driver.settle(60_000);
            // The stars go out as a float (4 becomes 4.0), next to the typed comment and the order
            // id.
            assertTrue(driver.server.received().contains("POST /api/v1/rating/store {\"rating\":4.0,\"comment\":\"Fast and friendly\",\"order_id\":900}"));
            assertEquals("Thank you for your rating", driver.toast());
            // the shipping company
            assertNotNull(driver.screen(), driver.find("Rate the delivery by Courier"));
            // The step counter reads 2 of 3, with products as the last step.
            assertNotNull(driver.find("2 / 3"));
            driver.giveStars(5);
            driver.tap(driver.find("Rate products"));
            driver.settle(60_000);
            // No comment was typed on this step, so an empty string is sent.
            assertTrue(driver.server.received().contains("POST /api/v1/rating/shipping {\"shipping_company_id\":1,\"rating\":5.0,\"comment\":\"\",\"order_id\":900}"));
            assertNotNull(driver.screen(), driver.find("3 / 3"));
            // each product: the second one left without stars is refused
            driver.giveStars(5);
            driver.tap(driver.scrollTo("Send ratings"));
            driver.settle(60_000);
            // Sending with one product still unrated shows a toast and must post nothing. The log
            // is searched as one joined string, so any line mentioning rating/products fails it.
            assertEquals("Please rate products", driver.toast());
            assertFalse(driver.server.received().toString().contains("rating/products"));
            driver.giveStars(3);
            driver.tap(driver.scrollTo("Send ratings"));
            driver.settle(60_000);
            // One post carries both products: 5 and 3 stars, ids 201 and 104, and
            // feedback_status_done 1. A failure prints the whole log.
            assertTrue(driver.server.received().toString(), driver.server.received().contains(
                    "POST /api/v1/rating/products {\"feedback_status_done\":1,\"order_id\":900,\"products\":[{\"rating\":5.0,\"comment\":\"\",\"product_id\":201},{\"rating\":3.0,\"comment\":\"\",\"product_id\":104}]}"));
            // The send button disappears once the products step succeeds.
            assertNull(driver.find("Send ratings"));
            // rated, the order leaves the list
            driver.back();
            driver.settle(60_000);
            assertNotNull(driver.screen(), driver.find("#100901"));
            assertNull(driver.find("#100900"));
        }
    }

    /** Sara signs in and opens Settings' "Rating". */
    private static void openRatings(AppDriver driver) {
        driver.signIn("sara@example.com");
        // the customer's rows follow the refreshed profile
        for (int tries = 0; tries < 3 && driver.find("Rating") == null; tries++) driver.settle(60_000);
        driver.tap(driver.scrollTo("Rating"));
        driver.settle(60_000);
    }
}
