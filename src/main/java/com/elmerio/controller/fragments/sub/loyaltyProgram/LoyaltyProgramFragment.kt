/*
 * Shows the loyalty program through the view model's pointsAdapter and reacts to its clicks.
 * Signed-in users get an action for each point type or an exchange dialog for each prize. Guests,
 * and any login click, are sent to AuthenticationActivity through authLauncher, and on return the
 * program is fetched again if the user is no longer a guest. The first load adds list insets and
 * fetches only when the view model holds no program yet.
 */
package com.elmerio.controller.fragments.sub.loyaltyProgram

import android.content.Intent
import android.os.Bundle
import androidx.activity.result.contract.ActivityResultContracts
import androidx.navigation.fragment.findNavController
import androidx.viewbinding.ViewBinding
import com.elmerio.bases.NewBaseFragment
import com.elmerio.controller.activities.AuthenticationActivity
import com.elmerio.model.LoyaltyProgram.PointType
import databinding.FragmentLoyaltyProgramBinding
import app.decor.InsetsItemDecoration
import unnamed.dpToPx

class LoyaltyProgramFragment :
    NewBaseFragment<FragmentLoyaltyProgramBinding, LoyaltyProgramViewModel>() {

    override fun createBinding(): ViewBinding {
        return FragmentLoyaltyProgramBinding.inflate(layoutInflater).also {
                it.lifecycleOwner = this
                it.viewModel = viewModel as LoyaltyProgramViewModel
            }
    }

    // Launcher to handle login result
    private val authLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            // The activity result code is not checked; only the guest state after returning
            // decides whether to reload.
            if (!isGuestMode) {
                // After login, reload loyalty program info
                (viewModel as LoyaltyProgramViewModel).fetchLoyaltyProgram()
            }
        }

    override fun getViewModelClass(): Class<LoyaltyProgramViewModel> =
        LoyaltyProgramViewModel::class.java

    /**
     * Each handler is a single property on the adapter, so assigning it again replaces the earlier
     * one.
     */
    override fun observeViewModel() {
        super.observeViewModel()
        (viewModel as LoyaltyProgramViewModel).pointsAdapter.onPointClick = { point ->
            if (!isGuestMode) {
                // Point types not listed here do nothing on click.
                when (point.key) {
                    PointType.BuyFormStore -> {
                        val nav = findNavController()
                        // Pops the current destination off the back stack.
                        nav.popBackStack()
                    }

                    PointType.Rating -> {
                        navigateToRating()
                    }

                    PointType.CompletePersonalInformation -> {
                        navigateToProfile()
                    }

                    PointType.AffiliateLink -> {
                        // Shares the point's store link as plain text through the system chooser.
                        val sendIntent = Intent()
                        sendIntent.action = Intent.ACTION_SEND
                        sendIntent.putExtra(Intent.EXTRA_TEXT, "${point.shareStoreUrl}")
                        sendIntent.type = "text/plain"
                        val shareIntent = Intent.createChooser(sendIntent, null)
                        startActivity(shareIntent)
                    }

                    else -> {}
                }
            } else {
                val intent = Intent(context, AuthenticationActivity::class.java)
                authLauncher.launch(intent)
            }
        }

        (viewModel as LoyaltyProgramViewModel).pointsAdapter.onPrizeClick = { item ->
            context?.let { ctx ->
                if (!isGuestMode) {
                    val prize = ExchangePointsDialog(item)
                    // ExchangePointsAction reads the cart only when the user confirms.
                    prize.onExchangeConfirmed = ExchangePointsAction(ctx, this, item)
                    prize.show(childFragmentManager, "ExchangePointsDialog")
                } else {
                    val intent = Intent(ctx, AuthenticationActivity::class.java)
                    authLauncher.launch(intent)
                }

            }

        }

        (viewModel as LoyaltyProgramViewModel).pointsAdapter.onLoginClick = {
            val intent = Intent(context, AuthenticationActivity::class.java)
            authLauncher.launch(intent)
        }
    }

    override fun onFirstLoad() {
        (binding as FragmentLoyaltyProgramBinding).recyclerView.apply {
            // 8 dp in pixels, for example 16 px on a screen of density 2, fills the first two of
            // the four inset values; the last two are 0.
            val ratingHz = dpToPx(8f)
            addItemDecoration(
                InsetsItemDecoration(
                    intArrayOf(ratingHz, ratingHz, 0, 0)
                )
            )
        }

        // A program the view model already holds is reused instead of fetched again.
        if ((viewModel as LoyaltyProgramViewModel).loyaltyProgram == null) (viewModel as LoyaltyProgramViewModel).fetchLoyaltyProgram()
    }

    companion object {
        fun newArguments(
            title: String
        ) = Bundle().apply {
            putString("the_title", title)
        }
    }
}
