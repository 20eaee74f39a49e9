/*
 * Finds QR-style finder patterns in a BitMatrix: runs of dark, light, dark, light and dark pixels
 * whose widths keep a 1:1:3:1:1 ratio. A caller that has seen such a horizontal run hands its five
 * counts to processCandidate. That method re-measures the pattern vertically, horizontally and
 * diagonally, then merges the hit into a nearby candidate or appends a new one and fires the
 * callback. hasEnoughConsistentCandidates judges whether the confirmed candidates agree in module
 * size. Every cross-check borrows the single stateCounts buffer through resetStateCounts, so its
 * contents reflect only the latest pass.
 */
package detection;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Comparator;

import com.google.zxing.common.BitMatrix;
import scanning.PatternCallback;

public final class FinderPatternDetector {
   public final BitMatrix bitMatrix;
   public boolean found;
   public final int[] stateCounts;
   public final PatternCallback callback;
   /**
    * Holds FinderPattern entries in insertion order. A merge replaces an entry in place with a new
    * combined object rather than moving it.
    */
   public final ArrayList candidates;

   public FinderPatternDetector(BitMatrix image, PatternCallback callback) {
      this.bitMatrix = image;
      this.candidates = new ArrayList();
      this.stateCounts = new int[5];
      this.callback = callback;
   }

   /**
    * All five runs must be non-zero and total at least 7 pixels. The module size is total/7; each
    * outer run must lie within half a module of it, and the center within 1.5 modules of three
    * modules. Counts {2,2,6,2,2} total 14, giving module 2 and tolerance 1, and pass; {1,1,1,1,1}
    * total 5 and fail.
    */
   public static boolean isFinderRatio(int[] stateCounts) {
      int totalToCheck = 0;
      int length = 5;

      for (int i = 0; i < length; i++) {
         int count = stateCounts[i];
         if (count == 0) {
            return false;
         }

         totalToCheck += count;
      }

      boolean result = false;
      if (totalToCheck >= 7) {
         float moduleSize = (float)totalToCheck / 7.0F;
         float maxVariance = moduleSize / 2.0F;
         if (Math.abs(moduleSize - (float)stateCounts[0]) < maxVariance
            && Math.abs(moduleSize - (float)stateCounts[1]) < maxVariance
            && Math.abs(moduleSize * 3.0F - (float)stateCounts[2]) < 3.0F * maxVariance
            && Math.abs(moduleSize - (float)stateCounts[3]) < maxVariance
            && Math.abs(moduleSize - (float)stateCounts[4]) < maxVariance) {
            result = true;
         }
      }

      return result;
   }

   public final void clearCounts(int[] counts) {
      int i = 0;

      for (int length = counts.length; i < length; i++) {
         counts[i] = 0;
      }

   }

   /**
    * Slides the window by two runs: the last dark run becomes the first, and a new light run
    * starts counted at one pixel.
    */
   public final void shiftStateCounts(int[] stateCount) {
      stateCount[0] = stateCount[2];
      stateCount[1] = stateCount[3];
      stateCount[2] = stateCount[4];
      stateCount[3] = 1;
      stateCount[4] = 0;
   }

   /**
    * Clears and returns the shared buffer, so any array it handed out earlier is zeroed too.
    */
   public final int[] resetStateCounts() {
      this.clearCounts(this.stateCounts);
      return this.stateCounts;
   }

