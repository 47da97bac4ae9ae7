/*
 * Looks up the four views of the newbie course screen by id and stores them in the activity's
 * fields, then clears them again on unbind. bind creates an InnerUnbinder whose constructor does
 * all lookups at once, and the returned Unbinder must be kept to release those references later.
 */
package com.quarolix.zlhApp.ui.main.home.newbie;

import android.support.v7.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import in.srain.cube.views.ptr.PtrClassicFrameLayout;
import com.common.lib.view.TopBar2;
import com.quarolix.zlhApp.R;

public class NewbieCourseActivity$$ViewBinder<T extends NewbieCourseActivity> implements ViewBinder<T> {

  @Override public Unbinder bind(Finder finder, T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends NewbieCourseActivity> implements Unbinder {
    protected T target;

    protected InnerUnbinder(T target, Finder finder, Object source) {
      this.target = target;

      // Each required lookup fails with the quoted field description when the id is absent or the
      // view has another type.
      target.tbar = finder.findRequiredViewAsType(source, R.id.tbar, "field 'tbar'", TopBar2.class);
      target.vLine = finder.findRequiredView(source, R.id.v_line, "field 'vLine'");
      target.rvNotice = finder.findRequiredViewAsType(source, R.id.rv_notice, "field 'rvNotice'", RecyclerView.class);
      target.pcfRefreshLayout = finder.findRequiredViewAsType(source, R.id.pcf_refresh_layout, "field 'pcfRefreshLayout'", PtrClassicFrameLayout.class);
    }

    @Override public void unbind() {
      T target = this.target;
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.tbar = null;
      target.vLine = null;
      target.rvNotice = null;
      target.pcfRefreshLayout = null;

      // With target cleared, a second unbind throws, so the bindings can be cleared only once.
      this.target = null;
    }
  }
}
