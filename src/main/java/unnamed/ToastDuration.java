package unnamed;

import android.widget.Toast;

/**
 * How long StyledToast shows, as a Toast length.
 */
public enum ToastDuration {
    LONG(Toast.LENGTH_LONG);

    final int length;

    ToastDuration(int length) {
        this.length = length;
    }
}
