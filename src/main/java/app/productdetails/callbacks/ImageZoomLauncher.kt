package app.productdetails.callbacks

import android.content.Intent

import androidx.activity.l_2

import com.elmerio.controller.activities.imageSliderZoom.ImageSliderZoomActivity
import com.elmerio.controller.fragments.sub.productDetails.subControllers.ProductInfoFragment
import com.elmerio.model.components.ProductDetails

/** Handles a tapped slider item; images open the full-screen zoom activity. */
class ImageZoomLauncher(
    val fragment: ProductInfoFragment
) : (Int, String, ProductDetails.ImageType) -> Unit {

    override fun invoke(index: Int, url: String, type: ProductDetails.ImageType) {
        // Videos go to `l_2.C` with their URL and never reach the zoom screen. Without a context,
        // nothing happens.
        if (type == ProductDetails.ImageType.video) {
            fragment.context?.let { ctx -> l_2.C(ctx, url) }
            return
        }

        val existingImages = fragment.productDetails?.images ?: arrayListOf()
        // With no images, no activity is started.
        if (existingImages.isEmpty()) return

        // Only non-video items are passed to the zoom screen
        val urls = ArrayList<String>()
        fragment.productDetails?.images?.forEach { image ->
            if (image.type != ProductDetails.ImageType.video) {
                // A null URL becomes an empty string, so every non-video image keeps an entry.
                urls.add(image.url ?: "")
            }
        }

        val intent = Intent(fragment.requireContext(), ImageSliderZoomActivity::class.java)
        // The tapped (wrapping) index is passed on, counted among the non-video images only.
        intent.putExtra("position", existingImages.take(index % existingImages.size).count { it.type != ProductDetails.ImageType.video })
        intent.putExtra("images", urls)
        fragment.startActivity(intent)
    }
}
