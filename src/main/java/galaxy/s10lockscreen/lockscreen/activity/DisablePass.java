/*
 * Asks for the saved six-digit passcode and hands the entry back to the caller when it matches.
 * Digit buttons append to passcodeBuilder, and cancel removes the last digit or closes the screen.
 * At every change updatePasscodeImage redraws the dot image. At six digits it compares the entry
 * with the "passcode" value in the default SharedPreferences. A match returns RESULT_OK with the
 * digits as result and the launching intent's "type" extra passed back unchanged, while a mismatch
 * clears the entry for another try.
 */
package galaxy.s10lockscreen.lockscreen.activity;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.View;
import android.widget.ImageView;

import galaxy.s10lockscreen.lockscreen.R;
import galaxy.s10lockscreen.lockscreen.view.TextViewRobotoLight;

public class DisablePass extends Activity implements View.OnClickListener {
    private boolean confirming = false;
    private TextViewRobotoLight cancelButton;
    private ImageView digitButton0;
    private ImageView digitButton1;
    private ImageView digitButton2;
    private ImageView digitButton3;
    private ImageView digitButton4;
    private ImageView digitButton5;
    private ImageView digitButton6;
    private ImageView digitButton7;
    private ImageView digitButton8;
    private ImageView digitButton9;
    private ImageView passcodeImage;
    private StringBuilder passcodeBuilder;
    private TextViewRobotoLight titleText;
    /**
     * Sent back to the caller as the type extra. onCreate overwrites the "-1" default with the
     * intent's type extra, which is null when the intent carries none.
     */
    String requestType = "-1";
    /**
     * Default shared preferences, read only at the sixth digit to fetch the stored passcode.
     */
    private SharedPreferences preferences;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        preferences = PreferenceManager.getDefaultSharedPreferences(this);
        setContentView(R.layout.fragment_lock_passcode);
        this.digitButton0 = findViewById(R.id.btn0);
        this.digitButton0.setOnClickListener(this);
        this.digitButton1 = findViewById(R.id.btn1);
        this.digitButton1.setOnClickListener(this);
        this.digitButton2 = findViewById(R.id.btn2);
        this.digitButton2.setOnClickListener(this);
        this.digitButton3 = findViewById(R.id.btn3);
        this.digitButton3.setOnClickListener(this);
        this.digitButton4 = findViewById(R.id.btn4);
        this.digitButton4.setOnClickListener(this);
        this.digitButton5 = findViewById(R.id.btn5);
        this.digitButton5.setOnClickListener(this);
        this.digitButton6 = findViewById(R.id.btn6);
        this.digitButton6.setOnClickListener(this);
        this.digitButton7 = findViewById(R.id.btn7);
        this.digitButton7.setOnClickListener(this);
        this.digitButton8 = findViewById(R.id.btn8);
        this.digitButton8.setOnClickListener(this);
        this.digitButton9 = findViewById(R.id.btn9);
        this.digitButton9.setOnClickListener(this);
        this.titleText = findViewById(R.id.tvTitle);
        this.passcodeImage = findViewById(R.id.imgPass);
        this.cancelButton = findViewById(R.id.btnCancel);
        this.cancelButton.setOnClickListener(this);
        requestType = getIntent().getStringExtra("type");
        this.passcodeBuilder = new StringBuilder();
    }

    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn0:
                // Input stops at six digits; later taps return without any change. The other digit
                // cases repeat this.
                if (this.passcodeBuilder.length() < 6) {
                    this.passcodeBuilder.append(0);
                    updatePasscodeImage();
                    return;
                }
                return;
            case R.id.btn1:
                if (this.passcodeBuilder.length() < 6) {
                    this.passcodeBuilder.append(1);
                    updatePasscodeImage();
                    return;
                }
                return;
            case R.id.btn2:
                if (this.passcodeBuilder.length() < 6) {
                    this.passcodeBuilder.append(2);
                    updatePasscodeImage();
                    return;
                }
                return;
            case R.id.btn3:
                if (this.passcodeBuilder.length() < 6) {
                    this.passcodeBuilder.append(3);
                    updatePasscodeImage();
                    return;
                }
                return;
            case R.id.btn4:
                if (this.passcodeBuilder.length() < 6) {
                    this.passcodeBuilder.append(4);
                    updatePasscodeImage();
                    return;
                }
                return;
            case R.id.btn5:
                if (this.passcodeBuilder.length() < 6) {
                    this.passcodeBuilder.append(5);
                    updatePasscodeImage();
                    return;
                }
                return;
            case R.id.btn6:
                if (this.passcodeBuilder.length() < 6) {
                    this.passcodeBuilder.append(6);
                    updatePasscodeImage();
                    return;
                }
                return;
            case R.id.btn7:
                if (this.passcodeBuilder.length() < 6) {
                    this.passcodeBuilder.append(7);
                    updatePasscodeImage();
                    return;
                }
                return;
            case R.id.btn8:
                if (this.passcodeBuilder.length() < 6) {
                    this.passcodeBuilder.append(8);
                    updatePasscodeImage();
                    return;
                }
                return;
            case R.id.btn9:
                if (this.passcodeBuilder.length() < 6) {
                    this.passcodeBuilder.append(9);
                    updatePasscodeImage();
                    return;
                }
                return;
            case R.id.btnCancel:
                // Cancel deletes one digit while there is input. On empty input it finishes
                // without a result, which reaches the caller as RESULT_CANCELED.
                if (this.passcodeBuilder.length() > 0) {
                    this.passcodeBuilder.deleteCharAt(this.passcodeBuilder.length() - 1);
                    updatePasscodeImage();
                    return;
                }
                finish();
                return;
            default:
                return;
        }
    }

    private void updatePasscodeImage() {
        switch (this.passcodeBuilder.length()) {
            case 0:
                // pas7 marks an empty entry, and lengths 1 to 6 use pas1 to pas6.
                this.passcodeImage.setImageResource(R.drawable.pas7);
                return;
            case 1:
                this.passcodeImage.setImageResource(R.drawable.pas1);
                return;
            case 2:
                this.passcodeImage.setImageResource(R.drawable.pas2);
                return;
            case 3:
                this.passcodeImage.setImageResource(R.drawable.pas3);
                return;
            case 4:
                this.passcodeImage.setImageResource(R.drawable.pas4);
                return;
            case 5:
                this.passcodeImage.setImageResource(R.drawable.pas5);
                return;
            case 6:
                this.passcodeImage.setImageResource(R.drawable.pas6);
                // The six digits are compared as text with the stored passcode. For example,
                // stored 482913 and entry 482913 match, while entry 482910 does not.
                if (preferences.getString("passcode", "").equals(passcodeBuilder.toString())) {
                    Intent intent = new Intent();
                    intent.putExtra("result", passcodeBuilder.toString());
                    intent.putExtra("type", requestType);
                    setResult(RESULT_OK, intent);
                    finish();
                } else {
                    // A wrong entry is discarded, and the recursive call, now at length 0, resets
                    // the image. Nothing limits the number of retries.
                    this.passcodeBuilder = new StringBuilder();
                    updatePasscodeImage();
                }
                return;
            default:
                return;
        }
    }
}
