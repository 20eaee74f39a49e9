/*
 * Tests open the restaurant app's navigation drawer as a guest and as a signed-in customer, follow
 * its entries, delete the account, and edit the profile's names, picture and mobile. The guest
 * test starts from RestaurantMenuJobsTest.openMenu, and the customer tests start from
 * RestaurantAddressJobsTest.signedInMenu. openEntry brings each step back to the menu before it
 * taps the next drawer entry. Results are checked on screen, in the server's request log, and in
 * the customer record the server keeps, looked up by app name and email.
 */
package com.aynmacom.com;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** Jobs RM5 and RM6: the restaurant's drawer, for a guest and for a customer, and the customer's profile. */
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
            // The currency and language rows are reached by scrolling, since they may lie below
            // the visible part of the 640dp-tall screen the class configures.
            assertNotNull(driver.scrollTo("Saudi riyal"));
            assertNotNull(driver.scrollTo("English"));
            driver.tap(driver.find("Login"));
            driver.settle(60_000);
            // For a guest, Login leaves the menu for the sign-in activity.
            assertEquals("AuthenticationActivity", driver.current().getClass().getSimpleName());
        }
    }

    /** Goes up to the menu (the drawer opens there) and opens the drawer's entry. */
    private static void openEntry(AppDriver driver, String entry) {
        // The up button shows only on screens opened from the drawer. On the menu itself this step
        // is skipped and the drawer opens directly.
        if (driver.find("Navigate up") != null) {
            driver.tap(driver.find("Navigate up"));
            driver.settle(60_000);
        }
        driver.tap(driver.find("Open navigation drawer"));
        driver.settle(60_000);
        driver.tap(driver.find(entry));
        driver.settle(60_000);
    }

    @Test
    public void customerDrawerOpensTheScreensAndDeletesTheAccount() {
        try (AppDriver driver = RestaurantAddressJobsTest.signedInMenu()) {
            driver.tap(driver.find("Open navigation drawer"));
            driver.settle(60_000);
            // Signed in, the drawer header shows the customer's name and offers Logout.
            assertNotNull(driver.screen(), driver.find("Faisal Omar"));
            assertNotNull(driver.find("Logout"));
            driver.tap(driver.find("Orders"));
            driver.settle(60_000);
            // The orders screen lists both of the customer's orders by number.
            assertNotNull(driver.screen(), driver.find("#100951"));
            assertNotNull(driver.find("#100950"));
            openEntry(driver, "Profile");
            assertNotNull(driver.screen(), driver.find("faisal@example.com"));
            openEntry(driver, "About us");
            // The page is checked by its request to the server, which fetches page 1, not by its
            // content.
            assertTrue(driver.server.received().stream().anyMatch(line -> line.startsWith("GET /api/v1/store/pages/1")));
            openEntry(driver, "Home");
            // Home returns to the menu and its categories.
            assertNotNull(driver.screen(), driver.find("Starters"));
            // the app's label is not the toolbar's title
            assertNull(driver.find("Shop"));

            openEntry(driver, "Delete customer");
            // Cancel must leave the server record in place, so the account is removed only after
            // Ok.
            driver.tap(driver.find("Cancel"));
            driver.settle(60_000);
            assertNotNull(driver.server.customer("restaurant", "faisal@example.com"));
            openEntry(driver, "Delete customer");
            driver.tap(driver.find("Ok"));
            driver.settle(60_000);
            assertTrue(driver.server.received().stream().anyMatch(line -> line.startsWith("POST /api/v1/customers/delete_account")));
            // After the delete post, the server no longer holds a record for that email.
            assertNull(driver.server.customer("restaurant", "faisal@example.com"));
        }
    }

    @Test
    public void restaurantProfileSavesTheNamesAndPicture() {
        try (AppDriver driver = RestaurantAddressJobsTest.signedInMenu()) {
            openEntry(driver, "Profile");
            assertNotNull(driver.screen(), driver.find("Omar"));
            driver.type(driver.find(R.id.edit_first_name), "Fahad");
            driver.type(driver.find(R.id.edit_second_name), "Saleh");
            // placePicture provides a picture file that the picker then lists by name for the tap
            // below.
            driver.placePicture("faisal.png");
            driver.tap(driver.find(R.id.image_change));
            driver.settle(60_000);
            driver.tap(driver.find("faisal.png"));
            driver.settle(60_000);
            // The toolbar save action sends the names and picture together.
            driver.tap(driver.find(R.id.menu_save));
            driver.settle(60_000);
            assertEquals("Your profile was saved", driver.toast());
            // The server stores the uploaded picture under an "uploads/" path. The next check
            // shows the app then loads it with a GET on that same path.
            String avatar = driver.server.customer("restaurant", "faisal@example.com").get("avatar").getAsString();
            assertTrue(avatar, avatar.startsWith("uploads/"));
            assertTrue(driver.server.received().toString(), driver.server.received().contains("GET /" + avatar));
            assertTrue(driver.server.received().stream().anyMatch(line -> line.startsWith("POST /api/v1/profile/update")));
            // The stored first and last names must match what was typed.
            assertEquals("Fahad", driver.server.customer("restaurant", "faisal@example.com").get("firstName").getAsString());
            assertEquals("Saleh", driver.server.customer("restaurant", "faisal@example.com").get("lastName").getAsString());
            assertNotNull(driver.screen(), driver.find("Saleh"));
        }
    }

    @Test
    public void restaurantProfileChangesTheMobileThroughTheCodeSheet() {
        try (AppDriver driver = RestaurantAddressJobsTest.signedInMenu()) {
            openEntry(driver, "Profile");
            // The change link opens the sheet where a new mobile number is entered and its code
            // sent.
            driver.tap(driver.find(R.id.label_change));
            driver.settle(60_000);
            driver.type(driver.find(R.id.et_mobile), "561234567");
            driver.tap(driver.find(R.id.action_view));
            driver.settle(60_000);
            String code = driver.server.lastCode("restaurant", "561234567");
            // A wrong code is built by changing only the first digit, to 9 or to 0 if it is
            // already 9, so it always differs from the real one. For example, 4821 becomes 9821,
            // and 9821 becomes 0821.
            driver.type(driver.find(R.id.pin_view), (code.charAt(0) == '9' ? "0" : "9") + code.substring(1));
            driver.settle(60_000);
            // The wrong code is refused. The real code is then typed into the same PIN view, so
            // the sheet stays open after the error.
            assertEquals("The code is wrong", driver.toast());
            driver.type(driver.find(R.id.pin_view), code);
            driver.settle(60_000);
            assertEquals("Saved", driver.toast());
            // The number is stored exactly as typed, with no prefix added.
            assertEquals("561234567", driver.server.customer("restaurant", "faisal@example.com").get("phone").getAsString());
            // The profile screen shows the new number once it is saved.
            assertNotNull(driver.screen(), driver.find("561234567"));
        }
    }
}
