/*
 * Binds the ten views of a JDListAdapt row holder for ButterKnife. bind builds an InnerUnbinder
 * whose constructor finds each view by id in source, checks its type and stores it in the matching
 * holder field. unbind then nulls those fields again. No listeners are attached here, and a second
 * unbind throws because target is already null.
 */
package com.quarolix.zlhApp.ui.account.binding.addJD;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.quarolix.zlhApp.R;

public class JDListAdapt$RegularProductListViewHolder$$ViewBinder<T extends com.quarolix.zlhApp.ui.account.binding.addJD.JDListAdapt.RegularProductListViewHolder> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends com.quarolix.zlhApp.ui.account.binding.addJD.JDListAdapt.RegularProductListViewHolder> implements Unbinder {
    protected T target;

    /**
     * Each lookup throws with its description string if the id is missing or the view has another
     * type, so a bound holder has no null view fields.
     */
    protected InnerUnbinder(T target, Finder finder, Object source) {
      this.target = target;

      target.tv_nickName = finder.findRequiredViewAsType(source, R.id.tv_nickName, "field 'tv_nickName'", TextView.class);
      target.tv_auditStateName = finder.findRequiredViewAsType(source, R.id.tv_auditStateName, "field 'tv_auditStateName'", TextView.class);
      target.tv_address = finder.findRequiredViewAsType(source, R.id.tv_address, "field 'tv_address'", TextView.class);
      target.tv_phone = finder.findRequiredViewAsType(source, R.id.tv_phone, "field 'tv_phone'", TextView.class);
      target.tv_name = finder.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
      target.tv_todayAlreadyDone = finder.findRequiredViewAsType(source, R.id.tv_todayAlreadyDone, "field 'tv_todayAlreadyDone'", TextView.class);
      target.tv_todayCanDone = finder.findRequiredViewAsType(source, R.id.tv_todayCanDone, "field 'tv_todayCanDone'", TextView.class);
      // The id iv_img_state fills the field imgState. The names differ, so renaming either side
      // must keep this pairing.
      target.imgState = finder.findRequiredViewAsType(source, R.id.iv_img_state, "field 'imgState'", ImageView.class);
      target.llRemarks = finder.findRequiredViewAsType(source, R.id.ll_remarks, "field 'llRemarks'", LinearLayout.class);
      target.tvRemarks = finder.findRequiredViewAsType(source, R.id.tv_remarks, "field 'tvRemarks'", TextView.class);
    }

    @Override
    public void unbind() {
      T target = this.target;
      // Guards against unbinding the same InnerUnbinder twice.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.tv_nickName = null;
      target.tv_auditStateName = null;
      target.tv_address = null;
      target.tv_phone = null;
      target.tv_name = null;
      target.tv_todayAlreadyDone = null;
      target.tv_todayCanDone = null;
      target.imgState = null;
      target.llRemarks = null;
      target.tvRemarks = null;

      // Clearing target after the fields is what makes a repeated unbind fail at the null check
      // instead of doing nothing.
      this.target = null;
    }
  }
}
