/*
 * Three tests drive the loyalty programme of the signed-in customer, who starts with 120 points.
 * They cover the programme screen and its share link, prizes exchanged from that screen, and a
 * prize exchanged and removed inside the cart. Checks read the server's request log, the latest
 * toast, on-screen text or the intents that left the app. The second test relies on its order of
 * steps: the refused 250-point prize leaves the balance whole, so the 100-point prize is accepted
 * and 20 points remain.
 */
package com.aynmacom.com;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** Jobs Y1, Y2 and Y3: the loyalty programme (Sara's balance, the ways to earn points), a prize redeemed for the cart and removed from it. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class LoyaltyJobTest {

    @Test
    public void programShowsBalanceWaysAndPrizes() {
        try (AppDriver driver = AppDriver.openShop()) {
            driver.signIn("sara@example.com");
            driver.tap(driver.scrollTo("Loyalty program"));
            driver.settle(60_000);
            // The log entry must match exactly, so the programme is fetched without a query.
            assertTrue(driver.server.received().contains("GET /api/v1/loyalty-system/program"));
            assertNotNull(driver.screen(), driver.find("You have 120 points"));
            assertNotNull(driver.screen(), driver.scrollTo("Rate an order"));

            driver.tap(driver.scrollTo("Share the store"));
            driver.settle(60_000);
            // leftApp keeps the intents handed outside the app. The last one is the share chooser,
            // which wraps the actual share intent under EXTRA_INTENT.
            Intent chooser = driver.leftApp.get(driver.leftApp.size() - 1);
            Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
            // Only the ending is checked, so the address before "store/shop" may be whatever the
            // server root makes it.
            assertTrue(share.getStringExtra(Intent.EXTRA_TEXT), share.getStringExtra(Intent.EXTRA_TEXT).endsWith("store/shop?ref=1"));
        }
    }

    /** 120 points: "40 SAR off" (250) is refused by the stand-in, "15 SAR off" (100) goes to the cart and 20 points are left. */
    @Test
    public void redeemPrizeFromProgram() {
        try (AppDriver driver = AppDriver.openShop()) {
            driver.signIn("sara@example.com");
            driver.tap(driver.scrollTo("Loyalty program"));
            driver.settle(60_000);
            driver.tap(driver.scrollTo("40 SAR off (250)"));
            driver.settle(60_000);
            // The dialog repeats the cost from the tapped label, here 250.
            assertNotNull(driver.screen(), driver.find("Are you sure to exchange (250) points For"));
            driver.tap(driver.find("Confirm"));
            driver.settle(60_000);
            // An exchange of 250 points against a balance of 120 is refused, and nothing is added.
            assertEquals("Not enough points", driver.toast());

            driver.tap(driver.scrollTo("15 SAR off (100)"));
            driver.settle(60_000);
            driver.tap(driver.find("Confirm"));
            driver.settle(60_000);
            assertEquals("The prize was added to your cart", driver.toast());
            // Any cart id matches \d+. The body must be exactly {"loyalty_prize_id":1}, with the
            // brace escaped for the regex.
            assertTrue(driver.server.received().stream().anyMatch(request -> request.matches("POST /api/v1/cart/\\d+/exchange_loyalty_point \\{\"loyalty_prize_id\":1}")));

            driver.tap(driver.find(R.id.cart_nav));
            driver.settle(60_000);
            assertNotNull(driver.screen(), driver.find("15 SAR off"));
            // The prize row in the cart shows its cost in points. The third test taps this same
            // label to remove the prize.
            assertNotNull(driver.find("100 points"));

            driver.tap(driver.find(R.id.settings));
            driver.settle(60_000);
            driver.back();
            driver.settle(60_000);
            // Leaving for Settings and coming back reopens the programme screen, so the balance
            // shown is the one after the exchange: 120 − 100 = 20.
            driver.tap(driver.scrollTo("Loyalty program"));
            driver.settle(60_000);
            assertNotNull(driver.screen(), driver.find("You have 20 points"));
            // Turning the phone while the exchange dialog shows closes it.
            driver.tap(driver.scrollTo("15 SAR off (100)"));
            driver.settle(60_000);
            // rotate recreates the screen, and the exchange dialog does not come back with it.
            driver.rotate();
            assertNull(driver.screen(), driver.find("Confirm"));
        }
    }

    /** Bananas in the cart: its "exchange now" opens the prizes sheet, "15 SAR off" is taken, then its row's button takes it off again. */
    @Test
    public void redeemInCartAndRemovePrize() {
        try (AppDriver driver = AppDriver.openShop()) {
            // The test starts with one product already in the cart, whose total later reads 6.50
            // SAR.
            driver.openCartWithFirstProduct("sara@example.com");
            driver.tap(driver.find("Cart point exchange now"));
            driver.settle(60_000);
            driver.tap(driver.find("15 SAR off (100)"));
            driver.settle(60_000);
            driver.tap(driver.find("Confirm"));
            driver.settle(60_000);
            assertNotNull(driver.screen(), driver.find("15 SAR off"));
            // The 15 SAR prize is more than the 6.50 SAR total, and the counter shows 0 SAR
            // instead of a negative amount.
            assertEquals("0 SAR", ((TextView) driver.find(R.id.tv_counter)).getText().toString());

            driver.tap(driver.find("100 points"));
            driver.settle(60_000);
            // Removal uses PUT on the same path, with the same body as the POST that added the
            // prize.
            assertTrue(driver.server.received().stream().anyMatch(request -> request.matches("PUT /api/v1/cart/\\d+/exchange_loyalty_point \\{\"loyalty_prize_id\":1}")));
            assertEquals("The prize was removed", driver.toast());
            assertNull(driver.screen(), driver.find("15 SAR off"));
            // Once the prize is gone, the total is back to the product's 6.50 SAR.
            assertEquals("6.50 SAR", ((TextView) driver.find(R.id.tv_counter)).getText().toString());
        }
    }
}