   /**
    * i is the row of the horizontal scan and j the column just past the end of its last run, as
    * centerFromEnd expects. totalStateCount, centerX and maxCount are read from stateCount before
    * the shared buffer is first reset.
    */
   public final boolean processCandidate(int[] stateCount, int i, int j) {
      int totalStateCount = stateCount[0] + stateCount[1] + stateCount[2] + stateCount[3] + stateCount[4];
      int centerX = (int)centerFromEnd(stateCount, j);
      int maxCount = stateCount[2];
      BitMatrix image = this.bitMatrix;
      int maxI = image.getHeight();
      int[] crossCheckStateCount = this.resetStateCounts();

      // Vertical cross-check through the candidate column
      int row = i;

      // Counts the center run upward from row i. Running off the top edge leaves no room for the
      // outer rings above, so the candidate is dropped.
      while (row >= 0 && image.get(centerX, row)) {
         crossCheckStateCount[2]++;
         row--;
      }

      if (row < 0) {
         return false;
      }

      // Outer runs are limited by the horizontal center width maxCount. Because the upward loops
      // use > tests, an upward run may be as wide as maxCount. The downward loops use < and >=
      // tests, so a downward run must be narrower than maxCount.
      while (row >= 0 && !image.get(centerX, row) && crossCheckStateCount[1] <= maxCount) {
         crossCheckStateCount[1]++;
         row--;
      }

      if (row < 0 || crossCheckStateCount[1] > maxCount) {
         return false;
      }

      while (row >= 0 && image.get(centerX, row) && crossCheckStateCount[0] <= maxCount) {
         crossCheckStateCount[0]++;
         row--;
      }

      // The outer dark run above may stop at the image edge, so only its width is checked here. A
      // zero count is rejected later by isFinderRatio.
      if (crossCheckStateCount[0] > maxCount) {
         return false;
      }

      row = i + 1;

      while (row < maxI && image.get(centerX, row)) {
         crossCheckStateCount[2]++;
         row++;
      }

      if (row == maxI) {
         return false;
      }

      while (row < maxI && !image.get(centerX, row) && crossCheckStateCount[3] < maxCount) {
         crossCheckStateCount[3]++;
         row++;
      }

      if (row == maxI || crossCheckStateCount[3] >= maxCount) {
         return false;
      }

      while (row < maxI && image.get(centerX, row) && crossCheckStateCount[4] < maxCount) {
         crossCheckStateCount[4]++;
         row++;
      }

      // The vertical total must be within 40% of the horizontal one. For a total of 14, a
      // difference of 5 gives 25 < 28 and passes, while a difference of 6 gives 30 and fails.
      if (crossCheckStateCount[4] >= maxCount
         || 5
               * Math.abs(
                     crossCheckStateCount[0]
                           + crossCheckStateCount[1]
                           + crossCheckStateCount[2]
                           + crossCheckStateCount[3]
                           + crossCheckStateCount[4]
                           - totalStateCount
                  )
            >= 2 * totalStateCount
         || !isFinderRatio(crossCheckStateCount)) {
         return false;
      }

      // row now sits just past the lower dark run, so centerFromEnd yields the vertical center the
      // same way j yielded the horizontal one.
      float centerY = centerFromEnd(crossCheckStateCount, row);

      // Horizontal cross-check through the vertical center
      int centerRow = (int)centerY;
      // The horizontal re-check runs along the row through the refined vertical center and is
      // still capped by the original center width.
      maxCount = stateCount[2];
      int maxJ = image.getWidth();
      crossCheckStateCount = this.resetStateCounts();
      int column = centerX;

      while (column >= 0 && image.get(column, centerRow)) {
         crossCheckStateCount[2]++;
         column--;
      }

      if (column < 0) {
         return false;
      }

      while (column >= 0 && !image.get(column, centerRow) && crossCheckStateCount[1] <= maxCount) {
         crossCheckStateCount[1]++;
         column--;
      }

      if (column < 0 || crossCheckStateCount[1] > maxCount) {
         return false;
      }

      while (column >= 0 && image.get(column, centerRow) && crossCheckStateCount[0] <= maxCount) {
         crossCheckStateCount[0]++;
         column--;
      }

      if (crossCheckStateCount[0] > maxCount) {
         return false;
      }

      column = centerX + 1;

      while (column < maxJ && image.get(column, centerRow)) {
         crossCheckStateCount[2]++;
         column++;
      }

      if (column == maxJ) {
         return false;
      }

      while (column < maxJ && !image.get(column, centerRow) && crossCheckStateCount[3] < maxCount) {
         crossCheckStateCount[3]++;
         column++;
      }

      if (column == maxJ || crossCheckStateCount[3] >= maxCount) {
         return false;
      }

      while (column < maxJ && image.get(column, centerRow) && crossCheckStateCount[4] < maxCount) {
         crossCheckStateCount[4]++;
         column++;
      }

      // This pass is stricter and allows 20%. For a total of 14, a difference of 2 gives 10 and
      // passes, while 3 gives 15 and fails.
      if (crossCheckStateCount[4] >= maxCount
         || 5
               * Math.abs(
                     crossCheckStateCount[0]
                           + crossCheckStateCount[1]
                           + crossCheckStateCount[2]
                           + crossCheckStateCount[3]
                           + crossCheckStateCount[4]
                           - totalStateCount
                  )
            >= totalStateCount
         || !isFinderRatio(crossCheckStateCount)) {
         return false;
      }

      float centerXPosition = centerFromEnd(crossCheckStateCount, column);

      // Diagonal cross-check through the estimated center
      int centerColumn = (int)centerXPosition;
      crossCheckStateCount = this.resetStateCounts();
      int offset = 0;

      // Walks up and to the left from the refined center. The bounds keep both row and column
      // non-negative, and each of the three runs must hold at least one pixel.
      while (centerRow >= offset && centerColumn >= offset && image.get(centerColumn - offset, centerRow - offset)) {
         crossCheckStateCount[2]++;
         offset++;
      }

      if (crossCheckStateCount[2] == 0) {
         return false;
      }

      while (centerRow >= offset && centerColumn >= offset && !image.get(centerColumn - offset, centerRow - offset)) {
         crossCheckStateCount[1]++;
         offset++;
      }

      if (crossCheckStateCount[1] == 0) {
         return false;
      }

      while (centerRow >= offset && centerColumn >= offset && image.get(centerColumn - offset, centerRow - offset)) {
         crossCheckStateCount[0]++;
         offset++;
      }

      if (crossCheckStateCount[0] == 0) {
         return false;
      }

      int maxRow = image.getHeight();
      int maxColumn = image.getWidth();
      offset = 1;

      // Down and to the right, the center run continues from offset 1 because offset 0 was already
      // counted above. This part of the center run may be empty, but the light and dark runs
      // beyond it may not.
      while (centerRow + offset < maxRow && centerColumn + offset < maxColumn && image.get(centerColumn + offset, centerRow + offset)) {
         crossCheckStateCount[2]++;
         offset++;
      }

      while (centerRow + offset < maxRow && centerColumn + offset < maxColumn && !image.get(centerColumn + offset, centerRow + offset)) {
         crossCheckStateCount[3]++;
         offset++;
      }

      if (crossCheckStateCount[3] == 0) {
         return false;
      }

      while (centerRow + offset < maxRow && centerColumn + offset < maxColumn && image.get(centerColumn + offset, centerRow + offset)) {
         crossCheckStateCount[4]++;
         offset++;
      }

      if (crossCheckStateCount[4] == 0) {
         return false;
      }

      // The diagonal ratio check allows a larger variance than the straight ones
      int diagonalTotal = 0;

      for (int index = 0; index < 5; index++) {
         int count = crossCheckStateCount[index];
         if (count == 0) {
            return false;
         }

         diagonalTotal += count;
      }

      if (diagonalTotal < 7) {
         return false;
      }

      // The tolerance is the module size divided by 1.333, about three quarters of a module,
      // instead of half. A diagonal total of 14 gives module 2 and a tolerance of about 1.5 per
      // outer run.
      float diagonalModuleSize = (float)diagonalTotal / 7.0F;
      float diagonalVariance = diagonalModuleSize / 1.333F;
      if (!(Math.abs(diagonalModuleSize - (float)crossCheckStateCount[0]) < diagonalVariance
         && Math.abs(diagonalModuleSize - (float)crossCheckStateCount[1]) < diagonalVariance
         && Math.abs(diagonalModuleSize * 3.0F - (float)crossCheckStateCount[2]) < 3.0F * diagonalVariance
         && Math.abs(diagonalModuleSize - (float)crossCheckStateCount[3]) < diagonalVariance
         && Math.abs(diagonalModuleSize - (float)crossCheckStateCount[4]) < diagonalVariance)) {
         return false;
      }

      // Merge with a nearby candidate of similar module size, or add a new one
      float estimatedModuleSize = (float)totalStateCount / 7.0F;

      // The first candidate within one module of the new center on both axes, and whose module
      // size differs by at most 1 or by at most its own size, absorbs the hit. Candidates after it
      // are never checked.
      for (int index = 0; index < this.candidates.size(); index++) {
         FinderPattern center = (FinderPattern)this.candidates.get(index);
         boolean aboutEquals = false;
         if (Math.abs(centerY - center.y) <= estimatedModuleSize && Math.abs(centerXPosition - center.x) <= estimatedModuleSize) {
            float moduleSizeDiff = Math.abs(estimatedModuleSize - center.estimatedModuleSize);
            aboutEquals = moduleSizeDiff <= 1.0F || moduleSizeDiff <= center.estimatedModuleSize;
         }

         // Merging averages position and module size, weighted by hit count. A candidate at x 10
         // with count 1 meeting a hit at x 12 becomes x 11 with count 2. The callback fires only
         // for new candidates, never for merges.
         if (aboutEquals) {
            int count = center.count;
            int newCount = count + 1;
            float oldCount = (float)count;
            float combinedX = center.x * oldCount + centerXPosition;
            float divisor = (float)newCount;
            float combinedY = (center.y * oldCount + centerY) / divisor;
            float combinedModuleSize = (oldCount * center.estimatedModuleSize + estimatedModuleSize) / divisor;
            this.candidates.set(index, new FinderPattern(combinedX / divisor, combinedY, combinedModuleSize, newCount));
            return true;
         }
      }

      FinderPattern pattern = new FinderPattern(centerXPosition, centerY, estimatedModuleSize);
      this.candidates.add(pattern);
      PatternCallback patternCallback = this.callback;
      if (patternCallback != null) {
         patternCallback.onPatternFound();
      }

      return true;
   }

