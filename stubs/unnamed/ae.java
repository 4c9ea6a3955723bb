package unnamed;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

/**
 * Stand-in for the ad SDK's interstitial. There is no ad service, so it never fills: every load
 * reports failure to the listener on the main thread, a() stays false and b() shows nothing.
 */
public class ae {

    /** The SDK's code for a request that got no ad. */
    private static final int ERROR_CODE_NO_FILL = 3;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private x listener;

    public ae(Context context) {
    }

    public void a(String adUnitId) {
    }

    public void a(x listener) {
        this.listener = listener;
    }

    public void a(z request) {
        handler.post(new Runnable() {
            public void run() {
                if (listener != null) {
                    listener.a(ERROR_CODE_NO_FILL);
                }
            }
        });
    }

    public boolean a() {
        return false;
    }

    public void b() {
    }
}
