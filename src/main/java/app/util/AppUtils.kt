/*
 * Collects helpers for several subsystems in one open class: it sizes and pads a card background,
 * turns a binder into an update-service object, supplies an empty mutable map as a Gson object
 * constructor, and passes indices through unchanged. Its companion builds OkHttp and Retrofit
 * clients from values read out of AppSettingsHolder, bridges coroutine creation and interception,
 * and wraps Compose modifiers and brushes. It also picks mappers, fetchers and decoders from a
 * DataRegistry, logs under one tag, and resolves kotlinx.serialization serializers from Java
 * reflection types. The card methods share state only through the RoundRectDrawable taken from the
 * delegate: setElevation writes its fields and then calls updatePadding, which reads them back.
 * Serializer lookup recurses through array components, type arguments and wildcard bounds.
 */
package app.util

import android.os.IBinder
import android.os.IInterface
import android.util.Log

import androidx.cardview.widget.CardView
import androidx.compose.ui.graphics.Color

import com.jakewharton.retrofit2.adapter.kotlin.coroutines.CoroutineCallAdapterFactory

import api.DataService
import api.ProductsService

import appupdate.AppUpdateService
import appupdate.AppUpdateServiceProxy
import appupdate.BinderConverter

import cardimpl.CardViewImpl

import cardview.CardViewDelegate
import cardview.RoundRectDrawable
import cardview.RoundRectShadow

import com.aynmacom.com.R
import com.google.gson.GsonBuilder
import com.google.gson.internal.ObjectConstructor
import com.elmerio.model.singleton.AppSettingsHolder

import retrofit2.converter.gson.GsonConverterFactory

import coroutines.internal.BaseContinuation
import coroutines.internal.InterceptableContinuation
import coroutines.intrinsics.ContinuationWrapper
import coroutines.intrinsics.RestrictedContinuation

import qualaLor.Decoder

import fetchers.Fetcher

import androidx.compose.ui.draw.drawWithContent
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.ShaderBrush
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.TransformOrigin
import androidx.compose.ui.graphics.graphicsLayer

import retrofit2.Retrofit

import indexing.IndexMapper

import app.cart.AuthHeaderInterceptor as HeadersInterceptor

import okio.BufferedSource

import kotlinx.serialization.json.JsonPrimitive

import okhttp3.logging.HttpLoggingInterceptor as LoggingInterceptor

import loggers.RequestLogger

import mappers.Mapper

import okhttp3.OkHttpClient

import registry.DataRegistry

import androidx.core.content.res.ComplexColorCompat as ComplexColor

import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.ListSerializer as ArrayListSerializer
import kotlinx.serialization.builtins.MapSerializer as LinkedHashMapSerializer
import kotlinx.serialization.builtins.SetSerializer as LinkedHashSetSerializer
import kotlinx.serialization.builtins.MapEntrySerializer
import kotlinx.serialization.builtins.PairSerializer
import kotlinx.serialization.builtins.ArraySerializer as ReferenceArraySerializer
import kotlinx.serialization.builtins.TripleSerializer
import serialization.lookup.SerializerLookup
import kotlinx.serialization.serializer
import kotlinx.serialization.serializerOrNull
import kotlinx.serialization.modules.SerializersModule
import serialization.platform.PlatformSerializers

import androidx.compose.ui.Modifier

import java.lang.reflect.GenericArrayType
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type
import java.lang.reflect.WildcardType

import kotlin.coroutines.Continuation
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.math.ceil
import kotlin.reflect.KClass

/**
 * AppUtils declares no fields, so the two companion instances behave the same and every method
 * depends only on its arguments and on shared singletons such as AppSettingsHolder.
 */
open class AppUtils : CardViewImpl, ObjectConstructor<Any>, BinderConverter, IndexMapper {

