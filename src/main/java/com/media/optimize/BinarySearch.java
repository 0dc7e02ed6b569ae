/*
 * Static helpers only; the private constructor stops instances. The two private searches return
 * insertion points, and floor and ceil turn them into indices. Example on [1,3,3,5] with value 3:
 * firstAtOrAbove gives 1 and firstAbove gives 3.
 */
package com.media.optimize;

/**
 * Searches over sorted (ascending) arrays and integer helpers used by the media classes.
 */
public final class BinarySearch {

    private BinarySearch() {
    }

    /**
     * Index of the last element below value (at or below it when inclusive), or -1 when there is
     * none; stayInBounds turns -1 into 0.
     */
    public static int floor(long[] array, long value, boolean inclusive, boolean stayInBounds) {
        // Inclusive floor is the element before the first one above value. Exclusive floor is the
        // element before the first one at or above it. On [1,3,3,5] with value 3 that gives 2 and
        // 0.
        int index = (inclusive ? firstAbove(array, value) : firstAtOrAbove(array, value)) - 1;
        return stayInBounds ? Math.max(0, index) : index;
    }

    /**
     * Index of the first element above value (at or above it when inclusive), or array.length
     * when there is none; stayInBounds turns that into the last index.
     */
    public static int ceil(long[] array, long value, boolean inclusive, boolean stayInBounds) {
        // On [1,3,3,5] with value 3: inclusive gives index 1 and exclusive gives 3. A value of 9
        // gives 4 (the length), which stayInBounds clamps to 3.
        int index = inclusive ? firstAtOrAbove(array, value) : firstAbove(array, value);
        return stayInBounds ? Math.min(array.length - 1, index) : index;
    }

    /** numerator / denominator rounded up, for non-negative numerator and positive denominator. */
    public static int ceilDivide(int numerator, int denominator) {
        // Example: 7 and 3 give (7+2)/3 = 3, while 6 and 3 give 8/3 = 2.
        return (numerator + denominator - 1) / denominator;
    }

    /**
     * timestamp * multiplier / divisor, e.g. media ticks to microseconds. Exact integer steps when
     * one of multiplier and divisor divides the other (as MediaManifest.MediaTrack scales its
     * sample times), else through a double.
     */
    public static long scaleLargeTimestamp(long timestamp, long multiplier, long divisor) {
        // Example: 1000 ticks at multiplier 1000000 and divisor 1000 takes the second branch,
        // giving 1000 * 1000 = 1000000. Multiplier 1000000 with divisor 90000 divides neither way,
        // so it goes through the double.
        if (divisor >= multiplier && divisor % multiplier == 0) {
            return timestamp / (divisor / multiplier);
        } else if (divisor < multiplier && multiplier % divisor == 0) {
            return timestamp * (multiplier / divisor);
        }
        return (long) (timestamp * ((double) multiplier / divisor));
    }

    private static int firstAtOrAbove(long[] array, long value) {
        int low = 0;
        int high = array.length;
        while (low < high) {
            // The unsigned shift halves the sum correctly even if low + high passes
            // Integer.MAX_VALUE.
            int mid = (low + high) >>> 1;
            if (array[mid] < value) {
                low = mid + 1;
            } else {
                high = mid;
            }
        }
        return low;
    }

    private static int firstAbove(long[] array, long value) {
        int low = 0;
        int high = array.length;
        while (low < high) {
            int mid = (low + high) >>> 1;
            if (array[mid] <= value) {
                low = mid + 1;
            } else {
                high = mid;
            }
        }
        return low;
    }
}
