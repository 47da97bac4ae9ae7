/*
 * Highlights an underline view while its EditText has focus, and masks personal names. An instance
 * remembers a single line view: bind registers the instance's focus listener on the field and
 * stores the view. Binding a second field to the same instance therefore sends both fields'
 * highlights to the newest view.
 */
package com.common.lib.util.edittextutil;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.common.lib.R;

public class EditUtil {


    public MyOnFocusChangeListener onFocusChangeListener = new MyOnFocusChangeListener();

    /**
     * Each call returns a fresh instance, so a separate one can be kept per field.
     */
    public static EditUtil getObject() {
        return new EditUtil();
    }

    private TextView textLineView;

    public void bind(EditText editText, TextView textLineView) {
        editText.setOnFocusChangeListener(onFocusChangeListener);
        this.textLineView = textLineView;
    }

    public class MyOnFocusChangeListener implements View.OnFocusChangeListener {

        @Override
        public void onFocusChange(View v, boolean hasFocus) {
            // Gaining focus paints colorPrimary and losing it paints light grey; nothing happens
            // until bind supplies a view.
            if (textLineView != null) {
                if (hasFocus) {
                    textLineView.setBackgroundResource(R.color.colorPrimary);
                } else {
                    textLineView.setBackgroundColor(Color.parseColor("#EAEAEA"));
                }
            }
        }
    }

    /**
     * 姓名隐藏中间字符
     */
    public static String hideRealName(String realName) {
        // Null or empty input is returned as is. Two characters keep the first and mask the
        // second; longer names keep both ends, so "abcd" becomes "a**d".
        if (!TextUtils.isEmpty(realName)) {
            if (realName.length() == 1) {
                return realName;
            } else if (realName.length() == 2) {
                return realName.substring(0, 1) + "*";
            } else {
                StringBuilder sb = new StringBuilder();
                for (int i = 0; i < realName.length(); i++) {
                    if (i == 0 || i == realName.length() - 1) {
                        sb.append(realName.charAt(i));
                    } else {
                        sb.append("*");
                    }
                }
                return sb.toString();
            }
        }
        return realName;
    }

}
