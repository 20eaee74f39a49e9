package com.aynmacom.com;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import com.elmerio.controller.activities.splashActivity.SplashActivity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** Jobs N1 and N2: Sara's notification inbox, a tap opening what a notification is about and marking it seen; a tapped push. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class NotificationsJobTest {

    @Test
    public void inboxOpensOrderAndCampaignProduct() throws ReflectiveOperationException {
        try (AppDriver driver = AppDriver.openShop()) {
            driver.signIn("sara@example.com");
            driver.tap(driver.scrollTo("Notifications"));
            driver.settle(60_000);
            assertTrue(driver.server.received().contains("GET /api/v1/notifications?page=1"));
            assertNotNull(driver.screen(), driver.find("Order id #100904"));
            assertNotNull(driver.find("Your qus answered"));
            assertNotNull(driver.find("Order rated #100903"));

            driver.tap(driver.find("Order id #100904"));
            driver.settle(60_000);
            assertTrue(driver.server.received().contains("POST /api/v1/notifications?id=71"));
            assertTrue(driver.server.received().contains("GET /api/v1/orders/904"));
            assertNotNull(driver.screen(), driver.find("Processing"));

            driver.back();
            driver.settle(60_000);
            driver.tap(driver.find("Bananas on sale"));
            driver.settle(60_000);
            assertTrue(driver.server.received().contains("POST /api/v1/notifications?id=72"));
            assertNotNull(driver.screen(), driver.find("Bananas 1 kg"));
            assertNotNull(driver.find("Add to cart"));

            // a pull to refresh that fails stops its spinner
            driver.back();
            driver.settle(60_000);
            SwipeRefreshLayout refresh = (SwipeRefreshLayout) driver.find(R.id.refresh_layout);
            driver.server.stop();
            refresh.setRefreshing(true);
            java.lang.reflect.Field listener = SwipeRefreshLayout.class.getDeclaredField("mListener");
            listener.setAccessible(true);
            ((SwipeRefreshLayout.OnRefreshListener) listener.get(refresh)).onRefresh();
            driver.settle(60_000);
            assertFalse(refresh.isRefreshing());
        }
    }

    /** N2: a tapped push is SplashActivity started with the "notification" extra; a product's opens its details, an order's rating its rating. */
    @Test
    public void pushTapOpensProduct() {
        try (AppDriver driver = AppDriver.openShop()) {
            driver.signIn("sara@example.com");
            driver.launch(pushTap(driver, "product", "103"));
            driver.settle(60_000);
            assertEquals(driver.screen(), "MainActivity", driver.current().getClass().getSimpleName());
            assertTrue(driver.server.received().contains("GET /api/v1/products/103/details"));
            assertNotNull(driver.screen(), driver.find("Mango box"));
            // the main screen of a signed-in customer registers the device's push id with the store once
            assertEquals(1, driver.server.received().stream().filter(request -> request.matches("POST /api/v1/onesignal \\{\"token\":\"[0-9a-f-]{36}\"}")).count());

            // an order's rating push opens that order's rating
            driver.launch(pushTap(driver, "rating", "900"));
            driver.settle(60_000);
            assertTrue(driver.server.received().contains("GET /api/v1/rating/900"));
            assertNotNull(driver.screen(), driver.find("Rate the store"));
            assertEquals(1, driver.server.received().stream().filter(request -> request.startsWith("POST /api/v1/onesignal")).count());
        }
    }

    /** The intent the system delivers when the user taps a push: the launch screen with the push's alert. */
    private static Intent pushTap(AppDriver driver, String type, String id) {
        return new Intent(driver.current(), SplashActivity.class).putExtra("notification", AppDriver.pushAlert(type, id))
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
    }
}
