/*
 * Static helpers: computeScrollDirection picks the way a LoopingLayoutManager should scroll, using
 * computeRange to measure the direct and the wrapped distance to the target from two manager
 * positions; buildWithDefaults fills defaulted arguments from a bit mask; roundToString formats a
 * float to one decimal.
 */
package app.layout;

import com.bekawestberg.loopinglayout.library.LoopingLayoutManager;
import com.pelrodor.android.R;

import java.util.Set;

import kotlin.Pair;
import kotlin.coroutines.Continuation;

import pa.k_2;

public final class LayoutUtils {
    public static final int[] descriptionTitleAttrs = {R.attr.description, R.attr.title};
    public static final int[] backButtonAttrs = {R.attr.toolbarBackButtonType};
    public static final Continuation[] emptyItems = new Continuation[0];

    // Picks the direction of the shortest way from either edge of the layout to the target position.
    public static final int computeScrollDirection(int targetPosition, int itemCount, LoopingLayoutManager layoutManager) {
        // Returns -1 at once when the target equals d and 1 when it equals e; only other targets
        // reach the distance comparison and the call to f.
        int leftIndex = layoutManager.d;
        int result = -1;
        if (leftIndex != targetPosition) {
            if (layoutManager.e == targetPosition) {
                result = 1;
            } else {
                Pair leftRange = computeRange(targetPosition, leftIndex, itemCount);
                int leftSlowWay = ((Number) leftRange.c).intValue();
                int leftFastWay = ((Number) leftRange.d).intValue();
                boolean isTargetAtLeft = targetPosition < layoutManager.d;

                Pair rightRange = computeRange(targetPosition, layoutManager.e, itemCount);
                int rightSlowWay = ((Number) rightRange.c).intValue();
                int rightFastWay = ((Number) rightRange.d).intValue();
                boolean isTargetAtRight = targetPosition < layoutManager.e;

                // Ties for the minimum keep the earliest entry, but the checks below compare by
                // value only.
                Comparable[] ways = new Integer[]{leftSlowWay, leftFastWay, rightSlowWay, rightFastWay};
                Comparable shortest;
                if (ways.length == 0) {
                    shortest = null;
                } else {
                    shortest = ways[0];
                    for (int index = 1; index <= ways.length - 1; index++) {
                        Comparable way = ways[index];
                        if (shortest.compareTo(way) > 0) {
                            shortest = way;
                        }
                    }
                }
                Integer shortestWay = (Integer) shortest;

                // A slow way is used whenever the minimum equals either slow value, even if it
                // also equals a fast one.
                boolean useSlowWay = false;
                if ((shortestWay == null || shortestWay.intValue() != leftSlowWay)
                        && (shortestWay == null || shortestWay.intValue() != rightSlowWay)) {
                    if ((shortestWay == null || shortestWay.intValue() != leftFastWay)
                            && (shortestWay == null || shortestWay.intValue() != rightFastWay)) {
                        throw new IllegalStateException();
                    }
                } else {
                    useSlowWay = true;
                }
                boolean useFastWay = !useSlowWay;

                // Left values are tested first, so a tie between the two sides keeps the left
                // side.
                if ((shortestWay == null || shortestWay.intValue() != leftSlowWay)
                        && (shortestWay == null || shortestWay.intValue() != leftFastWay)) {
                    if ((shortestWay == null || shortestWay.intValue() != rightSlowWay)
                            && (shortestWay == null || shortestWay.intValue() != rightFastWay)) {
                        throw new IllegalStateException();
                    }
                    // the shortest way starts at the right edge
                    isTargetAtLeft = isTargetAtRight;
                }
                boolean isTargetAfter = !isTargetAtLeft;

                // -1 stays when the target is before the chosen edge on a slow way or after it on
                // a fast way; the two crossed cases give 1.
                if (!isTargetAtLeft || !useSlowWay) {
                    if (isTargetAtLeft && useFastWay || isTargetAfter && useSlowWay) {
                        result = 1;
                    } else if (!isTargetAfter || !useFastWay) {
                        throw new IllegalStateException();
                    }
                }
                result = layoutManager.f(result);
            }
        }
        return result;
    }

    // Applies the default arguments selected by the bit mask.
    public static ab.a_2 buildWithDefaults(int usage, boolean flag, boolean otherFlag, k_2 element, int defaults) {
        // Example: defaults 5 clears flag and drops element, so set is null, while otherFlag
        // passes through; the flags reach the constructor as second, then first.
        boolean first = (defaults & 1) != 0 ? false : flag;
        boolean second = (defaults & 2) != 0 ? false : otherFlag;
        if ((defaults & 4) != 0) {
            element = null;
        }
        Set set = element != null ? d.c_2.n(element) : null;
        return new ab.a_2(usage, second, first, set, 34);
    }

    // Returns the direct distance and the distance around the loop between two positions.
    public static final Pair computeRange(int begin, int end, int range) {
        // Example: begin 2, end 8, range 10 gives difference 6 and total 10 - 8 + 2 = 4.
        int difference = Math.abs(begin - end);
        int minimum = Math.min(begin, end);
        int total = range - Math.max(begin, end) + minimum;
        return new Pair<>(difference, total);
    }

    // Rounds half up to one decimal place.
    public static final String roundToString(float value) {
        // decimals is always 1, so factor is 10 and the float branch of the return is taken.
        int decimals = Math.max(1, 0);
        float factor = (float) Math.pow(10.0F, decimals);
        float scaled = value * factor;
        // The cast truncates toward zero: 2.36 gives 23.6, then 23, and 24 / 10 is "2.4", but
        // -2.36 gives -23.6, then -23, and a difference of -0.6 leaves "-2.3".
        int truncated = (int) scaled;
        float rounded = (scaled - truncated >= 0.5F ? truncated + 1 : truncated) / factor;
        return decimals > 0 ? String.valueOf(rounded) : String.valueOf((int) rounded);
    }
}
