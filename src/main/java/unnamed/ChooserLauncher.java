package unnamed;

import android.app.Activity;
import android.content.Intent;

/**
 * Lets the user pick an image from another app; the result returns under request code 12457.
 */
public class ChooserLauncher {

    public static void launchPicker(Activity activity) {
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.setType("image/*");
        activity.startActivityForResult(Intent.createChooser(intent, "Select Picture"), 12457);
    }
}
