/*
 * Shows a loyalty program, read from the fragment arguments, in a bottom sheet whose prizes are
 * grouped into tabs over a ViewPager2 of SelectPrizeAdapter pages. A prize click opens
 * ExchangePointsDialog, and confirming it reads the stored cart and posts the exchange through
 * LoyaltyProgramViewModel. When the view model posts a non-null cart, that cart is passed to
 * onCartSelected, which the caller sets.
 */
package com.elmerio.controller.fragments.sub.loyaltyProgram

import android.content.DialogInterface
import android.view.View
import androidx.appcompat.widget.o_2
import androidx.viewbinding.ViewBinding
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.tabs.TabLayoutMediator
import com.elmerio.bases.NewBaseBottomSheetFragment
import com.elmerio.model.CartModel
import com.elmerio.model.LoyaltyProgram
import databinding.BottomSheetFragmentLoyaltyProgramBinding
import app.listing.TabColorListener
import app.prefs.CartStorage
import tabs.PrizeTabConfigurationStrategy

class LoyaltyProgramBottomSheetFragment :
    NewBaseBottomSheetFragment<BottomSheetFragmentLoyaltyProgramBinding, LoyaltyProgramViewModel>() {

    /**
     * Read once, on first access: the string under arg_loyalty_program is passed to o_2.c and
     * cast, and with no arguments or no such key the program stays null.
     */
    private val programHolder: LoyaltyProgram? by lazy {
        arguments?.getString("arg_loyalty_program")?.let {
            o_2.c(it, LoyaltyProgram::class.java) as LoyaltyProgram?
        }
    }

    override fun observeViewModel() {
        super.observeViewModel()

        // Observe exchange results
        (viewModel as LoyaltyProgramViewModel).isLoading.observe(this) { }

        (viewModel as LoyaltyProgramViewModel).cartLiveData.observe(this) { cart ->
            cart?.let { onCartSelected?.invoke(it) }
        }
    }

    override fun setupViews() {
        // The sheet's view is looked up only once the dialog is shown. A tap on its parent,
        // outside the sheet, dismisses the dialog, while the empty listener on the sheet takes its
        // own taps so they never reach the parent.
        dialog?.setOnShowListener { dialog ->
            val bottomSheetDialog = dialog as BottomSheetDialog
            val bottomSheet =
                bottomSheetDialog.findViewById<View?>(com.google.android.material.R.id.design_bottom_sheet)
            val parent = bottomSheet?.parent as View

            // close on background click
            parent.setOnClickListener {
                dialog.dismiss()
            }

            // prevent clicks from closing
            bottomSheet.setOnClickListener { }
        }

        (binding as BottomSheetFragmentLoyaltyProgramBinding).loyaltyProgram = program

        (binding as BottomSheetFragmentLoyaltyProgramBinding).tabLayout.apply {
            addOnTabSelectedListener(TabColorListener(this))
            setSelectedTabIndicatorColor(JOKER_OR_APP_COLOR)
        }

        // With no program or no prize list, no pages or tabs are set up.
        program?.prizes?.let { list ->
            val adapter = SelectPrizeAdapter(this, list)
            // The cart is read when the user confirms, not when the prize is clicked, and a
            // missing cart or prize id is sent as 0.
            adapter.onPrizeClick = { item ->
                val fragment = ExchangePointsDialog(item)
                fragment.onExchangeConfirmed = {
                    val cart = CartStorage.getInstance().getCart(requireContext())
                    (viewModel as LoyaltyProgramViewModel).postExchangePoints(cart?.cartId ?: 0L, item.id ?: 0L)
                }
                fragment.show(childFragmentManager, "ExchangePointsDialog")
            }
            (binding as BottomSheetFragmentLoyaltyProgramBinding).vpPrizes.adapter = adapter
            (binding as BottomSheetFragmentLoyaltyProgramBinding).vpPrizes.offscreenPageLimit = 3
            (binding as BottomSheetFragmentLoyaltyProgramBinding).vpPrizes.isSaveEnabled = true
            (binding as BottomSheetFragmentLoyaltyProgramBinding).vpPrizes.isUserInputEnabled = false

            // Attached after the adapter is set, since the mediator needs the pager's adapter to
            // build one tab per page.
            TabLayoutMediator(
                (binding as BottomSheetFragmentLoyaltyProgramBinding).tabLayout,
                (binding as BottomSheetFragmentLoyaltyProgramBinding).vpPrizes,
                PrizeTabConfigurationStrategy(this)
            ).attach()
        }
    }

    var onCartSelected: ((CartModel) -> Unit)? = null

    override fun getViewModelClass(): Class<LoyaltyProgramViewModel> {
        return LoyaltyProgramViewModel::class.java
    }

    override fun createBinding(): ViewBinding {
        return BottomSheetFragmentLoyaltyProgramBinding.inflate(layoutInflater).also {
            it.lifecycleOwner = this
        }
    }

    val program: LoyaltyProgram?
        get() = programHolder

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
    }
}
