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
import org.robolectric.shadows.ShadowLog;

/** The Settings hub and what it opens: U1, wishlist (F1, F2), pages (W1), links (W2), currency and language (U4, U5), ... */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class SettingsJobTest {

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
        try (AppDriver driver = AppDriver.openShop()) {
            driver.tap(driver.find(R.id.settings));
            driver.settle(60_000);
            assertNotNull(driver.screen(), driver.find("Login"));
            assertNull(driver.find("Profile"));
            // shown again, the kept list gets no second item decoration that would move the rows
            int[] first = new int[2];
            int[] again = new int[2];
            driver.find("Contact us").getLocationOnScreen(first);
            driver.lookAtSettingsAgain();
            driver.find("Contact us").getLocationOnScreen(again);
            assertEquals(first[1], again[1]);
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
        try (AppDriver driver = AppDriver.openShop()) {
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
        try (AppDriver driver = AppDriver.openShop()) {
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
    /** What the web view shows: the data or URL it was last given. */
    private static String webContent(View view) {
        org.robolectric.shadows.ShadowWebView web = org.robolectric.Shadows.shadowOf((android.webkit.WebView) view);
        if (web.getLastLoadDataWithBaseURL() != null) return web.getLastLoadDataWithBaseURL().data;
        if (web.getLastLoadData() != null) return web.getLastLoadData().data;
        return web.getLastLoadedUrl();
    }

    /** W1: a page from Settings shows its HTML and comments; an empty comment is not posted as a comment; the customer's comment shows. */
    @Test
    public void storePage() {
        try (AppDriver driver = AppDriver.openShop()) {
            driver.signIn("sara@example.com");
            driver.settle(60_000);
            driver.tap(driver.scrollTo("About us"));
            driver.settle(60_000);
            assertTrue(driver.server.received().contains("GET /api/v1/store/pages/about-us"));
            assertTrue(driver.server.received().toString(), driver.server.received().stream().anyMatch(r -> r.startsWith("GET /api/v1/store/pages/about-us/comments")));
            // the web view draws nothing here: what it was given
            String html = webContent(driver.current().findViewById(R.id.web_view));
            assertTrue(html, html.contains("A family business since 1998."));
            assertNotNull(driver.screen(), driver.scrollTo("Lovely story."));

            // an empty comment: the stand-in refuses it, and the page fetches its comments again only after an accepted one
            java.util.function.LongSupplier commentLoads = () -> driver.server.received().stream().filter(r -> r.startsWith("GET /api/v1/store/pages/about-us/comments")).count();
            long loaded = commentLoads.getAsLong();
            View send = driver.current().findViewById(R.id.email_text);
            send.requestRectangleOnScreen(new android.graphics.Rect(0, 0, send.getWidth(), send.getHeight()), true);
            driver.settle(60_000);
            driver.tap(driver.find(R.id.email_text));
            driver.settle(60_000);
            assertTrue(driver.server.received().toString(), driver.server.received().stream().anyMatch(r -> r.startsWith("POST /api/v1/store/pages/about-us/comments")));
            assertEquals(loaded, commentLoads.getAsLong());

            driver.type(driver.find(R.id.phone_input), "Great shop!");
            driver.tap(driver.find(R.id.email_text));
            driver.settle(60_000);
            assertTrue(driver.server.received().toString(), driver.server.received().stream().anyMatch(r -> r.startsWith("POST /api/v1/store/pages/about-us/comments") && r.contains("Great shop!")));
            assertNotNull(driver.screen(), driver.scrollTo("Great shop!"));
            assertNotNull(driver.screen(), driver.scrollTo("Lovely story."));
        }
    }

    /** W2: the store's phone, WhatsApp, e-mail and Instagram rows open the dialer, WhatsApp, mail and the browser. */
    @Test
    public void externalLinks() {
        try (AppDriver driver = AppDriver.openShop()) {
            driver.tap(driver.find(R.id.settings));
            driver.settle(60_000);
            String[][] links = {{"+966 11 000 0000", "tel:+966110000000"}, {"WhatsApp", "https://wa.me/966500000000"},
                    {"hello@store.test", "mailto:hello@store.test"}, {"Instagram", "https://www.instagram.com/examplestore"}};
            for (String[] link : links) {
                // a user's next tap comes more than the rows' two seconds of ignored taps later
                app.ui.listeners2.DebouncedClickListener.Companion.setLastClickTime(0L);
                driver.tap(driver.scrollTo(link[0]));
                driver.settle(60_000);
                android.content.Intent opened = driver.leftApp.get(driver.leftApp.size() - 1);
                assertEquals(android.content.Intent.ACTION_VIEW, opened.getAction());
                assertEquals(link[1], opened.getDataString());
            }
        }
    }
    /** U5: picking US dollar in Settings restarts the app, and the home's prices come back in dollars. */
    @Test
    public void changeCurrency() {
        try (AppDriver driver = AppDriver.openShop()) {
            assertEquals("6.50 SAR", ((TextView) inCard(driver, "Bananas 1 kg", R.id.tv_price)).getText().toString());
            driver.tap(driver.find(R.id.settings));
            driver.settle(60_000);
            driver.scrollTo("Saudi riyal");
            android.widget.Spinner currencies = (android.widget.Spinner) driver.find(view -> view instanceof android.widget.Spinner
                    && view.getParent() instanceof com.elmerio.controller.fragments.main.settings.settingsView.extensionView.itemCurrencyView.RestaurantCurrencyView);
            // as the user picks the second entry of the drop-down
            currencies.setSelection(1);
            driver.settle(60_000);
            if (driver.find("Skip") != null) {
                driver.tap(driver.find("Skip"));
                driver.settle(60_000);
            }
            assertEquals("MainActivity", driver.current().getClass().getSimpleName());
            assertEquals("1.76 USD", ((TextView) inCard(driver, "Bananas 1 kg", R.id.tv_price)).getText().toString());
        }
    }
    /** U4: picking Arabic fetches its words, tells the server, and the app starts again in Arabic, right to left. */
    @Test
    public void changeLanguage() {
        try (AppDriver driver = AppDriver.openShop()) {
            driver.tap(driver.find(R.id.settings));
            driver.settle(60_000);
            driver.scrollTo("English");
            android.widget.Spinner languages = (android.widget.Spinner) driver.find(view -> view instanceof android.widget.Spinner
                    && view.getParent() instanceof com.elmerio.controller.fragments.main.settings.settingsView.extensionView.itemLanguageView.ItemLanguageView);
            // as the user picks the second entry of the drop-down
            languages.setSelection(1);
            driver.settle(60_000);
            assertTrue(driver.server.received().contains("GET /api/v1/translations/ar.json"));
            assertTrue(driver.server.received().toString(), driver.server.received().stream().anyMatch(r -> r.startsWith("PATCH /api/v1/customers/languages/ar")));
            // the app starts again from its intro
            if (driver.find("Skip") != null) {
                driver.tap(driver.find("Skip"));
                driver.settle(60_000);
            }
            assertNotNull(driver.current().getWindow().getDecorView().getLayoutDirection() + driver.screen(), driver.scrollTo("\u0627\u0644\u0631\u0626\u064a\u0633\u064a\u0629"));
            assertEquals(View.LAYOUT_DIRECTION_RTL, driver.current().getWindow().getDecorView().getLayoutDirection());
        }
    }

    /** U6: the rate-us row runs the Play in-app review (the stand-in logs each launch). */
    @Test
    public void rateApp() {
        try (AppDriver driver = AppDriver.openShop()) {
            driver.tap(driver.find(R.id.settings));
            driver.settle(60_000);
            driver.tap(driver.scrollTo("Rate us"));
            driver.settle(60_000);
            assertEquals(1, ShadowLog.getLogsForTag("ReviewManager").stream().filter(log -> log.msg.equals("review flow launched from MainActivity")).count());
        }
    }

    /** U9: with the schema's Zendesk and Intercom settings the SDK stand-ins are set up, and the help button opens a new Zendesk request. */
    @Test
    public void supportButton() {
        try (AppDriver driver = AppDriver.openShop()) {
            assertTrue(ShadowLog.getLogsForTag("Intercom").stream().anyMatch(log -> log.msg.equals("initialize android_sdk-shop, app ic-shop")));
            assertTrue(ShadowLog.getLogsForTag("Zendesk").stream().anyMatch(log -> log.msg.equals("init https://shop-store.zendesk.com, app zd-app-shop, client mobile_sdk_client_shop")));
            driver.tap(driver.find(R.id.btn_zendesk));
            driver.settle(60_000);
            assertEquals("zendesk.support.request.CREATE_REQUEST", driver.leftApp.get(driver.leftApp.size() - 1).getAction());
        }
    }
}
