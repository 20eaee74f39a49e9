/*
 * Base RecyclerView adapter that creates one LayoutInflater from its context, which subclasses use
 * to inflate their item views.
 */
package imagepicker.ui

import android.content.Context
import android.view.LayoutInflater
import androidx.recyclerview.widget.RecyclerView

abstract class BaseInflaterAdapter<T : RecyclerView.ViewHolder>(
    val context: Context
) : RecyclerView.Adapter<T>() {

    val inflater: LayoutInflater = LayoutInflater.from(context)
}
