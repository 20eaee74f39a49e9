/*
 * Runs a step-by-step rating flow for one order: store, then shipping, then products, then a
 * thank-you state. onFirstLoad configures the views and issues a type-2 request for the order_id
 * argument. RatingDetailsObserver feeds the response into RatingDetailsViewModel, whose LiveData
 * the fragment observes. updateStepper picks the next step from the feedback that is still
 * missing, sets the submit label, animates the transition layout and advances the stepper.
 * createArgs builds the Bundle that orderId reads back.
 */
package com.elmerio.controller.fragments.sub.ratingDetails

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.activity.l_2
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DividerItemDecoration
import app.binding.RatingDetailsBinding
import app.intro.ActionClickListener
import com.aynmacom.com.R
import com.google.gson.JsonObject
import com.iarcuschin.simpleratingbar.SimpleRatingBar
import com.elmerio.bases.NewBaseFragment
import com.elmerio.model.OrderDetailsRating
import com.elmerio.model.appArchitecture.SchemaModel
import com.elmerio.view.stepperRating.StepperView
import dagger.hilt.android.AndroidEntryPoint
import app.decor.InsetsItemDecoration
import app.settings.DispatchingObserver
import app.events.MultiCallback
import javax.inject.Inject
import event.store.FragmentCallbackAdapter as LoadingObserver
import ratingbar.RatingBarListener
import app.ratingdetails.RatingDetailsObserver
import app.repo.RatingRequests
import app.ui.listeners3.ResponseObserver
import swipe.RefreshListener
import unnamed.dpToPx
import unnamed.setViewGone

@AndroidEntryPoint
class RatingDetailsFragment : Hilt_RatingDetailsFragment<RatingDetailsBinding, RatingDetailsViewModel>() {

    /**
     * Injected by Hilt; onFirstLoad reads its rtl flag to align both rating bars.
     */
    @Inject
    lateinit var currentLang: SchemaModel.Supported

    /**
     * Reads the "order_id" key written by createArgs on first use; missing arguments give 0L.
     */
    private val orderId by lazy { arguments?.getLong("order_id") ?: 0L }

    override fun createBinding() = RatingDetailsBinding.inflate(layoutInflater).apply {
        lifecycleOwner = this@RatingDetailsFragment
        words = languageWords
    }

    override fun getViewModelClass() = RatingDetailsViewModel::class.java

