package com.aynmacom.com;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** Job P1: a product tapped on the shop's home opens its details, fetched from the store, with the seed's name and price. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class ProductDetailsJobTest {

    @Test
    public void tappedHomeProductShowsItsDetails() {
        try (AppDriver driver = new AppDriver("shop")) {
            assertTrue(driver.start(60_000));
            driver.tap(driver.find("Skip"));
            driver.settle(60_000);
            assertEquals("MainActivity", driver.current().getClass().getSimpleName());
            // The finger lands on the card's name, scrolled into sight; the card takes the tap.
            driver.tap(driver.scrollTo("Red apples 1 kg"));
            driver.settle(60_000);
            assertTrue(driver.server.received().toString(), driver.server.received().contains("GET /api/v1/products/101/details"));
            assertNotNull(driver.screen(), driver.find("Red apples 1 kg"));
            assertNotNull(driver.screen(), driver.find("12.50 SAR"));
            assertNotNull(driver.screen(), driver.find("Add to cart"));
        }
    }
}
