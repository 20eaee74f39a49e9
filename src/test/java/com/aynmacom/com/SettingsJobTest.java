package com.aynmacom.com;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The Settings hub and what it opens: U1, wishlist (F1, F2), pages (W1), links (W2), currency and language (U4, U5), ... */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class SettingsJobTest {

    private static AppDriver startShop() {
        AppDriver driver = new AppDriver("shop");
        assertTrue(driver.start(60_000));
        driver.tap(driver.find("Skip"));
        driver.settle(60_000);
        return driver;
    }

    /** The text of the first view with this id inside the card around this view. */
    private static String textInCard(View view, int id) {
        for (View card = view; card.getParent() instanceof ViewGroup; card = (View) card.getParent()) {
            TextView text = card.findViewById(id);
            if (text != null) return text.getText().toString();
        }
        return null;
    }

    /** U1: a guest's Settings (login, contact links, pages, currency, language, version), then the signed-in customer's menu. */
    @Test
    public void settingsHub() {
        try (AppDriver driver = startShop()) {
            driver.tap(driver.find(R.id.settings));
            driver.settle(60_000);
            assertNotNull(driver.screen(), driver.find("Login"));
            assertNull(driver.find("Profile"));
            for (String row : new String[] {"Contact us", "+966 11 000 0000", "WhatsApp", "hello@store.test", "Pages", "About us", "Returns", "Saudi riyal", "English", "Example Shop Version 3.3.10"}) {
                assertNotNull(row + "\n" + driver.screen(), driver.scrollTo(row));
            }
            assertTrue(driver.server.received().contains("GET /api/v1/store/about"));

            ((RecyclerView) driver.find(R.id.recycler_view)).scrollToPosition(0);
            driver.settle(60_000);
            driver.signIn("sara@example.com");
            // the customer's rows follow the fetched profile
            driver.settle(60_000);
            // the Wishlist and Notifications rows follow the tabs: the shop has a Wishlist tab and no Notifications tab
            assertNotNull(driver.screen(), driver.find("Personal profile"));
            assertNull(driver.find(view -> view.getId() == R.id.tv_name && "Wishlist".contentEquals(((TextView) view).getText())));
            for (String row : new String[] {"Personal profile", "Profile", "Orders", "Rating", "Notifications", "Loyalty program", "Logout", "Delete customer"}) {
                assertNotNull(row + "\n" + driver.screen(), driver.scrollTo(row));
            }
            assertTrue(driver.server.received().contains("GET /api/v1/auth/user"));
        }
    }

    /** As a user finds a product's card by its name: the view with this id in that card. */
    private static View inCard(AppDriver driver, String name, int id) {
        View title = driver.scrollTo(name);
        assertNotNull(name + "\n" + driver.screen(), title);
        for (View card = title; card.getParent() instanceof ViewGroup; card = (View) card.getParent()) {
            View found = card.findViewById(id);
            if (found != null) return found;
        }
        return null;
    }

    /** F2: a guest's heart opens sign-in; the customer's heart on a home card adds it to the wishlist, the heart on its details removes it. */
    @Test
    public void heartProducts() {
        try (AppDriver driver = startShop()) {
            driver.tap(driver.find(R.id.btn_like));
            driver.settle(60_000);
            assertEquals("AuthenticationActivity", driver.current().getClass().getSimpleName());
            driver.back();
            driver.settle(60_000);

            driver.signIn("sara@example.com");
            driver.tap(driver.find(R.id.shopping_feed));
            driver.settle(60_000);
            driver.tap(inCard(driver, "Bananas 1 kg", R.id.btn_like));
            driver.settle(60_000);
            assertTrue(driver.server.received().contains("POST /api/v1/products/favorites/102"));
            assertEquals("Add to wishlist", driver.toast());

            driver.tap(driver.find(R.id.wishlist_nav));
            driver.settle(60_000);
            assertNotNull(driver.server.received() + driver.screen(), driver.scrollTo("Bananas 1 kg"));
            driver.tap(driver.find("Bananas 1 kg"));
            driver.settle(60_000);
            driver.tap(driver.find(R.id.btn_like_product));
            driver.settle(60_000);
            assertTrue(driver.server.received().contains("DELETE /api/v1/products/favorites/102"));
        }
    }

    /** F1: a guest's wishlist offers login; the customer's lists the favourites, adds one to the cart and removes another. */
    @Test
    public void wishlist() {
        try (AppDriver driver = startShop()) {
            driver.tap(driver.find(R.id.wishlist_nav));
            driver.settle(60_000);
            driver.tap(driver.find("Login"));
            driver.settle(60_000);
            assertEquals("AuthenticationActivity", driver.current().getClass().getSimpleName());
            driver.back();
            driver.settle(60_000);

            driver.signIn("sara@example.com");
            driver.tap(driver.find(R.id.wishlist_nav));
            driver.settle(60_000);
            assertNotNull(driver.screen(), driver.scrollTo("Mango box"));
            driver.tap(inCard(driver, "Croissants, 4 pack", R.id.btn_add_to_cart));
            driver.settle(60_000);
            assertTrue(driver.server.received().toString(), driver.server.received().stream().anyMatch(r -> r.matches("POST /api/v1/cart/\\d+/item/202/quick-add.*")));

            driver.tap(inCard(driver, "Mango box", R.id.btn_like));
            driver.settle(60_000);
            assertTrue(driver.server.received().contains("DELETE /api/v1/products/favorites/103"));
            assertNull(driver.toast() + driver.screen(), driver.scrollTo("Mango box"));
            assertNotNull(driver.scrollTo("Croissants, 4 pack"));
        }
    }
}
