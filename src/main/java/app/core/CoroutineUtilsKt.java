/*
 * Collects unrelated static helpers: ellipse and path hit tests, rectangle conversions, clamping
 * and integer progression arithmetic, a least-squares polynomial fit, OneSignal payload id
 * extraction, a coroutine channel factory chosen by capacity, view-tree lifecycle owner tagging
 * and small string utilities. Several helpers build on each other: isOneSignalPayload and
 * extractIdFromJson both end in extractIdFromCustomJson, toSp goes through packUnit, and
 * toLowerCaseAscii relies on isUpperCaseAscii. setViewTreeLifecycleOwner writes the same view tag
 * that findViewTreeLifecycleOwner reads up the parent chain. An instance also acts as a cache that
 * stores nothing and finds nothing; INSTANCE and SECOND_INSTANCE are two such objects built in the
 * static initializer.
 */
package app.core;

import android.graphics.Bitmap;
import android.graphics.Rect;
import android.os.Bundle;
import android.text.Spanned;
import android.view.View;
import android.view.ViewParent;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

import cl.CacheKey;
import cl.CacheListener;
import cl.CacheResource;

import com.aynmacom.com.R;
import com.onesignal.OneSignal;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import kotlinx.serialization.SerializationException;


import org.json.JSONException;
import org.json.JSONObject;

import q5.CacheListenerAdapter;
import q5.MemoryCache;
import q5.MemoryKey;

import w0.PathShape;
import io.reactivex.ObservableSource;

/**
 * Instances carry no fields, so the cache methods below ignore their arguments apart from null
 * checks.
 */
public class CoroutineUtilsKt implements CacheListener, com.google.gson.internal.n_2, ObservableSource, CacheListenerAdapter {
    public static AppComponent appComponent;
    /**
     * Two distinct objects are created in the static initializer; they behave identically because
     * the class has no instance state.
     */
    public static final CoroutineUtilsKt INSTANCE;
    public static final CoroutineUtilsKt SECOND_INSTANCE;
    /**
     * Forty entries: three '*' placeholders, a space, digits 0 to 9 at indices 4 to 13, then A to
     * Z from index 14.
     */
    public static final char[] UPPER_CASE_CHARS = {'*', '*', '*', ' ', '0', '1', '2', '3', '4', '5', '6', '7', '8', '9', 'A', 'B', 'C', 'D', 'E', 'F', 'G', 'H', 'I', 'J', 'K', 'L', 'M', 'N', 'O', 'P', 'Q', 'R', 'S', 'T', 'U', 'V', 'W', 'X', 'Y', 'Z'};
    /**
     * 27 entries, starting with '!' at index 0 and ending with '_' at index 26.
     */
    public static final char[] PUNCTUATION_CHARS = {'!', '\"', '#', '$', '%', '&', '\'', '(', ')', '*', '+', ',', '-', '.', '/', ':', ';', '<', '=', '>', '?', '@', '[', '\\', ']', '^', '_'};
    /**
     * Same layout as UPPER_CASE_CHARS, with a to z from index 14.
     */
    public static final char[] LOWER_CASE_CHARS = {'*', '*', '*', ' ', '0', '1', '2', '3', '4', '5', '6', '7', '8', '9', 'a', 'b', 'c', 'd', 'e', 'f', 'g', 'h', 'i', 'j', 'k', 'l', 'm', 'n', 'o', 'p', 'q', 'r', 's', 't', 'u', 'v', 'w', 'x', 'y', 'z'};
    public static final char[] TEXT_PUNCTUATION_CHARS;
    public static final char[] SHIFTED_UPPER_CHARS;
    public static final vm.ResultType EMPTY;
    public static final vm.ResultType OFFER_SUCCESS;
    public static final vm.ResultType OFFER_FAILED;
    public static final vm.ResultType POLL_FAILED;
    public static final vm.ResultType ENQUEUE_FAILED;
    public static final vm.ResultType ON_CLOSE_HANDLER_INVOKED;
    public static final int[] CIRCLE_IMAGE_VIEW_ATTRS;
    public static final e1.NoOpCallback NO_OP_CALLBACK;

