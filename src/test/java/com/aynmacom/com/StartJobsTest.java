package com.aynmacom.com;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** Jobs S4 and X3: the in-app update check on the shop's start, the tester's endpoint switch. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class StartJobsTest {

    @Test
    public void withoutAnUpdateTheShopStartGoesOnToItsHome() {
        try (AppDriver driver = new AppDriver("shop")) {
            assertTrue(driver.start(60_000));
            driver.tap(driver.find("Skip"));
            driver.settle(60_000);
            assertEquals("MainActivity", driver.current().getClass().getSimpleName());
            assertEquals(driver.screen(), 1, driver.windows().size());
            assertNotNull(driver.screen(), driver.find("Home"));
        }
    }

    @Test
    public void theTypedAddressAndStoreIdAreWhatTheAppAsks() {
        try (AppDriver driver = new AppDriver("closed")) {
            // A request without the typed store id would get the shop.
            driver.server.useStore("shop");
            assertTrue(driver.start(60_000));
            List<String> received = driver.server.received();
            assertTrue(received.toString(), received.stream().anyMatch(request -> request.startsWith("GET /api/v1/mobile-app/schema")));
            assertTrue(received.toString(), received.stream().allMatch(request -> request.contains(" /api/v1/") || request.contains(" /images/")));
            assertNotNull(driver.screen(), driver.find("Harbor Books is closed for stocktaking"));
        }
    }
}
