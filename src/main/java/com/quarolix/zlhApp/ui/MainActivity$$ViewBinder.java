/*
 * Binds MainActivity's navigation views for ButterKnife. bind creates an InnerUnbinder whose
 * constructor looks up each required view by id and writes it straight into the activity's
 * package-visible fields. unbind nulls those same fields and then the target, so a second unbind
 * throws.
 */
package com.quarolix.zlhApp.ui;

import android.widget.LinearLayout;
import android.widget.RadioGroup;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.quarolix.zlhApp.R;
import com.quarolix.zlhApp.widget.PointTipRadioButton;

public class MainActivity$$ViewBinder<T extends MainActivity> implements ViewBinder<T> {
    @Override
    public Unbinder bind(Finder finder, T target, Object source) {
        return new InnerUnbinder<>(target,finder,source);
    }

    protected static class InnerUnbinder<T extends MainActivity> implements Unbinder {
        protected T target;

        /**
         * Every field assigned here must also be nulled in unbind; the quoted field description is
         * what the lookup reports when a view id is missing from the layout.
         */
        protected InnerUnbinder(T ob,Finder finder,Object source){
            target = ob; //将实例注入到成员变量里
            ob.vActivityHomeRbHandPick = finder.findRequiredViewAsType(source, R.id.activity_home_rb_HandPick, "field 'vActivityHomeRbHandPick'", PointTipRadioButton.class);
            ob.vActivityHomeRbProduct = finder.findRequiredViewAsType(source, R.id.activity_home_rb_Product, "field 'vActivityHomeRbProduct'", PointTipRadioButton.class);
            ob.vActivityHomeRbMine = finder.findRequiredViewAsType(source, R.id.activity_home_rb_Mine, "field 'vActivityHomeRbMine'", PointTipRadioButton.class);
            ob.vActivityHomeRbAppeal = finder.findRequiredViewAsType(source, R.id.activity_home_rb_appeal, "field 'vActivityHomeRbAppeal'", PointTipRadioButton.class);
            ob.vActivityHomeRbShare = finder.findRequiredViewAsType(source, R.id.activity_home_rb_share, "field 'vActivityHomeRbShare'", PointTipRadioButton.class);
            ob.vRgHomeNavigation = finder.findRequiredViewAsType(source, R.id.rg_home_navigation, "field 'vRgHomeNavigation'", RadioGroup.class);
            ob.mainlll = finder.findRequiredViewAsType(source, R.id.mainlll, "field 'mainlll'", LinearLayout.class);
        }

        @Override
        public void unbind() {
            if (target == null) throw new IllegalStateException("Bindings already cleared.");
            target.vActivityHomeRbHandPick = null;
            target.vActivityHomeRbProduct = null;
            target.vActivityHomeRbMine = null;
            target.vActivityHomeRbAppeal = null;
            target.vActivityHomeRbShare = null;
            target.vRgHomeNavigation = null;
            target.mainlll = null;

            target = null;
        }
    }
}
