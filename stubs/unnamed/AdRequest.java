package unnamed;

/**
 * Stand-in for the ad SDK's request; it carries nothing.
 */
public class AdRequest {

    public static class AdRequestBuilder {

        public AdRequest build() {
            return new AdRequest();
        }
    }
}
