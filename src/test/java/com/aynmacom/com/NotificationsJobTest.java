package com.aynmacom.com;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** Job N1: Sara's notification inbox, a tap opening what a notification is about and marking it seen. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class NotificationsJobTest {

    @Test
    public void inboxOpensOrderAndCampaignProduct() {
        try (AppDriver driver = AppDriver.openShop()) {
            driver.signIn("sara@example.com");
            driver.tap(driver.scrollTo("Notifications"));
            driver.settle(60_000);
            assertTrue(driver.server.received().contains("GET /api/v1/notifications?page=1"));
            assertNotNull(driver.screen(), driver.find("Order id #100904"));
            assertNotNull(driver.find("Your qus answered"));
            assertNotNull(driver.find("Order rated #100903"));

            driver.tap(driver.find("Order id #100904"));
            driver.settle(60_000);
            assertTrue(driver.server.received().contains("POST /api/v1/notifications?id=71"));
            assertTrue(driver.server.received().contains("GET /api/v1/orders/904"));
            assertNotNull(driver.screen(), driver.find("Processing"));

            driver.back();
            driver.settle(60_000);
            driver.tap(driver.find("Bananas on sale"));
            driver.settle(60_000);
            assertTrue(driver.server.received().contains("POST /api/v1/notifications?id=72"));
            assertNotNull(driver.screen(), driver.find("Bananas 1 kg"));
            assertNotNull(driver.find("Add to cart"));
        }
    }
}