    static {
        CoroutineUtilsKt characterCategory = new CoroutineUtilsKt();
        INSTANCE = characterCategory;
        CoroutineUtilsKt additions = new CoroutineUtilsKt();
        SECOND_INSTANCE = additions;
        // This assigns the same array object rather than a copy, so a write through either name is
        // seen through both.
        TEXT_PUNCTUATION_CHARS = PUNCTUATION_CHARS;
        // 32 entries: '`' at index 0, A to Z at 1 to 26, then '{', '|', '}', '~' and char 127.
        SHIFTED_UPPER_CHARS = new char[]{'`', 'A', 'B', 'C', 'D', 'E', 'F', 'G', 'H', 'I', 'J', 'K', 'L', 'M', 'N', 'O', 'P', 'Q', 'R', 'S', 'T', 'U', 'V', 'W', 'X', 'Y', 'Z', '{', '|', '}', '~', (char) 127};
        // Each marker is created once during class initialization, so all callers see the same six
        // objects.
        EMPTY = new vm.ResultType("EMPTY");
        OFFER_SUCCESS = new vm.ResultType("OFFER_SUCCESS");
        OFFER_FAILED = new vm.ResultType("OFFER_FAILED");
        POLL_FAILED = new vm.ResultType("POLL_FAILED");
        ENQUEUE_FAILED = new vm.ResultType("ENQUEUE_FAILED");
        ON_CLOSE_HANDLER_INVOKED = new vm.ResultType("ON_CLOSE_HANDLER_INVOKED");
        int[] attrs = {R.attr.civ_border_color, R.attr.civ_border_overlay, R.attr.civ_border_width, R.attr.civ_circle_background_color};
        CIRCLE_IMAGE_VIEW_ATTRS = attrs;
        NO_OP_CALLBACK = new e1.NoOpCallback();
    }

    // Tests the point against the path by intersecting the path with a tiny square around it.
    public static final boolean isPointInPath(PathShape receiver, float x, float y) {
        // The square is 0.01 units wide and centred on (x, y), so a path passing within 0.005 of
        // the point on both axes still counts as a hit.
        v0.RectF rectF = new v0.RectF(x - 0.005f, y - 0.005f, x + 0.005f, y + 0.005f);
        w0.Region region = (w0.Region) f.Pool.acquire();
        region.set(rectF);
        w0.Region intersection = (w0.Region) f.Pool.acquire();
        intersection.setPath(receiver, region, 1);
        // The emptiness result is read before either region is reset, since the reset clears what
        // it depends on.
        boolean empty = intersection.isEmpty();
        intersection.reset();
        region.reset();
        return !empty;
    }

    public static boolean isOneSignalPayload(Bundle payload) {
        String idFromCustomJson = null;
        // A null or empty bundle returns false without logging anything.
        if (payload != null && !payload.isEmpty()) {
            String customJSON = payload.getString("custom", null);
            if (customJSON != null) {
                idFromCustomJson = extractIdFromCustomJson(customJSON);
            } else {
                OneSignal.Log(OneSignal.LOG_LEVEL.DEBUG, "Not a OneSignal formatted Bundle. No 'custom' field in the bundle.", null);
            }
        }
        // True only when the 'custom' string parses as JSON and carries an 'i' field.
        return idFromCustomJson != null;
    }

    /**
     * Applies (dx/rx)^2 + (dy/ry)^2 <= 1 with both radii unpacked from one long. Example: radii 2
     * and 1 with the point offset by (1, 0.5) give 0.25 + 0.25 = 0.5, so it is inside. A zero
     * radius makes a term infinite or NaN, so the test returns false.
     */
    public static final boolean isInsideEllipse(float x, float y, long radius, float centerX, float centerY) {
        float dx = x - centerX;
        float dy = y - centerY;
        float radiusX = v0.Radius.getX(radius);
        float radiusY = v0.Radius.getY(radius);
        return ((dy * dy) / (radiusY * radiusY)) + ((dx * dx) / (radiusX * radiusX)) <= 1.0f;
    }

    public static LiveData liveData(kotlin.coroutines.CoroutineContext context, kotlin.jvm.functions.Function2 block) {
        Intrinsics.checkNotNullParameter(context, "context");
        // The 5000 argument is the number of milliseconds CoroutineLiveData waits after losing its
        // last active observer before it cancels block.
        return new androidx.lifecycle.CoroutineLiveData<>(context, 5000L, block);
    }

