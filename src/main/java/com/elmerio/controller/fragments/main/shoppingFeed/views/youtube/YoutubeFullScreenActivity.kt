package com.elmerio.controller.fragments.main.shoppingFeed.views.youtube

import android.os.Bundle
import app.observers.DeviceAwareActivity
import app.video.VideoPlayerView

/**
 * Plays the home page video given in the "videoId" extra over the whole screen; playback starts
 * once the player is ready.
 */
class YoutubeFullScreenActivity : DeviceAwareActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(VideoPlayerView(this, intent.getStringExtra("videoId").orEmpty()))
    }
}
