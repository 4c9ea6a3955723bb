/*
 * Lets the user set a six-digit PIN by entering it twice. Each digit button appends to
 * passcodeBuilder, and the cancel button deletes the last digit or closes the screen when the
 * entry is empty. updatePasscodeImage shows a dot image for the current length. At six digits the
 * first entry is kept and a repeat is asked for. A matching repeat returns RESULT_OK with
 * passcode_type "pin" and the digits as result, while a mismatch clears the entry and stays in
 * repeat mode.
 */
package galaxy.s10lockscreen.lockscreen.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import galaxy.s10lockscreen.lockscreen.R;
import galaxy.s10lockscreen.lockscreen.view.TextViewRobotoLight;

public class ChangePassCodeActivity extends Activity implements View.OnClickListener {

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
    private TextViewRobotoLight cancelButton;
    private ImageView passcodeImage;
    private TextViewRobotoLight titleText;
    /**
     * Digits typed so far in the current entry, never more than six.
     */
    private StringBuilder passcodeBuilder;
    /**
     * False during the first entry and true once promptRepeatEntry switches to the repeat step.
     * Nothing sets it back to false, so after a mismatch the screen keeps asking for the repeat.
     */
    private boolean confirming = false;
    /**
     * Holds the first complete entry. It keeps its six digits because passcodeBuilder is
     * afterwards replaced by a new builder rather than cleared.
     */
    private StringBuilder firstPasscode;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.fragment_lock_passcode);
        digitButton0 = findViewById(R.id.btn0);
        digitButton0.setOnClickListener(this);
        digitButton1 = findViewById(R.id.btn1);
        digitButton1.setOnClickListener(this);
        digitButton2 = findViewById(R.id.btn2);
        digitButton2.setOnClickListener(this);
        digitButton3 = findViewById(R.id.btn3);
        digitButton3.setOnClickListener(this);
        digitButton4 = findViewById(R.id.btn4);
        digitButton4.setOnClickListener(this);
        digitButton5 = findViewById(R.id.btn5);
        digitButton5.setOnClickListener(this);
        digitButton6 = findViewById(R.id.btn6);
        digitButton6.setOnClickListener(this);
        digitButton7 = findViewById(R.id.btn7);
        digitButton7.setOnClickListener(this);
        digitButton8 = findViewById(R.id.btn8);
        digitButton8.setOnClickListener(this);
        digitButton9 = findViewById(R.id.btn9);
        digitButton9.setOnClickListener(this);
        titleText = findViewById(R.id.tvTitle);
        passcodeImage = findViewById(R.id.imgPass);
        cancelButton = findViewById(R.id.btnCancel);
        cancelButton.setOnClickListener(this);
        passcodeBuilder = new StringBuilder();
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn0:
                // The length check caps input at six digits, so extra taps are ignored. Each digit
                // case repeats this pattern.
                if (passcodeBuilder.length() < 6) {
                    passcodeBuilder.append(0);
                    updatePasscodeImage();
                }
                break;
            case R.id.btn1:
                if (passcodeBuilder.length() < 6) {
                    passcodeBuilder.append(1);
                    updatePasscodeImage();
                }
                break;
            case R.id.btn2:
                if (passcodeBuilder.length() < 6) {
                    passcodeBuilder.append(2);
                    updatePasscodeImage();
                }
                break;
            case R.id.btn3:
                if (passcodeBuilder.length() < 6) {
                    passcodeBuilder.append(3);
                    updatePasscodeImage();
                }
                break;
            case R.id.btn4:
                if (passcodeBuilder.length() < 6) {
                    passcodeBuilder.append(4);
                    updatePasscodeImage();
                }
                break;
            case R.id.btn5:
                if (passcodeBuilder.length() < 6) {
                    passcodeBuilder.append(5);
                    updatePasscodeImage();
                }
                break;
            case R.id.btn6:
                if (passcodeBuilder.length() < 6) {
                    passcodeBuilder.append(6);
                    updatePasscodeImage();
                }
                break;
            case R.id.btn7:
                if (passcodeBuilder.length() < 6) {
                    passcodeBuilder.append(7);
                    updatePasscodeImage();
                }
                break;
            case R.id.btn8:
                if (passcodeBuilder.length() < 6) {
                    passcodeBuilder.append(8);
                    updatePasscodeImage();
                }
                break;
            case R.id.btn9:
                if (passcodeBuilder.length() < 6) {
                    passcodeBuilder.append(9);
                    updatePasscodeImage();
                }
                break;
            case R.id.btnCancel:
                // Cancel works as backspace while there is input. On an empty entry it closes
                // without setting a result, so the caller sees RESULT_CANCELED.
                if (passcodeBuilder.length() > 0) {
                    passcodeBuilder.deleteCharAt(passcodeBuilder.length() - 1);
                    updatePasscodeImage();
                } else {
                    finish();
                }
                break;
        }
    }

    private void updatePasscodeImage() {
        switch (passcodeBuilder.length()) {
            // Length 0 maps to pas7, and lengths 1 to 6 map to pas1 to pas6.
            case 0:
                passcodeImage.setImageResource(R.drawable.pas7);
                break;
            case 1:
                passcodeImage.setImageResource(R.drawable.pas1);
                break;
            case 2:
                passcodeImage.setImageResource(R.drawable.pas2);
                break;
            case 3:
                passcodeImage.setImageResource(R.drawable.pas3);
                break;
            case 4:
                passcodeImage.setImageResource(R.drawable.pas4);
                break;
            case 5:
                passcodeImage.setImageResource(R.drawable.pas5);
                break;
            case 6:
                passcodeImage.setImageResource(R.drawable.pas6);
                // First entry asks for a repeat; the repeat must match the first entry
                if (!confirming) {
                    // Order matters here. promptRepeatEntry checks that passcodeBuilder still
                    // holds six digits, so it has to run before the builder is replaced. The
                    // recursive call then sees length 0 and shows the empty image.
                    firstPasscode = passcodeBuilder;
                    promptRepeatEntry();
                    passcodeBuilder = new StringBuilder();
                    updatePasscodeImage();
                } else if (!passcodeBuilder.toString().equals(firstPasscode.toString())) {
                    passcodeBuilder = new StringBuilder();
                    updatePasscodeImage();
                } else {
                    Intent intent = new Intent();
                    intent.putExtra("passcode_type", "pin");
                    intent.putExtra("result", passcodeBuilder.toString());
                    setResult(RESULT_OK, intent);
                    finish();
                }
                break;
        }
    }

    /**
     * Changes the title and the mode only when called with a full six-digit entry during the first
     * step; any other call does nothing.
     */
    public void promptRepeatEntry() {
        if (passcodeBuilder.length() == 6 && !confirming) {
            titleText.setText(getString(R.string.repeat_enter_passcode));
            confirming = true;
        }
    }
}
