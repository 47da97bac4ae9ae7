/*
 * Connects each view of the add-account screen to the activity's fields and routes taps to the
 * activity. bind hands the work to InnerUnbinder. Its constructor looks up sixteen views in source
 * and stores them on the target. Eight of those views also get a click listener that calls
 * target.onViewClicked with the tapped view. Those eight are kept in fields here so unbind can
 * detach their listeners. unbind then clears every field it set, and the target itself, so it can
 * run only once per bind.
 */
package com.quarolix.zlhApp.ui.account.binding.addPdd.add;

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

public class AddPddActivity$$ViewBinder<T extends com.quarolix.zlhApp.ui.account.binding.addPdd.add.AddPddActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    // Each call creates a fresh unbinder, so each bind keeps its own record of the views it
    // touched; the caller must keep the result to undo that bind.
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends com.quarolix.zlhApp.ui.account.binding.addPdd.add.AddPddActivity> implements Unbinder {
    /**
     * Stays set for the life of the binding; unbind reads null here as the sign that the bindings
     * were already cleared.
     */
    protected T target;

    /**
     * Kept only so unbind can remove the click listener it attached; the seven View fields below
     * do the same for their views.
     */
    private View sexClickView;

    private View goodsCategoryClickView;

    private View cityClickView;

    private View grxxClickView;

    private View shiliXinyuClickView;

    private View ddxxClickView;

    private View shiliSmrzClickView;

    private View toCommitClickView;

    protected InnerUnbinder(T target, Finder finder, Object source) {
      this.target = target;

      // findRequiredViewAsType fails with the quoted description if the id is absent from the
      // layout or the view has another type, so a layout change that drops or retypes a view
      // surfaces at bind time.
      target.topBar = finder.findRequiredViewAsType(source, R.id.topBar, "field 'topBar'", TopBar2.class);
      target.etNikeName = finder.findRequiredViewAsType(source, R.id.et_nikeName, "field 'etNikeName'", EditText.class);
      View view;
      // Views with a click handler are fetched untyped first and then cast for the field, so one
      // View object gets both the field and the listener.
      view = finder.findRequiredView(source, R.id.tv_sex, "field 'tvSex' and method 'onViewClicked'");
      target.tvSex = (TextView) finder.castView(view, R.id.tv_sex, "field 'tvSex'");
      sexClickView = view;
      // All eight listeners call the same target method, and the activity tells them apart by view
      // id; the debouncing wrapper ignores a further tap that arrives before the first one has
      // been handled on the main thread.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
      target.etAge = finder.findRequiredViewAsType(source, R.id.et_age, "field 'etAge'", EditText.class);
      target.etOrderNo = finder.findRequiredViewAsType(source, R.id.et_orderNo, "field 'etOrderNo'", EditText.class);
      view = finder.findRequiredView(source, R.id.tv_goodsCategory, "field 'tvGoodsCategory' and method 'onViewClicked'");
      target.tvGoodsCategory = (TextView) finder.castView(view, R.id.tv_goodsCategory, "field 'tvGoodsCategory'");
      goodsCategoryClickView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
      target.etName = finder.findRequiredViewAsType(source, R.id.et_name, "field 'etName'", EditText.class);
      target.etPhone = finder.findRequiredViewAsType(source, R.id.et_phone, "field 'etPhone'", EditText.class);
      view = finder.findRequiredView(source, R.id.tv_city, "field 'tvCity' and method 'onViewClicked'");
      target.tvCity = (TextView) finder.castView(view, R.id.tv_city, "field 'tvCity'");
      cityClickView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
      target.etAddress = finder.findRequiredViewAsType(source, R.id.et_address, "field 'etAddress'", EditText.class);
      view = finder.findRequiredView(source, R.id.iv_grxx, "field 'ivGrxx' and method 'onViewClicked'");
      target.ivGrxx = (ImageView) finder.castView(view, R.id.iv_grxx, "field 'ivGrxx'");
      grxxClickView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
      view = finder.findRequiredView(source, R.id.tv_shili_xinyu, "field 'tvShiliXinyu' and method 'onViewClicked'");
      target.tvShiliXinyu = (TextView) finder.castView(view, R.id.tv_shili_xinyu, "field 'tvShiliXinyu'");
      shiliXinyuClickView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
      view = finder.findRequiredView(source, R.id.iv_ddxx, "field 'ivDdxx' and method 'onViewClicked'");
      target.ivDdxx = (ImageView) finder.castView(view, R.id.iv_ddxx, "field 'ivDdxx'");
      ddxxClickView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
      view = finder.findRequiredView(source, R.id.tv_shili_smrz, "field 'tvShiliSmrz' and method 'onViewClicked'");
      target.tvShiliSmrz = (TextView) finder.castView(view, R.id.tv_shili_smrz, "field 'tvShiliSmrz'");
      shiliSmrzClickView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
      view = finder.findRequiredView(source, R.id.tv_toCommit, "field 'tvToCommit' and method 'onViewClicked'");
      target.tvToCommit = (TextView) finder.castView(view, R.id.tv_toCommit, "field 'tvToCommit'");
      toCommitClickView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
      target.ss = finder.findRequiredViewAsType(source, R.id.ss, "field 'ss'", ScrollView.class);
    }

    @Override
    public void unbind() {
      T target = this.target;
      // A second unbind ends here, because the last step below sets target to null.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      // Setting the fields to null drops the activity's references to its views after unbind.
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

      // Listeners are removed from the views themselves, because each anonymous listener holds the
      // target and would keep it reachable from any view that outlives the binding.
      sexClickView.setOnClickListener(null);
      sexClickView = null;
      goodsCategoryClickView.setOnClickListener(null);
      goodsCategoryClickView = null;
      cityClickView.setOnClickListener(null);
      cityClickView = null;
      grxxClickView.setOnClickListener(null);
      grxxClickView = null;
      shiliXinyuClickView.setOnClickListener(null);
      shiliXinyuClickView = null;
      ddxxClickView.setOnClickListener(null);
      ddxxClickView = null;
      shiliSmrzClickView.setOnClickListener(null);
      shiliSmrzClickView = null;
      toCommitClickView.setOnClickListener(null);
      toCommitClickView = null;

      this.target = null;
    }
  }
}
