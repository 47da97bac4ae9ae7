/*
 * Binds the four text views of a notice row (title, time, content and unread marker) into
 * MessageAdapt.RegularProductListViewHolder, and clears them on unbind. The holder's constructor
 * calls ButterKnife.bind, so every field is set before onBindDataViewHolder uses it.
 */
package com.quarolix.zlhApp.ui.account.message;

import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.quarolix.zlhApp.R;

public class MessageAdapt$RegularProductListViewHolder$$ViewBinder<T extends MessageAdapt.RegularProductListViewHolder> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends MessageAdapt.RegularProductListViewHolder> implements Unbinder {
    protected T target;

    protected InnerUnbinder(T target, Finder finder, Object source) {
      this.target = target;

      // A missing id, or a view that is not a TextView, fails here with the field's name.
      target.tVTitle = finder.findRequiredViewAsType(source, R.id.itemview_SysMsg_title, "field 'tVTitle'", TextView.class);
      target.tVTime = finder.findRequiredViewAsType(source, R.id.itemview_SysMsg_time, "field 'tVTime'", TextView.class);
      target.tVContent = finder.findRequiredViewAsType(source, R.id.itemview_SysMsg_content, "field 'tVContent'", TextView.class);
      target.tv_readState = finder.findRequiredViewAsType(source, R.id.tv_readState, "field 'tv_readState'", TextView.class);
    }

    @Override
    public void unbind() {
      T target = this.target;
      // Calling unbind twice throws, because the first call cleared the target.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.tVTitle = null;
      target.tVTime = null;
      target.tVContent = null;
      target.tv_readState = null;

      this.target = null;
    }
  }
}
