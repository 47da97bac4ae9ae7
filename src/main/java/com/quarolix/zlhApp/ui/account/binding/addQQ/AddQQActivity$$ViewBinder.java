/*
 * Attaches AddQQActivity's view fields by looking up each id in the source, and routes clicks on
 * the commit button to onViewClicked. Unbind reverses this so the activity and its views can be
 * released.
 */
package com.quarolix.zlhApp.ui.account.binding.addQQ;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.common.lib.view.TopBar2;
import com.common.lib.view.edittext.ClearEditText;
import com.quarolix.zlhApp.R;

public class AddQQActivity$$ViewBinder<T extends AddQQActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends AddQQActivity> implements Unbinder {
    protected T target;

    /**
     * Held only so that unbind can detach the click listener from the commit view.
     */
    private View view2131296981;

    protected InnerUnbinder(final T target, Finder finder, Object source) {
      this.target = target;

      // Each required lookup fails with an exception if the id is missing from the layout, and the
      // description string names the field in that error.
      target.topBar = finder.findRequiredViewAsType(source, R.id.topBar, "field 'topBar'", TopBar2.class);
      target.vLine = finder.findRequiredView(source, R.id.v_line, "field 'vLine'");
      target.tvHint = finder.findRequiredViewAsType(source, R.id.tv_hint, "field 'tvHint'", TextView.class);
      target.editQQ = finder.findRequiredViewAsType(source, R.id.edit_QQ, "field 'editQQ'", ClearEditText.class);
      // One lookup serves both the tvToCommit field and the click handler.
      View view = finder.findRequiredView(source, R.id.tv_toCommit, "field 'tvToCommit' and method 'onViewClicked'");
      target.tvToCommit = (TextView) finder.castView(view, R.id.tv_toCommit, "field 'tvToCommit'");
      view2131296981 = view;
      // The debouncing listener ignores rapid repeat clicks, so a double tap does not submit
      // twice.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onViewClicked();
        }
      });
    }

    @Override
    public void unbind() {
      T target = this.target;
      // Because target is nulled at the end, calling unbind a second time throws.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.topBar = null;
      target.vLine = null;
      target.tvHint = null;
      target.editQQ = null;
      target.tvToCommit = null;

      // The anonymous listener captures target, so it is removed before the reference is dropped.
      view2131296981.setOnClickListener(null);
      view2131296981 = null;

      this.target = null;
    }
  }
}
