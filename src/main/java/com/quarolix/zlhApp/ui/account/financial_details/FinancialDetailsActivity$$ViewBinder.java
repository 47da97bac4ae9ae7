/*
 * Binds FinancialDetailsActivity's view fields by resource id and routes clicks on its two
 * withdraw rows to onViewClicked through debouncing click listeners. bind returns an
 * InnerUnbinder, and its constructor does every lookup at once. Each lookup is a required lookup
 * through the Finder, so a layout that lacks any of these ids fails at bind time. unbind reverses
 * that work: it nulls every bound field, detaches both click listeners and clears the target, so
 * it can run only once.
 */
package com.quarolix.zlhApp.ui.account.financial_details;

import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.common.lib.view.TabLayoutVerticalLine;
import com.common.lib.view.TopBar2;
import com.quarolix.zlhApp.R;

public class FinancialDetailsActivity$$ViewBinder<T extends com.quarolix.zlhApp.ui.account.financial_details.FinancialDetailsActivity> implements ViewBinder<T> {
  @Override public Unbinder bind(final Finder finder, final T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends com.quarolix.zlhApp.ui.account.financial_details.FinancialDetailsActivity> implements Unbinder {
    protected T target;

    /**
     * Keeps the principal withdraw row so unbind can remove its click listener; the next field
     * does the same for the commission row.
     */
    private View view2131296578;

    private View view2131296563;

    protected InnerUnbinder(final T target, Finder finder, Object source) {
      this.target = target;

      View view;
      target.tbar = finder.findRequiredViewAsType(source, R.id.tbar, "field 'tbar'", TopBar2.class);
      target.vLine = finder.findRequiredView(source, R.id.v_line, "field 'vLine'");
      // This view is both a bound field and a click source, so it is looked up once and then cast,
      // stored and given a listener.
      view = finder.findRequiredView(source, R.id.ll_principal_withdraw, "field 'llPrincipalWithdraw' and method 'onViewClicked'");
      target.llPrincipalWithdraw = finder.castView(view, R.id.ll_principal_withdraw, "field 'llPrincipalWithdraw'");
      view2131296578 = view;
      // DebouncingOnClickListener hands each accepted click to doClick, which passes the clicked
      // view to onViewClicked so the activity can tell the two rows apart by id.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
      view = finder.findRequiredView(source, R.id.ll_commission_withdraw, "field 'llCommissionWithdraw' and method 'onViewClicked'");
      target.llCommissionWithdraw = finder.castView(view, R.id.ll_commission_withdraw, "field 'llCommissionWithdraw'");
      view2131296563 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
      target.vTabLayout = finder.findRequiredViewAsType(source, R.id.tabLayout, "field 'vTabLayout'", TabLayoutVerticalLine.class);
      target.vViewPager = finder.findRequiredViewAsType(source, R.id.viewPager, "field 'vViewPager'", ViewPager.class);
      target.tvBenjin = finder.findRequiredViewAsType(source, R.id.tv_benjin, "field 'tvBenjin'", TextView.class);
      target.tvYongjin = finder.findRequiredViewAsType(source, R.id.tv_yongjin, "field 'tvYongjin'", TextView.class);
    }

    @Override
    public void unbind() {
      T target = this.target;
      // A second call finds target already null and throws, so each unbinder can unbind exactly
      // once.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.tbar = null;
      target.vLine = null;
      target.llPrincipalWithdraw = null;
      target.llCommissionWithdraw = null;
      target.vTabLayout = null;
      target.vViewPager = null;
      target.tvBenjin = null;
      target.tvYongjin = null;

      // The listeners are cleared before the references are dropped, so the rows no longer hold
      // callbacks into the activity.
      view2131296578.setOnClickListener(null);
      view2131296578 = null;
      view2131296563.setOnClickListener(null);
      view2131296563 = null;

      this.target = null;
    }
  }
}
