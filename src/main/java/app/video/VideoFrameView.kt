/*
 * Hosts a YouTube player with an empty overlay FrameLayout added on top of it. setVideoId
 * registers a listener that, once the player is ready, cues the video at 0 seconds without
 * starting it and gives the overlay a VideoClickListener. Because the overlay is added after the
 * player it is drawn above it and receives the touches, so taps go to that listener rather than to
 * the player.
 */
package app.video

import android.content.Context
import android.widget.FrameLayout
import android.widget.LinearLayout
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.listeners.AbstractYouTubePlayerListener as AbstractPlayerListener
import unnamed.dpToPx
import app.log.toPhoneErrorCode as resolveLayoutSize
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayer as PlayerControls

class VideoFrameView(context: Context): FrameLayout(context) {

    internal var argVideoStartPlaying: ((String?) -> Unit)? = null

    class VideoFrameListener(val videoId: String, val view: VideoFrameView): AbstractPlayerListener() {
        override fun onReady(youTubePlayer: PlayerControls) {
            // cueVideo loads the video at 0 seconds but does not start playback.
            youTubePlayer.cueVideo(videoId, 0f)

            // The overlay frame takes the clicks once the video is ready
            view.frame.setOnClickListener(VideoClickListener(view, videoId, 0))
        }

    }

    private val player = YoutubePlayerContainer(context)

    internal val frame = FrameLayout(context).apply {
        layoutParams = LinearLayout.LayoutParams(resolveLayoutSize(1), resolveLayoutSize(1), 0f)
    }

    internal fun setVideoId(videoId: String) {
        // Each call adds another listener, so calling it twice registers two listeners and both of
        // them run when the player is ready.
        player.ytpv.addYouTubePlayerListener(VideoFrameListener(videoId, this))
    }

    init {

        // Padding is 8dp on the left, top and right, with none at the bottom.
        setPadding(dpToPx(8f), dpToPx(8f), dpToPx(8f), 0)
        addView(player)
        addView(frame)
    }
}
