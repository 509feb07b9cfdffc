/*
 * Locates square finder marks in a bit grid by confirming five-run sequences (set, unset, set,
 * unset, set) whose lengths follow a 1:1:3:1:1 ratio. handlePossibleCenter takes the counts of
 * such a run along row i, ending just before column j, and re-measures through the estimated
 * center: vertically, then horizontally on the refined row, then along the up-left/down-right
 * diagonal. A candidate passing all three is either averaged into a nearby stored center or
 * appended to patterns, and only new centers reach the callback. The single stateCount array
 * serves as scratch for every pass through resetCounts, so its contents do not survive a call.
 */
package scan;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

import bits.BitGrid;
import callback.PatternCallback;

/**
 * 查找图像中的定位图案
 */
public class FinderScanner {

    /**
     * Grid read through get(x, y) as set or unset; its width and height bound every scan below.
     */
    public final BitGrid bitMatrix;
    public boolean found;
    /**
     * Five run lengths reused as scratch by each cross-check: index 2 is the center run, 1 and 3
     * the unset bands, 0 and 4 the outer set runs.
     */
    public final int[] stateCount;
    /**
     * May be null; only newly added centers are reported through it.
     */
    public final PatternCallback callback;
    /**
     * Confirmed centers; an entry is replaced in place by a weighted average when a later
     * candidate lands close enough.
     */
    public final List<PatternCenter> patterns;

    public FinderScanner(BitGrid image, PatternCallback callback) {
        this.bitMatrix = image;
        this.patterns = new ArrayList<>();
        this.stateCount = new int[5];
        this.callback = callback;
    }

    /**
     * Treats end as the index just past run 4 and steps back over runs 4 and 3 and half of run 2.
     * For counts {1,1,3,1,1} with end 10, the center run covers cells 5 to 7, and the result is
     * 10-1-1-1.5 = 6.5, the middle of the span [5, 8).
     */
    public static float centerOf(int[] stateCount, int end) {
        return (float) (end - stateCount[4] - stateCount[3] - ((float) stateCount[2] / 2.0F));
    }

    /**
     * A module is the total over 7, and each run may miss its share by under half a module (three
     * halves for the center run). For {2,2,6,2,2} the module is 2 and every run matches; for
     * {1,2,3,1,1} the module is about 1.14 and run 1 is off by 0.86, above the 0.57 limit, so it
     * fails.
     */
    public static boolean isFinderRatio(int[] stateCount) {
        int totalFinderSize = 0;
        for (int i = 0; i < 5; i++) {
            int value = stateCount[i];
            if (value == 0) {
                return false;
            }
            totalFinderSize += value;
        }
        // Below seven cells a module would be smaller than one cell.
        if (totalFinderSize < 7) {
            return false;
        }
        float moduleSize = (float) totalFinderSize / 7.0F;
        float maxVariance = moduleSize / 2.0F;

        return
                Math.abs(moduleSize - stateCount[0]) < maxVariance &&
                        Math.abs(moduleSize - stateCount[1]) < maxVariance &&
                        Math.abs(3.0F * moduleSize - stateCount[2]) < 3.0F * maxVariance &&
                        Math.abs(moduleSize - stateCount[3]) < maxVariance &&
                        Math.abs(moduleSize - stateCount[4]) < maxVariance;
    }

    /**
     * Zeroes the array in place, so callers keep using the same reference.
     */
    public final void clearCounts(int[] counts) {
        for (int i = 0; i < counts.length; i++) {
            counts[i] = 0;
        }
    }

    /**
     * Clears and returns the shared field, so each pass in handlePossibleCenter overwrites the
     * previous pass's tallies.
     */
    public final int[] resetCounts() {
        clearCounts(stateCount);
        return stateCount;
    }

