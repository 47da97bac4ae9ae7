/*
 * Attaches TaobaoListActivity's top bar, add button, list and pull-to-refresh layout from the
 * source, and routes add-button clicks to onViewClicked. Unbind nulls every field and detaches the
 * listener so nothing keeps the activity alive.
 */
package com.quarolix.zlhApp.ui.account.binding.addTaobao;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import in.srain.cube.views.ptr.PtrClassicFrameLayout;
import com.common.lib.view.TopBar2;
import com.quarolix.zlhApp.R;

public class TaobaoListActivity$$ViewBinder<T extends TaobaoListActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends TaobaoListActivity> implements Unbinder {
    protected T target;

    /**
     * Held only so that unbind can remove the click listener from the add button.
     */
    private View view2131296805;

    protected InnerUnbinder(final T target, Finder finder, Object source) {
      this.target = target;

      target.topBar = finder.findRequiredViewAsType(source, R.id.topBar, "field 'topBar'", TopBar2.class);
      // One lookup supplies both the tvAddTaobao field and the click target, and the error text
      // names both.
      View view = finder.findRequiredView(source, R.id.tv_add_taobao, "field 'tvAddTaobao' and method 'onViewClicked'");
      target.tvAddTaobao = (TextView) finder.castView(view, R.id.tv_add_taobao, "field 'tvAddTaobao'");
      view2131296805 = view;
      // The debouncing listener drops rapid repeat clicks, so the add screen is not opened twice
      // by a double tap.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onViewClicked();
        }
      });
      // Each required lookup throws if its id is absent from the layout. The lookups are
      // independent, so their order does not matter.
      target.rvTaobao = finder.findRequiredViewAsType(source, R.id.rv_taobao, "field 'rvTaobao'", RecyclerView.class);
      target.pcfRefreshLayout = finder.findRequiredViewAsType(source, R.id.pcf_refresh_layout, "field 'pcfRefreshLayout'", PtrClassicFrameLayout.class);
    }

    @Override
    public void unbind() {
      T target = this.target;
      // target is cleared at the end, so a second unbind fails here.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.topBar = null;
      target.tvAddTaobao = null;
      target.rvTaobao = null;
      target.pcfRefreshLayout = null;

      // The listener captures target, so it is detached before the view reference is dropped.
      view2131296805.setOnClickListener(null);
      view2131296805 = null;

      this.target = null;
    }
  }
}
