/*
 * Binds the four views of a bank list row into a ChooseBankListAapt.ViewHolder and clears them on
 * unbind. The constructor looks up each view id in the source and assigns the holder fields.
 * Unbind nulls those fields and drops the target, so a second unbind throws.
 */
package com.quarolix.zlhApp.ui.account.binding.choose;

import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.common.lib.view.CircleImageView;
import com.quarolix.zlhApp.R;

/**
 * Descriptions：生成
 */
public class ChooseBankListAapt$ViewHolder$$ViewBinder<T extends ChooseBankListAapt.ViewHolder> implements ViewBinder<T> {
    @Override
    public Unbinder bind(final Finder finder, final T target, Object source) {
        return new InnerUnbinder(target, finder, source);
    }

    protected static class InnerUnbinder<T extends ChooseBankListAapt.ViewHolder> implements Unbinder {
        protected T target;

        protected InnerUnbinder(T target, Finder finder, Object source) {
            this.target = target;

            // findRequiredViewAsType fails when the id is absent or of another type; the quoted
            // field name is used in that error message.
            target.iVBankIcon = finder.findRequiredViewAsType(source, R.id.iv_bank_icon, "field 'iVBankIcon'", CircleImageView.class);
            target.tVBankName = finder.findRequiredViewAsType(source, R.id.tv_bank_name, "field 'tVBankName'", TextView.class);
            target.tVBankLimit = finder.findRequiredViewAsType(source, R.id.tv_bane_limit, "field 'tVBankLimit'", TextView.class);
            target.iVBankSel = finder.findRequiredViewAsType(source, R.id.iv_bank_sel, "field 'iVBankSel'", ImageView.class);
        }

        @Override
        public void unbind() {
            T target = this.target;
            // Guards against a double unbind; the target is nulled last, below.
            if (target == null) throw new IllegalStateException("Bindings already cleared.");

            target.iVBankIcon = null;
            target.tVBankName = null;
            target.tVBankLimit = null;
            target.iVBankSel = null;

            this.target = null;
        }
    }
}
