package unnamed;

/**
 * Stand-in for the ad SDK's listener under its long names, over x.
 */
public abstract class AdListener extends x {

    public void onAdOpened() {
    }

    public void onAdLoaded() {
    }

    public void onAdClosed() {
    }

    public void onAdFailedToLoad(int errorCode) {
    }

    public void a() {
        onAdLoaded();
    }

    public void a(int errorCode) {
        onAdFailedToLoad(errorCode);
    }

    public void b() {
        onAdOpened();
    }

    public void c() {
        onAdClosed();
    }
}
