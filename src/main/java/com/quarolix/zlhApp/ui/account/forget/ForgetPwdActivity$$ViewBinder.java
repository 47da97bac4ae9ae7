/*
 * Binds the password-reset activity's views and click handlers for ButterKnife. bind returns an
 * InnerUnbinder whose constructor looks up each required view in the source, casts it and stores
 * it into the target's package-visible fields. Four of those views also get a debouncing click
 * listener that forwards to target.onViewClicked. The unbinder keeps its own reference to each of
 * those four so unbind can detach the listeners, and unbind must run at most once because a second
 * call throws.
 */
package com.quarolix.zlhApp.ui.account.forget;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.common.lib.view.TopBar2;
import com.common.lib.view.edittext.ClearEditText;
import com.quarolix.zlhApp.R;
import com.quarolix.zlhApp.widget.LineEditText;

public class ForgetPwdActivity$$ViewBinder<T extends ForgetPwdActivity> implements ViewBinder<T> {
    @Override
    public Unbinder bind(final Finder finder, final T target, Object source) {
        // All lookups happen in the InnerUnbinder constructor, so a missing or wrongly typed view
        // fails at bind time rather than at first use.
        return new ForgetPwdActivity$$ViewBinder.InnerUnbinder<>(target, finder, source);
    }

    protected static class InnerUnbinder<T extends ForgetPwdActivity> implements Unbinder {
        protected T target;

        /**
         * Kept only so unbind can clear the listener set on this view; the three fields below
         * follow the same pattern.
         */
        private View view2131296939;

        private View view2131296305;

        private View view2131296982;

        private View view2131296492;

        protected InnerUnbinder(final T target, Finder finder, Object source) {
            this.target = target;

            View view;
            target.tbar = finder.findRequiredViewAsType(source, R.id.tbar, "field 'tbar'", TopBar2.class);
            target.etPhone = finder.findRequiredViewAsType(source, R.id.etPhone, "field 'etPhone'", ClearEditText.class);
            target.etCode = finder.findRequiredViewAsType(source, R.id.etCode, "field 'etCode'", LineEditText.class);
            target.etImgCode = finder.findRequiredViewAsType(source, R.id.etImgCode, "field 'etImgCode'", LineEditText.class);
            // findRequiredView returns a plain View, which is kept for the listener and then cast
            // to the field's declared type; the message names both the field and the click method
            // for the error raised when the id is absent.
            view = finder.findRequiredView(source, R.id.tv_sendCode, "field 'tvSendCode' and method 'onViewClicked'");
            target.tvSendCode = finder.castView(view, R.id.tv_sendCode, "field 'tvSendCode'");
            view2131296939 = view;
            // DebouncingOnClickListener drops a click that arrives before the main thread has run
            // again after an earlier one, so a quick double tap gives one onViewClicked call,
            // which the activity dispatches on the view id.
            view.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View p0) {
                    target.onViewClicked(p0);
                }
            });
            target.etPwd = finder.findRequiredViewAsType(source, R.id.etPwd, "field 'etPwd'", ClearEditText.class);
            target.cbEye = finder.findRequiredViewAsType(source, R.id.cbEye, "field 'cbEye'", CheckBox.class);
            view = finder.findRequiredView(source, R.id.bt_login, "field 'btLogin' and method 'onViewClicked'");
            target.btLogin = finder.castView(view, R.id.bt_login, "field 'btLogin'");
            view2131296305 = view;
            view.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View p0) {
                    target.onViewClicked(p0);
                }
            });
            view = finder.findRequiredView(source, R.id.tv_to_login, "field 'tv_to_login' and method 'onViewClicked'");
            target.tv_to_login = finder.castView(view, R.id.tv_to_login, "field 'tv_to_login'");
            view2131296982 = view;
            view.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View p0) {
                    target.onViewClicked(p0);
                }
            });
            view = finder.findRequiredView(source, R.id.iv_graph_code, "field 'ivGraphCode' and method 'onViewClicked'");
            target.ivGraphCode = finder.castView(view, R.id.iv_graph_code, "field 'ivGraphCode'");
            view2131296492 = view;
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
            // target doubles as the bound flag: it is nulled at the end, so a second unbind throws
            // instead of working on cleared views.
            if (target == null) throw new IllegalStateException("Bindings already cleared.");

            target.tbar = null;
            target.etPhone = null;
            target.etCode = null;
            target.etImgCode = null;
            target.tvSendCode = null;
            target.etPwd = null;
            target.cbEye = null;
            target.btLogin = null;
            target.tv_to_login = null;
            target.ivGraphCode = null;

            // Listeners are removed through the unbinder's own view references, since the target
            // fields above have already been nulled.
            view2131296939.setOnClickListener(null);
            view2131296939 = null;
            view2131296305.setOnClickListener(null);
            view2131296305 = null;
            view2131296982.setOnClickListener(null);
            view2131296982 = null;
            view2131296492.setOnClickListener(null);
            view2131296492 = null;

            this.target = null;
        }
    }
}
