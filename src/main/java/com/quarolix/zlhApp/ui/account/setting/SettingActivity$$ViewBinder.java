/*
 * Looks up each view of the settings screen by resource id and stores it in the matching field of
 * a SettingActivity. It also gives the password, exit and clear-cache views click listeners that
 * all forward to onViewClicked. bind does nothing itself: the InnerUnbinder constructor does every
 * lookup. That unbinder's unbind must later be called once to null the fields and detach the three
 * listeners.
 */
package com.quarolix.zlhApp.ui.account.setting;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.common.lib.view.TopBar2;
import com.quarolix.zlhApp.R;
import com.quarolix.zlhApp.widget.togglebutton.ui.ToggleButton;

public class SettingActivity$$ViewBinder<T extends SettingActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, final T target, Object source) {
    // The caller keeps the returned object, since it is the only way to undo the bindings and
    // remove the listeners.
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends SettingActivity> implements Unbinder {
    protected T target;

    /**
     * Held apart from the target's fields so unbind can still detach this view's listener after
     * those fields are nulled.
     */
    private View llAlterPwdView;

    private View tvExitView;

    private View llClearCacheView;

    protected InnerUnbinder(final T target, Finder finder, Object source) {
      this.target = target;

      target.tbar = finder.findRequiredViewAsType(source, R.id.tbar, "field 'tbar'", TopBar2.class);
      View view;
      // ButterKnife's required lookup fails when the id is absent from the layout, and the
      // description string goes into that failure message.
      view = finder.findRequiredView(source, R.id.llAlterPwd, "field 'llAlterPwd' and method 'onViewClicked'");
      target.llAlterPwd = (LinearLayout) finder.castView(view, R.id.llAlterPwd, "field 'llAlterPwd'");
      llAlterPwdView = view;
      // The debouncing listener ignores a click that arrives while an earlier click on any
      // debounced view is still being handled, so a fast double tap acts once.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
      view = finder.findRequiredView(source, R.id.tv_exit, "field 'tvExit' and method 'onViewClicked'");
      target.tvExit = (TextView) finder.castView(view, R.id.tv_exit, "field 'tvExit'");
      tvExitView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
      // vLine and the views bound below get no click listener here; the activity attaches its own
      // toggle listeners.
      target.vLine = finder.findRequiredView(source, R.id.v_line, "field 'vLine'");
      view = finder.findRequiredView(source, R.id.llClearCache, "field 'llClearCache' and method 'onViewClicked'");
      target.llClearCache = (LinearLayout) finder.castView(view, R.id.llClearCache, "field 'llClearCache'");
      llClearCacheView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
      target.tbVoiceIsOpen = finder.findRequiredViewAsType(source, R.id.tbVoiceIsOpen, "field 'tbVoiceIsOpen'", ToggleButton.class);
      target.llVoice = finder.findRequiredViewAsType(source, R.id.llVoice, "field 'llVoice'", LinearLayout.class);
      target.tbShakeIsOpen = finder.findRequiredViewAsType(source, R.id.tbShakeIsOpen, "field 'tbShakeIsOpen'", ToggleButton.class);
      target.llShake = finder.findRequiredViewAsType(source, R.id.llShake, "field 'llShake'", LinearLayout.class);
      target.tv_size = finder.findRequiredViewAsType(source, R.id.tv_size, "field 'tv_size'", TextView.class);
    }

    @Override public void unbind() {
      T target = this.target;
      // A second unbind fails here, because the first one clears this.target at its end.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.tbar = null;
      target.llAlterPwd = null;
      target.tvExit = null;
      target.vLine = null;
      target.llClearCache = null;
      target.tbVoiceIsOpen = null;
      target.llVoice = null;
      target.tbShakeIsOpen = null;
      target.llShake = null;
      target.tv_size = null;

      // The listeners capture target, so detaching them lets them release the activity after
      // unbind.
      llAlterPwdView.setOnClickListener(null);
      llAlterPwdView = null;
      tvExitView.setOnClickListener(null);
      tvExitView = null;
      llClearCacheView.setOnClickListener(null);
      llClearCacheView = null;

      this.target = null;
    }
  }
}
