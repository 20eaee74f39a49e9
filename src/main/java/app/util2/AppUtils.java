/*
 * Gathers stateless static helpers used across the app, plus one singleton that also acts as a
 * Glide resource transcoder and lifecycle. The file helpers read, overwrite or append whole UTF-8
 * strings through Sentry-instrumented streams. They close each stream with any pending error
 * attached and rethrow every failure unchecked through sneakyThrow. The JSON error builders share
 * jsonDecodingError for the offset prefix and ellipsizeAround for cutting long input or output
 * down to an excerpt. Edge-effect helpers switch on API level 31 and Compose helpers wrap Modifier
 * calls; all fields are final, so the helpers share no mutable state.
 */
package app.util2;

import io.sentry.instrumentation.file.SentryFileInputStream;
import io.sentry.instrumentation.file.SentryFileOutputStream;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.graphics.drawable.GradientDrawable;
import android.media.ExifInterface;
import android.os.Build;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EdgeEffect;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.compose.ui.platform.InspectableValueKt;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;

import app.binding.ListItemBindingBase;
import com.nguyenhoanglam.imagepicker.ui.imagepicker.ImagePickerLauncher;
import com.nguyenhoanglam.imagepicker.ui.imagepicker.ImagePickerLauncherKt;
import app.prefs.GenericCache;

import com.aynmacom.com.R;
import com.elmerio.bases.NewBaseFragment;
import com.elmerio.model.components.ProductDetails;
import com.elmerio.widgets.ElmerioTextView;
import com.elmerio.widgets.ElmerioTextWithIconView;

import kotlin.jvm.internal.Intrinsics;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.nio.charset.Charset;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.Set;

import kotlinx.serialization.json.internal.JsonDecodingException;
import kotlinx.serialization.json.internal.JsonEncodingException;

import unnamed.AppUiUtilsKt;
import unnamed.StringBuilderUtils;
import kotlin.jvm.functions.Function1;
import kotlin.io.TextStreamsKt;
import kotlin.text.Charsets;
import kotlin.io.CloseableKt;
import kotlin.collections.SetsKt;
import kotlin.collections.ArraysKt;

/**
 * The Glide overrides below make an instance an identity transcoder and a lifecycle that starts
 * each added listener at once; besides INSTANCE, other instances are created elsewhere, such as
 * PerfMarkTracer.tracerInstance.
 */
public class AppUtils implements com.bumptech.glide.load.resource.transcode.ResourceTranscoder, com.bumptech.glide.manager.Lifecycle {
    /**
     * Shared instance for callers that need the transcoder or lifecycle interfaces, since those
     * are the instance methods here; the remaining helpers are static.
     */
    public static final AppUtils INSTANCE = new AppUtils();
    public static final int[] customAttrs = {
            R.attr.app_color,
            R.attr.default_color,
            R.attr.is_bold,
            R.attr.minTextSize,
            R.attr.precision,
            R.attr.sizeToFit
    };

