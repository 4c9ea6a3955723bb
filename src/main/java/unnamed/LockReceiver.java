/*
 * Decides on each broadcast whether to bring up a lock screen. A screen-off broadcast stores the
 * current time in default shared preferences. Any other action compares the time since then with
 * the stored timeout and, when locking is due, starts one of three lock activities chosen by
 * enable_passcode and passcode_type. The passcode activities are skipped while
 * LockHasPasscode.isActive is set, and the no-passcode one while LockNoPasscode.isActive is set.
 */
package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import galaxy.s10lockscreen.lockscreen.activity.LockHasPasscode;
import galaxy.s10lockscreen.lockscreen.activity.LockHasPasscode_finger;
import galaxy.s10lockscreen.lockscreen.activity.LockNoPasscode;

public class LockReceiver extends BroadcastReceiver {

    public static LockReceiver instance;
    public static LockReceiver getInstance() {
        if(instance == null)
            instance = new LockReceiver();
        return instance;
    }


    @Override
    public void onReceive(final Context context, Intent intent) {
        final SharedPreferences sharedPref = PreferenceManager.getDefaultSharedPreferences(context);
        SharedPreferences.Editor editor = sharedPref.edit();

        if (intent.getAction().equalsIgnoreCase(Intent.ACTION_SCREEN_OFF)) {
            //lần đầu tắt sẽ save time tắt lại
            editor.putLong("time_last_off", System.currentTimeMillis());
            editor.commit();
        } else{
            // Elapsed time must exceed time_out, and activate_lock (default true) must hold.
            // Missing keys read as -1: with no stored off time the difference is now plus one, and
            // with no timeout any elapsed value passes. For example, off at 1000, time_out 5000
            // and now 4000 gives 3000, so no lock.
            if((System.currentTimeMillis() - sharedPref.getLong("time_last_off", -1)) > sharedPref.getLong("time_out", -1) && sharedPref.getBoolean("activate_lock", true)) {
                if(sharedPref.getBoolean("enable_passcode", false)) {


                    if(!LockHasPasscode.isActive) {
                        //choose passcode android, fingerprint, phone
                        // passcode_type true opens LockHasPasscode; false, the default, opens
                        // LockHasPasscode_finger.
                        if(sharedPref.getBoolean("passcode_type", false)) {
                              //phone
                            Intent newintent = new Intent(context, LockHasPasscode.class);
                            // FLAG_ACTIVITY_NEW_TASK is needed because a receiver's context is not
                            // an Activity.
                            newintent.setFlags(Intent.FLAG_FROM_BACKGROUND | Intent.FLAG_ACTIVITY_NEW_TASK);
                              context.startActivity(newintent);
                        } else {
                            //fingerprint
                            Intent newintent = new Intent(context, LockHasPasscode_finger.class);
                            newintent.setFlags(Intent.FLAG_FROM_BACKGROUND | Intent.FLAG_ACTIVITY_NEW_TASK);
                            context.startActivity(newintent);

                        }
                    }


                } else {
                    if(!LockNoPasscode.isActive) {
                        //khong co passcode

                        Intent newintent = new Intent(context, LockNoPasscode.class);
                        newintent.setFlags(Intent.FLAG_FROM_BACKGROUND | Intent.FLAG_ACTIVITY_NEW_TASK);
                        context.startActivity(newintent);
                    }
                }

            }
        }


    }
}