    public static final void logError(x5.Logger logger, String str, Throwable th) {
        // The throwable is null-checked before the level test, so a null throwable fails even when
        // nothing would be logged; logging happens only at levels of 6 or below.
        Intrinsics.checkNotNullParameter(th, "throwable");
        if (logger.getLevel() <= 6) {
            logger.log();
        }
    }

    // Splits the two bytes into three values in base 40.
    public static void decodeValueTriple(int position, int relative, int[] output) {
        // Combines the two bytes into one value minus one, then takes base-40 digits, 1600 being
        // 40 squared. Example: position 1 and relative 0 give 255, so output becomes 0, 6 and 15.
        // output needs at least three slots.
        int alignUpperBound = (position << 8) + relative - 1;
        int first = alignUpperBound / 1600;
        output[0] = first;
        int alignmentDiff = alignUpperBound - (first * 1600);
        int second = alignmentDiff / 40;
        output[1] = second;
        output[2] = alignmentDiff - (second * 40);
    }

    // Least-squares polynomial fit via QR decomposition; returns the coefficients and the coefficient of determination.
    public static final h1.PolyFitResult polyFitLeastSquares(List list, List list2) {
        int nbDegree;
        // Both lists must have the same length and must not be empty, and each element must be a
        // Number.
        if (list.size() != list2.size()) {
            throw new IllegalArgumentException("x and y must be the same length");
        }
        if (list.isEmpty()) {
            throw new IllegalArgumentException("At least one point must be provided");
        }
        // The degree starts at 2 and is lowered to size - 1, so one point fits a constant and two
        // points fit a line.
        nbDegree = 2;
        if (nbDegree >= list.size()) {
            nbDegree = list.size() - 1;
        }
        // Always three coefficient slots, lowest power first; slots above the chosen degree stay
        // 0.
        ArrayList<Float> list3 = new ArrayList<>(3);
        int i = 0;
        while (i < 3) {
            int next = i + 1;
            list3.add(Float.valueOf(0.0F));
            i = next;
        }
        int size = list.size();
        // Row k, column j holds x_j to the power k, built by multiplying the row above, so row 0
        // is all ones.
        app.versioning.FloatTable a = new app.versioning.FloatTable(nbDegree + 1, size);
        float one = 1.0F;
        for (int col = 0; col < size; col++) {
            a.setValue(0, col, one);
            for (int row = 1; row < nbDegree + 1; row++) {
                a.setValue(row, col, ((Number) list.get(col)).floatValue() * a.getValue(row - 1, col));
            }
        }
        app.versioning.FloatTable q = new app.versioning.FloatTable(nbDegree + 1, size);
        app.versioning.FloatTable r = new app.versioning.FloatTable(nbDegree + 1, nbDegree + 1);
        // Gram-Schmidt on the rows of a: each q row has its projections on the earlier q rows
        // removed and is then scaled to unit length, while r gathers the dot products of q rows
        // with a rows.
        for (int row = 0; row < nbDegree + 1; row++) {
            for (int col = 0; col < size; col++) {
                q.setValue(row, col, a.getValue(row, col));
            }
            // The dot product uses the already partly reduced row, which is the modified form of
            // Gram-Schmidt.
            for (int previous = 0; previous < row; previous++) {
                float dot = q.getRow(row).dot(q.getRow(previous));
                for (int col = 0; col < size; col++) {
                    q.setValue(row, col, q.getValue(row, col) - (q.getValue(previous, col) * dot));
                }
            }
            h1.Vector rowVector = q.getRow(row);
            float norm = (float) Math.sqrt(rowVector.dot(rowVector));
            // A row that shrinks to near zero length aborts the fit; three points all at x = 1,
            // for instance, make the x and x squared rows equal to the row of ones.
            if (norm < 1e-06) {
                throw new IllegalArgumentException("Vectors are linearly dependent or zero so no solution. TODO(shepshapard), actually determine what this means");
            }
            float inverseNorm = one / norm;
            for (int col = 0; col < size; col++) {
                q.setValue(row, col, q.getValue(row, col) * inverseNorm);
            }
            for (int col = 0; col < nbDegree + 1; col++) {
                // Entries below the diagonal are 0, so r is upper triangular and the
                // back-substitution below can solve it row by row.
                r.setValue(row, col, col < row ? 0.0F : q.getRow(row).dot(a.getRow(col)));
            }
        }
        h1.Vector vector = new h1.Vector(size);
        for (int col = 0; col < size; col++) {
            vector.values[col] = ((Number) list2.get(col)).floatValue() * one;
        }
        // Back-substitution from the highest degree down: each coefficient starts as its q row
        // dotted with y, subtracts the higher coefficients already solved times their r entries,
        // then divides by the diagonal entry.
        int lastIndex = nbDegree;
        if (lastIndex >= 0) {
            int row = lastIndex;
            while (true) {
                int nextRow = row - 1;
                list3.set(row, Float.valueOf(q.getRow(row).dot(vector)));
                int start = row + 1;
                if (start <= lastIndex) {
                    int col = lastIndex;
                    while (true) {
                        int nextCol = col - 1;
                        list3.set(row, ((Number) list3.get(row)).floatValue() - (((Number) list3.get(col)).floatValue() * r.getValue(row, col)));
                        if (col == start) {
                            break;
                        }
                        col = nextCol;
                    }
                }
                list3.set(row, ((Number) list3.get(row)).floatValue() / r.getValue(row, row));
                if (nextRow < 0) {
                    break;
                }
                row = nextRow;
            }
        }
        // R squared compares the residual sum of squares with the spread of y around its mean.
        float sum = 0.0F;
        for (int index = 0; index < size; index++) {
            sum += ((Number) list2.get(index)).floatValue();
        }
        float mean = sum / size;
        int index = 0;
        float sumSquaredTotal = 0.0F;
        float sumSquaredError = sumSquaredTotal;
        while (index < size) {
            int nextIndex = index + 1;
            // The residual is y minus the fitted polynomial, whose powers of x are built up term
            // by term.
            float error = ((Number) list2.get(index)).floatValue() - ((Number) list3.get(0)).floatValue();
            float term = one;
            for (int degree = 1; degree < nbDegree + 1; degree++) {
                term *= ((Number) list.get(index)).floatValue();
                error -= ((Number) list3.get(degree)).floatValue() * term;
            }
            sumSquaredError = error * one * error + sumSquaredError;
            float deviation = ((Number) list2.get(index)).floatValue() - mean;
            sumSquaredTotal += deviation * one * deviation;
            index = nextIndex;
        }
        // When all y values are equal the total spread is near zero and the fit is reported as 1.
        // Example: points (0, 1) and (1, 3) give degree 1, coefficients 1 and 2, zero error and a
        // result of 1.
        float result = sumSquaredTotal <= 1.0E-6f ? one : 1.0f - (sumSquaredError / sumSquaredTotal);
        return new h1.PolyFitResult(list3, result);
    }

