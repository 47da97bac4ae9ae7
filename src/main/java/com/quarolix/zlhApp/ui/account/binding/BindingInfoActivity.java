/*
 * Shows the account's binding status for ID card, bank card and six other accounts, and opens a
 * page for each when its row is tapped. On each onResume it asks the presenter for fresh data; the
 * presenter answers through showBindInfo, which stores the result in bind and rewrites the status
 * labels and, for the ID card and bank card rows, their titles. onViewClicked reads bind only for
 * those two rows, passing their current status code on, so they do nothing until a load succeeds,
 * while the other six rows always open.
 */
package com.quarolix.zlhApp.ui.account.binding;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.common.lib.view.TopBar2;
import com.quarolix.zlhApp.R;
import com.quarolix.zlhApp.base.activity.BaseMvpActivity;
import com.quarolix.zlhApp.entity.BindInfo;
import com.quarolix.zlhApp.ui.account.binding.addAlibaba.AlibabaListActivity;
import com.quarolix.zlhApp.ui.account.binding.addBankCard.AddBankCardActivity;
import com.quarolix.zlhApp.ui.account.binding.addIDCard.AddIDCardActivity;
import com.quarolix.zlhApp.ui.account.binding.addJD.JDListActivity;
import com.quarolix.zlhApp.ui.account.binding.addMgj.MgjListActivity;
import com.quarolix.zlhApp.ui.account.binding.addPdd.PddListActivity;
import com.quarolix.zlhApp.ui.account.binding.addQQ.AddQQActivity;
import com.quarolix.zlhApp.ui.account.binding.addTaobao.TaobaoListActivity;

/**
 * 账户绑定
 */
public class BindingInfoActivity extends BaseMvpActivity<BindingInfoPresenter> implements BindingInfoContratc.View {
    @BindView(R.id.tbar)
    TopBar2 tbar;
    @BindView(R.id.ll_IDCard)
    LinearLayout llIDCard;
    @BindView(R.id.ll_bank_card)
    LinearLayout llBankCard;
    @BindView(R.id.ll_QQ)
    LinearLayout llQQ;
    @BindView(R.id.ll_taobao)
    LinearLayout llTaobao;
    @BindView(R.id.ll_JD)
    LinearLayout llJD;
    @BindView(R.id.ll_PDD)
    LinearLayout llPDD;
    @BindView(R.id.ll_MGJ)
    LinearLayout llMGJ;
    @BindView(R.id.ll_ALBB)
    LinearLayout llALBB;
    @BindView(R.id.tv_idcard)
    TextView tvIdcard;
    @BindView(R.id.tv_bank)
    TextView tvBank;
    @BindView(R.id.tv_qq)
    TextView tvQq;
    @BindView(R.id.tv_taobao)
    TextView tvTaobao;
    @BindView(R.id.tv_jd)
    TextView tvJd;
    @BindView(R.id.tv_pdd)
    TextView tvPdd;
    @BindView(R.id.tv_mgj)
    TextView tvMgj;
    @BindView(R.id.tv_albb)
    TextView tvAlbb;

    /**
     * Only the ID card and bank card rows have a title label, because only their heading changes
     * with status.
     */
    @BindView(R.id.tv_idcard_title)
    TextView tvIdcardTitle;
    @BindView(R.id.tv_bank_title)
    TextView tvBankTitle;

    /**
     * Last result passed to showBindInfo; null before the first response arrives and again after a
     * failed load, since the presenter passes null on failure.
     */
    BindInfo bind;

