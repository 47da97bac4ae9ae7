/*
 * Connects the take-order list screen's layout to its activity: bind hands back an InnerUnbinder
 * whose constructor looks up the top bar, receiving row, list and refresh layout by id and stores
 * them in the target's fields. It also routes taps on the receiving row through a debounced
 * listener to onViewClicked. unbind reverses all of this and may be called only once.
 */
package com.quarolix.zlhApp.ui.main.home.take_orders;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import in.srain.cube.views.ptr.PtrClassicFrameLayout;
import com.common.lib.view.TopBar2;
import com.quarolix.zlhApp.R;

public class TakeOrderListActivity$$ViewBinder<T extends TakeOrderListActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends TakeOrderListActivity> implements Unbinder {
    protected T target;

    private View view2131296682;

    protected InnerUnbinder(final T target, Finder finder, Object source) {
      this.target = target;

      View view;
      // Required lookups: a layout without one of these ids fails here at bind time rather than
      // later with a null field.
      target.topBar = finder.findRequiredViewAsType(source, R.id.topBar, "field 'topBar'", TopBar2.class);
      view = finder.findRequiredView(source, R.id.rl_order_receiving, "field 'rlOrderReceiving' and method 'onViewClicked'");
      target.rlOrderReceiving = (RelativeLayout) finder.castView(view, R.id.rl_order_receiving, "field 'rlOrderReceiving'");
      // Kept so unbind can detach the click listener, which holds a reference to the target.
      view2131296682 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View v) {
          target.onViewClicked(v);
        }
      });
      target.rvOrder = finder.findRequiredViewAsType(source, R.id.rv_order, "field 'rvOrder'", RecyclerView.class);
      target.pcfRefreshLayout = finder.findRequiredViewAsType(source, R.id.pcf_refresh_layout, "field 'pcfRefreshLayout'", PtrClassicFrameLayout.class);
    }

    @Override
    public void unbind() {
      T target = this.target;
      // target is nulled at the end of unbind, so a second call throws here instead of clearing
      // twice.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.topBar = null;
      target.rlOrderReceiving = null;
      target.rvOrder = null;
      target.pcfRefreshLayout = null;

      view2131296682.setOnClickListener(null);
      view2131296682 = null;

      this.target = null;
    }
  }
}
