package unnamed;

import com.romainpiel.shimmer.ShimmerViewHelper;

public interface Shimmerable {

    /**
     * @return <code>true</code> if the shimmer is currently on.
     */
    boolean isShimmering();

    /**
     * Turns the shimmer on or off.
     * @param isShimmering <code>true</code> to turn the shimmer on.
     */
    void setShimmering(boolean isShimmering);

    /**
     * The callback type is nested in the shimmer library's ShimmerViewHelper, so implementers
     * depend on that class.
     */
    void setAnimationSetupCallback(ShimmerViewHelper.AnimationSetupCallback callback);

}
