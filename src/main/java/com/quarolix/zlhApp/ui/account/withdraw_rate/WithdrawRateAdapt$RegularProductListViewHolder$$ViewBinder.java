/*
 * Binds the five TextViews of one withdrawal-record row to a RegularProductListViewHolder and
 * clears them again. bind builds an InnerUnbinder whose constructor finds each id in source,
 * checks that it is a TextView and assigns it. unbind nulls the same five fields and forgets the
 * target.
 */
package com.quarolix.zlhApp.ui.account.withdraw_rate;

import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.quarolix.zlhApp.R;

public class WithdrawRateAdapt$RegularProductListViewHolder$$ViewBinder<T extends WithdrawRateAdapt.RegularProductListViewHolder> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends WithdrawRateAdapt.RegularProductListViewHolder> implements Unbinder {
    protected T target;

    protected InnerUnbinder(T target, Finder finder, Object source) {
      this.target = target;

      // Every lookup is required, so a row layout without one of these ids throws during binding,
      // and a view of another class fails the TextView type check.
      target.accountTypeName = finder.findRequiredViewAsType(source, R.id.accountTypeName, "field 'accountTypeName'", TextView.class);
      target.amount = finder.findRequiredViewAsType(source, R.id.amount, "field 'amount'", TextView.class);
      target.realAmount = finder.findRequiredViewAsType(source, R.id.realAmount, "field 'realAmount'", TextView.class);
      target.withdrawalsFlagName = finder.findRequiredViewAsType(source, R.id.withdrawalsFlagName, "field 'withdrawalsFlagName'", TextView.class);
      target.createDate = finder.findRequiredViewAsType(source, R.id.createDate, "field 'createDate'", TextView.class);
    }

    @Override
    public void unbind() {
      T target = this.target;
      // A second unbind finds target already null and throws instead of doing nothing.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.accountTypeName = null;
      target.amount = null;
      target.realAmount = null;
      target.withdrawalsFlagName = null;
      target.createDate = null;

      this.target = null;
    }
  }
}
