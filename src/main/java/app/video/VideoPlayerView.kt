/*
 * Wraps a YouTube player container in a BaseVideoView and plays the given video as soon as the
 * player is ready. The listener registered in init loads the video from 0 seconds and then calls
 * play, and youtube exposes the container to other code in the module.
 */
package app.video

import android.content.Context
import android.graphics.Color
import android.widget.FrameLayout
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.listeners.AbstractYouTubePlayerListener as AbstractPlayerListener
import base.BaseVideoView
import app.log.toPhoneErrorCode as resolveLayoutSize
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayer as PlayerControls

class VideoPlayerView(context: Context, videoId: String): BaseVideoView<Unit>(context) {

    class VideoReadyListener(val videoId: String): AbstractPlayerListener() {
        override fun onReady(youTubePlayer: PlayerControls) {
            // Unlike cueVideo in VideoFrameView, loadVideo starts playback, and the explicit play
            // call follows it.
            youTubePlayer.loadVideo(videoId, 0f)

            youTubePlayer.play()
        }

    }

    private val player = YoutubePlayerContainer(context)

    internal val youtube get() = player

    init {
        player.ytpv.addYouTubePlayerListener(VideoReadyListener(videoId))

        layoutParams = FrameLayout.LayoutParams(resolveLayoutSize(1), resolveLayoutSize(1), 0)
        // The red background shows wherever the player does not fill the view.
        setBackgroundColor(Color.RED)
        addView(player)
    }
}
