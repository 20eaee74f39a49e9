/*
 * Robolectric tests drive the shop app through AppDriver against the driver's store server and
 * check its catalogue screens: listings and sorting, brands, search, categories, the home's
 * components, web and campaign links, the home video, code scanning and the ad bar. Each test
 * opens a fresh shop in a try-with-resources block, so the driver is closed even when an assertion
 * fails. After every tap, typed text or launched link the test calls settle(60_000) before it
 * looks at the screen or at the server's log. Most checks read that log, the list of request lines
 * the server received, and the view tree the app shows. Private helpers collect views by id,
 * launch shop URLs, call the server's API directly, drag a pull-to-refresh gesture and find the
 * home slider's visible photo.
 */
package com.aynmacom.com;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;
import androidx.preference.PreferenceManager;
import app.brands.BrandImageView;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.util.ReflectionHelpers;

/** Jobs L2, B1, B2, Q1, C2, L1, H1: sort sheet and layout toggle, brands and a brand's page, search, sub-categories, listings, the home and its category bar (H2), web links (Z1), campaign links (Z2), the home video (H3), the latest listing's paging and refresh (L1), scanning a code (X1), the ad bar (Z3). */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class CatalogueJobTest {

    /**
     * Sorts the Bakery listing by price, switches it to rows and checks that the choice is stored,
     * then rotates the screen while the sort sheet shows.
     */
    @Test
    public void sortSheetSortsTheListAndTheLayoutToggleIsKept() {
        try (AppDriver driver = AppDriver.openShop()) {
            driver.tap(driver.find("Bakery"));
            driver.settle(60_000);
            // The first title before sorting is the croissants, and after the price sort it is the
            // sourdough loaf, so the list was loaded again in the new order and not only
            // requested.
            assertEquals("Croissants, 4 pack", firstProduct(driver));
            driver.tap(driver.find("Sorting"));
            driver.settle(60_000);
            assertNotNull(driver.screen(), driver.find("Best selling"));
            driver.tap(driver.find("Price: low to high"));
            driver.settle(60_000);
            // The request log is joined into one string so that a substring check can match the
            // path together with its query; the same string is the failure message, so a miss
            // prints every request the server saw.
            assertTrue(driver.server.received().toString(), driver.server.received().toString().contains("/products/category/20?sort_by=price_asc"));
            assertEquals("Sourdough loaf", firstProduct(driver));
            // The second tab shows the list in rows, and the choice is kept.
            driver.tap(((ViewGroup) driver.find(R.id.tab_view)).getChildAt(1));
            driver.settle(60_000);
            // The stored preference keeps its quotes, so the expected value carries them too; the
            // empty default makes the check fail when nothing was stored.
            assertEquals("\"Horizontal\"", PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).getString("list_type", ""));
            List<View> titles = all(driver.find(R.id.list_view), R.id.tv_main_title);
            // In rows, both cells' grandparents start at the same left edge; in a grid the second
            // cell would sit to the right. The count of two ties the check to the Bakery listing
            // on screen.
            assertTrue(driver.screen(), titles.size() == 2 && ((View) titles.get(0).getParent().getParent()).getLeft() == ((View) titles.get(1).getParent().getParent()).getLeft());
            // Turning the phone while the sheet shows closes it.
            driver.tap(driver.find("Sorting"));
            driver.settle(60_000);
            driver.rotate();
            // The sheet's "Best selling" option must no longer be found once the screen has been
            // turned.
            assertNull(driver.screen(), driver.find("Best selling"));
        }
    }

    /**
     * Lists the brands, narrows them with a typed keyword, then opens the one brand left and
     * checks its page.
     */
    @Test
    public void brandsTabSearchesBrandsAndABrandOpensItsProducts() {
        try (AppDriver driver = AppDriver.openShop()) {
            driver.tap(driver.scrollTo("Brands"));
            driver.settle(60_000);
            // brands() counts every BrandImageView cell in the window, so four is the full list
            // before any keyword.
            assertEquals(driver.screen(), 4, brands(driver).size());
            // The field is matched by its hint text among all EditText views, because no id is
            // used for it; contentEquals compares the hint's CharSequence with the string.
            driver.type(driver.find(view -> view instanceof android.widget.EditText && "Search brands hint".contentEquals(((android.widget.EditText) view).getHint())), "orch");
            driver.settle(60_000);
            // The typed "orch" must reach the server as the keyword query, and the list must then
            // hold a single brand.
            assertTrue(driver.server.received().toString(), driver.server.received().toString().contains("/brands?keyword=orch"));
            assertEquals(driver.screen(), 1, brands(driver).size());
            driver.tap(brands(driver).get(0));
            driver.settle(60_000);
            // The trailing "?" keeps this from matching longer ids such as brand 10 or 11.
            assertTrue(driver.server.received().toString(), driver.server.received().toString().contains("/brands/1?"));
            assertNotNull(driver.screen(), driver.find("Fruit from our own orchards."));
            assertNotNull(driver.screen(), driver.scrollTo("Red apples 1 kg"));
            // The brand's page shows its description and, further down, its products, which
            // scrollTo brings into view one after the other.
            assertNotNull(driver.screen(), driver.scrollTo("Mango box"));
        }
    }

    /** The brand image on a product's details opens the brand's page. */
    @Test
    public void brandImageOnProductDetailsOpensTheBrand() {
        try (AppDriver driver = AppDriver.openShop()) {
            driver.tap(driver.scrollTo("Red apples 1 kg"));
            driver.settle(60_000);
            driver.tap(driver.find(R.id.iv_brand));
            driver.settle(60_000);
            // The same brand request as on the brands tab proves the image opened brand 1.
            assertTrue(driver.server.received().toString(), driver.server.received().toString().contains("/brands/1?"));
            // Brand 1's page lists the bananas as well.
            assertNotNull(driver.screen(), driver.scrollTo("Bananas 1 kg"));
        }
    }

    /**
     * Checks the suggestion list while typing, a suggestion's tap, the cap of six suggestions and
     * the full listing that Enter opens.
     */
    @Test
    public void searchSuggestsProductsAndSubmitListsTheWord() {
        try (AppDriver driver = AppDriver.openShop()) {
            driver.tap(driver.find(R.id.btn_search));
            driver.settle(60_000);
            driver.type(driver.find(R.id.etSearch), "1 kg");
            driver.settle(60_000);
            // Suggestions ask for page 1 with six per page; the space in "1 kg" reaches the server
            // encoded as %20.
            assertTrue(driver.server.received().toString(), driver.server.received().toString().contains("/products/search?query=1%20kg&page=1&per_page=6"));
            // Four suggestions match "1 kg", fewer than the cap, so no trimming happens here.
            assertEquals(driver.screen(), 4, all(driver.find(R.id.rv_products), R.id.tv_product_name).size());
            driver.tap(driver.find("Bananas 1 kg"));
            driver.settle(60_000);
            // Product 102 is the bananas, so its details request proves the tapped suggestion
            // opened it.
            assertTrue(driver.server.received().toString(), driver.server.received().toString().contains("/products/102/details"));
            driver.back();
            driver.settle(60_000);
            // Six suggestions at most, then "Load more"; Enter lists every match.
            if (driver.find(R.id.etSearch) == null) driver.tap(driver.find(R.id.btn_search));
            driver.settle(60_000);
            driver.type(driver.find(R.id.etSearch), "fresh");
            driver.settle(60_000);
            // With "fresh" more products match than fit, so exactly six rows show and a "Load
            // more" row follows them.
            assertEquals(driver.screen(), 6, all(driver.find(R.id.rv_products), R.id.tv_product_name).size());
            assertNotNull(driver.screen(), driver.scrollTo("Load more"));
            // A bare ENTER key-down is sent to the field to submit it; the submitted search asks
            // for 20 per page instead of six.
            driver.find(R.id.etSearch).dispatchKeyEvent(new android.view.KeyEvent(android.view.KeyEvent.ACTION_DOWN, android.view.KeyEvent.KEYCODE_ENTER));
            driver.settle(60_000);
            assertTrue(driver.server.received().toString(), driver.server.received().toString().contains("/products/search?query=fresh&page=1&per_page=20"));
            assertNotNull(driver.screen(), driver.find("Cooking class"));
            androidx.recyclerview.widget.RecyclerView list = (androidx.recyclerview.widget.RecyclerView) driver.find(R.id.recycler_view);
            // Jumping to the last row makes the list bind it; finding the apples there shows that
            // the submit listed more than the six suggestions.
            list.scrollToPosition(list.getAdapter().getItemCount() - 1);
            driver.settle(60_000);
            assertNotNull(driver.screen(), driver.find("Red apples 1 kg"));
        }
    }

    /**
     * Follows the category tree three levels down and opens the Knives sub-category's listing.
     */
    @Test
    public void thirdLevelCategoryOpensSubCategoriesAndTheirListing() {
        try (AppDriver driver = AppDriver.openShop()) {
            driver.tap(driver.find(R.id.categories));
            driver.settle(60_000);
            driver.tap(driver.scrollTo("Home"));
            driver.settle(60_000);
            driver.tap(driver.find("Kitchen"));
            driver.settle(60_000);
            assertNotNull(driver.screen(), driver.find("Knives"));
            assertNotNull(driver.screen(), driver.find("Boards"));
            driver.tap(driver.find("Knives"));
            driver.settle(60_000);
            // Knives is category 311, so this request proves the tapped sub-category opened its
            // own listing.
            assertTrue(driver.server.received().toString(), driver.server.received().toString().contains("/products/category/311"));
            assertNotNull(driver.screen(), driver.find("Chef knife"));
        }
    }

    /** Listings of most sales ("Display all" on the home) and of the store's offers (Categories tab). */
    @Test
    public void homeDisplayAllAndOffersOpenTheirListings() {
        // Opens the home's most-sales listing and then the offers from the Categories tab.
        try (AppDriver driver = AppDriver.openShop()) {
            driver.tap(driver.scrollTo("Display all"));
            driver.settle(60_000);
            assertTrue(driver.server.received().toString(), driver.server.received().toString().contains("/products/most-sales?"));
            // The most-sales listing puts the bananas first.
            assertEquals("Bananas 1 kg", ((android.widget.TextView) all(driver.find(R.id.recycler_view), R.id.tv_main_title).get(0)).getText().toString());
            driver.tap(driver.find(R.id.categories));
            driver.settle(60_000);
            driver.tap(driver.scrollTo("Offers"));
            driver.settle(60_000);
            assertTrue(driver.server.received().toString(), driver.server.received().toString().contains("/products/offers?"));
            // The store has three offers, each shown as one titled row.
            assertEquals(driver.screen(), 3, all(driver.find(R.id.recycler_view), R.id.tv_main_title).size());
            assertNotNull(driver.screen(), driver.find("Cucumbers 1 kg"));
        }
    }

    /** The home's components, each of its tap targets, a guest's heart, and pull-to-refresh. */
    @Test
    public void homeShowsItsComponentsAndEachTapOpensItsTarget() {
        // Walks the home from top to bottom, tapping each kind of target and checking the request
        // or screen it leads to, then refreshes the home after changing the store's data.
        try (AppDriver driver = AppDriver.openShop()) {
            // A guest's heart opens the sign-in.
            driver.find(R.id.rv_home_page).scrollBy(0, 600);
            driver.settle(60_000);
            driver.tap(driver.find(R.id.btn_like));
            driver.settle(60_000);
            // The full class name is compared because the sign-in screen's package is part of what
            // is checked.
            assertEquals(driver.screen(), "com.elmerio.controller.activities.AuthenticationActivity", driver.current().getClass().getName());
            driver.back();
            driver.settle(60_000);
            driver.find(R.id.rv_home_page).scrollBy(0, -600);
            driver.settle(60_000);
            // Slider photo i leads to targets[i]: a category, the offers and a product, in that
            // order; after each tap the test goes back to the home.
            String[] targets = {"/products/category/11?", "/products/offers?", "/products/401/details"};
            for (int i = 0; i < targets.length; i++) {
                driver.tap(photo(driver, i));
                driver.settle(60_000);
                assertTrue(driver.server.received().toString(), driver.server.received().toString().contains(targets[i]));
                driver.back();
                driver.settle(60_000);
            }
            assertNotNull(driver.screen(), driver.scrollTo("Store features"));
            assertNotNull(driver.screen(), driver.scrollTo("Best sellers"));
            assertNotNull(driver.screen(), driver.scrollTo("Fruit"));
            // The settings image row links to brand 1.
            driver.tap(driver.find(view -> view instanceof app.home.widgets.SettingsImageView));
            driver.settle(60_000);
            assertTrue(driver.server.received().toString(), driver.server.received().toString().contains("/brands/1?"));
            driver.back();
            driver.settle(60_000);
            assertNotNull(driver.screen(), driver.scrollTo("Shop by department"));
            driver.find(R.id.rv_home_page).scrollBy(0, 500);
            driver.settle(60_000);
            driver.tap(driver.find(view -> view instanceof app.cells.SquareImagesView));
            driver.settle(60_000);
            assertTrue(driver.server.received().toString(), driver.server.received().toString().contains("/products/category/20?"));
            driver.back();
            driver.settle(60_000);
            driver.find(R.id.rv_home_page).scrollBy(0, 400);
            driver.settle(60_000);
            // The second square-images row is told apart from the first by its top lying further
            // down than its own height.
            driver.tap(driver.find(view -> view instanceof app.cells.SquareImagesView && view.getTop() > view.getHeight()));
            driver.settle(60_000);
            // A link outside the shop leaves the app, so its URL is read from the last entry the
            // driver keeps in leftApp.
            assertEquals("https://recipes.store.test/summer", String.valueOf(driver.leftApp.get(driver.leftApp.size() - 1).getData()));
            assertNotNull(driver.screen(), driver.scrollTo("Always fresh and on time."));
            assertNotNull(driver.screen(), driver.find("Khalid"));
            androidx.recyclerview.widget.RecyclerView feed = (androidx.recyclerview.widget.RecyclerView) driver.find(R.id.rv_home_page);
            // Jumping to the feed's last position binds its final row, the video frame.
            feed.scrollToPosition(feed.getAdapter().getItemCount() - 1);
            driver.settle(60_000);
            assertNotNull(driver.screen(), driver.find(view -> view instanceof app.video.VideoFrameView));
            feed.scrollToPosition(0);
            driver.settle(60_000);
            driver.tap(driver.scrollTo("Our story"));
            driver.settle(60_000);
            // The "Our story" link opens the store's about-us page.
            assertTrue(driver.server.received().toString(), driver.server.received().toString().contains("/store/pages/about-us"));
            driver.back();
            driver.settle(60_000);
            // Pulling the list down fetches the home again: the store has since given its square photos another title and
            // its promotion another page, and the rows already shown take them.
            JsonObject seed = ReflectionHelpers.getField(((Map<?, ?>) ReflectionHelpers.getField(driver.server, "stores")).get("shop"), "seed");
            for (JsonElement component : seed.getAsJsonArray("homepage")) {
                JsonObject settings = component.getAsJsonObject().getAsJsonObject("settings");
                // Only the square-photos title and the promotion's link change; every other
                // component is left as it was.
                switch (component.getAsJsonObject().get("type").getAsString()) {
                    case "square_photos" -> settings.getAsJsonObject("title").addProperty("en", "Shop by aisle");
                    case "promotion" -> {
                        settings.getAsJsonObject("link").addProperty("label", "Returns");
                        // The label and the id change together, so the row reads "Returns" and its
                        // tap asks for the returns page.
                        settings.getAsJsonObject("link").addProperty("id", "returns");
                    }
                    default -> { }
                }
            }
            feed.scrollToPosition(0);
            driver.settle(60_000);
            // The feed is back at its top before the pull, because the refresh gesture only starts
            // from there.
            pull(driver.find(R.id.refresh_layout));
            driver.settle(60_000);
            // the spinner's animation ended: on a device its view then hears of it (Robolectric runs view animations without telling the view)
            org.robolectric.util.ReflectionHelpers.callInstanceMethod(((ViewGroup) driver.find(R.id.refresh_layout)).getChildAt(1), "onAnimationEnd");
            driver.settle(60_000);
            // Exactly two page-1 homepage fetches, the first load and the refresh: one would mean
            // the pull did nothing, three an extra reload.
            assertEquals(driver.server.received().toString(), 2, java.util.Collections.frequency(driver.server.received(), "GET /api/v1/component/homepage?page=1"));
            assertNotNull(driver.screen(), driver.find("Store features"));
            assertNotNull(driver.screen(), driver.scrollTo("Shop by aisle"));
            driver.tap(driver.scrollTo("Returns"));
            driver.settle(60_000);
            // The promotion row already on screen took the new link, so its tap asks for the
            // returns page.
            assertTrue(driver.server.received().toString(), driver.server.received().toString().contains("/store/pages/returns"));
        }
    }

    /** The category bar: the offers first, a category's products with the sort bar, paged by 20, and the brands tab. */
    @Test
    public void categoryBarTabsShowTheirProductsPagedAndTheBrands() {
        // Checks the home's category bar: the offers tab's place and listing, a category's listing
        // paged by 20, and its brands tab.
        try (AppDriver driver = AppDriver.openShop()) {
            View offers = driver.find("Offers");
            // The offers cell's parent must be at index 1 among the bar's cells, the second place.
            assertEquals(1, ((ViewGroup) offers.getParent().getParent()).indexOfChild((View) offers.getParent()));
            driver.tap(offers);
            driver.settle(60_000);
            assertTrue(driver.server.received().toString(), driver.server.received().toString().contains("/products/offers?page=1"));
            assertEquals(driver.screen(), 3, all(driver.find(R.id.list_view), R.id.tv_main_title).size());
            assertNotNull(driver.screen(), driver.find("Sorting"));
            driver.tap(driver.scrollTo("Pantry"));
            driver.settle(60_000);
            // Pantry is category 50, fetched from page 1 first.
            assertTrue(driver.server.received().toString(), driver.server.received().toString().contains("/products/category/50?page=1"));
            assertEquals("Sesame jar", firstProduct(driver));
            androidx.recyclerview.widget.RecyclerView list = (androidx.recyclerview.widget.RecyclerView) driver.find(R.id.list_view);
            list.scrollToPosition(list.getAdapter().getItemCount() - 1);
            driver.settle(60_000);
            assertTrue(driver.server.received().toString(), driver.server.received().toString().contains("/products/category/50?page=2"));
            // Scrolling to the last of the first 20 rows asks for page 2, which adds one product,
            // 21 rows in all.
            assertEquals(21, list.getAdapter().getItemCount());
            list.scrollToPosition(20);
            driver.settle(60_000);
            // Row 20, the one page 2 added, is the cumin jar.
            assertNotNull(driver.screen(), driver.find("Cumin jar"));
            driver.tap(driver.scrollTo("Brands"));
            driver.settle(60_000);
            assertEquals(driver.screen(), 4, brands(driver).size());
        }
    }

    /** Web links sent to the shop's main screen open their screens (Z1); a tag's link lists its products (L1). */
    @Test
    public void webLinksOpenTheirScreens() {
        // Launches shop URLs of each kind and checks the request each makes and the screen it
        // opens, then two odd links and an unknown short id.
        try (AppDriver driver = AppDriver.openShop()) {
            // Each row holds the path after the shop's host, a text the requests made for that
            // link must contain, and a title to find on the opened screen, or null where the
            // screen is not checked.
            String[][] links = {
                {"demo-store/tag-2", "/products/tags/2", "Cutting board"},
                {"demo-store/c20", "/products/category/20", "Sourdough loaf"},
                {"demo-store/brand-1", "/brands/1?", "Red apples 1 kg"},
                {"demo-store/page-about-us", "/store/pages/about-us", null},
                {"demo-store/offers", "/products/offers?", "Cucumbers 1 kg"},
                {"p102", "/products/102/details", "Bananas 1 kg"},
                {"category/c11", "/products/category/11", "Mango box"},
                {"brands/2", "/brands/2?", null},
            };
            for (String[] link : links) {
                // Only the requests made after this index are checked, so an earlier link's
                // request cannot pass for this one.
                int before = driver.server.received().size();
                link(driver, link[0]);
                String since = driver.server.received().subList(before, driver.server.received().size()).toString();
                assertTrue(link[0] + " " + since, since.contains(link[1]));
                if (link[2] != null) assertNotNull(link[0] + "\n" + driver.screen(), driver.scrollTo(link[2]));
            }
            // a last segment shorter than its prefix ("bread" for "brand-") opens nothing, and the app does not crash
            Thread.UncaughtExceptionHandler handler = Thread.currentThread().getUncaughtExceptionHandler();
            java.util.List<Throwable> crashes = new java.util.ArrayList<>();
            // The thread's handler is swapped for one that records crashes and put back right
            // after the link, so a crash is collected into the list instead of ending the run; the
            // list must stay empty.
            Thread.currentThread().setUncaughtExceptionHandler((thread, crash) -> crashes.add(crash));
            link(driver, "demo-store/bread");
            Thread.currentThread().setUncaughtExceptionHandler(handler);
            assertEquals(java.util.List.of(), crashes);
            link(driver, "demo-store/x?utm_source=news&utm_campaign=spring");
            // The utm_campaign value of any shop link is kept: "spring" ends up in the app's
            // settings singleton.
            assertEquals("spring", com.elmerio.model.singleton.AppSettingsHolder.Companion.getInstance().getUtmCampaign());
            // A short id the store does not know: its message shows.
            link(driver, "zz9");
            // The unknown id is posted to decode-id as a JSON body, and the toast shows the
            // store's answer.
            assertTrue(driver.server.received().toString(), driver.server.received().contains("POST /api/v1/decode-id {\"id\":\"zz9\"}"));
            assertEquals("Unknown link zz9", driver.toast());
        }
    }

    /**
     * The home's YouTube video (H3): the player core loads its iframe page; once the page reports the player ready, the
     * video is cued inline and a tap opens it full screen, where the player loads and plays it. A tap before then opens nothing.
     */
    @Test
    public void homeVideoCuesInlineAndOpensFullScreen() {
        // Checks that the home video's player page loads, cues the video inline once ready, and
        // plays it on the full-screen screen.
        try (AppDriver driver = AppDriver.openShop()) {
            View video = driver.scrollTo(view -> view instanceof app.video.VideoFrameView);
            driver.settle(60_000);
            // pages() gathers the web views under the video frame; the first is the player's page,
            // loaded from data with the YouTube origin as its base URL.
            android.webkit.WebView page = AppDriver.pages(video).get(0);
            assertEquals("https://www.youtube.com", org.robolectric.Shadows.shadowOf(page).getLastLoadDataWithBaseURL().baseUrl);
            driver.tap(video);
            driver.settle(60_000);
            // A tap before the player reported ready must leave the main screen where it was.
            assertEquals("MainActivity", driver.current().getClass().getSimpleName());
            driver.youTubeReady();
            driver.settle(60_000);
            // Once the page reports ready, the video is cued from 0.0 through a javascript: URL
            // loaded into the same web view.
            assertEquals("javascript:cueVideo('dQw4w9WgXcQ',0.0)", org.robolectric.Shadows.shadowOf(page).getLastLoadedUrl());
            driver.tap(video);
            driver.settle(60_000);
            assertEquals("YoutubeFullScreenActivity", driver.current().getClass().getSimpleName());
            driver.youTubeReady();
            driver.settle(60_000);
            // The full-screen screen has its own player page, which needs its own ready report
            // before it plays.
            android.webkit.WebView player = AppDriver.pages(driver.current().getWindow().getDecorView()).get(0);
            assertEquals("javascript:playVideo()", org.robolectric.Shadows.shadowOf(player).getLastLoadedUrl());
        }
    }

    /**
     * The website's links (Z1): a cart redirect (its id through decode-id) hands the cart to the app and opens it in the Cart tab,
     * a rating link (decoded the same way) the order's rating, a checkout link the payment sheet on the cart.
     */
    @Test
    public void websiteCartRatingAndCheckoutLinksOpenTheirScreens() throws Exception {
        // Fills a cart through the server's API as the website would, then opens cart, rating and
        // checkout links in the app.
        try (AppDriver driver = AppDriver.openShop()) {
            // a cart filled on the store's website
            long cartId = website(driver, "GET", "cart/generate", null).getAsJsonObject("data").get("cart_id").getAsLong();
            website(driver, "POST", "cart/" + cartId + "/item/101/quick-add", "{\"quantity\":2}");
            // Two of product 101 and one of product 102 go into the website's cart.
            website(driver, "POST", "cart/" + cartId + "/item/102/quick-add", "{\"quantity\":1}");
            link(driver, "redirect/cart/zz9");
            // A cart id the store cannot decode shows the store's message and opens no cart.
            assertEquals("Unknown link zz9", driver.toast());
            link(driver, "redirect/cart/" + cartId);
            assertTrue(driver.server.received().toString(), driver.server.received().contains("POST /api/v1/decode-id {\"id\":\"" + cartId + "\"}"));
            // The decoded id becomes the app's stored cart, and the Cart tab shows both of its
            // products.
            assertEquals(cartId, (long) app.prefs.CartStorage.getInstance().getCart(driver.current()).getCartId());
            assertNotNull(driver.screen(), driver.find("Red apples 1 kg"));
            assertNotNull(driver.screen(), driver.scrollTo("Bananas 1 kg"));
            driver.signIn("sara@example.com");
            link(driver, "check_rating?c=900");
            assertTrue(driver.server.received().toString(), driver.server.received().contains("POST /api/v1/decode-id {\"id\":\"900\"}"));
            // The rating link's c value, 900, is decoded the same way and its rating is fetched.
            assertTrue(driver.server.received().toString(), driver.server.received().contains("GET /api/v1/rating/900"));
            assertNotNull(driver.screen(), driver.find("Rate the store"));
            link(driver, "checkout/" + cartId);
            // The checkout link first checks the cart's status without validating it, then loads
            // the checkout page on the shop's host.
            assertTrue(driver.server.received().toString(), driver.server.received().contains("GET /api/v1/cart/" + cartId + "/status?validate_cart=false"));
            android.webkit.WebView page = (android.webkit.WebView) driver.find(view -> view instanceof android.webkit.WebView);
            assertNotNull(driver.screen(), page);
            assertEquals("https://shop.store.test/checkout/" + cartId, org.robolectric.Shadows.shadowOf(page).getLastLoadedUrl());
        }
    }

    /**
     * Sends one request to the server's API as the store's website would, tagged with the store
     * header for "shop", writes the body when one is given and parses the reply as a JSON object;
     * a reply with status 400 or above makes getInputStream throw an IOException.
     */
    private static com.google.gson.JsonObject website(AppDriver driver, String method, String path, String body) throws java.io.IOException {
        java.net.HttpURLConnection request = (java.net.HttpURLConnection) new java.net.URL(driver.server.baseUrl() + path).openConnection();
        request.setRequestMethod(method);
        request.setRequestProperty(backend.StoreServer.STORE_HEADER, "shop");
        if (body != null) {
            // setDoOutput is needed before getOutputStream, or the connection refuses to take a
            // body.
            request.setDoOutput(true);
            request.setRequestProperty("Content-Type", "application/json");
            request.getOutputStream().write(body.getBytes(java.nio.charset.StandardCharsets.UTF_8));
        }
        return com.google.gson.JsonParser.parseString(new String(request.getInputStream().readAllBytes(), java.nio.charset.StandardCharsets.UTF_8)).getAsJsonObject();
    }

    /** Campaign links that AppsFlyer finds open their product or category: p/c and a number directly, any other value through the store's decode-id (Z2). */
    @Test
    public void campaignLinksOpenTheirProductOrCategory() {
        // Opens campaign links for a product and a category, then a value the store cannot decode.
        try (AppDriver driver = AppDriver.openShop()) {
            driver.campaignLink("deep_link_value=spring", "product=p102");
            driver.settle(60_000);
            assertTrue(driver.server.received().toString(), driver.server.received().contains("GET /api/v1/products/102/details"));
            // A value of p and a number opens the product directly, so no decode-id request may
            // appear anywhere in the log so far.
            assertFalse(driver.server.received().toString().contains("decode-id"));
            assertNotNull(driver.screen(), driver.find(R.id.btn_share));
            assertNotNull(driver.screen(), driver.find("Bananas 1 kg"));
            driver.campaignLink("category=c11");
            driver.settle(60_000);
            assertTrue(driver.server.received().toString(), driver.server.received().toString().contains("GET /api/v1/products/category/11?"));
            assertNotNull(driver.screen(), driver.scrollTo("Mango box"));
            // A value the store cannot decode opens nothing.
            int before = driver.server.received().size();
            driver.campaignLink("product=zz9");
            driver.settle(60_000);
            // The only request after "zz9" is the decode-id call; no product or category fetch
            // follows, and the mango listing stays on screen.
            assertEquals("[POST /api/v1/decode-id {\"id\":\"zz9\"}]", driver.server.received().subList(before, driver.server.received().size()).toString());
            assertNotNull(driver.screen(), driver.find("Mango box"));
        }
    }

    /**
     * Launches MainActivity with a VIEW intent for a URL on the shop's host, as a tapped web link
     * would, and waits for the screen it opens.
     */
    private static void link(AppDriver driver, String path) {
        driver.launch(new android.content.Intent(android.content.Intent.ACTION_VIEW, android.net.Uri.parse("https://shop.store.test/" + path))
                .setClassName(RuntimeEnvironment.getApplication(), com.elmerio.controller.activities.mainActivity.MainActivity.class.getName()));
        driver.settle(60_000);
    }

    /** The home's "New arrivals" Display all lists the latest products, the next page as the list scrolls, and pulling the list down loads it again (L1). */
    @Test
    public void latestListingPagesOnScrollAndRefreshes() {
        // Opens the latest listing from the home, pages it while scrolling and refreshes it by
        // pulling.
        try (AppDriver driver = AppDriver.openShop()) {
            View title = driver.scrollTo("New arrivals");
            driver.find(R.id.rv_home_page).scrollBy(0, 200);
            driver.settle(60_000);
            // The "show all" button is found through the title's parent, so the New arrivals
            // section's button is tapped and not another section's.
            driver.tap(((View) title.getParent()).findViewById(R.id.tv_show_all));
            driver.settle(60_000);
            assertTrue(driver.server.received().toString(), driver.server.received().toString().contains("/products/latest?"));
            androidx.recyclerview.widget.RecyclerView list = (androidx.recyclerview.widget.RecyclerView) driver.find(R.id.recycler_view);
            assertEquals("Sesame jar", ((android.widget.TextView) all(list, R.id.tv_main_title).get(0)).getText().toString());
            assertEquals(20, list.getAdapter().getItemCount());
            list.scrollToPosition(19);
            driver.settle(60_000);
            assertTrue(driver.server.received().toString(), driver.server.received().toString().contains("/products/latest?page=2"));
            // The first page holds 20 products; scrolling to index 19 asks for page 2, which adds
            // 13 more, 33 in all.
            assertEquals(33, list.getAdapter().getItemCount());
            list.scrollToPosition(32);
            driver.settle(60_000);
            assertNotNull(driver.screen(), driver.find("Red apples 1 kg"));
            list.scrollToPosition(0);
            driver.settle(60_000);
            // Requests from here on belong to the refresh, so the check below looks at them alone.
            int pulled = driver.server.received().size();
            pull(driver.find(R.id.refresh_layout));
            driver.settle(60_000);
            // As on the home, the spinner's animation end is called by hand so the refresh
            // completes.
            org.robolectric.util.ReflectionHelpers.callInstanceMethod(((ViewGroup) driver.find(R.id.refresh_layout)).getChildAt(1), "onAnimationEnd");
            driver.settle(60_000);
            // the refresh asks again with the list's sort (none) and its pagination as it stands
            assertTrue(driver.server.received().toString(), driver.server.received().subList(pulled, driver.server.received().size()).toString().contains("GET /api/v1/products/latest?sort_by=&page="));
            assertNotNull(driver.screen(), driver.find("Sesame jar"));
        }
    }

    /** Scanning a code (X1): the search bar's QR button (the camera allowed) opens the scanner; a code no product has shows the app's message and the scanner reads on; a product's barcode opens the product. */
    @Test
    public void scannedCodeOpensItsProductOrSaysItIsNotFound() {
        // Opens the scanner from the search bar and scans two codes, one no product has and one
        // for a product.
        try (AppDriver driver = AppDriver.openShop()) {
            driver.tap(driver.find(R.id.btn_search));
            driver.settle(60_000);
            driver.tap(driver.find(R.id.btn_qr_code));
            driver.settle(60_000);
            // The scanned code is searched as a query; with no match the app shows its message and
            // the scanner keeps reading.
            driver.scan("4006381333931");
            driver.settle(60_000);
            assertTrue(driver.server.received().toString(), driver.server.received().toString().contains("/products/search?query=4006381333931"));
            assertEquals("This product was not found", driver.toast());
            driver.scan("6281000000102");
            driver.settle(60_000);
            assertTrue(driver.server.received().toString(), driver.server.received().toString().contains("/products/search?query=6281000000102"));
            // The second code matches the bananas, so their details screen with its "Add to cart"
            // opens.
            assertNotNull(driver.screen(), driver.find("Bananas 1 kg"));
            assertNotNull(driver.screen(), driver.find("Add to cart"));
        }
    }

    /** The ad bar (Z3): the stand-in's ads on the pages they name; a tap on the words opens the target, a tap beside them closes the bar on that page only. */
    @Test
    public void adBarShowsPerPageOpensItsTargetAndStaysClosedWhereClosed() {
        // Taps an ad's words and its bar, then moves between tabs to check where ads show and
        // where the closed bar stays closed.
        try (AppDriver driver = AppDriver.openShop()) {
            driver.tap(driver.find("10% off with code SAVE10"));
            driver.settle(60_000);
            assertTrue(driver.server.received().toString(), driver.server.received().toString().contains("/products/offers?"));
            assertNotNull(driver.screen(), driver.scrollTo("Cucumbers 1 kg"));
            driver.back();
            driver.settle(60_000);
            // A tap on the container beside the words closes the bar on the home.
            driver.tap(driver.find(R.id.ad_container));
            driver.settle(60_000);
            assertEquals(null, driver.find("10% off with code SAVE10"));
            // The stored ad records the pages it was closed on, and only the home is listed.
            assertEquals("[home]", app.prefs.AdStorage.getInstance().getAds(RuntimeEnvironment.getApplication()).get(0).getCloseIn().toString());
            driver.tap(driver.find(R.id.cart_nav));
            driver.settle(60_000);
            // The Cart tab is not in that list, so the same ad still shows there.
            assertNotNull(driver.screen(), driver.find("10% off with code SAVE10"));
            driver.tap(driver.find(R.id.categories));
            driver.settle(60_000);
            driver.tap(driver.find("Bananas 1 kg now 6.50 SAR"));
            driver.settle(60_000);
            assertTrue(driver.server.received().toString(), driver.server.received().toString().contains("/products/102/details"));
            // The Categories tab has its own ad, which opens the bananas and also shows on the
            // product's page.
            assertNotNull(driver.screen(), driver.find("Bananas 1 kg now 6.50 SAR"));
            driver.tap(driver.find(R.id.shopping_feed));
            driver.settle(60_000);
            assertNotNull(driver.screen(), driver.find("Best sellers"));
            // Back on the home the closed ad stays hidden while the home's content shows.
            assertEquals(null, driver.find("10% off with code SAVE10"));
        }
    }

    /** A finger pulling the view down from its top. */
    private static void pull(View view) {
        // Every event shares one down time, and each move's time grows with y; y runs from 400 to
        // 1000 in 50 pixel steps, 13 moves, then the up at 1000, a 600 pixel drag down along the
        // view's horizontal centre.
        long time = android.os.SystemClock.uptimeMillis();
        view.dispatchTouchEvent(android.view.MotionEvent.obtain(time, time, android.view.MotionEvent.ACTION_DOWN, view.getWidth() / 2f, 400, 0));
        for (int y = 400; y <= 1000; y += 50) {
            view.dispatchTouchEvent(android.view.MotionEvent.obtain(time, time + y, android.view.MotionEvent.ACTION_MOVE, view.getWidth() / 2f, y, 0));
        }
        view.dispatchTouchEvent(android.view.MotionEvent.obtain(time, time + 700, android.view.MotionEvent.ACTION_UP, view.getWidth() / 2f, 1000, 0));
    }

    /** The home slider's photo of this index (the slider repeats its photos endlessly), swiped on screen. */
    private static View photo(AppDriver driver, int index) {
        // The slider's inner list and the adapter's real photo count are read once and used for
        // every try.
        androidx.recyclerview.widget.RecyclerView slider = (androidx.recyclerview.widget.RecyclerView) driver.find(view -> view instanceof app.home.widgets.PhotoSliderView).findViewById(R.id.recycler_view);
        int count = ((app.catalog.PhotoSliderAdapter) slider.getAdapter()).getPhotoCount();
        // Up to three tries, each with a fresh jump; null is returned when none shows the photo in
        // view.
        for (int swipes = 0; swipes < 3; swipes++) {
            // at once, before the slider's autoplay moves it on
            slider.scrollToPosition(count * 100 + index);
            // Lets the main looper run 200 ms so the jump is laid out before the children are
            // read.
            org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(200));
            for (int i = 0; i < slider.getChildCount(); i++) {
                View child = slider.getChildAt(i);
                // A child counts only if its position maps to the index and its left edge lies
                // inside the slider, so a neighbour scrolled partly off the left side is skipped.
                if (slider.getChildAdapterPosition(child) % count == index && child.getLeft() >= 0 && child.getLeft() < slider.getWidth()) return child;
            }
        }
        return null;
    }

    private static List<View> brands(AppDriver driver) {
        // The id -1 makes all() pick BrandImageView cells, searched over the whole window.
        return all(driver.current().getWindow().getDecorView(), -1);
    }

    private static String firstProduct(AppDriver driver) {
        // The first title found under the listing, in tree order, is the first product shown.
        return ((android.widget.TextView) all(driver.find(R.id.list_view), R.id.tv_main_title).get(0)).getText().toString();
    }

    /** The shown views under a view with this id (or, for -1, the brand cells), in layout order. */
    private static List<View> all(View view, int id) {
        List<View> found = new ArrayList<>();
        // A view that is not VISIBLE is skipped with its whole subtree, since its children cannot
        // show either.
        if (view.getVisibility() != View.VISIBLE) return found;
        // The view is added before its children, a depth-first walk, so parents come before what
        // they hold.
        if (id == -1 ? view instanceof BrandImageView : view.getId() == id) found.add(view);
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) found.addAll(all(((ViewGroup) view).getChildAt(i), id));
        }
        return found;
    }
}
