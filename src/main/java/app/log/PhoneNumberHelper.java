/*
 * Static helpers that build log strings and translate small integer codes into phone-number names
 * or error codes, each mapping covering a fixed set of values.
 */
package app.log;

import com.smartlook.sdk.smartlook.util.logging.annotation.LogAspect;

import java.util.ArrayList;
import java.util.HashMap;

public final class PhoneNumberHelper {
   public static String concatLog(String first, String second, LogAspect aspect, char suffix) {
      return first + second + aspect + suffix;
   }

   /**
    * The given list is stored under the boxed key as it is; a fresh list of the given capacity
    * holding firstItem is returned.
    */
   public static ArrayList putAndCreateList(int key, HashMap map, ArrayList list, int capacity, String firstItem) {
      map.put(key, list);
      ArrayList newList = new ArrayList(capacity);
      newList.add(firstItem);
      return newList;
   }

   /**
    * Maps 1 to -1, 2 to -2 and 3 to 0; any other code throws a NullPointerException.
    */
   public static int toPhoneErrorCode(int code) {
      if (code == 1) {
         return -1;
      }
      if (code == 2) {
         return -2;
      }
      if (code != 3) {
         throw null;
      }
      return 0;
   }

   public static String formatSourceName(int source) {
      if (source == 1) {
         return "FROM_NUMBER_WITH_PLUS_SIGN";
      } else if (source == 2) {
         return "FROM_NUMBER_WITH_IDD";
      } else if (source == 3) {
         return "FROM_NUMBER_WITHOUT_PLUS_SIGN";
      } else if (source == 4) {
         return "FROM_DEFAULT_COUNTRY";
      } else {
         // Codes outside 1 to 5 give the text "null".
         return source == 5 ? "UNSPECIFIED" : "null";
      }
   }

   public static String parseResultName(int result) {
      if (result == 1) {
         return "OK";
      } else {
         return result == 2 ? "BAD_CONFIG" : "null";
      }
   }
}