    /**
     * Passes first and last through unchanged and gives the new step the sign of the receiver's
     * step, so a receiver stepping -1 with i = 2 gets step -2. A zero or negative i throws.
     */
    public static final util.range.IntProgression step(util.range.IntProgression receiver, int i) {
        Intrinsics.checkNotNullParameter(receiver, "<this>");
        boolean isPositive = i > 0;
        Integer step = Integer.valueOf(i);
        Intrinsics.checkNotNullParameter(step, "step");
        if (isPositive) {
            return new util.range.IntProgression(receiver.first, receiver.last, receiver.step > 0 ? i : -i);
        }
        throw new IllegalArgumentException("Step must be positive, was: " + step + '.');
    }

    /**
     * Never returns normally; the Void return type lets callers use it where a value is expected.
     * A null discriminator selects the missing-discriminator message, otherwise the message names
     * the unregistered class.
     */
    public static final Void throwSubtypeNotRegistered(String str, kotlin.reflect.KClass kClass) {
        Intrinsics.checkNotNullParameter(kClass, "baseClass");
        String sb = "in the scope of '" + kClass.getSimpleName() + '\'';
        if (str == null) {
            sb = Intrinsics.stringPlus("Class discriminator was missing and no default polymorphic serializers were registered ", sb);
        } else {
            sb = "Class '" + str + "' is not registered for polymorphic serialization " + sb + ".\nMark the base class as 'sealed' or register the serializer explicitly.";
        }
        throw new SerializationException(sb);
    }

