/*
 * Holds two strings and builds a log message from them only when a() is called, with kind choosing
 * between ob_2.q and SmartlookBase.U.
 */
package app.log;

import com.smartlook.lf_2;
import com.smartlook.ob_2;
import com.smartlook.sdk.smartlook.SmartlookBase;

public final class LazyStringSupplier implements lf_2.b_2 {
   public final int kind;
   public final String value;
   public final String what;

   public LazyStringSupplier(String what, String value, int kind) {
      this.kind = kind;
      this.what = what;
      this.value = value;
   }

   @Override
   public final String a() {
      // Any kind other than 0, negatives included, takes the default branch.
      switch (this.kind) {
         case 0:
            return ob_2.q(this.what, this.value);
         default:
            return SmartlookBase.U(this.what, this.value);
      }
   }
}
