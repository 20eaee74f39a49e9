// Stand-in for ImagePicker (com.github.nguyenhoanglam:ImagePicker 1.6, not served): a plain grid of the
// device's images from MediaStore; the picked images come back as a list of Image.
package com.nguyenhoanglam.imagepicker.ui.imagepicker

import android.content.Context
import android.content.Intent
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.Fragment
import com.nguyenhoanglam.imagepicker.model.Image
import com.nguyenhoanglam.imagepicker.model.ImagePickerConfig

typealias ImagePickerCallback = (images: ArrayList<Image>) -> Unit

class ImagePickerLauncher(
    private val context: () -> Context,
    private val resultLauncher: ActivityResultLauncher<Intent>
) {
    fun launch(config: ImagePickerConfig = ImagePickerConfig()) {
        val intent = Intent(context(), ImagePickerActivity::class.java)
            .putExtra(ImagePickerActivity.EXTRA_CONFIG, config)
        resultLauncher.launch(intent)
    }
}

fun Fragment.registerImagePicker(callback: ImagePickerCallback): ImagePickerLauncher {
    val resultLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        val images = result.data?.getParcelableArrayListExtra<Image>(ImagePickerActivity.EXTRA_IMAGES)
        callback(images ?: ArrayList())
    }
    return ImagePickerLauncher({ requireContext() }, resultLauncher)
}
