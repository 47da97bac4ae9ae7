/*
 * Attaches the ten views of one Taobao list row to a RegularProductListViewHolder when the holder
 * calls ButterKnife.bind. It sets up no click handlers, so unbind only nulls the fields.
 */
package com.quarolix.zlhApp.ui.account.binding.addTaobao;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.quarolix.zlhApp.R;

public class TaobaoListAdapt$RegularProductListViewHolder$$ViewBinder<T extends TaobaoListAdapt.RegularProductListViewHolder> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends TaobaoListAdapt.RegularProductListViewHolder> implements Unbinder {
    /**
     * Holds the row holder until unbind and is null afterwards.
     */
    protected T target;

    /**
     * Binding happens eagerly in the constructor, so every field is ready as soon as the holder
     * exists.
     */
    protected InnerUnbinder(T target, Finder finder, Object source) {
      this.target = target;

      // Each required lookup throws if its id is missing, so the row layout must contain all ten
      // views.
      target.tv_nickName = finder.findRequiredViewAsType(source, R.id.tv_nickName, "field 'tv_nickName'", TextView.class);
      target.tv_auditStateName = finder.findRequiredViewAsType(source, R.id.tv_auditStateName, "field 'tv_auditStateName'", TextView.class);
      target.tv_address = finder.findRequiredViewAsType(source, R.id.tv_address, "field 'tv_address'", TextView.class);
      target.tv_phone = finder.findRequiredViewAsType(source, R.id.tv_phone, "field 'tv_phone'", TextView.class);
      target.tv_name = finder.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
      target.tv_todayAlreadyDone = finder.findRequiredViewAsType(source, R.id.tv_todayAlreadyDone, "field 'tv_todayAlreadyDone'", TextView.class);
      target.tv_todayCanDone = finder.findRequiredViewAsType(source, R.id.tv_todayCanDone, "field 'tv_todayCanDone'", TextView.class);
      // The field name differs from the id (imgState for iv_img_state). The description string
      // uses the field name for errors.
      target.imgState = finder.findRequiredViewAsType(source, R.id.iv_img_state, "field 'imgState'", ImageView.class);
      // The remarks container and its text are bound separately so the adapter can hide the whole
      // block.
      target.llRemarks = finder.findRequiredViewAsType(source, R.id.ll_remarks, "field 'llRemarks'", LinearLayout.class);
      target.tvRemarks = finder.findRequiredViewAsType(source, R.id.tv_remarks, "field 'tvRemarks'", TextView.class);
    }

    @Override
    public void unbind() {
      T target = this.target;
      // Guards against a second unbind, because target is cleared below.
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

      // After this, any further unbind call throws IllegalStateException.
      this.target = null;
    }
  }
}
