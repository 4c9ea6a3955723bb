/*
 * Removes the overlay view from its window manager only while it is marked showing, and always
 * clears that mark.
 */
package unnamed;

import android.view.View;
import android.view.WindowManager;

public class OverlayWindow {
    private WindowManager windowManager;
    private boolean showing;
    private View overlayView;

    public synchronized void dismiss() {
        if (windowManager != null && showing) {
            windowManager.removeView(overlayView);
        }
        showing = false;
    }
}
