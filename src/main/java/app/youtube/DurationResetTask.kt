/*
 * Runnable that blanks the seek bar's video duration text whenever it runs.
 */
package app.youtube

import com.pierfrancescosoffritti.androidyoutubeplayer.core.ui.views.YouTubePlayerSeekBar

class DurationResetTask(private val seekBar: YouTubePlayerSeekBar) : Runnable {
    override fun run() {
        seekBar.videoDurationTextView.setText("")
    }
}
