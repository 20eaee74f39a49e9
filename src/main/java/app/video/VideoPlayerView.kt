package app.video

import android.content.Context
import android.graphics.Color
import android.widget.FrameLayout
import app.category.cell.AbstractPlayerListener
import base.BaseVideoView
import app.log.toPhoneErrorCode as resolveLayoutSize
import player.PlayerControls

class VideoPlayerView(context: Context, videoId: String): BaseVideoView<Unit>(context) {

    /**
     * Playback starts as soon as the player reports ready, after setTrackSpeed is called with 0
     * for this video.
     */
    class VideoReadyListener(val videoId: String): AbstractPlayerListener() {
        override fun onVideoReady(youTubePlayer: PlayerControls) {
            youTubePlayer.setTrackSpeed(videoId, 0f)

            youTubePlayer.play()
        }

    }

    private val player = YoutubePlayerContainer(context)

    /**
     * Exposes the same container instance that was added as a child.
     */
    internal val youtube get() = player

    init {
        // The listener is registered during construction, so the video starts without any later
        // call on this view.
        player.ytpv.d.`getYouTubePlayer$core_release`().b(VideoReadyListener(videoId))

        layoutParams = FrameLayout.LayoutParams(resolveLayoutSize(1), resolveLayoutSize(1), 0)
        setBackgroundColor(Color.RED)
        addView(player)
    }
}
