package unnamed;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.util.TypedValue;
import android.widget.TextView;
import android.widget.Toast;

/**
 * Shows one message as a Toast on a coloured background. Set up with init, then the style,
 * message and duration, then show.
 */
public class StyledToast {

    private static Context context;
    private static Typeface typeface;
    private static int backgroundColor = Color.DKGRAY;
    private static String message = "";
    private static ToastDuration duration = ToastDuration.LONG;

    /** A null typeface keeps the system's. */
    public static void init(Context context, Typeface typeface) {
        StyledToast.context = context.getApplicationContext();
        StyledToast.typeface = typeface;
    }

    public static void setStyle(ToastStyle style, int color) {
        backgroundColor = color;
    }

    public static void setMessage(String message) {
        StyledToast.message = message;
    }

    public static void setDuration(ToastDuration duration) {
        StyledToast.duration = duration;
    }

    public static void show() {
        TextView text = new TextView(context);
        text.setText(message);
        text.setTypeface(typeface);
        text.setBackgroundColor(backgroundColor);
        // Dark text on a light background, light text on a dark one.
        text.setTextColor(Color.luminance(backgroundColor) > 0.5f ? Color.BLACK : Color.WHITE);
        int padding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 12, context.getResources().getDisplayMetrics());
        text.setPadding(padding, padding, padding, padding);
        Toast toast = new Toast(context);
        toast.setView(text);
        toast.setDuration(duration.length);
        toast.show();
    }
}
