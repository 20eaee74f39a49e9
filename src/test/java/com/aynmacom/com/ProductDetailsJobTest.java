package com.aynmacom.com;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Rect;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import app.widgets.ImageCellView;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

/** Product details: P1 opens them from the home, P2 zooms the images, P3 chooses options and adds to the cart, P4 buys at once, P5 orders without the cart, P6 asks for a stock notice, P7 books, P8 shows the size guides, P9 the description, P10 the instalment offers, P11 sends a comment, P12 shares the product. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class ProductDetailsJobTest {

    @Test
    public void tappedHomeProductShowsItsDetails() {
        try (AppDriver driver = AppDriver.openShop()) {
            assertEquals("MainActivity", driver.current().getClass().getSimpleName());
            // The finger lands on the card's name, scrolled into sight; the card takes the tap.
            driver.tap(driver.scrollTo("Red apples 1 kg"));
            driver.settle(60_000);
            assertTrue(driver.server.received().toString(), driver.server.received().contains("GET /api/v1/products/101/details"));
            assertNotNull(driver.screen(), driver.find("Red apples 1 kg"));
            assertNotNull(driver.screen(), driver.scrollTo("12.50 SAR"));
            assertNotNull(driver.screen(), driver.scrollTo("Sold 120 times"));
            assertNotNull(driver.screen(), driver.find("Add to cart"));
        }
    }

    /** The animated product row (home sections, a product's offers) takes a second list whole: the first list's rows go and its adding stops. */
    @Test
    public void animatedRowTakesASecondListWhole() {
        app.catalog.AnimatedProductAdapter adapter = new app.catalog.AnimatedProductAdapter();
        int[] shown = {0};
        adapter.registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onChanged() {
                shown[0] = adapter.getItemCount();
            }

            @Override
            public void onItemRangeInserted(int start, int count) {
                shown[0] += count;
            }
        });
        adapter.addProductsAnimated(products(1, 2, 3));
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(800));
        adapter.addProductsAnimated(products(4, 5));
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(2));
        assertEquals(2, adapter.getItemCount());
        assertEquals(2, shown[0]);
        assertEquals(Long.valueOf(5).hashCode(), adapter.getItemId(1));
    }

    private static java.util.ArrayList<com.elmerio.model.components.Product> products(long... ids) {
        java.util.ArrayList<com.elmerio.model.components.Product> products = new java.util.ArrayList<>();
        for (long id : ids) {
            com.elmerio.model.components.Product product = new com.elmerio.model.components.Product();
            product.setId(id);
            products.add(product);
        }
        return products;
    }

    /** P2: a tapped image opens the zoom screen's pager of the product's images; the video page opens the video outside the app. */
    @Test
    public void imageTapOpensTheZoomPager() {
        try (AppDriver driver = new AppDriver("shop")) {
            openProduct(driver, "Gifts", "Birthday cake");
            driver.tap(driver.find(view -> view instanceof ImageCellView));
            driver.settle(60_000);
            assertEquals("ImageSliderZoomActivity", driver.current().getClass().getSimpleName());
            RecyclerView pager = (RecyclerView) driver.find(R.id.rv_images);
            assertEquals(2, pager.getAdapter().getItemCount());
            assertNotNull(driver.screen(), driver.find(view -> view instanceof ImageView && view.getParent() == pager));
            driver.back();
            driver.settle(60_000);
            // the user swipes the slider to its third page, the video's
            RecyclerView slider = (RecyclerView) driver.find(view -> view instanceof ImageCellView).getParent();
            RecyclerView.ViewHolder videoPage = null;
            for (int swipes = 0; videoPage == null && swipes < 5; swipes++) {
                slider.scrollBy(slider.getWidth(), 0);
                driver.settle(60_000);
                videoPage = slider.findViewHolderForAdapterPosition(2);
            }
            driver.tap(videoPage.itemView);
            driver.settle(60_000);
            Intent video = driver.leftApp.get(driver.leftApp.size() - 1);
            assertEquals(Intent.ACTION_VIEW, video.getAction());
            assertEquals(driver.server.rootUrl() + "videos/birthday-cake.mp4", video.getDataString());
        }
    }

    /** P3: the option sheet of a cake (SKU per size, a conditional card message, text inputs) adds the chosen options; the cart totals them. */
    @Test
    public void optionSheetAddsTheChosenOptionsToTheCart() {
        try (AppDriver driver = new AppDriver("shop")) {
            openProduct(driver, "Gifts", "Birthday cake");
            driver.tap(driver.find("Add to cart"));
            driver.settle(60_000);
            // The large size's SKU is out of stock: the code turns the button into a stock request.
            driver.tap(driver.find("Large"));
            driver.settle(60_000);
            assertNotNull(driver.screen(), driver.find("Notify availability"));
            driver.tap(driver.find("Small"));
            // The card message shows, and is asked for, only with a greeting card.
            driver.tap(driver.find(R.id.btn_action));
            driver.settle(60_000);
            assertEquals("Choose Name on the cake", driver.toast());
            driver.tap(driver.find("Greeting card (3 SAR)"));
            driver.settle(60_000);
            assertEquals("83 SAR", ((TextView) driver.find(R.id.tv_total)).getText().toString());
            driver.type(input(driver.scrollTo("Name on the cake *")), "Sara");
            driver.type(input(driver.scrollTo("Card message *")), "Happy birthday");
            driver.tap(driver.find(R.id.btn_action));
            driver.settle(60_000);
            assertTrue(driver.server.received().toString(), driver.server.received().stream().anyMatch(request -> request.matches(
                    "POST /api/v1/cart/\\d+/item/203/add .*\\{\"id\":23,\"name\":\"Extras\",\"value\":\\[232].*"
                            + "\"value\":\\[\"Happy birthday\"].*\"value\":\\[\"Sara\"].*")));
            assertEquals("Added to your cart", ((TextView) ShadowToast.getLatestToast().getView().findViewById(R.id.tv_message)).getText().toString());

            driver.tap(driver.find(R.id.cart_nav));
            driver.settle(60_000);
            assertNotNull(driver.screen(), driver.find("Birthday cake"));
            assertEquals("83 SAR", ((TextView) driver.find(R.id.tv_counter)).getText().toString());
            assertNotNull(driver.find("Extras: Greeting card"));
        }
    }

    /** P4: a guest's quick buy asks for sign-in; a customer's makes a new cart, adds the product and opens the checkout sheet at its page. */
    @Test
    public void quickBuyOpensTheCheckoutOfANewCart() {
        try (AppDriver driver = new AppDriver("shop")) {
            openProduct(driver, "Home", "Bananas 1 kg");
            signInAfterTheGuestsTap(driver, "Quick buy", "Fruit & vegetables", "Fruit", "Bananas 1 kg");
            String quickAdd = driver.server.received().stream().filter(request -> request.matches("POST /api/v1/cart/\\d+/item/102/quick-add .*"))
                    .findFirst().orElseThrow(() -> new AssertionError(driver.server.received()));
            String cart = quickAdd.split("/")[4];
            assertTrue(driver.server.received().toString(), driver.server.received().contains("GET /api/v1/cart/" + cart + "/status?validate_cart=false"));
            assertEquals(1, driver.server.cartItems("shop", Long.parseLong(cart)).size());
            View sheet = driver.windows().get(driver.windows().size() - 1);
            assertEquals(driver.server.rootUrl() + "checkout/" + cart, shadowOf((WebView) sheet.findViewById(R.id.web_view)).getLastLoadedUrl());
        }
    }

    /** P6: a guest's notify sheet refuses a wrong e-mail, then asks with e-mail and mobile. */
    @Test
    public void outOfStockProductNotifiesWhenBack() {
        try (AppDriver driver = new AppDriver("shop")) {
            openProduct(driver, "Fruit & vegetables", "Mango box");
            driver.tap(driver.find("Notify availability"));
            driver.settle(60_000);
            driver.type(driver.find(R.id.email_edit_text), "nora@");
            driver.tap(driver.find(R.id.btn_submit));
            driver.settle(60_000);
            assertEquals("Incorrect email", driver.toast());
            driver.type(driver.find(R.id.email_edit_text), "nora@example.com");
            driver.type(driver.find(R.id.et_mobile), "501234567");
            driver.tap(driver.find(R.id.btn_submit));
            driver.settle(60_000);
            assertTrue(driver.server.received().toString(), driver.server.received().contains(
                    "POST /api/v1/products/103/availability-notify {\"country_code\":\"SA\",\"mobile\":\"501234567\",\"email\":\"nora@example.com\"}"));
            assertEquals("Notify availability success", driver.toast());
            assertEquals(null, driver.find(R.id.btn_submit));
            // A signed-in customer's tap asks at once, with the customer's own e-mail and mobile.
            signInAndWalk(driver, "Fruit & vegetables", "Fruit", "Mango box", "Notify availability");
            assertTrue(driver.server.received().toString(), driver.server.received().contains(
                    "POST /api/v1/products/103/availability-notify {\"country_code\":\"SA\",\"mobile\":\"501234567\",\"email\":\"sara@example.com\"}"));
            assertEquals(null, driver.find(R.id.email_edit_text));
        }
    }

    /** P5: a customer's quick order dialog asks for the terms, then places the order with name and mobile. */
    @Test
    public void quickOrderPlacesAnOrder() {
        try (AppDriver driver = new AppDriver("shop")) {
            openProduct(driver, "Home", "Bananas 1 kg");
            signInAndWalk(driver, "Fruit & vegetables", "Fruit", "Bananas 1 kg", "Send");
            int orders = driver.server.orders("shop").size();
            driver.tap(driver.find("Ok"));
            driver.settle(60_000);
            assertEquals(driver.current().getString(R.string.please_accept_terms_and_condition), driver.toast());
            View terms = driver.find(R.id.cb_terms_and_condition);
            driver.tap(terms);
            driver.type(driver.find(view -> view instanceof TextView && "Your name".contentEquals(((TextView) view).getHint())), "Sara Ali");
            driver.type(driver.find(R.id.et_mobile), "501234567");
            driver.tap(driver.find("Ok"));
            driver.settle(60_000);
            assertTrue(driver.server.received().toString(), driver.server.received().stream().anyMatch(request -> request.startsWith("POST /api/v1/checkout/quick-checkout ")
                    && request.contains("\"full_name\":\"Sara Ali\"") && request.contains("\"product_ids\":[102]")));
            assertEquals("Thank you, we received your order", driver.toast());
            assertEquals(orders + 1, driver.server.orders("shop").size());
            assertEquals(null, driver.find(R.id.cb_terms_and_condition));
        }
    }

    /** P7: a guest's "Book now" asks for sign-in; a customer's books the product into a new cart and opens its checkout sheet. */
    @Test
    public void bookingOpensTheCheckoutSheet() {
        try (AppDriver driver = new AppDriver("shop")) {
            openProduct(driver, "Gifts", "Cooking class");
            signInAfterTheGuestsTap(driver, "Book now", "Gifts", "Cooking class");
            assertTrue(driver.server.received().toString(), driver.server.received().contains("GET /api/v1/cart/booking/product/402"));
            View sheet = driver.windows().get(driver.windows().size() - 1);
            String page = shadowOf((WebView) sheet.findViewById(R.id.web_view)).getLastLoadedUrl();
            assertTrue(page, page.startsWith(driver.server.rootUrl() + "checkout/"));
            long cart = Long.parseLong(page.substring(page.lastIndexOf('/') + 1));
            assertEquals(402L, driver.server.cartItems("shop", cart).get(0).get("productId").getAsLong());
        }
    }

    /** P8: the size guides button fetches the product's guides and shows one tab each, its table in the tab's page. */
    @Test
    public void sizeGuidesShowAsTabs() {
        try (AppDriver driver = new AppDriver("shop")) {
            openProduct(driver, "Gifts", "Birthday cake");
            driver.tap(driver.scrollTo("Show size guides"));
            driver.settle(60_000);
            assertTrue(driver.server.received().toString(), driver.server.received().contains("GET /api/v1/products/203/size-guides"));
            assertNotNull(driver.screen(), driver.find("Cake sizes"));
            assertNotNull(driver.screen(), driver.find("Tiers"));
            View sheet = driver.windows().get(driver.windows().size() - 1);
            WebView page = sheet.findViewById(R.id.web_view);
            assertTrue(shadowOf(page).getLastLoadDataWithBaseURL().data.contains("20 cm, 8 pieces"));
        }
    }

    /** P9: a tap on the description opens it whole in a sheet. */
    @Test
    public void descriptionOpensInASheet() {
        try (AppDriver driver = new AppDriver("shop")) {
            openProduct(driver, "Gifts", "Birthday cake");
            driver.tap(driver.find(R.id.web_view));
            driver.settle(60_000);
            assertTrue(lastSheetPage(driver).contains("Birthday cake, baked to order."));
        }
    }

    /** P10: each instalment offer of the services block opens its details in a sheet. */
    @Test
    public void instalmentOfferOpensItsDetails() {
        try (AppDriver driver = new AppDriver("shop")) {
            openProduct(driver, "Gifts", "Birthday cake");
            driver.tap(driver.scrollTo("Tabby"));
            driver.settle(60_000);
            assertTrue(lastSheetPage(driver).contains("Pay in 4 monthly parts of 20 SAR"));
            driver.tap(driver.find(R.id.touch_outside));
            driver.settle(60_000);
            driver.tap(driver.scrollTo("Tamara"));
            driver.settle(60_000);
            assertTrue(lastSheetPage(driver).contains("Split in 3 payments, no interest."));
        }
    }

    /** P12: the share button hands the product's URL to the system's share sheet. */
    @Test
    public void shareButtonSharesTheProductUrl() {
        try (AppDriver driver = new AppDriver("shop")) {
            openProduct(driver, "Gifts", "Birthday cake");
            driver.tap(driver.scrollTo(R.id.btn_share));
            driver.settle(60_000);
            Intent chooser = driver.leftApp.get(driver.leftApp.size() - 1);
            assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
            Intent shared = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
            assertEquals(Intent.ACTION_SEND, shared.getAction());
            assertEquals(driver.server.rootUrl() + "p203", shared.getStringExtra(Intent.EXTRA_TEXT));
        }
    }

    /** P11: a guest's comment link asks for sign-in; a customer's comment is sent and shows first among all the comments, paged by 20. */
    @Test
    public void commentIsSentAndShowsAmongAllComments() {
        try (AppDriver driver = new AppDriver("shop")) {
            openProduct(driver, "Home", "Red apples 1 kg");
            assertTrue(driver.server.received().toString(), driver.server.received().contains("GET /api/v1/products/101/comments?page=1&per_page=20"));
            driver.tap(driver.scrollTo("Login to be updated"));
            driver.settle(60_000);
            assertEquals("AuthenticationActivity", driver.current().getClass().getSimpleName());
            driver.back();
            driver.settle(60_000);
            driver.signIn("sara@example.com");
            driver.tap(driver.find(R.id.shopping_feed));
            driver.settle(60_000);
            driver.tap(driver.scrollTo("Red apples 1 kg"));
            driver.settle(60_000);
            driver.type(driver.scrollTo(R.id.phone_input), "Great apples!");
            // the customer's picture shows whole, just above the comment box
            View avatar = driver.find(R.id.avatar_img);
            Rect shown = new Rect();
            assertTrue(avatar.getGlobalVisibleRect(shown) && shown.height() == avatar.getHeight());
            driver.tap(driver.scrollTo(R.id.email_text));
            driver.settle(60_000);
            assertEquals("Your comment was sent", driver.toast());
            assertTrue(driver.server.received().toString(), driver.server.received().contains("POST /api/v1/products/101/comments {\"ask_textarea\":\"Great apples!\"}"));
            driver.tap(driver.scrollTo("Display all"));
            driver.settle(60_000);
            assertNotNull(driver.screen(), driver.find("Great apples!"));
            assertNotNull(driver.screen(), driver.scrollTo("Fresh apples order 21"));
            assertTrue(driver.server.received().toString(), driver.server.received().contains("GET /api/v1/products/101/comments?page=2&per_page=20"));
        }
    }

    /** The page the web view of the sheet on top loaded. */
    private static String lastSheetPage(AppDriver driver) {
        View sheet = driver.windows().get(driver.windows().size() - 1);
        return shadowOf((WebView) sheet.findViewById(R.id.web_view)).getLastLoadDataWithBaseURL().data;
    }

    private static void openProduct(AppDriver driver, String tab, String name) {
        assertTrue(driver.start(60_000));
        driver.tap(driver.find("Skip"));
        driver.settle(60_000);
        driver.tap(driver.scrollTo(tab));
        driver.settle(60_000);
        driver.tap(driver.scrollTo(name));
        driver.settle(60_000);
    }

    /** The guest's tap on the button opens the sign-in screen; back on the product, the customer signs in and taps it again, reached from the Categories tab. */
    private static void signInAfterTheGuestsTap(AppDriver driver, String button, String... steps) {
        driver.tap(driver.find(button));
        driver.settle(60_000);
        assertEquals("AuthenticationActivity", driver.current().getClass().getSimpleName());
        driver.back();
        driver.settle(60_000);
        String[] walk = java.util.Arrays.copyOf(steps, steps.length + 1);
        walk[steps.length] = button;
        signInAndWalk(driver, walk);
    }

    /** The customer signs in, then taps these texts in turn from the Categories tab. */
    private static void signInAndWalk(AppDriver driver, String... steps) {
        driver.signIn("sara@example.com");
        driver.tap(driver.find(R.id.categories));
        driver.settle(60_000);
        for (String step : steps) {
            driver.tap(driver.scrollTo(step));
            driver.settle(60_000);
        }
    }

    /** The input of the option row with this title. */
    private static View input(View title) {
        return ((View) title.getParent()).findViewById(R.id.et_input_field);
    }
}
