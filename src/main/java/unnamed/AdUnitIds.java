package unnamed;

/**
 * The app's ad unit ids: test-style placeholders, like the app id that LauncherActivity passes.
 */
public class AdUnitIds {
    public static final String launcherAdUnitId = "ca-app-pub-0000000000000000/0000000000";
    public static final String INTERSTITIAL = "ca-app-pub-0000000000000000/0000000001";
}
