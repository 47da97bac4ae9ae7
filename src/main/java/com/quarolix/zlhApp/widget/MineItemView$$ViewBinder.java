/*
 * ButterKnife binder that fills MineItemView's four view fields by id from a given source and
 * clears them again on unbind. bind creates an InnerUnbinder, and the lookups run in its
 * constructor. Each lookup is a required lookup of a given view type, so a missing id or a
 * mismatched type makes binding fail.
 */
package com.quarolix.zlhApp.widget;

import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.quarolix.zlhApp.R;

public class MineItemView$$ViewBinder<T extends MineItemView> implements ViewBinder<T> {
  @Override public Unbinder bind(Finder finder, T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends MineItemView> implements Unbinder {
    protected T target;

    protected InnerUnbinder(T target, Finder finder, Object source) {
      this.target = target;
      target.vTvSubtitle = finder.findRequiredViewAsType(source, R.id.tv_subtitle, "field 'vTvSubtitle'", TextView.class);
      target.vTvHint = finder.findRequiredViewAsType(source, R.id.tv_hint, "field 'vTvHint'", TextView.class);
      target.vLeftIcon = finder.findRequiredViewAsType(source, R.id.left_icon, "field 'vLeftIcon'", ImageView.class);
      target.vRightIcon = finder.findRequiredViewAsType(source, R.id.right_icon, "field 'vRightIcon'", ImageView.class);
    }

    @Override public void unbind() {
      T target = this.target;
      // A second unbind finds target already null and throws instead of passing silently.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.vTvSubtitle = null;
      target.vTvHint = null;
      target.vLeftIcon = null;
      target.vRightIcon = null;

      // Dropping the reference releases the view and marks the bindings as cleared for the check
      // above.
      this.target = null;
    }
  }
}