    /**
     * Stores the elevation in the drawable's padding field, together with the compat-padding flag
     * and the value from a(). Bounds are rebuilt and the drawable invalidated only when one of
     * those three differs from what is stored, so repeated equal calls cause no redraw. Padding is
     * recomputed on every call.
     */
    fun setElevation(cardView: CardViewDelegate, elevation: Float) {
        val backGround = getCardBackground(cardView)
        val delegate = cardView as CardView.a
        // `this$0` is the CardView that owns the delegate
        val useCompat = delegate.`this$0`.useCompatPadding
        // This value is compared with and stored in insetForRadius, and updatePadding passes the
        // same call's result into both shadow calculations.
        val prevent = delegate.a()
        if (elevation != backGround.padding || backGround.insetForPadding != useCompat || backGround.insetForRadius != prevent) {
            backGround.padding = elevation
            backGround.insetForPadding = useCompat
            backGround.insetForRadius = prevent
            backGround.updateBounds(null)
            backGround.invalidateSelf()
        }
        updatePadding(cardView)
    }

    /**
     * Both casts throw ClassCastException if the delegate is not a CardView.a or its background is
     * not a RoundRectDrawable, and every card method here goes through this lookup.
     */
    fun getCardBackground(cardView: CardViewDelegate): RoundRectDrawable {
        return (cardView as CardView.a).a as RoundRectDrawable
    }

    /**
     * Reads the drawable's padding field, which setElevation fills with the elevation, so this
     * returns the last elevation stored.
     */
    fun getRadius(cardView: CardViewDelegate): Float {
        return getCardBackground(cardView).padding
    }

    /**
     * Reads the drawable's radius field, which none of the methods here write.
     */
    fun getEdgeInset(cardView: CardViewDelegate): Float {
        return getCardBackground(cardView).radius
    }

    /**
     * Without compat padding the card gets zero on all four sides and no shadow math runs.
     * Otherwise the horizontal and vertical shadow extents are computed from the stored values and
     * rounded up to whole pixels.
     */
    fun updatePadding(cardView: CardViewDelegate) {
        val delegate = cardView as CardView.a
        if (!delegate.`this$0`.useCompatPadding) {
            delegate.b(0, 0, 0, 0)
            return
        }
        val radius: Float = getRadius(cardView)
        val inset: Float = getEdgeInset(cardView)
        // ceil rounds up, so an extent of 4.2 becomes 5 rather than 4 and the padding never falls
        // short of the computed value.
        val right: Int = ceil(
            RoundRectShadow.calculateHorizontalPadding(
                radius,
                inset,
                delegate.a()
            ).toDouble()
        ).toInt()
        val left: Int = ceil(
            RoundRectShadow.calculateVerticalPadding(
                radius,
                inset,
                delegate.a()
            ).toDouble()
        ).toInt()
        // The horizontal result goes in the first and third positions and the vertical result in
        // the second and fourth.
        delegate.b(right, left, right, left)
    }

    /**
     * A null binder yields null. If queryLocalInterface returns an AppUpdateService for this
     * descriptor, which happens when the binder lives in the same process, that object is returned
     * directly. Any other result, including null, is wrapped in a new AppUpdateServiceProxy around
     * the binder.
     */
    override fun asInterface(binder: IBinder?): Any? {
        if (binder == null) {
            return null
        }
        val localInterface: IInterface? =
            binder.queryLocalInterface("com.google.android.play.core.appupdate.protocol.IAppUpdateService")
        return if (localInterface is AppUpdateService) localInterface else AppUpdateServiceProxy(binder)
    }

    /**
     * Each call returns a new empty map, so objects built from separate calls never share storage.
     */
    override fun construct(): Any {
        return mutableMapOf<Any, Any?>()
    }

    /**
     * Identity mapping: 3 maps to 3, and negative values pass through unchanged as well.
     */
    override fun mapIndex(index: Int): Int {
        return index
    }

