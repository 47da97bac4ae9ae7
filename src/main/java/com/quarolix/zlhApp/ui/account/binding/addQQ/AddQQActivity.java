/*
 * Lets the user view or set their QQ number. On creation it asks the presenter for the current
 * user. If a value comes back, the field is filled and locked and the commit button is hidden, so
 * a set value cannot be changed from here. Commit trims the input, rejects an empty value and
 * forwards it to the presenter. A successful update locks the field in the same way.
 */
package com.quarolix.zlhApp.ui.account.binding.addQQ;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.common.lib.view.TopBar2;
import com.common.lib.view.edittext.ClearEditText;
import com.quarolix.zlhApp.R;
import com.quarolix.zlhApp.base.activity.BaseMvpActivity;
import com.quarolix.zlhApp.util.ToastUtil;
import com.quarolix.zlhApp.util.helper.EditTextListenActivateBtnHelper;

public class AddQQActivity extends BaseMvpActivity<AddQQPresenter> implements AddQQContract.View {
    @BindView(R.id.topBar)
    TopBar2 topBar;
    @BindView(R.id.v_line)
    View vLine;
    @BindView(R.id.tv_hint)
    TextView tvHint;
    @BindView(R.id.edit_QQ)
    ClearEditText editQQ;
    @BindView(R.id.tv_toCommit)
    TextView tvToCommit;
    private EditTextListenActivateBtnHelper mActivateHelper;

    public static void open(Context context) {
        Intent intent = new Intent(context, AddQQActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected int getContentViewLayoutId() {
        return R.layout.activity_add_qq;
    }

    @Override
    protected void bindView(Bundle savedInstanceState) {
        mActivateHelper = new EditTextListenActivateBtnHelper(tvToCommit, editQQ);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        // AddQQPresenter.GetQq ignores this argument and fetches the user record using the stored
        // token.
        mPresenter.GetQq("");
    }

    @OnClick(R.id.tv_toCommit)
    public void onViewClicked() {
        // Trimming makes whitespace-only input count as empty: "   " becomes "", which shows the
        // prompt toast and returns without a request.
        String trim = editQQ.getText().toString().trim();
        if (TextUtils.isEmpty(trim)) {
            ToastUtil.show("请输入QQ号");
            return;
        }
        mPresenter.updateQq(trim);
    }

    @Override
    public void GetQqSuc(String QQ) {
        // A null or empty value leaves the field editable and the button visible, so the user can
        // enter a first number.
        if (!TextUtils.isEmpty(QQ)) {
            editQQ.setText(QQ);
            editQQ.setEnabled(false);
            tvToCommit.setVisibility(View.GONE);
        }
    }

    @Override
    public void upQqSuc(String QQ) {
        // The argument is not used; the presenter passes "", and the field still shows the text
        // that was just submitted.
        editQQ.setEnabled(false);
        tvToCommit.setVisibility(View.GONE);
    }
}
