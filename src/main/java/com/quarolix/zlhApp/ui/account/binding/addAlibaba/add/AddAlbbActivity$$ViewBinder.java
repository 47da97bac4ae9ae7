/*
 * Connects AddAlbbActivity's annotated view fields to views found in a layout source, and sends
 * clicks on eight of those views to the activity's single onViewClicked handler. bind creates an
 * InnerUnbinder, and its constructor does every lookup; unbind undoes this by clearing the
 * target's fields and detaching the listeners. Between the two calls the unbinder holds the target
 * and the clickable views. unbind can run only once: a second call finds target null and throws.
 */
package com.quarolix.zlhApp.ui.account.binding.addAlibaba.add;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.common.lib.view.TopBar2;
import com.quarolix.zlhApp.R;

public class AddAlbbActivity$$ViewBinder<T extends AddAlbbActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    // Each call returns a new unbinder. Required lookups run during construction, so a view id
    // missing from source makes the bind call fail instead of leaving a field null.
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends AddAlbbActivity> implements Unbinder {
    /**
     * Non-null from construction until unbind, which treats null as "already cleared".
     */
    protected T target;

    /**
     * This field and the seven below each keep one clickable view, only so unbind can remove its
     * listener.
     */
    private View sexClick;

    private View goodsCategoryClick;

    private View cityClick;

    private View grxxClick;

    private View shiliXinyuClick;

    private View ddxxClick;

    private View shiliSmrzClick;

    private View toCommitClick;

    protected InnerUnbinder(final T target, Finder finder, Object source) {
      this.target = target;

      // Reused for each clickable view: it is found once, cast into the target field, remembered
      // in its own field, then given a listener.
      View view;
      // Views without a click handler use findRequiredViewAsType, which finds and casts in one
      // step.
      target.topBar = finder.findRequiredViewAsType(source, R.id.topBar, "field 'topBar'", TopBar2.class);
      target.etNikeName = finder.findRequiredViewAsType(source, R.id.et_nikeName, "field 'etNikeName'", EditText.class);
      view = finder.findRequiredView(source, R.id.tv_sex, "field 'tvSex' and method 'onViewClicked'");
      target.tvSex = finder.castView(view, R.id.tv_sex, "field 'tvSex'");
      sexClick = view;
      // ButterKnife's debouncing listener ignores a click that arrives before clicks are
      // re-enabled after the previous one, so a fast double tap reaches the handler once.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          // All eight listeners call the same method, which dispatches on the view's id.
          target.onViewClicked(p0);
        }
      });
      target.etAge = finder.findRequiredViewAsType(source, R.id.et_age, "field 'etAge'", EditText.class);
      target.etOrderNo = finder.findRequiredViewAsType(source, R.id.et_orderNo, "field 'etOrderNo'", EditText.class);
      view = finder.findRequiredView(source, R.id.tv_goodsCategory, "field 'tvGoodsCategory' and method 'onViewClicked'");
      target.tvGoodsCategory = finder.castView(view, R.id.tv_goodsCategory, "field 'tvGoodsCategory'");
      goodsCategoryClick = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
      target.etName = finder.findRequiredViewAsType(source, R.id.et_name, "field 'etName'", EditText.class);
      target.etPhone = finder.findRequiredViewAsType(source, R.id.et_phone, "field 'etPhone'", EditText.class);
      view = finder.findRequiredView(source, R.id.tv_city, "field 'tvCity' and method 'onViewClicked'");
      target.tvCity = finder.castView(view, R.id.tv_city, "field 'tvCity'");
      cityClick = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
      target.etAddress = finder.findRequiredViewAsType(source, R.id.et_address, "field 'etAddress'", EditText.class);
      view = finder.findRequiredView(source, R.id.iv_grxx, "field 'ivGrxx' and method 'onViewClicked'");
      target.ivGrxx = finder.castView(view, R.id.iv_grxx, "field 'ivGrxx'");
      grxxClick = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
      view = finder.findRequiredView(source, R.id.tv_shili_xinyu, "field 'tvShiliXinyu' and method 'onViewClicked'");
      target.tvShiliXinyu = finder.castView(view, R.id.tv_shili_xinyu, "field 'tvShiliXinyu'");
      shiliXinyuClick = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
      view = finder.findRequiredView(source, R.id.iv_ddxx, "field 'ivDdxx' and method 'onViewClicked'");
      target.ivDdxx = finder.castView(view, R.id.iv_ddxx, "field 'ivDdxx'");
      ddxxClick = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
      view = finder.findRequiredView(source, R.id.tv_shili_smrz, "field 'tvShiliSmrz' and method 'onViewClicked'");
      target.tvShiliSmrz = finder.castView(view, R.id.tv_shili_smrz, "field 'tvShiliSmrz'");
      shiliSmrzClick = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
      view = finder.findRequiredView(source, R.id.tv_toCommit, "field 'tvToCommit' and method 'onViewClicked'");
      target.tvToCommit = finder.castView(view, R.id.tv_toCommit, "field 'tvToCommit'");
      toCommitClick = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
      // The scroll container whose child controls the activity disables and re-enables as a group.
      target.ss = finder.findRequiredViewAsType(source, R.id.ss, "field 'ss'", ScrollView.class);
    }

    @Override
    public void unbind() {
      T target = this.target;
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      // Clears every bound field so the activity holds no views after unbinding.
      target.topBar = null;
      target.etNikeName = null;
      target.tvSex = null;
      target.etAge = null;
      target.etOrderNo = null;
      target.tvGoodsCategory = null;
      target.etName = null;
      target.etPhone = null;
      target.tvCity = null;
      target.etAddress = null;
      target.ivGrxx = null;
      target.tvShiliXinyu = null;
      target.ivDdxx = null;
      target.tvShiliSmrz = null;
      target.tvToCommit = null;
      target.ss = null;

      // Removing the listeners stops the views from keeping the anonymous classes, and through
      // them the target, reachable.
      sexClick.setOnClickListener(null);
      sexClick = null;
      goodsCategoryClick.setOnClickListener(null);
      goodsCategoryClick = null;
      cityClick.setOnClickListener(null);
      cityClick = null;
      grxxClick.setOnClickListener(null);
      grxxClick = null;
      shiliXinyuClick.setOnClickListener(null);
      shiliXinyuClick = null;
      ddxxClick.setOnClickListener(null);
      ddxxClick = null;
      shiliSmrzClick.setOnClickListener(null);
      shiliSmrzClick = null;
      toCommitClick.setOnClickListener(null);
      toCommitClick = null;

      // Cleared last; the guard above relies on this to reject a second unbind.
      this.target = null;
    }
  }
}
