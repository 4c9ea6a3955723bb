package unnamed;

import android.content.Context;
import android.graphics.Bitmap;

import java.util.Arrays;

/**
 * Box blur in plain Java over the pixels, one pass along the rows and one down the columns.
 */
public class BlurUtil {

    /** Returns a new bitmap of the same size; each pixel averages those within radius of it. */
    public static Bitmap blur(Context context, Bitmap source, int radius) {
        int width = source.getWidth();
        int height = source.getHeight();
        int[] pixels = new int[width * height];
        int[] rowsBlurred = new int[width * height];
        source.getPixels(pixels, 0, width, 0, 0, width, height);
        blurLines(pixels, rowsBlurred, height, width, width, 1, radius);
        blurLines(rowsBlurred, pixels, width, height, 1, width, radius);
        Bitmap blurred = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        blurred.setPixels(pixels, 0, width, 0, 0, width, height);
        return blurred;
    }

    /**
     * Averages each channel along lines lineLength long: line n starts at n * lineStep, and its
     * pixels lie pixelStep apart. Near an end only the pixels inside the line count. The window's
     * sums slide along the line, so a pixel costs the same whatever the radius.
     */
    private static void blurLines(int[] in, int[] out, int lines, int lineLength, int lineStep, int pixelStep, int radius) {
        // Alpha, red, green and blue sums, then the count of pixels in the window.
        int[] sums = new int[5];
        for (int line = 0; line < lines; line++) {
            int start = line * lineStep;
            Arrays.fill(sums, 0);
            for (int k = 0; k < Math.min(radius, lineLength); k++) {
                add(sums, in[start + k * pixelStep], 1);
            }
            for (int i = 0; i < lineLength; i++) {
                if (i + radius < lineLength) {
                    add(sums, in[start + (i + radius) * pixelStep], 1);
                }
                if (i - radius > 0) {
                    add(sums, in[start + (i - radius - 1) * pixelStep], -1);
                }
                int count = sums[4];
                out[start + i * pixelStep] = (sums[0] / count) << 24 | (sums[1] / count) << 16 | (sums[2] / count) << 8 | sums[3] / count;
            }
        }
    }

    /** Adds a pixel's channels to the window's sums (sign 1), or takes them out (sign -1). */
    private static void add(int[] sums, int color, int sign) {
        sums[0] += sign * (color >>> 24);
        sums[1] += sign * ((color >> 16) & 0xff);
        sums[2] += sign * ((color >> 8) & 0xff);
        sums[3] += sign * (color & 0xff);
        sums[4] += sign;
    }
}
