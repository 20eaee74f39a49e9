package com.aynmacom.com;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** Jobs S1 and S2: the tester's endpoint screen, the splash's bootstrap, the first-run intro, the shop's home. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class LaunchJobsTest {

    @Test
    public void shopStartsThroughTheIntroToItsHome() {
        try (AppDriver driver = new AppDriver("shop")) {
            assertTrue(driver.start(60_000));
            assertTrue(driver.server.received().toString(), driver.server.received().toString().contains("/mobile-app/schema"));
            assertEquals("IntroImagesActivity", driver.current().getClass().getSimpleName());
            assertNotNull(driver.find("Skip"));
            driver.tap(driver.find("Skip"));
            driver.settle(60_000);
            assertEquals("MainActivity", driver.current().getClass().getSimpleName());
            assertNotNull(driver.find("Free delivery"));
            assertNotNull(driver.find("Best sellers"));
        }
    }

    /** Job S3: a store the schema marks as under maintenance shows the maintenance notice instead of the shop. */
    @Test
    public void closedStoreShowsItsMaintenanceNotice() {
        try (AppDriver driver = new AppDriver("closed")) {
            assertTrue(driver.start(60_000));
            if (driver.find("Skip") != null) {
                driver.tap(driver.find("Skip"));
                driver.settle(60_000);
            }
            assertEquals("MainActivity", driver.current().getClass().getSimpleName());
            assertNotNull(driver.find("Harbor Books is closed for stocktaking"));
            assertNull(driver.find("Best sellers"));
        }
    }
}
