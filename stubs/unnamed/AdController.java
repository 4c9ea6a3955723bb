package unnamed;

import android.content.Context;

/**
 * Stand-in for the ad SDK's interstitial under its long names, over ae: it never fills.
 */
public class AdController extends ae {

    public AdController(Context context) {
        super(context);
    }

    public void setAdUnitId(String adUnitId) {
        a(adUnitId);
    }

    public void setAdListener(AdListener listener) {
        a(listener);
    }

    public boolean isLoaded() {
        return a();
    }

    public void loadAd(AdRequest request) {
        a(request);
    }

    public void show() {
        b();
    }
}
