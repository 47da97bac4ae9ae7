/*
 * Binds the add-form layout's views to the activity's fields and wires its click handling, then
 * undoes both. bind creates an InnerUnbinder, whose constructor looks up each view in source
 * through the Finder and assigns it to a target field. Eight of those views also get a debouncing
 * listener that forwards the click to target.onViewClicked. The unbinder keeps the target and
 * those eight views so unbind can null the target's fields and detach every listener. unbind works
 * only once per bind.
 */
package com.quarolix.zlhApp.ui.account.binding.addMgj.add;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.common.lib.view.TopBar2;
import com.quarolix.zlhApp.R;

public class AddMgjActivity$$ViewBinder<T extends AddMgjActivity> implements ViewBinder<T> {
    @Override
    public Unbinder bind(Finder finder, final T target, Object source) {
        // Each call returns a new unbinder holding its own references, so each bind is paired with
        // its own unbind.
        return new AddMgjActivity$$ViewBinder.InnerUnbinder<>(target, finder, source);
    }

    protected static class InnerUnbinder<T extends AddMgjActivity> implements Unbinder {
        protected T target;

        /**
         * Only the views that received click listeners are kept here, so unbind can remove those
         * listeners; the other bound views need no cleanup beyond clearing the target's fields.
         */
        private View view2131296952;
        private View view2131296951;
        private View view2131296941;
        private View view2131296839;
        private View view2131296493;
        private View view2131296981;
        private View view2131296872;
        private View view2131296490;

        /**
         * Views are looked up in field order. If a required id is missing from source, the Finder
         * throws, and the quoted description names the field and method; fields after that point
         * stay unbound.
         */
        protected InnerUnbinder(final T target, Finder finder, Object source) {
            this.target = target;

            target.topBar = finder.findRequiredViewAsType(source, R.id.topBar, "field 'topBar'", TopBar2.class);
            target.etNikeName = finder.findRequiredViewAsType(source, R.id.et_nikeName, "field 'etNikeName'", EditText.class);
            View view;
            // One lookup serves both the field and the click handler, so the same view instance is
            // cast, stored and listened to.
            view = finder.findRequiredView(source, R.id.tv_sex, "field 'tvSex' and method 'onViewClicked'");
            target.tvSex = finder.castView(view, R.id.tv_sex, "field 'tvSex'");
            // Kept so unbind can clear this view's listener later.
            view2131296941 = view;
            // The debouncing listener ignores further clicks until the main thread has re-enabled
            // it after the previous click, so a quick double tap does not run onViewClicked twice.
            view.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View p0) {
                    // All eight clickable views route to this one method, which tells them apart
                    // by view id.
                    target.onViewClicked(p0);
                }
            });
            target.etAge = finder.findRequiredViewAsType(source, R.id.et_age, "field 'etAge'", EditText.class);
            target.etOrderNo = finder.findRequiredViewAsType(source, R.id.et_orderNo, "field 'etOrderNo'", EditText.class);
            view = finder.findRequiredView(source, R.id.tv_goodsCategory, "field 'tvGoodsCategory' and method 'onViewClicked'");
            target.tvGoodsCategory = finder.castView(view, R.id.tv_goodsCategory, "field 'tvGoodsCategory'");
            view2131296872 = view;
            view.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View p0) {
                    target.onViewClicked(p0);
                }
            });
            target.etName = finder.findRequiredViewAsType(source, R.id.et_name, "field 'etName'", EditText.class);
            target.etPhone = finder.findRequiredViewAsType(source, R.id.et_phone, "field 'etPhone'", EditText.class);
            view = finder.findRequiredView(source, R.id.tv_city, "field 'tvCity' and method 'onViewClicked'");
            target.tvCity = finder.castView(view, R.id.tv_city, "field 'tvCity'");
            view2131296839 = view;
            view.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View p0) {
                    target.onViewClicked(p0);
                }
            });
            target.etAddress = finder.findRequiredViewAsType(source, R.id.et_address, "field 'etAddress'", EditText.class);
            view = finder.findRequiredView(source, R.id.iv_grxx, "field 'ivGrxx' and method 'onViewClicked'");
            target.ivGrxx = finder.castView(view, R.id.iv_grxx, "field 'ivGrxx'");
            view2131296493 = view;
            view.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View p0) {
                    target.onViewClicked(p0);
                }
            });
            view = finder.findRequiredView(source, R.id.tv_shili_xinyu, "field 'tvShiliXinyu' and method 'onViewClicked'");
            target.tvShiliXinyu = finder.castView(view, R.id.tv_shili_xinyu, "field 'tvShiliXinyu'");
            view2131296952 = view;
            view.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View p0) {
                    target.onViewClicked(p0);
                }
            });
            view = finder.findRequiredView(source, R.id.iv_ddxx, "field 'ivDdxx' and method 'onViewClicked'");
            target.ivDdxx = finder.castView(view, R.id.iv_ddxx, "field 'ivDdxx'");
            view2131296490 = view;
            view.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View p0) {
                    target.onViewClicked(p0);
                }
            });
            view = finder.findRequiredView(source, R.id.tv_shili_smrz, "field 'tvShiliSmrz' and method 'onViewClicked'");
            target.tvShiliSmrz = finder.castView(view, R.id.tv_shili_smrz, "field 'tvShiliSmrz'");
            view2131296951 = view;
            view.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View p0) {
                    target.onViewClicked(p0);
                }
            });
            view = finder.findRequiredView(source, R.id.tv_toCommit, "field 'tvToCommit' and method 'onViewClicked'");
            target.tvToCommit = finder.castView(view, R.id.tv_toCommit, "field 'tvToCommit'");
            view2131296981 = view;
            view.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View p0) {
                    target.onViewClicked(p0);
                }
            });
            target.ss = finder.findRequiredViewAsType(source, R.id.ss, "field 'ss'", ScrollView.class);
        }

        @Override
        public void unbind() {
            T target = this.target;
            // target is nulled at the end of unbind, so a second call fails here instead of
            // working on views that are already cleared.
            if (target == null) throw new IllegalStateException("Bindings already cleared.");

            // Clearing the fields drops the activity's references to the view hierarchy.
            target.topBar = null;
            target.etNikeName = null;
            target.tvSex = null;
            target.etAge = null;
            target.etOrderNo = null;
            target.tvGoodsCategory = null;
            target.etName = null;
            target.etPhone = null;
            target.tvCity = null;
            target.etAddress = null;
            target.ivGrxx = null;
            target.tvShiliXinyu = null;
            target.ivDdxx = null;
            target.tvShiliSmrz = null;
            target.tvToCommit = null;
            target.ss = null;

            // Each anonymous listener captures target, so removing it breaks the link from the
            // view back to the activity. The null check above ensures these fields are still set
            // when this runs.
            view2131296952.setOnClickListener(null);
            view2131296952 = null;
            view2131296951.setOnClickListener(null);
            view2131296951 = null;
            view2131296941.setOnClickListener(null);
            view2131296941 = null;
            view2131296839.setOnClickListener(null);
            view2131296839 = null;
            view2131296981.setOnClickListener(null);
            view2131296981 = null;
            view2131296872.setOnClickListener(null);
            view2131296872 = null;
            view2131296493.setOnClickListener(null);
            view2131296493 = null;
            view2131296490.setOnClickListener(null);
            view2131296490 = null;

            this.target = null;
        }
    }
}
