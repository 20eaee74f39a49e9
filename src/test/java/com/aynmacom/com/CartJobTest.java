package com.aynmacom.com;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

/** Jobs L3 and K1: a home card's "Add to cart" puts its product in the cart, and the Cart tab shows it with the total. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class CartJobTest {

    @Test
    public void homeCardAddsToCartAndCartTabShowsIt() {
        try (AppDriver driver = new AppDriver("shop")) {
            assertTrue(driver.start(60_000));
            driver.tap(driver.find("Skip"));
            driver.settle(60_000);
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
}
