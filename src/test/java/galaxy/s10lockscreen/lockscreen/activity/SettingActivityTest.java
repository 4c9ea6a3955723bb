/*
 * Walks every row of the settings screen the way a user would. A row is tapped with the main
 * looper idled afterwards, and the test checks what the row stored, what it showed, or which
 * screen it opened. Pin and fingerprint rows open child screens for a result. child() confirms the
 * class and request code and launches the child, the test drives the child, then returnResult()
 * passes its result back to settings. child() has to run before returnResult(), because
 * returnResult() relies on the intent child() recorded. The request codes show what each child is
 * for: 1243 to set, 1276 to check the old pin before a change, and 1213 to check before disabling.
 */
package galaxy.s10lockscreen.lockscreen.activity;

import static galaxy.s10lockscreen.lockscreen.AppStartTest.launch;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.hardware.fingerprint.FingerprintManager;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.provider.Settings;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import galaxy.s10lockscreen.lockscreen.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowFingerprintManager;
import org.robolectric.shadows.ShadowToast;

/**
 * Each settings row as the user taps it, through the screens it opens and their results.
 */
@RunWith(RobolectricTestRunner.class)
public class SettingActivityTest {

    /**
     * The array is ordered by digit value, so DIGITS[c - '0'] gives the button for the character
     * c. Any non-digit character would index out of range.
     */
    private static final int[] DIGITS = {R.id.btn0, R.id.btn1, R.id.btn2, R.id.btn3, R.id.btn4,
            R.id.btn5, R.id.btn6, R.id.btn7, R.id.btn8, R.id.btn9};

