/*
 * Binds DetailFragment's RecyclerView and pull-to-refresh layout from the given source by resource
 * id. unbind clears both fields and then the target. Both lookups are required, so a layout
 * missing either id fails at bind time, and a second unbind throws IllegalStateException.
 */
package com.quarolix.zlhApp.ui.account.financial_details.detail;

import android.support.v7.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import in.srain.cube.views.ptr.PtrClassicFrameLayout;
import com.quarolix.zlhApp.R;

public class DetailFragment$$ViewBinder<T extends com.quarolix.zlhApp.ui.account.financial_details.detail.DetailFragment> implements ViewBinder<T> {
  @Override public Unbinder bind(final Finder finder, final T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends com.quarolix.zlhApp.ui.account.financial_details.detail.DetailFragment> implements Unbinder {
    protected T target;

    protected InnerUnbinder(final T target, Finder finder, Object source) {
      this.target = target;

      // The field rvAppealList is bound to rv_financial_detail_list, and it is assigned directly
      // on the target, so its name must match the field DetailFragment declares.
      target.rvAppealList = finder.findRequiredViewAsType(source, R.id.rv_financial_detail_list, "field 'rvAppealList'", RecyclerView.class);
      target.pcfRefreshLayout = finder.findRequiredViewAsType(source, R.id.pcf_refresh_layout, "field 'pcfRefreshLayout'", PtrClassicFrameLayout.class);
    }

    @Override
    public void unbind() {
      T target = this.target;
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.rvAppealList = null;
      target.pcfRefreshLayout = null;

      this.target = null;
    }
  }
}
