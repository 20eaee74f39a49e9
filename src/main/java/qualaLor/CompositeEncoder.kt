/*
 * Element-level write contract in which each encodeXElement takes the enclosing structure's
 * descriptor, the element's index and the value. AbstractQualaLor implements every method except
 * endStructure and shouldEncodeElementDefault, and each of its implementations starts with
 * beginElement.
 */
package qualaLor

import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.SerializationStrategy

interface CompositeEncoder {
    fun encodeByteElement(descriptor: SerialDescriptor, index: Int, value: Byte)
    fun encodeBooleanElement(descriptor: SerialDescriptor, index: Int, value: Boolean)
    /**
     * In AbstractQualaLor the value may come out as a string when the StreamEncoder has
     * forceQuoting set.
     */
    fun encodeLongElement(descriptor: SerialDescriptor, index: Int, value: Long)
    fun endStructure(descriptor: SerialDescriptor)
    fun encodeDoubleElement(descriptor: SerialDescriptor, index: Int, value: Double)
    fun encodeIntElement(descriptor: SerialDescriptor, index: Int, value: Int)
    fun encodeShortElement(descriptor: SerialDescriptor, index: Int, value: Short)
    fun encodeFloatElement(descriptor: SerialDescriptor, index: Int, value: Float)
    fun <T> encodeSerializableElement(
        descriptor: SerialDescriptor,
        index: Int,
        serializer: SerializationStrategy<T>,
        value: T,
    )
    fun encodeStringElement(descriptor: SerialDescriptor, index: Int, value: String)
    fun encodeCharElement(descriptor: SerialDescriptor, index: Int, value: Char)
    fun shouldEncodeElementDefault(descriptor: SerialDescriptor): Boolean
}
