/*
 * Binds the order-card holder's view fields with Butter Knife. bind creates an InnerUnbinder,
 * whose constructor finds each required view in source by resource id, checks its type and stores
 * it on the holder. unbind later sets those same fields back to null. The holder itself does not
 * call this class directly; ButterKnife.bind in its constructor reaches it.
 */
package com.quarolix.zlhApp.ui.main.order.task_order;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.quarolix.zlhApp.R;

public class TaskOrderListAdapter$RegularProductListViewHolder$$ViewBinder<T extends TaskOrderListAdapter.RegularProductListViewHolder> implements ViewBinder<T> {
    @Override
    public Unbinder bind(Finder finder, T target, Object source) {
        // The view lookups happen in the InnerUnbinder constructor, so every field is filled
        // before bind returns.
        return new InnerUnbinder<>(target, finder, source);
    }

    /**
     * Keeps the holder so that unbind can clear the same fields the constructor filled.
     */
    protected static class InnerUnbinder<T extends TaskOrderListAdapter.RegularProductListViewHolder> implements Unbinder {
        protected T target;

        protected InnerUnbinder(T target, Finder finder, Object source) {
            this.target = target;

            // A required lookup fails with an exception if the id is missing from source or the
            // view is not of the given class; the quoted string names the field in that error.
            target.iv_img = finder.findRequiredViewAsType(source, R.id.iv_img, "field 'iv_img'", ImageView.class);
            // The id used here is R.id.tv_nikeName_img_state, the same id as the field's @BindView
            // annotation.
            target.iv_nikeName_img_state = finder.findRequiredViewAsType(source, R.id.tv_nikeName_img_state, "field 'iv_nikeName_img_state'", ImageView.class);
            target.tv_nickName = finder.findRequiredViewAsType(source, R.id.tv_nickName, "field 'tv_nickName'", TextView.class);
            target.iv_taskTypeName_img_state = finder.findRequiredViewAsType(source, R.id.iv_taskTypeName_img_state, "field 'iv_taskTypeName_img_state'", ImageView.class);
            target.tv_taskTypeName = finder.findRequiredViewAsType(source, R.id.tv_taskTypeName, "field 'tv_taskTypeName'", TextView.class);
            target.tvTitleOne = finder.findRequiredViewAsType(source, R.id.tv_title_one, "field 'tvTitleOne'", TextView.class);
            target.tvTitleTwo = finder.findRequiredViewAsType(source, R.id.tv_title_two, "field 'tvTitleTwo'", TextView.class);
            target.tvTitleThree = finder.findRequiredViewAsType(source, R.id.tv_title_three, "field 'tvTitleThree'", TextView.class);
            target.tvContentOne = finder.findRequiredViewAsType(source, R.id.tv_content_one, "field 'tvContentOne'", TextView.class);
            target.tvContentTwo = finder.findRequiredViewAsType(source, R.id.tv_content_two, "field 'tvContentTwo'", TextView.class);
            target.tvContentThree = finder.findRequiredViewAsType(source, R.id.tv_content_three, "field 'tvContentThree'", TextView.class);
            target.tvSubmit = finder.findRequiredViewAsType(source, R.id.tv_submit, "field 'tvSubmit'", TextView.class);
            target.llDetail = finder.findRequiredViewAsType(source, R.id.ll_detail, "field 'llDetail'", LinearLayout.class);
        }

        @Override
        public void unbind() {
            T target = this.target;
            // A second unbind call ends here, because the first call cleared this.target at the
            // end of the method.
            if (target == null) throw new IllegalStateException("Bindings already cleared.");

            target.iv_img = null;
            target.iv_nikeName_img_state = null;
            target.tv_nickName = null;
            target.iv_taskTypeName_img_state = null;
            target.tv_taskTypeName = null;
            target.tvTitleOne = null;
            target.tvTitleTwo = null;
            target.tvTitleThree = null;
            target.tvContentOne = null;
            target.tvContentTwo = null;
            target.tvContentThree = null;
            target.tvSubmit = null;
            target.llDetail = null;

            // Clearing the reference releases the holder and lets a repeated unbind be detected.
            this.target = null;
        }
    }
}
