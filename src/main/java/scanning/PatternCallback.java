/*
 * One-method callback: onPatternFound takes no arguments and returns nothing.
 */
package scanning;

public interface PatternCallback {
   void onPatternFound();
}
