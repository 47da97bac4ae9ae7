/*
 * Connects the AddJDActivity form to its layout. bind creates an InnerUnbinder whose constructor
 * looks up each required view by id through the Finder and assigns it to the matching activity
 * field. For the clickable views it also installs a debouncing listener, and every one of those
 * listeners forwards to the activity's single onViewClicked handler. The unbinder keeps its own
 * reference to each view that got a listener, so unbind can null the activity fields, detach those
 * listeners and then drop the target. bind must run before any field is read, and unbind may run
 * at most once.
 */
package com.quarolix.zlhApp.ui.account.binding.addJD.add;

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

public class AddJDActivity$$ViewBinder<T extends AddJDActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    // The returned Unbinder is the only handle for undoing these bindings; source is handed
    // unchanged to every Finder lookup in the constructor.
    return new AddJDActivity$$ViewBinder.InnerUnbinder<>(target, finder, source);
  }

  /**
   * Static nested, so it holds no hidden reference to the outer binder, only the explicit target
   * and the saved views.
   */
  protected static class InnerUnbinder<T extends AddJDActivity> implements Unbinder {
    /**
     * Set in the constructor and cleared last in unbind; a null value marks the bindings as
     * already released.
     */
    protected T target;

    /**
     * Each ClickView field holds the exact View that got a listener, so unbind can remove that
     * listener after the matching activity field has been nulled.
     */
    private View tvSexClickView;

    private View tvLevelClickView;

    private View tvBaiTiaoClickView;

    private View tvGoodsCategoryClickView;

    private View ivBaitiaoClickView;

    private View tvShiliBiaotiaoClickView;

    private View tvCityClickView;

    private View ivZhdjClickView;

    private View tvShiliZhdjClickView;

    private View ivGrxxClickView;

    private View tvShiliGrxxClickView;

    private View ivSmrzClickView;

    private View tvShiliSmrzClickView;

    private View tvToCommitClickView;

    /**
     * Every lookup is required. findRequiredView throws, naming the description string, if the id
     * is absent from source, and castView or findRequiredViewAsType throw if the view has another
     * class. A layout change that drops or retypes any of these ids therefore fails at bind time
     * instead of leaving a null field.
     */
    protected InnerUnbinder(T target, Finder finder, Object source) {
      this.target = target;

      // view is reused for each clickable entry: it is found once, cast into the typed field,
      // saved for unbind and then given its listener.
      View view;
      target.topBar = finder.findRequiredViewAsType(source, R.id.topBar, "field 'topBar'", TopBar2.class);
      target.etNikeName = finder.findRequiredViewAsType(source, R.id.et_nikeName, "field 'etNikeName'", EditText.class);
      view = finder.findRequiredView(source, R.id.tv_sex, "field 'tvSex' and method 'onViewClicked'");
      target.tvSex = (TextView) finder.castView(view, R.id.tv_sex, "field 'tvSex'");
      tvSexClickView = view;
      // DebouncingOnClickListener ignores a click that arrives before the previous debounced click
      // has been processed, then calls doClick; all fourteen listeners end in onViewClicked, which
      // switches on the view id.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
      target.etAge = finder.findRequiredViewAsType(source, R.id.et_age, "field 'etAge'", EditText.class);
      view = finder.findRequiredView(source, R.id.tv_level, "field 'tvLevel' and method 'onViewClicked'");
      target.tvLevel = (TextView) finder.castView(view, R.id.tv_level, "field 'tvLevel'");
      tvLevelClickView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
      view = finder.findRequiredView(source, R.id.tv_baiTiao, "field 'tvBaiTiao' and method 'onViewClicked'");
      target.tvBaiTiao = (TextView) finder.castView(view, R.id.tv_baiTiao, "field 'tvBaiTiao'");
      tvBaiTiaoClickView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
      view = finder.findRequiredView(source, R.id.tv_goodsCategory, "field 'tvGoodsCategory' and method 'onViewClicked'");
      target.tvGoodsCategory = (TextView) finder.castView(view, R.id.tv_goodsCategory, "field 'tvGoodsCategory'");
      tvGoodsCategoryClickView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
      view = finder.findRequiredView(source, R.id.iv_baitiao, "field 'ivBaitiao' and method 'onViewClicked'");
      target.ivBaitiao = (ImageView) finder.castView(view, R.id.iv_baitiao, "field 'ivBaitiao'");
      ivBaitiaoClickView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
      view = finder.findRequiredView(source, R.id.tv_shili_biaotiao, "field 'tvShiliBiaotiao' and method 'onViewClicked'");
      target.tvShiliBiaotiao = (TextView) finder.castView(view, R.id.tv_shili_biaotiao, "field 'tvShiliBiaotiao'");
      tvShiliBiaotiaoClickView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
      // etName, etPhone and etAddress come from ids with a tv_ prefix but are typed as EditText,
      // and the checked cast requires the layout to use EditText for those ids.
      target.etName = finder.findRequiredViewAsType(source, R.id.tv_name, "field 'etName'", EditText.class);
      target.etPhone = finder.findRequiredViewAsType(source, R.id.tv_phone, "field 'etPhone'", EditText.class);
      view = finder.findRequiredView(source, R.id.tv_city, "field 'tvCity' and method 'onViewClicked'");
      target.tvCity = (TextView) finder.castView(view, R.id.tv_city, "field 'tvCity'");
      tvCityClickView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
      target.etAddress = finder.findRequiredViewAsType(source, R.id.tv_address, "field 'etAddress'", EditText.class);
      view = finder.findRequiredView(source, R.id.iv_zhdj, "field 'ivZhdj' and method 'onViewClicked'");
      target.ivZhdj = (ImageView) finder.castView(view, R.id.iv_zhdj, "field 'ivZhdj'");
      ivZhdjClickView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
      view = finder.findRequiredView(source, R.id.tv_shili_zhdj, "field 'tvShiliZhdj' and method 'onViewClicked'");
      target.tvShiliZhdj = (TextView) finder.castView(view, R.id.tv_shili_zhdj, "field 'tvShiliZhdj'");
      tvShiliZhdjClickView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
      view = finder.findRequiredView(source, R.id.iv_grxx, "field 'ivGrxx' and method 'onViewClicked'");
      target.ivGrxx = (ImageView) finder.castView(view, R.id.iv_grxx, "field 'ivGrxx'");
      ivGrxxClickView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
      view = finder.findRequiredView(source, R.id.tv_shili_grxx, "field 'tvShiliGrxx' and method 'onViewClicked'");
      target.tvShiliGrxx = (TextView) finder.castView(view, R.id.tv_shili_grxx, "field 'tvShiliGrxx'");
      tvShiliGrxxClickView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
      view = finder.findRequiredView(source, R.id.iv_smrz, "field 'ivSmrz' and method 'onViewClicked'");
      target.ivSmrz = (ImageView) finder.castView(view, R.id.iv_smrz, "field 'ivSmrz'");
      ivSmrzClickView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
      view = finder.findRequiredView(source, R.id.tv_shili_smrz, "field 'tvShiliSmrz' and method 'onViewClicked'");
      target.tvShiliSmrz = (TextView) finder.castView(view, R.id.tv_shili_smrz, "field 'tvShiliSmrz'");
      tvShiliSmrzClickView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
      view = finder.findRequiredView(source, R.id.tv_toCommit, "field 'tvToCommit' and method 'onViewClicked'");
      target.tvToCommit = (TextView) finder.castView(view, R.id.tv_toCommit, "field 'tvToCommit'");
      tvToCommitClickView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
      // ss is the container the activity passes to LayoutUtils.disableSubControls and
      // ableSubControls to lock or unlock the form.
      target.ss = finder.findRequiredViewAsType(source, R.id.ss, "field 'ss'", ScrollView.class);
    }

    @Override
    public void unbind() {
      T target = this.target;
      // A second call finds target already null and throws, so callers must unbind exactly once.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      // After this, any activity code that reads these fields sees null, so it must not run once
      // the view is unbound.
      target.topBar = null;
      target.etNikeName = null;
      target.tvSex = null;
      target.etAge = null;
      target.tvLevel = null;
      target.tvBaiTiao = null;
      target.tvGoodsCategory = null;
      target.ivBaitiao = null;
      target.tvShiliBiaotiao = null;
      target.etName = null;
      target.etPhone = null;
      target.tvCity = null;
      target.etAddress = null;
      target.ivZhdj = null;
      target.tvShiliZhdj = null;
      target.ivGrxx = null;
      target.tvShiliGrxx = null;
      target.ivSmrz = null;
      target.tvShiliSmrz = null;
      target.tvToCommit = null;
      target.ss = null;

      // Listeners are removed through the saved views, not the activity fields just nulled, which
      // is why those extra references exist.
      tvSexClickView.setOnClickListener(null);
      tvSexClickView = null;
      tvLevelClickView.setOnClickListener(null);
      tvLevelClickView = null;
      tvBaiTiaoClickView.setOnClickListener(null);
      tvBaiTiaoClickView = null;
      tvGoodsCategoryClickView.setOnClickListener(null);
      tvGoodsCategoryClickView = null;
      ivBaitiaoClickView.setOnClickListener(null);
      ivBaitiaoClickView = null;
      tvShiliBiaotiaoClickView.setOnClickListener(null);
      tvShiliBiaotiaoClickView = null;
      tvCityClickView.setOnClickListener(null);
      tvCityClickView = null;
      ivZhdjClickView.setOnClickListener(null);
      ivZhdjClickView = null;
      tvShiliZhdjClickView.setOnClickListener(null);
      tvShiliZhdjClickView = null;
      ivGrxxClickView.setOnClickListener(null);
      ivGrxxClickView = null;
      tvShiliGrxxClickView.setOnClickListener(null);
      tvShiliGrxxClickView = null;
      ivSmrzClickView.setOnClickListener(null);
      ivSmrzClickView = null;
      tvShiliSmrzClickView.setOnClickListener(null);
      tvShiliSmrzClickView = null;
      tvToCommitClickView.setOnClickListener(null);
      tvToCommitClickView = null;

      // Cleared last so that the null check at the top can detect a repeated call.
      this.target = null;
    }
  }
}
