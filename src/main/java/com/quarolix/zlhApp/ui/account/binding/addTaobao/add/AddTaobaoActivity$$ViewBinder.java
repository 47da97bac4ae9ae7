/*
 * Binds an activity's view fields and click handling in one pass and undoes it later. The
 * constructor asks the Finder for each required view in the source and assigns it to the matching
 * field of the target. For each of the twelve clickable views it also keeps a private reference
 * and installs a debouncing listener that forwards to target.onViewClicked. unbind reverses this:
 * it nulls every target field, detaches each stored listener through the private references, then
 * clears the target, so a second unbind throws.
 */
package com.quarolix.zlhApp.ui.account.binding.addTaobao.add;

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

/**
 * Returns a fresh unbinder per bind call; the caller must keep it and call unbind to release the
 * views and listeners it holds.
 */
public class AddTaobaoActivity$$ViewBinder<T extends AddTaobaoActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  /**
   * Holds the target and one view per clickable id for the whole binding lifetime; each instance
   * can be unbound exactly once.
   */
  protected static class InnerUnbinder<T extends AddTaobaoActivity> implements Unbinder {

    /**
     * Each view field below keeps the clickable view it was assigned in the constructor, so unbind
     * can still reach it to remove the listener after the target's own fields are nulled.
     */
    private View view2131296941;

    private View view2131296925;

    private View view2131296872;

    private View view2131296876;

    private View view2131296494;

    private View view2131296950;

    private View view2131296839;

    private View view2131296531;

    private View view2131296952;

    private View view2131296525;

    private View view2131296951;

    private View view2131296981;

    /**
     * Non-null from construction until unbind; null afterwards, which is what the guard in unbind
     * checks.
     */
    protected T target;

    /**
     * Every lookup is required: the quoted description string is what the Finder reports when the
     * source has no view for that id, so a layout missing any of these ids fails here rather than
     * later.
     */
    protected InnerUnbinder(final T target, Finder finder, Object source) {
      this.target = target;

      View view;
      target.topBar = finder.findRequiredViewAsType(source, R.id.topBar, "field 'topBar'", TopBar2.class);
      target.etNikeName = finder.findRequiredViewAsType(source, R.id.et_nikeName, "field 'etNikeName'", EditText.class);
      // The local view is reused for each clickable id: found once, cast to the field's type for
      // the target, kept in a private field, then given its listener.
      view = finder.findRequiredView(source, R.id.tv_sex, "field 'tvSex' and method 'onViewClicked'");
      target.tvSex = (TextView) finder.castView(view, R.id.tv_sex, "field 'tvSex'");
      view2131296941 = view;
      // The debouncing listener drops clicks that arrive before the previous one has been
      // released, so a quick double tap reaches onViewClicked once; every clickable view shares
      // the same handler, which switches on the view id.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View v) {
          target.onViewClicked(v);
        }
      });
      target.etAge = finder.findRequiredViewAsType(source, R.id.et_age, "field 'etAge'", EditText.class);
      target.etTaoQiValue = finder.findRequiredViewAsType(source, R.id.et_taoQiValue, "field 'etTaoQiValue'", EditText.class);
      view = finder.findRequiredView(source, R.id.tv_reputationLevel, "field 'tvReputationLevel' and method 'onViewClicked'");
      target.tvReputationLevel = (TextView) finder.castView(view, R.id.tv_reputationLevel, "field 'tvReputationLevel'");
      view2131296925 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View v) {
          target.onViewClicked(v);
        }
      });
      target.etOrderNo = finder.findRequiredViewAsType(source, R.id.et_orderNo, "field 'etOrderNo'", EditText.class);
      view = finder.findRequiredView(source, R.id.tv_goodsCategory, "field 'tvGoodsCategory' and method 'onViewClicked'");
      target.tvGoodsCategory = (TextView) finder.castView(view, R.id.tv_goodsCategory, "field 'tvGoodsCategory'");
      view2131296872 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View v) {
          target.onViewClicked(v);
        }
      });
      view = finder.findRequiredView(source, R.id.tv_huaBei, "field 'tvHuaBei' and method 'onViewClicked'");
      target.tvHuaBei = (TextView) finder.castView(view, R.id.tv_huaBei, "field 'tvHuaBei'");
      view2131296876 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View v) {
          target.onViewClicked(v);
        }
      });
      view = finder.findRequiredView(source, R.id.iv_huabei, "field 'ivHuabei' and method 'onViewClicked'");
      target.ivHuabei = (ImageView) finder.castView(view, R.id.iv_huabei, "field 'ivHuabei'");
      view2131296494 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View v) {
          target.onViewClicked(v);
        }
      });
      view = finder.findRequiredView(source, R.id.tv_shili_huabei, "field 'tvShiliHuabei' and method 'onViewClicked'");
      target.tvShiliHuabei = (TextView) finder.castView(view, R.id.tv_shili_huabei, "field 'tvShiliHuabei'");
      view2131296950 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View v) {
          target.onViewClicked(v);
        }
      });
      // These lookups use ids that begin with tv_ but cast to EditText, so the layout must declare
      // those views as EditText or a subclass for the cast to succeed.
      target.etName = finder.findRequiredViewAsType(source, R.id.tv_name, "field 'etName'", EditText.class);
      target.etPhone = finder.findRequiredViewAsType(source, R.id.tv_phone, "field 'etPhone'", EditText.class);
      view = finder.findRequiredView(source, R.id.tv_city, "field 'tvCity' and method 'onViewClicked'");
      target.tvCity = (TextView) finder.castView(view, R.id.tv_city, "field 'tvCity'");
      view2131296839 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View v) {
          target.onViewClicked(v);
        }
      });
      target.etAddress = finder.findRequiredViewAsType(source, R.id.tv_address, "field 'etAddress'", EditText.class);
      view = finder.findRequiredView(source, R.id.iv_xinyu, "field 'ivXinyu' and method 'onViewClicked'");
      target.ivXinyu = (ImageView) finder.castView(view, R.id.iv_xinyu, "field 'ivXinyu'");
      view2131296531 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View v) {
          target.onViewClicked(v);
        }
      });
      view = finder.findRequiredView(source, R.id.tv_shili_xinyu, "field 'tvShiliXinyu' and method 'onViewClicked'");
      target.tvShiliXinyu = (TextView) finder.castView(view, R.id.tv_shili_xinyu, "field 'tvShiliXinyu'");
      view2131296952 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View v) {
          target.onViewClicked(v);
        }
      });
      view = finder.findRequiredView(source, R.id.iv_smrz, "field 'ivSmrz' and method 'onViewClicked'");
      target.ivSmrz = (ImageView) finder.castView(view, R.id.iv_smrz, "field 'ivSmrz'");
      view2131296525 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View v) {
          target.onViewClicked(v);
        }
      });
      view = finder.findRequiredView(source, R.id.tv_shili_smrz, "field 'tvShiliSmrz' and method 'onViewClicked'");
      target.tvShiliSmrz = (TextView) finder.castView(view, R.id.tv_shili_smrz, "field 'tvShiliSmrz'");
      view2131296951 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View v) {
          target.onViewClicked(v);
        }
      });
      view = finder.findRequiredView(source, R.id.tv_toCommit, "field 'tvToCommit' and method 'onViewClicked'");
      target.tvToCommit = (TextView) finder.castView(view, R.id.tv_toCommit, "field 'tvToCommit'");
      view2131296981 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View v) {
          target.onViewClicked(v);
        }
      });
      // Bound last; the activity uses this scroll view as the container whose child controls it
      // enables and disables as a group.
      target.ss = finder.findRequiredViewAsType(source, R.id.ss, "field 'ss'", ScrollView.class);
    }

    @Override
    public void unbind() {
      T target = this.target;
      // A second call finds target already null and throws instead of touching stale views.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      // Dropping the field references keeps the target from holding views after unbinding.
      target.topBar = null;
      target.etNikeName = null;
      target.tvSex = null;
      target.etAge = null;
      target.etTaoQiValue = null;
      target.tvReputationLevel = null;
      target.etOrderNo = null;
      target.tvGoodsCategory = null;
      target.tvHuaBei = null;
      target.ivHuabei = null;
      target.tvShiliHuabei = null;
      target.etName = null;
      target.etPhone = null;
      target.tvCity = null;
      target.etAddress = null;
      target.ivXinyu = null;
      target.tvShiliXinyu = null;
      target.ivSmrz = null;
      target.tvShiliSmrz = null;
      target.tvToCommit = null;
      target.ss = null;

      // Listeners are detached through the private references because the target fields were
      // nulled just above; each reference is then cleared too.
      view2131296941.setOnClickListener(null);
      view2131296941 = null;
      view2131296925.setOnClickListener(null);
      view2131296925 = null;
      view2131296872.setOnClickListener(null);
      view2131296872 = null;
      view2131296876.setOnClickListener(null);
      view2131296876 = null;
      view2131296494.setOnClickListener(null);
      view2131296494 = null;
      view2131296950.setOnClickListener(null);
      view2131296950 = null;
      view2131296839.setOnClickListener(null);
      view2131296839 = null;
      view2131296531.setOnClickListener(null);
      view2131296531 = null;
      view2131296952.setOnClickListener(null);
      view2131296952 = null;
      view2131296525.setOnClickListener(null);
      view2131296525 = null;
      view2131296951.setOnClickListener(null);
      view2131296951 = null;
      view2131296981.setOnClickListener(null);
      view2131296981 = null;

      // Clearing the target last is what makes a repeated unbind hit the guard.
      this.target = null;
    }
  }
}
