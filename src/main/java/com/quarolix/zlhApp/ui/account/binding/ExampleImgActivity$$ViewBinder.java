/*
 * Butter Knife view binder for ExampleImgActivity. bind returns an InnerUnbinder whose constructor
 * looks up the topBar, v_line and iv_img views in the source and writes them into the activity's
 * fields. unbind nulls those fields and the stored target.
 */
package com.quarolix.zlhApp.ui.account.binding;

import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.common.lib.view.TopBar2;
import com.quarolix.zlhApp.R;

public class ExampleImgActivity$$ViewBinder<T extends ExampleImgActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends ExampleImgActivity> implements Unbinder {
    protected T target;

    protected InnerUnbinder(T target, Finder finder, Object source) {
      this.target = target;

      target.topBar = finder.findRequiredViewAsType(source, R.id.topBar, "field 'topBar'", TopBar2.class);
      target.vLine = finder.findRequiredView(source, R.id.v_line, "field 'vLine'");
      target.ivImg = finder.findRequiredViewAsType(source, R.id.iv_img, "field 'ivImg'", ImageView.class);
    }

    @Override
    public void unbind() {
      T target = this.target;
      // A second unbind finds target already null and throws, so each InnerUnbinder can be unbound
      // only once.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.topBar = null;
      target.vLine = null;
      target.ivImg = null;

      this.target = null;
    }
  }
}
