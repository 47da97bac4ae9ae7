/*
 * Butter Knife view binder for AlibabaListActivity. The InnerUnbinder constructor fills the
 * activity's top bar, add button, list and refresh layout fields. It routes clicks on the add
 * button to onViewClicked. unbind reverses all of this.
 */
package com.quarolix.zlhApp.ui.account.binding.addAlibaba;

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

public class AlibabaListActivity$$ViewBinder<T extends AlibabaListActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends AlibabaListActivity> implements Unbinder {
    protected T target;

    /**
     * Kept so unbind can detach the click listener after the activity field has already been
     * cleared.
     */
    private View tvAddAlibabaView;

    protected InnerUnbinder(final T target, Finder finder, Object source) {
      this.target = target;

      target.topBar = finder.findRequiredViewAsType(source, R.id.topBar, "field 'topBar'", TopBar2.class);
      View view;
      view = finder.findRequiredView(source, R.id.tv_add_alibaba, "field 'tvAddAlibaba' and method 'onViewClicked'");
      target.tvAddAlibaba = finder.castView(view, R.id.tv_add_alibaba, "field 'tvAddAlibaba'");
      tvAddAlibabaView = view;
      // Butter Knife's debouncing listener drops repeated clicks that arrive before the first one
      // is handled, so a double tap opens the add screen once.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View clickedView) {
          target.onViewClicked();
        }
      });
      target.rvAlibaba = finder.findRequiredViewAsType(source, R.id.rv_alibaba, "field 'rvAlibaba'", RecyclerView.class);
      target.pcfRefreshLayout = finder.findRequiredViewAsType(source, R.id.pcf_refresh_layout, "field 'pcfRefreshLayout'", PtrClassicFrameLayout.class);
    }

    @Override
    public void unbind() {
      T target = this.target;
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.topBar = null;
      target.tvAddAlibaba = null;
      target.rvAlibaba = null;
      target.pcfRefreshLayout = null;

      // Removing the listener drops the anonymous class's hold on the activity.
      tvAddAlibabaView.setOnClickListener(null);
      tvAddAlibabaView = null;

      this.target = null;
    }
  }
}
