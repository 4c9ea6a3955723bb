/*
 * Checks how the app's screen-off and screen-on handling picks a lock screen, using the
 * preferences the receiver reads. Each test sends the two broadcasts with a real wait between them
 * and inspects which activity, if any, was started. Tests set "time_out" to 0 to force a lock,
 * then toggle the passcode flags to choose among the three lock activities.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;
import android.os.SystemClock;
import android.preference.PreferenceManager;

import galaxy.s10lockscreen.lockscreen.activity.LockHasPasscode;
import galaxy.s10lockscreen.lockscreen.activity.LockHasPasscode_finger;
import galaxy.s10lockscreen.lockscreen.activity.LockNoPasscode;

import java.time.Duration;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Screen off and on, as the system broadcasts them to the receiver that the application registers.
 */
@RunWith(RobolectricTestRunner.class)
public class LockReceiverTest {

    private Application app;
    private SharedPreferences preferences;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        preferences = PreferenceManager.getDefaultSharedPreferences(app);
        // A timeout of 5000 keeps short waits within the timeout, so a test gets a lock only after
        // lowering it.
        preferences.edit().putLong("time_out", 5000).commit();
        // Lock screens that other tests finished without destroying leave their flags set.
        LockNoPasscode.isActive = LockHasPasscode.isActive = LockHasPasscode_finger.isActive = false;
    }

    /** Turns the screen off, waits, turns it on; returns the screen that was started, if any. */
    private String offThenOn(long millis) throws Exception {
        app.sendBroadcast(new Intent(Intent.ACTION_SCREEN_OFF));
        // Idling the main looper delivers the broadcast before the wait begins, so the wait is
        // measured from the screen-off time.
        shadowOf(Looper.getMainLooper()).idle();
        // The receiver reads the wall clock; wait for real.
        Thread.sleep(millis);
        app.sendBroadcast(new Intent(Intent.ACTION_SCREEN_ON));
        shadowOf(Looper.getMainLooper()).idle();
        // Null means no lock activity was started for this on/off cycle.
        Intent started = shadowOf(app).getNextStartedActivity();
        return started == null ? null : started.getComponent().getClassName();
    }

    @Test
    public void screenOnPastTheTimeoutStartsTheChosenLock() throws Exception {
        preferences.edit().putLong("time_out", 0).commit();
        assertEquals(LockNoPasscode.class.getName(), offThenOn(10));
        // Once "enable_passcode" is set, "passcode_type" picks between the two passcode screens:
        // true gives LockHasPasscode, and false gives the finger variant.
        preferences.edit().putBoolean("enable_passcode", true).putBoolean("passcode_type", true).commit();
        assertEquals(LockHasPasscode.class.getName(), offThenOn(10));
        preferences.edit().putBoolean("passcode_type", false).commit();
        assertEquals(LockHasPasscode_finger.class.getName(), offThenOn(10));
    }

    @Test
    public void nothingStartsWithinTheTimeoutOrWithTheLockOff() throws Exception {
        // With a zero wait and a timeout of 5000, the screen comes back on within the timeout.
        assertNull(offThenOn(0));
        preferences.edit().putLong("time_out", 0).putBoolean("activate_lock", false).commit();
        assertNull(offThenOn(10));
    }

    @Test
    public void noSecondLockWhileOneShows() throws Exception {
        preferences.edit().putLong("time_out", 0).commit();
        // Marking a lock as showing must stop the receiver from starting a second one, even though
        // the timeout has passed.
        LockNoPasscode.isActive = true;
        try {
            assertNull(offThenOn(10));
        } finally {
            LockNoPasscode.isActive = false;
        }
    }
}