   /**
    * Requires at least three candidates seen two or more times. The average divides the confirmed
    * module sizes by the size of the whole list, and deviation is summed over every candidate, so
    * unconfirmed entries also count against the 5% limit. Three confirmed candidates of module 2
    * and no others give average 2, deviation 0, and true.
    */
   public final boolean hasEnoughConsistentCandidates() {
      int size = this.candidates.size();
      float totalDeviation = 0.0F;
      float totalModuleSize = 0.0F;
      int confirmedCount = 0;

      for (FinderPattern pattern : (ArrayList<FinderPattern>)this.candidates) {
         if (pattern.count >= 2) {
            confirmedCount++;
            totalModuleSize += pattern.estimatedModuleSize;
         }
      }

      if (confirmedCount < 3) {
         return false;
      }

      float average = totalModuleSize / (float)size;

      for (FinderPattern pattern : (ArrayList<FinderPattern>)this.candidates) {
         totalDeviation += Math.abs(pattern.estimatedModuleSize - average);
      }

      return totalDeviation <= totalModuleSize * 0.05F;
   }

   /**
    * end is the index just past the final run. For counts {2,2,6,2,2} ending at 20, the center is
    * 20 - 2 - 2 - 3 = 13.
    */
   public static float centerFromEnd(int[] stateCount, int end) {
      return (float)end - (float)stateCount[4] - (float)stateCount[3] - (float)stateCount[2] / 2.0F;
   }

