/*
 * Checks the wallpaper screen from start to finish: the preview, the gallery, the Apply button,
 * and the import path through a chooser. Every test starts from a freshly set-up screen, and the
 * results are read from the default SharedPreferences, from the static
 * MyApplication.blurredBackground and from the broadcasts the application sent. Bitmaps are
 * compared by sampling single pixels. One test calls BlurUtil.blur directly on a hand-made black
 * and white edge.
 */
package galaxy.s10lockscreen.lockscreen.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.preference.PreferenceManager;
import android.widget.Gallery;
import android.widget.ImageView;

import galaxy.s10lockscreen.lockscreen.R;
import galaxy.s10lockscreen.lockscreen.util.MyApplication;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

import unnamed.BlurUtil;

/**
 * The wallpaper screen: previewing and applying a bundled background, and taking one from another app.
 */
@RunWith(RobolectricTestRunner.class)
public class PaddyGetBackgroundActivityTest {

    private Application app;
    private SharedPreferences preferences;
    private Activity screen;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        preferences = PreferenceManager.getDefaultSharedPreferences(app);
        // Setting the screen up fully before each test means the preview already shows the current
        // background when a test begins.
        screen = Robolectric.buildActivity(PaddyGetBackgroundActivity.class).setup().get();
    }

    /**
     * Top-left pixel of the decoded drawable, used to tell the pictures apart.
     */
    private int color(int drawable) {
        return BitmapFactory.decodeResource(app.getResources(), drawable).getPixel(0, 0);
    }

    private int previewColor() {
        // The pixel is read from the large preview image, not from the gallery strip.
        ImageView preview = screen.findViewById(R.id.kenburnsview_background_choice);
        return ((BitmapDrawable) preview.getDrawable()).getBitmap().getPixel(0, 0);
    }

    @Test
    public void applyStoresTheChosenBackgroundAndABlurredCopy() {
        assertEquals(color(R.drawable.b2), previewColor());
        Gallery gallery = screen.findViewById(R.id.galery_picture_background);
        // A click on position 4 previews b5.
        gallery.performItemClick(null, 4, 4);
        assertEquals(color(R.drawable.b5), previewColor());
        // The click alone only changes the preview, so the test also sets the gallery's selection
        // to position 4 before pressing Apply.
        gallery.setSelection(4);
        screen.findViewById(R.id.image_apply_choice_background).performClick();
        assertTrue(preferences.getBoolean("background_resource_boolean", false));
        assertEquals(R.drawable.b5, preferences.getInt("background_resource_id", 0));
        Bitmap full = BitmapFactory.decodeResource(app.getResources(), R.drawable.b5);
        // The blurred copy has the same width and height as the full b5 bitmap, so the blur keeps
        // the picture's size.
        assertEquals(full.getWidth(), MyApplication.blurredBackground.getWidth());
        assertEquals(full.getHeight(), MyApplication.blurredBackground.getHeight());
        assertTrue(screen.isFinishing());
        // Apply sends this broadcast as the first one the application records.
        assertEquals("com.gppady.launcher.change", shadowOf(app).getBroadcastIntents().get(0).getAction());
    }

    @Test
    public void blurSoftensAnEdge() {
        // A 20×20 bitmap that is black for x from 0 to 9 and white for x from 10 to 19, giving one
        // sharp vertical edge.
        Bitmap edge = Bitmap.createBitmap(20, 20, Bitmap.Config.ARGB_8888);
        edge.eraseColor(Color.BLACK);
        for (int x = 10; x < 20; x++) {
            for (int y = 0; y < 20; y++) {
                edge.setPixel(x, y, Color.WHITE);
            }
        }
        // Blurs with a radius of 3.
        Bitmap blurred = BlurUtil.blur(app, edge, 3);
        int left = Color.red(blurred.getPixel(9, 5));
        int right = Color.red(blurred.getPixel(10, 5));
        // Next to the edge, the black pixel at x=9 picks up some white and the white pixel at x=10
        // picks up some black. Both end up strictly between 0 and 255, and the left one stays
        // darker.
        assertTrue(left > 0 && left < right && right < 255);
        // x=0 is nine pixels away from the edge, farther than the radius of 3, so it stays pure
        // black.
        assertEquals(Color.BLACK, blurred.getPixel(0, 5));
        // The source bitmap is unchanged afterwards, so blur writes its result into another
        // bitmap.
        assertEquals(Color.WHITE, edge.getPixel(10, 5));
    }

    @Test
    public void aPickedImageBecomesTheBackground() throws Exception {
        screen.findViewById(R.id.text_choice_from_other).performClick();
        ShadowActivity.IntentForResult chooser = shadowOf(screen).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_CHOOSER, chooser.intent.getAction());
        // The chooser is started for a result with request code 12457, and the result below is
        // delivered against that same intent.
        assertEquals(12457, chooser.requestCode);

        // An 8×8 magenta image is encoded as PNG in memory and registered under a content URI, so
        // the screen can open that URI through the ContentResolver and decode the bytes back.
        Bitmap picked = Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888);
        picked.eraseColor(Color.MAGENTA);
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        picked.compress(Bitmap.CompressFormat.PNG, 100, png);
        Uri uri = Uri.parse("content://media/external/images/media/7");
        shadowOf(app.getContentResolver()).registerInputStream(uri, new ByteArrayInputStream(png.toByteArray()));
        // The result arrives as the chooser would send it: RESULT_OK, with the picked URI as the
        // data.
        shadowOf(screen).receiveResult(chooser.intent, Activity.RESULT_OK, new Intent().setData(uri));

        // After an import, the bundled-background flag is false.
        assertFalse(preferences.getBoolean("background_resource_boolean", true));
        assertTrue(screen.isFinishing());
        // PNG is lossless, so the stored picture keeps exact magenta. A blur of a single-colour
        // picture also stays that colour, which is why the blurred copy can be checked for magenta
        // too.
        assertEquals(Color.MAGENTA, MyApplication.loadBackground(app).getPixel(3, 3));
        assertEquals(Color.MAGENTA, MyApplication.blurredBackground.getPixel(3, 3));
    }

    @Test
    public void aPickedImageThatCannotBeReadResetsTheImportedBackground() {
        // Nothing is registered for this file URI, so reading it fails.
        Uri uri = Uri.parse("file:///sdcard/Pictures/deleted.png");
        screen.findViewById(R.id.text_choice_from_other).performClick();
        // getNextStartedActivity returns the chooser intent that was just started, and the result
        // is sent back against it.
        shadowOf(screen).receiveResult(shadowOf(screen).getNextStartedActivity(), Activity.RESULT_OK, new Intent().setData(uri));

        // A failed read clears background_uri to an empty string instead of removing the key, yet
        // the screen still finishes.
        assertEquals("", preferences.getString("background_uri", null));
        assertTrue(screen.isFinishing());
        // A background can still be loaded afterwards, and the blurred copy matches its size.
        Bitmap shown = MyApplication.loadBackground(app);
        assertEquals(shown.getWidth(), MyApplication.blurredBackground.getWidth());
        assertEquals(shown.getHeight(), MyApplication.blurredBackground.getHeight());
    }
}
