/*
 * Wires JDListActivity's views for ButterKnife. bind returns an InnerUnbinder whose constructor
 * finds the top bar, add button, list and refresh layout in source and assigns them to the
 * activity's fields; its unbind clears them again. The add button's click is forwarded to
 * onViewClicked. unbind must run at most once per bind, because a second call finds target already
 * null and throws.
 */
package com.quarolix.zlhApp.ui.account.binding.addJD;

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

public class JDListActivity$$ViewBinder<T extends com.quarolix.zlhApp.ui.account.binding.addJD.JDListActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends com.quarolix.zlhApp.ui.account.binding.addJD.JDListActivity> implements Unbinder {
    protected T target;

    /**
     * Kept separately because unbind nulls target.tvAddjd first and still needs this view to
     * detach its click listener.
     */
    private View tvAddJdView;

    protected InnerUnbinder(T target, Finder finder, Object source) {
      this.target = target;

      target.topBar = finder.findRequiredViewAsType(source, R.id.topBar, "field 'topBar'", TopBar2.class);
      View view;
      // The description names both the field and the click method, so a missing tv_add_jd reports
      // both in ButterKnife's error.
      view = finder.findRequiredView(source, R.id.tv_add_jd, "field 'tvAddjd' and method 'onViewClicked'");
      target.tvAddjd = finder.castView(view, R.id.tv_add_jd, "field 'tvAddjd'");
      tvAddJdView = view;
      // Debouncing drops a repeat click that arrives before the previous one has been handled, so
      // a fast double tap does not call onViewClicked twice.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onViewClicked();
        }
      });
      target.rvJd = finder.findRequiredViewAsType(source, R.id.rv_jd, "field 'rvJd'", RecyclerView.class);
      target.pcfRefreshLayout = finder.findRequiredViewAsType(source, R.id.pcf_refresh_layout, "field 'pcfRefreshLayout'", PtrClassicFrameLayout.class);
    }

    @Override
    public void unbind() {
      T target = this.target;
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.topBar = null;
      target.tvAddjd = null;
      target.rvJd = null;
      target.pcfRefreshLayout = null;

      tvAddJdView.setOnClickListener(null);
      tvAddJdView = null;

      this.target = null;
    }
  }
}
