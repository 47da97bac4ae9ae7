/*
 * Binds LoginActivity's seven view fields from its layout and sends clicks on the login button,
 * the register text and the forget-password text to target.onViewClicked. Binding is done in
 * InnerUnbinder's constructor, and unbind reverses it. unbind may run only once after each bind.
 */
package com.quarolix.zlhApp.ui.account.login;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.common.lib.view.TopBar2;
import com.common.lib.view.edittext.ClearEditText;
import com.quarolix.zlhApp.R;

public class LoginActivity$$ViewBinder<T extends LoginActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    // The returned Unbinder holds the target and the clickable views, so the caller must keep it
    // to clear the bindings later.
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends LoginActivity> implements Unbinder {
    protected T target;

    /**
     * The three clickable views are kept here so unbind can still remove their listeners after the
     * target's fields are set to null.
     */
    private View loginView;

    private View registerView;

    private View forgetPwdView;

    protected InnerUnbinder(final T target, Finder finder, Object source) {
      this.target = target;

      View view;
      // findRequiredViewAsType throws when the id is missing from the layout or has another type;
      // the quoted text names the field in that error.
      target.tbar = finder.findRequiredViewAsType(source, R.id.tbar, "field 'tbar'", TopBar2.class);
      target.etPhone = finder.findRequiredViewAsType(source, R.id.etPhone, "field 'etPhone'", ClearEditText.class);
      target.etPwd = finder.findRequiredViewAsType(source, R.id.etPwd, "field 'etPwd'", ClearEditText.class);
      target.cbEye = finder.findRequiredViewAsType(source, R.id.cbEye, "field 'cbEye'", CheckBox.class);
      // One lookup serves both the field and the click listener, which is why the shared view
      // variable is reused for each clickable view.
      view = finder.findRequiredView(source, R.id.bt_login, "field 'btLogin' and method 'onViewClicked'");
      target.btLogin = (TextView) finder.castView(view, R.id.bt_login, "field 'btLogin'");
      loginView = view;
      // The debouncing listener ignores further clicks until the main thread resets it, so a
      // double tap on login does not call onViewClicked twice.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          // All three views call the same onViewClicked, which tells them apart by view id.
          target.onViewClicked(p0);
        }
      });
      view = finder.findRequiredView(source, R.id.tv_register, "field 'tvRegister' and method 'onViewClicked'");
      target.tvRegister = (TextView) finder.castView(view, R.id.tv_register, "field 'tvRegister'");
      registerView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
      view = finder.findRequiredView(source, R.id.tv_forget_pwd, "field 'tvForgetPwd' and method 'onViewClicked'");
      target.tvForgetPwd = (TextView) finder.castView(view, R.id.tv_forget_pwd, "field 'tvForgetPwd'");
      forgetPwdView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
    }

    @Override
    public void unbind() {
      T target = this.target;
      // target is null only after an earlier unbind, so a second call fails here.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.tbar = null;
      target.etPhone = null;
      target.etPwd = null;
      target.cbEye = null;
      target.btLogin = null;
      target.tvRegister = null;
      target.tvForgetPwd = null;

      // Listeners are removed so the views no longer hold the listener objects, which reference
      // the activity.
      loginView.setOnClickListener(null);
      loginView = null;
      registerView.setOnClickListener(null);
      registerView = null;
      forgetPwdView.setOnClickListener(null);
      forgetPwdView = null;

      this.target = null;
    }
  }
}