   /**
    * Sorts candidates with more hits first. On a tie, the one whose module size is nearest the
    * given size comes first.
    */
   public static final class CountThenModuleSizeComparator implements Serializable, Comparator {
      public final float moduleSize;

      public CountThenModuleSizeComparator(float moduleSize) {
         this.moduleSize = moduleSize;
      }

      @Override
      public final int compare(Object first, Object second) {
         FinderPattern a = (FinderPattern)first;
         FinderPattern b = (FinderPattern)second;
         int countCompare = Integer.compare(b.count, a.count);
         return countCompare != 0
            ? countCompare
            : Float.compare(
               Math.abs(a.estimatedModuleSize - this.moduleSize), Math.abs(b.estimatedModuleSize - this.moduleSize)
            );
      }
   }

   /**
    * The arguments are compared in reverse, so candidates farthest from the given module size sort
    * first.
    */
   public static final class ModuleSizeDistanceComparator implements Serializable, Comparator {
      public final float moduleSize;

      public ModuleSizeDistanceComparator(float moduleSize) {
         this.moduleSize = moduleSize;
      }

      @Override
      public final int compare(Object first, Object second) {
         FinderPattern a = (FinderPattern)first;
         return Float.compare(
            Math.abs(((FinderPattern)second).estimatedModuleSize - this.moduleSize), Math.abs(a.estimatedModuleSize - this.moduleSize)
         );
      }
   }
}
