/*
 * Binds a NewbieTestActivity's title bar, divider and start-test text view from a Butter Knife
 * Finder source, and routes debounced clicks on that text view to onViewClicked. The InnerUnbinder
 * constructor does all the lookups and the listener setup. unbind clears the three fields, removes
 * the listener and marks the binding spent.
 */
package com.quarolix.zlhApp.ui.main.home.test;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.common.lib.view.TopBar2;
import com.quarolix.zlhApp.R;

public class NewbieTestActivity$$ViewBinder<T extends NewbieTestActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, final T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends NewbieTestActivity> implements Unbinder {
    protected T target;

    private View tvStartTestView;

    protected InnerUnbinder(final T target, Finder finder, Object source) {
      this.target = target;

      View view;
      target.tbar = finder.findRequiredViewAsType(source, R.id.tbar, "field 'tbar'", TopBar2.class);
      target.vLine = finder.findRequiredView(source, R.id.v_line, "field 'vLine'");
      // The lookup and the cast are separate steps: the view must exist first, then it must be a
      // TextView, and each step reports its own error text.
      view = finder.findRequiredView(source, R.id.tv_start_test, "field 'tvStartTest' and method 'onViewClicked'");
      target.tvStartTest = (TextView) finder.castView(view, R.id.tv_start_test, "field 'tvStartTest'");
      // The raw view reference outlives the nulling of tvStartTest, so the listener can still be
      // removed in unbind.
      tvStartTestView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View v) {
          target.onViewClicked();
        }
      });
    }

    @Override
    public void unbind() {
      T target = this.target;
      // Calling unbind twice throws, because the first call sets target to null.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.tbar = null;
      target.vLine = null;
      target.tvStartTest = null;

      tvStartTestView.setOnClickListener(null);
      tvStartTestView = null;

      // Clearing target last is what makes any later unbind call fail fast.
      this.target = null;
    }
  }
}
