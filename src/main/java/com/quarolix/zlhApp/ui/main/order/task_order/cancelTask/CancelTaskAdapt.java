package com.quarolix.zlhApp.ui.main.order.task_order.cancelTask;

import android.content.Context;

import com.quarolix.zlhApp.adapter.CheckListAdapt;
import com.quarolix.zlhApp.entity.DictList;

import java.util.List;

/**
 * 取消原因列表: each row shows a reason's label and a check mark; the screen keeps at most one
 * reason checked.
 */
public class CancelTaskAdapt extends CheckListAdapt<DictList> {

    public CancelTaskAdapt(Context context, List<DictList> data) {
        super(context, data);
    }

    @Override
    protected String getLabel(DictList item) {
        return item.getLabel();
    }

    @Override
    protected boolean isChecked(DictList item) {
        return item.isChecked();
    }
}
