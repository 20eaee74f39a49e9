package banners

import android.view.View
import com.elmerio.controller.activities.mainActivity.MainActivity

/**
 * Posted when a banner is shown on the main screen; kind 1 is the in-app notification banner,
 * hidden again when its time is up.
 */
class HideBannerRunnable(private val activity: MainActivity, private val kind: Int) : Runnable {
    override fun run() {
        if (kind == 1) {
            activity.binding.navFooter.root.visibility = View.GONE
        }
    }
}
