package unnamed;

/**
 * Stand-in for the ad SDK's request, built through z.a; it carries nothing.
 */
public class z {

    public static class a {

        public z a() {
            return new z();
        }
    }
}
