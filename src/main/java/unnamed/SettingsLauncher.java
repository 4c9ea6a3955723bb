/*
 * Opens the system security settings screen; the intent sets no new-task flag, so an Activity
 * context is expected.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.provider.Settings;
import android.support.annotation.NonNull;

public class SettingsLauncher {

    public static void openSecuritySettings(@NonNull Context context) {
        context.startActivity(new Intent(Settings.ACTION_SECURITY_SETTINGS));
    }
}