    public static final Rect toAndroidRect(androidx.compose.ui.geometry.Rect receiver) {
        Intrinsics.checkNotNullParameter(receiver, "<this>");
        // Each float edge is cast to int, which truncates toward zero: 1.9 becomes 1 and -1.9
        // becomes -1.
        return new Rect((int) receiver.getLeft(), (int) receiver.getTop(), (int) receiver.getRight(), (int) receiver.getBottom());
    }

    /**
     * Only the 26 ASCII capitals count; other Unicode uppercase letters return false.
     */
    public static boolean isUpperCaseAscii(char c) {
        if ('A' <= c && c <= 'Z') {
            return true;
        }
        return false;
    }

    public static final util.range.IntRange until(int from, int to) {
        // With to at Integer.MIN_VALUE, to - 1 would wrap around and no int lies below to, so the
        // empty range is returned instead. Otherwise until(0, 3) gives first 0 and last 2.
        if (to <= Integer.MIN_VALUE) {
            util.range.IntRange.Companion companion = util.range.IntRange.COMPANION;
            return util.range.IntRange.EMPTY;
        }
        return new util.range.IntRange(from, to - 1);
    }

    public static final float lerp(float start, float stop, float fraction) {
        // Fraction 0 gives start and 1 gives stop, and values outside 0 to 1 extrapolate. Example:
        // lerp(10, 20, 0.25) is 5 + 7.5 = 12.5.
        return stop * fraction + start * (1 - fraction);
    }

    public static kotlinx.coroutines.channels.Channel createChannel(int capacity, kotlinx.coroutines.channels.BufferOverflow onBufferOverflow, int defaultsMask) {
        kotlinx.coroutines.channels.BufferOverflow suspend = kotlinx.coroutines.channels.BufferOverflow.SUSPEND;
        // Bit 1 of defaultsMask replaces capacity with 0 and bit 2 replaces onBufferOverflow with
        // SUSPEND, whatever was passed.
        if ((defaultsMask & 1) != 0) {
            capacity = 0;
        }
        if ((defaultsMask & 2) != 0) {
            onBufferOverflow = suspend;
        }
        int bufferedCapacity = 1;
        sm.AbstractChannel channel;
        // Capacity -2 builds a buffered channel of CHANNEL_DEFAULT_CAPACITY under SUSPEND and of
        // one slot otherwise; -1 builds a conflated channel and throws for any policy other than
        // SUSPEND.
        if (capacity != -2) {
            if (capacity != -1) {
                // Capacity 0 gives sm.SuspendChannel under SUSPEND and a one-slot buffer
                // otherwise, Integer.MAX_VALUE gives sm.RendezvousChannel, 1 with DROP_OLDEST
                // gives a conflated channel, and any other capacity gives a buffer of that size.
                channel = capacity != 0
                        ? capacity != Integer.MAX_VALUE
                        ? (capacity == 1 && onBufferOverflow == kotlinx.coroutines.channels.BufferOverflow.DROP_OLDEST) ? new sm.ConflatedChannel<>(null) : new sm.BufferedChannel<>(capacity, onBufferOverflow, null)
                        : new sm.RendezvousChannel<>(null)
                        : onBufferOverflow == suspend ? new sm.SuspendChannel<>(null) : new sm.BufferedChannel<>(1, onBufferOverflow, null);
            } else {
                if (!(onBufferOverflow == suspend)) {
                    throw new IllegalArgumentException("CONFLATED capacity cannot be used with non-default onBufferOverflow".toString());
                }
                channel = new sm.ConflatedChannel<>(null);
            }
        } else {
            if (onBufferOverflow == suspend) {
                Objects.requireNonNull(sm.Channel.FACTORY);
                bufferedCapacity = sm.Channel.Factory.CHANNEL_DEFAULT_CAPACITY;
            }
            channel = new sm.BufferedChannel<>(bufferedCapacity, onBufferOverflow, null);
        }
        return channel;
    }

