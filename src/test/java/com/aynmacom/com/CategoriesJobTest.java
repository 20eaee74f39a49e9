package com.aynmacom.com;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** Jobs C1 and L1: the Categories tab lists the store's category tree; a category opens its products. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class CategoriesJobTest {

    @Test
    public void categoriesTabListsTheTreeAndACategoryOpensItsProducts() {
        try (AppDriver driver = AppDriver.openShop()) {
            driver.tap(driver.find(R.id.categories));
            driver.settle(60_000);
            assertNotNull(driver.screen(), driver.find("Gifts"));
            assertEquals("Categories", ((TextView) driver.find(R.id.tv_tile)).getText().toString());
            // A category with sub-categories opens them in place.
            driver.tap(row(driver.find("Fruit & vegetables")));
            driver.settle(60_000);
            assertNotNull(driver.screen(), driver.find("Vegetables"));
            driver.tap(row(driver.find("Bakery")));
            driver.settle(60_000);
            assertTrue(driver.server.received().toString(), driver.server.received().toString().contains("/products/category/20"));
            assertNotNull(driver.screen(), driver.find("Sourdough loaf"));
            assertNotNull(driver.screen(), driver.find("Croissants, 4 pack"));
            assertEquals("Bakery", ((TextView) driver.find(R.id.tv_tile)).getText().toString());
        }
    }

    /** The home's category tab bar: a category's tab loads its products into the feed. */
    @Test
    public void homeCategoryTabLoadsItsProducts() {
        try (AppDriver driver = AppDriver.openShop()) {
            driver.tap(row(driver.find("Bakery")));
            driver.settle(60_000);
            assertTrue(driver.server.received().toString(), driver.server.received().toString().contains("/products/category/20"));
            assertNotNull(driver.screen(), driver.find("Sourdough loaf"));
        }
    }

    /** The row a name is shown in: the cell that takes the tap. */
    private static View row(View name) {
        View view = name;
        while (!view.isClickable() && view.getParent() instanceof View) view = (View) view.getParent();
        return view;
    }
}
