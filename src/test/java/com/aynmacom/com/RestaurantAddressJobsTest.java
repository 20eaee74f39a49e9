/*
 * Tests drive the branch picker's delivery tab for a signed-in customer: deleting an address from
 * its row menu, and adding, rejecting, renaming and reopening one through the map form and its
 * name sheet. signedInMenu and openAddresses build the starting state. The drawer and menu test
 * classes reuse signedInMenu, so changing its sign-in steps changes their setup too. Each test
 * checks both the visible rows and the request lines the server logged.
 */
package com.aynmacom.com;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.view.View;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** Jobs M1 and M3: a signed-in customer's addresses in the branch picker's delivery tab, adding, editing and deleting one. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class RestaurantAddressJobsTest {

    /** Signs Faisal in from the menu's drawer; the menu shows again. */
    static AppDriver signedInMenu() {
        // Sign-in starts from the guest menu that RestaurantMenuJobsTest.openMenu opens.
        AppDriver driver = RestaurantMenuJobsTest.openMenu();
        driver.tap(driver.find("Open navigation drawer"));
        driver.settle(60_000);
        driver.tap(driver.find("Login"));
        driver.settle(60_000);
        driver.tap(driver.find("Email"));
        driver.settle(60_000);
        driver.type(driver.find(R.id.email_edit_text), "faisal@example.com");
        // The continue button is matched by its widget class, not by its text.
        driver.tap(driver.find(view -> view instanceof com.elmerio.widgets.ElmerioButtonView));
        driver.settle(60_000);
        // The PIN is the code the server last issued for this app and email, so the test needs no
        // fixed code.
        driver.type(driver.find(R.id.pin_view), driver.server.lastCode("restaurant", "faisal@example.com"));
        driver.settle(60_000);
        // Sign-in must end back on the menu activity. screen() is printed if it does not.
        assertEquals(driver.screen(), "MainRestaurantActivity", driver.current().getClass().getSimpleName());
        return driver;
    }

    /** Signs Faisal in and opens the branch picker's delivery tab. */
    static AppDriver openAddresses() {
        AppDriver driver = signedInMenu();
        // The branch banner on the menu opens the branch picker.
        driver.tap(driver.find("Pickup option - Olive Grill, King Fahd Road"));
        driver.settle(60_000);
        assertEquals("BranchesActivity", driver.current().getClass().getSimpleName());
        // The addresses live in the delivery tab, not the default one.
        driver.tap(driver.find(R.id.frag_delivery));
        driver.settle(60_000);
        return driver;
    }

    @Test
    public void deletingAnAddressTakesItOffTheDeliveryList() {
        try (AppDriver driver = openAddresses()) {
            assertNotNull(driver.screen(), driver.find("Al Yasmin, Riyadh"));
            View office = driver.find("Al Olaya, Riyadh");
            assertNotNull(office);
            View row = office;
            while (!(row instanceof app.address.view.BranchRestaurantCell)) row = (View) row.getParent();
            driver.tap(row.findViewById(R.id.btn_options));
            driver.settle(60_000);
            driver.tap(driver.find("Delete"));
            driver.settle(60_000);
            // startsWith accepts any body after the path. Id 32 is the same one the edit test
            // later updates for the Office row.
            assertTrue(driver.server.received().stream().anyMatch(line -> line.startsWith("DELETE /api/v1/address/32")));
            // Only the deleted row goes; the other address must stay listed.
            assertNull(driver.screen(), driver.find("Al Olaya, Riyadh"));
            assertNotNull(driver.find("Al Yasmin, Riyadh"));
        }
    }

    /** Names the location in the map form's name sheet and confirms it. */
    private static void saveLocationAs(AppDriver driver, String name) {
        // Taps confirm on the map, fills the name sheet and confirms it. An empty name exercises
        // the required-name check.
        driver.tap(driver.find("Confirm address"));
        driver.settle(60_000);
        driver.type(driver.find(R.id.name_input), name);
        driver.tap(driver.find(R.id.confirm_button));
        driver.settle(60_000);
    }

    @Test
    public void addingAndEditingAnAddressOnTheMap() {
        try (AppDriver driver = openAddresses()) {
            driver.tap(driver.find("Add new address"));
            driver.settle(60_000);
            // the camera goes to the phone's location, which the marker and the request take
            saveLocationAs(driver, "Gym");
            // The body is matched by substrings, so the order of its JSON fields does not matter
            // here.
            assertTrue(driver.server.received().stream().anyMatch(line -> line.startsWith("POST /api/v1/address/location ")
                    && line.contains("\"name\":\"Gym\"") && line.contains("\"lat\":24.7743")));
            assertNotNull(driver.screen(), driver.find("Gym"));
            assertNotNull(driver.find("Home"));

            // Tapping an existing row opens the map form to edit that address.
            driver.tap(driver.find("Office"));
            driver.settle(60_000);
            // An empty name is refused with a toast. The test then repeats the whole
            // confirm-and-name sequence with a real name.
            saveLocationAs(driver, "");
            assertEquals("The name is required", driver.toast());
            saveLocationAs(driver, "Work");
            // The update goes to id 32 and still carries that address's own latitude, 24.6911, so
            // only the name changes.
            assertTrue(driver.server.received().stream().anyMatch(line -> line.startsWith("PUT /api/v1/address/location/32")
                    && line.contains("\"name\":\"Work\"") && line.contains("\"lat\":24.6911")));
            assertNotNull(driver.screen(), driver.find("Work"));
            // Renaming replaces the row instead of adding a second one.
            assertNull(driver.find("Office"));
            // Turning the phone while the name sheet shows closes it.
            driver.tap(driver.find("Work"));
            driver.settle(60_000);
            driver.tap(driver.find("Confirm address"));
            driver.settle(60_000);
            driver.rotate();
            // The name field must be gone after the rotation.
            assertNull(driver.screen(), driver.find(R.id.name_input));
        }
    }
}
