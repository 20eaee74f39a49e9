/*
 * Stateless helpers for the app's screens: layout parameter builders, ConstraintSet edits, packing
 * two values into one Long, Compose composer helpers, log wrappers, and navigation calls that
 * build their own argument bundles. Nearly everything sits in the companion object as @JvmStatic
 * functions or @JvmField constants, so Java and Kotlin callers reach them without an instance, and
 * the three AppHelpers instances hold no state. Every navigation helper goes through the
 * fragment's NavController, and some read title strings from the fragment's languageWords maps.
 * coerceRange builds its result through packIntRange, and failure pairs with throwIfFailure.
 */
package app.extensions

import android.content.res.Resources
import android.os.Bundle
import android.util.Log
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.compose.ui.input.key.KeyEvent
import androidx.compose.ui.input.key.onKeyEvent
import androidx.constraintlayout.widget.ConstraintLayout
import app.analytics2.AnalyticsEvents
import app.log.PhoneNumberHelper
import com.aynmacom.com.R
import com.elmerio.bases.BaseFragment
import com.google.gson.Gson
import com.elmerio.model.components.ProductDetails
import com.elmerio.controller.fragments.sub.productDetails.ProductDetailsFragment
import com.elmerio.model.components.Product
import dagger.hilt.internal.GeneratedComponent as ComponentMarker
import dagger.hilt.internal.GeneratedComponentManager as GeneratedComponentHolder
import androidx.compose.runtime.Composer as ComposerHandle
import androidx.compose.runtime.CompositionContext as CompositionParent
import androidx.compose.runtime.InternalComposeApi
import androidx.compose.runtime.RecomposeScope as RecomposeScopeHandle
import kotlin.Pair as ValuePair
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect as Bounds
import androidx.compose.ui.geometry.Size
import androidx.lifecycle.LifecycleOwner as ScopeHost
import androidx.lifecycle.lifecycleScope
import androidx.compose.ui.Modifier as UiModifier
import androidx.navigation.fragment.findNavController
import androidx.lifecycle.LifecycleCoroutineScope as HostScope
import kotlinx.serialization.KSerializer as TypeSerializer
import java.util.Collections
import java.util.Objects

class AppHelpers {

    /**
     * The pair holds the height first and the width second, so callers must read first as height.
     * The values come from the system Resources rather than an activity's own resources.
     */
    fun screenSize(): ValuePair<Int, Int> {
        val displayMetrics = Resources.getSystem().displayMetrics
        return ValuePair(displayMetrics.heightPixels, displayMetrics.widthPixels)
    }

    fun setConstraint(
        constraintLayout: ConstraintLayout,
        viewId: Int,
        targetId: Int,
        startSide: Int,
        endSide: Int,
        margin: Int
    ) {
        // clone copies every constraint the layout already has, so applyTo writes back the old
        // constraints plus the new connection and loses nothing. Without the clone, the applied
        // set would hold only this one connection.
        val constraintSet = androidx.constraintlayout.widget.ConstraintSet()
        constraintSet.clone(constraintLayout)
        constraintSet.connect(viewId, startSide, targetId, endSide, margin)
        constraintSet.applyTo(constraintLayout)
    }

