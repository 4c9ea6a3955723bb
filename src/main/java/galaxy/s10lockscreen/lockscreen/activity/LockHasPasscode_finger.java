/*
 * Shows a LockLayout and ties fingerprint listening to the time the screen is in front: the
 * FingerprintHelper made in onCreate starts listening in onResume and stops in onPause. Of the
 * callbacks, only success acts; it plays the unlock feedback and finishes.
 */
package galaxy.s10lockscreen.lockscreen.activity;

import android.app.Activity;
import android.hardware.fingerprint.FingerprintManager;
import android.os.Bundle;

import unnamed.FingerprintCallback;
import unnamed.FingerprintHelper;
import unnamed.LockLayout;

/**
 * Lock screen that unlocks on a recognised fingerprint.
 */
public class LockHasPasscode_finger extends Activity implements FingerprintCallback {

    /**
     * Static flag shared by every instance; true between onCreate and onDestroy.
     */
    public static boolean isActive;

    private LockLayout lockLayout;
    private FingerprintHelper fingerprintHelper;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isActive = true;
        lockLayout = new LockLayout(this);
        setContentView(lockLayout);
        fingerprintHelper = FingerprintHelper.create(this, this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        fingerprintHelper.startListening();
    }

    @Override
    protected void onPause() {
        super.onPause();
        fingerprintHelper.stopListening();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        isActive = false;
    }

    public void onAuthStarted() {
    }

    /**
     * Errors, including ERROR_UNAVAILABLE when there is no hardware or no enrolled finger, change
     * nothing, so the screen stays locked.
     */
    public void onAuthError(int errMsgId, String errString) {
    }

    public void onAuthSucceeded(FingerprintManager.CryptoObject cryptoObject) {
        lockLayout.playUnlockFeedback();
        finish();
    }

    public void onAuthFailed() {
    }

    public void onAuthHelp() {
    }
}
