package com.aynmacom.com;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** Launch jobs S1-S4 and X3: the tester's endpoint screen, the splash's bootstrap, the first-run intro, the update check, the shop's home. */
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
            // S4: the update check answers "no update", so no prompt stands over the home.
            assertEquals(1, driver.windows().size());
        }
    }

    /**
     * Jobs S3 and X3: a store the schema marks as under maintenance shows the notice instead of the shop; the
     * store is the one typed on the endpoint screen, and every request goes to the typed address.
     */
    @Test
    public void closedStoreShowsItsMaintenanceNotice() {
        try (AppDriver driver = new AppDriver("closed")) {
            // A request without the typed store id would get the shop.
            driver.server.useStore("shop");
            assertTrue(driver.start(60_000));
            List<String> received = driver.server.received();
            assertTrue(received.toString(), received.stream().allMatch(request -> request.contains(" /api/v1/") || request.contains(" /images/")));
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
