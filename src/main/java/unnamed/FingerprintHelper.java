/*
 * Wraps the support-library fingerprint manager for one FingerprintCallback. startListening checks
 * hardware and enrolment, then starts authentication with a fresh CancellationSignal; the system's
 * callbacks arrive at the overridden methods, which pass them on to the callback.
 * cancellationSignal is the shared state: non-null means a session is live, and it is cleared when
 * a session ends by success, error or stopListening.
 */
package unnamed;

import android.content.Context;
import android.hardware.fingerprint.FingerprintManager;
import android.support.v4.hardware.fingerprint.FingerprintManagerCompat;
import android.support.v4.os.CancellationSignal;

/**
 * Listens for a fingerprint between startListening and stopListening and reports to its
 * FingerprintCallback. Errors carry the ids the screens switch on: 456 when the finger is not
 * recognised after too many tries, 566 for any other error the system reports, 843 when there is
 * no hardware or no enrolled finger.
 */
public class FingerprintHelper extends FingerprintManagerCompat.AuthenticationCallback {

    public static final int ERROR_NOT_RECOGNIZED = 456;
    public static final int ERROR_SYSTEM = 566;
    public static final int ERROR_UNAVAILABLE = 843;

    private final FingerprintManagerCompat fingerprintManager;
    private final FingerprintCallback callback;
    private CancellationSignal cancellationSignal;

    private FingerprintHelper(Context context, FingerprintCallback callback) {
        this.fingerprintManager = FingerprintManagerCompat.from(context);
        this.callback = callback;
    }

    public static FingerprintHelper create(Context context, FingerprintCallback callback) {
        return new FingerprintHelper(context, callback);
    }

    public void startListening() {
        // If either check fails, the callback gets ERROR_UNAVAILABLE and no session begins, so
        // cancellationSignal is left as it was.
        if (!fingerprintManager.isHardwareDetected() || !fingerprintManager.hasEnrolledFingerprints()) {
            callback.onAuthError(ERROR_UNAVAILABLE, "No fingerprint hardware or no enrolled finger on this device.");
            return;
        }
        cancellationSignal = new CancellationSignal();
        fingerprintManager.authenticate(null, 0, cancellationSignal, this, null);
        // Called after authenticate returns, so the callback hears of the start only once the
        // session is running.
        callback.onAuthStarted();
    }

    public void stopListening() {
        if (cancellationSignal != null) {
            // Cleared first, so the error that a cancel reports is not passed on.
            CancellationSignal signal = cancellationSignal;
            cancellationSignal = null;
            signal.cancel();
        }
    }

    @Override
    public void onAuthenticationError(int errMsgId, CharSequence errString) {
        // A null signal means the session was stopped here or has already ended, so the error,
        // such as the one a cancel reports, is dropped.
        if (cancellationSignal == null) {
            return;
        }
        cancellationSignal = null;
        // Both lockouts, temporary and permanent, map to ERROR_NOT_RECOGNIZED; every other code
        // maps to ERROR_SYSTEM.
        if (errMsgId == FingerprintManager.FINGERPRINT_ERROR_LOCKOUT
                || errMsgId == FingerprintManager.FINGERPRINT_ERROR_LOCKOUT_PERMANENT) {
            callback.onAuthError(ERROR_NOT_RECOGNIZED, String.valueOf(errString));
        } else {
            callback.onAuthError(ERROR_SYSTEM, String.valueOf(errString));
        }
    }

    @Override
    public void onAuthenticationHelp(int helpMsgId, CharSequence helpString) {
        callback.onAuthHelp();
    }

    @Override
    public void onAuthenticationSucceeded(FingerprintManagerCompat.AuthenticationResult result) {
        cancellationSignal = null;
        FingerprintManagerCompat.CryptoObject crypto = result.getCryptoObject();
        // The compat crypto object becomes the platform one built from the first of cipher,
        // signature or mac that is set; a null one gives null.
        callback.onAuthSucceeded(crypto == null ? null
                : crypto.getCipher() != null ? new FingerprintManager.CryptoObject(crypto.getCipher())
                : crypto.getSignature() != null ? new FingerprintManager.CryptoObject(crypto.getSignature())
                : new FingerprintManager.CryptoObject(crypto.getMac()));
    }

    @Override
    public void onAuthenticationFailed() {
        // A rejected finger leaves cancellationSignal set, so the session goes on and a later
        // finger can still succeed.
        callback.onAuthFailed();
    }
}
