package com.aynmacom.com;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import androidx.preference.PreferenceManager;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** Job RM2: the restaurant store opens on its menu, with the seed's categories as tabs. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class RestaurantStartTest {

    @Test
    public void restaurantStartsOnItsMenu() {
        // a returning customer who picked the seed's first branch on an earlier run: without one the menu sends
        // the user to the branch picker, and a first run wipes the preferences
        PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit()
                .putBoolean("is_first_time_140", false)
                .putString("get_current_branch", "{\"id\":1,\"name\":\"Olive Grill, King Fahd Road\",\"is_restaurant\":true}").commit();
        try (AppDriver driver = new AppDriver("restaurant")) {
            assertTrue(driver.start(60_000));
            assertEquals("MainRestaurantActivity", driver.current().getClass().getSimpleName());
            assertNotNull(driver.find("Starters"));
            assertNotNull(driver.find("Grills"));
        }
    }
}
