/*
 * Confirms the user by fingerprint instead of by the PIN check in DisablePass. The
 * FingerprintHelper is created once with this activity as its callback, starts listening in
 * onResume and stops in onPause. The not-recognized, system and unavailable errors show a toast
 * and close the screen with RESULT_CANCELED, and other error codes are ignored.
 */
package galaxy.s10lockscreen.lockscreen.activity;

import android.app.Activity;
import android.content.Intent;
import android.hardware.fingerprint.FingerprintManager;
import android.os.Build;
import android.os.Bundle;
import android.widget.Toast;

import galaxy.s10lockscreen.lockscreen.R;

import unnamed.FingerprintCallback;
import unnamed.FingerprintHelper;

/**
 * On success it returns RESULT_OK with result "0" and type "-1". These keys match those of
 * DisablePass.
 */
public class Disable_Finger_Pass extends Activity implements FingerprintCallback {
    private FingerprintHelper fingerprintHelper;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.fragment_lock_passcode_finger_set);
        this.fingerprintHelper = FingerprintHelper.create(this, this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // A failure to start listening is only printed, so the screen stays up without scanning
        // until the user leaves it.
        try {
            this.fingerprintHelper.startListening();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
            try {
                this.fingerprintHelper.stopListening();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    public void onAuthStarted() {
    }

    public void onAuthSucceeded(FingerprintManager.CryptoObject cryptoObject) {
        Intent intent = new Intent();
        intent.putExtra("result", "0");
        intent.putExtra("type", "-1");
        setResult(RESULT_OK, intent);
        finish();
    }

    /**
     * The failed, started and help callbacks are empty, so a finger that doesn't match gets no
     * feedback here.
     */
    public void onAuthFailed() {
    }

    public void onAuthError(int errMsgId, String errString) {
        // The result is set to RESULT_CANCELED before the switch. An unlisted error code returns
        // early and leaves the screen open.
        Intent intent = new Intent();
        intent.putExtra("result", "123456");
        intent.putExtra("passcode_type", "finger");
        setResult(RESULT_CANCELED, intent);
        switch (errMsgId) {
            case FingerprintHelper.ERROR_NOT_RECOGNIZED:
                Toast.makeText(this, "Cannot recognize your finger print. Please try again.", Toast.LENGTH_SHORT).show();
                finish();
                return;
            case FingerprintHelper.ERROR_SYSTEM:
                Toast.makeText(this, "" + errString, Toast.LENGTH_SHORT).show();
                finish();
                return;
            case FingerprintHelper.ERROR_UNAVAILABLE:
                Toast.makeText(this, "" + errString, Toast.LENGTH_SHORT).show();
                finish();
                return;
            default:
                return;
        }
    }

    public void onAuthHelp() {
    }
}
