/*
 * Adapter for the about list that picks one of three row cells for each item and passes row clicks
 * back to the owner. getItemViewType decides the cell and onCreateViewHolder builds the matching
 * one. onBindViewHolder fills the cell and installs a click action, which may log an analytics
 * event before it calls itemClickListener.
 */
package app.about

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.analytics2.AnalyticsEvents
import unnamed.setOnClickAction
import com.elmerio.model.SettingAbout

internal class SettingAboutAdapter :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Changed directly by the owner. This adapter makes no change notifications itself, so callers
     * must notify after editing the list.
     */
    val items: ArrayList<SettingAbout> = ArrayList()

    /**
     * When null, clicks on icon rows still log analytics but do nothing else.
     */
    var itemClickListener: ((item: SettingAbout) -> Unit)? = null

    internal class TextContactCellHolder(itemView: TextContactCell) : RecyclerView.ViewHolder(itemView)
    internal class IconContactCellHolder(itemView: IconContactCell) : RecyclerView.ViewHolder(itemView)
    internal class ImageContactCellHolder(itemView: ImageContactCell) :
        RecyclerView.ViewHolder(itemView)

    override fun getItemId(position: Int): Long {
        /**
         * Derived from the hash of genId, so two items with equal genId get the same id.
         */
        return items[position].genId.hashCode().toLong()
    }

    override fun getItemViewType(position: Int): Int {
        val item = items[position]
        // Example: a tax item gives 2 whatever its icon, a phone item with an icon gives 1, and an
        // item of another type with no icon gives 3.
        return if (item.type == SettingAbout.ContactType.tax || item.type == SettingAbout.ContactType.maroof) {
            2

        } else {
            if (item.icon != null) 1 else 3
        }
    }

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = items[position]

        when (holder.itemViewType) {
            1 -> {
                (holder.itemView as IconContactCell).setData(item)
                // The action is installed again on every bind, so a recycled view always acts on
                // its current item.
                holder.itemView.setOnClickAction {
                    when (item.type) {
                        SettingAbout.ContactType.phone -> {
                            AnalyticsEvents.logEvent2("contact_phone")
                        }
                        // mobile reuses the phone event name, so both types are counted as one
                        // event.
                        SettingAbout.ContactType.mobile -> {
                            AnalyticsEvents.logEvent2("contact_phone")
                        }
                        SettingAbout.ContactType.whatsapp -> {
                            AnalyticsEvents.logEvent2("contact_whatsapp")
                        }
                        SettingAbout.ContactType.email -> {
                            AnalyticsEvents.logEvent2("contact_email")
                        }
                        SettingAbout.ContactType.facebook -> {
                            AnalyticsEvents.logEvent2("contact_facebook")
                        }
                        SettingAbout.ContactType.instagram -> {
                            AnalyticsEvents.logEvent2("contact_instagram")
                        }
                        SettingAbout.ContactType.twitter -> {
                            AnalyticsEvents.logEvent2("contact_twitter")
                        }
                        SettingAbout.ContactType.tiktok -> {
                            AnalyticsEvents.logEvent2("contact_tiktok")
                        }
                        SettingAbout.ContactType.snapchat -> {
                            AnalyticsEvents.logEvent2("contact_snapchat")
                        }
                        SettingAbout.ContactType.youtube -> {
                            AnalyticsEvents.logEvent2("contact_youtube")
                        }
                        else -> {}
                    }
                    itemClickListener?.invoke(item)
                }
            }
            2 -> {
                (holder.itemView as ImageContactCell).setData(item)

                holder.itemView.setOnClickAction {
                    // Logo rows with a null or empty url are not passed to the listener.
                    if (!item.url.isNullOrEmpty()) {
                        itemClickListener?.invoke(item)
                    }
                }
            }
            3 -> {
                (holder.itemView as TextContactCell).apply {
                    setData(item)
                    setOnClickAction {
                        itemClickListener?.invoke(item)
                    }
                }
            }
        }
    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Any view type other than 1 or 2, including 3, gets the text cell.
        return when (viewType) {
            1 -> IconContactCellHolder(IconContactCell(parent.context))
            2 -> ImageContactCellHolder(ImageContactCell(parent.context))
            else -> TextContactCellHolder(TextContactCell(parent.context))
        }
    }

}
