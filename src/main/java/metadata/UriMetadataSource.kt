/*
 * Lets a MediaMetadataRetriever read a Uri, keyed by its full string. A Uri is refused when its
 * scheme is in schemes or it has no last path segment. It is also refused when that segment does
 * not end with one of the extensions.
 */
package metadata

import android.content.ContentResolver
import android.content.Context
import android.media.MediaMetadataRetriever
import android.net.Uri

internal class UriMetadataSource(val context: Context) : MetadataSource(context) {
    override fun accepts(data: Any?): Boolean {
        val uri = data as Uri
        val lastPathSegment = uri.lastPathSegment ?: return false
        return uri.scheme !in schemes && extensions.any { lastPathSegment.endsWith(it, true) }
    }

    override fun getCacheKey(data: Any?): String {
        val uri = data as Uri
        return uri.toString()
    }

    override fun setRetrieverSource(retriever: MediaMetadataRetriever, data: Any?) {
        val uri = data as Uri
        if (uri.scheme == ContentResolver.SCHEME_FILE && uri.pathSegments.first() == "android_asset") {
            // Asset files are read through a file descriptor from the asset manager.
            val fileName = uri.pathSegments.drop(1).joinToString("/")
            context.assets.openFd(fileName).use { fd ->
                retriever.setDataSource(fd.fileDescriptor, fd.startOffset, fd.length)
            }
        } else {
            retriever.setDataSource(context, uri)
        }
    }
}
