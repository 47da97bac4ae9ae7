/*
 * Butter Knife binder for the notice detail screen. bind returns an InnerUnbinder whose
 * constructor finds four required views in source by id and stores them in the activity's fields.
 * unbind nulls those fields and then drops its own target reference, so each unbinder can be
 * cleared once.
 */
package com.quarolix.zlhApp.ui.main.home.notice;

import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.common.lib.view.TopBar2;
import com.quarolix.zlhApp.R;

public class NoticeDetailActivity$$ViewBinder<T extends NoticeDetailActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends NoticeDetailActivity> implements Unbinder {
    protected T target;

    protected InnerUnbinder(T target, Finder finder, Object source) {
      this.target = target;

      // Each lookup is required, so the layout given to source must contain all four ids with
      // matching view types, or binding fails here rather than later in bindView.
      target.tbar = finder.findRequiredViewAsType(source, R.id.tbar, "field 'tbar'", TopBar2.class);
      target.tvTitle = finder.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
      target.tvTime = finder.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
      target.tvContent = finder.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
    }

    @Override
    public void unbind() {
      T target = this.target;
      // The target is nulled at the end of unbind, so a second call lands here and throws instead
      // of silently doing nothing.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.tbar = null;
      target.tvTitle = null;
      target.tvTime = null;
      target.tvContent = null;

      this.target = null;
    }
  }
}
