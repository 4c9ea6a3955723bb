/*
 * Settings screen for the lock screen: it shows menu rows with checkboxes and writes each choice
 * to the app's default SharedPreferences. onCreate builds the rows and reads the stored
 * preferences into the checkboxes. onClick sends each row to a toggle, a dialog or another
 * activity. Passcode set-up and removal go through startActivityForResult, and onActivityResult
 * uses request codes 1243, 1213 and 1276 to write the outcome back to the same preferences. An
 * interstitial ad is loaded when the screen is created, shown after most activity launches, and
 * reloaded each time one closes.
 */
package galaxy.s10lockscreen.lockscreen.activity;

import android.Manifest.permission;
import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.hardware.fingerprint.FingerprintManager;
import android.os.Build;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.support.annotation.NonNull;
import android.support.v4.hardware.fingerprint.FingerprintManagerCompat;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.Toast;

import galaxy.s10lockscreen.lockscreen.R;
import galaxy.s10lockscreen.lockscreen.util.MyApplication;

import java.util.HashMap;
import java.util.Map;

import unnamed.AdController;
import unnamed.AdListener;
import unnamed.AdRequest;
import unnamed.AdUnitIds;
import unnamed.FingerprintCallback;
import unnamed.SettingsLauncher;
import unnamed.StyledToast;
import unnamed.ToastDuration;
import unnamed.ToastStyle;

public class SettingActivity extends AppCompatActivity implements View.OnClickListener {

    /**
     * Every row here is wired to this activity's onClick in onCreate, so any new row also needs a
     * branch there.
     */
    private RelativeLayout activateMenu,reviewMenu,passMenu,fingerPassMenu,changePassMenu,timeFormatMenu,unlockTextMenu,soundMenu,vibrateMenu,disableLockMenu,timeoutMenu,wallpaperMenu;
    /**
     * The two passcode checkboxes stand for the two values of "passcode_type": true checks
     * passCodeCheckBox, false checks fingerPassCodeCheckBox. Together they also mark whether a
     * passcode is enabled.
     */
    private CheckBox activateCheckBox,passCodeCheckBox,fingerPassCodeCheckBox,soundCheckBox,vibrateCheckBox;
    private Toolbar toolbar;


    private SharedPreferences preferences;
    /**
     * One editor serves the whole activity, including the dialog listeners. Each put is followed
     * by commit, which writes synchronously before the next step reads preferences.
     */
    private SharedPreferences.Editor editor;
    public boolean adLoaded = false;

    @Override
    @SuppressLint("WrongConstant")
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        preferences = PreferenceManager.getDefaultSharedPreferences(this);
        editor = preferences.edit();
        setContentView(R.layout.activity_setting);

        // setupAds must run before requestAd, because requestAd does nothing while adController is
        // still null.
        setupAds(this);
        requestAd();

        //ADMOB
        MyApplication.loadBannerAd(this, findViewById(R.id.adMobView), 1);

        toolbar = findViewById(R.id.toolbar);


        activateMenu = findViewById(R.id.menuActivate);
        activateMenu.setOnClickListener(this);
        reviewMenu = findViewById(R.id.menuReview);
        reviewMenu.setOnClickListener(this);
        passMenu = findViewById(R.id.menuPass);
        passMenu.setOnClickListener(this);
        fingerPassMenu = findViewById(R.id.menuPass_finger);
        fingerPassMenu.setOnClickListener(this);
        changePassMenu = findViewById(R.id.menuChangePass);
        changePassMenu.setOnClickListener(this);
        timeFormatMenu = findViewById(R.id.menuTimeFormat);
        timeFormatMenu.setOnClickListener(this);
        wallpaperMenu = findViewById(R.id.menuWallpaper);
        wallpaperMenu.setOnClickListener(this);
        unlockTextMenu = findViewById(R.id.menuUnlockText);
        unlockTextMenu.setOnClickListener(this);
        soundMenu = findViewById(R.id.menuSound);
        soundMenu.setOnClickListener(this);
        vibrateMenu = findViewById(R.id.menuVibrate);
        vibrateMenu.setOnClickListener(this);
        disableLockMenu = findViewById(R.id.menuDisableLock);
        disableLockMenu.setOnClickListener(this);
        timeoutMenu = findViewById(R.id.menuTimeout);
        timeoutMenu.setOnClickListener(this);

