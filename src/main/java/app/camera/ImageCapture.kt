/*
 * Runs one camera capture across calls on the same instance: createCaptureIntent creates a
 * timestamped temp JPEG, exposes it through a FileProvider URI and returns an ACTION_IMAGE_CAPTURE
 * intent that writes there, recording imageUri and imagePath. saveImage later publishes that file
 * and reports to an ImageResultCallback. The three fields are the state shared between these
 * calls, and discardImage resets them.
 */
package app.camera

import android.content.ContentValues
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.media.MediaScannerConnection
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.provider.MediaStore
import androidx.core.content.FileProvider
import com.nguyenhoanglam.imagepicker.model.Image as ImageItem
import com.nguyenhoanglam.imagepicker.model.ImagePickerConfig as PickerConfig
import com.nguyenhoanglam.imagepicker.model.RootDirectory as StorageDirectory
import app.util2.AppUtils
import java.io.File
import java.io.IOException
import java.io.Serializable
import java.text.SimpleDateFormat
import java.util.Date

class ImageCapture : Serializable {
    /**
     * Set by createCaptureIntent and createImageFile, read by saveImage, cleared by discardImage.
     */
    var imageUri: Uri? = null
    var imagePath: String? = null
    var imageName: String? = null

    /**
     * Returns null if the storage root is unavailable or the subfolder cannot be created; the root
     * is the app-specific external dir on Q and later, the shared public dir before.
     * createTempFile may throw IOException.
     */
    fun createImageFile(context: Context, directoryType: String, directory: String): File? {
        val storageDir = (if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            context.getExternalFilesDir(directoryType)
        } else {
            Environment.getExternalStoragePublicDirectory(directoryType)
        }) ?: return null

        val imagePath = File(storageDir, directory)
        if (!imagePath.exists() && !imagePath.mkdirs()) return null

        val timeStamp = SimpleDateFormat("yyyyMMdd_HHmmss").format(Date())
        val name = "IMG_$timeStamp"
        // createTempFile puts a random part between the prefix and .jpg, so imageName holds only
        // the IMG_ prefix, not the real file name.
        imageName = name
        return File.createTempFile(name, ".jpg", imagePath)
    }

    fun createCaptureIntent(context: Context, imagePickerConfig: PickerConfig): Intent? {
        val captureIntent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
        var imageFile: File? = null

        try {
            // A null subDirectory throws NullPointerException here, which the IOException catch
            // does not handle.
            imageFile = createImageFile(context, imagePickerConfig.rootDirectory.value, imagePickerConfig.subDirectory!!)
        } catch (e: IOException) {
            // No file could be created; handled below
        }

        if (imageFile != null) {
            val imageUri = FileProvider.getUriForFile(
                context, "${context.packageName}.fileprovider", imageFile
            )
            captureIntent.putExtra(MediaStore.EXTRA_OUTPUT, imageUri)

            captureIntent.addFlags(
                Intent.FLAG_GRANT_WRITE_URI_PERMISSION or Intent.FLAG_GRANT_READ_URI_PERMISSION
            )
            // Each package that can handle the capture intent gets an explicit read/write grant,
            // so whichever camera app runs can write the file.
            val resInfoList = context.packageManager.queryIntentActivities(
                captureIntent,
                PackageManager.MATCH_DEFAULT_ONLY
            )
            for (resolveInfo in resInfoList) {
                val packageName = resolveInfo.activityInfo.packageName
                context.grantUriPermission(
                    packageName,
                    imageUri,
                    Intent.FLAG_GRANT_WRITE_URI_PERMISSION or Intent.FLAG_GRANT_READ_URI_PERMISSION
                )
            }

            this.imageUri = imageUri
            this.imagePath = imageFile.absolutePath
            return captureIntent
        }

        return null
    }

    fun discardImage(context: Context) {
        imageUri?.let {
            // On Q and later the URI is also deleted; on every version the grants are revoked, and
            // all fields are nulled even when imageUri was already null.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q)
                context.contentResolver.delete(it, null, null)
            context.revokeUriPermission(
                it,
                Intent.FLAG_GRANT_READ_URI_PERMISSION or Intent.FLAG_GRANT_WRITE_URI_PERMISSION
            )
        }

        imageUri = null
        imagePath = null
        imageName = null
    }

    fun saveImage(context: Context, imagePickerConfig: PickerConfig, listener: ImageResultCallback) {
        if (imageUri == null) {
            listener.onNoImages()
            discardImage(context)
            return
        }

        val contentResolver = context.contentResolver
        // This local shadows the field: it holds the new MediaStore row so the catch can delete a
        // half-written entry, while this.imageUri still names the camera's file.
        var imageUri: Uri? = null
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                val timeStamp = SimpleDateFormat("yyyyMMdd_HHmmss").format(Date())
                val title = "IMG_$timeStamp"
                val fileName = "$title.jpg"
                // The relative path is root value, separator, subDirectory; e.g. Pictures and
                // Camera give Pictures/Camera.
                val directory = imagePickerConfig.rootDirectory.value + File.separator + imagePickerConfig.subDirectory
                imageName = title

                val values = ContentValues()
                values.put(MediaStore.Images.Media.DISPLAY_NAME, fileName)
                values.put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg")
                values.put(MediaStore.Images.Media.RELATIVE_PATH, directory)

                val inputStream = contentResolver.openInputStream(this.imageUri!!)
                val bm = BitmapFactory.decodeStream(inputStream)
                inputStream?.close()
                // The decoded bitmap and imagePath go to rotateBitmapByExif, and the bitmap it
                // returns is what gets written.
                val bitmap = AppUtils.rotateBitmapByExif(imagePath, bm)

                val uri =
                    if (imagePickerConfig.rootDirectory == StorageDirectory.DOWNLOADS) {
                        MediaStore.Downloads
                            .EXTERNAL_CONTENT_URI
                    } else {
                        MediaStore.Images.Media
                            .EXTERNAL_CONTENT_URI
                    }

                imageUri = contentResolver.insert(uri, values)
                if (imageUri != null) {
                    val fos = contentResolver.openOutputStream(imageUri)
                    fos.use {
                        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fos)
                    }
                    listener.onImagesSelected(arrayListOf(ImageItem(imageUri, title, 0, imagePickerConfig.subDirectory!!)))
                } else {
                    listener.onNoImages()
                }

                discardImage(context)
            } else {
                // Before Q the file already lies in the public directory, so it is only scanned,
                // and MediaScanListener gets the listener instead of it being called here.
                MediaScannerConnection.scanFile(
                    context, arrayOf(imagePath), null,
                    MediaScanListener(this, imagePickerConfig, listener, context)
                )
            }
        } catch (e: Exception) {
            // Any failure deletes the MediaStore row if one was inserted, then reports no images
            // and resets state.
            if (imageUri != null) {
                contentResolver.delete(imageUri, null, null)
            }

            listener.onNoImages()
            discardImage(context)
        }
    }
}