    /**
     * Returns true only when a center is stored or merged; each pass sets its coordinate to NaN on
     * failure, and that NaN skips every later pass.
     */
    public final boolean handlePossibleCenter(int[] stateCount, int i, int j) {
        // The total, _x and maxCount are read from the argument before resetCounts reuses the
        // field array; maxCount, the original center-run length, caps the bands in the vertical
        // pass.
        int stateCountTotal = stateCount[0] + stateCount[1] + stateCount[2] + stateCount[3] + stateCount[4];
        int _x = (int) centerOf(stateCount, j);
        int maxCount = stateCount[2];
        int height = this.bitMatrix.height;
        // 向上
        float centerY;
        // Upward from row i along column _x: set cells extend run 2, then unset cells fill run 1,
        // then set cells fill run 0.
        int[] crossCheckStateCount = this.resetCounts();
        int _y = i;
        while (_y >= 0 && this.bitMatrix.get(_x, _y)) {
            crossCheckStateCount[2]++;
            _y--;
        }
        // Reaching the top edge inside the center run leaves no room for the outer bands.
        if (_y < 0) {
            centerY = Float.NaN;
        } else {
            while (_y >= 0 && !this.bitMatrix.get(_x, _y) && crossCheckStateCount[1] <= maxCount) {
                crossCheckStateCount[1]++;
                _y--;
            }
            if (_y < 0 || crossCheckStateCount[1] > maxCount) {
                centerY = Float.NaN;
            } else {
                while (_y >= 0 && this.bitMatrix.get(_x, _y) && crossCheckStateCount[0] <= maxCount) {
                    crossCheckStateCount[0]++;
                    _y--;
                }
                // The top outer run may end at the grid edge but may not exceed maxCount.
                if (crossCheckStateCount[0] > maxCount) {
                    centerY = Float.NaN;
                } else {
                    // 向下
                    _y = i + 1;
                    // The downward scan starts at the row below i, so row i counts only once in
                    // run 2.
                    while (_y < height && this.bitMatrix.get(_x, _y)) {
                        crossCheckStateCount[2]++;
                        _y++;
                    }
                    if (_y == height) {
                        centerY = Float.NaN;
                    } else {
                        // Below the center, the unset and outer runs must stay strictly under
                        // maxCount, and reaching that cap rejects the candidate.
                        while (_y < height && !this.bitMatrix.get(_x, _y) && crossCheckStateCount[3] < maxCount) {
                            crossCheckStateCount[3]++;
                            _y++;
                        }
                        if (_y == height || crossCheckStateCount[3] >= maxCount) {
                            centerY = Float.NaN;
                        } else {
                            while (_y < height && this.bitMatrix.get(_x, _y) && crossCheckStateCount[4] < maxCount) {
                                crossCheckStateCount[4]++;
                                _y++;
                            }

                            int crossCheckStateCountTotal = crossCheckStateCount[0]
                                    + crossCheckStateCount[1]
                                    + crossCheckStateCount[2]
                                    + crossCheckStateCount[3]
                                    + crossCheckStateCount[4];
                            // The vertical total must differ from the horizontal one by under 40%
                            // (5·|diff| < 2·total): with a horizontal total of 14, vertical totals
                            // 9 through 19 pass.
                            if (crossCheckStateCount[4] < maxCount
                                    && 5 * Math.abs(crossCheckStateCountTotal - stateCountTotal) < 2 * stateCountTotal
                                    && isFinderRatio(crossCheckStateCount)) {
                                // _y is one past the last counted cell, which matches centerOf's
                                // end argument.
                                centerY = centerOf(crossCheckStateCount, _y);
                            } else {
                                centerY = Float.NaN;
                            }
                        }
                    }
                }
            }
        }

        // Horizontal pass on the refined row, starting from the first column estimate _x, with the
        // same run layout and caps as the vertical pass.
        if (!Float.isNaN(centerY)) {
            int row = (int) centerY;
            maxCount = stateCount[2];
            int width = this.bitMatrix.width;

            int[] next = this.resetCounts();
            int cleft = _x;
            float centerX;

            while (cleft >= 0 && this.bitMatrix.get(cleft, row)) {
                next[2]++;
                --cleft;
            }

            // Reaching the left edge inside the center run rejects the candidate.
            if (cleft < 0) {
                centerX = Float.NaN;
            } else {
                while (cleft >= 0 && !this.bitMatrix.get(cleft, row) && next[1] <= maxCount) {
                    next[1]++;
                    --cleft;
                }

                if (cleft >= 0 && next[1] <= maxCount) {
                    while (cleft >= 0 && this.bitMatrix.get(cleft, row) && next[0] <= maxCount) {
                        next[0]++;
                        --cleft;
                    }

                    if (next[0] > maxCount) {
                        centerX = Float.NaN;
                    } else {
                        // The rightward scan starts at _x + 1, so the start cell is not counted
                        // twice.
                        for (cleft = _x + 1; cleft < width && this.bitMatrix.get(cleft, row); ++cleft) {
                            ++next[2];
                        }

                        if (cleft == width) {
                            centerX = Float.NaN;
                        } else {
                            while (cleft < width && !this.bitMatrix.get(cleft, row) && next[3] < maxCount) {
                                ++next[3];
                                ++cleft;
                            }

                            if (cleft != width && next[3] < maxCount) {
                                while (cleft < width && this.bitMatrix.get(cleft, row) && next[4] < maxCount) {
                                    ++next[4];
                                    ++cleft;
                                }

                                int nextTotal = next[0] + next[1] + next[2] + next[3] + next[4];
                                // The horizontal tolerance is tighter, under 20% (5·|diff| <
                                // total): a total of 14 from the first scan allows 12 to 16.
                                if (next[4] < maxCount
                                        && 5 * Math.abs(nextTotal - stateCountTotal) < stateCountTotal
                                        && isFinderRatio(next)) {
                                    // This recomputed column replaces _x for the diagonal pass and
                                    // for storage.
                                    centerX = centerOf(next, cleft);
                                } else {
                                    centerX = Float.NaN;
                                }
                            } else {
                                centerX = Float.NaN;
                            }
                        }
                    }
                } else {
                    centerX = Float.NaN;
                }
            }

            // Diagonal pass from (col, row), first up-left and then down-right, with no maxCount
            // caps.
            if (!Float.isNaN(centerX)) {
                int col = (int) centerX;
                int[] diagonal = this.resetCounts();

                // 沿对角线检查
                int offset = 0;
                // Requiring row >= offset and col >= offset keeps both col - offset and row -
                // offset at zero or above.
                while (row >= offset && col >= offset && this.bitMatrix.get(col - offset, row - offset)) {
                    ++diagonal[2];
                    ++offset;
                }

                boolean isNotEmpty = false;
                // Each band needs at least one cell, so an unset center cell ends the check here.
                if (diagonal[2] != 0) {
                    while (row >= offset && col >= offset && !this.bitMatrix.get(col - offset, row - offset)) {
                        ++diagonal[1];
                        ++offset;
                    }

                    if (diagonal[1] != 0) {
                        while (row >= offset && col >= offset && this.bitMatrix.get(col - offset, row - offset)) {
                            ++diagonal[0];
                            ++offset;
                        }

                        if (diagonal[0] != 0) {
                            // The down-right scan starts at offset 1 because the center cell is
                            // already counted in run 2.
                            int x = 1;

                            while (row + x < height && col + x < width && this.bitMatrix.get(col + x, row + x)) {
                                ++diagonal[2];
                                ++x;
                            }

                            while (row + x < height && col + x < width && !this.bitMatrix.get(col + x, row + x)) {
                                diagonal[3]++;
                                x++;
                            }

                            // Runs 3 and 4 must be nonempty; reaching the grid edge only leaves
                            // them short.
                            if (diagonal[3] != 0) {
                                while (row + x < height && col + x < width && this.bitMatrix.get(col + x, row + x)) {
                                    diagonal[4]++;
                                    x++;
                                }

                                if (diagonal[4] != 0) {
                                    int diagonalTotal = 0;
                                    boolean allSet = true;
                                    for (int k = 0; k < 5; k++) {
                                        int value = diagonal[k];
                                        if (value == 0) {
                                            allSet = false;
                                            break;
                                        }
                                        diagonalTotal += value;
                                    }
                                    // The diagonal allows module/1.333, about three quarters of a
                                    // module: with a total of 14 the module is 2, so outer runs
                                    // may be off by under 1.5 and the center by under 4.5.
                                    if (allSet && diagonalTotal >= 7) {
                                        // 对角线方向允许更大的偏差
                                        float moduleSize = diagonalTotal / 7.0F;
                                        float maxVariance = moduleSize / 1.333F;
                                        isNotEmpty = Math.abs(moduleSize - diagonal[0]) < maxVariance
                                                && Math.abs(moduleSize - diagonal[1]) < maxVariance
                                                && Math.abs(moduleSize * 3.0F - diagonal[2]) < 3.0F * maxVariance
                                                && Math.abs(moduleSize - diagonal[3]) < maxVariance
                                                && Math.abs(moduleSize - diagonal[4]) < maxVariance;
                                    }
                                }
                            }
                        }
                    }
                }

                if (isNotEmpty) {
                    // The stored module size comes from the original horizontal total, not from
                    // any cross-check.
                    float moduleSize = stateCountTotal / 7.0F;

                    // 与已有的相近中心合并
                    boolean merged = false;
                    for (int index = 0; index < patterns.size(); ++index) {
                        PatternCenter f = patterns.get(index);
                        boolean isOk;
                        // A stored center matches when both coordinates lie within one module of
                        // it and its size differs by at most 1 or by no more than its own size;
                        // only the first match is merged.
                        if (Math.abs(centerY - f.y) <= moduleSize && Math.abs(centerX - f.x) <= moduleSize) {
                            float abs = Math.abs(moduleSize - f.moduleSize);
                            isOk = abs <= 1.0F || abs <= f.moduleSize;
                        } else {
                            isOk = false;
                        }
                        if (!isOk) {
                            continue;
                        }
                        // Weighted running average by confirmation count: a center at (100, 50)
                        // with size 2 and count 1, merged with (102, 50) and size 2.2, becomes
                        // (101, 50) with size 2.1 and count 2.
                        int count = f.count;
                        int newCount = count + 1;
                        float weight = count;
                        float combinedX = f.x * weight + centerX;
                        float divisor = newCount;
                        float combinedY = (f.y * weight + centerY) / divisor;
                        float combinedSize = (weight * f.moduleSize + moduleSize) / divisor;
                        this.patterns.set(index, new PatternCenter(combinedX / divisor, combinedY, combinedSize, newCount));
                        merged = true;
                        break;
                    }

                    // Only a new center triggers the callback; a merge updates the list silently.
                    if (!merged) {
                        PatternCenter finderPattern = new PatternCenter(centerX, centerY, moduleSize);
                        this.patterns.add(finderPattern);
                        if (this.callback != null) {
                            this.callback.onPatternFound(finderPattern);
                        }
                    }

                    // Returns true whether the candidate was merged or added.
                    return true;
                }
            }
        }

        return false;
    }

