/*
 * Butter Knife binder for one row of the notice list. The ViewHolder constructor calls it with the
 * inflated item view as source. It assigns the title, time and image views found by id, and unbind
 * nulls them and clears target.
 */
package com.quarolix.zlhApp.ui.main.home.notice;

import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.quarolix.zlhApp.R;

public class NoticeListAdapt$RegularProductListViewHolder$$ViewBinder<T extends NoticeListAdapt.RegularProductListViewHolder> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends NoticeListAdapt.RegularProductListViewHolder> implements Unbinder {
    protected T target;

    protected InnerUnbinder(T target, Finder finder, Object source) {
      this.target = target;

      // The row layout item_view_notice has to supply tv_title, tv_time and iv_img with these
      // types, or inflation succeeds but binding fails.
      target.tVTitle = finder.findRequiredViewAsType(source, R.id.tv_title, "field 'tVTitle'", TextView.class);
      target.tVTime = finder.findRequiredViewAsType(source, R.id.tv_time, "field 'tVTime'", TextView.class);
      target.iVImg = finder.findRequiredViewAsType(source, R.id.iv_img, "field 'iVImg'", ImageView.class);
    }

    @Override
    public void unbind() {
      T target = this.target;
      // Guards against a second unbind, since target is cleared at the end of the first.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.tVTitle = null;
      target.tVTime = null;
      target.iVImg = null;

      this.target = null;
    }
  }
}