    /**
     * Right and bottom add the width and height to the origin, so size (10, 5) at offset (2, 3)
     * gives the rectangle 2, 3, 12, 8.
     */
    public static final v0.RectF rectFromOffsetAndSize(long offset, long size) {
        float left = v0.Offset.getX(offset);
        float top = v0.Offset.getY(offset);
        float right = v0.Size.getWidth(size) + v0.Offset.getX(offset);
        float bottom = v0.Size.getHeight(size) + v0.Offset.getY(offset);
        return new v0.RectF(left, top, right, bottom);
    }

    public static String joinWithColon(String playerId, String tags) {
        // The builder is pre-sized for playerId, one colon and tags; String.valueOf makes a null
        // tags count as the four characters of "null", while a null playerId throws on length().
        int length = playerId.length();
        int tagsLength = String.valueOf(tags).length();
        return androidx.appcompat.widget.p.c(new StringBuilder(length + 1 + tagsLength), playerId, ":", tags);
    }

    public static String joinWithColons(String status, String tags, String condition) {
        int length = status.length();
        int tagsLength = String.valueOf(tags).length();
        int conditionLength = String.valueOf(condition).length();
        // Same sizing with two separators; the colons go in through appendAll and condition is
        // appended last.
        StringBuilder sb = new StringBuilder(length + 2 + tagsLength + conditionLength);
        b8.StringUtils.appendAll(sb, status, ":", tags, ":");
        return sb.append(condition).toString();
    }

    public static final void layoutAtPosition(View receiver, k1.Placeable placeable) {
        // The offset is rounded to whole pixels and the view keeps its measured size, so it must
        // already have been measured.
        long position = d.BaseRepository.toOffset(placeable.position);
        int i = d.BaseRepository.roundToInt(v0.Offset.getX(position));
        int i2 = d.BaseRepository.roundToInt(v0.Offset.getY(position));
        receiver.layout(i, i2, i + receiver.getMeasuredWidth(), i2 + receiver.getMeasuredHeight());
    }

    @Override
    public Object g() {
        // Each call returns a new empty ArrayDeque, so no two callers share one.
        return new ArrayDeque<>();
    }

    public static final void addPointerEvent(h1.PointSink receiver, g1.PointerEvent pointerEvent) {
        Intrinsics.checkNotNullParameter(receiver, "<this>");
        Intrinsics.checkNotNullParameter(pointerEvent, "event");
        // Every point from getPoints() is added first and the event's own x and y last, so the
        // sink receives them in list order with the event position at the end.
        List<g1.EventPoint> points = pointerEvent.getPoints();
        int size = points.size();
        for (int i = 0; i < size; i++) {
            g1.EventPoint point = points.get(i);
            receiver.addPoint(point.x, point.y);
        }
        receiver.addPoint(pointerEvent.x, pointerEvent.y);
    }

    public static LifecycleOwner findViewTreeLifecycleOwner(View receiver) {
        // The receiver's own tag wins; otherwise the loop climbs parents while they are Views and
        // stops at the first tagged one, returning null if it runs out of View parents first.
        LifecycleOwner lifecycleOwner = (LifecycleOwner) receiver.getTag(R.id.view_tree_lifecycle_owner);
        if (lifecycleOwner != null) {
            return lifecycleOwner;
        }
        View current = receiver;
        for (ViewParent parent = current.getParent(); lifecycleOwner == null && (parent instanceof View); parent = current.getParent()) {
            current = (View) parent;
            lifecycleOwner = (LifecycleOwner) current.getTag(R.id.view_tree_lifecycle_owner);
        }
        return lifecycleOwner;
    }

    public static String extractIdFromJson(JSONObject jsonObject) {
        // A null object returns null; otherwise the 'custom' string is passed on to
        // extractIdFromCustomJson.
        if (jsonObject == null) {
            return null;
        }
        return extractIdFromCustomJson(jsonObject.optString("custom", null));
    }

    public static String extractIdFromCustomJson(String str) {
        try {
            // A missing 'i' field or text that fails to parse is logged at DEBUG and yields null
            // instead of an exception.
            JSONObject jsonObject = new JSONObject(str);
            if (jsonObject.has("i")) {
                return jsonObject.optString("i", null);
            }
            OneSignal.Log(OneSignal.LOG_LEVEL.DEBUG, "Not a OneSignal formatted JSON string. No 'i' field in custom.", null);
            return null;
        } catch (JSONException e) {
            OneSignal.Log(OneSignal.LOG_LEVEL.DEBUG, "Not a OneSignal formatted JSON String, error parsing string as JSON.", null);
            return null;
        }
    }

