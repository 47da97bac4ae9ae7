/*
 * Binds ShareDialog's five share TextViews for ButterKnife. bind creates an InnerUnbinder, whose
 * constructor looks up each view in source by id and stores it in the dialog's package-visible
 * field. unbind clears those fields and the target reference.
 */
package com.quarolix.zlhApp.widget.dialog;

import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.quarolix.zlhApp.R;

public class ShareDialog$$ViewBinder<T extends ShareDialog> implements ViewBinder<T> {

  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends ShareDialog> implements Unbinder {


    protected T target;

    protected InnerUnbinder(T target, Finder finder, Object source) {
      this.target = target;

      // findRequiredViewAsType fails when the id is absent or the view is not a TextView; the
      // quoted field name is used in that error message.
      target.tvShareWx = finder.findRequiredViewAsType(source, R.id.tv_share_wx, "field 'tvShareWx'", TextView.class);
      target.tvSharePyq = finder.findRequiredViewAsType(source, R.id.tv_share_pyq, "field 'tvSharePyq'", TextView.class);
      target.tvShareWb = finder.findRequiredViewAsType(source, R.id.tv_share_wb, "field 'tvShareWb'", TextView.class);
      target.tvShareQq = finder.findRequiredViewAsType(source, R.id.tv_share_qq, "field 'tvShareQq'", TextView.class);
      target.tvShareCancle = finder.findRequiredViewAsType(source, R.id.tv_share_cancle, "field 'tvShareCancle'", TextView.class);
    }

    @Override
    public void unbind() {
      // The null target doubles as the "already unbound" flag, so a second unbind throws instead
      // of silently doing nothing.
      if (this.target == null) throw new IllegalStateException("Bindings already cleared.");

      target.tvShareWx = null;
      target.tvSharePyq = null;
      target.tvShareWb = null;
      target.tvShareQq = null;
      target.tvShareCancle = null;


      this.target = null;
    }
  }
}
