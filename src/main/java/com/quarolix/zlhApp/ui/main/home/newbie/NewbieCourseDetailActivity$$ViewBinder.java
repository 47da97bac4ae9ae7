/*
 * Looks up the detail screen's top bar and content TextView into the activity's fields and
 * releases them on unbind. Each lookup fails with the quoted field description when the id is
 * missing or has another type, and a second unbind throws because target is already null.
 */
package com.quarolix.zlhApp.ui.main.home.newbie;

import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.common.lib.view.TopBar2;
import com.quarolix.zlhApp.R;

public class NewbieCourseDetailActivity$$ViewBinder<T extends NewbieCourseDetailActivity> implements ViewBinder<T> {

  @Override public Unbinder bind(Finder finder, T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends NewbieCourseDetailActivity> implements Unbinder {
    protected T target;

    protected InnerUnbinder(T target, Finder finder, Object source) {
      this.target = target;

      target.tbar = finder.findRequiredViewAsType(source, R.id.tbar, "field 'tbar'", TopBar2.class);
      target.tvContent = finder.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
    }

    @Override public void unbind() {
      T target = this.target;
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.tbar = null;
      target.tvContent = null;

      this.target = null;
    }
  }
}
