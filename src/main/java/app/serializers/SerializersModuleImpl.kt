/*
 * Implements a serializers module whose four lookup tables are one empty map cast to different
 * types, so all four share the same contents. Lookups resolve a polymorphic serializer either by
 * serialized name or by a value's runtime class, or they build one from type-argument serializers
 * through a class's provider. h0 hands every table entry to a collector. While the map is empty,
 * each lookup returns null and h0 passes nothing on.
 */
package app.serializers

import kotlinx.serialization.modules.SerializersModuleCollector as m_2
import app.serializers.d_2
import kotlinx.serialization.DeserializationStrategy as a_2
import kotlinx.serialization.KSerializer as b_2
import kotlinx.serialization.SerializationStrategy as g_2
import kotlin.reflect.KClass

@Suppress("UNCHECKED_CAST")
class SerializersModuleImpl : bn.a_2() {
    @kotlin.jvm.JvmField
    val classProviders: Map<KClass<*>, TypeArgumentsSerializerProvider> =
        emptyMap<KClass<*>, TypeArgumentsSerializerProvider>()

    @kotlin.jvm.JvmField
    val polymorphicSerializers: Map<KClass<*>, Map<KClass<*>, b_2<*>>> =
        classProviders as Map<KClass<*>, Map<KClass<*>, b_2<*>>>

    @kotlin.jvm.JvmField
    val polymorphicByName: Map<KClass<*>, Map<String, b_2<*>>> =
        polymorphicSerializers as Map<KClass<*>, Map<String, b_2<*>>>

    @kotlin.jvm.JvmField
    val contextualProviders: Map<KClass<*>, (String?) -> a_2<*>?> =
        polymorphicByName as Map<KClass<*>, (String?) -> a_2<*>?>

    override fun h0(collector: d_2) {
        // Null providers go to the collector's a and throwing providers go to its b; any other
        // provider kind is skipped.
        classProviders.forEach { (forClass, provider) ->
            when (provider) {
                is TypeArgumentsSerializerProvider.NullSerializerProvider -> {
                    (collector as m_2).a(forClass)
                }

                is TypeArgumentsSerializerProvider.ThrowingSerializerProvider -> {
                    (collector as m_2).b(forClass, null)
                }
            }
        }

        polymorphicSerializers.forEach { (baseClass, sersByClass) ->
            sersByClass.forEach { (actualClass, actualSer) ->
                (collector as m_2).c(baseClass, actualClass, actualSer)
            }
        }

        contextualProviders.forEach { (kClass, provider) -> (collector as m_2).d(kClass, provider) }
    }

    override fun <T : Any> m0(
        baseClass: KClass<in T>,
        serializedClassName: String?
    ): a_2<out T>? {
        // A serializer registered under the exact name wins. Only when none is found is the base
        // class's contextual provider called with the name, which may be null.
        val registered = polymorphicByName[baseClass]?.get(serializedClassName)
        if (registered != null) {
            return registered as a_2<out T>
        }
        return (contextualProviders[baseClass] as? (String?) -> a_2<out T>?)?.invoke(
            serializedClassName
        )
    }

    override fun <T : Any> n0(baseClass: KClass<in T>, value: T): g_2<T>? {
        // A value that is not an instance of the base class gets no serializer. Otherwise the
        // lookup uses its exact runtime class, so a subclass of a registered class does not match.
        if (!baseClass.java.isInstance(value)) return null
        return polymorphicSerializers[baseClass]
            ?.get(value::class)
                as? g_2<T>
    }

    override fun <T : Any> k0(
        kClass: KClass<T>,
        typeArgumentsSerializers: List<b_2<*>>
    ): b_2<T>? {
        // A class without a provider yields null, and a throwing provider passes its exception on
        // to the caller.
        return classProviders[kClass]
            ?.serializerFor(typeArgumentsSerializers)
                as? b_2<T>
    }
}
