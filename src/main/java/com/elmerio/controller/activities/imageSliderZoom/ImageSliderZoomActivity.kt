package com.elmerio.controller.activities.imageSliderZoom

import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.PagerSnapHelper
import app.observers.DeviceAwareActivity
import app.binding.ActivityImagesZoomBinding
import imageslider.ImageSliderAdapter

class ImageSliderZoomActivity : DeviceAwareActivity()   {

    lateinit var binding: ActivityImagesZoomBinding

    /**
     * The safe cast gives null when the extra is missing or not an ArrayList, so the slider stays
     * empty instead of crashing. The element type is not checked.
     */
    private val images by lazy { intent.getSerializableExtra("images") as? ArrayList<String> }
    /**
     * Starts at the first image when no position is passed.
     */
    private val position by lazy { intent.getIntExtra("position", 0) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityImagesZoomBinding.inflate(layoutInflater).apply {
            setContentView(root)
            PagerSnapHelper().attachToRecyclerView(rvImages)
            rvImages.layoutManager = LinearLayoutManager(this@ImageSliderZoomActivity, LinearLayoutManager.HORIZONTAL, false)
            val adapter = ImageSliderAdapter()
            rvImages.adapter = adapter
            images?.let { images ->
                adapter.run {
                    items = images
                    notifyDataSetChanged()
                }
                // Set up after the items are filled, so the indicator count matches the list.
                pagerIndicator.setupIndicator(rvImages, adapter.items.size, true)
                // Skips scrolling to a start index past the end of the list.
                if (position < images.size)
                    rvImages.scrollToPosition(position)
            }
        }
    }
}
