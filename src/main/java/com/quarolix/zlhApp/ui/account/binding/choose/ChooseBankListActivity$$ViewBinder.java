/*
 * Binds the title bar, the bank RecyclerView and the pull-to-refresh layout into a
 * ChooseBankListActivity, and clears them again on unbind. Each lookup requires the view to exist
 * with the given type. After unbind the target is dropped, and a repeated unbind throws
 * IllegalStateException.
 */
package com.quarolix.zlhApp.ui.account.binding.choose;

import android.support.v7.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import in.srain.cube.views.ptr.PtrClassicFrameLayout;
import com.common.lib.view.TopBar2;
import com.quarolix.zlhApp.R;

/**
 * Descriptions：生成
 */
public class ChooseBankListActivity$$ViewBinder<T extends ChooseBankListActivity> implements ViewBinder<T> {
    @Override
    public Unbinder bind(final Finder finder, final T target, Object source) {
        return new InnerUnbinder(target, finder, source);
    }

    protected static class InnerUnbinder<T extends ChooseBankListActivity> implements Unbinder {
        protected T target;

        protected InnerUnbinder(T target, Finder finder, Object source) {
            this.target = target;

            // Lookups run in declaration order, so a missing id stops binding at that field.
            target.tbar = finder.findRequiredViewAsType(source, R.id.tbar, "field 'tbar'", TopBar2.class);
            target.rvProduct = finder.findRequiredViewAsType(source, R.id.rv_product, "field 'rvProduct'", RecyclerView.class);
            target.pcfRefreshLayout = finder.findRequiredViewAsType(source, R.id.pcf_refresh_layout, "field 'pcfRefreshLayout'", PtrClassicFrameLayout.class);
        }

        @Override
        public void unbind() {
            T target = this.target;
            if (target == null) throw new IllegalStateException("Bindings already cleared.");

            target.tbar = null;
            target.rvProduct = null;
            target.pcfRefreshLayout = null;

            // Dropping the target last lets the null check above detect a second unbind.
            this.target = null;
        }
    }
}