    /**
     * Each WhitePoint here is built from an x and y chromaticity pair, one pair per named
     * illuminant.
     */
    public static final androidx.compose.ui.graphics.colorspace.WhitePoint whitePointD60 = new androidx.compose.ui.graphics.colorspace.WhitePoint(0.31006f, 0.31616f);
    public static final androidx.compose.ui.graphics.colorspace.WhitePoint whitePointD50 = new androidx.compose.ui.graphics.colorspace.WhitePoint(0.34567f, 0.35850f);
    public static final androidx.compose.ui.graphics.colorspace.WhitePoint whitePointD55 = new androidx.compose.ui.graphics.colorspace.WhitePoint(0.32168f, 0.33767f);
    public static final androidx.compose.ui.graphics.colorspace.WhitePoint whitePointD65 = new androidx.compose.ui.graphics.colorspace.WhitePoint(0.31271f, 0.32902f);
    public static final float[] d50WhitePoint = new float[]{0.964212f, 1.0f, 0.825188f};
    /**
     * Density of 1 with a font scale of 1, so dp and sp values convert to pixels one to one under
     * this density.
     */
    public static final androidx.compose.ui.unit.Density unitScale = androidx.compose.ui.unit.DensityKt.Density(1f, 1f);
    /**
     * Reads the whole file into one string. The reader wraps a Sentry-instrumented stream so the
     * read is traced. A missing file fails in the FileInputStream constructor and reaches the
     * outer catch, where it is rethrown unchanged without a checked-exception declaration.
     */
    public static String readFileText(File file) {
        try {
            Charset charset = Charsets.UTF_8;
            InputStreamReader inputReader = new InputStreamReader(SentryFileInputStream.Factory.create(new FileInputStream(file), file), charset);
            String text;
            try {
                text = TextStreamsKt.readText(inputReader);
            } catch (Throwable e) {
                try {
                    // Rethrowing inside try/finally makes closeFinally run with the read error, so
                    // a failure while closing is attached to that error instead of replacing it.
                    throw e;
                } finally {
                    CloseableKt.closeFinally(inputReader, e);
                }
            }
            // On the success path the stream is closed with no pending error, so a close failure
            // here propagates on its own through the outer catch.
            CloseableKt.closeFinally(inputReader, null);
            return text;
        } catch (Throwable e) {
            throw sneakyThrow(e);
        }
    }

    public static ImagePickerLauncher createImagePicker(Fragment fragment, final Function1 callback) {
        return ImagePickerLauncherKt.registerImagePicker(fragment, callback);
    }


    /**
     * Returns a bitmap turned upright according to the image file's EXIF orientation tag. The
     * original is returned untouched when the path is null, the EXIF data cannot be read, the tag
     * is normal, undefined or unknown, or memory runs out. Otherwise the original is recycled and
     * a new bitmap is returned, so callers must use only the returned bitmap afterwards.
     */
    public static final Bitmap rotateBitmapByExif(final String imagePath, final Bitmap originalBitmap) {
        if (imagePath == null) return originalBitmap;

        try {
            final ExifInterface exif = new ExifInterface(imagePath);
            // A missing tag reads as ORIENTATION_UNDEFINED, which falls to the default branch
            // below.
            final int orientation = exif.getAttributeInt(
                    ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_UNDEFINED
            );
    
            if (orientation == ExifInterface.ORIENTATION_NORMAL) {
                return originalBitmap; // No rotation needed
            }
            
            final Matrix matrix = new Matrix();
    
            // Mirrored orientations combine a rotation with postScale(-1, 1), which mirrors left
            // to right after rotating. For example, FLIP_VERTICAL is a 180 degree turn followed by
            // a left-right mirror, which together give an upside-down flip.
            switch (orientation) {
                case ExifInterface.ORIENTATION_FLIP_HORIZONTAL:
                    matrix.setScale(-1f, 1f);
                    break;
                case ExifInterface.ORIENTATION_ROTATE_180:
                    matrix.setRotate(180f);
                    break;
                case ExifInterface.ORIENTATION_FLIP_VERTICAL:
                    matrix.setRotate(180f);
                    matrix.postScale(-1f, 1f);
                    break;
                case ExifInterface.ORIENTATION_TRANSPOSE:
                    matrix.setRotate(90f);
                    matrix.postScale(-1f, 1f);
                    break;
                case ExifInterface.ORIENTATION_ROTATE_90:
                    matrix.setRotate(90f);
                    break;
                case ExifInterface.ORIENTATION_TRANSVERSE:
                    matrix.setRotate(-90f);
                    matrix.postScale(-1f, 1f);
                    break;
                case ExifInterface.ORIENTATION_ROTATE_270:
                    matrix.setRotate(-90f);
                    break;
                default:
                    return originalBitmap; // Unsupported or default case
            }
            
            // rotated bitmap
            Bitmap result = originalBitmap;
            try {
                // createBitmap applies the matrix and sizes the result to the transformed bounds,
                // so a 400x300 image tagged ROTATE_90 comes back 300x400; the final true turns on
                // bilinear filtering.
                Bitmap rotated = Bitmap.createBitmap(
                    originalBitmap, 0, 0,
                    originalBitmap.getWidth(),
                    originalBitmap.getHeight(),
                    matrix, true
                );
                // Recycled only after the copy succeeds, so on OutOfMemoryError the original is
                // still valid and is the bitmap returned.
                originalBitmap.recycle(); // Free memory
                result = rotated;
            } catch (OutOfMemoryError e) {
                e.printStackTrace();
            }
            return result;
        } catch (IOException e) {
            e.printStackTrace();
            return originalBitmap;
        }
    }


