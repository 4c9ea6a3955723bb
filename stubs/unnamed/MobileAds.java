package unnamed;

import android.content.Context;

/**
 * Stand-in for the ad SDK's start call: there is no ad service here, so nothing is set up.
 */
public class MobileAds {

    public static void initialize(Context context, String appId) {
    }
}
