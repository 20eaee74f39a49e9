/*
 * Inflates cell_comment through DataBindingUtil under Robolectric and checks three things: the
 * binding is a CommentItemBindingImpl, DataBindingUtil finds it from its root, and rating_star is
 * mapped to staticRatingBar. It then sets a Comment and a LanguageWords parsed by Gson and checks
 * which text view shows each value once the pending bindings have run.
 */
package app.binding

import android.view.LayoutInflater
import androidx.databinding.DataBindingUtil
import com.aynmacom.com.R
import com.elmerio.model.LanguageWords
import com.elmerio.model.components.Comment
import com.google.gson.Gson
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class CommentItemBindingImplTest {
    @Test
    fun dataBindingUtilInflatesTheCommentRowIntoItsBinding() {
        val inflater = LayoutInflater.from(RuntimeEnvironment.getApplication())

        val row: CommentItemBinding = DataBindingUtil.inflate(inflater, R.layout.cell_comment, null, false)

        assertTrue(row is CommentItemBindingImpl)
        assertSame(row, DataBindingUtil.getBinding(row.root))
        assertSame(row.root.findViewById(R.id.rating_star), row.staticRatingBar)
        val gson = Gson()
        // Gson fills only the keys in the JSON. A true result means the layout uses the comment
        // variable.
        assertTrue(row.setVariable(BR.comment, gson.fromJson("""{"content":"Fast delivery","comment_date":"2 days ago"}""", Comment::class.java)))
        assertTrue(row.setVariable(BR.languageWords, gson.fromJson("""{"blocks":{"comments":{"visitor":"Visitor"}}}""", LanguageWords::class.java)))
        row.executePendingBindings()

        // The field names do not match what the views show: content goes to nameText, comment_date
        // to bodyText and the visitor word to likesText.
        assertEquals("Fast delivery", row.nameText.text.toString())
        assertEquals("2 days ago", row.bodyText.text.toString())
        assertEquals("Visitor", row.likesText.text.toString())
    }
}
