package com.aynmacom.com;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import androidx.preference.PreferenceManager;
import java.time.Clock;
import java.time.Instant;
import java.time.ZoneOffset;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * Jobs RM1 and RM2: a first run of the restaurant store asks for a branch; the picked one is stored and the menu opens
 * for it, with the seed's categories as tabs. RM7: a branch's card opens its details sheet.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class RestaurantStartTest {
    /** A Monday at 09:00 in Riyadh: King Fahd Road (11:00-23:59) is closed, Tahlia Street (00:00-23:59) open. */
    private static final Clock BEFORE_ELEVEN = Clock.fixed(Instant.parse("2026-12-14T06:00:00Z"), ZoneOffset.UTC);

    @Test
    public void restaurantStartsOnItsMenuForThePickedBranch() {
        try (AppDriver driver = new AppDriver("restaurant")) {
            driver.server.setClock(BEFORE_ELEVEN);
            assertTrue(driver.start(60_000));
            assertEquals("BranchesActivity", driver.current().getClass().getSimpleName());
            assertNotNull(driver.find("Olive Grill, Tahlia Street"));
            assertNotNull(driver.screen(), driver.find("Working time 11:00 - 23:59"));
            driver.tap(driver.find(R.id.btn_details));
            driver.settle(60_000);
            assertEquals("MainRestaurantActivity", driver.current().getClass().getSimpleName());
            assertNotNull(driver.find("Pickup option - Olive Grill, King Fahd Road"));
            assertNotNull(driver.find("Starters"));
            assertNotNull(driver.find("Grills"));
            // the store's own tabs: Offers (it has a product on sale), no Brands (it has none)
            assertNull(driver.find("Brands"));
            driver.tap(driver.find("Offers"));
            driver.settle(60_000);
            assertTrue(driver.server.received().contains("GET /api/v1/products/offers?page=1&per_page=10"));
            assertNotNull(driver.screen(), driver.find("Fattoush"));
            assertTrue(PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication())
                    .getString("get_current_branch", "").contains("King Fahd Road"));
        }
    }

    @Test
    public void branchCardOpensItsDetailsWithHoursAndContacts() {
        try (AppDriver driver = new AppDriver("restaurant")) {
            driver.server.setClock(BEFORE_ELEVEN);
            assertTrue(driver.start(60_000));
            driver.tap(driver.find("Processing time 30 min"));
            driver.settle(60_000);
            assertNotNull(driver.screen(), driver.find("Working hours"));
            assertNotNull(driver.find("Monday"));
            assertNotNull(driver.find("Tuesday"));
            driver.tap(driver.find("966500000002"));
            driver.settle(60_000);
            driver.tap(driver.find(view -> view.getId() == R.id.tv_phone));
            driver.settle(60_000);
            assertEquals("https://api.whatsapp.com/send?phone=966500000002", driver.leftApp.get(0).getDataString());
            assertEquals("tel:+966120000002", driver.leftApp.get(1).getDataString());
            // still on the branch picker: the card only shows the branch
            assertEquals("BranchesActivity", driver.current().getClass().getSimpleName());
        }
    }
}