    /**
     * Needs at least three centers confirmed two or more times. The sizes of those centers are
     * summed and divided by the full list size to form an average, and the distances of all stored
     * sizes from that average must add up to at most 5% of the summed sizes. Three centers with
     * count 2 and size 2 give average 2 and deviation 0, so the result is true.
     */
    public final boolean areCentersConsistent() {
        int max = this.patterns.size();
        int valid = 0;
        float totalModuleSize = 0.0F;

        for (PatternCenter f : patterns) {
            if (f.count >= 2) {
                ++valid;
                totalModuleSize += f.moduleSize;
            }
        }

        if (valid < 3) {
            return false;
        } else {
            float average = totalModuleSize / (float) max;
            float totalDeviation = 0.0F;

            for (PatternCenter finderPattern : patterns) {
                totalDeviation += Math.abs(finderPattern.moduleSize - average);
            }

            return totalDeviation <= 0.05F * totalModuleSize;
        }
    }


    // 确认次数多的优先，其次是接近平均模块大小的
    public static final class CenterComparator implements Serializable, Comparator<PatternCenter> {
        private final float average;

        public CenterComparator(float average) {
            this.average = average;
        }

        /**
         * The counts go to Integer.compare swapped, so higher counts sort first; on ties, average
         * 2 puts size 2.1 ahead of 1.8.
         */
        @Override
        public int compare(PatternCenter center, PatternCenter center1) {
            int compare = Integer.compare(center1.count, center.count);
            if (compare == 0) {
                float dA = Math.abs(center.moduleSize - this.average);
                float dB = Math.abs(center1.moduleSize - this.average);
                return Float.compare(dA, dB);
            } else {
                return compare;
            }
        }
    }

    // 与平均模块大小偏差大的排在前面
    public static final class DistanceFromAverageComparator implements Serializable, Comparator<PatternCenter> {
        private final float average;

        public DistanceFromAverageComparator(float average) {
            this.average = average;
        }

        @Override
        public int compare(PatternCenter center, PatternCenter center1) {
            // Arguments are swapped so larger distances come first: with average 2, size 2.5 sorts
            // before 1.8.
            return Float.compare(Math.abs(center1.moduleSize - this.average), Math.abs(center.moduleSize - this.average));
        }
    }

    /**
     * Slides the window by two runs, keeping the last set, unset and set runs as the first three
     * so they can begin a new candidate; the new run 3 starts at one cell and run 4 at zero.
     */
    public final void shiftCounts(int[] stateCount) {
        stateCount[0] = stateCount[2];
        stateCount[1] = stateCount[3];
        stateCount[2] = stateCount[4];
        stateCount[3] = 1;
        stateCount[4] = 0;
    }

}
