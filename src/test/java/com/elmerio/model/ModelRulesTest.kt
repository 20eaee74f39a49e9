/*
 * Deserialises server-shaped JSON with Gson into BaseModel and LanguageWords, then checks what the
 * models expose: the joined field errors or else the plain message, and empty text for a word the
 * JSON lacks.
 */
package com.elmerio.model

import com.elmerio.model.components.order.BaseModel
import com.google.gson.Gson
import org.junit.Assert.assertEquals
import org.junit.Test

class ModelRulesTest {
    @Test
    fun serverErrorsShowFieldErrorsOneALineElseTheMessage() {
        val withFields = Gson().fromJson(
            """{"success":false,"error":{"message":"Invalid","fields":{"email":["Email taken"],"phone":["Bad phone"]}}}""",
            BaseModel::class.java
        )
        // Compared as a set, so the assertion does not depend on the order in which the two field
        // errors are joined.
        assertEquals(setOf("Email taken", "Bad phone"), withFields.error!!.arrayErrorMessages!!.split("\n").toSet())

        val plain = Gson().fromJson("""{"success":false,"error":{"message":"Cart closed"}}""", BaseModel::class.java)
        assertEquals("Cart closed", plain.error!!.arrayErrorMessages)
    }

    @Test
    fun aMissingWordReadsAsEmptyText() {
        val words = Gson().fromJson("""{"pages":{"cart":{"title":"Cart"}}}""", LanguageWords::class.java)
        assertEquals("Cart", words.pages.cart["title"])
        assertEquals("", words.pages.cart["checkout_button"])
    }
}
