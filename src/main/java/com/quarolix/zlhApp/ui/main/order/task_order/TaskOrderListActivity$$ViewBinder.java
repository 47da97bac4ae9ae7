/*
 * Assigns TaskOrderListActivity's four annotated view fields from the layout when bind creates an
 * InnerUnbinder, and clears them in unbind. No click listeners are attached, so unbind only nulls
 * the fields and its own target reference.
 */
package com.quarolix.zlhApp.ui.main.order.task_order;

import android.support.v7.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import in.srain.cube.views.ptr.PtrClassicFrameLayout;
import com.common.lib.view.TopBar2;
import com.quarolix.zlhApp.R;

public class TaskOrderListActivity$$ViewBinder<T extends com.quarolix.zlhApp.ui.main.order.task_order.TaskOrderListActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends com.quarolix.zlhApp.ui.main.order.task_order.TaskOrderListActivity> implements Unbinder {
    protected T target;

    protected InnerUnbinder(final T target, Finder finder, Object source) {
      this.target = target;

      target.tbar = finder.findRequiredViewAsType(source, R.id.tbar, "field 'tbar'", TopBar2.class);
      // vLine is taken as a plain View, so no cast to a narrower type is made for it.
      target.vLine = finder.findRequiredView(source, R.id.v_line, "field 'vLine'");
      target.rvOrder = finder.findRequiredViewAsType(source, R.id.rv_order, "field 'rvOrder'", RecyclerView.class);
      target.pcfRefreshLayout = finder.findRequiredViewAsType(source, R.id.pcf_refresh_layout, "field 'pcfRefreshLayout'", PtrClassicFrameLayout.class);
    }

    @Override
    public void unbind() {
      T target = this.target;
      // A null target means unbind already ran, so a second call throws instead of passing
      // silently.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.tbar = null;
      target.vLine = null;
      target.rvOrder = null;
      target.pcfRefreshLayout = null;

      this.target = null;
    }
  }
}
