/*
 * Reports fingerprint authentication events: start, error with code and message, success with its
 * crypto object, failure, help.
 */
package unnamed;

import android.hardware.fingerprint.FingerprintManager;

public interface FingerprintCallback {

    void onAuthStarted();

    void onAuthError(int errMsgId, String errString);

    void onAuthSucceeded(FingerprintManager.CryptoObject cryptoObject);

    void onAuthFailed();

    void onAuthHelp();
}
