package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.media.AudioManager;
import android.media.ToneGenerator;
import android.os.Vibrator;
import android.preference.PreferenceManager;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextClock;

import com.romainpiel.shimmer.Shimmer;
import com.romainpiel.shimmer.ShimmerTextView;

import galaxy.s10lockscreen.lockscreen.R;
import galaxy.s10lockscreen.lockscreen.util.MyApplication;

/**
 * The lock layout as the settings set it up: the chosen background, the clock in the chosen
 * format and the unlock text shimmering in shimmer_tv.
 */
public class LockLayout extends FrameLayout {

    private final SharedPreferences preferences;

    public LockLayout(Context context) {
        super(context);
        preferences = PreferenceManager.getDefaultSharedPreferences(context);
        LayoutInflater.from(context).inflate(R.layout.layout_lock, this);
        ((ImageView) findViewById(R.id.lock_background)).setImageBitmap(MyApplication.loadBackground(context));
        // time_format true is 12 h; the same pattern serves whatever the system prefers.
        String pattern = preferences.getBoolean("time_format", false) ? "h:mm" : "HH:mm";
        TextClock clock = findViewById(R.id.lock_clock);
        clock.setFormat12Hour(pattern);
        clock.setFormat24Hour(pattern);
        ShimmerTextView shimmerText = findViewById(R.id.shimmer_tv);
        shimmerText.setText(preferences.getString("unock_text", context.getString(R.string.slidetounlock)));
        new Shimmer().start(shimmerText);
    }

    /** Plays the unlock sound and vibrates, as far as the settings ask for them. */
    public void playUnlockFeedback() {
        if (preferences.getBoolean("enable_sound", true)) {
            new ToneGenerator(AudioManager.STREAM_SYSTEM, ToneGenerator.MAX_VOLUME).startTone(ToneGenerator.TONE_PROP_ACK, 150);
        }
        if (preferences.getBoolean("enable_vibrate", true)) {
            ((Vibrator) getContext().getSystemService(Context.VIBRATOR_SERVICE)).vibrate(100);
        }
    }
}
