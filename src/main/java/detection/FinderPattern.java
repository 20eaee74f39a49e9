/*
 * An immutable record of a point (x, y), an estimated module size and a count; the three-argument
 * constructor sets the count to 1.
 */
package detection;

public final class FinderPattern {
   public final float x;
   public final float y;
   public final float estimatedModuleSize;
   public final int count;

   public FinderPattern(float x, float y, float estimatedModuleSize) {
      this(x, y, estimatedModuleSize, 1);
   }

   public FinderPattern(float x, float y, float estimatedModuleSize, int count) {
      this.x = x;
      this.y = y;
      this.estimatedModuleSize = estimatedModuleSize;
      this.count = count;
   }
}
