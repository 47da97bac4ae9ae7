/*
 * Binds and releases the ten view fields of the appeal list row holder. bind creates an
 * InnerUnbinder, whose constructor looks up each view in the source by resource id and assigns it
 * to the holder. unbind later nulls the same fields, so the assignment list and the clearing list
 * must change together whenever a view is added or removed.
 */
package com.quarolix.zlhApp.ui.main.appeal.child;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.quarolix.zlhApp.R;

public class AppealListAdapt$RegularProductListViewHolder$$ViewBinder<T extends AppealListAdapt.RegularProductListViewHolder> implements ViewBinder<T> {
    @Override
    public Unbinder bind(Finder finder, T target, Object source) {
        // Binding happens eagerly inside the unbinder's constructor, and the returned object is
        // the only handle for releasing these views.
        return new InnerUnbinder<>(target, finder, source);
    }

    protected static class InnerUnbinder<T extends AppealListAdapt.RegularProductListViewHolder> implements Unbinder {
        protected T target;

        protected InnerUnbinder(T target, Finder finder, Object source) {
            this.target = target;

            // Each lookup is required: ButterKnife throws when the id is absent from the inflated
            // row or the view is of another type, and the quoted field name goes into that error
            // message.
            target.iv_nikeName_img = finder.findRequiredViewAsType(source, R.id.iv_nikeName_img, "field 'iv_nikeName_img'", ImageView.class);
            target.tv_nike_name = finder.findRequiredViewAsType(source, R.id.tv_nike_name, "field 'tv_nike_name'", TextView.class);
            target.iv_nikeName_img_two = finder.findRequiredViewAsType(source, R.id.iv_nikeName_img_two, "field 'iv_nikeName_img_two'", ImageView.class);
            target.tv_order_id = finder.findRequiredViewAsType(source, R.id.tv_order_id, "field 'tv_order_id'", TextView.class);
            target.iv_img = finder.findRequiredViewAsType(source, R.id.iv_img, "field 'iv_img'", ImageView.class);
            target.tv_appealTypeName = finder.findRequiredViewAsType(source, R.id.tv_appealTypeName, "field 'tv_appealTypeName'", TextView.class);
            target.tv_appealStateName = finder.findRequiredViewAsType(source, R.id.tv_appealStateName, "field 'tv_appealStateName'", TextView.class);
            target.tv_jinbi = finder.findRequiredViewAsType(source, R.id.tv_jinbi, "field 'tv_jinbi'", TextView.class);
            target.tv_time = finder.findRequiredViewAsType(source, R.id.tv_time, "field 'tv_time'", TextView.class);
            target.llDetail = finder.findRequiredViewAsType(source, R.id.ll_detail, "field 'llDetail'", LinearLayout.class);
        }

        @Override
        public void unbind() {
            T target = this.target;
            // The target is cleared at the end of unbind, so a second call fails here instead of
            // silently repeating the clearing.
            if (target == null) throw new IllegalStateException("Bindings already cleared.");


            target.iv_nikeName_img = null;
            target.tv_nike_name = null;
            target.iv_nikeName_img_two = null;
            target.tv_order_id = null;
            target.iv_img = null;
            target.tv_appealTypeName = null;
            target.tv_appealStateName = null;
            target.tv_jinbi = null;
            target.tv_time = null;
            target.llDetail = null;

            this.target = null;
        }
    }
}
