/*
 * Butter Knife binder for the notice list screen. The constructor finds the RecyclerView and the
 * pull-to-refresh layout by id and assigns them to the activity. unbind nulls both fields and then
 * clears target, so a repeated unbind throws.
 */
package com.quarolix.zlhApp.ui.main.home.notice;

import android.support.v7.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import in.srain.cube.views.ptr.PtrClassicFrameLayout;
import com.quarolix.zlhApp.R;

public class NoticeListActivity$$ViewBinder<T extends NoticeListActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends NoticeListActivity> implements Unbinder {
    protected T target;

    protected InnerUnbinder(T target, Finder finder, Object source) {
      this.target = target;

      // Both views are required, so activity_history_notice must contain rv_notice and
      // pcf_refresh_layout with these exact types.
      target.vRvNotice = finder.findRequiredViewAsType(source, R.id.rv_notice, "field 'vRvNotice'", RecyclerView.class);
      target.vPcfRefreshLayout = finder.findRequiredViewAsType(source, R.id.pcf_refresh_layout, "field 'vPcfRefreshLayout'", PtrClassicFrameLayout.class);
    }

    @Override
    public void unbind() {
      T target = this.target;
      // target is null only after an earlier unbind, which makes the unbinder single-use.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.vRvNotice = null;
      target.vPcfRefreshLayout = null;

      this.target = null;
    }
  }
}
