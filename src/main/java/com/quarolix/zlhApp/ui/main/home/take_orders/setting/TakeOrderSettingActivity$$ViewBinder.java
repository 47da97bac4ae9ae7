/*
 * Binds TakeOrderSettingActivity's layout views into its fields and routes clicks on four of them
 * to onViewClicked, then undoes both. bind creates an InnerUnbinder whose constructor does every
 * lookup at once, and the returned Unbinder keeps the target and the clickable views until unbind
 * clears them. Each lookup is required, so a missing or wrongly typed view fails during binding
 * instead of leaving a null field.
 */
package com.quarolix.zlhApp.ui.main.home.take_orders.setting;

import android.view.View;
import android.widget.SeekBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.common.lib.view.TopBar2;
import com.quarolix.zlhApp.R;
import com.quarolix.zlhApp.widget.ScrollListView;

public class TakeOrderSettingActivity$$ViewBinder<T extends com.quarolix.zlhApp.ui.main.home.take_orders.setting.TakeOrderSettingActivity> implements butterknife.internal.ViewBinder<T> {
  @Override public Unbinder bind(Finder finder, T target, Object source) { return new InnerUnbinder(target, finder, source); }

  protected static class InnerUnbinder<T extends com.quarolix.zlhApp.ui.main.home.take_orders.setting.TakeOrderSettingActivity> implements Unbinder {
    protected T target;

    /**
     * Each of these view fields holds one clickable view so that unbind can remove its listener
     * after the target's fields are cleared.
     */
    private View view2131296809;

    private View view2131296859;

    private View view2131296888;

    private View view2131296981;

    protected InnerUnbinder(T target, Finder finder, Object source) {
      this.target = target;

      View view;
      target.topBar = finder.findRequiredViewAsType(source, R.id.topBar, "field 'topBar'", TopBar2.class);
      // findRequiredView and castView are used here instead of findRequiredViewAsType because the
      // raw View is also needed to attach the listener and to store for unbind; the description
      // string names both the field and the method for failure messages.
      view = finder.findRequiredView(source, R.id.tv_all, "field 'tvAll' and method 'onViewClicked'");
      target.tvAll = (TextView) finder.castView(view, R.id.tv_all, "field 'tvAll'");
      view2131296809 = view;
      // DebouncingOnClickListener drops rapid repeat taps, so a quick double tap gives one
      // onViewClicked call; all four listeners call the same method, which tells them apart by
      // view id.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
      view = finder.findRequiredView(source, R.id.tv_dianfu, "field 'tvDianfu' and method 'onViewClicked'");
      target.tvDianfu = (TextView) finder.castView(view, R.id.tv_dianfu, "field 'tvDianfu'");
      view2131296859 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
      view = finder.findRequiredView(source, R.id.tv_liulan, "field 'tvLiulan' and method 'onViewClicked'");
      target.tvLiulan = (TextView) finder.castView(view, R.id.tv_liulan, "field 'tvLiulan'");
      view2131296888 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
      // sbNum, tv_num and lvAccount get no listener here; the activity attaches its own seek bar
      // and item click listeners.
      target.sbNum = finder.findRequiredViewAsType(source, R.id.sb_num, "field 'sbNum'", SeekBar.class);
      view = finder.findRequiredView(source, R.id.tv_toCommit, "field 'tvToCommit' and method 'onViewClicked'");
      target.tvToCommit = (TextView) finder.castView(view, R.id.tv_toCommit, "field 'tvToCommit'");
      view2131296981 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
      target.tv_num = finder.findRequiredViewAsType(source, R.id.tv_num, "field 'tv_num'", TextView.class);
      target.lvAccount = finder.findRequiredViewAsType(source, R.id.lv_account, "field 'lvAccount'", ScrollListView.class);
    }

    @Override
    public void unbind() {
      T target = this.target;
      // A second unbind finds target already null and throws, so each Unbinder can be used once.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      target.topBar = null;
      target.tvAll = null;
      target.tvDianfu = null;
      target.tvLiulan = null;
      target.sbNum = null;
      target.tvToCommit = null;
      target.tv_num = null;
      target.lvAccount = null;

      // Removing the listeners stops these views from holding the anonymous listeners, which
      // reference target.
      view2131296809.setOnClickListener(null);
      view2131296809 = null;
      view2131296859.setOnClickListener(null);
      view2131296859 = null;
      view2131296888.setOnClickListener(null);
      view2131296888 = null;
      view2131296981.setOnClickListener(null);
      view2131296981 = null;

      this.target = null;
    }
  }
}
