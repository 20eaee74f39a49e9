/*
 * Holds one shared SerializersModuleImpl, created when this object is first used.
 */
package app.serializers

object SerializersHolder {
    @kotlin.jvm.JvmField
    val DEFAULT: SerializersModuleImpl = SerializersModuleImpl()
}