    /**
     * The result type depends on the count: no elements give the empty set, one gives an immutable
     * singleton, and two or more give a LinkedHashSet that keeps first-insertion order and drops
     * duplicates. For example, setOf("a", "b", "a") has size 2 and iterates a then b.
     */
    public static final Set setOf(Object... elements) {
        Set set;
        if (elements.length <= 0) {
            set = SetsKt.emptySet();
        } else if (elements.length == 0) {
            set = SetsKt.emptySet();
        } else if (elements.length != 1) {
            // mapCapacity presizes the backing table for the element count, so filling it does not
            // cause rehashing.
            set = new LinkedHashSet(kotlin.collections.MapsKt.mapCapacity(elements.length));
            ArraysKt.toCollection(elements, set);
        } else {
            set = singletonSet(elements[0]);
        }
        return set;
    }

    /**
     * Inflates the layout without a parent, picks the icon and background colour by type, then
     * shows the toast briefly. Types 1 and 3 both show the check icon and differ only in colour;
     * other values that reach the switch show the cancel icon with the error colour.
     */
    public static final void showCustomToast(Context context, String message, int type) { // Custom toast with icon, text and color
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(message, "message");
        androidx.appcompat.widget.p.d(type, "type");

        View custom_toast_view = LayoutInflater.from(context).inflate(R.layout.view_custom_toast, null);

        ImageView iv_icon = (ImageView) custom_toast_view.findViewById(R.id.iv_icon);
        ConstraintLayout container_layout = (ConstraintLayout) custom_toast_view.findViewById(R.id.container_layout);
        ElmerioTextView tv_message = (ElmerioTextView) custom_toast_view.findViewById(R.id.tv_message);
        if (type == 0) {
            throw null;
        }
        int color;
        switch (type) {
            case 1:
                iv_icon.setImageResource(R.drawable.ic_check);
                color = AppUiUtilsKt.getThemeAttrValue(context, R.color.toast_success_color);
                break;
            case 3:
                iv_icon.setImageResource(R.drawable.ic_check);
                color = AppUiUtilsKt.getThemeAttrValue(context, R.color.yellow_for_stars);
                break;
            default:
                iv_icon.setImageResource(R.drawable.ic_cancel);
                color = AppUiUtilsKt.getThemeAttrValue(context, R.color.toast_error_color);
                break;
        }
        container_layout.setBackgroundColor(color);

        tv_message.setText(message);

        Toast toast = new Toast(context);
        toast.setView(custom_toast_view);
        // TOP with FILL_HORIZONTAL pins the toast to the top edge at full screen width; the y
        // offset of -10 pixels moves it up from that position.
        toast.setGravity(Gravity.TOP | Gravity.FILL_HORIZONTAL, 0, -10);
        toast.setDuration(Toast.LENGTH_SHORT);
        toast.show();
    }

    /**
     * Reports a NaN or infinite number met while lexing JSON, passing the lexer's current position
     * so the error points to where reading stopped.
     */
    public static final Void throwNonFiniteFloat(kotlinx.serialization.json.internal.AbstractJsonLexer lexer, Number result) {
        Intrinsics.checkNotNullParameter(lexer, "<this>");
        Intrinsics.checkNotNullParameter(result, "result");
        lexer.fail("Unexpected special floating-point value " + result + ". By default, non-finite floating point values are prohibited because they do not conform JSON specification. It is possible to deserialize them using 'JsonBuilder.allowSpecialFloatingPointValues = true'", lexer.currentPosition, "");
        throw null;
    }

