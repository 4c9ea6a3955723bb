/*
 * Waits for a fingerprint and hands a fingerprint result back to the caller. FingerprintHelper is
 * created in onCreate with this activity as its callback, starts listening in onResume and stops
 * in onPause, so scanning runs only while the screen is in front. Success returns RESULT_OK with
 * passcode_type "finger" and a fixed result string. Three listed error codes close the screen with
 * RESULT_CANCELED.
 */
package galaxy.s10lockscreen.lockscreen.activity;

import android.app.Activity;
import android.content.Intent;
import android.hardware.fingerprint.FingerprintManager;
import android.os.Bundle;
import android.widget.Toast;

import galaxy.s10lockscreen.lockscreen.R;

import unnamed.FingerprintCallback;
import unnamed.FingerprintHelper;

public class Change_Finger_passcode_Activity extends Activity implements FingerprintCallback {
    private FingerprintHelper fingerprintHelper;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.fragment_lock_passcode_finger_set);
        fingerprintHelper = FingerprintHelper.create(this, this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // An exception while starting the scanner is only printed, which leaves the screen open
        // with no scan running.
        try {
            fingerprintHelper.startListening();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.JELLY_BEAN) {
            try {
                fingerprintHelper.stopListening();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * The started, failed and help callbacks are empty, so a finger that doesn't match gets no
     * feedback from this screen and doesn't close it.
     */
    @Override
    public void onAuthStarted() {

    }

    @Override
    public void onAuthSucceeded(FingerprintManager.CryptoObject cryptoObject) {
        Intent intent = new Intent();
        // The result is the same fixed string every time and does not come from the fingerprint;
        // the caller tells this path apart by passcode_type "finger".
        intent.putExtra("result", "123456");
        intent.putExtra("passcode_type", "finger");
        setResult(RESULT_OK, intent);
        finish();
    }

    @Override
    public void onAuthFailed() {

    }

    /**
     * The result is set to RESULT_CANCELED before the switch. Only the three listed ids show a
     * toast and close; any other id leaves the screen open.
     */
    @Override
    public void onAuthError(int errMsgId, String errString) {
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

    @Override
    public void onAuthHelp() {

    }
}
