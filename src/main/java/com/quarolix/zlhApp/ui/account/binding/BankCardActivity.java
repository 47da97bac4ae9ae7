/*
 * Shows the user's bound bank card and lets them call customer service. Once the presenter is
 * ready it asks for the card. showCard then picks a background from the bank name, masks the card
 * and phone numbers and fills the text views. The call button opens a two-button confirmation
 * dialog that dials the number from string resources.
 */
package com.quarolix.zlhApp.ui.account.binding;

import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.common.lib.dialog.BaseDialog;
import com.common.lib.util.AppUtil;
import com.common.lib.view.TopBar2;
import com.quarolix.zlhApp.R;
import com.quarolix.zlhApp.base.activity.BaseMvpActivity;
import com.quarolix.zlhApp.entity.BankCardBean;
import com.quarolix.zlhApp.util.StringUtil;
import com.quarolix.zlhApp.widget.dialog.SimpleDialog;

public class BankCardActivity extends BaseMvpActivity<BankCardPresenter> implements BankCardContract.View {

    @BindView(R.id.tbar)
    TopBar2 tbar;
    @BindView(R.id.tv_bankCard)
    TextView tvBankCard;
    @BindView(R.id.tv_logo)
    TextView tvLogo;
    @BindView(R.id.tv_username)
    TextView tvUsername;
    @BindView(R.id.tv_phone)
    TextView tvPhone;
    @BindView(R.id.ll_bank_bg)
    LinearLayout llBankBg;
    @BindView(R.id.tv_callPhone)
    TextView tvCallPhone;

    /**
     * Starts the screen with no extras, because the card comes from the presenter and not from the
     * intent.
     */
    public static void open(Context context) {
        context.startActivity(new Intent(context, BankCardActivity.class));
    }


    @Override
    protected int getContentViewLayoutId() {
        return R.layout.activity_bank_card;
    }

    @Override
    protected void bindView(Bundle savedInstanceState) {
        // The custom font is applied only to the card-number view.
        Typeface font = Typeface.createFromAsset(getAssets(), "OCTOBER.ttf"); //根据字体路径创建一个Typeface对象
        tvBankCard.setTypeface(font);
    }

    @Override
    protected void bindViewAfterPresent() {
        super.bindViewAfterPresent();
        // The card is requested only after the base class has attached the presenter, so
        // mPresenter is available here.
        mPresenter.getCard();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills the @BindView fields, through BankCardActivity$$ViewBinder, after the base
        // onCreate returns.
        ButterKnife.bind(this);
    }

    @Override
    public void showCard(BankCardBean bean) {
        // the presenter passes null when the request fails
        if (bean == null) {
            return;
        }
        // The substring checks run in order and the first match wins. A name matching none of them
        // falls back to the same background as the second branch.
        if(bean.getBank_name().contains("建设")){
            llBankBg.setBackgroundResource(R.mipmap.ic_bank_card_bg_jian);
        }else if(bean.getBank_name().contains("工商")){
            llBankBg.setBackgroundResource(R.mipmap.ic_bank_card_bg_gong);
        }else if(bean.getBank_name().contains("农业")){
            llBankBg.setBackgroundResource(R.mipmap.ic_bank_card_bg_nong);
        }else {
            llBankBg.setBackgroundResource(R.mipmap.ic_bank_card_bg_gong);
        }
        tvLogo.setText(bean.getBank_name());
        // The card number and phone go through StringUtil masking, while the bank name and real
        // name are shown as they are.
        tvBankCard.setText(StringUtil.hideCardNo(bean.getBankcard()));
        tvUsername.setText(bean.getReal_name());
        tvPhone.setText(StringUtil.hidePhoneNo(bean.getPhone()));
    }

    @OnClick(R.id.tv_callPhone)
    public void onViewClicked() {
        SimpleDialog.ShowDialogTwo(this, "拨打客服电话？")
                .setCallBack(new BaseDialog.ExDialogCallBack() {
                    @Override
                    public void OnBottomBtnClick(BaseDialog dialog, int position, View view) {
                        // Only position 2 dials, and all other positions and both exit callbacks
                        // do nothing.
                        switch (position) {
                            case 2://右边按钮
                                AppUtil.CallTell(BankCardActivity.this,getString(R.string.str_customer_phone),true);
                                break;
                        }
                    }

                    @Override
                    public void OnExitClick(BaseDialog dialog, View view) {

                    }

                    @Override
                    public void OnExternalExitClick(BaseDialog dialog) {

                    }
                });
    }
}
