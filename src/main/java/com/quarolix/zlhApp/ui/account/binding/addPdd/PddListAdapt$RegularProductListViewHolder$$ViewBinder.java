/*
 * Fills each of the row holder's ten view fields by resource id from the row layout and nulls them
 * again on unbind. Every lookup is required and type-checked, so a row layout missing any id, or
 * holding a different view type under it, fails when the holder is created rather than later in
 * onBindDataViewHolder. No click listeners are attached here, so unbind only has fields to clear.
 */
package com.quarolix.zlhApp.ui.account.binding.addPdd;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.quarolix.zlhApp.R;

public class PddListAdapt$RegularProductListViewHolder$$ViewBinder<T extends PddListAdapt.RegularProductListViewHolder> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) { return new InnerUnbinder<>(target, finder, source); }

  protected static class InnerUnbinder<T extends PddListAdapt.RegularProductListViewHolder> implements Unbinder {
    protected T target;

    protected InnerUnbinder(T target, Finder finder, Object source) {
      this.target = target;

      target.tv_nickName = finder.findRequiredViewAsType(source, R.id.tv_nickName, "field 'tv_nickName'", TextView.class);
      target.tv_auditStateName = finder.findRequiredViewAsType(source, R.id.tv_auditStateName, "field 'tv_auditStateName'", TextView.class);
      target.tv_address = finder.findRequiredViewAsType(source, R.id.tv_address, "field 'tv_address'", TextView.class);
      target.tv_phone = finder.findRequiredViewAsType(source, R.id.tv_phone, "field 'tv_phone'", TextView.class);
      target.tv_name = finder.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
      target.tv_todayAlreadyDone = finder.findRequiredViewAsType(source, R.id.tv_todayAlreadyDone, "field 'tv_todayAlreadyDone'", TextView.class);
      target.tv_todayCanDone = finder.findRequiredViewAsType(source, R.id.tv_todayCanDone, "field 'tv_todayCanDone'", TextView.class);
      // The field name and the resource id differ here; the binding goes by the id given, not by
      // the field name.
      target.imgState = finder.findRequiredViewAsType(source, R.id.iv_img_state, "field 'imgState'", ImageView.class);
      target.llRemarks = finder.findRequiredViewAsType(source, R.id.ll_remarks, "field 'llRemarks'", LinearLayout.class);
      target.tvRemarks = finder.findRequiredViewAsType(source, R.id.tv_remarks, "field 'tvRemarks'", TextView.class);
    }

    @Override
    public void unbind() {
      T target = this.target;
      // Guards against a double unbind; a second call throws instead of silently succeeding.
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

      // Clearing target last is what makes the guard above fire on any later unbind call.
      this.target = null;
    }
  }
}
