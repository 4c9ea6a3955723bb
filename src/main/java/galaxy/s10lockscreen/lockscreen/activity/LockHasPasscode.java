/*
 * Builds the PIN screen by layering the passcode pad over a LockLayout whose background is swapped
 * for the blurred bitmap, and routes all ten digit buttons and the cancel button to one click
 * handler. That handler edits passcodeBuilder, compares it once it reaches six digits with the
 * "passcode" string in default shared preferences, and redraws the dot image from the buffer's
 * length. isActive is true from onCreate until onDestroy.
 */
package galaxy.s10lockscreen.lockscreen.activity;

import android.app.Activity;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import galaxy.s10lockscreen.lockscreen.R;
import galaxy.s10lockscreen.lockscreen.util.MyApplication;

import unnamed.LockLayout;

/**
 * Lock screen that takes 6 digits on the passcode pad over the blurred background and unlocks
 * when they equal the stored passcode; a wrong entry is cleared.
 */
public class LockHasPasscode extends Activity implements View.OnClickListener {

    /**
     * Static, so every instance shares it; set in onCreate and cleared in onDestroy, so other code
     * can read whether this screen exists.
     */
    public static boolean isActive;

    /** Button ids in digit order. */
    private static final int[] DIGIT_BUTTONS = {R.id.btn0, R.id.btn1, R.id.btn2, R.id.btn3, R.id.btn4,
            R.id.btn5, R.id.btn6, R.id.btn7, R.id.btn8, R.id.btn9};
    /** The dot image for each entered length: pas7 for none, pasn for n. */
    private static final int[] PASSCODE_IMAGES = {R.drawable.pas7, R.drawable.pas1, R.drawable.pas2,
            R.drawable.pas3, R.drawable.pas4, R.drawable.pas5, R.drawable.pas6};

    private LockLayout lockLayout;
    private ImageView passcodeImage;
    private StringBuilder passcodeBuilder = new StringBuilder();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isActive = true;
        lockLayout = new LockLayout(this);
        ((ImageView) lockLayout.findViewById(R.id.lock_background)).setImageBitmap(MyApplication.blurredBackground);
        // Inflated into lockLayout after the background, so the pad sits on top of it.
        LayoutInflater.from(this).inflate(R.layout.fragment_lock_passcode, lockLayout);
        setContentView(lockLayout);
        for (int id : DIGIT_BUTTONS) {
            findViewById(id).setOnClickListener(this);
        }
        findViewById(R.id.btnCancel).setOnClickListener(this);
        passcodeImage = findViewById(R.id.imgPass);
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.btnCancel) {
            // Cancel works as backspace.
            if (passcodeBuilder.length() > 0) {
                passcodeBuilder.deleteCharAt(passcodeBuilder.length() - 1);
            }
        } else {
            // The button's index in DIGIT_BUTTONS is the digit appended; for example btn7 sits at
            // index 7 and appends 7. A view not in the array appends nothing.
            for (int digit = 0; digit < DIGIT_BUTTONS.length; digit++) {
                if (DIGIT_BUTTONS[digit] == view.getId()) {
                    passcodeBuilder.append(digit);
                }
            }
        }
        if (passcodeBuilder.length() == 6) {
            if (PreferenceManager.getDefaultSharedPreferences(this).getString("passcode", "").equals(passcodeBuilder.toString())) {
                lockLayout.playUnlockFeedback();
                finish();
            }
            // The buffer is reset on a match and on a mismatch alike, which keeps its length below
            // 7 for the image lookup below.
            passcodeBuilder = new StringBuilder();
        }
        // Example: after three digits the length is 3 and pas3 is shown; after a sixth wrong digit
        // the length is back to 0 and pas7 is shown.
        passcodeImage.setImageResource(PASSCODE_IMAGES[passcodeBuilder.length()]);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        isActive = false;
    }
}
