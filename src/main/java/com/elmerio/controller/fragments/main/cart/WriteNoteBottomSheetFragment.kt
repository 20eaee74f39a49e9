/*
 * Bottom sheet for editing a free-text note on a cart item. The caller sets noteText, noteId,
 * position and selectedOptions before showing it. On save, those values and the edited text go
 * unchanged to onNoteSaved, and the sheet closes.
 */
package com.elmerio.controller.fragments.main.cart

import android.os.Bundle
import android.view.View
import androidx.activity.l_2
import com.elmerio.bases.NewBaseBottomSheetFragment
import com.elmerio.model.SelectedOption
import com.elmerio.utils.BaseViewModel
import databinding.WriteNoteBinding
import androidx.viewbinding.ViewBinding as ViewBindingBase

class WriteNoteBottomSheetFragment : NewBaseBottomSheetFragment<WriteNoteBinding, BaseViewModel>() {

    var onNoteSaved: ((noteId: Long, note: String, position: Int, selectedOptions: ArrayList<SelectedOption>) -> Unit)? =
        null
    /**
     * If the caller sets nothing, the field opens empty and the save reports id 0 and position 0.
     */
    var noteText = ""
    var position: Int = 0
    var noteId: Long = 0

    var selectedOptions: ArrayList<SelectedOption> = arrayListOf()

    override fun getViewModelClass(): Class<BaseViewModel> = BaseViewModel::class.java
    override fun createBinding(): ViewBindingBase =
        WriteNoteBinding.inflate(layoutInflater).apply {
            setLifecycleOwner(this@WriteNoteBottomSheetFragment)
            words = languageWords
        }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val binding = binding as WriteNoteBinding
        binding.noteInput.setText(noteText)
        binding.saveButton.setOnClickListener {
            // The text is sent as typed, an empty note included. noteId, position and
            // selectedOptions are passed back exactly as the caller set them, untouched by this
            // sheet.
            onNoteSaved?.invoke(noteId,binding.noteInput.text.toString(),position,selectedOptions)
            dismiss()

        }
        // Focus goes to the note field before the l_2.n call, and that call only runs while a
        // context is attached.
        binding.noteInput.requestFocus()
        context?.let { l_2.n(it) }
    }
}
