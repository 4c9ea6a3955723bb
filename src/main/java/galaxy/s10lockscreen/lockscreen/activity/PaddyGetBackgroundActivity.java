/*
 * Lets the user pick a lock-screen background from fifteen bundled drawables or from an image
 * chosen elsewhere, and saves the choice to default shared preferences. onCreate inflates the
 * layout and builds a ChoiceViewHolder, which binds the views and fills two parallel image lists;
 * setupListeners then wires the gallery and buttons. Applying a bundled image stores its resource
 * id, rebuilds MyApplication.blurredBackground, finishes and broadcasts a change. Images from
 * another source come back through onActivityResult and are handed to BackgroundImporter.
 */
package galaxy.s10lockscreen.lockscreen.activity;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.BitmapFactory;
import android.os.Build;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Gallery;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import galaxy.s10lockscreen.lockscreen.R;
import galaxy.s10lockscreen.lockscreen.util.MyApplication;

import java.util.ArrayList;

import unnamed.BackgroundImporter;
import unnamed.BlurUtil;
import unnamed.ChooserLauncher;
import unnamed.ImageAdapter;
import unnamed.ImageItem;

@SuppressLint("InflateParams")
public class PaddyGetBackgroundActivity extends Activity {
    /**
     * Full-size images, kept index-aligned with thumbnailItems so a gallery position picks the
     * matching background; both lists must stay the same length and order.
     */
    private ArrayList<ImageItem> backgroundItems = new ArrayList<>();
    /**
     * Resource id read back from preferences in restoreSavedBackground; 0 means nothing has been
     * saved yet.
     */
    private int selectedBackgroundId;
    /**
     * Created once in onCreate; onActivityResult writes through this same editor.
     */
    private SharedPreferences.Editor editor;
    private SharedPreferences preferences;
    private ViewGroup rootView;
    private ArrayList<ImageItem> thumbnailItems = new ArrayList<>();
    private ChoiceViewHolder holder;

    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        preferences = PreferenceManager.getDefaultSharedPreferences(this);
        editor = preferences.edit();
        // A view built earlier carries its holder as the tag, so it is reused rather than inflated
        // again.
        if (rootView == null) {
            rootView = (ViewGroup) LayoutInflater.from(getApplicationContext()).inflate(R.layout.paddy_activity_choice_background, null);
            holder = new ChoiceViewHolder(rootView);
            rootView.setTag(holder);
        } else {
            holder = (ChoiceViewHolder) rootView.getTag();
        }
        setContentView(rootView);
        // Must follow setContentView, because findViewById searches the content view set there.
        MyApplication.loadBannerAd(this, this.findViewById(R.id.adMobView), 1);
        // Safe only after the holder constructor has run, since the adapter and click handlers
        // read the lists it fills.
        holder.setupListeners();
    }

    /**
     * Holds the bound views and owns all of the screen's listener wiring.
     */
    class ChoiceViewHolder {
        private Gallery gallery;
        private ImageView applyButton;
        private ImageView backgroundView;
        private RelativeLayout bottomLayout;
        private TextView otherSourceText;

        public ChoiceViewHolder(ViewGroup root) {
            bindViews(root);
        }

        private void bindViews(ViewGroup root) {
            backgroundView = root.findViewById(R.id.kenburnsview_background_choice);
            bottomLayout = root.findViewById(R.id.layout_action_bottom_choice_background);
            gallery = root.findViewById(R.id.galery_picture_background);
            otherSourceText = root.findViewById(R.id.text_choice_from_other);
            applyButton = root.findViewById(R.id.image_apply_choice_background);
            // Filling the lists here means they are ready before onCreate calls setupListeners.
            loadBackgroundLists();
        }

        /**
         * Thumbnail i (for example b3s at index 2) must correspond to background i (b3), because
         * the gallery shows thumbnails while apply and preview index backgroundItems.
         */
        private void loadBackgroundLists() {
            backgroundItems.add(new ImageItem(R.drawable.b1));
            backgroundItems.add(new ImageItem(R.drawable.b2));
            backgroundItems.add(new ImageItem(R.drawable.b3));
            backgroundItems.add(new ImageItem(R.drawable.b4));
            backgroundItems.add(new ImageItem(R.drawable.b5));
            backgroundItems.add(new ImageItem(R.drawable.b6));
            backgroundItems.add(new ImageItem(R.drawable.b7));
            backgroundItems.add(new ImageItem(R.drawable.b8));
            backgroundItems.add(new ImageItem(R.drawable.b9));
            backgroundItems.add(new ImageItem(R.drawable.b10));
            backgroundItems.add(new ImageItem(R.drawable.b11));
            backgroundItems.add(new ImageItem(R.drawable.b12));
            backgroundItems.add(new ImageItem(R.drawable.b13));
            backgroundItems.add(new ImageItem(R.drawable.b14));
            backgroundItems.add(new ImageItem(R.drawable.b15));
            thumbnailItems.add(new ImageItem(R.drawable.b1s));
            thumbnailItems.add(new ImageItem(R.drawable.b2s));
            thumbnailItems.add(new ImageItem(R.drawable.b3s));
            thumbnailItems.add(new ImageItem(R.drawable.b4s));
            thumbnailItems.add(new ImageItem(R.drawable.b5s));
            thumbnailItems.add(new ImageItem(R.drawable.b6s));
            thumbnailItems.add(new ImageItem(R.drawable.b7s));
            thumbnailItems.add(new ImageItem(R.drawable.b8s));
            thumbnailItems.add(new ImageItem(R.drawable.b9s));
            thumbnailItems.add(new ImageItem(R.drawable.b10s));
            thumbnailItems.add(new ImageItem(R.drawable.b11s));
            thumbnailItems.add(new ImageItem(R.drawable.b12s));
            thumbnailItems.add(new ImageItem(R.drawable.b13s));
            thumbnailItems.add(new ImageItem(R.drawable.b14s));
            thumbnailItems.add(new ImageItem(R.drawable.b15s));
        }

        private void setupListeners() {
            gallery.setAdapter(new ImageAdapter(PaddyGetBackgroundActivity.this, 0, thumbnailItems));
            // Shows the saved background, or a default, before the user touches the gallery.
            restoreSavedBackground();
            gallery.setSpacing(10);
            applyButton.setOnClickListener(new View.OnClickListener() {
                public void onClick(View view) {
                    // The gallery's selected position indexes the full-size list, not the
                    // thumbnail list that the gallery actually displays.
                    ImageItem imageItem = backgroundItems.get(gallery.getSelectedItemPosition());
                    editor.putInt("background_resource_id", imageItem.getImageResId());
                    // Marks a bundled resource as the active background; the failure path in
                    // onActivityResult sets this back to false.
                    editor.putBoolean("background_resource_boolean", true);
                    // commit writes synchronously, so the new id is stored before the change
                    // broadcast is sent.
                    editor.commit();
                    // Decodes the full-size drawable and caches a blurred copy with radius 25 for
                    // use elsewhere in the app.
                    MyApplication.blurredBackground = BlurUtil.blur(PaddyGetBackgroundActivity.this, BitmapFactory.decodeResource(getResources(), imageItem.getImageResId()), 25);
                    finish();
                    sendBroadcast(new Intent("com.gppady.launcher.change"));
                    overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
                }
            });
            otherSourceText.setOnClickListener(new View.OnClickListener() {
                public void onClick(View view) {
                    // The picked image is expected back in onActivityResult.
                    ChooserLauncher.launchPicker(PaddyGetBackgroundActivity.this);
                }
            });
            gallery.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    // Only previews the tapped image; nothing is saved until the apply button is
                    // pressed.
                    backgroundView.setImageResource(backgroundItems.get(position).getImageResId());
                }
            });
        }

        private void restoreSavedBackground() {
            preferences = PreferenceManager.getDefaultSharedPreferences(PaddyGetBackgroundActivity.this);
            // With no saved id, getInt returns 0, which selects the b2 fallback below.
            selectedBackgroundId = preferences.getInt("background_resource_id", 0);
            if (selectedBackgroundId == 0) {
                backgroundView.setImageResource(R.drawable.b2);
            } else {
                backgroundView.setImageResource(selectedBackgroundId);
            }
        }
    }

    // Handles the image picked from another source
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only an OK result with request code 12457 and non-null data is handled.
        if (requestCode == 12457 && resultCode == RESULT_OK && data != null) {
            try {
                // Before Jelly Bean only the legacy import is attempted.
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN) {
                    BackgroundImporter.importLegacy(PaddyGetBackgroundActivity.this, data.getData());
                } else {
                    try {
                        // Any exception from the newer import falls back to the legacy import; if
                        // that also throws, the outer catch handles it.
                        BackgroundImporter.importBackground(PaddyGetBackgroundActivity.this, data.getData());
                    } catch (Exception exception) {
                        BackgroundImporter.importLegacy(PaddyGetBackgroundActivity.this, data.getData());
                    }
                }
            } catch (Exception e) {
                // On failure, the bundled-resource flag is cleared and the stored URI is emptied.
                editor.putBoolean("background_resource_boolean", false);
                editor.putString("background_uri", "");
                editor.commit();
                finish();
                // Rebuilds the blurred cache from MyApplication.loadBackground so it reflects the
                // preferences just reset.
                MyApplication.blurredBackground = BlurUtil.blur(this, MyApplication.loadBackground(this), 25);
            }
        }
    }
}
