/*
 * Opens each lock activity in Robolectric and feeds it the input that should, or should not,
 * unlock it. The no-passcode lock gets swipes built from raw touch events. The pin lock gets taps
 * on its digit buttons through SettingActivityTest.enter. The fingerprint lock gets results from
 * Robolectric's fingerprint manager shadow. Settings go in through the default SharedPreferences
 * before an activity is built, because each screen reads them when it starts. Tone and vibration
 * output is read back from the shadows afterwards. A finishing activity counts as unlocked.
 */
package galaxy.s10lockscreen.lockscreen.activity;

import static galaxy.s10lockscreen.lockscreen.activity.SettingActivityTest.enter;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.hardware.fingerprint.FingerprintManager;
import android.os.Message;
import android.os.SystemClock;
import android.os.Vibrator;
import android.preference.PreferenceManager;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextClock;
import android.widget.TextView;

import galaxy.s10lockscreen.lockscreen.LockActivity;
import galaxy.s10lockscreen.lockscreen.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowFingerprintManager;
import org.robolectric.shadows.ShadowToneGenerator;

/**
 * The lock screens show what the settings chose and unlock on their own input only.
 */
@RunWith(RobolectricTestRunner.class)
public class LockScreensTest {

    private Application app;
    private SharedPreferences preferences;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        preferences = PreferenceManager.getDefaultSharedPreferences(app);
    }

    /**
     * Builds, creates, starts and resumes the activity, so its layout is ready and preferences
     * have been read before the test touches it.
     */
    private static <T extends Activity> T show(Class<T> type) {
        return Robolectric.buildActivity(type).setup().get();
    }

    /**
     * Sends only a DOWN at fromX and an UP at toX, 100 ms apart at a fixed y of 200, with no MOVE
     * events between them.
     */
    private static void slide(View view, float fromX, float toX) {
        long now = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, fromX, 200, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(now, now + 100, MotionEvent.ACTION_UP, toX, 200, 0));
    }

    private boolean vibrated() {
        // True only when the last vibration the Vibrator shadow recorded lasted exactly 100 ms, so
        // a vibration of any other length also reads as false.
        return shadowOf(app.getSystemService(Vibrator.class)).getMilliseconds() == 100;
    }

    @Test
    public void slideAcrossUnlocksWithSoundAndVibration() {
        LockNoPasscode lock = show(LockNoPasscode.class);
        assertTrue(LockNoPasscode.isActive);
        // The first child of the content frame is the root of the inflated layout, and that root
        // is the view the swipes are dispatched to.
        View layout = ((ViewGroup) lock.findViewById(android.R.id.content)).getChildAt(0);
        // A 30-pixel slide is too short and must leave the screen locked.
        slide(layout, 10, 40);
        assertFalse(lock.isFinishing());
        // Running from 10 px to width minus 10 covers nearly the full width, which is enough to
        // unlock.
        slide(layout, 10, layout.getWidth() - 10);
        assertTrue(lock.isFinishing());
        // ShadowToneGenerator keeps every tone it is asked to play, so the list holds exactly the
        // one tone played on unlock.
        assertEquals(1, ShadowToneGenerator.getPlayedTones().size());
        assertTrue(vibrated());
    }

    @Test
    public void unlockIsSilentWhenSoundAndVibrationAreOff() {
        preferences.edit().putBoolean("enable_sound", false).putBoolean("enable_vibrate", false).commit();
        LockNoPasscode lock = show(LockNoPasscode.class);
        View layout = ((ViewGroup) lock.findViewById(android.R.id.content)).getChildAt(0);
        // The slide runs right to left, so a reversed swipe across the screen unlocks too.
        slide(layout, layout.getWidth() - 10, 10);
        assertTrue(lock.isFinishing());
        assertTrue(ShadowToneGenerator.getPlayedTones().isEmpty());
        assertFalse(vibrated());
    }

    @Test
    public void showsTheChosenBackgroundClockAndUnlockText() {
        Activity lock = show(LockNoPasscode.class);
        assertEquals("Slide to unlock", ((TextView) lock.findViewById(R.id.shimmer_tv)).getText().toString());
        // With no time_format preference stored, the clock uses its 24-hour pattern.
        assertEquals("HH:mm", ((TextClock) lock.findViewById(R.id.lock_clock)).getFormat24Hour().toString());
        // Equal corner pixels show that b2 is the background used when none has been chosen.
        assertEquals(color(R.drawable.b2), shownColor(lock));

        // The keys are spelled as the app spells them. Setting time_format to true switches the
        // clock to its 12-hour pattern.
        preferences.edit().putString("unock_text", "Swipe me").putBoolean("time_format", true)
                .putInt("background_resource_id", R.drawable.b5).commit();
        // A freshly built activity is needed, because the first one has already read the old
        // values.
        lock = show(LockNoPasscode.class);
        assertEquals("Swipe me", ((TextView) lock.findViewById(R.id.shimmer_tv)).getText().toString());
        assertEquals("h:mm", ((TextClock) lock.findViewById(R.id.lock_clock)).getFormat12Hour().toString());
        assertEquals(color(R.drawable.b5), shownColor(lock));
    }

    /**
     * Decodes the drawable itself, so its top-left pixel can stand for the picture when it is
     * compared with what the screen shows.
     */
    private int color(int drawable) {
        return BitmapFactory.decodeResource(app.getResources(), drawable).getPixel(0, 0);
    }

    /**
     * Reads the top-left pixel of the bitmap behind the background ImageView. The cast only works
     * while that view holds a BitmapDrawable.
     */
    private static int shownColor(Activity lock) {
        Bitmap shown = ((BitmapDrawable) ((ImageView) lock.findViewById(R.id.lock_background)).getDrawable()).getBitmap();
        return shown.getPixel(0, 0);
    }

    @Test
    public void pinLockUnlocksOnTheStoredPinOnly() {
        preferences.edit().putString("passcode", "246810").commit();
        LockHasPasscode lock = show(LockHasPasscode.class);
        // The wrong entries come first: a five-digit prefix of the stored pin, a Cancel, then two
        // more digits. None of them may unlock.
        enter(lock, "24681");
        lock.findViewById(R.id.btnCancel).performClick();
        enter(lock, "11");
        assertFalse(lock.isFinishing());
        enter(lock, "246810");
        assertTrue(lock.isFinishing());
    }

    @Test
    public void fingerprintLockUnlocksOnARecognisedFinger() {
        // Fingerprint support is faked before the activity is built, with the feature flag,
        // detected hardware and one enrolled finger, so the lock finds a usable sensor when it
        // starts.
        shadowOf(app.getPackageManager()).setSystemFeature(PackageManager.FEATURE_FINGERPRINT, true);
        ShadowFingerprintManager fingerprints = Shadow.extract(app.getSystemService(FingerprintManager.class));
        fingerprints.setIsHardwareDetected(true);
        fingerprints.setDefaultFingerprints(1);
        LockHasPasscode_finger lock = show(LockHasPasscode_finger.class);
        // A failed read leaves the lock in place, and only the successful read that follows closes
        // it.
        fingerprints.authenticationFails();
        assertFalse(lock.isFinishing());
        fingerprints.authenticationSucceeds();
        assertTrue(lock.isFinishing());
    }

    @Test
    public void lockActivityFinishesOnFinishMessage() {
        // The activity is only created, never started or resumed.
        LockActivity lock = Robolectric.buildActivity(LockActivity.class).create().get();
        // The message is handed straight to the handler, skipping the looper queue, so the finish
        // happens at once.
        lock.messageHandler.handleMessage(Message.obtain(lock.messageHandler, LockActivity.finishMessage));
        assertTrue(lock.isFinishing());
    }
}
