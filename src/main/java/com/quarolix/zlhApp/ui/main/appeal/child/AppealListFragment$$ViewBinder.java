/*
 * Assigns and clears the appeal fragment's RecyclerView and pull-to-refresh layout by resource id.
 * The constructor does both lookups, failing if either view is missing or of another type. unbind
 * nulls both fields once; a second call throws because the target reference has already been
 * cleared.
 */
package com.quarolix.zlhApp.ui.main.appeal.child;

import android.support.v7.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import in.srain.cube.views.ptr.PtrClassicFrameLayout;
import com.quarolix.zlhApp.R;

public class AppealListFragment$$ViewBinder<T extends AppealListFragment> implements ViewBinder<T> {
    @Override
    public Unbinder bind(Finder finder, T target, Object source) {
        return new InnerUnbinder<>(target, finder, source);
    }

    protected static class InnerUnbinder<T extends AppealListFragment> implements Unbinder {
        protected T target;

        protected InnerUnbinder(T target, Finder finder, Object source) {
            this.target = target;

            target.rvAppealList = finder.findRequiredViewAsType(source, R.id.rv_appeal_list, "field 'rvAppealList'", RecyclerView.class);
            target.pcfRefreshLayout = finder.findRequiredViewAsType(source, R.id.pcf_refresh_layout, "field 'pcfRefreshLayout'", PtrClassicFrameLayout.class);
        }

        @Override
        public void unbind() {
            T target = this.target;
            if (target == null) throw new IllegalStateException("Bindings already cleared.");


            // Dropping the references lets the destroyed view hierarchy be released while the
            // fragment object lives on.
            target.rvAppealList = null;
            target.pcfRefreshLayout = null;

            this.target = null;
        }
    }
}
