/*
 * Shows an address-name editor as a bottom sheet. The field is prefilled from the "name" argument
 * and focused, and the confirm button passes the typed text to the callback given at construction,
 * then closes the sheet.
 */
package com.elmerio.controller.fragments.restaurant.addNewAddress

import android.os.Bundle
import androidx.viewbinding.ViewBinding
import app.binding.AddAddressNameBinding
import com.elmerio.bases.NewBaseBottomSheetFragment
import com.elmerio.utils.BaseViewModel

class AddAddressNameBottomSheetFragment(val onNameSelected: (String) -> Unit) :
    NewBaseBottomSheetFragment<AddAddressNameBinding, BaseViewModel>() {

    /**
     * The system makes a shown sheet again through this after a rotation or a process restore.
     * Its callback is gone then, so it closes.
     */
    constructor() : this({})

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (savedInstanceState != null) dismiss()
    }

    companion object {
        const val DEFAULT_VALUE = 0
    }

    override fun getViewModelClass(): Class<BaseViewModel> {
        return BaseViewModel::class.java
    }

    override fun setupViews() = with(binding as AddAddressNameBinding) {
        // A missing arguments bundle or a missing "name" key gives an empty field, not the text
        // "null".
        nameInput.setText(arguments?.getString("name").orEmpty())
        nameInput.requestFocus()
        confirmButton.setOnClickListener {
            // The text is passed exactly as typed, so an empty or blank name also reaches the
            // callback.
            onNameSelected(nameInput.text.toString())
            dismiss()
        }
    }

    override fun createBinding(): ViewBinding {
        return AddAddressNameBinding.inflate(layoutInflater).also {
            it.lifecycleOwner = this
            it.languageWords = languageWords
        }
    }
}
