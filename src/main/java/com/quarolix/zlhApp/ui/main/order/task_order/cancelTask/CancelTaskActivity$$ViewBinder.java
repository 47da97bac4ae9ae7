/*
 * Wires the cancel-task screen's views into the activity's fields and sends taps on the submit
 * view to the activity's onViewClicked handler. bind does all its work by constructing an
 * InnerUnbinder, which looks up each view in the source and assigns it. The returned unbinder
 * later nulls those same fields and detaches the click listener, so unbind must come after bind
 * and only once.
 */
package com.quarolix.zlhApp.ui.main.order.task_order.cancelTask;

import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.common.lib.view.TopBar2;
import com.quarolix.zlhApp.R;

public class CancelTaskActivity$$ViewBinder<T extends CancelTaskActivity> implements ViewBinder<T> {

    /** Simple unbinder that holds the field references. */
    protected static class InnerUnbinder<T extends CancelTaskActivity> implements Unbinder {

        protected T target;
        /**
         * Kept apart from target.tvSubmit so that unbind can still detach the click listener after
         * the activity field has been cleared.
         */
        private View tvSubmitView;

        /**
         * Each required lookup throws if the layout lacks that id, so every id here must exist in
         * the inflated layout before binding.
         */
        protected InnerUnbinder(T target, Finder finder, Object source) {
            this.target = target;

            target.tbar = finder.findRequiredViewAsType(source, R.id.tbar, "field 'tbar'", TopBar2.class);
            target.tvOne = finder.findRequiredViewAsType(source, R.id.tv_one, "field 'tvOne'", TextView.class);
            target.tvTodayCancelTaskCount = finder.findRequiredViewAsType(source, R.id.tv_todayCancelTaskCount, "field 'tvTodayCancelTaskCount'", TextView.class);
            target.tvDailyCancelTaskMaxCount = finder.findRequiredViewAsType(source, R.id.tv_dailyCancelTaskMaxCount, "field 'tvDailyCancelTaskMaxCount'", TextView.class);
            target.tvCancelResult = finder.findRequiredViewAsType(source, R.id.tv_cancel_result, "field 'tvCancelResult'", TextView.class);
            // The submit view is fetched once as a plain View, then cast for the field and kept
            // for the listener. The debouncing listener filters rapid repeat taps before it calls
            // onViewClicked.
            View view = finder.findRequiredView(source, R.id.tv_submit, "field 'tvSubmit' and method 'onViewClicked'");
            target.tvSubmit = (TextView) finder.castView(view, R.id.tv_submit, "field 'tvSubmit'");
            tvSubmitView = view;
            ((View)view).setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View p0) {
                    target.onViewClicked();
                }
            });
            target.vLine = finder.findRequiredView(source, R.id.v_line, "field 'vLine'");
            target.lv = finder.findRequiredViewAsType(source, R.id.lv, "field 'lv'", ListView.class);
        }

        @Override
        public void unbind() {
            T target = this.target;
            // target doubles as the bound flag: null means unbind already ran, so a second call
            // throws instead of touching fields that are already cleared.
            if (target == null) {
                throw new IllegalStateException("Bindings already cleared.");
            }

            target.tbar = null;
            target.tvOne = null;
            target.tvTodayCancelTaskCount = null;
            target.tvDailyCancelTaskMaxCount = null;
            target.tvCancelResult = null;
            target.tvSubmit = null;
            target.vLine = null;
            target.lv = null;

            tvSubmitView.setOnClickListener(null);
            tvSubmitView = null;
            this.target = null;
        }
    }

    @Override public Unbinder bind(Finder finder, T target, Object source) {
        return new InnerUnbinder<>(target, finder, source);
    }
}
