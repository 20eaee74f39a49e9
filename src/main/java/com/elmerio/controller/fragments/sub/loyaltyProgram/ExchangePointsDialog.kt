package com.elmerio.controller.fragments.sub.loyaltyProgram

import android.os.Bundle
import androidx.viewbinding.ViewBinding
import com.elmerio.bases.NewBaseDialogFragment
import com.elmerio.model.LoyaltyProgram
import com.elmerio.utils.BaseViewModel
import databinding.DialogExchangePointsBinding

/**
 * DialogFragment used to confirm exchange of loyalty points for a prize.
 */
class ExchangePointsDialog(private val prize: LoyaltyProgram.PrizeItem) :
    NewBaseDialogFragment<DialogExchangePointsBinding, BaseViewModel>() {

    /**
     * The system makes a shown dialog again through this after a rotation or a process restore.
     * Its prize and callback are gone then, so it closes.
     */
    constructor() : this(LoyaltyProgram.PrizeItem())

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (savedInstanceState != null) dismiss()
    }

    companion object {
        const val initialIndex = 0
    }

    /**
     * Callback invoked when the user confirms the exchange.
     */
    var onExchangeConfirmed: (() -> Unit)? = null

    /**
     * Binds to the dialog so LiveData in the layout follows its lifecycle. The words table is
     * passed on for the layout's own text lookups.
     */
    override fun createBinding(): ViewBinding {
        return DialogExchangePointsBinding.inflate(layoutInflater).apply {
            lifecycleOwner = this@ExchangePointsDialog
            languageWords = this@ExchangePointsDialog.languageWords
        }
    }

    override fun getViewModelClass(): Class<BaseViewModel> {
        return BaseViewModel::class.java
    }

    /**
     * With costPoints 150, the left text reads "<are_you_sure_to_exchange> (150) <point> <for>",
     * and the right text supplies the prize name.
     */
    override fun setupViews() {
        (binding as DialogExchangePointsBinding).leftText.text =
            (languageWords.pages.loyaltyProgram["are_you_sure_to_exchange"] as String?) +
                " (" + prize.costPoints + ") " + (languageWords.pages.loyaltyProgram["point"] as String?) +
                " " + (languageWords.pages.loyaltyProgram["for"] as String?)
        (binding as DialogExchangePointsBinding).rightText.text = "(${prize.name})"

        (binding as DialogExchangePointsBinding).subtitleText.setOnClickListener {
            // Closes without invoking onExchangeConfirmed, so nothing is exchanged.
            dismiss()
        }
        (binding as DialogExchangePointsBinding).titleText.setOnClickListener {
            // The callback runs before dismiss. If no callback is set, confirming only closes the
            // dialog.
            onExchangeConfirmed?.invoke()
            dismiss()
        }
    }

}
