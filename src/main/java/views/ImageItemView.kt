package views

import android.content.Context
import android.view.LayoutInflater
import android.widget.FrameLayout
import app.binding.ImageItemBinding

/**
 * One image tile of an image list: the image with its remove icon, or the add-image tile.
 */
class ImageItemView(context: Context) : FrameLayout(context) {

    val binding: ImageItemBinding = ImageItemBinding.inflate(LayoutInflater.from(context), this, true)
}
