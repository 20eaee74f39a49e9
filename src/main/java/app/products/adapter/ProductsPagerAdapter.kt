/*
 * Pages product categories, creating one ProductsRestaurantFragment per entry in categories. Each
 * fragment receives its category, the products stored for its position (if any) and the position
 * itself through its arguments Bundle.
 */
package app.products.adapter

import android.os.Bundle
import androidx.activity.l_2
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.elmerio.controller.fragments.restaurant.menu.ProductsRestaurantFragment
import com.elmerio.model.StoreCategory
import com.elmerio.model.components.ProductsCategory

class ProductsPagerAdapter(
    fragment: Fragment,
    val categories: ArrayList<StoreCategory>,
    val productsByIndex: HashMap<Int, ProductsCategory>,
) : FragmentStateAdapter(fragment) {

    override fun getItemCount() = categories.size

    override fun createFragment(position: Int): Fragment {
        val fragment = ProductsRestaurantFragment()
        fragment.arguments = Bundle().apply {
            putString("arg_object", l_2.i(categories[position]))
            // A position with no entry in productsByIndex stores a null string under this key.
            putString("arg_products_category", productsByIndex[position]?.let { l_2.i(it) })
            putInt("arg_position", position)
        }
        return fragment
    }
}
