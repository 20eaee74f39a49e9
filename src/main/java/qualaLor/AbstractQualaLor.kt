/*
 * Base codec that implements both directions of the qualaLor element-level interfaces, plus
 * Config, on top of abstract primitive operations that a subclass supplies. Each encodeXElement
 * first calls beginElement with the descriptor and index, then writes the value through the
 * matching primitive encoder. The decodeXElement methods ignore the descriptor and index and read
 * the next value at the current position, so moving between elements on the decode side is up to
 * the caller. The Long and Char elements, serializable decoding and beginStructure cast this to
 * StreamEncoder or StreamDecoder, so a subclass that is not that type fails those calls with
 * ClassCastException. Service lookups go to getProvider and getSetProvider.
 */
package qualaLor

import android.graphics.Path
import android.graphics.Typeface
import android.view.ViewGroup
import app.serializers.ModuleConfig
import callbacks.Callback
import components.Config
import kotlinx.serialization.descriptors.SerialDescriptor
import layout.Constraints
import layout.MeasureSpec
import kotlinx.serialization.modules.SerializersModule
import reflection.ClassInfo
import kotlinx.serialization.internal.CollectionSerializer
import kotlinx.serialization.DeserializationStrategy
import kotlinx.serialization.SerializationStrategy
import streams.StreamDecoder
import streams.StreamEncoder
import com.google.gson.reflect.TypeToken
import unnamed.decodePolymorphic

