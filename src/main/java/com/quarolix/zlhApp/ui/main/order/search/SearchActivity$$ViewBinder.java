/*
 * Connects a SearchActivity's annotated fields and click handler to its layout views. bind hands
 * the work to an InnerUnbinder, whose constructor looks up each required view by id, stores it in
 * the target's field and routes clicks on the back and search views to target.onViewClicked.
 * unbind later reverses all of it.
 */
package com.quarolix.zlhApp.ui.main.order.search;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import in.srain.cube.views.ptr.PtrClassicFrameLayout;
import com.quarolix.zlhApp.R;

public class SearchActivity$$ViewBinder<T extends com.quarolix.zlhApp.ui.main.order.search.SearchActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends com.quarolix.zlhApp.ui.main.order.search.SearchActivity> implements Unbinder {
    protected T target;

    /**
     * Kept so unbind can detach this view's click listener after the target's field is nulled.
     * view2131296933 does the same for the search view.
     */
    private View view2131296573;

    private View view2131296933;

    protected InnerUnbinder(final T target, Finder finder, Object source) {
      this.target = target;

      View view;
      // findRequiredView throws IllegalStateException quoting this description if the id is absent
      // from source, so a missing view fails during binding rather than later.
      view = finder.findRequiredView(source, R.id.ll_left_back, "field 'llLeftBack' and method 'onViewClicked'");
      target.llLeftBack = finder.castView(view, R.id.ll_left_back, "field 'llLeftBack'");
      view2131296573 = view;
      // The debouncing listener drops a click that arrives while an earlier one is still pending
      // on the main thread, so a rapid double tap calls onViewClicked once.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
      target.etContent = finder.findRequiredViewAsType(source, R.id.et_content, "field 'etContent'", EditText.class);
      view = finder.findRequiredView(source, R.id.tv_search, "field 'tvSearch' and method 'onViewClicked'");
      target.tvSearch = finder.castView(view, R.id.tv_search, "field 'tvSearch'");
      view2131296933 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
      target.rvList = finder.findRequiredViewAsType(source, R.id.rv_list, "field 'rvList'", RecyclerView.class);
      target.pcfRefreshLayout = finder.findRequiredViewAsType(source, R.id.pcf_refresh_layout, "field 'pcfRefreshLayout'", PtrClassicFrameLayout.class);
    }

    @Override
    public void unbind() {
      T target = this.target;
      // The target reference marks whether bindings are live, so a second unbind finds it null and
      // throws.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.llLeftBack = null;
      target.etContent = null;
      target.tvSearch = null;
      target.rvList = null;
      target.pcfRefreshLayout = null;

      view2131296573.setOnClickListener(null);
      view2131296573 = null;
      view2131296933.setOnClickListener(null);
      view2131296933 = null;

      this.target = null;
    }
  }
}
