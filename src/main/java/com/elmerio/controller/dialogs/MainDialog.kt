/*
 * Shows a dialog with a title, a message, and cancel and confirm buttons. show adds the dialog
 * under a fixed tag, then stores the texts as arguments and sets the listeners. The lazy title and
 * message read those arguments only when setupViews first touches them, and missing values become
 * empty strings.
 */
package com.elmerio.controller.dialogs

import android.os.Bundle
import androidx.fragment.app.FragmentManager
import androidx.viewbinding.ViewBinding
import com.elmerio.bases.NewBaseDialogFragment
import com.elmerio.utils.BaseViewModel
import df.DismissClickListener
import app.binding.DialogMainBinding
import app.clicks.ActionClickListener

class MainDialog :
    NewBaseDialogFragment<DialogMainBinding, BaseViewModel>() {

    private val title by lazy { arguments?.getString("title").orEmpty() }
    private val message by lazy { arguments?.getString("message").orEmpty() }

    @JvmField var onCancelListener: (() -> Unit)? = null
    var onConfirmListener: (() -> Unit)? = null

    override fun inflateBinding(): ViewBinding =
        DialogMainBinding.inflate(layoutInflater).also {
            it.lifecycleOwner = this
            it.languageWords = languageWords
        }

    override fun getViewModelClass(): Class<BaseViewModel> = BaseViewModel::class.java

    override fun setupViews() {
        binding.titleText.text = title
        binding.messageText.text = message

        // Cancel and confirm use different listener classes, each given this dialog and its own
        // index.
        binding.cancelButton.setOnClickListener(ActionClickListener(this, 0))
        binding.confirmButton.setOnClickListener(DismissClickListener(this, 1))
    }

    companion object {
        const val DEFAULT_VALUE = 0
    }

        /**
         * Each call clears onCancelListener and replaces onConfirmListener, so listeners from an
         * earlier show do not carry over.
         */
        fun show(fragmentManager: FragmentManager,
                   titleText: String?,
                   messageText: String?,
                   function: (() -> Unit)?) {
            show(fragmentManager, "LogoutDialog")
            arguments = Bundle().apply {
                putString("title", titleText)
                putString("message", messageText)
            }
            onConfirmListener = function
            onCancelListener = null
        }


}