        activateCheckBox = findViewById(R.id.cbActivate);
        passCodeCheckBox = findViewById(R.id.cbPassCode);
        fingerPassCodeCheckBox = findViewById(R.id.cbPassCode_finger);
        soundCheckBox = findViewById(R.id.cbSound);
        vibrateCheckBox = findViewById(R.id.cbVibrate);
        
        // A missing key falls back to the defaults used again in onClick: sound and vibrate are
        // on, passcode is off and the lock is activated.
        soundCheckBox.setChecked(preferences.getBoolean("enable_sound", true));
        vibrateCheckBox.setChecked(preferences.getBoolean("enable_vibrate", true));
        boolean enablePasscode = preferences.getBoolean("enable_passcode", false);
        boolean passcodeType = preferences.getBoolean("passcode_type", false);
        // When "enable_passcode" is false, neither passcode checkbox is touched, so both keep the
        // state the layout gives them.
        if (enablePasscode) {
            if (passcodeType) {
                passCodeCheckBox.setChecked(true);
                fingerPassCodeCheckBox.setChecked(false);
            }else{
                passCodeCheckBox.setChecked(false);
                fingerPassCodeCheckBox.setChecked(true);
            }
        }
        if(enablePasscode)
            changePassMenu.setVisibility(View.VISIBLE);
        else
            changePassMenu.setVisibility(View.GONE);
        activateCheckBox.setChecked(preferences.getBoolean("activate_lock", true));
    }

    @Override
    public void onResume() {
        super.onResume();
    }
    /**
     * Set by the first back press and cleared nowhere in this class, so every back press after the
     * first one leaves the screen.
     */
    private boolean backPressedOnce = false;
    @Override
    public void onBackPressed() {
        if (backPressedOnce) {
            super.onBackPressed();
            return;
        }
        this.backPressedOnce = true;
        StyledToast.init(this, null);
        StyledToast.setStyle(ToastStyle.CUSTOM, Color.BLACK);
        StyledToast.setMessage("Click Back Again to Exit");
        StyledToast.setDuration(ToastDuration.LONG);
        StyledToast.show();

    }
    /**
     * Edits the "unock_text" preference, which starts from the slide-to-unlock string resource
     * when nothing is stored yet.
     */
    private void showUnlockTextDialog()
    {
        final Dialog dialog = new Dialog(this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialog_change_unlock_text);
        final EditText unlockEdit = dialog.findViewById(R.id.edtUnlock);
        unlockEdit.setText(preferences.getString("unock_text", getString(R.string.slidetounlock)));
        Button btnOk = dialog.findViewById(R.id.btnOk);
        btnOk.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				String unLockText = unlockEdit.getText().toString();
                // An empty entry is ignored and the dialog stays open. Only non-empty text is
                // saved and closes it.
                if (unLockText.length() > 0)
                {
                	editor.putString("unock_text", unLockText);
                	editor.commit();
                	dialog.dismiss();
                }
			}
		});
        Button btnCancel = dialog.findViewById(R.id.btnCancel);
        btnCancel.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				dialog.dismiss();
			}
		});
        dialog .show();

    }
    private void showTimeFormatDialog()
    {
    	CharSequence timeFormats[] = new CharSequence[] {getString(R.string.time_format_12), getString(R.string.time_format_24)};
    	AlertDialog.Builder builder = new AlertDialog.Builder(this);
    	// Index 0 is the 12-hour label and maps to true. With "time_format" unset (false), the
    	// 24-hour entry at index 1 starts selected.
    	int selectedTimeFormat = preferences.getBoolean("time_format", false) ? 0 : 1;
    	builder.setSingleChoiceItems(timeFormats, selectedTimeFormat, new DialogInterface.OnClickListener() {
			
			@Override
			public void onClick(DialogInterface dialog, int which) {
				// Each pick is committed at once and the dialog stays open, so picking 0 and then
				// 1 leaves false stored.
				editor.putBoolean("time_format", which == 0);
				editor.commit();
			}
		});
    	builder.show();
    }
    @Override
    public void onClick(View v) {
        // Every branch ends with return, and a view id that matches no branch does nothing.
        final int id = v.getId();
        if (id == R.id.menuActivate) {
            // The activate toggle flips the checkbox's own state. Sound and vibrate below flip the
            // stored value instead, and the checkbox follows it.
            boolean enableActivate = activateCheckBox.isChecked();
            activateCheckBox.setChecked(!enableActivate);
            editor.putBoolean("activate_lock", !enableActivate);
            editor.commit();
            return;
        }
        if (id == R.id.menuReview) {
            // Preview picks the lock screen from the stored state: no passcode, PIN type
            // (passcode_type true), or fingerprint type.
            boolean passcodeEnabled = preferences.getBoolean("enable_passcode", false);
            if (!passcodeEnabled) {
                startActivity(new Intent(this, LockNoPasscode.class));
                return;
            }
            boolean passcodeType = preferences.getBoolean("passcode_type", false);
            if (passcodeType) {
                startActivity(new Intent(this, LockHasPasscode.class));
                return;
            }
            startActivity(new Intent(this, LockHasPasscode_finger.class));
            return;
        }
        if (id == R.id.menuPass) {
            // With PIN on, DisablePass runs with request code 1213, and a RESULT_OK turns the
            // passcode off. With fingerprint on, type "0" and request code 1276 go through
            // onActivityResult, which opens the PIN set-up when the returned "type" is "0".
            if (passCodeCheckBox.isChecked()) {
                Intent i=new Intent(this,DisablePass.class);
                i.putExtra("type","-1");
                startActivityForResult(i, 1213);
                showAdIfLoaded();
                return;
            }
            if (fingerPassCodeCheckBox.isChecked()) {
                final Intent intent=new Intent(this,DisablePass.class);
                intent.putExtra("type","0");
                startActivityForResult(intent, 1276);
                showAdIfLoaded();
                return;
            }
            // No passcode is set yet, so the PIN set-up opens directly. Its RESULT_OK under
            // request code 1243 stores the passcode and turns passcodes on.
            startActivityForResult(new Intent(this,ChangePassCodeActivity.class), 1243);
            showAdIfLoaded();
            return;
        }
        if (id == R.id.menuPass_finger) {
            // With fingerprint already on, this row turns it off through Disable_Finger_Pass and
            // request code 1213.
            if (fingerPassCodeCheckBox.isChecked()) {
                Intent intent=new Intent(this,Disable_Finger_Pass.class);
                intent.putExtra("type","-1");
                startActivityForResult(intent, 1213);
                showAdIfLoaded();
                return;
            }
            // Enabling fingerprint first checks the device: 2 offers the security settings, 0
            // shows the unsupported message, and only 1 goes on.
            int fingerprintStatus = getFingerprintStatus();
            if (fingerprintStatus == 2) {
                new AlertDialog.Builder(this)
                        .setMessage("There are no finger prints registered on this device. Please register your finger from settings.")
                        .setPositiveButton("Setting", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                SettingsLauncher.openSecuritySettings(SettingActivity.this);
                            }
                        }).setNegativeButton("CANCEL", null).show();
                return;
            }
            if (fingerprintStatus != 1) {
                new AlertDialog.Builder(this).setMessage("Sorry!! your phone doesn't support fingerprint.").setPositiveButton("OK", null).show();
                return;
            }
            // With a PIN active, it must pass Disable_Finger_Pass (type "1", request code 1276)
            // before the fingerprint set-up opens from onActivityResult.
            if (passCodeCheckBox.isChecked()) {
                Intent intent=new Intent(this,Disable_Finger_Pass.class);
                intent.putExtra("type","1");
                startActivityForResult(intent, 1276);
                showAdIfLoaded();
                return;
            }
            startActivityForResult(new Intent(this,Change_Finger_passcode_Activity.class), 1243);
            showAdIfLoaded();
            return;
        }
        // With PIN on, changing it first passes DisablePass with type "0" and then reopens the PIN
        // set-up via request code 1276. Otherwise the system security settings open.
        if (id == R.id.menuChangePass) {
            if (passCodeCheckBox.isChecked()) {
                final Intent intent=new Intent(this,DisablePass.class);
                intent.putExtra("type","0");
                startActivityForResult(intent, 1276);
                showAdIfLoaded();
                return;
            }
            SettingsLauncher.openSecuritySettings(this);
            return;
        }
        if (id == R.id.menuTimeFormat) {
            showTimeFormatDialog();
            return;
        }
        if (id == R.id.menuWallpaper) {
            startActivity(new Intent(this, PaddyGetBackgroundActivity.class));
            showAdIfLoaded();
            return;
        }
        if (id == R.id.menuUnlockText) {
            showUnlockTextDialog();
            return;
        }
        if (id == R.id.menuSound) {
            // The toggle reads the stored value with the same default of true used in onCreate, so
            // the checkbox and preference stay in step.
            boolean enableSound = preferences.getBoolean("enable_sound", true);
            soundCheckBox.setChecked(!enableSound);
            editor.putBoolean("enable_sound", !enableSound);
            editor.commit();
            return;
        }
        if (id == R.id.menuVibrate) {
            boolean enableVibrate = preferences.getBoolean("enable_vibrate", true);
            vibrateCheckBox.setChecked(!enableVibrate);
            editor.putBoolean("enable_vibrate", !enableVibrate);
            editor.commit();
            return;
        }
        // SET_NEW_PASSWORD is the platform action that opens the system screen for choosing the
        // device lock.
        if (id == R.id.menuDisableLock) {
            Intent intent = new Intent();
            intent.setAction("android.app.action.SET_NEW_PASSWORD");
            startActivity(intent);
            return;
        }
        if (id == R.id.menuTimeout) {
            // timeOuts are in milliseconds, and R.array.time_out must list its labels in the same
            // order, because the picked index is used in timeOuts.
            long timeOuts[] = new long[] {0, 5000, 10000, 20000, 30000, 60000, 120000};
            CharSequence timeOutLabels[] = getResources().getStringArray(R.array.time_out);
            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            // An unset value gives 10000, which matches index 2, so the third label starts
            // checked. Tapping index 5 stores 60000 and closes the dialog.
            long timeOut = preferences.getLong("time_out", 10000);
            // The dialog is built and shown only when the stored value equals one of the entries.
            // Any other stored value opens nothing.
            for (int i = 0; i < timeOuts.length; i++)
            {
                if (timeOuts[i] == timeOut)
                {
                    builder.setSingleChoiceItems(timeOutLabels, i, new DialogInterface.OnClickListener() {

                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            editor.putLong("time_out", timeOuts[which]);
                            editor.commit();
                            dialog.dismiss();
                        }
                    });
                    builder.show();
                    break;
                }
            }

            return;
        }

    }

    @Override
    @SuppressLint("WrongConstant")
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 1243 returns from both set-up activities. On RESULT_OK the passcode and its
        // type are saved, the matching checkbox is checked and passcodes are marked enabled. Any
        // other result leaves everything as it was.
        if (requestCode == 1243) {
            if (resultCode == RESULT_OK) {
                // The returned Intent must carry both "result" and "passcode_type". If
                // "passcode_type" is missing, getStringExtra gives null and compareToIgnoreCase
                // throws.
                editor.putString("passcode", data.getStringExtra("result"));
                if (data.getStringExtra("passcode_type").compareToIgnoreCase("pin") == 0) {
                    editor.putBoolean("passcode_type", true);
                    passCodeCheckBox.setChecked(true);
                    fingerPassCodeCheckBox.setChecked(false);
                }else{
                    editor.putBoolean("passcode_type", false);
                    fingerPassCodeCheckBox.setChecked(true);
                    passCodeCheckBox.setChecked(false);
                }
                editor.commit();
                changePassMenu.setVisibility(View.VISIBLE);
                // enable_passcode goes in after the first commit, so the second commit is the one
                // that stores it.
                editor.putBoolean("enable_passcode", true);
                editor.commit();
            } else {
                return;
            }
        } else if (requestCode == 1213 && resultCode == RESULT_OK) {
            changePassMenu.setVisibility(View.GONE);
            passCodeCheckBox.setChecked(false);
            fingerPassCodeCheckBox.setChecked(false);
            editor.putBoolean("enable_passcode", false);
            editor.commit();
        }else if(requestCode ==1276 &&resultCode==RESULT_OK){
            // The returned Intent must carry a "type" extra. Type "0" opens the PIN set-up, and
            // any other value opens the fingerprint set-up, both under 1243 so the new passcode is
            // saved there.
            if(data.getStringExtra("type").compareToIgnoreCase("0")==0){
                startActivityForResult(new Intent(this,ChangePassCodeActivity.class), 1243);
                showAdIfLoaded();
            }else{
                startActivityForResult(new Intent(this,Change_Finger_passcode_Activity.class), 1243);
                showAdIfLoaded();
            }
        }
    }
    // 0: no fingerprint support, 1: fingerprints enrolled, 2: hardware present but none enrolled
    private int getFingerprintStatus() {
        // Below API 23 the method returns 0 without querying fingerprint hardware.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) return 0;
        FingerprintManagerCompat fingerprintManager = FingerprintManagerCompat.from(this);
        if (!fingerprintManager.isHardwareDetected()) return 0;
        return fingerprintManager.hasEnrolledFingerprints() ? 1 : 2;
    }

    @TargetApi(Build.VERSION_CODES.M)
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // Both entries are seeded with PackageManager.PERMISSION_GRANTED. A permission absent from
        // the result therefore counts as granted, and so does an empty, cancelled result.
        switch (requestCode) {
            case 12: {
                Map<String, Integer> perms = new HashMap<>();
                perms.put(permission.WRITE_EXTERNAL_STORAGE, PackageManager.PERMISSION_GRANTED);
                perms.put(permission.READ_EXTERNAL_STORAGE, PackageManager.PERMISSION_GRANTED);
                // permissions and grantResults are parallel arrays, so each returned entry
                // replaces its seeded value at the same index.
                for (int i = 0; i < permissions.length; i++)
                    perms.put(permissions[i], grantResults[i]);
                // Check for READ_EXTERNAL_STORAGE and WRITE_EXTERNAL_STORAGE
                if (perms.get(permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED
                        && perms.get(permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
                    // All Permissions
                } else {
                    // On API 23 and up, a denied storage permission shows a toast and finish()
                    // closes this screen.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M)
                    {
                        Toast.makeText(
                            getApplicationContext(),
                            "My App cannot run without Storage Permissions.\nRelaunch My App or allow permissions in Applications Settings",
                            Toast.LENGTH_LONG).show();
                        finish();
                    }
                }
            }
            break;
            default:
                super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
    }

    public void onAuthenticationFailed() {

    }

    public void onHardwareUnavailable() {

    }

    public void onAuthenticationSucceeded(FingerprintManager.CryptoObject cryptoObject) {

    }

    public void onAuthenticationError(int errMsgId, String errString) {

    }

    public void onNoFingerprintsEnrolled() {

    }
    private AdController adController;
    /**
     * Builds the interstitial controller and its listener. Only onAdClosed does any work, by
     * starting the next load.
     */
    private void setupAds(Context context) {
        adController = new AdController(context);
        adController.setAdUnitId(AdUnitIds.INTERSTITIAL);

        adController.setAdListener(new AdListener() {
            @Override
            public void onAdOpened() {
            }

            @Override
            public void onAdLoaded() {
            }

            @Override
            public void onAdClosed() {
                // Starts loading the next interstitial as soon as one closes, so a later
                // showAdIfLoaded has one ready.
                requestAd();
            }

            @Override
            public void onAdFailedToLoad(int errorCode) {
                super.onAdFailedToLoad(errorCode);
            }
        });
    }

    /**
     * Starts a load only when no ad is ready yet, so repeated calls while one is loaded don't
     * request another.
     */
    private void requestAd() {
        if (adController != null) {
            if (!adController.isLoaded())
                adController.loadAd(new AdRequest.AdRequestBuilder().build());
        }
    }

    /**
     * Called after most activity launches in onClick and onActivityResult. If no ad has finished
     * loading it does nothing, so the launch never waits on an ad.
     */
    private void showAdIfLoaded() {
        if (adController != null) {
            if (adController.isLoaded())
                adController.show();
        }
    }
}
