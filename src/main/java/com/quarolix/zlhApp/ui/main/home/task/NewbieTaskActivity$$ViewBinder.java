/*
 * Wires a NewbieTaskActivity's view fields to views looked up through a Butter Knife Finder, and
 * sends debounced clicks on the ll_test view to the activity's onViewClicked. bind only creates an
 * InnerUnbinder, whose constructor does every lookup. unbind undoes that work, clearing the fields
 * and the listener, and can run only once.
 */
package com.quarolix.zlhApp.ui.main.home.task;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.common.lib.view.TopBar2;
import com.quarolix.zlhApp.R;

public class NewbieTaskActivity$$ViewBinder<T extends NewbieTaskActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, final T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends NewbieTaskActivity> implements Unbinder {
    protected T target;

    private View llTestView;

    protected InnerUnbinder(final T target, Finder finder, Object source) {
      this.target = target;

      View view;
      // Each required lookup fails with an error if the id is absent from source; the quoted text
      // names the field, and the method where there is one, in that error.
      target.tbar = finder.findRequiredViewAsType(source, R.id.tbar, "field 'tbar'", TopBar2.class);
      target.vLine = finder.findRequiredView(source, R.id.v_line, "field 'vLine'");
      view = finder.findRequiredView(source, R.id.ll_test, "field 'llTest' and method 'onViewClicked'");
      target.llTest = (LinearLayout) finder.castView(view, R.id.ll_test, "field 'llTest'");
      // The view is kept here so unbind can detach the listener even after target.llTest has been
      // nulled.
      llTestView = view;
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
      // A second unbind finds target already null and throws.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.tbar = null;
      target.vLine = null;
      target.llTest = null;

      llTestView.setOnClickListener(null);
      llTestView = null;

      this.target = null;
    }
  }
}
