/*
 * Primitive write contract that AbstractQualaLor's encodeXElement methods call after beginElement.
 * beginCollection and beginStructure each return a CompositeEncoder for a descriptor.
 */
package qualaLor

import kotlinx.serialization.descriptors.SerialDescriptor

interface Encoder {
    fun encodeInt(value: Int)
    fun encodeString(value: String)
    fun encodeDouble(value: Double)
    fun encodeBoolean(value: Boolean)
    fun encodeFloat(value: Float)
    fun encodeByte(value: Byte)
    fun encodeLong(value: Long)
    /**
     * AbstractQualaLor's encodeCharElement does not use this and writes the char as a string
     * instead.
     */
    fun encodeChar(value: Char)
    fun encodeShort(value: Short)
    /**
     * AbstractQualaLor routes beginStructure to StreamEncoder.beginCollection.
     */
    fun beginCollection(descriptor: SerialDescriptor): CompositeEncoder
    fun encodeInlineElement(descriptor: SerialDescriptor, index: Int)
    fun beginStructure(descriptor: SerialDescriptor): CompositeEncoder
    fun getCodec(): AbstractQualaLor
}
