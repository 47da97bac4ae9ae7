/*
 * Connects RegisterActivity's view fields and click handling to an inflated layout, and later
 * disconnects them. bind creates an InnerUnbinder, whose constructor looks up each view by ID on
 * the given source and stores it in the matching activity field. For five clickable views it also
 * installs a debouncing listener that sends every click to the activity's single onViewClicked
 * handler. Those five views are also kept privately, so unbind can remove their listeners after
 * clearing the activity's fields. unbind may run only once per binding.
 */
package com.quarolix.zlhApp.ui.account.register;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.common.lib.view.TopBar2;
import com.common.lib.view.edittext.ClearEditText;
import com.quarolix.zlhApp.R;
import com.quarolix.zlhApp.widget.LineEditText;

public class RegisterActivity$$ViewBinder<T extends RegisterActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    // Each call makes a fresh holder, so every binding must be undone through its own returned
    // Unbinder.
    return new InnerUnbinder<>(target, finder, source);
  }

  /**
   * Holds the activity plus the five views that received listeners. The activity reference also
   * serves as the "still bound" flag that unbind checks.
   */
  protected static class InnerUnbinder<T extends RegisterActivity> implements Unbinder {
    protected T target;

    /**
     * Kept only so unbind can detach the listener set on this view; the same pattern repeats for
     * the other four clickable views.
     */
    private View sendCodeView;

    private View registerView;

    private View loginView;

    private View protocolView;

    private View graphCodeView;

    protected InnerUnbinder(final T target, Finder finder, Object source) {
      this.target = target;

      View view;
      // A required lookup fails at once with the quoted description if the ID is missing from the
      // layout or the view has another type. A layout change therefore shows up at bind time, not
      // later as a null field.
      target.tbar = finder.findRequiredViewAsType(source, R.id.tbar, "field 'tbar'", TopBar2.class);
      target.etPhone = finder.findRequiredViewAsType(source, R.id.etPhone, "field 'etPhone'", ClearEditText.class);
      target.etImgCode = finder.findRequiredViewAsType(source, R.id.etImgCode, "field 'etImgCode'", LineEditText.class);
      target.etCode = finder.findRequiredViewAsType(source, R.id.etCode, "field 'etCode'", LineEditText.class);
      // A clickable view is fetched as a plain View first, because the same object is both cast
      // into the activity field and kept locally for its listener.
      view = finder.findRequiredView(source, R.id.tv_sendCode, "field 'tvSendCode' and method 'onViewClicked'");
      target.tvSendCode = (TextView) finder.castView(view, R.id.tv_sendCode, "field 'tvSendCode'");
      sendCodeView = view;
      // The debouncing wrapper filters rapid repeat taps before they reach the activity. The view
      // is passed through so onViewClicked can switch on its ID.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
      target.etPwd = finder.findRequiredViewAsType(source, R.id.etPwd, "field 'etPwd'", ClearEditText.class);
      target.etInvitationCode = finder.findRequiredViewAsType(source, R.id.etInvitationCode, "field 'etInvitationCode'", ClearEditText.class);
      target.cbEye = finder.findRequiredViewAsType(source, R.id.cbEye, "field 'cbEye'", CheckBox.class);
      view = finder.findRequiredView(source, R.id.bt_register, "field 'btRegister' and method 'onViewClicked'");
      target.btRegister = (TextView) finder.castView(view, R.id.bt_register, "field 'btRegister'");
      registerView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
      view = finder.findRequiredView(source, R.id.tv_to_login, "field 'tvToLogin' and method 'onViewClicked'");
      target.tvToLogin = (TextView) finder.castView(view, R.id.tv_to_login, "field 'tvToLogin'");
      loginView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
      target.cbProtocol = finder.findRequiredViewAsType(source, R.id.cb_protocol, "field 'cbProtocol'", CheckBox.class);
      view = finder.findRequiredView(source, R.id.tv_protocol, "field 'tvProtocol' and method 'onViewClicked'");
      target.tvProtocol = (TextView) finder.castView(view, R.id.tv_protocol, "field 'tvProtocol'");
      protocolView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
      view = finder.findRequiredView(source, R.id.iv_graph_code, "field 'ivGraphCode' and method 'onViewClicked'");
      target.ivGraphCode = (ImageView) finder.castView(view, R.id.iv_graph_code, "field 'ivGraphCode'");
      graphCodeView = view;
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
      // A second unbind finds target already null and throws, so each Unbinder must be called only
      // once.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.tbar = null;
      target.etPhone = null;
      target.etImgCode = null;
      target.etCode = null;
      target.tvSendCode = null;
      target.etPwd = null;
      target.etInvitationCode = null;
      target.cbEye = null;
      target.btRegister = null;
      target.tvToLogin = null;
      target.cbProtocol = null;
      target.tvProtocol = null;
      target.ivGraphCode = null;

      // Removing a listener releases the anonymous class that captures target, so the view no
      // longer keeps the activity reachable.
      sendCodeView.setOnClickListener(null);
      sendCodeView = null;
      registerView.setOnClickListener(null);
      registerView = null;
      loginView.setOnClickListener(null);
      loginView = null;
      protocolView.setOnClickListener(null);
      protocolView = null;
      graphCodeView.setOnClickListener(null);
      graphCodeView = null;

      // Cleared last, so the guard above trips only after all fields and listeners are released.
      this.target = null;
    }
  }
}
