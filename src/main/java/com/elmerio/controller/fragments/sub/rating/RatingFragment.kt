/*
 * Shows the user's order ratings in a pull-to-refresh list and opens the detail screen for a
 * tapped rating. onViewCreated starts the load through RatingViewModel, whose response ends up in
 * its ratings LiveData, and the fragment observes that LiveData with ListingObserver. The view
 * model's progressCallback drives the refresh spinner. A row click builds a title and navigates to
 * RatingDetailsFragment, passing the arguments from its createArgs.
 */
package com.elmerio.controller.fragments.sub.rating

import android.os.Bundle
import android.view.View
import androidx.activity.l_2
import androidx.navigation.fragment.findNavController
import app.binding.EmptyStateListBindingBase
import com.aynmacom.com.R
import com.elmerio.bases.NewBaseFragment
import com.elmerio.controller.fragments.sub.ratingDetails.RatingDetailsFragment
import com.elmerio.model.OrderRating
import app.decor.InsetsItemDecoration
import app.mainactivity.callbacks.MultiCallbackListener as ListingObserver
import app.analytics.ContextBoundCallbacks as RatingsRefreshListener
import unnamed.dpToPx

class RatingFragment : NewBaseFragment<EmptyStateListBindingBase, RatingViewModel>() {

    override fun createBinding() = EmptyStateListBindingBase.inflate(layoutInflater).apply {
        lifecycleOwner = this@RatingFragment
        words = languageWords
    }

    override fun getViewModelClass() = RatingViewModel::class.java

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // This runs on every view creation, so each new view issues a fresh request. Its result is
        // observed with the fragment as lifecycle owner, not with viewLifecycleOwner.
        viewModel.loadRatings(this)

        // The refresh listener, adapter and decorations are wired for every new view.
        run {
            binding.refreshLayout.setOnRefreshListener(RatingsRefreshListener(this))
            val recyclerView = binding.recyclerView
            // Decorations are only added once, on the first setup of the list
            if (recyclerView.itemDecorationCount == 0) {
                recyclerView.adapter = viewModel.adapter
                // The array holds two 8dp values followed by two 16dp values, converted to pixels
                // and read in that order by InsetsItemDecoration.
                val smallSpacing = recyclerView.dpToPx(8.0f)
                val largeSpacing = recyclerView.dpToPx(16.0f)
                recyclerView.addItemDecoration(
                    InsetsItemDecoration(intArrayOf(smallSpacing, smallSpacing, largeSpacing, largeSpacing))
                )
            }
        }

        // The first argument turns the swipe spinner on or off; the second argument is ignored on
        // this screen.
        viewModel.progressCallback = { progress, _ ->
            binding.refreshLayout.isRefreshing = progress
        }

        viewModel.ratings.observe(viewLifecycleOwner, ListingObserver(this, 2))

        viewModel.adapter.onRatingClick = { rate: OrderRating ->
            rate.realId?.let {
                val orderId = rate.id ?: 0L
                // realId is converted with toLong before it is appended, so a realId of 42
                // produces a title ending in " #42".
                val title = l_2.t(languageWords.pages.rating, "rate_order") + " #" + it.toLong()
                findNavController().navigate(
                    R.id.action_global_ratingDetailsFragment,
                    RatingDetailsFragment.createArgs(title, orderId),
                    null
                )
            }
        }
    }

    companion object
}