    companion object {

        @JvmField
        val DEFAULT: AppUtils = AppUtils()

        @JvmField
        val INSTANCE: AppUtils = AppUtils()

        /**
         * The ISO code and token are read from AppSettingsHolder once, when the client is built,
         * and passed to the header interceptor's constructor. OkHttp runs application interceptors
         * in the order they are added, so the header interceptor runs before the logging one.
         */
        @JvmStatic
        fun provideOkHttpClient(): OkHttpClient {

            return OkHttpClient.Builder()
                .addInterceptor(
                    HeadersInterceptor(
                        null,
                        AppSettingsHolder.getInstance().isoCode,
                        AppSettingsHolder.getInstance().token,
                    )
                )
                .addInterceptor(LoggingInterceptor(RequestLogger()))
                .build()
        }

        @JvmStatic
        fun provideRetrofit2(okHttpClient: OkHttpClient): Retrofit {

            // serializeNulls makes Gson write null-valued fields as explicit JSON nulls instead of
            // leaving them out of request bodies.
            val gson = GsonBuilder().serializeNulls().create()

            // The base URL is read from the settings on every call. The coroutine call adapter
            // lets service methods return Deferred results, and Gson handles body conversion.
            return Retrofit.Builder()
                .client(okHttpClient)
                .baseUrl(AppSettingsHolder.getInstance().baseUrl)
                .addCallAdapterFactory(CoroutineCallAdapterFactory())
                .addConverterFactory(GsonConverterFactory.create(gson))
                .build()
        }

        /**
         * Each call builds a new OkHttpClient and Retrofit, so the service sees the current
         * settings values but shares no connection pool with services created earlier.
         */
        @JvmStatic
        fun provideDataService(): DataService {

            return provideRetrofit2(provideOkHttpClient()).create(DataService::class.java)
        }

        @JvmStatic
        fun provideProductsService(): ProductsService {

            return provideRetrofit2(provideOkHttpClient()).create(ProductsService::class.java)
        }

        /**
         * Styleable array: an attribute's position here is the index used to read it from a
         * TypedArray obtained with this array. For example, index 8 is layoutManager and index 10
         * is spanCount.
         */
        @JvmField
        val RecyclerViewAttrs: IntArray = intArrayOf(
            android.R.attr.orientation,
            android.R.attr.clipToPadding,
            android.R.attr.descendantFocusability,
            R.attr.fastScrollEnabled,
            R.attr.fastScrollHorizontalThumbDrawable,
            R.attr.fastScrollHorizontalTrackDrawable,
            R.attr.fastScrollVerticalThumbDrawable,
            R.attr.fastScrollVerticalTrackDrawable,
            R.attr.layoutManager,
            R.attr.reverseLayout,
            R.attr.spanCount,
            R.attr.stackFromEnd,
        )

        /**
         * One-entry styleable array, so elevation is read at index 0.
         */
        @JvmField
        val CardViewAttrs: IntArray = intArrayOf(
            com.appsflyer.R.attr.elevation,
        )

        /**
         * A block that is a BaseContinuation builds its own continuation through create. Any other
         * function value is wrapped: in RestrictedContinuation when the completion's context is
         * EmptyCoroutineContext, compared by identity, and in ContinuationWrapper carrying that
         * context otherwise.
         */
        @JvmStatic
        fun createCoroutine(
            block: Function2<Any?, Continuation<Any?>, Any?>,
            receiver: Any?,
            completion: Continuation<Any?>,
        ): Continuation<Any?> {
            if (block is BaseContinuation) {
                return block.create(receiver, completion)
            } else {
                val context = completion.context
                return if (context === EmptyCoroutineContext) {
                    RestrictedContinuation(completion, block, receiver)
                } else {
                    ContinuationWrapper(completion, context, block, receiver)
                }
            }
        }

        /**
         * Only an InterceptableContinuation is asked for its intercepted form. Any other
         * continuation, or a null result from intercepted(), returns the input unchanged.
         */
        @JvmStatic
        fun intercepted(continuation: Continuation<Any?>): Continuation<Any?> {
            return (continuation as? InterceptableContinuation)?.intercepted() ?: continuation
        }

        /**
         * Forwards to Compose's drawWithContent, and the block receives the draw scope typed as
         * Any?.
         */
        @JvmStatic
        fun drawWithContent(receiver: Modifier, block: (Any?) -> Unit): Modifier {
            return receiver.drawWithContent(block)
        }

        /**
         * Each set bit of [defaults] replaces the matching argument by its default value.
         */
        @JvmStatic
        fun graphicsLayer(
            receiver: Modifier,
            scaleX: Float,
            scaleY: Float,
            alpha: Float,
            shape: Shape?,
            clip: Boolean,
            defaults: Int,
        ): Modifier {
            // Bits 0x1, 0x2 and 0x4 reset scaleX, scaleY and alpha to 1. For example, defaults =
            // 0x3 with scales 2 and 3 and alpha 0.5 gives scales 1 and 1 but keeps alpha at 0.5.
            val resolvedScaleX = if ((defaults and 0x1) != 0) 1f else scaleX
            val resolvedScaleY = if ((defaults and 0x2) != 0) 1f else scaleY
            val resolvedAlpha = if ((defaults and 0x4) != 0) 1f else alpha
            // Without bit 0x200 the camera distance is 0, and without bit 0x400 the transform
            // origin is the top-left corner (0, 0) rather than the center.
            val cameraDistance = if ((defaults and 0x200) != 0) 8.0f else 0.0f
            val transformOrigin = if ((defaults and 0x400) != 0) TransformOrigin.Center else TransformOrigin(0f, 0f)
            // Without bit 0x800 the caller must pass a shape; a null shape then throws
            // NullPointerException from the non-null assertion. Without bit 0x1000 the given clip
            // flag is kept.
            val resolvedShape: Shape = if ((defaults and 0x800) != 0) RectangleShape else shape!!
            val resolvedClip = if ((defaults and 0x1000) != 0) false else clip

            // The six zeros fix translation, shadow elevation and all three rotations at 0. then()
            // appends this layer after whatever the receiver already holds.
            return receiver.then(
                Modifier.graphicsLayer(
                    resolvedScaleX,
                    resolvedScaleY,
                    resolvedAlpha,
                    0.0f,
                    0.0f,
                    0.0f,
                    0.0f,
                    0.0f,
                    0.0f,
                    cameraDistance,
                    transformOrigin,
                    resolvedShape,
                    resolvedClip,
                )
            )
        }

        /**
         * Returns null when willDraw() is false. Otherwise a shader is preferred, and a solid
         * brush built from the color is used only when there is no shader.
         */
        @JvmStatic
        fun toBrush(shaderHolder: ComplexColor): Brush? {
            return if (shaderHolder.willDraw()) {
                val shader = shaderHolder.shader
                if (shader != null) {
                    ShaderBrush(shader)
                } else {
                    SolidColor(
                        Color(shaderHolder.color)
                    )
                }
            } else {
                null
            }
        }

        /**
         * Applies mappers in registry order, each one seeing the previous one's output. A mapper
         * runs only when its registered class accepts the current value's runtime class and
         * handles() agrees. If a String is mapped to type X, an X mapper listed later then gets
         * its turn. With no match the data comes back unchanged. An entry that is not a Pair
         * throws ClassCastException.
         */
        @JvmStatic
        fun mapData(receiver: DataRegistry, data: Any): Any {
            var current = data
            val mappers = receiver.mappers
            for (index in mappers.indices) {
                val pair = mappers[index] as Pair<*, *>
                @Suppress("UNCHECKED_CAST")
                val transformer = pair.first as Mapper<Any, Any>

                if ((pair.second as Class<*>).isAssignableFrom(current.javaClass) && transformer.handles(current)) {
                    current = transformer.map(current)
                }
            }
            return current
        }

        @JvmStatic
        fun intValue(primitive: JsonPrimitive): Int {
            // parseInt throws NumberFormatException for content such as "1.5", for empty text, or
            // for numbers outside the Int range.
            return Integer.parseInt(primitive.content)
        }

        /**
         * Debug and info output depend on Log.isLoggable for TAG, while logError always writes.
         */
        @JvmStatic
        fun logDebug(message: String) {
            if (Log.isLoggable(TAG, Log.DEBUG)) {
                Log.d(TAG, message)
            }
        }

        @JvmStatic
        fun logHeader(label: String) {
            // For example, label "Render" logs "============ Render ============".
            logDebug("============ $label ============")
        }

        @JvmStatic
        fun logFloat(label: String, value: Float) {
            logDebug("$label: $value")
        }

        @JvmStatic
        fun logFloatPair(label: String, float1: Float, float2: Float) {
            logDebug("$label: ($float1, $float2)")
        }

        @JvmStatic
        fun logInfo(message: String) {
            if (Log.isLoggable(TAG, Log.INFO)) {
                Log.i(TAG, message)
            }
        }

        @JvmStatic
        fun logError(message: String) {
            Log.e(TAG, message)
        }

        /**
         * Unlike mapData, only the first fetcher in registry order whose class check and handles()
         * both pass is returned. With no match, checkNotNull throws IllegalStateException naming
         * the data.
         */
        @JvmStatic
        fun findFetcher(receiver: DataRegistry, data: Any): Fetcher<Any> {
            var entry: Pair<*, *>? = null
            val fetchers = receiver.fetchers
            for (index in fetchers.indices) {
                val candidate = fetchers[index] as Pair<*, *>
                @Suppress("UNCHECKED_CAST")
                val fetcher = candidate.first as Fetcher<Any>
                if ((candidate.second as Class<*>).isAssignableFrom(data.javaClass) && fetcher.handles(data)) {
                    entry = candidate
                    break
                }
            }

            @Suppress("UNCHECKED_CAST")
            return checkNotNull(entry) {
                "Unable to fetch data. No fetcher supports: $data"
            }.first as Fetcher<Any>
        }

        /**
         * Decoders are chosen by source and MIME type alone, with no class check. The first one
         * whose handles() returns true wins, and the data appears only in the failure message of
         * the IllegalStateException.
         */
        @JvmStatic
        fun findDecoder(receiver: DataRegistry, data: Any, source: BufferedSource, mimeType: String?): Decoder {
            var found: Decoder? = null
            val decoders = receiver.decoders
            for (index in decoders.indices) {
                val decoder = decoders[index]
                if (decoder.handles(source, mimeType)) {
                    found = decoder
                    break
                }
            }
            return checkNotNull(found) {
                "Unable to decode data. No decoder supports: $data"
            }
        }

        /**
         * Convert a Java type to a KClass and return an approximate type (class, interface) of it
         */
        @JvmStatic
        fun typeToKClass(type: Type): KClass<*> {
            // Parameterized types reduce to their raw class, wildcards to their first upper bound,
            // and generic arrays to their component's class. So List<String>[] yields List's
            // KClass, not an array class. Any other kind, such as a type variable, throws.
            return when (type) {
                is KClass<*> -> type
                is Class<*> -> {
                    type.kotlin
                }
                is ParameterizedType -> {
                    typeToKClass(type.rawType)
                }
                is WildcardType -> {
                    typeToKClass(type.upperBounds.first())
                }
                is GenericArrayType -> {
                    typeToKClass(type.genericComponentType)
                }
                else -> {
                    throw IllegalArgumentException(
                        "typeToken should be an instance of Class<?>, GenericArray, ParametrizedType or WildcardType, but actual type is $type ${
                            type::class
                        }"
                    )
                }
            }
        }