    /**
     * Copies every char of text into destination starting at destinationOffset; for example, "ab"
     * at offset 3 fills indexes 3 and 4. The caller must make sure destinationOffset +
     * text.length() fits the array, or an ArrayIndexOutOfBoundsException is thrown after the chars
     * that fit have already been written.
     */
    public static final void copyChars(String text, char[] destination, int destinationOffset) {
        int length = text.length();
        for (int i = 0; i < length; i++) {
            destination[destinationOffset + i] = text.charAt(i);
        }
    }


    /**
     * Saves the product details to GenericCache under a key built from the "product_details_api"
     * prefix and the product id, so each id has its own entry. It must run while the fragment is
     * attached, because requireContext throws otherwise. Null details or a null id fail the
     * Intrinsics checks with a NullPointerException before anything is saved.
     */
    public static final void cacheProductDetails(Fragment productDetailsFragment,
                                                 ProductDetails productDetails) {
        Intrinsics.checkNotNullParameter(productDetailsFragment, "<this>");

        GenericCache genericCache = new GenericCache();
        Context requireContext = productDetailsFragment.requireContext();
        Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext()");
        Intrinsics.checkNotNull(productDetails);

        StringBuilder cacheKeyBuilder = StringBuilderUtils.newBuilder("product_details_api");
        Long productId = productDetails.getId();
        Intrinsics.checkNotNull(productId);
        String cacheKey = cacheKeyBuilder.append(productId.longValue()).toString();

        genericCache.saveModel(requireContext, productDetails, cacheKey);
    }


    /**
     * Replaces the file's contents with the UTF-8 bytes of text, creating the file if needed; the
     * whole string is encoded first and written in one call. Closing and error handling follow
     * readFileText: the write error is kept when closing also fails, and any failure is rethrown
     * unchecked.
     */
    public static void writeTextFile(File file, String text) {
        try {
            Charset charset = Charsets.UTF_8;
            Intrinsics.checkNotNullParameter(file, "<this>");
            Intrinsics.checkNotNullParameter(text, "text");
            Intrinsics.checkNotNullParameter(charset, "charset");
            byte[] bytes = text.getBytes(charset);
            Intrinsics.checkNotNullExpressionValue(bytes, "this as java.lang.String).getBytes(charset)");
            FileOutputStream outputStream = SentryFileOutputStream.Factory.create(new FileOutputStream(file), file);
            try {
                outputStream.write(bytes);
            } catch (Throwable e) {
                try {
                    throw e;
                } finally {
                    CloseableKt.closeFinally(outputStream, e);
                }
            }
            CloseableKt.closeFinally(outputStream, null);
        } catch (Throwable e) {
            throw sneakyThrow(e);
        }
    }

    /**
     * Used when decoding meets a non-finite value under a named key. Passing -1 makes
     * jsonDecodingError leave out the offset prefix. Passing -1 again makes ellipsizeAround keep
     * only the tail of output, for example the last 60 characters of a 500-character output.
     */
    public static final JsonDecodingException nonFiniteValueDecodingError(Number value, String key, String output) {
        Intrinsics.checkNotNullParameter(value, "value");
        Intrinsics.checkNotNullParameter(key, "key");
        Intrinsics.checkNotNullParameter(output, "output");
        return jsonDecodingError(-1, "Unexpected special floating-point value " + value + " with key " + key + ". By default, non-finite floating point values are prohibited because they do not conform JSON specification. It is possible to deserialize them using 'JsonBuilder.allowSpecialFloatingPointValues = true'\nCurrent output: " + ellipsizeAround(output, -1));
    }

