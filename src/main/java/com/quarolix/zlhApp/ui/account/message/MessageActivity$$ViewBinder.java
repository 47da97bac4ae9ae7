/*
 * Binds MessageActivity's notice list and pull-to-refresh layout by view id, and clears them again
 * on unbind. bind returns an InnerUnbinder whose constructor does the lookups, so both fields are
 * set as soon as bind returns.
 */
package com.quarolix.zlhApp.ui.account.message;

import android.support.v7.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import in.srain.cube.views.ptr.PtrClassicFrameLayout;
import com.quarolix.zlhApp.R;

public class MessageActivity$$ViewBinder<T extends MessageActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends MessageActivity> implements Unbinder {
    protected T target;

    protected InnerUnbinder(T target, Finder finder, Object source) {
      this.target = target;

      // Each lookup fails with the quoted field name if the id is missing or the view is not of
      // the requested class.
      target.vRvNotice = finder.findRequiredViewAsType(source, R.id.rv_notice, "field 'vRvNotice'", RecyclerView.class);
      target.vPcfRefreshLayout = finder.findRequiredViewAsType(source, R.id.pcf_refresh_layout, "field 'vPcfRefreshLayout'", PtrClassicFrameLayout.class);
    }

    @Override
    public void unbind() {
      T target = this.target;
      // A second unbind finds the target already nulled and throws.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.vRvNotice = null;
      target.vPcfRefreshLayout = null;

      this.target = null;
    }
  }
}
