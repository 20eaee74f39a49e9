package com.aynmacom.com;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** Job R1: the orders Sara may rate (her delivered orders not rated yet). */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class RatingJobTest {

    @Test
    public void ordersToRate() {
        try (AppDriver driver = AppDriver.openShop()) {
            driver.signIn("sara@example.com");
            // the customer's rows follow the refreshed profile
            for (int tries = 0; tries < 3 && driver.find("Rating") == null; tries++) driver.settle(60_000);
            driver.tap(driver.scrollTo("Rating"));
            driver.settle(60_000);
            assertTrue(driver.server.received().contains("GET /api/v1/rating"));
            assertNotNull(driver.screen(), driver.find("#100900"));
            assertNotNull(driver.find("#100901"));
            // delivered but rated already
            assertNull(driver.find("#100903"));
        }
    }
}