    public static final int progressionLastElement(int start, int end, int step) {
        // Moves end back, or up for a negative step, to the last value actually reached from
        // start. Example: start 0, end 10, step 3 gives end mod 1 and start mod 0, difference 1,
        // so the result is 9; start 10, end 0, step -3 gives 1. If start is already past end in
        // the step's direction, end comes back unchanged.
        if (step > 0) {
            if (start < end) {
                int endMod = end % step;
                // Remainders are shifted into 0 to step - 1 because Java's % keeps the sign of the
                // dividend, so -1 % 3 is -1.
                int positiveEndMod = endMod < 0 ? endMod + step : endMod;
                int startMod = start % step;
                int difference = (positiveEndMod - (startMod < 0 ? startMod + step : startMod)) % step;
                end -= difference < 0 ? difference + step : difference;
            }
        } else {
            // Reached only when step is not positive, so this throws exactly when step is 0.
            if (step >= 0) {
                throw new IllegalArgumentException("Step is zero.");
            }
            if (start > end) {
                int negatedStep = -step;
                int startMod = start % negatedStep;
                int positiveStartMod = startMod < 0 ? startMod + negatedStep : startMod;
                int endMod = end % negatedStep;
                int difference = (positiveStartMod - (endMod < 0 ? endMod + negatedStep : endMod)) % negatedStep;
                end += difference < 0 ? difference + negatedStep : difference;
            }
        }
        return end;
    }

    public static final boolean isUnspecifiedUnit(long packed) {
        return c2.PackedSize.getDimension(packed) == 0L;
    }

    // Stores the float bits in the low 32 bits of the packed value.
    public static final long packUnit(long type, float value) {
        c2.PackedSize.Companion companion = c2.PackedSize.companion;
        // Masking with 0xFFFFFFFF stops a negative float's bits from sign-extending into the high
        // word; any bits type has in its low half are merged with the float bits by the OR.
        return type | Float.floatToIntBits(value) & 4294967295L;
    }

    public static int clampToInt(long value) {
        // Saturates instead of wrapping: 3000000000L gives Integer.MAX_VALUE, where a plain cast
        // would give -1294967296.
        if (value > 2147483647L) {
            return Integer.MAX_VALUE;
        }
        if (value < -2147483648L) {
            return Integer.MIN_VALUE;
        }
        return (int) value;
    }

    public static String toLowerCaseAscii(String s) {
        // Returns the same String object when no A to Z character occurs; the array is copied only
        // at the first capital, since every character before it needs no change.
        int length = s.length();
        for (int i = 0; i < length; i++) {
            if (isUpperCaseAscii(s.charAt(i))) {
                char[] chars = s.toCharArray();
                for (; i < length; i++) {
                    char c = chars[i];
                    if (isUpperCaseAscii(c)) {
                        // XOR with 0x20 flips bit 5, turning 'A' (0x41) into 'a' (0x61); it is
                        // applied only to A to Z.
                        chars[i] = (char) (c ^ 0x20);
                    }
                }
                return String.valueOf(chars);
            }
        }
        return s;
    }

    public static void setViewTreeLifecycleOwner(View view, LifecycleOwner lifecycleOwner) {
        // Writes the tag key that findViewTreeLifecycleOwner reads, so descendants of this view
        // find the same owner.
        view.setTag(R.id.view_tree_lifecycle_owner, lifecycleOwner);
    }

    // Reverses the pseudo-random 255-state masking applied at the given codeword position.
    public static int unrandomize(int randomizedValue, int position) {
        // Subtracts position * 149 mod 255 plus 1 and wraps a negative result by adding 256.
        // Example: position 1 subtracts 150, so 100 becomes -50 and then 206.
        int value = randomizedValue - (position * 149 % 255 + 1);
        if (value >= 0) {
            return value;
        }
        value += 256;
        return value;
    }

