/*
 * Connects BankCardActivity to its layout using ButterKnife. bind returns an unbinder that looks
 * up each required view, stores it in the activity's field and wires a debounced click on the
 * call-phone view to onViewClicked. The unbinder keeps the activity and that clicked view so
 * unbind can later clear every field and remove the listener. A missing view makes the lookup fail
 * at bind time rather than later at use.
 */
package com.quarolix.zlhApp.ui.account.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.common.lib.view.TopBar2;
import com.quarolix.zlhApp.R;

@SuppressWarnings("unchecked")
public class BankCardActivity$$ViewBinder<T extends BankCardActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    // Each bind call makes a fresh unbinder holding its own target.
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends BankCardActivity> implements Unbinder {
    protected T target;

    /**
     * Kept separately so unbind can detach the click listener after the target's field is already
     * null.
     */
    private View tvCallPhoneView;

    protected InnerUnbinder(final T target, Finder finder, Object source) {
      this.target = target;

      target.tbar = finder.findRequiredViewAsType(source, R.id.tbar, "field 'tbar'", TopBar2.class);
      target.tvBankCard = finder.findRequiredViewAsType(source, R.id.tv_bankCard, "field 'tvBankCard'", TextView.class);
      target.tvLogo = finder.findRequiredViewAsType(source, R.id.tv_logo, "field 'tvLogo'", TextView.class);
      target.tvUsername = finder.findRequiredViewAsType(source, R.id.tv_username, "field 'tvUsername'", TextView.class);
      target.tvPhone = finder.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
      target.llBankBg = finder.findRequiredViewAsType(source, R.id.ll_bank_bg, "field 'llBankBg'", LinearLayout.class);
      // The lookup message names both the field and the click method so a missing view reports
      // both uses.
      View view = finder.findRequiredView(source, R.id.tv_callPhone, "field 'tvCallPhone' and method 'onViewClicked'");
      target.tvCallPhone = finder.castView(view, R.id.tv_callPhone, "field 'tvCallPhone'");
      tvCallPhoneView = view;
      // The debouncing listener drops rapid repeat clicks before calling onViewClicked.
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
      // target is nulled at the end of unbind, so a second unbind throws here.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.tbar = null;
      target.tvBankCard = null;
      target.tvLogo = null;
      target.tvUsername = null;
      target.tvPhone = null;
      target.llBankBg = null;
      target.tvCallPhone = null;

      tvCallPhoneView.setOnClickListener(null);
      tvCallPhoneView = null;

      this.target = null;
    }
  }
}
