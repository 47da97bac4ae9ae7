/*
 * Binds MineFragment's view fields from a source and sends clicks on ten of those views to the
 * fragment's onViewClicked. bind creates an InnerUnbinder, and its constructor does all the work:
 * it looks up each view through the Finder and stores it on the target. For each clickable view it
 * also keeps its own reference and attaches a DebouncingOnClickListener that forwards the clicked
 * view. unbind undoes this by nulling every target field, removing the listeners and dropping the
 * target, so it can run only once per bind.
 */
package com.quarolix.zlhApp.ui.main.mine;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import in.srain.cube.views.ptr.PtrClassicFrameLayout;
import com.common.lib.view.CircleImageView;
import com.quarolix.zlhApp.R;

/**
 * Generic over T so any MineFragment subtype is bound with the same fields; the fields it writes
 * must be reachable from this package, so they cannot be private in the fragment.
 */
public class MineFragment$$ViewBinder<T extends MineFragment> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    // Each call returns a new unbinder. The caller must keep it and call unbind when the views go
    // away, because the listeners hold the target.
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends MineFragment> implements Unbinder {
    /**
     * The bound fragment; unbind sets it to null, and that null is how a cleared binding is
     * detected.
     */
    protected T target;

    /**
     * These ten view fields hold the clickable views so unbind can detach their listeners after
     * the fragment's own fields have been nulled.
     */
    private View view2131296344;

    private View view2131296518;

    private View view2131296574;

    private View view2131296560;

    private View view2131296598;

    private View view2131296571;

    private View view2131296582;

    private View view2131296587;

    private View view2131296596;

    private View view2131296575;

    protected InnerUnbinder(T target, Finder finder, Object source) {
      this.target = target;

      View view;
      // findRequiredViewAsType looks up and casts in one step; the description string is what the
      // Finder reports for this field when the view is absent or of another type.
      target.vPtrMine = finder.findRequiredViewAsType(source, R.id.ptrMine, "field 'vPtrMine'", PtrClassicFrameLayout.class);
      // For clickable views the lookup and the cast are separate, so the same untyped view both
      // fills the field and receives the listener.
      view = finder.findRequiredView(source, R.id.civ_icon, "field 'civIcon' and method 'onViewClicked'");
      target.civIcon = finder.castView(view, R.id.civ_icon, "field 'civIcon'");
      view2131296344 = view;
      // DebouncingOnClickListener ignores clicks that arrive before the previous click's re-enable
      // has run on the main thread, so a quick double tap opens a screen once. doClick passes the
      // view on so onViewClicked can switch on its id.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View clickedView) {
          target.onViewClicked(clickedView);
        }
      });
      view = finder.findRequiredView(source, R.id.iv_message, "field 'ivMessage' and method 'onViewClicked'");
      target.ivMessage = finder.castView(view, R.id.iv_message, "field 'ivMessage'");
      view2131296518 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View clickedView) {
          target.onViewClicked(clickedView);
        }
      });
      // statusBarFix is declared as a plain View, so it needs no typed lookup or cast.
      target.statusBarFix = finder.findRequiredView(source, R.id.status_bar_fix, "field 'statusBarFix'");
      target.tvID = finder.findRequiredViewAsType(source, R.id.tv_ID, "field 'tvID'", TextView.class);
      target.tvPhone = finder.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
      target.tvLevel = finder.findRequiredViewAsType(source, R.id.tv_level, "field 'tvLevel'", TextView.class);
      view = finder.findRequiredView(source, R.id.ll_level, "field 'llLevel' and method 'onViewClicked'");
      target.llLevel = finder.castView(view, R.id.ll_level, "field 'llLevel'");
      view2131296574 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View clickedView) {
          target.onViewClicked(clickedView);
        }
      });
      view = finder.findRequiredView(source, R.id.ll_bindInfo, "field 'llBindInfo' and method 'onViewClicked'");
      target.llBindInfo = finder.castView(view, R.id.ll_bindInfo, "field 'llBindInfo'");
      view2131296560 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View clickedView) {
          target.onViewClicked(clickedView);
        }
      });
      view = finder.findRequiredView(source, R.id.ll_withdraw_progress, "field 'llWithdrawProgress' and method 'onViewClicked'");
      target.llWithdrawProgress = finder.castView(view, R.id.ll_withdraw_progress, "field 'llWithdrawProgress'");
      view2131296598 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View clickedView) {
          target.onViewClicked(clickedView);
        }
      });
      view = finder.findRequiredView(source, R.id.ll_inancial_details, "field 'llInancialDetails' and method 'onViewClicked'");
      target.llInancialDetails = finder.castView(view, R.id.ll_inancial_details, "field 'llInancialDetails'");
      view2131296571 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View clickedView) {
          target.onViewClicked(clickedView);
        }
      });
      view = finder.findRequiredView(source, R.id.ll_questions_answers, "field 'llQuestionsAnswers' and method 'onViewClicked'");
      target.llQuestionsAnswers = finder.castView(view, R.id.ll_questions_answers, "field 'llQuestionsAnswers'");
      view2131296582 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View clickedView) {
          target.onViewClicked(clickedView);
        }
      });
      view = finder.findRequiredView(source, R.id.ll_setting, "field 'llSetting' and method 'onViewClicked'");
      target.llSetting = finder.castView(view, R.id.ll_setting, "field 'llSetting'");
      view2131296587 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View clickedView) {
          target.onViewClicked(clickedView);
        }
      });
      view = finder.findRequiredView(source, R.id.ll_version_info, "field 'llVersionInfo' and method 'onViewClicked'");
      target.llVersionInfo = finder.castView(view, R.id.ll_version_info, "field 'llVersionInfo'");
      view2131296596 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View clickedView) {
          target.onViewClicked(clickedView);
        }
      });
      // llIsLogin is only bound and gets no listener, unlike its sibling llNotLogin below.
      target.llIsLogin = finder.findRequiredViewAsType(source, R.id.ll_is_login, "field 'llIsLogin'", LinearLayout.class);
      view = finder.findRequiredView(source, R.id.ll_not_login, "field 'llNotLogin' and method 'onViewClicked'");
      target.llNotLogin = finder.castView(view, R.id.ll_not_login, "field 'llNotLogin'");
      view2131296575 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View clickedView) {
          target.onViewClicked(clickedView);
        }
      });
    }

    @Override
    public void unbind() {
      T target = this.target;
      // A second unbind fails fast here instead of dereferencing fields that are already null.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      // Nulling the fragment's view fields lets the old view tree be collected while the fragment
      // object itself lives on.
      target.vPtrMine = null;
      target.civIcon = null;
      target.ivMessage = null;
      target.statusBarFix = null;
      target.tvID = null;
      target.tvPhone = null;
      target.tvLevel = null;
      target.llLevel = null;
      target.llBindInfo = null;
      target.llWithdrawProgress = null;
      target.llInancialDetails = null;
      target.llQuestionsAnswers = null;
      target.llSetting = null;
      target.llVersionInfo = null;
      target.llIsLogin = null;
      target.llNotLogin = null;

      // Each listener captures the target, so it is removed from its view before the reference is
      // dropped; otherwise a view held elsewhere would still reach the fragment.
      view2131296344.setOnClickListener(null);
      view2131296344 = null;
      view2131296518.setOnClickListener(null);
      view2131296518 = null;
      view2131296574.setOnClickListener(null);
      view2131296574 = null;
      view2131296560.setOnClickListener(null);
      view2131296560 = null;
      view2131296598.setOnClickListener(null);
      view2131296598 = null;
      view2131296571.setOnClickListener(null);
      view2131296571 = null;
      view2131296582.setOnClickListener(null);
      view2131296582 = null;
      view2131296587.setOnClickListener(null);
      view2131296587 = null;
      view2131296596.setOnClickListener(null);
      view2131296596 = null;
      view2131296575.setOnClickListener(null);
      view2131296575 = null;

      // Clearing target last is what makes the guard above throw on any later call.
      this.target = null;
    }
  }
}
