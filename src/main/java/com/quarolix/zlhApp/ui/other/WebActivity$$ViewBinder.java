/*
 * Binds WebActivity's views and close-button click through ButterKnife's ViewBinder interface.
 * bind creates an InnerUnbinder, whose constructor looks up each required view in the given source
 * and assigns it to the activity's fields; its unbind reverses that. The layout holding these ids
 * must already be in place when bind runs, and unbind may run only once per binding.
 */
package com.quarolix.zlhApp.ui.other;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.ProgressBar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.common.lib.view.TopBar2;
import com.quarolix.zlhApp.R;

/**
 * butterknife绑定的自动绑定类、不要动这里的代码、修改要修改WebActivity文件
 * */
public class WebActivity$$ViewBinder<T extends WebActivity> implements ViewBinder<T> {
    @Override
    public Unbinder bind(Finder finder, final T target, Object source) {
        return new InnerUnbinder(target, finder, source);
    }

    protected static class InnerUnbinder<T extends WebActivity> implements Unbinder {
        protected T target;

        /**
         * Holds the close-button view so that unbind can detach its click listener after the
         * target's field has been cleared.
         */
        private View view2131296530;

        protected InnerUnbinder(final T target, Finder finder, Object source) {
            this.target = target;

            target.topBar = finder.findRequiredViewAsType(source, R.id.topBar, "field 'topBar'", TopBar2.class);
            target.webView = finder.findRequiredViewAsType(source, R.id.webView, "field 'webView'", WebView.class);
            target.mProgressBar = finder.findRequiredViewAsType(source, R.id.progressBar, "field 'mProgressBar'", ProgressBar.class);
            View view;
            // One lookup serves both the ivViewClose field and the click binding, and the message
            // names both uses if the id is missing.
            view = finder.findRequiredView(source, R.id.iv_view_close, "field 'ivViewClose' and method 'onClick'");
            target.ivViewClose = finder.castView(view, R.id.iv_view_close, "field 'ivViewClose'");
            this.view2131296530 = view;
            view.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View p0) {
                    target.onClick(p0);
                }
            });
        }

        @Override
        public void unbind() {
            T target = this.target;
            // A second unbind throws instead of silently doing nothing.
            if (target == null) throw new IllegalStateException("Bindings already cleared.");


            target.topBar = null;
            target.webView = null;
            target.mProgressBar = null;
            target.ivViewClose = null;

            this.view2131296530.setOnClickListener(null);
            this.view2131296530 = null;

            this.target = null;
        }
    }
}
