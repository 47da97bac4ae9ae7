/*
 * Binds the four TextViews of one detail row from the row view by resource id, and unbind nulls
 * them along with the target. Each lookup is required, so an item layout lacking any of these ids
 * fails when the holder is built. A second unbind finds the target cleared and throws
 * IllegalStateException.
 */
package com.quarolix.zlhApp.ui.account.financial_details.detail;

import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.quarolix.zlhApp.R;

public class DetailListAdapt$RegularProductListViewHolder$$ViewBinder<T extends com.quarolix.zlhApp.ui.account.financial_details.detail.DetailListAdapt.RegularProductListViewHolder> implements ViewBinder<T> {
  @Override public Unbinder bind(final Finder finder, final T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends com.quarolix.zlhApp.ui.account.financial_details.detail.DetailListAdapt.RegularProductListViewHolder> implements Unbinder {
    protected T target;

    protected InnerUnbinder(final T target, Finder finder, Object source) {
      this.target = target;

      // Each value is assigned directly on the holder, so these field names must match the ones
      // RegularProductListViewHolder declares.
      target.tv_jifen = finder.findRequiredViewAsType(source, R.id.tv_jifen, "field 'tv_jifen'", TextView.class);
      target.tv_remark = finder.findRequiredViewAsType(source, R.id.tv_remark, "field 'tv_remark'", TextView.class);
      target.tv_historyBalance = finder.findRequiredViewAsType(source, R.id.tv_historyBalance, "field 'tv_historyBalance'", TextView.class);
      target.tv_createDate = finder.findRequiredViewAsType(source, R.id.tv_createDate, "field 'tv_createDate'", TextView.class);
    }

    @Override
    public void unbind() {
      T target = this.target;
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.tv_jifen = null;
      target.tv_remark = null;
      target.tv_historyBalance = null;
      target.tv_createDate = null;

      this.target = null;
    }
  }
}
