/*
 * Gives a ViewPager2 one page per prize group, each a SelectPrizeFragment that lists the group's
 * items in a LoyaltyPrizesAdapter. Items reach the page as a Serializable argument. The click
 * callback is set on the page directly, with the enclosing pager's adapter as a fallback at click
 * time.
 */
package com.elmerio.controller.fragments.sub.loyaltyProgram

import adapters.LoyaltyPrizesAdapter
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.aynmacom.com.R
import com.elmerio.model.LoyaltyProgram
import java.util.ArrayList

class SelectPrizeAdapter(
    fragment: Fragment,
    private val prizes: ArrayList<LoyaltyProgram.Prize>
) : FragmentStateAdapter(fragment) {

    /**
     * Copied into each page when the page is created; pages made earlier keep the old value.
     */
    var onPrizeClick: ((LoyaltyProgram.PrizeItem) -> Unit)? = null

    override fun createFragment(position: Int): Fragment {
        val fragment = SelectPrizeFragment()
        val bundle = Bundle()
        // A group with null items gets an empty list, so its page shows nothing.
        bundle.putSerializable(
            "prizes_items",
            prizes[position].items ?: arrayListOf<LoyaltyProgram.PrizeItem>()
        )
        fragment.prizeClickListener = onPrizeClick
        fragment.arguments = bundle
        return fragment
    }

    override fun getItemCount(): Int = prizes.size

    class SelectPrizeFragment : Fragment() {

        var prizeClickListener: ((LoyaltyProgram.PrizeItem) -> Unit)? = null

        override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
            val prizeItems =
                arguments?.getSerializable("prizes_items") as ArrayList<LoyaltyProgram.PrizeItem>?

            prizeItems?.let {
                val adapter = LoyaltyPrizesAdapter().apply {
                    // Resolved on each click, so a page without its listener falls back to the
                    // pager adapter's callback.
                    onPrizeClick = { item -> (prizeClickListener ?: pagerClickListener())?.invoke(item) }
                    items.clear()
                    items.addAll(it)
                    notifyDataSetChanged()
                }
                view.findViewById<RecyclerView>(R.id.rv_prize).adapter = adapter
            }
        }

        private fun pagerClickListener(): ((LoyaltyProgram.PrizeItem) -> Unit)? {
            var parent = view?.parent
            // Climbs the view parents until it reaches a ViewPager2 or the top. The result is null
            // when there is no view, no such pager, or an adapter of another type.
            while (parent != null && parent !is ViewPager2) parent = parent.parent
            return ((parent as? ViewPager2)?.adapter as? SelectPrizeAdapter)?.onPrizeClick
        }

        override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
        ): View {
            return inflater.inflate(R.layout.fragment_select_prize, container, false)
        }
    }
}