abstract class AbstractQualaLor : Decoder, CompositeDecoder, Encoder, CompositeEncoder,
    Config {
    abstract fun flushOutput()
    abstract override fun encodeInt(value: Int)
    abstract override fun encodeString(value: String)
    abstract override fun encodeDouble(value: Double)
    abstract override fun encodeBoolean(value: Boolean)
    abstract override fun encodeByte(value: Byte)
    abstract override fun encodeShort(value: Short)
    abstract override fun encodeFloat(value: Float)
    abstract override fun decodeInt(): Int
    abstract override fun decodeDouble(): Double
    abstract override fun decodeString(): String
    abstract override fun decodeBoolean(): Boolean
    abstract override fun decodeShort(): Short
    abstract override fun decodeFloat(): Float
    abstract override fun decodeByte(): Byte
    abstract override fun decodeChar(): Char
    abstract fun encodeSerializedValue(serializer: SerializationStrategy<*>, value: Any?)
    abstract fun pushContext(
        key: String,
        provider: Callback,
    ): AbstractQualaLor

    abstract fun findSerializerByName(module: SerializersModule, name: String?): DeserializationStrategy<*>?
    abstract fun setModule(module: ModuleConfig)
    abstract fun findSerializerByValue(module: SerializersModule, value: Any?): SerializationStrategy<*>
    abstract fun readListSerializer(elementSerializer: SerializersModule, defaultValue: List<*>): CollectionSerializer<*>
    abstract fun bindConfig(config: Constraints)
    abstract fun beginElement(descriptor: SerialDescriptor, index: Int)
    abstract fun measureChildSize(viewGroup: ViewGroup, insets: MeasureSpec, bounds: Constraints, constraints: Constraints): Long
    abstract fun matchesTypes(type: TypeToken, expectedType: ClassInfo): Boolean
    abstract fun createPath(startX: Float, startY: Float, endX: Float, endY: Float): Path
    abstract fun applyTypeface(typeface: Typeface, isHeading: Boolean)
    override fun decodeSequentially() {}
    /**
     * The default does nothing, so callers may invoke it whether or not a subclass overrides it.
     */
    open fun reportLength(interactionIndex: Long) {}
    abstract fun setIndentLevel(indent: Int)
    abstract fun readValueObject(): Any?

    open fun describeValue(value: Any, message: String): String {
        // For example, describeValue(3, "bad") returns "bad value: 3".
        return "$message value: $value"
    }

    /**
     * The descriptor and index are unused, and the value is read from wherever the stream
     * currently is.
     */
    override fun decodeShortElement(descriptor: SerialDescriptor, index: Int): Short {
        return decodeShort()
    }

    override fun decodeByteElement(descriptor: SerialDescriptor, index: Int): Byte {
        return decodeByte()
    }

    override fun decodeDoubleElement(descriptor: SerialDescriptor, index: Int): Double {
        return decodeDouble()
    }

    override fun encodeFloatElement(descriptor: SerialDescriptor, index: Int, value: Float) {
        // beginElement runs before the value is written, and every encodeXElement here keeps that
        // order.
        beginElement(descriptor, index)
        encodeFloat(value)
    }

    override fun encodeIntElement(descriptor: SerialDescriptor, index: Int, value: Int) {
        beginElement(descriptor, index)
        encodeInt(value)
    }

    override fun encodeBooleanElement(descriptor: SerialDescriptor, index: Int, value: Boolean) {
        beginElement(descriptor, index)
        encodeBoolean(value)
    }

    override fun encodeByteElement(descriptor: SerialDescriptor, index: Int, value: Byte) {
        beginElement(descriptor, index)
        encodeByte(value)
    }

    override fun decodeFloatElement(descriptor: SerialDescriptor, index: Int): Float {
        return decodeFloat()
    }

    override fun <T> decodeSerializableElement(
        descriptor: SerialDescriptor,
        index: Int,
        deserializer: DeserializationStrategy<T>,
        previousValue: T?,
    ): T {
        // previousValue is not passed on, so the decoded value replaces it. The result is cast to
        // T without a check, and the call fails unless this is a StreamDecoder.
        return decodePolymorphic(this as StreamDecoder, deserializer) as T
    }

    override fun resolveService(c: Class<*>): Any? {
        // Returns null when getProvider has nothing for c; otherwise it returns whatever that
        // provider's get() yields.
        return getProvider(c)?.get()
    }

    /**
     * The char goes out as a one-character string through StreamEncoder rather than through
     * encodeChar, so 'x' is written as "x".
     */
    override fun encodeCharElement(descriptor: SerialDescriptor, index: Int, value: Char) {
        beginElement(descriptor, index)
        (this as StreamEncoder).encodeString(value.toString())
    }

    override fun encodeShortElement(descriptor: SerialDescriptor, index: Int, value: Short) {
        beginElement(descriptor, index)
        encodeShort(value)
    }

    override fun decodeCharElement(descriptor: SerialDescriptor, index: Int): Char {
        return decodeChar()
    }

    override fun decodeStringElement(descriptor: SerialDescriptor, index: Int): String {
        return decodeString()
    }

    override fun decodeLongElement(descriptor: SerialDescriptor, index: Int): Long {
        // Reads straight from StreamDecoder's reader and does not go through the decodeLong
        // declared on Decoder.
        return (this as StreamDecoder).reader.readLong()
    }

    override fun decodeBooleanElement(descriptor: SerialDescriptor, index: Int): Boolean {
        return decodeBoolean()
    }

    override fun decodeIndexedElement(descriptor: SerialDescriptor, index: Int): Int {
        return decodeInt()
    }

    override fun encodeLongElement(descriptor: SerialDescriptor, index: Int, value: Long) {
        beginElement(descriptor, index)
        val encoder = this as StreamEncoder
        // When forceQuoting is set, the long is written as a string, so 42 becomes "42"; otherwise
        // it goes to the composer's writer through writeLong.
        if (encoder.forceQuoting) encoder.encodeString(value.toString())
        else encoder.composer.writer.writeLong(value)
    }

    override fun <T> encodeSerializableElement(
        descriptor: SerialDescriptor,
        index: Int,
        serializer: SerializationStrategy<T>,
        value: T,
    ) {
        beginElement(descriptor, index)
        // Here the serializer and value reach the subclass untyped, as SerializationStrategy<*>
        // and Any?.
        encodeSerializedValue(serializer, value)
    }

    override fun resolveServiceSet(c: Class<*>): Set<*> {
        // Unlike resolveService there is no null check, and the cast throws if the provider's
        // value is not a Set.
        return getSetProvider(c).get() as Set<*>
    }

    override fun beginStructure(descriptor: SerialDescriptor): CompositeEncoder {
        return (this as StreamEncoder).beginCollection(descriptor)
    }

    override fun encodeStringElement(descriptor: SerialDescriptor, index: Int, value: String) {
        beginElement(descriptor, index)
        encodeString(value)
    }

    override fun encodeDoubleElement(descriptor: SerialDescriptor, index: Int, value: Double) {
        beginElement(descriptor, index)
        encodeDouble(value)
    }

}
