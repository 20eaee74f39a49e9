/*
 * Opens YoutubeFullScreenActivity from the video view's context, passing the captured id as the
 * "videoId" extra. The String the callback receives is ignored.
 */
package app.catalog

import android.content.Intent
import com.elmerio.controller.fragments.main.shoppingFeed.views.youtube.YoutubeFullScreenActivity

class YoutubeLaunchAction(
    private val holder: HomePageAdapter.VideoHolder,
    private val videoId: String
) :
    (String?) -> Unit {
    override fun invoke(p1: String?) {
        val intent = Intent(holder.videoView.context, YoutubeFullScreenActivity::class.java)
        intent.putExtra("videoId", videoId)
        holder.videoView.context.startActivity(intent)
    }

}
