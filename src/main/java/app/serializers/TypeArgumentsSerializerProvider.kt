/*
 * Supplies a serializer built from the serializers of a type's arguments. One subclass always
 * returns null and counts any other instance of itself as equal. The other subclass throws
 * NullPointerException whenever it is asked.
 */
package app.serializers

import kotlinx.serialization.KSerializer as b_2

abstract class TypeArgumentsSerializerProvider {
    abstract fun serializerFor(typeArgumentsSerializers: List<b_2<*>>): b_2<*>?

    class NullSerializerProvider : TypeArgumentsSerializerProvider() {
        override fun serializerFor(typeArgumentsSerializers: List<b_2<*>>): b_2<*>? = null

        override fun equals(other: Any?): Boolean = other is NullSerializerProvider

        override fun hashCode(): Int = NullSerializerProvider::class.hashCode()
    }

    class ThrowingSerializerProvider : TypeArgumentsSerializerProvider() {
        override fun serializerFor(typeArgumentsSerializers: List<b_2<*>>): b_2<*>? = throw NullPointerException()
    }
}
