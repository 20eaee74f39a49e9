/*
 * Drives a signed-in customer from the Gifts category to a bouquet, through both steps of its gift
 * sheet, and then checks what reached the test server and where the checkout sheet points. Each
 * tap that changes the screen or sends a request is followed by settle before the next lookup. The
 * server's request log is read as exact lines for the sheet's fetch and by prefix for the upload
 * and the gift post, whose JSON body is parsed.
 */
package com.aynmacom.com;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.webkit.WebView;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** G1: a product sent as a gift, through its two-step sheet, to the checkout of the gift's cart. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class GiftJobTest {

    /** A card of her own, a preset message, two bouquets; the receiver left empty is refused, then the gift's checkout sheet opens. */
    @Test
    public void giftSheetSendsTheGiftAndOpensItsCheckout() {
        try (AppDriver driver = AppDriver.openShop()) {
            driver.signIn("sara@example.com");
            driver.tap(driver.find(R.id.categories));
            driver.settle(60_000);
            for (String step : new String[] {"Gifts", "Flower bouquet"}) {
                driver.tap(driver.scrollTo(step));
                driver.settle(60_000);
            }
            // The picture placed here is the one later picked by its name, "card.png", in the
            // picture list.
            driver.placePicture("card.png");
            driver.tap(driver.find(R.id.icon));
            driver.settle(60_000);
            // Log entries are whole request lines, and contains needs an exact match, so this
            // fetch carries no query or body.
            assertTrue(driver.server.received().contains("GET /api/v1/products/401/buy-as-gift"));
            assertNotNull(driver.screen(), driver.find("Happy birthday!"));
            driver.tap(driver.find(R.id.list_layout));
            driver.settle(60_000);
            // Picking this message replaces the preset "Happy birthday!", and the posted text
            // checked below must be the picked one.
            driver.tap(driver.find("Congratulations!"));
            driver.settle(60_000);
            driver.tap(driver.find(R.id.icons));
            driver.settle(60_000);
            driver.tap(driver.find("card.png"));
            driver.settle(60_000);
            // The quantity of 2, checked in both the gift body and the cart item, rests on this
            // single tap.
            driver.tap(driver.scrollTo(R.id.btn_add));
            driver.tap(driver.find("Next step"));
            driver.settle(60_000);
            driver.tap(driver.find("Send gift"));
            driver.settle(60_000);
            // With the receiver's name left empty, the sheet stops at this toast.
            assertEquals("Incorrect receiver name", driver.toast());
            driver.type(driver.find(R.id.et_receiver_name), "Noura");
            // The mobile is typed without a country code, but the posted receiver mobile has
            // "+966" in front of it.
            driver.type(driver.find(R.id.et_mobile), "551234567");
            driver.tap(driver.find("Send gift"));
            driver.settle(60_000);

            List<String> received = driver.server.received();
            assertTrue(received.toString(), received.stream().anyMatch(request -> request.startsWith("POST /api/v1/products/buy-as-gift/image")));
            // The space after "buy-as-gift" keeps the upload, whose path goes on with "/image",
            // out of this match. If no line matches, the error lists the whole log.
            String request = received.stream().filter(sent -> sent.startsWith("POST /api/v1/products/401/buy-as-gift "))
                    .findFirst().orElseThrow(() -> new AssertionError(received));
            // The body is everything from the first '{' of the request line.
            JsonObject gift = JsonParser.parseString(request.substring(request.indexOf('{'))).getAsJsonObject();
            assertEquals("Congratulations!", gift.get("text").getAsString());
            // The sender name is never typed in the sheet, so it comes from the signed-in account.
            assertEquals("Sara Ali", gift.get("sender_name").getAsString());
            assertEquals("Noura", gift.getAsJsonObject("receiver").get("name").getAsString());
            assertEquals("+966551234567", gift.getAsJsonObject("receiver").get("mobile").getAsString());
            assertEquals(2, gift.get("quantity").getAsInt());
            assertTrue(gift.toString(), gift.get("image_url").getAsString().startsWith(driver.server.rootUrl() + "uploads/"));
            // The last window is the topmost one: the checkout sheet opened after sending.
            View sheet = driver.windows().get(driver.windows().size() - 1);
            String page = shadowOf((WebView) sheet.findViewById(R.id.web_view)).getLastLoadedUrl();
            assertTrue(page, page.startsWith(driver.server.rootUrl() + "checkout/"));
            // The cart id is the page's last path segment, so ".../checkout/57" gives 57. That
            // cart's first item must be the gifted product with its quantity.
            JsonObject item = driver.server.cartItems("shop", Long.parseLong(page.substring(page.lastIndexOf('/') + 1))).get(0);
            assertEquals(401L, item.get("productId").getAsLong());
            assertEquals(2, item.get("quantity").getAsInt());
        }
    }
}
