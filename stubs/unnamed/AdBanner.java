package unnamed;

import android.content.Context;
import android.view.View;

/**
 * Stand-in for the ad SDK's banner view. There is no ad service, so it never fills and stays
 * empty, taking no space.
 */
public class AdBanner extends View {

    public AdBanner(Context context) {
        super(context);
    }

    public void loadAd(AdRequest request) {
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        setMeasuredDimension(0, 0);
    }
}
