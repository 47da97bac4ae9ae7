/*
 * Lets the user edit one order setting: a task type chosen from three buttons, an amount on a seek
 * bar, and one bound account picked from a list. open passes the setting id as an extra; bindView
 * reads it and sets defaults, bindViewAfterPresent asks the presenter for the saved detail,
 * showOrderSetDetail applies it and then asks for accounts, and showAccountList fills the list and
 * marks the saved account. The commit button sends the four values through the presenter, and
 * updateSuccess closes the screen. taskType, orderAmount and bindAccountId are shared state
 * written by the button taps, the seek bar, list taps and server responses.
 */
package com.quarolix.zlhApp.ui.main.home.take_orders.setting;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.SeekBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.common.lib.util.systemutil.Log;
import com.common.lib.view.TopBar2;
import com.quarolix.zlhApp.R;
import com.quarolix.zlhApp.base.activity.BaseMvpActivity;
import com.quarolix.zlhApp.entity.AccountList;
import com.quarolix.zlhApp.entity.OrderSetDetail;
import com.quarolix.zlhApp.util.ToastUtil;
import com.quarolix.zlhApp.widget.ScrollListView;

import java.util.List;

public class TakeOrderSettingActivity extends BaseMvpActivity<TakeOrderSettingPresenter>
        implements TakeOrderSettingContract.View {
    @BindView(R.id.topBar)
    TopBar2 topBar;
    @BindView(R.id.tv_all)
    TextView tvAll;
    @BindView(R.id.tv_dianfu)
    TextView tvDianfu;
    @BindView(R.id.tv_liulan)
    TextView tvLiulan;
    @BindView(R.id.sb_num)
    SeekBar sbNum;
    @BindView(R.id.tv_toCommit)
    TextView tvToCommit;
    @BindView(R.id.tv_num)
    TextView tv_num;
    /**
     * Holds "0", "1" or "2" as a string and is sent as-is on commit, so the button handlers and
     * the detail switch must use the same codes.
     */
    String taskType;
    @BindView(R.id.lv_account)
    ScrollListView lvAccount;
    AccountListAdapt adapt;
    /**
     * Kept equal to sbNum's progress by the change listener and sent as a decimal string on
     * commit.
     */
    int orderAmount = 15000;
    String orderSetId;
    private String checkId;
    /**
     * Account id sent on commit; null or empty blocks the commit with a toast.
     */
    String bindAccountId;

    /**
     * bindView reads the id back under the same "orderSetId" key, so the two keys must match.
     */
    public static void open(Context context, String id) {
        Intent intent = new Intent(context, TakeOrderSettingActivity.class);
        intent.putExtra("orderSetId", id);
        context.startActivity(intent);
    }

    @Override
    protected void bindView(Bundle savedInstanceState) {
        //默认全部
        taskType = "0";
        orderSetId = getIntent().getStringExtra("orderSetId");
        // Max and starting progress are both 15000, so the bar starts full until the saved detail
        // moves it.
        orderAmount = 15000;
        sbNum.setMax(orderAmount);
        sbNum.setProgress(orderAmount);

        sbNum.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                Log.d("infoaaa","值："+progress);
                // This also runs for setProgress calls made in code, such as in
                // showOrderSetDetail, so orderAmount follows the saved amount without any drag.
                tv_num.setText(progress+"");
                orderAmount = progress;
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });
    }

    @Override
    protected void bindViewAfterPresent() {
        super.bindViewAfterPresent();
        Log.d("infoaaa","id值："+orderSetId);
        // Starts the request chain: the detail response reaches showOrderSetDetail, which then
        // requests the account list.
        mPresenter.userOrderSetDetail(orderSetId);
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills the @BindView fields and the click routing through
        // TakeOrderSettingActivity$$ViewBinder.
        ButterKnife.bind( this);
    }

    @Override
    protected int getContentViewLayoutId() {
        return R.layout.activity_take_order_setting;
    }

    @OnClick({R.id.tv_all, R.id.tv_dianfu, R.id.tv_liulan, R.id.tv_toCommit})
    public void onViewClicked(View view) {
        // The three type buttons act as one single-choice group: the chosen one gets white text
        // and the shape_mine_recharge background, the other two get orange text and
        // shape_mine_withdraw, and taskType takes the chosen code.
        switch (view.getId()) {
            case R.id.tv_all:
                //全部
                taskType = "0";
                tvAll.setTextColor(getResources().getColor(R.color.white));
                tvDianfu.setTextColor(getResources().getColor(R.color.color_orange_btn));
                tvLiulan.setTextColor(getResources().getColor(R.color.color_orange_btn));
                tvAll.setBackground(getResources().getDrawable(R.drawable.shape_mine_recharge));
                tvDianfu.setBackground(getResources().getDrawable(R.drawable.shape_mine_withdraw));
                tvLiulan.setBackground(getResources().getDrawable(R.drawable.shape_mine_withdraw));

                break;
            case R.id.tv_dianfu:
                taskType = "2";
                tvAll.setTextColor(getResources().getColor(R.color.color_orange_btn));
                tvDianfu.setTextColor(getResources().getColor(R.color.white));
                tvLiulan.setTextColor(getResources().getColor(R.color.color_orange_btn));
                tvAll.setBackground(getResources().getDrawable(R.drawable.shape_mine_withdraw));
                tvDianfu.setBackground(getResources().getDrawable(R.drawable.shape_mine_recharge));
                tvLiulan.setBackground(getResources().getDrawable(R.drawable.shape_mine_withdraw));

                break;
            case R.id.tv_liulan:
                //浏览
                taskType = "1";
                tvAll.setTextColor(getResources().getColor(R.color.color_orange_btn));
                tvDianfu.setTextColor(getResources().getColor(R.color.color_orange_btn));
                tvLiulan.setTextColor(getResources().getColor(R.color.white));
                tvAll.setBackground(getResources().getDrawable(R.drawable.shape_mine_withdraw));
                tvDianfu.setBackground(getResources().getDrawable(R.drawable.shape_mine_withdraw));
                tvLiulan.setBackground(getResources().getDrawable(R.drawable.shape_mine_recharge));
                break;
            case R.id.tv_toCommit:
                // Checks run in the order type, account, amount; the first that fails shows its
                // toast and returns with no request. With an account chosen and the bar dragged to
                // 0, only the amount toast appears.
                if (TextUtils.isEmpty(taskType)) {
                    ToastUtil.show("请设置接单类型");
                    return;
                }
                if (TextUtils.isEmpty(bindAccountId)) {
                    ToastUtil.show("请设置接单账户");
                    return;
                }
                if (orderAmount == 0) {
                    ToastUtil.show("请设置接单金额");
                    return;
                }
                // orderAmount becomes text by concatenation, so 7500 is sent as "7500".
                mPresenter.updateOrderSetDetail(orderSetId, taskType, orderAmount + "", bindAccountId);
                break;
        }
    }

    @Override
    public void showOrderSetDetail(OrderSetDetail data) {
        // A null detail, which the presenter sends when the detail request fails, still loads the
        // account list so an account can be picked; type and amount keep their defaults.
        if (data == null) {
            mPresenter.accountList(orderSetId);
            return;
        }
        // Pre-checks a row and is kept as bindAccountId until a tap in the list changes it.
        checkId = data.getBindAccountId();
        bindAccountId = checkId;
        // The amount arrives as a string and is parsed here; SeekBar clamps it to 0..15000, so a
        // saved 20000 shows as 15000 and orderAmount becomes 15000 through the listener.
        sbNum.setProgress(Integer.valueOf(data.getOrderAmount()));
        // Styling matches the same button in onViewClicked; a code other than "0", "1" or "2"
        // leaves taskType and the buttons unchanged.
        switch (data.getTaskType()) {
            case "0":
                //全部
                taskType = "0";
                tvAll.setTextColor(getResources().getColor(R.color.white));
                tvDianfu.setTextColor(getResources().getColor(R.color.color_orange_btn));
                tvLiulan.setTextColor(getResources().getColor(R.color.color_orange_btn));
                tvAll.setBackground(getResources().getDrawable(R.drawable.shape_mine_recharge));
                tvDianfu.setBackground(getResources().getDrawable(R.drawable.shape_mine_withdraw));
                tvLiulan.setBackground(getResources().getDrawable(R.drawable.shape_mine_withdraw));

                break;
            case "1":
                //浏览
                taskType = "1";
                tvAll.setTextColor(getResources().getColor(R.color.color_orange_btn));
                tvDianfu.setTextColor(getResources().getColor(R.color.color_orange_btn));
                tvLiulan.setTextColor(getResources().getColor(R.color.white));
                tvAll.setBackground(getResources().getDrawable(R.drawable.shape_mine_withdraw));
                tvDianfu.setBackground(getResources().getDrawable(R.drawable.shape_mine_withdraw));
                tvLiulan.setBackground(getResources().getDrawable(R.drawable.shape_mine_recharge));
                break;
            case "2":
                taskType = "2";
                tvAll.setTextColor(getResources().getColor(R.color.color_orange_btn));
                tvDianfu.setTextColor(getResources().getColor(R.color.white));
                tvLiulan.setTextColor(getResources().getColor(R.color.color_orange_btn));
                tvAll.setBackground(getResources().getDrawable(R.drawable.shape_mine_withdraw));
                tvDianfu.setBackground(getResources().getDrawable(R.drawable.shape_mine_recharge));
                tvLiulan.setBackground(getResources().getDrawable(R.drawable.shape_mine_withdraw));
                break;
        }
        // The account list is requested only after checkId is set, so showAccountList can
        // pre-check the saved account.
        mPresenter.accountList(orderSetId);
    }

    @Override
    public void showAccountList(List<AccountList> data) {
        adapt = new AccountListAdapt(TakeOrderSettingActivity.this, data);
        lvAccount.setAdapter(adapt);
        // Rows whose account id equals checkId get setChecked(true) on the items passed to the
        // adapter.
        if (checkId != null && data != null) {
            for(int i=0;i<data.size();i++) {
                if(data.get(i).getAccountId().equals(checkId)) {
                    data.get(i).setChecked(true);
                }
            }
        }
        lvAccount.setChoiceMode(AbsListView.CHOICE_MODE_MULTIPLE);
        lvAccount.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            //用当前变量记录前一次选中的item的点
            int currentNum = -1;

            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                //先将所有项设置为未选中
                for (AccountList z :
                        data) {
                    z.setChecked(false);
                }
                //说明没有选中
                if (currentNum == -1) {
                    data.get(position).setChecked(true);
                    currentNum = position;
                } else if (currentNum == position) {
                    for (AccountList z :
                            data) {
                        z.setChecked(false);
                    }
                    currentNum = -1;
                } else if (currentNum != position) {
                    for (AccountList z :
                            data) {
                        z.setChecked(false);
                    }
                    data.get(position).setChecked(true);
                    currentNum = position;
                }

                // bindAccountId follows the tap: null when the tap unchecked the row, otherwise
                // the tapped row's account id.
                bindAccountId = currentNum == -1 ? null : data.get(position).getAccountId();
                //listview数据改变,更新视图
                adapt.notifyDataSetChanged();
            }
        });
    }

    @Override
    public void updateSuccess() {
        // Reached only after the presenter reports a saved update; a failed save leaves the screen
        // open.
        finish();
    }
}
