/*
 * Binds ShareFragment's progress bar, WebView and status-bar spacer by resource id, and unbind
 * clears those three fields again.
 */
package com.quarolix.zlhApp.ui.main.share;

import android.webkit.WebView;
import android.widget.ProgressBar;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.quarolix.zlhApp.R;

public class ShareFragment$$ViewBinder<T extends ShareFragment> implements ViewBinder<T> {
    @Override public Unbinder bind(final Finder finder, final T target, Object source) {
        return new InnerUnbinder<>(target, finder, source);
    }

    protected static class InnerUnbinder<T extends ShareFragment> implements Unbinder {
        protected T target;

        protected InnerUnbinder(T target, Finder finder, Object source) {
            this.target = target;

            // The findRequiredView calls throw if the id is absent from source, and the quoted
            // field description is used in that error message.
            target.mProgressBar = finder.findRequiredViewAsType(source, R.id.progressBar, "field 'mProgressBar'", ProgressBar.class);
            target.webView = finder.findRequiredViewAsType(source, R.id.webView, "field 'webView'", WebView.class);
            target.statusBarFix = finder.findRequiredView(source, R.id.status_bar_fix, "field 'statusBarFix'");
        }

        @Override public void unbind() {
            T target = this.target;
            // target is set to null at the end of unbind, so a second call throws here instead of
            // silently doing nothing.
            if (target == null) throw new IllegalStateException("Bindings already cleared.");

            target.mProgressBar = null;
            target.webView = null;
            target.statusBarFix = null;

            this.target = null;
        }
    }
}
