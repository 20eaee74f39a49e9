/*
 * Lets a MediaMetadataRetriever read a local File. A file is accepted when its name ends with one
 * of the extensions, ignoring case. Its cache key is its path plus modification time, and the
 * retriever opens it by path.
 */
package metadata

import android.content.Context
import android.media.MediaMetadataRetriever

import java.io.File

internal class FileMetadataSource(context: Context) : MetadataSource(context) {
    override fun accepts(data: Any?): Boolean {
        val file = data as File
        return extensions.any { file.name.endsWith(it, true) }
    }

    override fun getCacheKey(data: Any?): String {
        val file = data as File
        // A rewritten file gets a new key, e.g. "/a/v.mp4:1000" becomes "/a/v.mp4:2000".
        return "${file.path}:${file.lastModified()}"
    }

    override fun setRetrieverSource(retriever: MediaMetadataRetriever, data: Any?) {
        val file = data as File
        retriever.setDataSource(file.path)
    }
}
