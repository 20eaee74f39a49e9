package com.aynmacom.com;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** Jobs S1, S2 and X3: the tester's endpoint screen, the splash's bootstrap, the first-run intro, the shop's home. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class LaunchJobsTest {

    @Test
    public void shopStartsThroughTheIntroToItsHome() {
        try (AppDriver driver = new AppDriver("shop")) {
            assertTrue(driver.start(60_000));
            assertTrue(driver.server.received().toString(), driver.server.received().toString().contains("/mobile-app/schema"));
            assertEquals("IntroImagesActivity", driver.current().getClass().getSimpleName());
            assertNotNull(driver.find("Skip"));
            driver.tap(driver.find("Skip"));
            driver.settle(60_000);
            System.out.println(driver.screen());
            assertEquals("MainActivity", driver.current().getClass().getSimpleName());
        }
    }
}
