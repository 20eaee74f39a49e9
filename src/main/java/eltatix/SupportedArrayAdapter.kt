package eltatix

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.TextView
import com.elmerio.model.appArchitecture.SchemaModel

/**
 * Spinner adapter over the supported languages, each row showing the language's name. The adapter
 * reads items itself, so the list is refilled in place and then notifyDataSetChanged is called.
 */
class SupportedArrayAdapter private constructor(
    context: Context,
    val items: ArrayList<SchemaModel.Supported>
) : ArrayAdapter<SchemaModel.Supported>(context, android.R.layout.simple_spinner_item, items) {

    constructor(context: Context) : this(context, ArrayList())

    init {
        setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View =
        (super.getView(position, convertView, parent) as TextView).apply { text = items[position].name }

    override fun getDropDownView(position: Int, convertView: View?, parent: ViewGroup): View =
        (super.getDropDownView(position, convertView, parent) as TextView).apply { text = items[position].name }
}
