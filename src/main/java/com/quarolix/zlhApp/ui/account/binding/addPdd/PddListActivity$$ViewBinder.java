/*
 * Binds the list screen's views by resource id into the activity's fields and wires the add
 * button's click to onViewClicked, then undoes all of it on unbind. Every lookup is required, so a
 * layout missing any of these ids fails at bind time instead of leaving a null field. The click
 * listener is debouncing, which suppresses rapid repeated clicks.
 */
package com.quarolix.zlhApp.ui.account.binding.addPdd;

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

public class PddListActivity$$ViewBinder<T extends PddListActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) { return new InnerUnbinder<>(target, finder, source); }

  protected static class InnerUnbinder<T extends PddListActivity> implements Unbinder {
    protected T target;

    /**
     * Kept so unbind can detach the click listener from the same view it was set on.
     */
    private View view2131296804;

    protected InnerUnbinder(final T target, Finder finder, Object source) {
      this.target = target;

      View view;
      target.topBar = finder.findRequiredViewAsType(source, R.id.topBar, "field 'topBar'", TopBar2.class);
      // Looked up as a plain View first because the same view serves both the field and the click
      // listener.
      view = finder.findRequiredView(source, R.id.tv_add_pdd, "field 'tvAddpdd' and method 'onViewClicked'");
      target.tvAddpdd = (TextView) finder.castView(view, R.id.tv_add_pdd, "field 'tvAddpdd'");
      view2131296804 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View clicked) {
          target.onViewClicked();
        }
      });
      target.rvPdd = finder.findRequiredViewAsType(source, R.id.rv_pdd, "field 'rvPdd'", RecyclerView.class);
      target.pcfRefreshLayout = finder.findRequiredViewAsType(source, R.id.pcf_refresh_layout, "field 'pcfRefreshLayout'", PtrClassicFrameLayout.class);
    }

    @Override
    public void unbind() {
      T target = this.target;
      // A second unbind is rejected rather than ignored, so callers must unbind exactly once.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.topBar = null;
      target.tvAddpdd = null;
      target.rvPdd = null;
      target.pcfRefreshLayout = null;

      // The anonymous listener holds target, so removing it stops the view from referencing the
      // activity after unbind.
      view2131296804.setOnClickListener(null);
      view2131296804 = null;

      this.target = null;
    }
  }
}
