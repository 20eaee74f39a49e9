/*
 * Primitive read contract that returns one typed value per call, which most of AbstractQualaLor's
 * decodeXElement methods call directly; beginStructure2 returns a CompositeDecoder for a
 * descriptor.
 */
package qualaLor

import kotlinx.serialization.descriptors.SerialDescriptor

interface Decoder {
    fun decodeInt(): Int
    fun decodeString(): String
    fun decodeDouble(): Double
    fun decodeBoolean(): Boolean
    fun decodeFloat(): Float
    fun decodeByte(): Byte
    fun decodeLong(): Long
    fun decodeChar(): Char
    fun decodeShort(): Short
    fun beginStructure2(descriptor: SerialDescriptor): CompositeDecoder
    fun decodeElementIndex(descriptor: SerialDescriptor): Int
}
