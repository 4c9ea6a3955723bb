package unnamed;

import android.content.Context;
import android.graphics.Bitmap;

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
     * pixels lie pixelStep apart. Near an end only the pixels inside the line count.
     */
    private static void blurLines(int[] in, int[] out, int lines, int lineLength, int lineStep, int pixelStep, int radius) {
        for (int line = 0; line < lines; line++) {
            int start = line * lineStep;
            for (int i = 0; i < lineLength; i++) {
                int alpha = 0, red = 0, green = 0, blue = 0, count = 0;
                for (int k = Math.max(0, i - radius); k <= Math.min(lineLength - 1, i + radius); k++) {
                    int color = in[start + k * pixelStep];
                    alpha += color >>> 24;
                    red += (color >> 16) & 0xff;
                    green += (color >> 8) & 0xff;
                    blue += color & 0xff;
                    count++;
                }
                out[start + i * pixelStep] = (alpha / count) << 24 | (red / count) << 16 | (green / count) << 8 | blue / count;
            }
        }
    }
}
