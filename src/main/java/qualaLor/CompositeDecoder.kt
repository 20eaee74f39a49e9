/*
 * Element-level read contract. Each decodeXElement takes the enclosing structure's descriptor and
 * the element's index and returns one typed value. AbstractQualaLor implements the typed element
 * reads, but leaves getCodec, endStructure and decodeCollectionSize to subclasses.
 */
package qualaLor

import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.DeserializationStrategy

interface CompositeDecoder {
    fun decodeLongElement(descriptor: SerialDescriptor, index: Int): Long
    /**
     * AbstractQualaLor answers this by reading the next Int, without using the descriptor or
     * index.
     */
    fun decodeIndexedElement(descriptor: SerialDescriptor, index: Int): Int
    /**
     * AbstractQualaLor ignores previousValue and casts the decoded result to T.
     */
    fun <T> decodeSerializableElement(
        descriptor: SerialDescriptor,
        index: Int,
        deserializer: DeserializationStrategy<T>,
        previousValue: T?,
    ): T
    fun decodeByteElement(descriptor: SerialDescriptor, index: Int): Byte
    fun decodeBooleanElement(descriptor: SerialDescriptor, index: Int): Boolean
    fun decodeCharElement(descriptor: SerialDescriptor, index: Int): Char
    fun decodeDoubleElement(descriptor: SerialDescriptor, index: Int): Double
    fun decodeShortElement(descriptor: SerialDescriptor, index: Int): Short
    fun decodeStringElement(descriptor: SerialDescriptor, index: Int): String
    fun decodeFloatElement(descriptor: SerialDescriptor, index: Int): Float
    fun getCodec(): AbstractQualaLor
    fun endStructure(descriptor: SerialDescriptor)
    fun decodeCollectionSize(descriptor: SerialDescriptor): Int
    /**
     * AbstractQualaLor implements this as a no-op.
     */
    fun decodeSequentially()
}
