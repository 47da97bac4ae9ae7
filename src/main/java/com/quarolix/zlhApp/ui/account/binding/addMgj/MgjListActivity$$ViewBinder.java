/*
 * Binds MgjListActivity's views by resource id and wires the add button's click to onViewClicked,
 * then undoes both on unbind. bind returns an InnerUnbinder whose constructor looks up each
 * required view and assigns it to the target's fields. The click view is kept in a field so that
 * its listener can be removed later.
 */
package com.quarolix.zlhApp.ui.account.binding.addMgj;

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

public class MgjListActivity$$ViewBinder<T extends MgjListActivity>
        implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends MgjListActivity> implements Unbinder {
    protected T target;

    /**
     * Holds the add-button view between bind and unbind so unbind can clear its click listener.
     */
    private View view2131296803;

    protected InnerUnbinder(final T target, Finder finder, Object source) {
      this.target = target;

      target.topBar = finder.findRequiredViewAsType(source, R.id.topBar, "field 'topBar'", TopBar2.class);
      View view;
      view = finder.findRequiredView(source, R.id.tv_add_mgj, "field 'tvAddpdd' and method 'onViewClicked'");
      target.tvAddpdd = finder.castView(view, R.id.tv_add_mgj, "field 'tvAddpdd'");
      view2131296803 = view;
      // DebouncingOnClickListener ignores rapid repeat clicks, so a double tap does not run
      // onViewClicked twice in a row.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View clicked) {
          target.onViewClicked();
        }
      });
      target.rvMgj = finder.findRequiredViewAsType(source, R.id.rv_mgj, "field 'rvMgj'", RecyclerView.class);
      target.pcfRefreshLayout = finder.findRequiredViewAsType(source, R.id.pcf_refresh_layout, "field 'pcfRefreshLayout'", PtrClassicFrameLayout.class);
    }

    @Override
    public void unbind() {
      T target = this.target;
      // A second unbind throws, because target is set to null at the end of the first call.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.topBar = null;
      target.tvAddpdd = null;
      target.rvMgj = null;
      target.pcfRefreshLayout = null;

      view2131296803.setOnClickListener(null);
      view2131296803 = null;

      this.target = null;
    }
  }
}
