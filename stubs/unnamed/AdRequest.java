package unnamed;

/**
 * Stand-in for the ad SDK's request under its long names; it carries nothing.
 */
public class AdRequest extends z {

    public static class AdRequestBuilder {

        public AdRequest build() {
            return new AdRequest();
        }
    }
}
