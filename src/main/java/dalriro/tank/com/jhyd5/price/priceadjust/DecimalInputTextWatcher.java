/*
 * Rewrites an EditText's content after each edit so that it stays a short decimal.
 */
package dalriro.tank.com.jhyd5.price.priceadjust;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

/**
 * 金额输入限制：整数部分最多 integerDigits 位，小数点后最多 decimalDigits 位；
 * 以 "." 开头时补成 "0."，多余的前导 0 去掉。
 */
public class DecimalInputTextWatcher implements TextWatcher {

    private final EditText editText;
    private final int integerDigits;
    private final int decimalDigits;

    public DecimalInputTextWatcher(EditText editText, int integerDigits, int decimalDigits) {
        this.editText = editText;
        this.integerDigits = integerDigits;
        this.decimalDigits = decimalDigits;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        String text = s.toString();
        String fixed = text;
        // ".5" becomes "0.5" before the split, so the integer part is never empty.
        if (fixed.startsWith(".")) {
            fixed = "0" + fixed;
        }
        int dot = fixed.indexOf('.');
        String intPart = dot < 0 ? fixed : fixed.substring(0, dot);
        String decPart = dot < 0 ? null : fixed.substring(dot + 1);
        // Leading zeros are dropped but one digit is always kept: "007.5" gives "7.5" and "00"
        // gives "0".
        while (intPart.length() > 1 && intPart.startsWith("0")) {
            intPart = intPart.substring(1);
        }
        // The leftmost digits are kept: with integerDigits 3, "12345" becomes "123".
        if (intPart.length() > integerDigits) {
            intPart = intPart.substring(0, integerDigits);
        }
        // The extra decimals are cut off, not rounded: with decimalDigits 2, "1.239" becomes
        // "1.23".
        if (decPart != null && decPart.length() > decimalDigits) {
            decPart = decPart.substring(0, decimalDigits);
        }
        // A trailing dot survives, because decPart is "" rather than null, so "12." can still be
        // typed.
        fixed = decPart == null ? intPart : intPart + "." + decPart;
        // The text is rewritten only when it differs, which ends the loop once the text is stable.
        if (!fixed.equals(text)) {
            // 改写期间摘掉自身，避免重复回调
            editText.removeTextChangedListener(this);
            s.replace(0, s.length(), fixed);
            // The cursor is put at the end, since the replace would otherwise leave it where the
            // edit happened.
            editText.setSelection(s.length());
            editText.addTextChangedListener(this);
        }
    }
}