    override fun onFirstLoad() {
        // The block adds two decorations to the list, so a repeated call finds a count of 2 and
        // skips all of this setup.
        if (binding.recyclerView.itemDecorationCount == 0) {
            // Comparing with true treats a null rtl as left-to-right.
            if (currentLang.rtl == true) {
                binding.storeRatingLayout.ratingBar.setGravity(SimpleRatingBar.Gravity.Right)
                binding.productRatingLayout.ratingBar.setGravity(SimpleRatingBar.Gravity.Right)
            }else {
                binding.storeRatingLayout.ratingBar.setGravity(SimpleRatingBar.Gravity.Left)
                binding.productRatingLayout.ratingBar.setGravity(SimpleRatingBar.Gravity.Left)
            }

            // The stepper starts at the store step and shows the store view before any data
            // arrives.
            binding.stepperView.updateStep(StepperView.StepperStep.RateStore)
            animateTransition(R.id.show_store_view)

            // The type-2 load uses the defaults: empty comment, 0 rate, no items and ratingOrderId
            // 0.
            loadRatingItems(2, requireContext())

            binding.webView.apply {
                setBackgroundColor(Color.TRANSPARENT)
                webViewClient = object : WebViewClient() {
                    // Returning true keeps the WebView from loading the link itself; the URL is
                    // passed on with the context instead.
                    override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
                        l_2.C(context, url)
                        return true
                    }
                }
            }

            binding.refreshLayout.setOnRefreshListener(RefreshListener(this))
            binding.productRatingLayout.ratingBar.setOnRatingBarChangeListener(MultiCallback(this, 5))
            binding.storeRatingLayout.ratingBar.setOnRatingBarChangeListener(RatingBarListener(this))
            viewModel.loading.observe(viewLifecycleOwner, LoadingObserver(this, 2))
            viewModel.orderDetails.observe(viewLifecycleOwner, ResponseObserver(this, 3))
            viewModel.message.observe(viewLifecycleOwner, DispatchingObserver(this, 2))

            // Only progressType 2 swaps the shimmer and the main view: the shimmer shows while
            // state is true and the main view shows when state is false. Other types change only
            // the refresh layout.
            viewModel.progressCallback = { state, progressType ->
                binding.refreshLayout.isEnabled = state

                binding.refreshLayout.isRefreshing = state

                if (progressType == 2) {
                    binding.shimmerViewContainer.setViewGone(!state)
                    binding.mainView.setViewGone(state)
                }
            }

            binding.recyclerView.apply {
                val spacing = dpToPx(8.0f)
                // The list gets 8dp on all four sides plus a vertical divider. The !! throws if
                // the divider drawable cannot be resolved.
                addItemDecoration(InsetsItemDecoration(intArrayOf(spacing, spacing, spacing, spacing)))
                addItemDecoration(DividerItemDecoration(context, DividerItemDecoration.VERTICAL).apply {
                    setDrawable(ContextCompat.getDrawable(context, R.drawable.line_divider_settings)!!)
                })
                adapter = viewModel.itemsAdapter
            }

            binding.submitButton.setOnClickListener(ActionClickListener(this, 6))
        }
    }

    /**
     * orderId always comes from the arguments, not from a parameter. type goes both into the
     * request and into RatingDetailsObserver. Because the result is observed with
     * viewLifecycleOwner, the view must already exist.
     */
    fun loadRatingItems(
        type: Int,
        context :Context,
        comment:String="",
        immediateRate: Float = 0f,
        jsonItems: ArrayList<JsonObject> = ArrayList(),
        ratingOrderId: Long = 0
    ) =
        RatingRequests().makeRequest(
            type,
            orderId,
            comment,
            immediateRate,
            jsonItems,
            ratingOrderId
        ).observe(viewLifecycleOwner, RatingDetailsObserver(type, viewModel, context))

    /**
     * The lint suppression covers the step labels and counter built by string concatenation.
     */
    @SuppressLint("SetTextI18n")
    fun updateStepper(rating: OrderDetailsRating) {
        // The first branch that matches wins. For example, with store feedback present, shipping
        // enabled, a shipping company set and no shipping feedback, the result is RateShipping.
        // The product step stays pending while buildRatingsJson returns null.
        val nextStep = when {
            rating.testimonialsEnabled && rating.store?.feedback == null -> StepperView.StepperStep.RateStore
            rating.shippingEnabled && rating.shipping?.company != null && rating.shipping?.feedback == null -> StepperView.StepperStep.RateShipping
            rating.productsEnabled && viewModel.itemsAdapter.buildRatingsJson() == null -> StepperView.StepperStep.RateProduct
            else -> StepperView.StepperStep.CompletedRating
        }

        // These flags choose the label for the step after the one being shown. At RateStore with a
        // shipping company the button reads rate plus shipping; with neither flag it reads
        // send_ratings and shows the send icon.
        val isCompany = rating.shippingEnabled && rating.shipping?.company != null
        val isOrder = rating.productsEnabled

        val rate = languageWords.pages.rating
        when (nextStep) {
            StepperView.StepperStep.RateStore -> {
                if (isCompany) {
                    binding.sendText.text = "${rate["rate"]} ${rate["shipping"]}"
                } else if (isOrder) {
                    binding.sendText.text = "${rate["rate"]} ${rate["products"]}"
                } else {
                    binding.sendText.text = rate["send_ratings"]
                    binding.sendIcon.setImageResource(R.drawable.ic_send)
                }
            }
            StepperView.StepperStep.RateShipping -> {
                if (isOrder) {
                    binding.sendText.text = "${rate["rate"]} ${rate["products"]}"
                } else {
                    binding.sendText.text = rate["send_ratings"]
                    binding.sendIcon.setImageResource(R.drawable.ic_send)
                }
            }
            StepperView.StepperStep.RateProduct -> {
                binding.sendText.text = rate["send_ratings"]
                binding.sendIcon.setImageResource(R.drawable.ic_send)
            }
            StepperView.StepperStep.CompletedRating -> {

            }
        }

        binding.submitButton.visibility =
            if (nextStep == StepperView.StepperStep.CompletedRating) View.INVISIBLE else View.VISIBLE

        // The animation is chosen from the stepper's current step before updateStep moves it, so
        // it runs from the section on screen to the next one.
        when (nextStep) {
            StepperView.StepperStep.RateShipping -> {
                animateTransition(R.id.animation_store_to_shipping)
                binding.stepperView.updateStep(StepperView.StepperStep.RateShipping)
            }
            StepperView.StepperStep.RateProduct -> {
                // The stepper is still on RateStore when no shipping step was shown, which gives a
                // direct store-to-product transition.
                if (binding.stepperView.currentStep == StepperView.StepperStep.RateStore) {
                    animateTransition(R.id.animation_store_to_product)
                } else { // Shipping step available
                    animateTransition(R.id.animation_shipping_to_product)
                }
                binding.stepperView.updateStep(StepperView.StepperStep.RateProduct)
            }
            StepperView.StepperStep.CompletedRating -> {
                when (binding.stepperView.currentStep) {
                    StepperView.StepperStep.RateStore -> animateTransition(R.id.animation_store_to_thank_view)
                    StepperView.StepperStep.RateShipping -> animateTransition(R.id.animation_shipping_to_thank_view)
                    else -> {
                        // When the stepper is already past shipping, the thank-you animation
                        // depends on whether a shipping company is present and shipping is
                        // enabled.
                        if (binding.rating?.shipping?.company != null && rating.shippingEnabled)
                            animateTransition(R.id.animation_product_to_thank_view)
                        else
                            animateTransition(R.id.animation_product_to_thank_view_without_shopping_company)
                    }
                }
                binding.stepperView.updateStep(StepperView.StepperStep.CompletedRating)
                binding.submitButton.visibility = View.INVISIBLE
            }
            else -> {}
        }

        // Both values are read after updateStep, so moving from store to shipping in a three-step
        // flow shows "2 / 3".
        val totalSteps = binding.stepperView.totalSteps
        val currentStepNumber = binding.stepperView.currentStepNumber
        binding.stepCounter.text = "$currentStepNumber / $totalSteps"
    }

    /**
     * Sets a transition from the layout's current state to layId, gives it 500 ms and runs it to
     * the end.
     */
    fun animateTransition(layId: Int) {
        with(binding.transitionLayout) {
            setTransition(currentState, layId)
            setTransitionDuration(500)
            transitionToEnd()
        }
    }

    companion object {
        /**
         * The "order_id" key is read back by orderId; "the_title" is not read anywhere in this
         * file.
         */
        fun createArgs(title: String, orderId: Long): Bundle {
            val bundle = Bundle()
            bundle.putLong("order_id", orderId)
            bundle.putString("the_title", title)
            return bundle
        }
    }

}
