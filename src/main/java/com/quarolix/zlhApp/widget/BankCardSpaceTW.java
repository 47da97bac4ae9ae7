/*
 * Regroups an EditText's digits into blocks of four on every edit and puts the cursor back after
 * the same count of non-space characters. beforeTextChanged spots a backspace that removed only a
 * group space. afterTextChanged then removes the character before that space as well, regroups the
 * text and writes it back. isFormatting blocks the nested callbacks that the write triggers.
 */
package com.quarolix.zlhApp.widget;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

/**
 * 银行卡号输入时每 4 位加一个空格，例如 "6222 0212 3456 7890 123"，光标跟随原来的位置。
 */
public class BankCardSpaceTW implements TextWatcher {

    private static final int GROUP = 4;
    private static final char SPACE = ' ';

    private final EditText mEditText;
    private boolean isFormatting;
    /** 退格只删掉了一个空格时，记下空格的位置，连同它前面的数字一起删 */
    private int deletedSpaceAt = -1;

    public BankCardSpaceTW(EditText editText) {
        this.mEditText = editText;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        // Example: in "1234 5678" with the cursor at 5, backspace deletes the space at index 4, so
        // deletedSpaceAt becomes 4.
        deletedSpaceAt = (!isFormatting && count == 1 && after == 0 && s.charAt(start) == SPACE) ? start : -1;
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        if (isFormatting) {
            return;
        }
        String text = s.toString();
        int selection = mEditText.getSelectionEnd();
        if (selection < 0) {
            selection = text.length();
        }
        // Continuing: "12345678" loses the 4 and becomes "1235678" with the cursor at 3, which
        // formats to "1235 678" with the cursor after the 3. A space at index 0 is excluded by the
        // > 0 test.
        if (deletedSpaceAt > 0 && deletedSpaceAt <= text.length()) {
            text = text.substring(0, deletedSpaceAt - 1) + text.substring(deletedSpaceAt);
            selection = deletedSpaceAt - 1;
        }
        deletedSpaceAt = -1;
        // 光标前的非空格字符数，格式化后据此放回光标
        int digitsBeforeCursor = 0;
        for (int i = 0; i < selection && i < text.length(); i++) {
            if (text.charAt(i) != SPACE) {
                digitsBeforeCursor++;
            }
        }

        StringBuilder formatted = new StringBuilder();
        int digits = 0;
        for (int i = 0; i < text.length(); i++) {
            char c = text.charAt(i);
            if (c == SPACE) {
                continue;
            }
            if (digits > 0 && digits % GROUP == 0) {
                formatted.append(SPACE);
            }
            formatted.append(c);
            digits++;
        }
        // Text already in grouped form is left as it is, with the cursor untouched.
        if (formatted.toString().equals(s.toString())) {
            return;
        }

        int newSelection = 0;
        int counted = 0;
        // Typing 5 after "1234" gives 5 digits before the cursor. Walking "1234 5" past five
        // digits and the space gives a selection of 6, after the 5.
        while (newSelection < formatted.length() && counted < digitsBeforeCursor) {
            if (formatted.charAt(newSelection) != SPACE) {
                counted++;
            }
            newSelection++;
        }

        isFormatting = true;
        s.replace(0, s.length(), formatted);
        isFormatting = false;
        mEditText.setSelection(Math.min(newSelection, mEditText.length()));
    }
}
