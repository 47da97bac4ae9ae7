/*
 * Helpers for EditText fields: edit2Spot installs an input filter that caps input at two decimal
 * places, getStr reads the text while tolerating a null view, and bindEyePwdOperation lets a
 * checkbox toggle password masking. Each method acts only on the views passed in and keeps no
 * state of its own.
 */
package com.common.lib.util.edittextutil;

import android.text.InputFilter;
import android.text.Spanned;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;

public class EditTextUtil {

    /**
     * 输入框小数点后限制两位
     */
    public static void edit2Spot(EditText editText) {
        //小数点后保留两位
        editText.setFilters(new InputFilter[]{new InputFilter() {
            @Override
            public CharSequence filter(CharSequence charSequence, int before, int after, Spanned spanned, int before1, int after1) {
                // A "." typed into an empty field becomes "0.".
                if (charSequence.equals(".") && spanned.toString().length() == 0) {
                    return "0.";
                }

                if (spanned.toString().contains(".")) {
                    int index = spanned.toString().indexOf(".");
                    // The substring from the dot has length 3 once two decimals exist: for dest
                    // "12.34", index 2 gives ".34". An edit starting at position 5 (greater than
                    // 2) is then rejected, while one at position 1, before the dot, passes.
                    if (spanned.toString().substring(index).length() == 3) {
                        if (before1 > index) {
                            return "";
                        } else {
                            return charSequence.toString();
                        }
                    }
                }
                // null accepts the change unaltered.
                return null;
            }
        }});
    }

    public static String getStr(EditText editText) {
        String str = editText == null ? null : editText.getText().toString();
        // A null view yields an empty string rather than null.
        return str == null ? "" : str;
    }

    //绑定眼睛需要操作的密码框
    public static void bindEyePwdOperation(final EditText editText, final CheckBox checkBox) {
        int inputType = editText.getInputType();
        checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                if (b) {
                    editText.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                } else {
                    editText.setTransformationMethod(PasswordTransformationMethod.getInstance());
                }
                // The listener fires only on later toggles, so the field's starting mask is not
                // synced to the checkbox. Moving the selection keeps the cursor at the end after
                // each switch.
                editText.setSelection(editText.length());
            }
        });
    }
}
