package com.aynmacom.com;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** Job Y1: the loyalty programme, Sara's balance, the ways to earn points. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class LoyaltyJobTest {

    @Test
    public void programShowsBalanceWaysAndPrizes() {
        try (AppDriver driver = AppDriver.openShop()) {
            driver.signIn("sara@example.com");
            driver.tap(driver.scrollTo("Loyalty program"));
            driver.settle(60_000);
            assertTrue(driver.server.received().contains("GET /api/v1/loyalty-system/program"));
            assertNotNull(driver.screen(), driver.find("You have 120 points"));
            assertNotNull(driver.screen(), driver.scrollTo("Rate an order"));

            driver.tap(driver.scrollTo("Share the store"));
            driver.settle(60_000);
            Intent chooser = driver.leftApp.get(driver.leftApp.size() - 1);
            Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
            assertTrue(share.getStringExtra(Intent.EXTRA_TEXT), share.getStringExtra(Intent.EXTRA_TEXT).endsWith("store/shop?ref=1"));
        }
    }
}