    private Application app;
    private SharedPreferences preferences;
    private ShadowFingerprintManager fingerprints;
    /**
     * The intent of the child launched last. child() writes it and returnResult() reads it.
     */
    private Intent startedForResult;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        preferences = PreferenceManager.getDefaultSharedPreferences(app);
        // Every test starts with a working fingerprint sensor and one enrolled finger. Tests that
        // need none set the count to 0 before anything is launched.
        shadowOf(app.getPackageManager()).setSystemFeature(PackageManager.FEATURE_FINGERPRINT, true);
        fingerprints = Shadow.extract(app.getSystemService(FingerprintManager.class));
        fingerprints.setIsHardwareDetected(true);
        fingerprints.setDefaultFingerprints(1);
    }

    private Activity settings() throws Exception {
        return launch(new Intent(app, SettingActivity.class));
    }

    private static void tap(Activity activity, int id) {
        activity.findViewById(id).performClick();
        // Idling after each click runs any work the click posted before the next tap or check.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Package-private so that LockScreensTest can type pins the same way.
     */
    static void enter(Activity activity, String digits) {
        for (char digit : digits.toCharArray()) {
            tap(activity, DIGITS[digit - '0']);
        }
    }

    /** Opens the screen that settings started for a result and checks which one and why. */
    private Activity child(Activity settings, Class<?> type, int requestCode) throws Exception {
        ShadowActivity.IntentForResult started = shadowOf(settings).getNextStartedActivityForResult();
        assertEquals(type.getName(), started.intent.getComponent().getClassName());
        assertEquals(requestCode, started.requestCode);
        startedForResult = started.intent;
        // The launch uses the exact intent settings started, extras included.
        return launch(started.intent);
    }

    /** Hands the child's result back to settings as the system would. */
    private void returnResult(Activity settings, Activity child) {
        assertTrue(child.isFinishing());
        // The result code and data come from the child's shadow and are paired with the intent
        // settings started, so settings sees its own request code in onActivityResult.
        shadowOf(settings).receiveResult(startedForResult, shadowOf(child).getResultCode(), shadowOf(child).getResultIntent());
    }

    private boolean checked(Activity settings, int id) {
        return ((CheckBox) settings.findViewById(id)).isChecked();
    }

    @Test
    public void togglesFlipTheirPrefsAndBoxes() throws Exception {
        Activity settings = settings();
        // All three options start on, so one tap each turns every preference and its box off, and
        // a second tap on Sound turns it back on.
        tap(settings, R.id.menuActivate);
        tap(settings, R.id.menuSound);
        tap(settings, R.id.menuVibrate);
        assertFalse(preferences.getBoolean("activate_lock", true));
        assertFalse(preferences.getBoolean("enable_sound", true));
        assertFalse(preferences.getBoolean("enable_vibrate", true));
        assertFalse(checked(settings, R.id.cbActivate) || checked(settings, R.id.cbSound) || checked(settings, R.id.cbVibrate));
        tap(settings, R.id.menuSound);
        assertTrue(preferences.getBoolean("enable_sound", false) && checked(settings, R.id.cbSound));
    }

    @Test
    public void timeFormatAndTimeoutDialogsStoreTheChoice() throws Exception {
        Activity settings = settings();
        tap(settings, R.id.menuTimeFormat);
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        // The first item of the time format list is the one that stores true.
        dialog.getListView().performItemClick(null, 0, 0);
        assertTrue(preferences.getBoolean("time_format", false));

        tap(settings, R.id.menuTimeout);
        dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        // Seven timeout choices, with the third one, index 2, marked as current. Picking index 5
        // stores 60000 ms and closes the dialog.
        assertEquals(7, dialog.getListView().getCount());
        assertEquals(2, dialog.getListView().getCheckedItemPosition());
        dialog.getListView().performItemClick(null, 5, 5);
        assertEquals(60000, preferences.getLong("time_out", 0));
        assertFalse(dialog.isShowing());
    }

    @Test
    public void unlockTextDialogIgnoresEmptyText() throws Exception {
        Activity settings = settings();
        tap(settings, R.id.menuUnlockText);
        Dialog dialog = ShadowDialog.getLatestDialog();
        EditText text = dialog.findViewById(R.id.edtUnlock);
        // The text box starts with the default unlock text.
        assertEquals("Slide to unlock", text.getText().toString());
        // An empty entry leaves the dialog open and writes nothing, so the key stays missing.
        text.setText("");
        dialog.findViewById(R.id.btnOk).performClick();
        assertTrue(dialog.isShowing());
        assertFalse(preferences.contains("unock_text"));
        text.setText("Hello");
        dialog.findViewById(R.id.btnOk).performClick();
        assertFalse(dialog.isShowing());
        assertEquals("Hello", preferences.getString("unock_text", null));
    }

    @Test
    public void setPinAsksForARepeatUntilItMatches() throws Exception {
        Activity settings = settings();
        // With no passcode stored, the pin row opens the set screen with 1243.
        tap(settings, R.id.menuPass);
        Activity pin = child(settings, ChangePassCodeActivity.class, 1243);
        enter(pin, "123456");
        assertEquals(pin.getString(R.string.repeat_enter_passcode), ((TextView) pin.findViewById(R.id.tvTitle)).getText().toString());
        // A repeat that does not match keeps the screen open, and the next six digits are checked
        // against the first entry once more.
        enter(pin, "654321");
        assertFalse(pin.isFinishing());
        enter(pin, "123456");
        returnResult(settings, pin);
        assertEquals("123456", preferences.getString("passcode", null));
        // passcode_type true marks a pin rather than a finger. The Change row only appears once a
        // passcode is on.
        assertTrue(preferences.getBoolean("passcode_type", false) && preferences.getBoolean("enable_passcode", false));
        assertTrue(checked(settings, R.id.cbPassCode));
        assertFalse(checked(settings, R.id.cbPassCode_finger));
        assertEquals(View.VISIBLE, settings.findViewById(R.id.menuChangePass).getVisibility());
    }

    private void storePin() {
        // Stores the same state that setting a pin leaves behind. Settings reads it when launched,
        // or when a row is tapped later.
        preferences.edit().putString("passcode", "123456").putBoolean("passcode_type", true).putBoolean("enable_passcode", true).commit();
    }

    @Test
    public void changePinVerifiesTheStoredOneThenSetsANewOne() throws Exception {
        storePin();
        Activity settings = settings();
        tap(settings, R.id.menuChangePass);
        // Changing starts with a check of the current pin under 1276, and only a right pin lets
        // settings open the set screen with 1243.
        Activity verify = child(settings, DisablePass.class, 1276);
        enter(verify, "111111");
        assertFalse(verify.isFinishing());
        enter(verify, "123456");
        returnResult(settings, verify);
        Activity pin = child(settings, ChangePassCodeActivity.class, 1243);
        enter(pin, "999999");
        enter(pin, "999999");
        returnResult(settings, pin);
        assertEquals("999999", preferences.getString("passcode", null));
    }

    @Test
    public void disablePinTurnsThePasscodeOff() throws Exception {
        storePin();
        Activity settings = settings();
        tap(settings, R.id.menuPass);
        // With a pin on, the same row asks for the pin under 1213 and then switches the passcode
        // off.
        Activity verify = child(settings, DisablePass.class, 1213);
        enter(verify, "123456");
        returnResult(settings, verify);
        assertFalse(preferences.getBoolean("enable_passcode", true));
        assertFalse(checked(settings, R.id.cbPassCode));
        assertEquals(View.GONE, settings.findViewById(R.id.menuChangePass).getVisibility());
    }

    @Test
    public void fingerprintLockIsSetAndDisabledByAFinger() throws Exception {
        Activity settings = settings();
        tap(settings, R.id.menuPass_finger);
        // The fingerprint set screen uses 1243, like the pin set screen. A single successful read
        // is enough to set it.
        Activity set = child(settings, Change_Finger_passcode_Activity.class, 1243);
        fingerprints.authenticationSucceeds();
        returnResult(settings, set);
        assertTrue(preferences.getBoolean("enable_passcode", false));
        // passcode_type false marks the finger lock.
        assertFalse(preferences.getBoolean("passcode_type", true));
        assertTrue(checked(settings, R.id.cbPassCode_finger));

        tap(settings, R.id.menuPass_finger);
        // With the finger lock on, the row opens the disable screen with 1213, and a single
        // successful read disables it.
        Activity disable = child(settings, Disable_Finger_Pass.class, 1213);
        fingerprints.authenticationSucceeds();
        returnResult(settings, disable);
        assertFalse(preferences.getBoolean("enable_passcode", true));
        assertFalse(checked(settings, R.id.cbPassCode_finger));
    }

    @Test
    public void fingerprintScreenClosesWhenNoFingerIsEnrolled() throws Exception {
        fingerprints.setDefaultFingerprints(0);
        // With no enrolled finger, the set screen closes as soon as it is launched, cancels its
        // result and explains why in a toast.
        Activity set = launch(new Intent(app, Change_Finger_passcode_Activity.class));
        assertTrue(set.isFinishing());
        assertEquals(Activity.RESULT_CANCELED, shadowOf(set).getResultCode());
        assertEquals("No fingerprint hardware or no enrolled finger on this device.", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void fingerprintRowRefusesWithoutEnrolledFinger() throws Exception {
        fingerprints.setDefaultFingerprints(0);
        Activity settings = settings();
        tap(settings, R.id.menuPass_finger);
        // Instead of starting a child, the row shows a dialog.
        assertNull(shadowOf(settings).getNextStartedActivity());
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void rowsOpenTheirScreens() throws Exception {
        Activity settings = settings();
        tap(settings, R.id.menuWallpaper);
        assertEquals(PaddyGetBackgroundActivity.class.getName(), shadowOf(settings).getNextStartedActivity().getComponent().getClassName());
        tap(settings, R.id.menuReview);
        assertEquals(LockNoPasscode.class.getName(), shadowOf(settings).getNextStartedActivity().getComponent().getClassName());
        tap(settings, R.id.menuDisableLock);
        // This is the action string of DevicePolicyManager.ACTION_SET_NEW_PASSWORD.
        assertEquals("android.app.action.SET_NEW_PASSWORD", shadowOf(settings).getNextStartedActivity().getAction());
        // The pin is stored after settings has launched, and the next Review tap already opens the
        // pin lock, so the row reads the preferences at the moment it is tapped.
        storePin();
        tap(settings, R.id.menuReview);
        assertEquals(LockHasPasscode.class.getName(), shadowOf(settings).getNextStartedActivity().getComponent().getClassName());
        preferences.edit().putBoolean("passcode_type", false).commit();
        // A new settings screen is launched after passcode_type changes to false. Its Change row
        // then opens the system security settings.
        Activity fingerSettings = settings();
        tap(fingerSettings, R.id.menuChangePass);
        assertEquals(Settings.ACTION_SECURITY_SETTINGS, shadowOf(fingerSettings).getNextStartedActivity().getAction());
    }

    @Test
    public void backTwiceLeavesAfterTheToast() throws Exception {
        Activity settings = settings();
        settings.onBackPressed();
        assertFalse(settings.isFinishing());
        // The toast uses a custom view whose root is a TextView.
        TextView toast = (TextView) ShadowToast.getLatestToast().getView();
        assertEquals("Click Back Again to Exit", toast.getText().toString());
        // No time passes between the two presses, so the second one closes the screen.
        settings.onBackPressed();
        assertTrue(settings.isFinishing());
    }
}
