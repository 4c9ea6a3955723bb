/*
 * Unlocks on a sideways drag: the touch listener on the whole LockLayout records the x where a
 * finger goes down and, on lift, compares the distance travelled with a third of the view's width.
 */
package galaxy.s10lockscreen.lockscreen.activity;

import android.app.Activity;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;

import unnamed.LockLayout;

/**
 * Lock screen without a passcode: a slide across a third of the screen unlocks it.
 */
public class LockNoPasscode extends Activity implements View.OnTouchListener {

    public static boolean isActive;

    private LockLayout lockLayout;
    private float downX;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isActive = true;
        lockLayout = new LockLayout(this);
        lockLayout.setOnTouchListener(this);
        setContentView(lockLayout);
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            downX = event.getX();
        } else if (event.getAction() == MotionEvent.ACTION_UP && Math.abs(event.getX() - downX) > v.getWidth() / 3) {
            lockLayout.playUnlockFeedback();
            finish();
        }
        // Returning true consumes every event, so the later up event of the same gesture reaches
        // this listener.
        return true;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        isActive = false;
    }
}
