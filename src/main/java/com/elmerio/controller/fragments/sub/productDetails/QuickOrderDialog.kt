/*
 * Fills a quick-order dialog for one product from the quick-checkout settings passed to its
 * constructor. createBinding inflates the layout with this dialog as lifecycle owner and hands it
 * the language words. setupViews writes the settings' texts into the title views, the phone label
 * and the email hint, and puts a MultiActionClickListener on the phone label. If the settings
 * object is missing, those texts are null.
 */
package com.elmerio.controller.fragments.sub.productDetails

import android.os.Bundle
import androidx.activity.l_2
import androidx.core.content.ContextCompat
import com.aynmacom.com.R
import com.elmerio.bases.NewBaseDialogFragment
import com.elmerio.model.AppSetting
import com.elmerio.utils.BaseViewModel
import databinding.DialogQuickOrderBinding
import app.cart.view.MultiActionClickListener

class QuickOrderDialog(
    val productId: Long,
    val quickCheckout: AppSetting.QuickCheckout?,
) : NewBaseDialogFragment<DialogQuickOrderBinding, BaseViewModel>() {

    /**
     * The system makes a shown dialog again through this after a rotation or a process restore.
     * Its product and checkout settings are gone then, so it closes.
     */
    constructor() : this(0, null)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // savedInstanceState is non-null only when the system has rebuilt the dialog through the
        // no-argument constructor, so the first showing is never dismissed here.
        if (savedInstanceState != null) dismiss()
    }

    companion object {

        const val DEFAULT_VALUE = 0

    }

    override fun createBinding(): DialogQuickOrderBinding {
        return DialogQuickOrderBinding.inflate(layoutInflater).apply {
            lifecycleOwner = this@QuickOrderDialog
            words = languageWords
        }
    }

    override fun setupViews() {
        with(binding) {
            phoneLabel.apply {
                text = quickCheckout?.data?.buttonPlaceholder
                setOnClickListener(
                    MultiActionClickListener(
                        this@QuickOrderDialog,
                        this,
                        2
                    )
                )
            }
            emailInput.etInput.apply {
                // Only an emailRequired of exactly 1 keeps the hint as the bare placeholder. A
                // value of 0, a null value or missing settings append the looked-up "optional"
                // word.
                hint = "your@email.com".plus(
                    if (quickCheckout?.data?.emailRequired == 1L) "" else l_2.t(
                        emailInput.languageWords.common.elements,
                        "optional"
                    )
                )
            }
            titleText.apply {
                setTextColor(ContextCompat.getColor(this.context, R.color.black))
                text = quickCheckout?.data?.subTitle
            }
            subtitleText.apply {
                setTextColor(ContextCompat.getColor(this.context, R.color.black))
                text = quickCheckout?.data?.title
            }
        }
    }

    override fun getViewModelClass() = BaseViewModel::class.java

}