    /**
     * Encoding counterpart without a key; the same tail excerpt of output is appended to the
     * message.
     */
    public static final JsonEncodingException nonFiniteValueEncodingError(Number value, String output) {
        Intrinsics.checkNotNullParameter(value, "value");
        return new JsonEncodingException("Unexpected special floating-point value " + value + ". By default, non-finite floating point values are prohibited because they do not conform JSON specification. It is possible to deserialize them using 'JsonBuilder.allowSpecialFloatingPointValues = true'\nCurrent output: " + ellipsizeAround(output, -1));
    }

    /**
     * Built for map keys whose descriptor kind is neither primitive nor enum; the message names
     * the serial name and kind and points to allowStructuredMapKeys.
     */
    public static final JsonEncodingException invalidMapKeyError(kotlinx.serialization.descriptors.SerialDescriptor keyDescriptor) {
        return new JsonEncodingException("Value of type '" + keyDescriptor.getSerialName() + "' can't be used in JSON as a key in the map. It should have either primitive or enum kind, but its kind is '" + keyDescriptor.getKind() + "'.\nUse 'allowStructuredMapKeys = true' in 'Json {}' builder to convert such maps to [key1, value1, key2, value2,...] arrays.");
    }


    /**
     * Packs two floats into one long, with v1's raw bits in the upper 32 bits and v2's in the
     * lower 32. The mask on v2 is needed because casting a negative int to long sign-extends it.
     * For example, -1f has bits 0xBF800000, which would become 0xFFFFFFFFBF800000 and overwrite
     * v1's half when ORed. With v1 = 1f (0x3F800000) and v2 = -1f, the result is
     * 0x3F800000BF800000.
     */
    public static final long packFloats(float v1, float v2) {
        int v1Bits = Float.floatToIntBits(v1);
        int v2Bits = Float.floatToIntBits(v2);
        long packed = ((long) v1Bits << 32) | ((long) v2Bits & 4294967295L);
        androidx.compose.ui.graphics.TransformOrigin.Companion companion = androidx.compose.ui.graphics.TransformOrigin.Companion;
        return packed;
    }

    /**
     * Same as writeTextFile, except the append flag is passed both to FileOutputStream and to the
     * Sentry wrapper, so the bytes go after the existing content instead of truncating it.
     */
    public static void appendTextFile(File file, String text) {
        try {
            Charset charset = Charsets.UTF_8;
            Intrinsics.checkNotNullParameter(file, "<this>");
            Intrinsics.checkNotNullParameter(text, "text");
            Intrinsics.checkNotNullParameter(charset, "charset");
            byte[] bytes = text.getBytes(charset);
            Intrinsics.checkNotNullExpressionValue(bytes, "this as java.lang.String).getBytes(charset)");
            FileOutputStream outputStream = SentryFileOutputStream.Factory.create(new FileOutputStream(file, true), file, true);
            try {
                outputStream.write(bytes);
            } catch (Throwable e) {
                try {
                    throw e;
                } finally {
                    CloseableKt.closeFinally(outputStream, e);
                }
            }
            CloseableKt.closeFinally(outputStream, null);
        } catch (Throwable e) {
            throw sneakyThrow(e);
        }
    }

    /**
     * Delegates to ComposeBackgroundKt.background, passing the colour as its raw long value and
     * the shape unchanged.
     */
    public static final androidx.compose.ui.Modifier backgroundWithShape(androidx.compose.ui.Modifier modifier, final long color, androidx.compose.ui.graphics.Shape shape) {
        Intrinsics.checkNotNullParameter(modifier, "$this$background");
        Intrinsics.checkNotNullParameter(shape, "shape");
        return ComposeBackgroundKt.background(modifier, color, shape);
    }

    /**
     * Same as backgroundWithShape with the rectangle shape, so the colour fills the element's full
     * bounds with no rounding.
     */
    public static androidx.compose.ui.Modifier background(androidx.compose.ui.Modifier modifier, long color) {
        return backgroundWithShape(modifier, color, androidx.compose.ui.graphics.RectangleShapeKt.getRectangleShape());
    }

