/*
 * Shows the store's feature list under a divider tinted with the app color, in a section that
 * wraps its height. The init block sets up the list without a layout manager. setData later picks
 * a horizontal or vertical layout and matching spacing from the feature design, then fills
 * FeatureListAdapter once.
 */
package app.home.widgets

import android.content.Context
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import app.binding.ListSectionBinding
import app.catalog.FeatureListAdapter
import app.category.view.BaseCardView
import app.decor.InsetsItemDecoration
import app.layout.LayoutSize
import unnamed.dpToPx
import unnamed.getJokerOrAppColor
import com.elmerio.model.LanguageWords
import com.elmerio.model.components.Settings

class StoreFeaturesView(context: Context) : BaseCardView(context, 8) {

    lateinit var languageWords: LanguageWords

    /**
     * Adapters
     */
    private val featuresAdapter = FeatureListAdapter().apply {
        setHasStableIds(true)
    }

    /**
     * binding
     */
    val binding: ListSectionBinding = ListSectionBinding.inflate(
        context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater, this, false
    )

    init {
        layoutParams = ConstraintLayout.LayoutParams(LayoutSize.MATCH.value, LayoutSize.WRAP.value)
        addView(binding.root)
        val space = dpToPx(4f)
        setPadding(space, dpToPx(8f), space, 0)
        binding.list.apply {
            setHasFixedSize(true)
            setItemViewCacheSize(3)
            isNestedScrollingEnabled = false
            adapter = featuresAdapter
        }

        binding.emptyText.text = languageWords.blocks.home["store_features"]
        binding.divider.setBackgroundColor(getJokerOrAppColor())
    }

    internal fun setData(settings : Settings){
        // This runs only while the adapter is empty; any earlier decoration is removed before one
        // is added. A call once items are present changes nothing.
        if (featuresAdapter.items.isEmpty()){
            val spaceS = binding.list.dpToPx(4f)
            val spaceL = binding.list.dpToPx(6f)
            while (binding.list.itemDecorationCount > 0) {
                binding.list.removeItemDecorationAt(0)
            }
            // The short_ design gives a horizontal row with 4 dp on every inset. Any other value,
            // including a null design, gives a vertical list with 4 dp for two insets and 6 dp for
            // the other two.
            if (settings.design?.featureDesign == Settings.StoreFeatureDesign.short_) {
                binding.list.addItemDecoration(
                    InsetsItemDecoration(intArrayOf(spaceS, spaceS, spaceS, spaceS))
                )
                binding.list.layoutManager = LinearLayoutManager(binding.list.context, LinearLayoutManager.HORIZONTAL, false)
            } else {
                binding.list.addItemDecoration(
                    InsetsItemDecoration(intArrayOf(spaceS, spaceS, spaceL, spaceL))
                )
                binding.list.layoutManager = LinearLayoutManager(binding.list.context)
            }
            val storeFeatures = settings.storeFeatures
            // When the design or its featureDesign is null, the adapter keeps the design it
            // already has.
            featuresAdapter.design = settings.design?.featureDesign ?: featuresAdapter.design
            featuresAdapter.items.clear()
            // If storeFeatures is empty the adapter stays empty, so the next setData call runs the
            // whole setup again.
            featuresAdapter.items.addAll(storeFeatures)
            // Every row is rebound, since the whole list is replaced at once.
            featuresAdapter.notifyDataSetChanged()
        }
    }
}