    companion object {
        @JvmField
        val defaultHelper = AppHelpers()

        /**
         * A single shared empty serializer array, so callers that need an empty one don't allocate
         * a new array each time.
         */
        @JvmField
        val EMPTY_TYPES = arrayOf<TypeSerializer<*>>()

        /**
         * Attribute ids are listed sorted by attribute name, and the same ordering holds in the
         * arrays below. Reordering an entry changes the index at which it appears.
         */
        @JvmField
        val hideMessageAttrs = intArrayOf(
            R.attr.hideMessageView,
            R.attr.iconCode,
            R.attr.iconFontSize,
            R.attr.iconString,
            R.attr.textMessage,
            R.attr.textTitle,
            R.attr.titleColor
        )

        @JvmField
        val iconTextAttrs = intArrayOf(
            R.attr.Space_between_text,
            R.attr.app_color,
            R.attr.default_color,
            R.attr.icon_code,
            R.attr.icon_color,
            R.attr.icon_start,
            R.attr.is_bold,
            R.attr.is_gravity_from_start,
            R.attr.text,
            R.attr.text_color,
            R.attr.text_size
        )

        @JvmField
        val buttonAttrs = intArrayOf(
            R.attr.app_color,
            R.attr.button_text,
            R.attr.default_color,
            R.attr.is_bold,
            R.attr.text_size
        )

        @JvmField
        val underlineAttrs = intArrayOf(
            R.attr.app_color,
            R.attr.default_color,
            R.attr.is_bold,
            R.attr.minLength,
            R.attr.set_under_line
        )

        /**
         * Has no state of its own, so it serves only as an object identity for synchronization.
         */
        @JvmField
        val sharedLock = Any()

        @JvmField
        val starRatingBarAttrs = intArrayOf(
            R.attr.srb_backgroundColor,
            R.attr.srb_borderColor,
            R.attr.srb_drawBorderEnabled,
            R.attr.srb_fillColor,
            R.attr.srb_gravity,
            R.attr.srb_isIndicator,
            R.attr.srb_maxStarSize,
            R.attr.srb_numberOfStars,
            R.attr.srb_pressedBackgroundColor,
            R.attr.srb_pressedBorderColor,
            R.attr.srb_pressedFillColor,
            R.attr.srb_pressedStarBackgroundColor,
            R.attr.srb_rating,
            R.attr.srb_starBackgroundColor,
            R.attr.srb_starBorderWidth,
            R.attr.srb_starCornerRadius,
            R.attr.srb_starSize,
            R.attr.srb_starsSeparation,
            R.attr.srb_stepSize
        )

        @JvmField
        val secondaryHelper = AppHelpers()

        @JvmField
        val extraHelper = AppHelpers()

        @JvmStatic
        fun boundsFromOrigin(size: Size): Bounds {
            // Anchors the rectangle at (0, 0); for example, Size(100, 50) gives a Rect from (0, 0)
            // to (100, 50).
            return Bounds(Offset.Zero, size)
        }

        @JvmStatic
        fun castComponent(obj: Any?, type: Class<*>): Any? {
            // A ComponentMarker is cast directly. A holder is unwrapped through
            // generatedComponent() and checked again by recursion, so nested holders resolve.
            // Anything else throws IllegalStateException, and a null obj fails on !! with a
            // NullPointerException before the message is built.
            return when {
                obj is ComponentMarker -> type.cast(obj)
                obj is GeneratedComponentHolder<*> -> castComponent(obj.generatedComponent(), type)
                else -> throw IllegalStateException(
                    String.format(
                        "Given component holder %s does not implement %s or %s",
                        obj!!.javaClass,
                        ComponentMarker::class.java,
                        GeneratedComponentHolder::class.java
                    )
                )
            }
        }

        @JvmStatic
        fun centerOf(size: Size): Offset {
            // Halves each dimension; for example, Size(100, 50) gives Offset(50, 25).
            return Offset(size.width / 2.0f, size.height / 2.0f)
        }

        @JvmStatic
        fun coerceRange(range: Long, length: Int): Long {
            // The start is stored in the high 32 bits and the end in the low 32 bits, the same
            // layout packIntRange produces.
            val start = (range shr 32).toInt()
            val clampedStart = start.coerceIn(0, length)
            val clampedEnd = range.toInt().coerceIn(0, length)
            // Repacks only when a bound moved, otherwise it returns the same Long. For example,
            // start 5 and end 12 with length 10 clamps the end to 10 and returns packIntRange(5,
            // 10). The clamped values are never negative, so packIntRange cannot throw here.
            return if (clampedStart != start || clampedEnd != range.toInt()) {
                packIntRange(clampedStart, clampedEnd)
            } else {
                range
            }
        }

        @JvmStatic
        fun constraintLayoutParams(
            width: Int = 3,
            height: Int = 3,
            widthFallback: Int = 0,
            heightFallback: Int = 0
        ): ConstraintLayout.LayoutParams {
            // The value 3 is the "not given" marker and selects the fallback. Any other value is
            // passed through PhoneNumberHelper.toPhoneErrorCode. With the defaults, both sides
            // become 0, which ConstraintLayout treats as MATCH_CONSTRAINT.
            val w = if (width == 3) widthFallback else PhoneNumberHelper.toPhoneErrorCode(width)
            val h = if (height == 3) heightFallback else PhoneNumberHelper.toPhoneErrorCode(height)
            return ConstraintLayout.LayoutParams(w, h)
        }

        /**
         * width is a layout size code as in constraintLayoutParams; height is in pixels.
         */
        @JvmStatic
        fun creatConstraintLayoutParams(width: Int = 3, height: Int = 0): ConstraintLayout.LayoutParams {
            // Unlike constraintLayoutParams, this has no width fallback: the marker 3 always
            // yields 0. The height is used as given, with no conversion.
            val w = if (width == 3) 0 else PhoneNumberHelper.toPhoneErrorCode(width)
            return ConstraintLayout.LayoutParams(w, height)
        }

        /**
         * The Result is returned as Any, so it is boxed. throwIfFailure is the matching call that
         * rethrows its exception.
         */
        @JvmStatic
        fun failure(exception: Throwable): Any = Result.failure<Any>(exception)

        @JvmStatic
        fun frameLayoutParams(
            width: Int = 3,
            height: Int = 3,
            widthFallback: Int = 0,
            heightFallback: Int = 0,
            gravity: Int = 0
        ): FrameLayout.LayoutParams {
            // Uses the same marker rule as constraintLayoutParams. Gravity defaults to 0, meaning
            // no gravity is set.
            val w = if (width == 3) widthFallback else PhoneNumberHelper.toPhoneErrorCode(width)
            val h = if (height == 3) heightFallback else PhoneNumberHelper.toPhoneErrorCode(height)
            return FrameLayout.LayoutParams(w, h, gravity)
        }

        @JvmStatic
        @OptIn(InternalComposeApi::class)
        fun getCompositionValue(composer: ComposerHandle): CompositionParent {
            // buildContext is wrapped in a replaceable group with a fixed key, so the composer can
            // match this group across recompositions. The start and end calls must stay paired, or
            // the composer's group stack is left unbalanced.
            composer.startReplaceableGroup(-1359197906)
            val obj = composer.buildContext()
            composer.endReplaceableGroup()
            return obj
        }

        @JvmStatic
        fun getHostScope(host: ScopeHost): HostScope {
            // The returned scope is tied to the host's lifecycle and is cancelled when that
            // lifecycle is destroyed.
            return host.lifecycleScope
        }

        @JvmStatic
        fun growCapacity(capacity: Int): Int {
            // Below 3, it grows by one (2 gives 3). Below 2^30, it returns capacity / 0.75 + 1 (12
            // gives 17), so that many entries fit under a 0.75 load factor. At or above 2^30 it
            // saturates at Int.MAX_VALUE. Negative input is returned unchanged.
            return if (capacity >= 0) {
                if (capacity < 3) capacity + 1
                else if (capacity < 1073741824) (capacity / 0.75f + 1f).toInt()
                else Int.MAX_VALUE
            } else capacity
        }

        @JvmStatic
        fun joinToStringFast(list: List<*>): String {
            // Joins with bare commas and no spaces or brackets; for example, [1, null, "a"] gives
            // "1,null,a". Null items are written as "null", and the empty appends around the loop
            // add nothing.
            return buildString {
                append("")
                var i = 0
                list.forEach { item ->
                    i++
                    if (i > 1) append(",")
                    when (item) {
                        null, is CharSequence -> append(item)
                        is Char -> append(item)
                        else -> append(item.toString())
                    }
                }
                append("")
            }
        }

        @JvmStatic
        fun linearLayoutParams(
            width: Int = 3,
            height: Int = 3,
            heightFallback: Int = 0,
            weight: Float = 0f
        ): LinearLayout.LayoutParams {
            // The width marker 3 always yields 0, with no width fallback. A width of 0 with a
            // positive weight lets a horizontal LinearLayout share space by weight.
            val w = if (width == 3) 0 else PhoneNumberHelper.toPhoneErrorCode(width)
            val h = if (height == 3) heightFallback else PhoneNumberHelper.toPhoneErrorCode(height)
            return LinearLayout.LayoutParams(w, h, weight)
        }

        @JvmStatic
        fun logDebug(message: String) {
            // Debug and info output go through Log.isLoggable for the "FIAM.Headless" tag, whose
            // default level suppresses debug unless it is raised. Errors and warnings are written
            // without that check.
            if (Log.isLoggable("FIAM.Headless", Log.DEBUG)) {
                Log.d("FIAM.Headless", message)
            }
        }

        @JvmStatic
        fun logError(message: String) {
            Log.e("FIAM.Headless", message)
        }

        @JvmStatic
        fun logInfo(message: String) {
            if (Log.isLoggable("FIAM.Headless", Log.INFO)) {
                Log.i("FIAM.Headless", message)
            }
        }

        @JvmStatic
        fun logWarning(message: String) {
            Log.w("FIAM.Headless", message)
        }

        @JvmStatic
        fun navigateToAddNewAddress(
            fragment: BaseFragment,
            havePermissions: Boolean,
            branch: String?
        ) {
            // The title comes from the checkout map under "add_new_address". A missing key makes
            // the String cast throw before navigation happens. The branch may be null and is
            // stored as a null string.
            fragment.findNavController().navigate(
                R.id.addNewAddressFragment,
                Bundle().apply {
                    putString(
                        "the_title",
                        (fragment.languageWords.pages.checkout as HashMap<*, *>)["add_new_address"] as String
                    )
                    putBoolean("isHavePermissions", havePermissions)
                    putString("branch", branch)
                }
            )
        }

        @JvmStatic
        fun navigateToAllComments(fragment: BaseFragment, bundle: Bundle?) {
            // Passes the caller's bundle through untouched; no navigation options are set.
            fragment.findNavController().navigate(
                R.id.action_global_allCommentsFragment,
                bundle,
                null
            )
        }

        @JvmStatic
        fun navigateToBrandDetails(fragment: BaseFragment, bundle: Bundle?) {
            fragment.findNavController().navigate(
                R.id.action_global_brandDetailsFragment,
                bundle,
                null
            )
        }

        @JvmStatic
        fun navigateToBrandDetailsFromBrands(fragment: BaseFragment, bundle: Bundle?) {
            // Uses exactly the same action as navigateToBrandDetails, so both calls lead to the
            // same destination with the same bundle.
            fragment.findNavController().navigate(
                R.id.action_global_brandDetailsFragment,
                bundle,
                null
            )
        }

        @JvmStatic
        fun navigateToBrands(fragment: BaseFragment, bundle: Bundle?) {
            val navController = fragment.findNavController()
            // Chooses the brands action that matches the graph's start destination. For any other
            // start destination, the call does nothing.
            when (navController.graph.startDestination) {
                R.id.categories_id -> navController.navigate(
                    R.id.action_global_brandsFragment2,
                    bundle,
                    null
                )

                R.id.shopping_feed_id -> navController.navigate(R.id.action_global_brandsFragment, bundle, null)
            }
        }

        @JvmStatic
        fun navigateToOrderDetails(fragment: BaseFragment, bundle: Bundle?) {
            fragment.findNavController().navigate(
                R.id.action_global_orderDetailsFragment,
                bundle,
                null
            )
        }

        @JvmStatic
        fun navigateToPageInfo(fragment: BaseFragment, bundle: Bundle?) {
            fragment.findNavController().navigate(
                R.id.action_global_pageInfoFragment,
                bundle,
                null
            )
        }

        @JvmStatic
        fun navigateToProductDetails(fragment: BaseFragment, product: Product) {
            // Logs a "view_item" analytics event first, adding only the product fields that are
            // non-null; the price is sent as a Double. Navigation runs after the event, so a
            // product with a null name or id still logs the event before !! throws.
            AnalyticsEvents.firebaseAnalytics.logEvent("view_item", Bundle().apply {
                product.sku?.let { putString("item_id", it) }
                product.name?.let { putString("item_name", it) }
                product.regularPrice?.amount?.let { putDouble("price", it.toDouble()) }
                product.regularPrice?.currency?.let { putString("currency", it) }
            })
            fragment.findNavController().navigate(
                R.id.action_global_productDetailsFragment,
                ProductDetailsFragment.Companion.createArguments(
                    product.name!!, product.id!!, androidx.activity.l_2.i(product)
                ),
                null
            )
        }

        /** Opens the details page of an already fetched product, passing the product along as JSON. */
        @JvmStatic
        fun openProductDetails(fragment: BaseFragment, details: ProductDetails) {
            // A null id is sent as 0. A new Gson instance serializes the whole details object into
            // the arguments on each call.
            fragment.findNavController().navigate(
                R.id.action_global_productDetailsFragment,
                ProductDetailsFragment.createArguments(details.name, details.id ?: 0L, Gson().toJson(details)),
                null
            )
        }

        @JvmStatic
        fun navigateToProductsCategory(fragment: BaseFragment, bundle: Bundle?) {
            fragment.findNavController().navigate(
                R.id.action_global_productsCategoryFragment,
                bundle,
                null
            )
        }

        @JvmStatic
        fun navigateToProfile(fragment: BaseFragment) {
            // The title is read from the common titles map under "profile". If the key is missing,
            // the String cast throws before navigation.
            fragment.findNavController().navigate(
                R.id.action_global_profileFragment,
                Bundle().apply {
                    putString(
                        "the_title",
                        (fragment.languageWords.common.titles as HashMap<*, *>)["profile"] as String
                    )
                },
                null
            )
        }

        @JvmStatic
        fun navigateToRating(fragment: BaseFragment) {
            // Works like navigateToProfile but reads the "rating" entry for the title.
            fragment.findNavController().navigate(
                R.id.action_global_ratingFragment,
                Bundle().apply {
                    putString(
                        "the_title",
                        (fragment.languageWords.common.titles as HashMap<*, *>)["rating"] as String
                    )
                },
                null
            )
        }

        @JvmStatic
        fun navigateToSubCategories(
            fragment: BaseFragment,
            storeCategory: String?,
            title: String?,
            hasThirdLevel: Boolean
        ) {
            // All three values are stored under the keys the sub-categories destination reads. A
            // null category or title is stored as null.
            fragment.findNavController().navigate(
                R.id.action_global_subCategoriesFragment,
                Bundle().apply {
                    putString("store_category", storeCategory)
                    putString("the_title", title)
                    putBoolean("has_third_level", hasThirdLevel)
                },
                null
            )
        }

        @JvmStatic
        fun navigateToUpdateUserInfo(fragment: BaseFragment, bundle: Bundle?) {
            // This action belongs to the profile destination rather than the global graph, so
            // Navigation throws IllegalArgumentException when the current destination has no such
            // action.
            fragment.findNavController().navigate(
                R.id.action_profileFragment_to_updateUserInfoFragment,
                bundle,
                null
            )
        }

        @JvmStatic
        fun packFloats(first: Float, second: Float): Long {
            // The raw IEEE bits of first go in the high half and those of second in the low half.
            // The mask is needed because toLong sign-extends: without it, a second value with its
            // top bit set, such as -1f, would fill the high half with ones and overwrite first.
            return (second.toBits().toLong() and 4294967295L) or (first.toBits()
                .toLong() shl 32)
        }

        @JvmStatic
        fun packFloatSize(first: Float, second: Float): Long {
            // Performs the same packing as packFloats, so both results can be unpacked the same
            // way.
            return (second.toBits().toLong() and 4294967295L) or (first.toBits()
                .toLong() shl 32)
        }

        @JvmStatic
        fun packIntRange(start: Int, end: Int): Long {
            // For example, start 2 and end 7 gives 2 shl 32 or 7 = 8589934599. Negative bounds are
            // rejected, so each half always holds a non-negative Int.
            return if (start < 0) {
                throw IllegalArgumentException("start cannot be negative. [start: $start]".toString())
            } else if (end >= 0) (end.toLong() and 4294967295L) or (start.toLong() shl 32)
            else throw IllegalArgumentException("end cannot negative. [end: $end]".toString())
        }

        @JvmStatic
        @OptIn(InternalComposeApi::class)
        fun recordRecomposeScope(composer: ComposerHandle): RecomposeScopeHandle {
            // The scope is null when no recompose scope is active, and this throws in that case.
            // recordUsed registers the scope with the composer before it is returned.
            val scope = composer.recomposeScope
            return if (scope != null) {
                composer.recordUsed(scope)
                scope
            } else throw IllegalStateException("no recompose scope found".toString())
        }

        @JvmStatic
        fun require(condition: Boolean, message: String) {
            // Throws IllegalArgumentException carrying the message when the condition is false.
            kotlin.require(condition) { message }
        }

        @JvmStatic
        fun requireNonNullArg(obj: Any?): Any? {
            // Throws NullPointerException with a fixed message for null, otherwise returns the
            // same reference.
            Objects.requireNonNull(obj, "Argument must not be null")
            return obj
        }

        @JvmStatic
        fun setConstraintDefault(
            constraintLayout: ConstraintLayout,
            viewId: Int,
            targetId: Int,
            startSide: Int,
            endSide: Int
        ) {
            // Always applies a margin of 0. Since AppHelpers holds no state, going through
            // secondaryHelper behaves the same as using any other instance.
            secondaryHelper.setConstraint(constraintLayout, viewId, targetId, startSide, endSide, 0)
        }

        @JvmStatic
        fun singletonMapOf(pair: ValuePair<*, *>): Map<Any?, Any?> {
            // The resulting map is immutable and holds exactly the one pair.
            return Collections.singletonMap<Any?, Any?>(pair.first, pair.second)
        }

        @JvmStatic
        fun throwIfFailure(value: Any?) {
            // A failed Result rethrows its exception through getOrThrow. A successful Result, or
            // any value that is not a Result, passes silently.
            if (value is Result<*>) {
                value.getOrThrow()
            }
        }

        @JvmStatic
        fun throwInvalidApplier() {
            // Always throws, whatever state the caller is in.
            throw IllegalStateException("Invalid applier".toString())
        }

        @JvmStatic
        fun toSingletonMap(map: Map<*, *>): Map<Any?, Any?> {
            // Keeps only the first entry in the map's iteration order and drops the rest. An empty
            // map throws NoSuchElementException.
            val entry = map.entries.iterator().next()
            return Collections.singletonMap<Any?, Any?>(entry.key, entry.value)
        }

        @JvmStatic
        fun withInputEffect(modifier: UiModifier, callback: (KeyEvent) -> Boolean): UiModifier {
            // The callback returns true to consume a key event, or false to let it propagate
            // further.
            return modifier.onKeyEvent(callback)
        }

        @JvmStatic
        fun wrapPrimitiveClass(type: Class<*>): Class<*> {
            // Maps each primitive class to its boxed class; for example, int gives
            // java.lang.Integer, and void gives java.lang.Void. Non-primitive classes are returned
            // unchanged.
            return if (type == Int::class.javaPrimitiveType) Int::class.javaObjectType
            else if (type == Float::class.javaPrimitiveType) Float::class.javaObjectType
            else if (type == Byte::class.javaPrimitiveType) Byte::class.javaObjectType
            else if (type == Double::class.javaPrimitiveType) Double::class.javaObjectType
            else if (type == Long::class.javaPrimitiveType) Long::class.javaObjectType
            else if (type == Char::class.javaPrimitiveType) Char::class.javaObjectType
            else if (type == Boolean::class.javaPrimitiveType) Boolean::class.javaObjectType
            else if (type == Short::class.javaPrimitiveType) Short::class.javaObjectType
            else if (type == Void.TYPE) Void::class.java
            else type
        }
    }
}
