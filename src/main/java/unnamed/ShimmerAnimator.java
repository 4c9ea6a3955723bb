package unnamed;

/**
 * Holds the callback type that Shimmerable views take for their animation setup.
 */
public class ShimmerAnimator {

    public interface SetupCallback {
    }
}
