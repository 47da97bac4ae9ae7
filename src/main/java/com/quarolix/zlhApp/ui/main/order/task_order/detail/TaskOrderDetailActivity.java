/*
 * Shows one task order in one of two forms chosen by taskType: "1" loads an OrderDetailThree, and
 * any other value loads an OrderDetailFive. open passes orderFlag, taskType and id as intent
 * extras; bindView reads them and disables action buttons by orderFlag. Each onResume asks the
 * presenter for the detail again, and the presenter's callbacks fill the views and store the
 * result in detailt or detailf. When the loaded order's flag is "2" the presenter is also asked
 * for an expiry date, which showOrderExpireDate turns into a live countdown in tvTime. The three
 * action buttons read the stored detail, so they refuse to act until a load has succeeded.
 */
package com.quarolix.zlhApp.ui.main.order.task_order.detail;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.common.lib.util.systemutil.Log;
import com.common.lib.view.TopBar2;
import com.google.gson.Gson;
import com.quarolix.zlhApp.R;
import com.quarolix.zlhApp.base.activity.BaseMvpActivity;
import com.quarolix.zlhApp.entity.OrderDetailFive;
import com.quarolix.zlhApp.entity.OrderDetailThree;
import com.quarolix.zlhApp.entity.ScreenshotList;
import com.quarolix.zlhApp.ui.main.order.task_order.appealTask.AppealTaskActivity;
import com.quarolix.zlhApp.ui.main.order.task_order.cancelTask.CancelTaskActivity;
import com.quarolix.zlhApp.ui.main.order.task_order.operationTask.NewOperationTaskActivity;
import com.quarolix.zlhApp.util.LogUtils;
import com.quarolix.zlhApp.util.ToastUtil;
import com.quarolix.zlhApp.widget.ScrollListView;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class TaskOrderDetailActivity extends BaseMvpActivity<TaskOrderDetailPresenter> implements TaskOrderDetailContract.View {

    @BindView(R.id.tbar)
    TopBar2 tbar;
    @BindView(R.id.tv_caozuo_task)
    TextView tvCaozuoTask;
    @BindView(R.id.tv_shensu_task)
    TextView tvShensuTask;
    @BindView(R.id.tv_cancel_task)
    TextView tvCancelTask;
    @BindView(R.id.tv_title_state)
    TextView tvTitleState;
    @BindView(R.id.tv_three_title)
    TextView tv_three_title;
    @BindView(R.id.ll_shangjiafankuan)
    LinearLayout llShangjiafankuan;
    @BindView(R.id.ll_shouhuopingjia)
    LinearLayout llShouhuopingjia;
    @BindView(R.id.iv_img_num)
    ImageView ivImgNum;
    @BindView(R.id.v_line)
    View vLine;
    @BindView(R.id.iv_nikeName_img)
    ImageView ivNikeNameImg;
    @BindView(R.id.tv_nike_name)
    TextView tvNikeName;
    @BindView(R.id.iv_taskTypeName_img)
    ImageView ivTaskTypeNameImg;
    @BindView(R.id.tv_taskTypeName)
    TextView tvTaskTypeName;
    @BindView(R.id.tv_accept_time)
    TextView tvAcceptTime;
    @BindView(R.id.tv_accept_name)
    TextView tvAcceptName;
    @BindView(R.id.tv_accept_principalAmount)
    TextView tvAcceptPrincipalAmount;
    @BindView(R.id.pj_tv1)
    TextView pjTv1;
    @BindView(R.id.tv_accept_goodsNum)
    TextView tvAcceptGoodsNum;
    @BindView(R.id.slv_screenshotList)
    ScrollListView slvScreenshotList;
    @BindView(R.id.tv_thirdOrderNo)
    TextView tvThirdOrderNo;
    @BindView(R.id.tv_principalAmount)
    TextView tvPrincipalAmount;
    @BindView(R.id.iv_pingjia_img)
    ImageView ivPingjiaImg;
    @BindView(R.id.iv_pingjia_img2)
    ImageView ivPingjiaImg2;
    @BindView(R.id.tv_commissionAmount)
    TextView tvCommissionAmount;
    @BindView(R.id.ll_thirdorderno)
    LinearLayout ll_thirdorderno;
    @BindView(R.id.iv_img)
    ImageView ivImg;
    @BindView(R.id.tv_title_one)
    TextView tvTitleOne;
    @BindView(R.id.tv_dianfu)
    TextView tvDianfu;
    @BindView(R.id.tv_title_two)
    TextView tvTitleTwo;
    @BindView(R.id.tv_jianshu)
    TextView tvJianshu;
    @BindView(R.id.tv_title_three)
    TextView tvTitleThree;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.tv_guige)
    TextView tvGuige;
    @BindView(R.id.sv)
    ScrollView sv;

    /**
     * Taken from the intent extras in bindView and never changed afterwards; in particular
     * orderFlag is not updated from the loaded detail.
     */
    String id;
    String orderFlag;
    String taskType;
    /**
     * Only one of these is ever set: detailt when taskType is "1", otherwise detailf. Both stay
     * null until the first successful callback.
     */
    OrderDetailThree detailt;
    OrderDetailFive detailf;
    FiveListAdapt adapt;
    /**
     * Static reference to the most recently created screen. onDestroy clears it only if it still
     * points to this instance, so destroying an older screen does not clear a newer one.
     */
    public static TaskOrderDetailActivity instance = null;
    Gson gson = new Gson();
    /**
     * At most one countdown runs at a time; it is cancelled before a new one starts and when the
     * screen is destroyed.
     */
    CountDownTimer timer;

    /**
     * All three values travel as String extras; bindView calls equals on orderFlag and taskType,
     * so both must be non-null.
     */
    public static void open(Context context, String orderFlag, String taskType, String id) {
        Intent intent = new Intent(context, TaskOrderDetailActivity.class);
        intent.putExtra("orderFlag", orderFlag);
        intent.putExtra("taskType", taskType);
        intent.putExtra("id", id);
        context.startActivity(intent);
    }

    /**
     * Reads the extras into fields, then sets which buttons are enabled and adjusts the layout for
     * the task type.
     */
    @Override
    protected void bindView(Bundle savedInstanceState) {
        instance = this;
        orderFlag = getIntent().getStringExtra("orderFlag");
        taskType = getIntent().getStringExtra("taskType");
        id = getIntent().getStringExtra("id");

        // orderFlag decides which buttons are disabled. "2" or "7" disables the appeal button
        // (tvShensuTask), "3" or "4" disables cancel, "5" disables operate and cancel, and "6"
        // disables all three. Any other value leaves all three enabled.
        if (orderFlag.equals("2")) {
            tvShensuTask.setEnabled(false);
        } else if (orderFlag.equals("3") || orderFlag.equals("4")) {
            tvCancelTask.setEnabled(false);
        } else if (orderFlag.equals("5")) {
            tvCaozuoTask.setEnabled(false);
            tvCancelTask.setEnabled(false);
        } else if (orderFlag.equals("6")) {
            tvCaozuoTask.setEnabled(false);
            tvCancelTask.setEnabled(false);
            tvShensuTask.setEnabled(false);
        } else if (orderFlag.equals("7")) {
            tvShensuTask.setEnabled(false);
        }


        // For taskType "1" the two sections are hidden here once; showOrderDetailThree never shows
        // them again.
        if (taskType.equals("1")) {
            tvTitleState.setText("浏览截图");
            llShangjiafankuan.setVisibility(View.GONE);
            llShouhuopingjia.setVisibility(View.GONE);
            ivImgNum.setBackground(getResources().getDrawable(R.mipmap.ic_three_logo_ok));
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills the @BindView fields and registers the click handler; any of those views used
        // before this call is still null.
        ButterKnife.bind(this);
    }

    @Override
    protected void onDestroy() {
        // Stops the countdown so its ticks no longer write to tvTime after the screen is gone.
        if (timer != null) {
            timer.cancel();
        }
        if (instance == this) {
            instance = null;
        }
        super.onDestroy();
    }

    @Override
    protected int getContentViewLayoutId() {
        return R.layout.activity_task_order_detail;
    }

    /**
     * Every action needs the detail for the current task type. If it has not loaded yet, the
     * handler shows a toast and does nothing else.
     */
    @OnClick({R.id.tv_caozuo_task, R.id.tv_shensu_task, R.id.tv_cancel_task})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_caozuo_task:
                if (this.taskType.equals("1")) {
                    if (this.detailt == null) {
                        ToastUtil.show("暂时无法操作");
                        return;
                    }
                    // Passes the loaded order's own flag and id plus the whole detail object, not
                    // the values from the intent.
                    NewOperationTaskActivity.openThree(this, this.detailt.getUserOrder().getOrderFlag(), this.taskType, this.detailt.getUserOrder().getId(), this.detailt);
                } else {
                    if (this.detailf == null) {
                        ToastUtil.show("暂时无法操作");
                        return;
                    }
                    NewOperationTaskActivity.openFive(this, this.detailf.getUserOrder().getOrderFlag(), this.taskType, this.detailf.getUserOrder().getId(), this.detailf);
                }
                break;
            case R.id.tv_shensu_task:
                // Flags "6" and "7" from the intent also block the appeal here, on top of the
                // button being disabled in bindView.
                if (this.orderFlag.equals("6") || this.orderFlag.equals("7")) {
                    ToastUtil.show("暂时无法操作");
                    return;
                }
                if (this.taskType.equals("1")) {
                    if (this.detailt == null) {
                        ToastUtil.show("暂时无法操作");
                        return;
                    }
                    AppealTaskActivity.open(this, this.detailt.getUserOrder().getOrderNo());
                } else {
                    if (this.detailf == null) {
                        ToastUtil.show("暂时无法操作");
                        return;
                    }
                    AppealTaskActivity.open(this, this.detailf.getUserOrder().getOrderNo());
                }

                break;
            case R.id.tv_cancel_task:
                if (this.taskType.equals("1")) {
                    if (this.detailt == null) {
                        ToastUtil.show("暂时无法操作");
                        return;
                    }
                    // Cancel uses the id from the intent, while the appeal uses the loaded order's
                    // number; the detail check only guards against acting before load.
                    CancelTaskActivity.open(this, this.id);
                } else {
                    if (this.detailf == null) {
                        ToastUtil.show("暂时无法操作");
                        return;
                    }
                    CancelTaskActivity.open(this, this.id);
                }

                break;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, so the detail is fetched again each time the screen returns to the
        // front, including after the operate, appeal or cancel screens close.
        if (taskType.equals("1")) {
            mPresenter.getOrderDetailThree(id);
        } else {
            mPresenter.getOrderDetailFive(id);
        }
    }

    /**
     * Stores the five-form detail and fills the shared views, plus the refund and review sections.
     * The nested getters for the step list and its steps are used without null checks, so the
     * presenter must supply all of them.
     */
    @Override
    public void showOrderDetailFive(OrderDetailFive orderDetailFive) {
        LogUtils.e("12" + gson.toJson(detailf).toString());
        // The scroll runs before the null check, so it also happens when the load returned
        // nothing.
        sv.smoothScrollTo(0, 20);
        if (orderDetailFive == null) {
            return;
        }
        LogUtils.e(gson.toJson(detailf).toString());
        detailf = orderDetailFive;
        // detailf is assigned before the expiry request, because showOrderExpireDate reads the
        // operation states from it.
        if (detailf.getUserOrder().getOrderFlag().equals("2")) {
            mPresenter.getOrderExpireDate(id);
        }
        Glide.with(this).load(orderDetailFive.getUserOrder().getIconImageUrl()).into(ivNikeNameImg);
        tvNikeName.setText(orderDetailFive.getUserOrder().getNickName());
        tvTaskTypeName.setText(orderDetailFive.getUserOrder().getTaskTypeName());
        Glide.with(this).load(orderDetailFive.getUserOrder().getIconImageUrl()).into(ivTaskTypeNameImg);
        Glide.with(this).load(orderDetailFive.getUserOrder().getGoodsImageUrl()).into(ivImg);

        // Values are joined with their unit suffix as they come, so the string form of the amount
        // decides how it looks.
        tvDianfu.setText(orderDetailFive.getUserOrder().getPrincipalAmount() + "元");
        tvJianshu.setText(orderDetailFive.getStepList().getAcceptTask().getGoodsNum() + "件");
        tvGuige.setText(orderDetailFive.getUserOrder().getNorm());

        tvAcceptTime.setText(orderDetailFive.getStepList().getAcceptTask().getAcceptDate());
        tvAcceptName.setText(orderDetailFive.getStepList().getAcceptTask().getNickName());
        tvAcceptPrincipalAmount.setText(orderDetailFive.getStepList().getAcceptTask().getPrincipalAmount() + "元");
        tvAcceptGoodsNum.setText(orderDetailFive.getStepList().getAcceptTask().getGoodsNum() + "件");

        // The adapter is replaced only when the payment screenshot list has entries. An empty or
        // null list leaves whatever adapter an earlier load set.
        List<ScreenshotList> list = new ArrayList<>();
        if (orderDetailFive.getStepList().getPaymentOrder().getScreenshotList() != null && orderDetailFive.getStepList().getPaymentOrder().getScreenshotList().size() > 0) {
            for (int j = 0; j < orderDetailFive.getStepList().getPaymentOrder().getScreenshotList().size(); j++) {
                list.add(new ScreenshotList(orderDetailFive.getStepList().getPaymentOrder().getScreenshotList().get(j).getImageUrlList(), orderDetailFive.getStepList().getPaymentOrder().getScreenshotList().get(j).getTitle()));
            }
            adapt = new FiveListAdapt(this, list);
            slvScreenshotList.setAdapter(adapt);
        }

        tvThirdOrderNo.setText(orderDetailFive.getStepList().getSellerRefunds().getThirdOrderNo());
        tvPrincipalAmount.setText(orderDetailFive.getUserOrder().getRefundsAmount() + "元");

        // Shows a default picture when there is no review screenshot group or the first group has
        // no URLs. Otherwise it loads the first URL, and the second image view is shown only when
        // that group has two or more URLs. Nothing here hides ivPingjiaImg2 again.
        if (orderDetailFive.getStepList().getTakeDeliveryOfGoodsComment().getCommentScreenshotList().size() == 0 || orderDetailFive.getStepList().getTakeDeliveryOfGoodsComment().getCommentScreenshotList().get(0).getImageUrlList().size() == 0 || orderDetailFive.getStepList().getTakeDeliveryOfGoodsComment().getCommentScreenshotList().size() == 0) {
            ivPingjiaImg.setBackground(getResources().getDrawable(R.mipmap.ic_default_jietu));
        } else {
            Glide.with(this).load(orderDetailFive.getStepList().getTakeDeliveryOfGoodsComment().getCommentScreenshotList().get(0).getImageUrlList().get(0)).into(ivPingjiaImg);
            if (orderDetailFive.getStepList().getTakeDeliveryOfGoodsComment().getCommentScreenshotList().get(0).getImageUrlList().size() > 1) {
                ivPingjiaImg2.setVisibility(View.VISIBLE);
                Glide.with(this).load(orderDetailFive.getStepList().getTakeDeliveryOfGoodsComment().getCommentScreenshotList().get(0).getImageUrlList().get(1)).into(ivPingjiaImg2);
            }
        }
        // The commission uses a different suffix from the amounts shown with 元.
        tvCommissionAmount.setText(orderDetailFive.getStepList().getTaskComplete().getCommissionAmount() + "金");
    }

    /**
     * Same flow as the five-form callback, but with no refund or review data. The third-order row
     * is hidden, and the amount field shows the commission instead.
     */
    @Override
    public void showOrderDetailThree(OrderDetailThree orderDetailThree) {
        sv.smoothScrollTo(0, 20);
        if (orderDetailThree == null) {
            return;
        }
        detailt = orderDetailThree;
        if (detailt.getUserOrder().getOrderFlag().equals("2")) {
            mPresenter.getOrderExpireDate(id);
        }
        Glide.with(this).load(orderDetailThree.getUserOrder().getIconImageUrl()).into(ivNikeNameImg);
        tvNikeName.setText(orderDetailThree.getUserOrder().getNickName());
        tvTaskTypeName.setText(orderDetailThree.getUserOrder().getTaskTypeName());
        Glide.with(this).load(orderDetailThree.getUserOrder().getIconImageUrl()).into(ivTaskTypeNameImg);
        Glide.with(this).load(orderDetailThree.getUserOrder().getGoodsImageUrl()).into(ivImg);

        tvDianfu.setText(orderDetailThree.getUserOrder().getPrincipalAmount() + "元");
        tvJianshu.setText(orderDetailThree.getStepList().getAcceptTask().getGoodsNum() + "件");
        tvGuige.setText(orderDetailThree.getUserOrder().getNorm());

        tvAcceptTime.setText(orderDetailThree.getStepList().getAcceptTask().getAcceptDate());
        tvAcceptName.setText(orderDetailThree.getStepList().getAcceptTask().getNickName());
        tvAcceptPrincipalAmount.setText(orderDetailThree.getStepList().getAcceptTask().getPrincipalAmount() + "元");
        tvAcceptGoodsNum.setText(orderDetailThree.getStepList().getAcceptTask().getGoodsNum() + "件");

        List<ScreenshotList> list = new ArrayList<>();

        if (orderDetailThree.getStepList().getPaymentOrder().getScreenshotList() != null && orderDetailThree.getStepList().getPaymentOrder().getScreenshotList().size() > 0) {
            for (int j = 0; j < orderDetailThree.getStepList().getPaymentOrder().getScreenshotList().size(); j++) {
                list.add(new ScreenshotList(orderDetailThree.getStepList().getPaymentOrder().getScreenshotList().get(j).getImageUrlList(), orderDetailThree.getStepList().getPaymentOrder().getScreenshotList().get(j).getTitle()));
            }
            adapt = new FiveListAdapt(this, list);
            slvScreenshotList.setAdapter(adapt);
        }

        // The third title and the amount row are repurposed for the completion step;
        // tvPrincipalAmount and tvCommissionAmount end up showing the same commission value.
        tv_three_title.setText("任务完成");
        ll_thirdorderno.setVisibility(View.GONE);
        tvPrincipalAmount.setText(orderDetailThree.getStepList().getTaskComplete().getCommissionAmount() + "金");
        tvCommissionAmount.setText(orderDetailThree.getStepList().getTaskComplete().getCommissionAmount() + "金");
    }


    /**
     * 失效倒计时
     */
    @Override
    public void showOrderExpireDate(String data) {
        // An empty or null date starts no countdown and leaves tvTime as it was.
        if (TextUtils.isEmpty(data)) {
            return;
        }
        // There is no countdown when either operation state of the loaded detail is "1".
        String advanceSaleState = taskType.equals("1") ? detailt.getUserOrder().getAdvanceSaleOperationState() : detailf.getUserOrder().getAdvanceSaleOperationState();
        // Both reads need the detail for the current task type. The requests in this class are
        // sent only after that detail is stored.
        String refundState = taskType.equals("1") ? detailt.getUserOrder().getRefundOperationState() : detailf.getUserOrder().getRefundOperationState();
        if (!TextUtils.isEmpty(advanceSaleState) && advanceSaleState.equals("1")) {
            return;
        }
        if (!TextUtils.isEmpty(refundState) && refundState.equals("1")) {
            return;
        }
        // Made visible before parsing, so a parse failure leaves it visible with its earlier text.
        tvTime.setVisibility(View.VISIBLE);
        // The date must match "yyyy-MM-dd HH:mm:ss"; any other shape throws, is caught below, and
        // no timer starts.
        DateFormat df = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        try {

            Date startDate = df.parse(data);
            // The current time is formatted and parsed back to drop its milliseconds, so both
            // dates have whole-second precision before subtracting.
            SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            String endTime = formatter.format(new Date());

            Date endDate = df.parse(endTime);
            // The difference is in milliseconds, not seconds. A date already in the past gives a
            // negative value, and CountDownTimer.start then calls onFinish at once with no tick.
            long second = startDate.getTime() - endDate.getTime();
            Log.d("infoaaa", second + "秒");

            // Each resume can reload the detail and request the date again. Cancelling here keeps
            // two timers from writing to tvTime at once.
            if (timer != null) {
                timer.cancel();
            }

            // Ticks once per second; onTick receives the remaining milliseconds and redraws the
            // text.
            timer = new CountDownTimer(second, 1000) {

                @Override
                public void onTick(long millisUntilFinished) {
                    // Split into hours, minutes and seconds, with whole days counted in the hours.
                    // Example: 90061000 ms (1 d 1 h 1 min 1 s) shows as "25:1:1". Fields are not
                    // zero-padded.
                    long hours = (millisUntilFinished / (1000 * 60 * 60));
                    // Subtracting whole hours leaves the remainder below one hour, the same as
                    // taking the value modulo 3600000.
                    millisUntilFinished -= ((millisUntilFinished / (1000 * 60 * 60)) * (1000 * 60 * 60));
                    long minutes = ((millisUntilFinished / (1000 * 60)));
                    millisUntilFinished -= ((millisUntilFinished / (1000 * 60)) * (1000 * 60));
                    // Leftover milliseconds are truncated, so 5999 ms remaining shows as 5
                    // seconds.
                    long s = (millisUntilFinished / 1000);
                    tvTime.setText(hours + ":" + minutes + ":" + s);
                    if (taskType.equals("1")) {
                        if (!detailt.getUserOrder().getOrderFlagName().equals("待操作")) {
                            return;
                        }
                    } else {
                        if (!detailf.getUserOrder().getOrderFlagName().equals("待操作")) {
                            return;
                        }
                    }

                }

                @Override
                public void onFinish() {
                }
            };
            timer.start();

        } catch (Exception e) {
            // Any failure, including a parse error, is only printed; the countdown is skipped and
            // the screen stays usable.
            e.printStackTrace();
        }
    }
}
