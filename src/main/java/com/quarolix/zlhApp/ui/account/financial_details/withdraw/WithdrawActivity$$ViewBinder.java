/*
 * Looks up each view of WithdrawActivity's layout by id from the given source and stores it in the
 * matching activity field, and wires the withdraw button's click to onViewClicked. bind only
 * creates an InnerUnbinder, whose constructor does all the lookups; unbind later clears every
 * field and detaches the click listener. Each required lookup carries a description naming the
 * field, so a missing or wrongly typed view is reported by that name. Calls must come in order:
 * bind first, then unbind once.
 */
package com.quarolix.zlhApp.ui.account.financial_details.withdraw;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.common.lib.view.TopBar2;
import com.quarolix.zlhApp.R;
import com.quarolix.zlhApp.widget.LineEditText;

public class WithdrawActivity$$ViewBinder<T extends WithdrawActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, final T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends WithdrawActivity> implements Unbinder {
    protected T target;

    /**
     * Keeps the withdraw button so unbind can remove the click listener set on it, after the
     * target's own tvWithdraw field has been cleared.
     */
    private View view2131296995;

    protected InnerUnbinder(final T target, Finder finder, Object source) {
      this.target = target;

      View view;
      target.tbar = finder.findRequiredViewAsType(source, R.id.tbar, "field 'tbar'", TopBar2.class);
      target.vLine = finder.findRequiredView(source, R.id.v_line, "field 'vLine'");
      target.tvHint = finder.findRequiredViewAsType(source, R.id.tv_hint, "field 'tvHint'", TextView.class);
      target.tv_fee = finder.findRequiredViewAsType(source, R.id.tv_fee, "field 'tv_fee'", TextView.class);
      target.tvBankName = finder.findRequiredViewAsType(source, R.id.tv_bank_name, "field 'tvBankName'", TextView.class);
      target.etWithdrawMoney = finder.findRequiredViewAsType(source, R.id.et_withdraw_money, "field 'etWithdrawMoney'", EditText.class);
      target.tvName = finder.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
      target.tvMoney = finder.findRequiredViewAsType(source, R.id.tv_money, "field 'tvMoney'", TextView.class);
      target.llShouxufei = finder.findRequiredViewAsType(source, R.id.ll_shouxufei, "field 'llShouxufei'", LinearLayout.class);
      // Fetched as a plain View first because it serves both the tvWithdraw field and the click
      // binding; the cast to TextView follows.
      view = finder.findRequiredView(source, R.id.tv_withdraw, "field 'tvWithdraw' and method 'onViewClicked'");
      target.tvWithdraw = (TextView) finder.castView(view, R.id.tv_withdraw, "field 'tvWithdraw'");
      view2131296995 = view;
      // DebouncingOnClickListener ignores clicks that come in quick succession, so a fast double
      // tap calls onViewClicked once.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onViewClicked();
        }
      });
      target.etPwd = finder.findRequiredViewAsType(source, R.id.etPwd, "field 'etPwd'", LineEditText.class);
      target.cbEye = finder.findRequiredViewAsType(source, R.id.cbEye, "field 'cbEye'", CheckBox.class);
    }

    @Override
    public void unbind() {
      T target = this.target;
      // A second unbind call fails here, since the first one cleared target at its end.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.tbar = null;
      target.vLine = null;
      target.tvHint = null;
      target.tv_fee = null;
      target.tvBankName = null;
      target.etWithdrawMoney = null;
      target.tvName = null;
      target.tvMoney = null;
      target.llShouxufei = null;
      target.tvWithdraw = null;
      target.etPwd = null;
      target.cbEye = null;

      // Removing the listener drops its captured reference to target, so the view no longer holds
      // on to the activity.
      view2131296995.setOnClickListener(null);
      view2131296995 = null;

      this.target = null;
    }
  }
}
