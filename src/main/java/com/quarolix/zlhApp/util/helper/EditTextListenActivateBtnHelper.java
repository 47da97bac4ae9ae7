/*
 * Enables a button only while a group of watched views meets every condition. One TextWatcher and
 * one checkbox listener are shared by all watched views, and each change re-runs setupActivateBtn.
 * That method checks, in order: each listed field is non-empty, and any field tagged "verifyCode"
 * is 1 to 8 characters long. It then checks the optional checkbox is ticked, the optional phone
 * field holds a mobile number, and the optional amount field is non-zero. The first failing check
 * disables the button and returns.
 */
package com.quarolix.zlhApp.util.helper;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.TextView;

import com.common.lib.util.JudgeUtil;

/**
 * 监听edittext 的内容改变激活按钮
 */
public class EditTextListenActivateBtnHelper {

    private TextView mActivateBtn;
    private TextView[] mList;
    private EditText vEtPhone;
    private CheckBox vCheckBox;
    private TextView vTvLongNotZero;

    /**
     * The constructor does not run the checks, so the button keeps its current state until the
     * first edit.
     */
    public EditTextListenActivateBtnHelper(TextView vActivateBtn, TextView... editTextList) {
        mActivateBtn = vActivateBtn;
        mList = editTextList;
        for (TextView editText : mList) {
            editText.addTextChangedListener(fTextWatcher);
        }
    }

    /**
     * 当监听的editText 变更时 使用
     *
     * @param editTextList 监听的edittext
     */
    public void setEditTextList(TextView... editTextList) {

        // Detaches the shared watcher from the old fields so they stop triggering checks, then
        // evaluates the button state at once.
        for (TextView editText : mList) {
            editText.removeTextChangedListener(fTextWatcher);
        }

        for (TextView editText : editTextList) {
            editText.addTextChangedListener(fTextWatcher);
        }
        mList = editTextList;

        setupActivateBtn();
    }

    public void setVerifyTextList(TextView... verifyTextViewList) {
        // Works the same way as setEditTextList, replacing the watched list and evaluating
        // immediately.
        for (TextView editText : mList) {
            editText.removeTextChangedListener(fTextWatcher);
        }

        for (TextView verifyTextView : verifyTextViewList) {
            verifyTextView.addTextChangedListener(fTextWatcher);
        }
        mList = verifyTextViewList;

        setupActivateBtn();
    }

    public void setEtPhone(EditText vEtPhone) {
        this.vEtPhone = vEtPhone;
        // Edits to the phone field now re-run the checks. Setting the field does not evaluate the
        // button by itself.
        this.vEtPhone.addTextChangedListener(fTextWatcher);
    }

    public void setTvLongNotZero(TextView vTvLongNotZero) {
        this.vTvLongNotZero = vTvLongNotZero;
        this.vTvLongNotZero.addTextChangedListener(fTextWatcher);
    }

    public void setCheckBox(CheckBox vCheckBox) {
        this.vCheckBox = vCheckBox;
        // Replaces any earlier checked-change listener on this checkbox, since a CompoundButton
        // holds only one.
        this.vCheckBox.setOnCheckedChangeListener(fOnCheckListener);
    }

    private final TextWatcher fTextWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
        }

        @Override
        public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
        }

        @Override
        public void afterTextChanged(Editable editable) {
            // Runs after every edit, including the edits the checks themselves make to the amount
            // field.
            setupActivateBtn();
        }
    };

    private final CompoundButton.OnCheckedChangeListener fOnCheckListener = new CompoundButton.OnCheckedChangeListener() {
        @Override
        public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
            setupActivateBtn();
        }
    };

    private void setupActivateBtn() {

        for (TextView editText : mList) {
            if (TextUtils.isEmpty(editText.getText())) {
                mActivateBtn.setEnabled(false);
                return;
            }
            // Compares the tag to "verifyCode", so only tagged fields get the 1 to 8 character
            // length rule.
            if (editText.getTag() != null && editText.getTag().equals("verifyCode") && (editText.length() < 1 || editText.length() > 8)) {
                mActivateBtn.setEnabled(false);
                return;
            }
        }

        if (vCheckBox != null && !vCheckBox.isChecked()) {
            mActivateBtn.setEnabled(false);
            return;
        }

        if (vEtPhone != null && TextUtils.isEmpty(vEtPhone.getText())) {
            mActivateBtn.setEnabled(false);
            return;
        }

        if (vEtPhone != null && !JudgeUtil.isMobile(vEtPhone.getText().toString())) {
            mActivateBtn.setEnabled(false);
            return;
        }

        if (vTvLongNotZero != null){
            if (TextUtils.isEmpty(vTvLongNotZero.getText())) {
                mActivateBtn.setEnabled(false);
                return;
            }

            // Removes one leading zero when more characters follow, for example "05" becomes "5".
            // That edit re-enters afterTextChanged, so "007" becomes "07" and then "7".
            // getEditableText needs an editable view here.
            if (vTvLongNotZero.getEditableText().toString().startsWith("0") && vTvLongNotZero.getEditableText().toString().length() > 1) {
                vTvLongNotZero.getEditableText().delete(0, 1);
            }

            if (vTvLongNotZero.getEditableText().toString().length() == 0) {
                vTvLongNotZero.getEditableText().append("0");
            }

            try {
                // Parses the text that JudgeUtil.checkCompartment returns. A zero value such as
                // "0" or "0.00" disables the button, and so does any exception.
                if (Double.parseDouble(JudgeUtil.checkCompartment(vTvLongNotZero)) == 0) {
                    mActivateBtn.setEnabled(false);
                    return;
                }
            } catch (Exception e) {
                mActivateBtn.setEnabled(false);
                return;
            }

        }

        // Reached only when every configured check has passed.
        mActivateBtn.setEnabled(true);
    }

    public interface EditTextListenActivateBtnHelperCallback {
        void onSuccess();
    }

}
