/*
 * Builds a LockLayout on creation and finishes right away, then looks up a shimmer text view
 * inside that layout. A Handler closes the overlay window and then the activity when it receives a
 * message whose what equals finishMessage.
 */
package galaxy.s10lockscreen.lockscreen;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;

import com.romainpiel.shimmer.ShimmerTextView;

import unnamed.LockLayout;
import unnamed.OverlayWindow;

public class LockActivity extends Activity implements View.OnTouchListener {

    public static int finishMessage = 291, secondaryCode = 564;

    private LockLayout lockLayout;
    private OverlayWindow lockController = new OverlayWindow();
    private ShimmerTextView shimmerText;

    public Handler messageHandler = new Handler() {
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // Any other what value, secondaryCode included, passes through with no action. The
            // overlay is dismissed before finish so both go away together.
            if (msg.what == finishMessage) {
                lockController.dismiss();
                finish();
            }
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LayoutInflater.from(this);
        lockLayout = new LockLayout(this);
        finish();

        shimmerText = lockLayout.findViewById(R.id.shimmer_tv);
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // When registered as a listener, returning true consumes every touch event it receives.
        return true;
    }
}
