package com.quarolix.zlhApp.util;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

public class PhoneNumberTextWatcher implements TextWatcher {
    EditText editText;
    int lastContentLength = 0;
    boolean isDelete = false;

    public PhoneNumberTextWatcher(EditText editText) {
        this.editText = editText;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    /**
     * Groups a phone number as 3-4-4 while typing. Typing "1234" gives "123 4", and "123 45678"
     * gives "123 4567 8".
     */
    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        StringBuffer sb = new StringBuffer(s);
        // Equal or shorter length counts as a delete.
        isDelete = s.length() <= lastContentLength;
        if (!isDelete && (s.length() == 4 || s.length() == 9)) {
            if (s.length() == 4)
                sb.insert(3, " ");
            else sb.insert(8, " ");
            setContent(sb);
        }
        // After a delete lands on length 4 or 9, the trailing space is removed as well. "123 4"
        // minus one character gives "123 ", which becomes "123".
        if (isDelete && (s.length() == 4 || s.length() == 9) && sb.charAt(sb.length() - 1) == ' ') {
            sb.deleteCharAt(sb.length() - 1);
            setContent(sb);
        }
        lastContentLength = sb.length();
    }

    /**
     * setText fires this watcher again with the new length. The outer call then sets
     * lastContentLength to the same value.
     */
    private void setContent(StringBuffer sb) {
        editText.setText(sb.toString());
        editText.setSelection(sb.length());
    }

    @Override
    public void afterTextChanged(Editable s) {
    }
}