    /**
     * 打开当前页面
     *
     * @param context
     */
    public static void open(Context context) {
        Intent intent = new Intent(context, BindingInfoActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs BindingInfoActivity$$ViewBinder, whose required lookups need the layout in place,
        // so this must stay after the content view is set.
        ButterKnife.bind(this);
    }

    @Override
    protected int getContentViewLayoutId() {
        return R.layout.activity_binding_info;
    }

    /**
     * Left empty; all view wiring is done by ButterKnife.bind in onCreate.
     */
    @Override
    protected void bindView(Bundle savedInstanceState) {
    }

    @OnClick({R.id.ll_IDCard, R.id.ll_bank_card, R.id.ll_QQ, R.id.ll_taobao, R.id.ll_JD, R.id.ll_PDD, R.id.ll_MGJ, R.id.ll_ALBB})
    public void onViewClicked(View view) {
        // Every bound row shares this handler, so the view id decides which page opens.
        switch (view.getId()) {
            case R.id.ll_IDCard:
                // The row's status code from bind is passed on, so without loaded data the tap is
                // ignored.
                if (bind != null) {
                    AddIDCardActivity.open(this, bind.getIdentityBind());
                }
                break;
            case R.id.ll_bank_card:
                if (bind != null) {
                    AddBankCardActivity.open(this, bind.getBankCardBind());
                }
                break;
            case R.id.ll_QQ:
                // These rows open their pages without any data from bind, so they work even if
                // loading failed.
                AddQQActivity.open(this);
                break;
            case R.id.ll_taobao:
                TaobaoListActivity.open(this);
                break;
            case R.id.ll_JD:
                JDListActivity.open(this);
                break;
            case R.id.ll_PDD:
                PddListActivity.open(this);
                break;
            case R.id.ll_MGJ:
                MgjListActivity.open(this);
                break;
            case R.id.ll_ALBB:
                AlibabaListActivity.open(this);
                break;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloading on every resume, not only at creation, refreshes the labels each time the user
        // returns from a page opened here.
        mPresenter.getBindInfo();
    }

    @Override
    public void showBindInfo(BindInfo bind) {
        //1为已绑定；0为未绑定；2：审核不通过；3：待审核；4：审核通过
        this.bind = bind;
        // A null result from the failure path still replaces bind but leaves every label showing
        // its previous text.
        if (this.bind != null) {
            // equals is called on the getter's value, so a null status field throws
            // NullPointerException, and a code outside "0" to "4" changes neither label. Titles
            // split into two groups: "0" and "2" share one title, while "1", "3" and "4" share the
            // other; for example "2" pairs its own status text with the same title as "0".
            if (bind.getIdentityBind().equals("1")) {
                tvIdcard.setText("已绑定");
                tvIdcardTitle.setText("身份证信息");
            } else if (bind.getIdentityBind().equals("0")) {
                tvIdcard.setText("未绑定");
                tvIdcardTitle.setText("绑定身份证");

            } else if (bind.getIdentityBind().equals("2")) {
                tvIdcard.setText("未通过");
                tvIdcardTitle.setText("绑定身份证");

            } else if (bind.getIdentityBind().equals("3")) {
                tvIdcard.setText("待审核");
                tvIdcardTitle.setText("身份证信息");

            } else if (bind.getIdentityBind().equals("4")) {
                tvIdcard.setText("已通过");
                tvIdcardTitle.setText("身份证信息");

            }

            // Only "1" counts here; every other code, including "3" and "4", takes the else
            // branch's text and title.
            if (bind.getBankCardBind().equals("1")) {
                tvBank.setText("已绑定");
                tvBankTitle.setText("银行卡信息");
            } else {
                tvBank.setText("未绑定");
                tvBankTitle.setText("绑定银行卡");

            }

            // Same two-way split as the bank card, but there is no title label to update.
            if (bind.getQqBind().equals("1")) {
                tvQq.setText("已绑定");
            } else {
                tvQq.setText("未绑定");
            }

            // This block and the four below map the five codes the same way as the ID card block
            // but set only the status text; an unknown code leaves whatever an earlier load wrote,
            // so a "3" shown before stays if the next load returns "5".
            if (bind.getTaobaoBind().equals("1")) {
                tvTaobao.setText("已绑定");

            } else if (bind.getTaobaoBind().equals("0")) {
                tvTaobao.setText("未绑定");

            } else if (bind.getTaobaoBind().equals("2")) {
                tvTaobao.setText("未通过");

            } else if (bind.getTaobaoBind().equals("3")) {
                tvTaobao.setText("待审核");

            } else if (bind.getTaobaoBind().equals("4")) {
                tvTaobao.setText("已通过");

            }


            if (bind.getJingdongBind().equals("1")) {
                tvJd.setText("已绑定");

            } else if (bind.getJingdongBind().equals("0")) {
                tvJd.setText("未绑定");

            } else if (bind.getJingdongBind().equals("2")) {
                tvJd.setText("未通过");

            } else if (bind.getJingdongBind().equals("3")) {
                tvJd.setText("待审核");

            } else if (bind.getJingdongBind().equals("4")) {
                tvJd.setText("已通过");

            }

            if (bind.getPinduoduoBind().equals("1")) {
                tvPdd.setText("已绑定");

            } else if (bind.getPinduoduoBind().equals("0")) {
                tvPdd.setText("未绑定");

            } else if (bind.getPinduoduoBind().equals("2")) {
                tvPdd.setText("未通过");

            } else if (bind.getPinduoduoBind().equals("3")) {
                tvPdd.setText("待审核");

            } else if (bind.getPinduoduoBind().equals("4")) {
                tvPdd.setText("已通过");

            }

            if (bind.getMogujieBind().equals("1")) {
                tvMgj.setText("已绑定");

            } else if (bind.getMogujieBind().equals("0")) {
                tvMgj.setText("未绑定");

            } else if (bind.getMogujieBind().equals("2")) {
                tvMgj.setText("未通过");

            } else if (bind.getMogujieBind().equals("3")) {
                tvMgj.setText("待审核");

            } else if (bind.getMogujieBind().equals("4")) {
                tvMgj.setText("已通过");

            }

            if (bind.getAlibabaBind().equals("1")) {
                tvAlbb.setText("已绑定");

            } else if (bind.getAlibabaBind().equals("0")) {
                tvAlbb.setText("未绑定");

            } else if (bind.getAlibabaBind().equals("2")) {
                tvAlbb.setText("未通过");

            } else if (bind.getAlibabaBind().equals("3")) {
                tvAlbb.setText("待审核");

            } else if (bind.getAlibabaBind().equals("4")) {
                tvAlbb.setText("已通过");

            }


        }
    }
}
