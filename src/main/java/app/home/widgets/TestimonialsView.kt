/*
 * Shows customer testimonials as a horizontal, snapping carousel under a title and separator,
 * which take their text from the language words and their color from the app color. setData fills
 * TestimonialListAdapter only while getRealItemCount reports zero. It hides the whole view when
 * the settings contain no testimonials.
 */
package app.home.widgets

import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.PagerSnapHelper
import app.binding.TestimonialsBinding
import app.category.view.BaseCardView
import app.catalog.TestimonialListAdapter
import app.decor.InsetsItemDecoration
import app.layout.LayoutSize
import unnamed.dpToPx
import unnamed.getJokerOrAppColor
import unnamed.setViewGone
import com.elmerio.model.LanguageWords
import com.elmerio.model.components.Settings

class TestimonialsView(context: Context) : BaseCardView(context, 9) {

    lateinit var languageWords: LanguageWords
    /**
     * Adapters
     */
    private val testimonialsAdapter = TestimonialListAdapter().apply {
        setHasStableIds(true)
    }

    /**
     * Kept as a field and qualified with this@TestimonialsView in init, because inside the apply
     * block the bare name would refer to the RecyclerView's own layoutManager.
     */
    private var layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)

    /**
     * binding
     */
    val binding: TestimonialsBinding = TestimonialsBinding.inflate(
        context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater, this, false
    )

    init {
        layoutParams = FrameLayout.LayoutParams(LayoutSize.MATCH.value, LayoutSize.WRAP.value, Gravity.NO_GRAVITY)

        addView(binding.root)

        binding.let {
            it.testimonialsList.apply {
                adapter = testimonialsAdapter
                layoutManager = this@TestimonialsView.layoutManager
                val space = dpToPx(8f)
                val halfSpace = dpToPx(4f)
                addItemDecoration(InsetsItemDecoration(intArrayOf(space,space,halfSpace,halfSpace)))
                setHasFixedSize(true)
                setItemViewCacheSize(10)
                // PagerSnapHelper settles each fling on a single item and centres it, so the list
                // pages like a slider.
                PagerSnapHelper().attachToRecyclerView(this)
            }
            // Called inside binding.let but applies to this view, giving it 8 dp of top padding.
            setPadding(0, dpToPx(8f), 0, 0)
            it.tvSectionTitle.text = languageWords.blocks.home["testimonials"]
            it.separatorLine.setBackgroundColor(getJokerOrAppColor())
        }
    }

    internal fun setData(settings : Settings){
        if (settings.testimonial.isNotEmpty()) {
            if (testimonialsAdapter.getRealItemCount() == 0) {
                val testimonials = settings.testimonial
                testimonialsAdapter.design = settings.design?.testimonialDesign ?: testimonialsAdapter.design
                testimonialsAdapter.items.clear()
                testimonialsAdapter.items.addAll(testimonials)
                testimonialsAdapter.notifyDataSetChanged()
            }
        } else {
            // Nothing here makes the view visible again, so a later call with testimonials still
            // leaves it gone.
            setViewGone(true)
        }
    }
}
