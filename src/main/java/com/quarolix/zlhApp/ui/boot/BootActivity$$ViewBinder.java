/*
 * Binds the boot activity's ad image and ad layout fields to their views, and clears them again.
 * bind creates an InnerUnbinder, whose constructor does both lookups, and unbind sets the same two
 * fields back to null.
 */
package com.quarolix.zlhApp.ui.boot;

import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.quarolix.zlhApp.R;

public class BootActivity$$ViewBinder<T extends BootActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    return new BootActivity$$ViewBinder.InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends BootActivity> implements Unbinder {
    protected T target;

    protected InnerUnbinder(T target, Finder finder, Object source) {this.target = target;
      target.ivAd = finder.findRequiredViewAsType(source, R.id.iv_ad, "field 'ivAd'", ImageView.class);
      target.vLayoutAd = finder.findRequiredViewAsType(source, R.id.layout_ad, "field 'vLayoutAd'", LinearLayout.class);
    }

    @Override
    public void unbind() {
      T target = this.target;
      // The first unbind sets target to null, so a second call fails here instead of silently
      // doing nothing.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.ivAd = null;
      target.vLayoutAd = null;

      this.target = null;
    }
  }
}
