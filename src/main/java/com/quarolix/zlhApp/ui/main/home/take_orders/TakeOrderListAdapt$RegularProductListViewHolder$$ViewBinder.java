/*
 * Binds the list row holder's six views by id into its fields and clears them again on unbind.
 * Unlike the screen binder it attaches no listeners, since the adapter sets the toggle and
 * settings handlers on each bind.
 */
package com.quarolix.zlhApp.ui.main.home.take_orders;

import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.quarolix.zlhApp.R;
import com.quarolix.zlhApp.widget.togglebutton.ui.ToggleButton;

public class TakeOrderListAdapt$RegularProductListViewHolder$$ViewBinder<T extends TakeOrderListAdapt.RegularProductListViewHolder> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends TakeOrderListAdapt.RegularProductListViewHolder> implements Unbinder {
    protected T target;

    protected InnerUnbinder(T target, Finder finder, Object source) {
      this.target = target;

      // Each lookup is required and typed, so a row layout missing one of these ids, or holding a
      // different view class there, fails as soon as a holder is created.
      target.iv_img_state = finder.findRequiredViewAsType(source, R.id.iv_img_state, "field 'iv_img_state'", ImageView.class);
      target.tv_name = finder.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
      target.tbIsOpen = finder.findRequiredViewAsType(source, R.id.tbIsOpen, "field 'tbIsOpen'", ToggleButton.class);
      target.tv_todayCanDone = finder.findRequiredViewAsType(source, R.id.tv_todayCanDone, "field 'tv_todayCanDone'", TextView.class);
      target.tv_todayAlreadyDone = finder.findRequiredViewAsType(source, R.id.tv_todayAlreadyDone, "field 'tv_todayAlreadyDone'", TextView.class);
      target.tv_setting = finder.findRequiredViewAsType(source, R.id.tv_setting, "field 'tv_setting'", TextView.class);
    }

    @Override
    public void unbind() {
      T target = this.target;
      // A cleared target marks a finished unbind, so a repeated call throws rather than silently
      // passing.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.iv_img_state = null;
      target.tv_name = null;
      target.tbIsOpen = null;
      target.tv_todayCanDone = null;
      target.tv_todayAlreadyDone = null;
      target.tv_setting = null;

      this.target = null;
    }
  }
}