        /**
         * Create serializer for the given type or return null if it is not discoverable
         */
        @Suppress("UNCHECKED_CAST")
        @JvmStatic
        fun serializerFor(
            receiver: SerializersModule,
            type: Type,
            failOnMissingTypeArgSerializer: Boolean,
        ): KSerializer<Any>? {
            // First of all we check if this is a GenericArray: then we need to find serializer for it's component
            if (type is GenericArrayType) {
                var genericComponent = type.genericComponentType
                // This can happen only if component is Wildcard, e.g. Array<Array<out String>>
                if (genericComponent is WildcardType) {
                    genericComponent = genericComponent.upperBounds.first()
                }

                // In strict mode serializer() throws when the component has none. In lenient mode
                // the whole lookup returns null.
                val componentSerializer = if (failOnMissingTypeArgSerializer) {
                    receiver.serializer(genericComponent)
                } else {
                    receiver.serializerOrNull(genericComponent) ?: return null
                }

                // A parameterized component contributes its raw class as the element KClass. A
                // component that is neither parameterized nor a KClass ends in
                // IllegalStateException from error().
                val kClass = when (genericComponent) {
                    is ParameterizedType -> (genericComponent.rawType as Class<*>).kotlin
                    is KClass<*> -> genericComponent
                    else -> error("unsupported type in GenericArray: ${genericComponent::class}")
                }
                return ReferenceArraySerializer(
                    kClass as KClass<Any>,
                    componentSerializer
                ) as KSerializer<Any>
            }

            // Check if it is an Array: then we need to find serializer for it's component
            if (type is Class<*> && type.isArray) {
                // The component class is resolved under the same strict or lenient rule used for
                // generic arrays.
                val componentClass = type.componentType
                val componentSerializer =
                    if (failOnMissingTypeArgSerializer) receiver.serializer(componentClass)
                    else receiver.serializerOrNull(componentClass) ?: return null

                val kClass = componentClass.kotlin
                return ReferenceArraySerializer(kClass as KClass<Any>, componentSerializer) as KSerializer<Any>
            }

            // Plain classes are looked up directly, without type arguments
            if (type is Class<*>) return SerializerLookup.reflectiveOrContextual(receiver, type.kotlin, emptyList())

            // If it is Parametrized type: for each type argument analyze it's type and find serializer,
            // and then construct serializer based on main type and arguments serializers
            if (type is ParameterizedType) {
                // The raw class decides which collection or pair serializer is built. The actual
                // type arguments supply the element serializers, in declaration order.
                val paramName = type.rawType as Class<*>
                val actualArgs = type.actualTypeArguments
                val typeArgs = ArrayList<KSerializer<Any>>(actualArgs.size)
                // In strict mode, a type argument with no serializer throws. In lenient mode, the
                // first such argument makes the whole call return null, so Map<String, Foo> with
                // no serializer for Foo yields null.
                if (failOnMissingTypeArgSerializer) {
                    for (argtype in actualArgs) {
                        typeArgs.add(receiver.serializer(argtype))
                    }
                } else {
                    for (argtype in actualArgs) {
                        typeArgs.add(receiver.serializerOrNull(argtype) ?: return null)
                    }
                }
                // Branch order matters: Set is tested before Collection, so HashSet<String> gets a
                // set serializer. Any other Collection, such as a Queue, falls into the list
                // serializer. The index reads assume the raw class declares as many type arguments
                // as its branch uses.
                return when {
                    Set::class.java.isAssignableFrom(paramName) ->
                        LinkedHashSetSerializer(typeArgs[0]) as KSerializer<Any>

                    List::class.java.isAssignableFrom(paramName) ||
                            Collection::class.java.isAssignableFrom(paramName) ->
                        ArrayListSerializer(typeArgs[0]) as KSerializer<Any>

                    Map::class.java.isAssignableFrom(paramName) ->
                        LinkedHashMapSerializer(typeArgs[0], typeArgs[1]) as KSerializer<Any>

                    Map.Entry::class.java.isAssignableFrom(paramName) ->
                        MapEntrySerializer(typeArgs[0], typeArgs[1]) as KSerializer<Any>

                    Pair::class.java.isAssignableFrom(paramName) ->
                        PairSerializer(typeArgs[0], typeArgs[1]) as KSerializer<Any>

                    Triple::class.java.isAssignableFrom(paramName) ->
                        TripleSerializer(typeArgs[0], typeArgs[1], typeArgs[2]) as KSerializer<Any>

                    else -> {
                        // Platform serializers are tried first for the raw class. If they return
                        // null, the lookup falls back to reflective or contextual resolution with
                        // the argument serializers.
                        val argSerializers = typeArgs.map { it as KSerializer<Any?> }
                        val stdlibSerializer =
                            PlatformSerializers.constructSerializerForGivenTypeArgs(
                                paramName.kotlin,
                                *argSerializers.toTypedArray()
                            ) as KSerializer<Any>?
                        if (stdlibSerializer != null) return stdlibSerializer

                        SerializerLookup.reflectiveOrContextual(
                            receiver,
                            paramName.kotlin,
                            argSerializers
                        )
                    }
                }
            }

            if (type is WildcardType) {
                // The bound is always resolved in strict mode, whatever flag was passed. A missing
                // serializer under a wildcard therefore throws instead of returning null.
                val boundedType = type.upperBounds.first()
                return serializerFor(receiver, boundedType, true)
            }

            // Any other Type kind, such as a type variable, throws here.
            throw IllegalArgumentException(
                "typeToken should be an instance of Class<?>, GenericArray, ParametrizedType or " +
                        "WildcardType, but actual type is $type ${type::class}"
            )
        }

        /**
         * Every log helper in the companion writes under this one tag.
         */
        private const val TAG: String = "FIAM.Display"
    }
}
