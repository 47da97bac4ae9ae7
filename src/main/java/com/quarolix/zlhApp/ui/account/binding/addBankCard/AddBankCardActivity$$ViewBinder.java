/*
 * Binds AddBankCardActivity's views from a source object and wires its three clickable views to
 * the activity's single onViewClicked handler. bind does no lookups itself; the unbinder's
 * constructor does all of them at once and keeps what unbind needs to undo them. unbind nulls
 * every bound field, detaches the listeners and then forgets the target, so it can run once only.
 */
package com.quarolix.zlhApp.ui.account.binding.addBankCard;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.common.lib.view.TopBar2;
import com.common.lib.view.edittext.ClearEditText;
import com.quarolix.zlhApp.R;

/**
 * The caller must keep the returned Unbinder, because it is the only holder of the views whose
 * listeners must later be removed.
 */
public class AddBankCardActivity$$ViewBinder<T extends AddBankCardActivity> implements ViewBinder<T> {
    @Override
    public Unbinder bind(final Finder finder, final T target, Object source) {
        return new InnerUnbinder<>(target, finder, source);
    }

    protected static class InnerUnbinder<T extends AddBankCardActivity> implements Unbinder {
        /**
         * A null target marks the bindings as already cleared, which unbind checks before doing
         * anything else.
         */
        protected T target;

        /**
         * Kept only so unbind can remove the click listeners; the activity fields alone would not
         * reach them once they are nulled.
         */
        private View view2131296539;
        private View view2131296538;
        private View view2131296981;

        protected InnerUnbinder(final T target, Finder finder, Object source) {
            this.target = target;

            View view;
            // A required lookup fails if the view is missing or of the wrong type, and the
            // description string names the field in that error.
            target.editName = finder.findRequiredViewAsType(source, R.id.edit_Name, "field 'editName'", ClearEditText.class);
            target.tvBankArrow = finder.findRequiredViewAsType(source, R.id.tvBankArrow, "field 'tvBankArrow'", TextView.class);
            // Each clickable view is found once, then cast into its field, stored in the unbinder
            // and given a listener, so field and listener share one instance.
            view = finder.findRequiredView(source, R.id.lin_selectBank, "field 'linSelectBank' and method 'onViewClicked'");
            target.linSelectBank = (LinearLayout) finder.castView(view, R.id.lin_selectBank, "field 'linSelectBank'");
            this.view2131296539 = view;
            // The debouncing listener forwards to onViewClicked, which tells the three views apart
            // by id.
            view.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View p0) {
                    target.onViewClicked(p0);
                }
            });
            target.tvProvinces = finder.findRequiredViewAsType(source, R.id.tv_Provinces, "field 'tvProvinces'", TextView.class);
            target.tvProvincesArrow = finder.findRequiredViewAsType(source, R.id.tvProvincesArrow, "field 'tvProvincesArrow'", TextView.class);
            view = finder.findRequiredView(source, R.id.lin_provinces, "field 'linProvinces' and method 'onViewClicked'");
            target.linProvinces = (LinearLayout) finder.castView(view, R.id.lin_provinces, "field 'linProvinces'");
            this.view2131296538 = view;
            view.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View p0) {
                    target.onViewClicked(p0);
                }
            });
            target.editCardNo = finder.findRequiredViewAsType(source, R.id.edit_CardNo, "field 'editCardNo'", ClearEditText.class);
            target.edit_bankName = finder.findRequiredViewAsType(source, R.id.edit_bankName, "field 'edit_bankName'", ClearEditText.class);
            target.edit_child_bank_Name = finder.findRequiredViewAsType(source, R.id.edit_child_bank_Name, "field 'edit_child_bank_Name'", ClearEditText.class);
            target.svContainer = finder.findRequiredViewAsType(source, R.id.sv_Container, "field 'svContainer'", ScrollView.class);
            view = finder.findRequiredView(source, R.id.tv_toCommit, "field 'tvToCommit' and method 'onViewClicked'");
            target.tvToCommit = (TextView) finder.castView(view, R.id.tv_toCommit, "field 'tvToCommit'");
            this.view2131296981 = view;
            view.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View p0) {
                    target.onViewClicked(p0);
                }
            });
            target.topBar = finder.findRequiredViewAsType(source, R.id.topBar, "field 'topBar'", TopBar2.class);
        }

        @Override
        public void unbind() {
            T target = this.target;
            // A second unbind throws here instead of failing later on the already nulled view
            // references.
            if (target == null) throw new IllegalStateException("Bindings already cleared.");

            target.editName = null;
            target.tvBankArrow = null;
            target.linSelectBank = null;
            target.tvProvinces = null;
            target.tvProvincesArrow = null;
            target.linProvinces = null;
            target.editCardNo = null;
            target.edit_bankName = null;
            target.edit_child_bank_Name = null;
            target.svContainer = null;
            target.tvToCommit = null;
            target.topBar = null;

            // Each anonymous listener captures target, so removing it drops the link from the view
            // back to the activity.
            view2131296539.setOnClickListener(null);
            view2131296539 = null;
            view2131296538.setOnClickListener(null);
            view2131296538 = null;
            view2131296981.setOnClickListener(null);
            view2131296981 = null;

            this.target = null;
        }
    }
}
