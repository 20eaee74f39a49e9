/*
 * A FrameLayout holding one YouTubePlayerView whose height is worked out from the device's screen
 * metrics.
 */
package app.video

import android.content.Context
import android.content.res.Resources
import android.widget.FrameLayout
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView
import app.extensions.AppHelpers.Companion.linearLayoutParams

class YoutubePlayerContainer(context: Context): FrameLayout(context) {

    internal val ytpv = YouTubePlayerView(context).apply {
        // Resources.getSystem gives the whole screen's metrics rather than those of this view's
        // context.
        val displayMetrics = Resources.getSystem().displayMetrics
        val heightPixels = displayMetrics.heightPixels
        val widthPixels = displayMetrics.widthPixels

        // Player height is derived from the screen width
        layoutParams = linearLayoutParams(
            1, 3,
            ((heightPixels to widthPixels).second.toDouble() / 2.25).toInt(),
            0f
        )
    }

    init {
        addView(ytpv)
    }
}
