/*
 * Binds the appeal fragment's status-bar spacer, tab layout and view pager fields to their views,
 * and nulls all three on unbind. bind creates an InnerUnbinder, whose constructor does the
 * lookups.
 */
package com.quarolix.zlhApp.ui.main.appeal;

import android.support.v4.view.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.common.lib.view.TabLayoutVerticalLine;
import com.quarolix.zlhApp.R;

public class AppealFragment$$ViewBinder<T extends AppealFragment> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    return new AppealFragment$$ViewBinder.InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends AppealFragment> implements Unbinder {
    protected T target;

    protected InnerUnbinder(T target, Finder finder, Object source) {this.target = target;
      // The spacer is bound as a plain View because the fragment only sets its layout params and
      // background.
      target.statusBarFix = finder.findRequiredView(source, R.id.status_bar_fix, "field 'statusBarFix'");
      target.vTabLayout = finder.findRequiredViewAsType(source, R.id.tabLayout, "field 'vTabLayout'", TabLayoutVerticalLine.class);
      target.vViewPager = finder.findRequiredViewAsType(source, R.id.viewPager, "field 'vViewPager'", ViewPager.class);
    }

    @Override
    public void unbind() {
      T target = this.target;
      // The first unbind sets target to null, so calling unbind again throws here.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.statusBarFix = null;
      target.vTabLayout = null;
      target.vViewPager = null;

      this.target = null;
    }
  }
}
