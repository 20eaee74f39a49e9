/*
 * Shows a bottom sheet of contact links read from the locally stored about-settings, and passes a
 * tapped link to the host as an OpenExternalURL request. onViewCreated wires the click handler
 * first. It then loads the stored "settings_about_api" list, copies the items of the first
 * ContactLinks section into the adapter, and attaches a divider and the adapter to the
 * RecyclerView.
 */
package com.elmerio.controller.fragments.restaurant.contactRestaurantBottomSheet

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.DividerItemDecoration

import com.aynmacom.com.R
import com.elmerio.bases.BaseBottomSheetFragment
import com.elmerio.model.SettingAbout
import com.elmerio.model.enums.FragmentFunctionType

import app.gallery.ContactAdapter as ContactLinksAdapter

import storage.LocalFavoritesStore as ListStore

import androidx.core.content.ContextCompat

class ContactRestaurantBottomSheetFragment : BaseBottomSheetFragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return inflater.inflate(R.layout.bottom_sheet_fragment_contact_restaurant, container, false)
    }

    /**
     * The adapter is created with the fragment, not with the view, so it keeps its items when the
     * view is recreated.
     */
    val contactsAdapter = ContactLinksAdapter()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        contactsAdapter.onItemClick = { action ->
            callback?.onFragmentFunction(FragmentFunctionType.OpenExternalURL, action)
        }
        val contactsList = ListStore(requireContext())
            .getList("settings_about_api", SettingAbout::class.java)

        // Find the contact links section
        val contactLinksSection = contactsList.firstOrNull {
            it.type == SettingAbout.ContactType.ContactLinks
        }

        // Use the items from that section
        if (contactLinksSection != null) {
            // Clearing first matters because the adapter outlives the view: a recreated view would
            // otherwise list each link twice. If no ContactLinks section exists, the adapter keeps
            // whatever items it already had.
            contactsAdapter.items.clear()
            // A section whose items are null clears the list rather than failing.
            contactsAdapter.items.addAll(contactLinksSection.items ?: arrayListOf())
            contactsAdapter.notifyDataSetChanged()
        }
        view.findViewById<RecyclerView>(R.id.rv_contacts).apply {
            context.let {
                // The divider is added only when the drawable resolves. Each view recreation has a
                // new RecyclerView, so decorations do not stack.
                ContextCompat.getDrawable(it, R.drawable.line_divider_settings)?.let { drawable ->
                    addItemDecoration(DividerItemDecoration(context, DividerItemDecoration.VERTICAL).apply { setDrawable(drawable) })
                }
            }
            adapter = contactsAdapter
        }
    }
}
