package unnamed;

import android.app.Activity;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.preference.PreferenceManager;
import android.provider.MediaStore;

import galaxy.s10lockscreen.lockscreen.util.MyApplication;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Takes an image picked in another app as the lock screen background. The image is copied into
 * the app's own files, so the lock screens can still load it after the picker's grant is gone.
 */
public class BackgroundImporter {

    /** Reads the image through the content resolver. */
    public static void importBackground(Activity activity, Uri uri) throws IOException {
        InputStream in = activity.getContentResolver().openInputStream(uri);
        if (in == null) {
            throw new FileNotFoundException(String.valueOf(uri));
        }
        try {
            apply(activity, BitmapFactory.decodeStream(in));
        } finally {
            in.close();
        }
    }

    /** The older path: reads the file that the MediaStore row names. */
    public static void importLegacy(Activity activity, Uri uri) throws IOException {
        Cursor cursor = activity.getContentResolver().query(uri, new String[]{MediaStore.Images.Media.DATA}, null, null, null);
        if (cursor == null) {
            throw new FileNotFoundException(String.valueOf(uri));
        }
        try {
            if (!cursor.moveToFirst()) {
                throw new FileNotFoundException(String.valueOf(uri));
            }
            apply(activity, BitmapFactory.decodeFile(cursor.getString(0)));
        } finally {
            cursor.close();
        }
    }

    private static void apply(Activity activity, Bitmap bitmap) throws IOException {
        if (bitmap == null) {
            throw new IOException("Not an image");
        }
        File file = new File(activity.getFilesDir(), "background.png");
        OutputStream out = new FileOutputStream(file);
        try {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        } finally {
            out.close();
        }
        PreferenceManager.getDefaultSharedPreferences(activity).edit()
                .putBoolean("background_resource_boolean", false)
                .putString("background_uri", Uri.fromFile(file).toString())
                .commit();
        MyApplication.blurredBackground = BlurUtil.blur(activity, bitmap, 25);
        activity.sendBroadcast(new Intent("com.gppady.launcher.change"));
        activity.finish();
    }
}
