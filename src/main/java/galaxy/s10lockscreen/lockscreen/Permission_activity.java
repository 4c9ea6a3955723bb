/*
 * Holds the user back from SettingActivity until two permissions are in place: fingerprint use,
 * requested at runtime, and drawing over other apps, granted from the system settings page. Below
 * Android M it goes straight to SettingActivity. From M on, onCreate asks for USE_FINGERPRINT, and
 * onRequestPermissionsResult then moves on to proceedToSettings, asks again through a dialog, or
 * shows a toast. proceedToSettings checks overlay access and, if it is missing, sends the user to
 * the system overlay page. On return, onActivityResult either launches SettingActivity or repeats
 * the prompt.
 */
package galaxy.s10lockscreen.lockscreen;

import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.widget.Toast;

import galaxy.s10lockscreen.lockscreen.activity.SettingActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class Permission_activity extends AppCompatActivity {
    /**
     * Request code for the overlay settings page; onActivityResult acts only on results that carry
     * this value.
     */
    private int overlayRequestCode = 5469;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_permission_activity);
        // Runtime permissions and the overlay check exist only from M, so older devices skip both
        // and go straight on.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            checkFingerprintPermission();
        } else {
            startActivity(new Intent(this, SettingActivity.class));
            finish();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * Collects only the permissions not yet granted. If any remain, it requests them with request
     * code 1 and returns false, leaving the rest to onRequestPermissionsResult. If none remain, it
     * calls proceedToSettings and returns true.
     */
    private boolean checkFingerprintPermission() {
        List<String> userPermissions = new ArrayList<>();
        if (ContextCompat.checkSelfPermission(this, android.Manifest.permission.USE_FINGERPRINT) != PackageManager.PERMISSION_GRANTED) {
            userPermissions.add(android.Manifest.permission.USE_FINGERPRINT);
        }
        if (!userPermissions.isEmpty()) {
            ActivityCompat.requestPermissions(this, userPermissions.toArray(new String[userPermissions.size()]), 1);
            return false;
        } else {
            proceedToSettings();
            return true;
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode,
                                           String permissions[], int[] grantResults) {
        switch (requestCode) {
            case 1: {
                // The map starts with USE_FINGERPRINT marked granted and is then overwritten with
                // the real results. An empty grantResults array skips every branch and leaves the
                // screen open.
                Map<String, Integer> perms = new HashMap<String, Integer>();
                // Initial
                perms.put(android.Manifest.permission.USE_FINGERPRINT, PackageManager.PERMISSION_GRANTED);
                // Fill with results
                if (grantResults.length > 0) {
                    for (int i = 0; i < permissions.length; i++)
                        perms.put(permissions[i], grantResults[i]);
                    // Check for USE_FINGERPRINT
                    if (perms.get(android.Manifest.permission.USE_FINGERPRINT) == PackageManager.PERMISSION_GRANTED) {
                        proceedToSettings();
                    } else {
                        // The explanation dialog appears only when the system reports that a
                        // rationale should be shown. Otherwise only a toast appears and the
                        // activity stays open.
                        if (ActivityCompat.shouldShowRequestPermissionRationale(this, android.Manifest.permission.USE_FINGERPRINT)) {
                            showPermissionDialog(
                                    "FINGERPRINT Permission required for this app",
                                    new DialogInterface.OnClickListener() {
                                        @Override
                                        public void onClick(
                                                DialogInterface dialog,
                                                int which) {
                                            // OK repeats the request through
                                            // checkFingerprintPermission; Cancel closes the
                                            // activity.
                                            switch (which) {
                                                case DialogInterface.BUTTON_POSITIVE:
                                                    checkFingerprintPermission();
                                                    break;
                                                case DialogInterface.BUTTON_NEGATIVE:
                                                    finish();
                                                    break;
                                            }
                                        }
                                    }
                            );

                        } else {
                            Toast.makeText(this, "Go to settings and enable permissions", Toast.LENGTH_LONG).show();
                        }
                    }
                }
            }
        }
    }

    /**
     * One listener serves both buttons and tells them apart by its which argument.
     */
    private void showPermissionDialog(String message, DialogInterface.OnClickListener onClickListener) {
        new AlertDialog.Builder(this)
                .setMessage(message)
                .setPositiveButton("OK", onClickListener)
                .setNegativeButton("Cancel", onClickListener)
                .create()
                .show();
    }

    /**
     * Opens the settings screen, on Android M and above asking first for the
     * overlay permission if it is not already granted.
     */
    public void proceedToSettings() {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            startActivity(new Intent(this, SettingActivity.class));
            finish();
        } else {
            if (Settings.canDrawOverlays(this)) {
                startActivity(new Intent(this, SettingActivity.class));
                finish();
            } else {
                // setCancelable(false) keeps the user from closing the dialog without choosing
                // GRANT or EXIT.
                new AlertDialog.Builder(this).setCancelable(false)
                        .setMessage("Please grant Screen overlay permission by clicking grant button.")
                        .setPositiveButton("GRANT", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                // Opens the system overlay settings page for this package. Its
                                // return arrives in onActivityResult, matched by
                                // overlayRequestCode.
                                startActivityForResult(new Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, Uri.parse("package:" + getPackageName())), overlayRequestCode);
                            }
                        })
                        .setNegativeButton("EXIT", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                finish();
                            }
                        })
                        .show();
            }
        }
    }

    /**
     * Handles the result of the overlay permission request.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // If access is still missing on return, proceedToSettings shows the grant dialog again, so
        // the prompt repeats until the user grants access or picks EXIT.
        if (requestCode == overlayRequestCode) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                if (Settings.canDrawOverlays(this)) {
                    startActivity(new Intent(Permission_activity.this, SettingActivity.class));
                    finish();
                } else {
                    proceedToSettings();
                }
            }
        }
    }
}
