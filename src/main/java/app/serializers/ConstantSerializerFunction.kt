/*
 * A one-argument function that ignores the type-argument serializers it gets and returns its
 * constant field, which is null.
 */
package app.serializers

import kotlin.jvm.internal.Lambda
import kotlinx.serialization.KSerializer as b_2

class ConstantSerializerFunction : Lambda<b_2<Any>?>(1), (List<b_2<*>>) -> b_2<Any>? {
    @kotlin.jvm.JvmField
    val constant: b_2<Any>? = null

    @kotlin.Suppress("UNUSED_PARAMETER")
    override fun invoke(it: List<b_2<*>>): b_2<Any>? = constant
}
