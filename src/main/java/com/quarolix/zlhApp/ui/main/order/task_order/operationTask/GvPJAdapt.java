package com.quarolix.zlhApp.ui.main.order.task_order.operationTask;

import android.content.Context;

import com.quarolix.zlhApp.entity.OrderOperation;

import java.util.List;

/**
 * Grid of the comment (评价) screenshot slots of an order. A slot with an uploaded image shows it;
 * an empty slot shows the upload hint. The screen fills slots through setData after each upload.
 */
public class GvPJAdapt extends GridViewAdapt {

    public GvPJAdapt(Context context, List<OrderOperation.TaskScreenshotCategoryDetailList> data) {
        super(context, data);
    }
}
