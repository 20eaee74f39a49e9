/*
 * Static helpers of three sorts: typed readers for string properties from a PropertiesProvider,
 * string-building shorthands for log messages, and mappings from small integer codes to checked
 * values or names.
 */
package app.log;

import app.clicks2.TagListAdapter;
import app.callbacks.IntCallback;
import kotlin.jvm.internal.Intrinsics;
import io.sentry.config.PropertiesProvider;

import com.smartlook.sdk.smartlook.util.logging.annotation.LogAspect;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public final class MiscUtils {
   /**
    * Any non-null text other than "true", ignoring case, yields false, not null; only a missing
    * key gives null.
    */
   public static Boolean getBooleanProperty(PropertiesProvider source, String key) {
      String value = source.getProperty(key);
      return value != null ? Boolean.valueOf(value) : null;
   }

   public static Double getDoubleProperty(PropertiesProvider source, String key) {
      String value = source.getProperty(key);
      if (value != null) {
         try {
            Double parsed = Double.valueOf(value);
            return parsed;
         } catch (NumberFormatException e) {
            return null;
         }
      } else {
         return null;
      }
   }

   public static List getListProperty(PropertiesProvider source, String key) {
      String value = source.getProperty(key);
      // Splits on commas without trimming, so "a, b" gives "a" and " b"; String.split drops
      // trailing empty pieces, and the list returned is fixed-size.
      return value != null ? Arrays.asList(value.split(",")) : Collections.emptyList();
   }

   /**
    * The key is fixed to idle-timeout; a value beyond the long range fails parsing like any
    * non-number and gives null.
    */
   public static Long getLongProperty(PropertiesProvider source) {
      String value = source.getProperty("idle-timeout");
      if (value != null) {
         try {
            return Long.valueOf(value);
         } catch (NumberFormatException e) {
            return null;
         }
      } else {
         return null;
      }
   }

   public static StringBuilder mergeMessages(String first, int firstNumber, String second, int secondNumber, String third) {
      return new StringBuilder().append(first).append(firstNumber).append(second).append(secondNumber).append(third);
   }

   public static void setInt(Number number, TagListAdapter adapter, String parameterName, IntCallback callback, int value) {
      number.intValue();
      // Throws if adapter is null, naming parameterName in the message, before the callback
      // receives value.
      Intrinsics.checkNotNullParameter(adapter, parameterName);
      callback.onInt(value);
   }

   public static void setString(String first, String second, StringBuilder builder, String third, LogAspect aspect) {
      // The first two strings are joined before appending; the aspect is appended through its
      // string form.
      builder.append(first + second);
      builder.append(third);
      builder.append(aspect);
   }

   // Accepts only 1 or 2.
   public static int toKnownValue(int value) {
      if (value == 1) {
         return 1;
      }
      // Any other value, 0 included, throws a NullPointerException via throw null.
      if (value != 2) {
         throw null;
      }
      return 2;
   }

   public static String workRequestTypeName(int type) {
      if (type == 1) {
         return "RUN_AS_NON_EXPEDITED_WORK_REQUEST";
      } else {
         // Unknown codes produce the text "null", not a null reference.
         return type == 2 ? "DROP_WORK_REQUEST" : "null";
      }
   }
}
