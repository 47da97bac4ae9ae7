/*
 * Looks up the score, remark and creation date text views of one list row and stores them on a
 * LevelDetailAdapt.ListViewHolder. unbind sets those three fields back to null and may run only
 * once.
 */
package com.quarolix.zlhApp.ui.account.score_level;

import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.quarolix.zlhApp.R;

public class LevelDetailAdapt$ListViewHolder$$ViewBinder<T extends com.quarolix.zlhApp.ui.account.score_level.LevelDetailAdapt.ListViewHolder> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    return new com.quarolix.zlhApp.ui.account.score_level.LevelDetailAdapt$ListViewHolder$$ViewBinder.InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends com.quarolix.zlhApp.ui.account.score_level.LevelDetailAdapt.ListViewHolder> implements Unbinder {
    protected T target;

    protected InnerUnbinder(final T target, Finder finder, Object source) {
      this.target = target;

      // Each lookup throws if the row layout lacks the id or holds a different view type, naming
      // the field from the description string.
      target.tv_score = finder.findRequiredViewAsType(source, R.id.tv_score, "field 'tv_score'", TextView.class);
      target.tv_remark = finder.findRequiredViewAsType(source, R.id.tv_remark, "field 'tv_remark'", TextView.class);
      target.tv_createDate = finder.findRequiredViewAsType(source, R.id.tv_createDate, "field 'tv_createDate'", TextView.class);
    }

    @Override
    public void unbind() {
      T target = this.target;
      // A repeated unbind throws, because target is cleared at the end of the first call.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.tv_score = null;
      target.tv_remark = null;
      target.tv_createDate = null;

      this.target = null;
    }
  }
}
