/*
 * Binds the version screen's six views to VersionActivity's fields by id and nulls them again on
 * unbind. Every lookup is required, and no click listeners are attached, so unbinding only clears
 * fields and the target. A second unbind throws because the target has already been cleared.
 */
package com.quarolix.zlhApp.ui.account.version;

import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.common.lib.view.TopBar2;
import com.quarolix.zlhApp.R;

// Generated code from Butter Knife. Do not modify!
public class VersionActivity$$ViewBinder<T extends VersionActivity> implements ViewBinder<T> {
  @Override public Unbinder bind(final Finder finder, final T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends VersionActivity> implements Unbinder {
    protected T target;

    protected InnerUnbinder(final T target, Finder finder, Object source) {
      this.target = target;

      target.tbar = finder.findRequiredViewAsType(source, R.id.tbar, "field 'tbar'", TopBar2.class);
      // The untyped lookup is used because vLine is declared as a plain View.
      target.vLine = finder.findRequiredView(source, R.id.v_line, "field 'vLine'");
      target.tvVersion = finder.findRequiredViewAsType(source, R.id.tv_version, "field 'tvVersion'", TextView.class);
      target.llAlterPwd = finder.findRequiredViewAsType(source, R.id.llAlterPwd, "field 'llAlterPwd'", LinearLayout.class);
      target.tvUpdate = finder.findRequiredViewAsType(source, R.id.tv_update, "field 'tvUpdate'", TextView.class);
      target.llClearCache = finder.findRequiredViewAsType(source, R.id.llClearCache, "field 'llClearCache'", LinearLayout.class);
    }

    @Override
    public void unbind() {
      T target = this.target;
      // A null target means this binding was already cleared.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.tbar = null;
      target.vLine = null;
      target.tvVersion = null;
      target.llAlterPwd = null;
      target.tvUpdate = null;
      target.llClearCache = null;

      this.target = null;
    }
  }
}
