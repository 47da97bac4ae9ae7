/*
 * Shows a task's cancellation counts and a list of cancel reasons, lets the user pick one reason,
 * and submits the cancellation. The task id arrives as an intent extra that bindView reads. Once
 * the presenter is attached, it loads the counts, and the reason list arrives through
 * showCancelList. Tapping a row updates the shared value field, which onViewClicked sends with the
 * id to cancelOrder. On success, both this screen and the detail screen are closed.
 */
package com.quarolix.zlhApp.ui.main.order.task_order.cancelTask;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.common.lib.view.TopBar2;
import com.quarolix.zlhApp.R;
import com.quarolix.zlhApp.base.activity.BaseMvpActivity;
import com.quarolix.zlhApp.entity.DictList;
import com.quarolix.zlhApp.entity.OrderCancelInfo;
import com.quarolix.zlhApp.ui.main.order.task_order.detail.TaskOrderDetailActivity;
import com.quarolix.zlhApp.util.ToastUtil;

import java.util.List;

/**
 * 取消任务
 */

public class CancelTaskActivity extends BaseMvpActivity<CancelTaskPresenter> implements CancelTaskContact.View{

    @BindView(R.id.tbar)
    TopBar2 tbar;
    @BindView(R.id.tv_one)
    TextView tvOne;
    @BindView(R.id.tv_todayCancelTaskCount)
    TextView tvTodayCancelTaskCount;
    @BindView(R.id.tv_dailyCancelTaskMaxCount)
    TextView tvDailyCancelTaskMaxCount;
    @BindView(R.id.tv_cancel_result)
    TextView tvCancelResult;
    @BindView(R.id.tv_submit)
    TextView tvSubmit;
    @BindView(R.id.v_line)
    View vLine;
    @BindView(R.id.lv)
    ListView lv;

    /**
     * Task id read from the launch intent; it is null if the extra was not set.
     */
    String id;
    /**
     * Value of the currently selected cancel reason, or null when no row is selected;
     * onViewClicked refuses to submit while it is empty.
     */
    String value;
    CancelTaskAdapt adapt;

    public static void open(Context context,String id){
        Intent intent = new Intent(context,CancelTaskActivity.class);
        intent.putExtra("id",id);
        context.startActivity(intent);
    }

    @Override
    protected void bindView(Bundle savedInstanceState) {
        id = getIntent().getStringExtra("id");
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    protected void bindViewAfterPresent() {
        super.bindViewAfterPresent();
        mPresenter.getOrderCancelInfo(id);
    }

    @Override
    protected int getContentViewLayoutId() {
        return R.layout.activity_cancel_task;
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @OnClick(R.id.tv_submit)
    public void onViewClicked() {

        // Blocks submission with a prompt until a reason is chosen; both null and an empty reason
        // value count as no choice.
        if (TextUtils.isEmpty(value)){
            ToastUtil.show("请选择取消原因");
            return;
        }

        mPresenter.cancelOrder(id,value);
    }

    @Override
    public void showOrderCancelInfo(OrderCancelInfo info) {
        if (info == null) return;
        tvTodayCancelTaskCount.setText(info.getTodayCancelTaskCount());
        // The count view shows only today's number. This label supplies the text around it, with
        // the daily limit and the coin deduction, so the two read as one sentence.
        tvDailyCancelTaskMaxCount.setText("次,超过" + info.getDailyCancelTaskMaxCount() + "次扣" + info.getCancelTaskDeductionAmount() + "金币");
    }

    @Override
    public void showCancelList(final List<DictList> data) {

        adapt = new CancelTaskAdapt(this,data);
        lv.setAdapter(adapt);
        lv.setChoiceMode(ListView.CHOICE_MODE_MULTIPLE);
        lv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            // Index of the selected row, or -1 for none. It lives inside the listener, so it
            // starts over at -1 whenever a new list is delivered and a new listener is installed.
            int currentNum = -1;//第几个条目被选中，这个是必须要有的
            //点击条目后更改选择状态，这个才是主要方法
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

                // Every row is cleared first, so at most one DictList stays checked even though
                // the list is set to multiple choice mode.
                for (DictList d:data){//根据你的条件改变全部data里面实体类的状态
                    d.setChecked(false);
                }

                 /*以下就是改变该条目的选择状态，达到点击选择效果*/
                if (currentNum == -1) {
                    //这里的就是一个改变bean的状态，自己根据自己实际情况来
                    data.get(position).setChecked(true);
                    currentNum = position;
                } else if(currentNum == position) {
                    //点击已经选中的状态时将状态都改为未选中状态，这里的根据实际情况选择，不一定要点击选中后不能点击取消
                    for (DictList dictList : data){
                        dictList.setChecked(false);
                    }
                    currentNum = -1;
                } else if (currentNum!=position){
                    //点击之前已经设置为选中的，先将全部设置未选中，然后将现在点击的条目选中
                    for (DictList dictList : data){
                        dictList.setChecked(false);
                    }
                    data.get(position).setChecked(true);
                    currentNum = position;
                }

                // For example, with nothing selected, tapping row 2 checks it and sets value to
                // row 2's value. Tapping row 2 again clears everything and value becomes null.
                // Tapping row 4 next checks only row 4.
                value = currentNum == -1 ? null : data.get(position).getValue();

                // The adapter was built over this same list, so notifying it redraws the rows from
                // the updated entries.
                adapt.notifyDataSetChanged();//刷新数据
            }
        });
    }

    @Override
    public void showSuccess() {
        // Also closes the detail screen through its static instance reference, so the user does
        // not land back on the detail of the task that was just cancelled.
        TaskOrderDetailActivity.instance.finish();
        CancelTaskActivity.this.finish();
    }
}