    public static final void addSuppressedException(Throwable throwable, Throwable exception) {
        Intrinsics.checkNotNullParameter(throwable, "<this>");
        Intrinsics.checkNotNullParameter(exception, "exception");
        // Suppressing an exception in itself is skipped, because Throwable.addSuppressed rejects
        // that with IllegalArgumentException.
        if (throwable != exception) {
            suppressedExceptions.Platform.INSTANCE.addSuppressed(throwable, exception);
        }
    }

    public static final double coerceIn(double value, double minimum, double maximum) {
        // Bounds are inclusive, equal bounds return that bound and inverted bounds throw; a NaN
        // value fails both comparisons and is returned unchanged.
        if (minimum > maximum) {
            throw new IllegalArgumentException("Cannot coerce value to an empty range: maximum " + maximum
                    + " is less than minimum " + minimum + ".");
        }
        if (value < minimum) {
            return minimum;
        }
        if (value > maximum) {
            return maximum;
        }
        return value;
    }

    public static final float coerceIn(float value, float minimum, float maximum) {
        // Same rules as the double overload, including NaN passing through unchanged.
        if (minimum > maximum) {
            throw new IllegalArgumentException("Cannot coerce value to an empty range: maximum " + maximum
                    + " is less than minimum " + minimum + ".");
        }
        if (value < minimum) {
            return minimum;
        }
        if (value > maximum) {
            return maximum;
        }
        return value;
    }

    public static final int coerceIn(int value, int minimum, int maximum) {
        // Same rules for ints: coerceIn(15, 0, 10) returns 10 and coerceIn(-3, 0, 10) returns 0.
        if (minimum > maximum) {
            throw new IllegalArgumentException("Cannot coerce value to an empty range: maximum " + maximum
                    + " is less than minimum " + minimum + ".");
        }
        if (value < minimum) {
            return minimum;
        }
        if (value > maximum) {
            return maximum;
        }
        return value;
    }

    public static final long coerceIn(long value, long minimum, long maximum) {
        if (minimum > maximum) {
            throw new IllegalArgumentException("Cannot coerce value to an empty range: maximum " + maximum
                    + " is less than minimum " + minimum + ".");
        }
        if (value < minimum) {
            return minimum;
        }
        if (value > maximum) {
            return maximum;
        }
        return value;
    }

    public static float distance(float x1, float y1, float x2, float y2) {
        // Math.hypot avoids overflow and underflow in the intermediate squares; the double result
        // is then narrowed to float.
        return (float) Math.hypot(x2 - x1, y2 - y1);
    }

    public static final long toSp(double value) {
        // Tags the value with the type word 1L << 32 through packUnit, after narrowing the double
        // to float.
        return packUnit(4294967296L, (float) value);
    }

    public static final long toSp(int value) {
        // The int widens to float, so magnitudes above 2^24 may lose precision.
        return packUnit(4294967296L, value);
    }

    public static final boolean hasSpan(Spanned spanned, Class type) {
        Intrinsics.checkNotNullParameter(spanned, "<this>");
        // Starting at -1, nextSpanTransition returns the first boundary of a span of that type, or
        // the length when none is found, so a span of the type that starts or ends before the end
        // makes this true.
        return spanned.nextSpanTransition(-1, spanned.length(), type) != spanned.length();
    }

    @Override
    public void trimMemory(int level) {}

    @Override
    public MemoryCache.CacheEntry get(MemoryKey key) {
        // The key is null-checked, then every lookup misses.
        Intrinsics.checkNotNullParameter(key, "key");
        return null;
    }

    @Override
    public boolean remove(Bitmap bitmap) {
        // Nothing is stored, so removal always reports false.
        Intrinsics.checkNotNullParameter(bitmap, "bitmap");
        return false;
    }

    @Override
    public CacheResource lookup(CacheKey key) {
        // Always a miss, and unlike get, the key is not null-checked here.
        return null;
    }

    @Override
    public void invalidate(CacheKey key) {}

    @Override
    public void set(MemoryKey key, Bitmap bitmap, boolean isSampled, int size) {
        // Both arguments are null-checked and the bitmap is then dropped, so a later get still
        // returns null.
        Intrinsics.checkNotNullParameter(key, "key");
        Intrinsics.checkNotNullParameter(bitmap, "bitmap");
    }
}
