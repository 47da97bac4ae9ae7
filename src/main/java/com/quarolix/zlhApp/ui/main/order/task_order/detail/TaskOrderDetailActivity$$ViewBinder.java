/*
 * Binds the activity's views and click handling through ButterKnife's ViewBinder interface. bind
 * builds an InnerUnbinder, and its constructor looks up every view in source by resource id and
 * stores it in the matching target field. It also sends clicks on three of those views to
 * target.onViewClicked. unbind undoes this: it nulls every field, removes the three listeners and
 * clears its own target, so each unbinder can be released once. A missing id makes the lookup
 * throw during binding, so the layout must contain every id listed here.
 */
package com.quarolix.zlhApp.ui.main.order.task_order.detail;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.common.lib.view.TopBar2;
import com.quarolix.zlhApp.R;
import com.quarolix.zlhApp.widget.ScrollListView;

/**
 * The type parameter lets the same binder fill a TaskOrderDetailActivity or any subclass, since
 * only the fields declared there are touched.
 */
public class TaskOrderDetailActivity$$ViewBinder<T extends TaskOrderDetailActivity> implements ViewBinder<T> {

    /**
     * All lookups happen inside the InnerUnbinder constructor; the caller must keep the returned
     * Unbinder to release the views and listeners later.
     */
    @Override public Unbinder bind(final Finder finder, final T target, Object source) {
        return new InnerUnbinder<>(target, finder, source);
    }

    /**
     * Keeps the target plus the three clickable views, because unbind needs them to detach
     * listeners after the target's fields are already nulled.
     */
    protected static class InnerUnbinder<T extends TaskOrderDetailActivity> implements Unbinder {
        protected T target;

                  /**
                   * Separate references to the clickable views, which stay valid for unbind even
                   * after the matching target fields are set to null.
                   */
                  private View caozuoTaskView;
                  private View shensuTaskView;
                  private View cancelTaskView;

        /**
         * Fields are filled in the order written; if a lookup throws part way, the fields assigned
         * before it stay set on the target.
         */
        protected InnerUnbinder(final T target, Finder finder, Object source) {
            this.target = target;

            target.tbar = finder.findRequiredViewAsType(source, R.id.tbar, "field 'tbar'", TopBar2.class);

            View view;
                // The description names both the field and the click method, so a missing view
                // reports both bindings that depend on it.
                view = finder.findRequiredView(source, R.id.tv_caozuo_task, "field 'tvCaozuoTask' and method 'onViewClicked'");
                target.tvCaozuoTask = finder.castView(view, R.id.tv_caozuo_task, "field 'tvCaozuoTask'");
                caozuoTaskView = view;
                // The debouncing listener drops a click that arrives before the previous one has
                // been handled, so a fast double tap starts at most one screen.
                view.setOnClickListener(new DebouncingOnClickListener() {
                  @Override public void doClick(View clicked) {
                     // All three buttons share one handler, which tells them apart by the clicked
                     // view's id.
                     target.onViewClicked(clicked);
                  }
                });
            view = finder.findRequiredView(source, R.id.tv_shensu_task, "field 'tvShensuTask' and method 'onViewClicked'");
                target.tvShensuTask = finder.castView(view, R.id.tv_shensu_task, "field 'tvShensuTask'");
                shensuTaskView = view;
                view.setOnClickListener(new DebouncingOnClickListener() {
                  @Override public void doClick(View clicked) {
                     target.onViewClicked(clicked);
                  }
                });
            view = finder.findRequiredView(source, R.id.tv_cancel_task, "field 'tvCancelTask' and method 'onViewClicked'");
                target.tvCancelTask = finder.castView(view, R.id.tv_cancel_task, "field 'tvCancelTask'");
                cancelTaskView = view;
                view.setOnClickListener(new DebouncingOnClickListener() {
                  @Override public void doClick(View clicked) {
                     target.onViewClicked(clicked);
                  }
                });

            target.tvTitleState = finder.findRequiredViewAsType(source, R.id.tv_title_state, "field 'tvTitleState'", TextView.class);
            target.tv_three_title = finder.findRequiredViewAsType(source, R.id.tv_three_title, "field 'tv_three_title'", TextView.class);
            target.llShangjiafankuan = finder.findRequiredViewAsType(source, R.id.ll_shangjiafankuan, "field 'llShangjiafankuan'", LinearLayout.class);
            target.llShouhuopingjia = finder.findRequiredViewAsType(source, R.id.ll_shouhuopingjia, "field 'llShouhuopingjia'", LinearLayout.class);
            target.ivImgNum = finder.findRequiredViewAsType(source, R.id.iv_img_num, "field 'ivImgNum'", ImageView.class);
            // vLine is looked up as a plain View, so no type cast is checked for it.
            target.vLine = finder.findRequiredView(source, R.id.v_line, "field 'vLine'");
            target.ivNikeNameImg = finder.findRequiredViewAsType(source, R.id.iv_nikeName_img, "field 'ivNikeNameImg'", ImageView.class);
            target.tvNikeName = finder.findRequiredViewAsType(source, R.id.tv_nike_name, "field 'tvNikeName'", TextView.class);
            target.ivTaskTypeNameImg = finder.findRequiredViewAsType(source, R.id.iv_taskTypeName_img, "field 'ivTaskTypeNameImg'", ImageView.class);
            target.tvTaskTypeName = finder.findRequiredViewAsType(source, R.id.tv_taskTypeName, "field 'tvTaskTypeName'", TextView.class);
            target.tvAcceptTime = finder.findRequiredViewAsType(source, R.id.tv_accept_time, "field 'tvAcceptTime'", TextView.class);
            target.tvAcceptName = finder.findRequiredViewAsType(source, R.id.tv_accept_name, "field 'tvAcceptName'", TextView.class);
            target.tvAcceptPrincipalAmount = finder.findRequiredViewAsType(source, R.id.tv_accept_principalAmount, "field 'tvAcceptPrincipalAmount'", TextView.class);
            target.pjTv1 = finder.findRequiredViewAsType(source, R.id.pj_tv1, "field 'pjTv1'", TextView.class);
            target.tvAcceptGoodsNum = finder.findRequiredViewAsType(source, R.id.tv_accept_goodsNum, "field 'tvAcceptGoodsNum'", TextView.class);
            // findRequiredViewAsType casts to the given class and fails at bind time if the
            // layout's view has another type.
            target.slvScreenshotList = finder.findRequiredViewAsType(source, R.id.slv_screenshotList, "field 'slvScreenshotList'", ScrollListView.class);
            target.tvThirdOrderNo = finder.findRequiredViewAsType(source, R.id.tv_thirdOrderNo, "field 'tvThirdOrderNo'", TextView.class);
            target.tvPrincipalAmount = finder.findRequiredViewAsType(source, R.id.tv_principalAmount, "field 'tvPrincipalAmount'", TextView.class);
            target.ivPingjiaImg = finder.findRequiredViewAsType(source, R.id.iv_pingjia_img, "field 'ivPingjiaImg'", ImageView.class);
            target.ivPingjiaImg2 = finder.findRequiredViewAsType(source, R.id.iv_pingjia_img2, "field 'ivPingjiaImg2'", ImageView.class);
            target.tvCommissionAmount = finder.findRequiredViewAsType(source, R.id.tv_commissionAmount, "field 'tvCommissionAmount'", TextView.class);
            target.ll_thirdorderno = finder.findRequiredViewAsType(source, R.id.ll_thirdorderno, "field 'll_thirdorderno'", LinearLayout.class);
            target.ivImg = finder.findRequiredViewAsType(source, R.id.iv_img, "field 'ivImg'", ImageView.class);
            target.tvTitleOne = finder.findRequiredViewAsType(source, R.id.tv_title_one, "field 'tvTitleOne'", TextView.class);
            target.tvDianfu = finder.findRequiredViewAsType(source, R.id.tv_dianfu, "field 'tvDianfu'", TextView.class);
            target.tvTitleTwo = finder.findRequiredViewAsType(source, R.id.tv_title_two, "field 'tvTitleTwo'", TextView.class);
            target.tvJianshu = finder.findRequiredViewAsType(source, R.id.tv_jianshu, "field 'tvJianshu'", TextView.class);
            target.tvTitleThree = finder.findRequiredViewAsType(source, R.id.tv_title_three, "field 'tvTitleThree'", TextView.class);
            target.tvTime = finder.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
            target.tvGuige = finder.findRequiredViewAsType(source, R.id.tv_guige, "field 'tvGuige'", TextView.class);
            target.sv = finder.findRequiredViewAsType(source, R.id.sv, "field 'sv'", ScrollView.class);
        }