    /**
     * Accepts radix 2 through 36 inclusive and returns it unchanged. A radix of 1 or 37 throws
     * IllegalArgumentException, with a message that includes the rejected value and the valid
     * range.
     */
    public static final int checkRadix(int radix) {
        if (new kotlin.ranges.IntRange(2, 36).contains(radix)) {
            return radix;
        }
        throw new IllegalArgumentException(android.support.v4.media.a_2.d("radix ", radix, " was not in valid range ").append(new kotlin.ranges.IntRange(2, 36)).toString());
    }


    /**
     * Clips the drawing of the modified element and its content to the given shape.
     */
    public static final androidx.compose.ui.Modifier clipWithShape(androidx.compose.ui.Modifier modifier, androidx.compose.ui.graphics.Shape shape) {
        Intrinsics.checkNotNullParameter(modifier, "<this>");
        Intrinsics.checkNotNullParameter(shape, "shape");

        return androidx.compose.ui.draw.ClipKt.clip(modifier, shape);
    }


    /**
     * Calls clipToBounds, which clips to the element's rectangular layout bounds; no shape or
     * corner radius is applied.
     */
    public static final androidx.compose.ui.Modifier clipToRoundedBounds(androidx.compose.ui.Modifier modifier) {
        Intrinsics.checkNotNullParameter(modifier, "<this>");
        return androidx.compose.ui.draw.ClipKt.clipToBounds(modifier);
    }

    /**
     * The (Context, AttributeSet) constructor exists only from API 31, so older devices use the
     * Context-only constructor; null attributes give the default styling.
     */
    public static final EdgeEffect createEdgeEffect(Context context) {

         return (Build.VERSION.SDK_INT >= 31) ?
                 new EdgeEffect(context, null) :
                 new EdgeEffect(context);
    }

    /**
     * Identical chars match at once, and case is ignored only when asked. Comparing uppercase
     * forms matches 'a' with 'A'. The extra lowercase comparison of those uppercase forms covers
     * characters whose uppercase mappings differ while their lowercase mappings agree.
     */
    public static final boolean charsEqual(
            final char thisChar, final char otherChar, final boolean ignoreCase) {
            if (thisChar == otherChar) {
                return true;
            }
            if (!ignoreCase) {
                return false;
            }
            char u1 = Character.toUpperCase(thisChar);
            char u2 = Character.toUpperCase(otherChar);
            return (u1 == u2 || Character.toLowerCase(u1) == Character.toLowerCase(u2));
    }

