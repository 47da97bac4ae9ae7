/*
 * Wires the change-password screen's views into a ChangePwdActivity instance. bind returns an
 * InnerUnbinder whose constructor looks up each view by id, assigns it to the matching activity
 * field, and routes clicks on the submit view to the activity's onViewClicked. unbind later nulls
 * those fields, detaches the click listener and drops the target. Because unbind clears the target
 * reference, it can run only once per binding.
 */
package com.quarolix.zlhApp.ui.account.setting.change;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.common.lib.view.TopBar2;
import com.quarolix.zlhApp.R;
import com.quarolix.zlhApp.widget.LineEditText;

// Generated code from Butter Knife. Do not modify!
public class ChangePwdActivity$$ViewBinder<T extends ChangePwdActivity> implements ViewBinder<T> {
  @Override public Unbinder bind(final Finder finder, final T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends ChangePwdActivity> implements Unbinder {
    protected T target;

    /**
     * Holds the submit view so unbind can still reach it and remove its listener after the
     * activity's own field has been nulled.
     */
    private View view2131296307;

    protected InnerUnbinder(final T target, Finder finder, Object source) {
      this.target = target;

      View view;
      target.tbar = finder.findRequiredViewAsType(source, R.id.tbar, "field 'tbar'", TopBar2.class);
      target.edLoginPwd = finder.findRequiredViewAsType(source, R.id.edLoginPwd, "field 'edLoginPwd'", LineEditText.class);
      target.cbLoginEye = finder.findRequiredViewAsType(source, R.id.cbLoginEye, "field 'cbLoginEye'", CheckBox.class);
      target.etNewPwd = finder.findRequiredViewAsType(source, R.id.etNewPwd, "field 'etNewPwd'", LineEditText.class);
      target.cbNewPwdEye = finder.findRequiredViewAsType(source, R.id.cbNewPwdEye, "field 'cbNewPwdEye'", CheckBox.class);
      // The untyped lookup is used because this one view serves both the field and the click
      // binding; castView then gives it the field's type.
      view = finder.findRequiredView(source, R.id.bt_submit, "field 'btSubmit' and method 'onViewClicked'");
      target.btSubmit = finder.castView(view, R.id.bt_submit, "field 'btSubmit'");
      view2131296307 = view;
      // Butter Knife's debouncing listener filters rapid repeat clicks, so a double tap does not
      // run the submit logic twice.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onViewClicked();
        }
      });
      target.etAgainNewPwd = finder.findRequiredViewAsType(source, R.id.et_again_NewPwd, "field 'etAgainNewPwd'", LineEditText.class);
      target.cbAgainNewPwdEye = finder.findRequiredViewAsType(source, R.id.cb_again_NewPwdEye, "field 'cbAgainNewPwdEye'", CheckBox.class);
    }

    @Override
    public void unbind() {
      T target = this.target;
      // A null target means unbind already ran, so a second call throws instead of passing
      // silently.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.tbar = null;
      target.edLoginPwd = null;
      target.cbLoginEye = null;
      target.etNewPwd = null;
      target.cbNewPwdEye = null;
      target.btSubmit = null;
      target.etAgainNewPwd = null;
      target.cbAgainNewPwdEye = null;

      // Removing the listener stops the view from keeping the anonymous listener, and through it
      // the activity, reachable.
      view2131296307.setOnClickListener(null);
      view2131296307 = null;

      // Clearing the target is what makes the check at the top reject later calls.
      this.target = null;
    }
  }
}
