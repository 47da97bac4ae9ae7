/*
 * Copies three views from a source into a QuestionListActivity's fields and clears them again.
 * bind builds an InnerUnbinder whose constructor does the lookups, and unbind nulls the fields.
 */
package com.quarolix.zlhApp.ui.account.self_help;

import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.common.lib.view.TopBar2;
import com.quarolix.zlhApp.R;

public class QuestionListActivity$$ViewBinder<T extends QuestionListActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends QuestionListActivity> implements Unbinder {
    protected T target;

    protected InnerUnbinder(T target, Finder finder, Object source) {
      this.target = target;

      // Each lookup requires the id to be present in source, and the quoted field name appears in
      // the error raised when it is not.
      target.tbar = finder.findRequiredViewAsType(source, R.id.tbar, "field 'tbar'", TopBar2.class);
      target.vLine = finder.findRequiredView(source, R.id.v_line, "field 'vLine'");
      target.lv = finder.findRequiredViewAsType(source, R.id.lv, "field 'lv'", ListView.class);
    }

    @Override
    public void unbind() {
      T target = this.target;
      // A second unbind call fails here, because the first call cleared target at its end.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.tbar = null;
      target.vLine = null;
      target.lv = null;

      // Clearing the reference marks this unbinder as spent, so only one unbind succeeds.
      this.target = null;
    }
  }
}
