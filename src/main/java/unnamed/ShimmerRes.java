/*
 * Styleable array for ShimmerView; reflectionColor is read at index 0 of it.
 */
package unnamed;

public final class ShimmerRes {
    public static final class ShimmerStyleable {
        public static final int[] ShimmerView = new int[]{2130968980};
        public static final int ShimmerView_reflectionColor = 0;
    }
}
