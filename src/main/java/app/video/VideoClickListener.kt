package app.video

import android.view.View

/**
 * Taps on a video frame. Kind 0 hands the frame's video id to its argVideoStartPlaying callback.
 */
class VideoClickListener(
    private val view: VideoFrameView,
    private val videoId: String,
    private val kind: Int
) : View.OnClickListener {

    override fun onClick(clicked: View?) {
        if (kind == 0) view.argVideoStartPlaying?.invoke(videoId)
    }
}
