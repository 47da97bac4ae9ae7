/*
 * Looks up the detail screen's toolbar, divider line and two text views, and stores them in the
 * activity. unbind nulls those fields. There are no click listeners, so the unbinder keeps nothing
 * but the target. Any missing id throws at bind time, and calling unbind a second time throws.
 */
package com.quarolix.zlhApp.ui.account.self_help;

import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.common.lib.view.TopBar2;
import com.quarolix.zlhApp.R;

public class SelfHelpDetailActivity$$ViewBinder<T extends SelfHelpDetailActivity> implements ViewBinder<T> {
    @Override
    public Unbinder bind(Finder finder, final T target, Object source) {
        return new InnerUnbinder(target, finder, source);
    }

    protected static class InnerUnbinder<T extends SelfHelpDetailActivity> implements Unbinder {
        protected T target;

        protected InnerUnbinder(final T target, Finder finder, Object source) {
            this.target = target;

            // Each lookup is required; the quoted field name appears in the exception if the view
            // is not found.
            target.tbar = finder.findRequiredViewAsType(source, R.id.tbar, "field 'tbar'", TopBar2.class);
            target.vLine = finder.findRequiredView(source, R.id.v_line, "field 'vLine'");
            target.tvContent = finder.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
            target.tvTitle = finder.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        }

        @Override
        public void unbind() {
            T target = this.target;
            if (target == null) throw new IllegalStateException("Bindings already cleared.");

            target.tbar = null;
            target.vLine = null;
            target.tvContent = null;
            target.tvTitle = null;

            // Nulling the target is what makes a repeated unbind hit the guard above.
            this.target = null;
        }
    }
}
