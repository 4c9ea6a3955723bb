/*
 * Drives Permission_activity under Robolectric, using its shadows for the overlay setting, the
 * permission request record, dialogs, started activities and toasts. The first test walks the
 * grant path: it answers the permission result by hand, clicks the dialog's positive button, then
 * returns from the overlay settings screen and expects the settings activity. The second checks
 * that a denied fingerprint permission keeps the gate open and shows a toast.
 */
package galaxy.s10lockscreen.lockscreen;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.DialogInterface;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.provider.Settings;
import android.support.v7.app.AlertDialog;

import galaxy.s10lockscreen.lockscreen.activity.SettingActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowSettings;
import org.robolectric.shadows.ShadowToast;

/**
 * The permission gate as a user meets it on a fresh device: the fingerprint permission first,
 * then the overlay permission, then the settings.
 */
@RunWith(RobolectricTestRunner.class)
public class Permission_activityTest {

    @Test
    public void asksForBothPermissionsBeforeTheSettings() {
        // Overlays are reported as not allowed, so after the fingerprint step the gate has to ask
        // for them.
        ShadowSettings.setCanDrawOverlays(false);
        Permission_activity gate = Robolectric.buildActivity(Permission_activity.class).setup().get();
        assertArrayEquals(new String[]{Manifest.permission.USE_FINGERPRINT},
                shadowOf(gate).getLastRequestedPermission().requestedPermissions);
        // Request code 1 is the code the test passes back into onRequestPermissionsResult below.
        assertEquals(1, shadowOf(gate).getLastRequestedPermission().requestCode);

        gate.onRequestPermissionsResult(1, new String[]{Manifest.permission.USE_FINGERPRINT},
                new int[]{PackageManager.PERMISSION_GRANTED});
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Idling the main looper runs the posted work, so the overlay request is recorded before
        // it is read.
        shadowOf(Looper.getMainLooper()).idle();
        ShadowActivity.IntentForResult overlay = shadowOf(gate).getNextStartedActivityForResult();
        assertEquals(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, overlay.intent.getAction());
        // The data URI names this package, so the settings screen opens on this app's entry.
        assertEquals("package:" + gate.getPackageName(), overlay.intent.getDataString());

        // Overlays are allowed before the result is delivered, as after a user who granted them in
        // the settings screen.
        ShadowSettings.setCanDrawOverlays(true);
        shadowOf(gate).receiveResult(overlay.intent, Activity.RESULT_OK, null);
        assertEquals(SettingActivity.class.getName(), shadowOf(gate).getNextStartedActivity().getComponent().getClassName());
        // Finishing means the gate leaves the back stack once the settings screen is started.
        assertTrue(gate.isFinishing());
    }

    @Test
    public void aDeniedFingerprintPermissionStopsTheWay() {
        Permission_activity gate = Robolectric.buildActivity(Permission_activity.class).setup().get();
        gate.onRequestPermissionsResult(1, new String[]{Manifest.permission.USE_FINGERPRINT},
                new int[]{PackageManager.PERMISSION_DENIED});
        // A denial leaves the gate running instead of moving on, and the user is told by toast.
        assertFalse(gate.isFinishing());
        assertEquals("Go to settings and enable permissions", ShadowToast.getTextOfLatestToast());
    }
}
