/*
 * Binds the views of BindingInfoActivity's layout into its fields, wires eight row containers to
 * its onViewClicked, and later reverses all of it. bind only creates an InnerUnbinder, whose
 * constructor does every lookup against source through Finder; each lookup is a required one, so a
 * layout lacking any of these ids fails while binding. The eight clickable rows are also kept in
 * private fields because unbind needs them to detach listeners after the target's own fields are
 * nulled. Once unbind has run, the unbinder holds nothing and a second call throws.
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

/**
 * A new InnerUnbinder is built on each bind call, so each binding has its own unbinder, and that
 * one must be the one unbound.
 */
public class BindingInfoActivity$$ViewBinder<T extends BindingInfoActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  /**
   * Static, so it keeps no reference to the binder that created it; it holds the target only until
   * unbind.
   */
  protected static class InnerUnbinder<T extends BindingInfoActivity> implements Unbinder {
    /**
     * Doubles as the bound flag: unbind checks it for null and clears it last.
     */
    protected T target;

    /**
     * The ll_IDCard row; each of these view fields is the row whose lookup assigns it below, kept
     * only so unbind can remove its listener.
     */
    private View view2131296552;

    private View view2131296559;

    private View view2131296556;

    private View view2131296591;

    private View view2131296553;

    private View view2131296555;

    private View view2131296554;

    private View view2131296551;

    /**
     * The string given with each lookup names the field or method being bound and becomes part of
     * the error raised when the view is missing or has the wrong type.
     */
    protected InnerUnbinder(final T target, Finder finder, Object source) {
      this.target = target;

      target.tbar = finder.findRequiredViewAsType(source, R.id.tbar, "field 'tbar'", TopBar2.class);
      // Reused for every clickable row: found as a plain View, cast into the target field, saved
      // for unbind, then given a listener.
      View view;
      view = finder.findRequiredView(source, R.id.ll_IDCard, "field 'llIDCard' and method 'onViewClicked'");
      target.llIDCard = (LinearLayout) finder.castView(view, R.id.ll_IDCard, "field 'llIDCard'");
      view2131296552 = view;
      // DebouncingOnClickListener calls doClick rather than onClick and filters rapid repeat taps;
      // all eight listeners forward to the same target method, which picks the action from
      // v.getId().
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View v) {
          target.onViewClicked(v);
        }
      });
      view = finder.findRequiredView(source, R.id.ll_bank_card, "field 'llBankCard' and method 'onViewClicked'");
      target.llBankCard = (LinearLayout) finder.castView(view, R.id.ll_bank_card, "field 'llBankCard'");
      view2131296559 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View v) {
          target.onViewClicked(v);
        }
      });
      view = finder.findRequiredView(source, R.id.ll_QQ, "field 'llQQ' and method 'onViewClicked'");
      target.llQQ = (LinearLayout) finder.castView(view, R.id.ll_QQ, "field 'llQQ'");
      view2131296556 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View v) {
          target.onViewClicked(v);
        }
      });
      view = finder.findRequiredView(source, R.id.ll_taobao, "field 'llTaobao' and method 'onViewClicked'");
      target.llTaobao = (LinearLayout) finder.castView(view, R.id.ll_taobao, "field 'llTaobao'");
      view2131296591 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View v) {
          target.onViewClicked(v);
        }
      });
      view = finder.findRequiredView(source, R.id.ll_JD, "field 'llJD' and method 'onViewClicked'");
      target.llJD = (LinearLayout) finder.castView(view, R.id.ll_JD, "field 'llJD'");
      view2131296553 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View v) {
          target.onViewClicked(v);
        }
      });
      view = finder.findRequiredView(source, R.id.ll_PDD, "field 'llPDD' and method 'onViewClicked'");
      target.llPDD = (LinearLayout) finder.castView(view, R.id.ll_PDD, "field 'llPDD'");
      view2131296555 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View v) {
          target.onViewClicked(v);
        }
      });
      view = finder.findRequiredView(source, R.id.ll_MGJ, "field 'llMGJ' and method 'onViewClicked'");
      target.llMGJ = (LinearLayout) finder.castView(view, R.id.ll_MGJ, "field 'llMGJ'");
      view2131296554 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View v) {
          target.onViewClicked(v);
        }
      });
      view = finder.findRequiredView(source, R.id.ll_ALBB, "field 'llALBB' and method 'onViewClicked'");
      target.llALBB = (LinearLayout) finder.castView(view, R.id.ll_ALBB, "field 'llALBB'");
      view2131296551 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View v) {
          target.onViewClicked(v);
        }
      });
      // These labels get no listener, so unbind only has to null them.
      target.tvIdcard = finder.findRequiredViewAsType(source, R.id.tv_idcard, "field 'tvIdcard'", TextView.class);
      target.tvBank = finder.findRequiredViewAsType(source, R.id.tv_bank, "field 'tvBank'", TextView.class);
      target.tvQq = finder.findRequiredViewAsType(source, R.id.tv_qq, "field 'tvQq'", TextView.class);
      target.tvTaobao = finder.findRequiredViewAsType(source, R.id.tv_taobao, "field 'tvTaobao'", TextView.class);
      target.tvJd = finder.findRequiredViewAsType(source, R.id.tv_jd, "field 'tvJd'", TextView.class);
      target.tvPdd = finder.findRequiredViewAsType(source, R.id.tv_pdd, "field 'tvPdd'", TextView.class);
      target.tvMgj = finder.findRequiredViewAsType(source, R.id.tv_mgj, "field 'tvMgj'", TextView.class);
      target.tvAlbb = finder.findRequiredViewAsType(source, R.id.tv_albb, "field 'tvAlbb'", TextView.class);
      target.tvIdcardTitle = finder.findRequiredViewAsType(source, R.id.tv_idcard_title, "field 'tvIdcardTitle'", TextView.class);
      target.tvBankTitle = finder.findRequiredViewAsType(source, R.id.tv_bank_title, "field 'tvBankTitle'", TextView.class);
    }

    @Override
    public void unbind() {
      T target = this.target;
      // Guards against a second unbind, which would otherwise reach the already nulled view fields
      // below.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      // Drops the activity's references to its views; any code on the activity that touches these
      // fields after unbind sees null.
      target.tbar = null;
      target.llIDCard = null;
      target.llBankCard = null;
      target.llQQ = null;
      target.llTaobao = null;
      target.llJD = null;
      target.llPDD = null;
      target.llMGJ = null;
      target.llALBB = null;
      target.tvIdcard = null;
      target.tvBank = null;
      target.tvQq = null;
      target.tvTaobao = null;
      target.tvJd = null;
      target.tvPdd = null;
      target.tvMgj = null;
      target.tvAlbb = null;
      target.tvIdcardTitle = null;
      target.tvBankTitle = null;

      // Each listener is removed before its reference is dropped; the listeners capture target, so
      // clearing them also cuts the views' path back to the activity.
      view2131296552.setOnClickListener(null);
      view2131296552 = null;
      view2131296559.setOnClickListener(null);
      view2131296559 = null;
      view2131296556.setOnClickListener(null);
      view2131296556 = null;
      view2131296591.setOnClickListener(null);
      view2131296591 = null;
      view2131296553.setOnClickListener(null);
      view2131296553 = null;
      view2131296555.setOnClickListener(null);
      view2131296555 = null;
      view2131296554.setOnClickListener(null);
      view2131296554 = null;
      view2131296551.setOnClickListener(null);
      view2131296551 = null;

      // Cleared last, so the guard above makes any later unbind throw.
      this.target = null;
    }
  }
}