        /**
         * Clears every binding made in the constructor; calling it a second time throws, because
         * the first call sets target to null.
         */
        @Override public void unbind() {
            T target = this.target;
            // A null target means unbind already ran; failing loudly here avoids a silent double
            // release.
            if (target == null) throw new IllegalStateException("Bindings already cleared.");

            target.tbar = null;
            target.tvCaozuoTask = null;
            target.tvShensuTask = null;
            target.tvCancelTask = null;
            target.tvTitleState = null;
            target.tv_three_title = null;
            target.llShangjiafankuan = null;
            target.llShouhuopingjia = null;
            target.ivImgNum = null;
            target.vLine = null;
            target.ivNikeNameImg = null;
            target.tvNikeName = null;
            target.ivTaskTypeNameImg = null;
            target.tvTaskTypeName = null;
            target.tvAcceptTime = null;
            target.tvAcceptName = null;
            target.tvAcceptPrincipalAmount = null;
            target.pjTv1 = null;
            target.tvAcceptGoodsNum = null;
            target.slvScreenshotList = null;
            target.tvThirdOrderNo = null;
            target.tvPrincipalAmount = null;
            target.ivPingjiaImg = null;
            target.ivPingjiaImg2 = null;
            target.tvCommissionAmount = null;
            target.ll_thirdorderno = null;
            target.ivImg = null;
            target.tvTitleOne = null;
            target.tvDianfu = null;
            target.tvTitleTwo = null;
            target.tvJianshu = null;
            target.tvTitleThree = null;
            target.tvTime = null;
            target.tvGuige = null;
            target.sv = null;

                  // Removing the listeners drops the anonymous click handlers, which hold a
                  // reference to target through their enclosing constructor's captured parameter.
                  caozuoTaskView.setOnClickListener(null);
                  caozuoTaskView = null;
                  shensuTaskView.setOnClickListener(null);
                  shensuTaskView = null;
                  cancelTaskView.setOnClickListener(null);
                  cancelTaskView = null;

            // Cleared last, so the guard at the top of unbind only trips after every step above
            // has completed.
            this.target = null;
        }
    }
}
