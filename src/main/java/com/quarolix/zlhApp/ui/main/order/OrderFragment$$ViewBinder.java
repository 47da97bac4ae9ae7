/*
 * Binds OrderFragment's status-bar spacer, search bar and two state grids, and routes search-bar
 * clicks to target.onViewClicked. unbind clears the fields and the listener and may run only once
 * after each bind.
 */
package com.quarolix.zlhApp.ui.main.order;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.quarolix.zlhApp.R;
import com.quarolix.zlhApp.widget.MyGridView;

public class OrderFragment$$ViewBinder<T extends OrderFragment> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends OrderFragment> implements Unbinder {
    protected T target;

    private View searchView;

    protected InnerUnbinder(final T target, Finder finder, Object source) {
      this.target = target;

      View view;
      // The spacer is bound as a plain View without a cast, since the fragment only changes its
      // layout params.
      target.statusBarFix = finder.findRequiredView(source, R.id.status_bar_fix, "field 'statusBarFix'");
      view = finder.findRequiredView(source, R.id.ll_search, "field 'llSearch' and method 'onViewClicked'");
      target.llSearch = (LinearLayout) finder.castView(view, R.id.ll_search, "field 'llSearch'");
      // The search bar is kept so unbind can detach its listener after target.llSearch is set to
      // null.
      searchView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
      // Each grid lookup throws if the id is missing or is not a MyGridView.
      target.gvDianfu = finder.findRequiredViewAsType(source, R.id.gv_dianfu, "field 'gvDianfu'", MyGridView.class);
      target.gvLiulan = finder.findRequiredViewAsType(source, R.id.gv_liulan, "field 'gvLiulan'", MyGridView.class);
    }

    @Override
    public void unbind() {
      T target = this.target;
      // A null target means unbind already ran, so a repeated call throws.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.statusBarFix = null;
      target.llSearch = null;
      target.gvDianfu = null;
      target.gvLiulan = null;

      // Removing the listener drops its reference to the fragment from the view.
      searchView.setOnClickListener(null);
      searchView = null;

      this.target = null;
    }
  }
}
