/*
 * Builds a log line from two strings, a LogAspect and a trailing character, and names validation
 * result codes.
 */
package app.log;

import com.smartlook.sdk.smartlook.util.logging.annotation.LogAspect;

public final class StringUtils {
   /**
    * Appends to the caller's builder, which keeps the added text, and returns its whole content,
    * including anything it already held.
    */
   public static String appendLogAspect(StringBuilder builder, String first, String second, LogAspect aspect, char suffix) {
      builder.append(first);
      builder.append(second);
      builder.append(aspect);
      builder.append(suffix);
      return builder.toString();
   }

   public static String validationResultName(int result) {
      if (result == 1) {
         return "INVALID_COUNTRY_CODE";
      } else {
         // Codes 2 to 5 map in order, 1 is handled above, and anything else gives the text "null".
         return result == 2
            ? "NOT_A_NUMBER"
            : (
               result == 3
                  ? "TOO_SHORT_AFTER_IDD"
                  : (
                     result == 4 ? "TOO_SHORT_NSN" : (result == 5 ? "TOO_LONG" : "null")
                  )
            );
      }
   }
}
