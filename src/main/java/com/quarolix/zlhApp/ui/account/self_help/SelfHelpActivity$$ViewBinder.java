/*
 * Binds the self-help screen's views into the activity's fields and routes taps on the four
 * category rows and the QQ button to the activity's onViewClicked. bind only builds an
 * InnerUnbinder, whose constructor does every lookup and listener setup. Each clickable view is
 * also kept inside the unbinder so that unbind can detach its listener later. All lookups are
 * required, so a missing id fails at bind time rather than on a later tap. unbind is meant to run
 * once; a second call throws.
 */
package com.quarolix.zlhApp.ui.account.self_help;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.common.lib.view.TopBar2;
import com.quarolix.zlhApp.R;

/**
 * ButterKnife calls this with a finder and a source view tree, and gets back the object that later
 * undoes the binding.
 */
public class SelfHelpActivity$$ViewBinder<T extends SelfHelpActivity> implements ViewBinder<T> {
    @Override
    public Unbinder bind(Finder finder, final T target, Object source) {
        return new InnerUnbinder(target, finder, source);
    }

    protected static class InnerUnbinder<T extends SelfHelpActivity> implements Unbinder {
        protected T target;

        /**
         * These saved view references exist only so that unbind can clear their click listeners;
         * the target's own fields are nulled separately.
         */
        private View zhanghuView;

        private View caozuoView;

        private View zijinView;

        private View qitaView;

        private View qqBtnView;

        /**
         * Each required lookup throws if the id is absent from the source. The description string,
         * such as the field and method name, is used in that error.
         */
        protected InnerUnbinder(final T target, Finder finder, Object source) {
            this.target = target;

            View view;
            target.tbar = finder.findRequiredViewAsType(source, R.id.tbar, "field 'tbar'", TopBar2.class);
            target.vLine = finder.findRequiredView(source, R.id.v_line, "field 'vLine'");
            // Pattern for each clickable row: find the view once, cast it into the activity field,
            // keep it for unbind, then attach a listener that passes the tapped view to
            // onViewClicked, whose switch on the view id picks the category.
            view = finder.findRequiredView(source, R.id.ll_zhanghu, "field 'llZhanghu' and method 'onViewClicked'");
            target.llZhanghu = finder.castView(view, R.id.ll_zhanghu, "field 'llZhanghu'");
            zhanghuView = view;
            // The debouncing listener drops taps that arrive before the previous tap has been
            // handled, so a quick double tap opens one screen, not two.
            view.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View p0) {
                    target.onViewClicked(p0);
                }
            });
            view = finder.findRequiredView(source, R.id.ll_caozuo, "field 'llCaozuo' and method 'onViewClicked'");
            target.llCaozuo = finder.castView(view, R.id.ll_caozuo, "field 'llCaozuo'");
            caozuoView = view;
            view.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View p0) {
                    target.onViewClicked(p0);
                }
            });
            view = finder.findRequiredView(source, R.id.ll_zijin, "field 'llZijin' and method 'onViewClicked'");
            target.llZijin = finder.castView(view, R.id.ll_zijin, "field 'llZijin'");
            zijinView = view;
            view.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View p0) {
                    target.onViewClicked(p0);
                }
            });
            view = finder.findRequiredView(source, R.id.ll_qita, "field 'llQita' and method 'onViewClicked'");
            target.llQita = finder.castView(view, R.id.ll_qita, "field 'llQita'");
            qitaView = view;
            view.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View p0) {
                    target.onViewClicked(p0);
                }
            });
            // These views take no clicks, so only the activity field is set and no reference is
            // kept here.
            target.tvTime = finder.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
            target.ivErweima = finder.findRequiredViewAsType(source, R.id.iv_erweima, "field 'ivErweima'", ImageView.class);
            view = finder.findRequiredView(source, R.id.ll_qq_btn, "field 'llQqBtn' and method 'onViewClicked'");
            target.llQqBtn = finder.castView(view, R.id.ll_qq_btn, "field 'llQqBtn'");
            qqBtnView = view;
            view.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View p0) {
                    target.onViewClicked(p0);
                }
            });
        }

        @Override
        public void unbind() {
            T target = this.target;
            // A null target means unbind already ran; calling it again throws instead of silently
            // doing nothing.
            if (target == null) throw new IllegalStateException("Bindings already cleared.");

            target.tbar = null;
            target.vLine = null;
            target.llZhanghu = null;
            target.llCaozuo = null;
            target.llZijin = null;
            target.llQita = null;
            target.tvTime = null;
            target.ivErweima = null;
            target.llQqBtn = null;

            // Removing the listener drops the anonymous listener's captured reference to the
            // activity, so the view no longer holds on to it.
            zhanghuView.setOnClickListener(null);
            zhanghuView = null;

            caozuoView.setOnClickListener(null);
            caozuoView = null;

            zijinView.setOnClickListener(null);
            zijinView = null;

            qitaView.setOnClickListener(null);
            qitaView = null;

            qqBtnView.setOnClickListener(null);
            qqBtnView = null;

            // Clearing the target last is what arms the guard above for any later unbind call.
            this.target = null;
        }
    }
}
