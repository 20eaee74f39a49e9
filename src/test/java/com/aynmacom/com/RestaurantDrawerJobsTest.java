package com.aynmacom.com;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** Job RM5: the restaurant's drawer, for a guest. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class RestaurantDrawerJobsTest {

    @Test
    public void guestDrawerListsTheStorePagesAndItsLoginOpensSignIn() {
        try (AppDriver driver = RestaurantMenuJobsTest.openMenu()) {
            driver.tap(driver.find("Open navigation drawer"));
            driver.settle(60_000);
            assertNotNull(driver.screen(), driver.find("Welcome, visitor"));
            assertNotNull(driver.find("Home"));
            // the store's pages, from store/about
            assertNotNull(driver.find("About us"));
            assertNotNull(driver.find("Returns"));
            assertNotNull(driver.find("Saudi riyal"));
            assertNotNull(driver.find("English"));
            driver.tap(driver.find("Login"));
            driver.settle(60_000);
            assertEquals("AuthenticationActivity", driver.current().getClass().getSimpleName());
        }
    }
}
