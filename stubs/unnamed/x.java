package unnamed;

/**
 * Stand-in for the ad SDK's listener: a() loaded, a(int) failed to load, b() opened, c() closed.
 */
public abstract class x {

    public void a() {
    }

    public void a(int errorCode) {
    }

    public void b() {
    }

    public void c() {
    }
}
