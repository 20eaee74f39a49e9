// Stand-in for the YouTube player's seek bar (android-youtube-player custom-ui, not served): the
// current time, a SeekBar and the video duration in a row.
package com.pierfrancescosoffritti.androidyoutubeplayer.core.ui.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

/**
 * Both time labels stay at 0:00 in this stub, which listens to no player, unlike the library's
 * bar, which updates them during playback.
 */
public class YouTubePlayerSeekBar extends LinearLayout {
    private final TextView videoCurrentTimeTextView;
    private final SeekBar seekBar;
    private final TextView videoDurationTextView;

    public YouTubePlayerSeekBar(Context context) {
        this(context, null);
    }

    public YouTubePlayerSeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        videoCurrentTimeTextView = new TextView(context);
        videoCurrentTimeTextView.setText("0:00");
        seekBar = new SeekBar(context);
        videoDurationTextView = new TextView(context);
        videoDurationTextView.setText("0:00");
        addView(videoCurrentTimeTextView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        addView(seekBar, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
        addView(videoDurationTextView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
    }

    public TextView getVideoDurationTextView() {
        return videoDurationTextView;
    }
}
