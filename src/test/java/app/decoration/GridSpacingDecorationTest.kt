/*
 * Lays out six items in a three-column GridLayoutManager inside a 1000 by 1000 RecyclerView that
 * uses GridSpacingDecoration(3, 20). It then reads each child's left, top and right decoration
 * sizes and compares them with the expected grid spacing.
 */
package app.decoration

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class GridSpacingDecorationTest {
    @Test
    fun spreadsSpacingOverAThreeColumnGrid() {
        val context = RuntimeEnvironment.getApplication()
        val list = RecyclerView(context)
        val layoutManager = GridLayoutManager(context, 3)
        list.layoutManager = layoutManager
        list.addItemDecoration(GridSpacingDecoration(3, 20))
        list.adapter = object : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
                object : RecyclerView.ViewHolder(View(parent.context).apply { minimumHeight = 50 }) {}
            override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {}
            // Six items fill exactly two rows of three, so the first row has no top gap and the
            // second row gets the 20px spacing above it.
            override fun getItemCount() = 6
        }
        // Measuring and laying out at an exact size makes the RecyclerView create and place its
        // children, so getChildAt finds them below.
        list.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1000, 1000)

        val offsets = (0 until 6).map { i ->
            val child = list.getChildAt(i)
            // Between neighbouring columns, the right offset of one and the left offset of the
            // next add up to the spacing, for example 13 + 7 = 20.
            listOf(layoutManager.getLeftDecorationWidth(child), layoutManager.getTopDecorationHeight(child), layoutManager.getRightDecorationWidth(child))
        }
        // size (1000 - 40) / 3 = 320, edge width 1000 / 3 - 320 = 13; the first row has no top gap
        assertEquals(listOf(listOf(0, 0, 13), listOf(7, 0, 7), listOf(13, 0, 0), listOf(0, 20, 13), listOf(7, 20, 7), listOf(13, 20, 0)), offsets)
    }
}
