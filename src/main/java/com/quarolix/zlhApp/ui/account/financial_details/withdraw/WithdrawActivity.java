/*
 * Screen for withdrawing either principal (type 1) or commission (type 2), chosen by the int extra
 * that open puts in the launching intent. bindView reads that type, limits the amount field with
 * CashierInputFilter, links the password field to its show/hide checkbox and titles the page for
 * the type. bindViewAfterPresent asks the presenter for the account info, which comes back through
 * showWithdrawalsInfo. The button handler checks the amount and password and sends them to the
 * presenter's getWithdraw; on success showWithdrawSuccess reloads the info so the balance
 * refreshes.
 */
package com.quarolix.zlhApp.ui.account.financial_details.withdraw;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.InputFilter;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.math.BigDecimal;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.common.lib.util.edittextutil.EditTextUtil;
import com.common.lib.view.TopBar2;
import com.quarolix.zlhApp.R;
import com.quarolix.zlhApp.base.activity.BaseMvpActivity;
import com.quarolix.zlhApp.entity.WithdrawalsInfo;
import com.quarolix.zlhApp.util.CashierInputFilter;
import com.quarolix.zlhApp.util.ToastUtil;
import com.quarolix.zlhApp.widget.LineEditText;

public class WithdrawActivity extends BaseMvpActivity<WithdrawPresenter> implements WithdrawContract.View {

    @BindView(R.id.tbar)
    TopBar2 tbar;
    @BindView(R.id.v_line)
    View vLine;
    @BindView(R.id.tv_hint)
    TextView tvHint;
    @BindView(R.id.tv_fee)
    TextView tv_fee;
    @BindView(R.id.tv_bank_name)
    TextView tvBankName;
    @BindView(R.id.et_withdraw_money)
    EditText etWithdrawMoney;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_money)
    TextView tvMoney;
    @BindView(R.id.ll_shouxufei)
    LinearLayout llShouxufei;
    @BindView(R.id.tv_withdraw)
    TextView tvWithdraw;
    @BindView(R.id.etPwd)
    LineEditText etPwd;
    @BindView(R.id.cbEye)
    CheckBox cbEye;

    /**
     * Stays 0 when the extra is missing; then neither switch case runs, requests send "0" as the
     * type, and showWithdrawalsInfo treats it like commission.
     */
    int withdraw_type;// 1 本金 2 佣金

    /**
     * The type travels as the "withdraw_type" extra, which bindView reads back with a default of
     * 0.
     */
    public static void open(Context activity,int withdraw_type){
        Intent intent = new Intent(activity,WithdrawActivity.class);
        intent.putExtra("withdraw_type",withdraw_type);
        activity.startActivity(intent);
    }

    @Override
    protected void bindView(Bundle savedInstanceState) {
        //提现类型
        withdraw_type = getIntent().getIntExtra("withdraw_type",0);
        //设置输入框格式
        CashierInputFilter mCashierInputFilter = new CashierInputFilter();
        // setFilters replaces any filters the field had, so CashierInputFilter alone decides what
        // the amount field accepts.
        InputFilter[] filters = {mCashierInputFilter};
        etWithdrawMoney.setFilters(filters);
        //密码操作
        EditTextUtil.bindEyePwdOperation(etPwd,cbEye);
        // Type 2 also hides the fee row, which showWithdrawalsInfo never fills for commission; any
        // other value leaves title, label and fee row as the layout has them.
        switch (withdraw_type){
            case 1://本金提现
                tbar.setMiddleText("本金提现");
                tvName.setText("可提本金：");
                break;
            case 2://佣金提现
                tbar.setMiddleText("佣金提现");
                tvName.setText("可提佣金：");
                llShouxufei.setVisibility(View.GONE);
                break;
        }
    }

    @Override
    protected void bindViewAfterPresent() {
        super.bindViewAfterPresent();
        // Loads balance and bank info for the current type, sent as text such as "1"; the reply
        // arrives in showWithdrawalsInfo.
        mPresenter.userWithdrawalsRecord(withdraw_type + "");
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills the @BindView fields and the tv_withdraw click binding through
        // WithdrawActivity$$ViewBinder.
        ButterKnife.bind(this);
    }

    @Override
    protected int getContentViewLayoutId() {
        return R.layout.activity_withdraw;
    }

    @OnClick(R.id.tv_withdraw)
    public void onViewClicked() {
        //提现金额
        String strMoney = etWithdrawMoney.getText().toString().trim();
        //登陆密码
        String strPwd = etPwd.getText().toString().trim();
        // Both inputs are trimmed first, so whitespace-only input counts as empty; the amount is
        // checked before the password and only the first missing one is reported.
        if (TextUtils.isEmpty(strMoney)){
            ToastUtil.show("请输入提现金额");
            return;
        }
        if (TextUtils.isEmpty(strPwd)){
            ToastUtil.show("请输入登录密码");
            return;
        }
        // The amount is re-sent as the plain decimal form of Double.toString, so "200" goes out
        // as "200.0" and "0.5" stays "0.5".
        double money = Double.parseDouble(strMoney);
        // Both types send the same three values: the amount, the type as text and the password.
        if (withdraw_type==1){
            mPresenter.getWithdraw(BigDecimal.valueOf(money).toPlainString(),withdraw_type + "",strPwd);
        }else{
            mPresenter.getWithdraw(BigDecimal.valueOf(money).toPlainString(),withdraw_type + "",strPwd);
        }
    }


    @Override
    public void showWithdrawalsInfo(WithdrawalsInfo info) {
        // The presenter passes null when loading fails; the screen then keeps what it showed
        // before.
        if (info==null){
            return;
        }
        // Shows the bank name followed by the card number in parentheses, e.g. "X" and "1234" give
        // "X(1234)".
        tvBankName.setText(info.getBankName() + "(" + info.getBankCardNo() + ")");
        // Type 1 shows the principal fee rule with the server's fee put into the text and fills
        // the fee field; every other type gets the fixed commission text and only the balance.
        if (withdraw_type==1){
            tvHint.setText("为了资金安全，现平台规定本金提现金额不得小于200元，若单次提现金额小于200元平台收取"
                    +info.getFee()+"元手续费，若单次提现金额大于等于200元则不收取任何费用。本金提现1-2个工作日到账，"
                    + "节假日期间顺延。");
            tv_fee.setText(info.getFee());
            tvMoney.setText(info.getBalance());
        }else{
            tvHint.setText("佣金提现金额100元起，1-2个工作日内到账，节假日顺延。");
            tvMoney.setText(info.getBalance());
        }
    }

    @Override
    public void showWithdrawSuccess() {
        // Reloads the withdrawal info after a successful withdrawal so the available amount on
        // screen is refreshed.
        mPresenter.userWithdrawalsRecord(withdraw_type + "");
    }
}
