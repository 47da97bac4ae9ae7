/*
 * Binds and releases the single title TextView of a course row holder: the constructor looks up
 * tv_title in the row view and assigns tVTitle, and unbind nulls it once, throwing if called
 * again.
 */
package com.quarolix.zlhApp.ui.main.home.newbie;

import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.quarolix.zlhApp.R;

public class NewbieCourseAdapt$RegularProductListViewHolder$$ViewBinder<T extends NewbieCourseAdapt.RegularProductListViewHolder> implements ViewBinder<T> {

  @Override public Unbinder bind(Finder finder, T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends NewbieCourseAdapt.RegularProductListViewHolder> implements Unbinder {
    protected T target;

    protected InnerUnbinder(T target, Finder finder, Object source) {
      this.target = target;

      // Fails with the quoted field description if the row layout lacks tv_title or it is not a
      // TextView.
      target.tVTitle = finder.findRequiredViewAsType(source, R.id.tv_title, "field 'tVTitle'", TextView.class);
    }

    @Override public void unbind() {
      T target = this.target;
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.tVTitle = null;

      this.target = null;
    }
  }
}
