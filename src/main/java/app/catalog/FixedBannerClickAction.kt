/*
 * Handles taps on a fixed-banner component: logs the click under the fixed_banner type name, then
 * follows the model's link through handleLinkClick at position 0.
 */
package app.catalog

import android.view.View
import app.analytics2.AnalyticsEvents
import com.elmerio.model.components.HomePageModel
import com.elmerio.model.components.enums.ComponentType

class FixedBannerClickAction(private val adapter: HomePageAdapter, val model: HomePageModel) :
    (View) -> Unit {
    override fun invoke(p1: View) {
        AnalyticsEvents.logClickHomeComponent(ComponentType.fixed_banner.name)
        adapter.handleLinkClick(model, 0)
    }
}