    /**
 * Recursively searches for a view with the given ID inside a parent view.
 */

public static View findViewByIdRecursive(View view, int viewId) {
        // Searches only the children: each direct child's findViewById covers that child and its
        // descendants, and the first match in child order is returned. The given view itself is
        // never matched, and a view that is not a ViewGroup yields null.
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                View child = group.getChildAt(i).findViewById(viewId);
                if (child != null) {
                    return child;
                }
            }
        }
        return null;
    }

    /**
     * getDistance exists only from API 31; older devices report 0, so callers see no stretch
     * distance there.
     */
    public static final float getEdgeDistance(EdgeEffect edgeEffect) {
        Intrinsics.checkNotNullParameter(edgeEffect, "<this>");
        return (Build.VERSION.SDK_INT >= 31) ?
                edgeEffect.getDistance() :
                0f;
    }

    /**
     * Starts from the empty Modifier companion, so the result carries only the layout id and can
     * be chained with further modifiers; findLayoutId reads the id back from a Measurable during
     * layout.
     */
    public static final androidx.compose.ui.Modifier withLayoutId(Object layoutId) {
        kotlin.jvm.functions.Function1 inspectorInfo = InspectableValueKt.getNoInspectorInfo();
        kotlin.jvm.functions.Function1 inspectorInfo2 = InspectableValueKt.getNoInspectorInfo();
        return androidx.compose.ui.layout.LayoutIdKt.layoutId(androidx.compose.ui.Modifier.Companion, layoutId);
    }


    /**
     * Shortens text for error messages, and text under 200 chars is returned whole. With position
     * -1, the last 60 chars are kept behind "....."; a 250-char text gives "....." plus chars 190
     * to 249. Otherwise it keeps a window from 30 before to 30 after position, clamped to the
     * text, with "....." only on sides that were cut. For example, length 300 and position 100
     * give "....." + chars 70 to 129 + ".....". A position more than 30 past the end makes
     * substring throw.
     */
    public static final String ellipsizeAround(String text, int position) {
        if (text.length() < 200) {
            return text;
        }
        if (position == -1) {
            int i = text.length() - 60;
            return i <= 0 ? text : Intrinsics.stringPlus(".....", text.substring(i));
        }
        int startIndex = position - 30;
        int start = position + 30;
        String suffix1 = startIndex <= 0 ? "" : ".....";
        String suffix2 = start >= text.length() ? "" : ".....";
        StringBuilder sb2 = StringBuilderUtils.newBuilder(suffix1);
        String substring = text.substring(startIndex < 0 ? 0 : startIndex, start > text.length() ? text.length() : start);
        Intrinsics.checkNotNullExpressionValue(substring, "(this as java.lang.Strin\u2026ing(startIndex, endIndex)");
        return sb2.append(substring).append(suffix2).toString();
    }

    /**
     * Styles the in-stock label on the fragment's bound layout with a green icon and title, a 1dp
     * green outline with 18dp rounded corners, and a disabled state. The binding must be a
     * ListItemBindingBase, or the cast throws ClassCastException, so call this only once the
     * binding exists.
     */
    public static final void styleAvailabilityLabel(
            NewBaseFragment<?, ?> productDetailsFragment) {
        Intrinsics.checkNotNullParameter(productDetailsFragment, "<this>");

        ElmerioTextWithIconView tvInStock =
                ((ListItemBindingBase) productDetailsFragment.getBinding()).includedLayout.tvInStock;

        tvInStock.setIcon$app_automation_appRelease(
                "\uea9d");
        tvInStock.setSpace$app_automation_appRelease(8f);
        tvInStock.setEnabled(false);

        // Apply colors
        tvInStock.setTitleColor$app_automation_appRelease(
                AppUiUtilsKt.getViewThemeAttrValue(tvInStock, R.color.green));
        tvInStock.setIconColor$app_automation_appRelease(
                AppUiUtilsKt.getViewThemeAttrValue(tvInStock, R.color.green));

        // Create and apply background drawable
        int strokeWidth = AppUiUtilsKt.dpToPx(tvInStock, 1f);
        int strokeColor = AppUiUtilsKt.getViewThemeAttrValue(tvInStock, R.color.green);
        float cornerRadius = AppUiUtilsKt.dpToPxFloat(tvInStock, 18f);

        // Create GradientDrawable
        GradientDrawable gradientDrawable = new GradientDrawable();
        gradientDrawable.setShape(GradientDrawable.RECTANGLE);
        // The flag value 8 has none of bits 1, 2 or 4 set, so each conditional picks the computed
        // stroke width, stroke colour and corner radius rather than the 0, -1 and 0 defaults.
        gradientDrawable.setStroke((8 & 1) != 0 ? 0 : strokeWidth,
                (8 & 2) != 0 ? -1 : strokeColor);
        gradientDrawable.setCornerRadius((8 & 4) != 0 ? 0f : cornerRadius);

        // Set background
        tvInStock.setBackground(gradientDrawable);
    }


    /**
     * Returns how much of deltaDistance the effect consumed. On API 31 and later, onPullDistance
     * reports the consumed amount itself. Older devices have only onPull, so the full delta is
     * reported as consumed.
     */
    public static final float pullEdgeEffect(
            final EdgeEffect edgeEffect,
            final float deltaDistance) {
        Intrinsics.checkNotNullParameter(edgeEffect, "<this>");
        if (Build.VERSION.SDK_INT >= 31) {
            return edgeEffect.onPullDistance(deltaDistance, 0f);
        } else {
            edgeEffect.onPull(deltaDistance, 0f);
            return deltaDistance;
        }
    }

    /**
     * Collections.singleton returns an immutable set, so adding to or removing from the result
     * throws UnsupportedOperationException.
     */
    public static final Set singletonSet(Object element) {
        Set set = Collections.singleton(element);
        Intrinsics.checkNotNullExpressionValue(set, "singleton(element)");
        return set;
    }

    /**
     * A negative offset means no position is known, and the message is used as is. Otherwise
     * offset 12 gives "Unexpected JSON token at offset 12: " followed by the message.
     */
    public static final JsonDecodingException jsonDecodingError(int i, String message) {
        Intrinsics.checkNotNullParameter(message, "message");
        if (i < 0) {
            return new JsonDecodingException(message);
        }
        return new JsonDecodingException("Unexpected JSON token at offset " + i + ": " + message);
    }

    /**
     * Appends an excerpt of the input around offset i, using ellipsizeAround's 30-char window on
     * each side for long inputs, then applies jsonDecodingError's offset prefix.
     */
    public static final JsonDecodingException
    jsonDecodingErrorWithInput(int i, String str, String jsonInput) {
        Intrinsics.checkNotNullParameter(str, "message");
        Intrinsics.checkNotNullParameter(jsonInput, "input");
        return jsonDecodingError(i, str + "\nJSON input: " + ellipsizeAround(jsonInput, i));
    }


    /**
     * Returns null when the parent data is not an androidx.compose.ui.layout.LayoutIdParentData.
     */
    public static final Object findLayoutId(androidx.compose.ui.layout.Measurable measurable) {
        // Reads the parent data attached by the layoutId modifier; any other type of parent data
        // counts as no id.
        Intrinsics.checkNotNullParameter(measurable, "<this>");
        Object parentData = measurable.getParentData();
        androidx.compose.ui.layout.LayoutIdParentData layoutIdModifierElement =
                parentData instanceof androidx.compose.ui.layout.LayoutIdParentData ?
                        (androidx.compose.ui.layout.LayoutIdParentData) parentData : null;

        return layoutIdModifierElement != null ? layoutIdModifierElement
                .getLayoutId() : null;
    }

    /**
     * isWhitespace excludes no-break spaces such as U+00A0, which isSpaceChar accepts, so the
     * union treats both ordinary whitespace and no-break spaces as whitespace.
     */
    public static final boolean isWhitespaceChar(char c) {
        return Character.isWhitespace(c) || Character.isSpaceChar(c);
    }

    /**
     * Identity transcoding: the resource is passed through without conversion and the options are
     * ignored.
     */
    @Override
    public com.bumptech.glide.load.engine.Resource transcode(com.bumptech.glide.load.engine.Resource request, com.bumptech.glide.load.Options requestInterceptor) {

        return request;
    }

    public void onMeasureBounds(
            Object trackQueueWrapper,
            float oldValue,
            float newValue) {
        throw null;
    }

    /**
     * Listeners are never stored, so there is nothing to remove.
     */
    @Override
    public void removeListener(com.bumptech.glide.manager.LifecycleListener job) {
    }

    /**
     * Starts each listener immediately, so the lifecycle behaves as if it is always started; no
     * stop or destroy callbacks are sent from here.
     */
    @Override
    public void addListener(com.bumptech.glide.manager.LifecycleListener job) {
        job.onStart();
    }

    // Rethrows a checked exception without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased and does nothing at run time, so the original throwable
        // propagates unchanged. The RuntimeException return type only lets callers write "throw
        // sneakyThrow(e)" so the compiler sees the path end; the method never returns normally.
        throw (T) thrown;
    }
}
