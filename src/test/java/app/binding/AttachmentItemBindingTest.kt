/*
 * Checks, under Robolectric, that an AttachmentItemBinding built over an inflated cell_gift_image
 * root uses that root as both root and container and finds the iv_attachment image. It also checks
 * that DataBindingUtil can look the binding up from its root and that running the pending bindings
 * clears them.
 */
package app.binding

import android.view.LayoutInflater
import androidx.databinding.DataBindingUtil
import com.aynmacom.com.R
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class AttachmentItemBindingTest {
    @Test
    fun bindsTheGiftImageCellsViews() {
        val root = LayoutInflater.from(RuntimeEnvironment.getApplication()).inflate(R.layout.cell_gift_image, null, false)

        val cell = AttachmentItemBinding(null, root)

        assertSame(root, cell.root)
        assertSame(root, cell.container)
        assertSame(root.findViewById(R.id.iv_attachment), cell.image)
        assertSame(cell, DataBindingUtil.getBinding(root))
        assertTrue(cell.hasPendingBindings())
        cell.executePendingBindings()
        assertFalse(cell.hasPendingBindings())
        // setVariable returns false here because this layout does not use a languageWords
        // variable.
        assertFalse(cell.setVariable(BR.languageWords, null))
    }
}
