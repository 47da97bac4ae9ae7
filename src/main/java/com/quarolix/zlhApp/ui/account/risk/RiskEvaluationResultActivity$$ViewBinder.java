/*
 * Connects the views of RiskEvaluationResultActivity's layout to its fields and later releases
 * them. bind creates an InnerUnbinder whose constructor looks up each required view by id, stores
 * it on the target, and routes clicks on the restart text view to target.onViewClicked. unbind
 * reverses all of this and may be called only once.
 */
package com.quarolix.zlhApp.ui.account.risk;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.common.lib.view.TopBar2;
import com.quarolix.zlhApp.R;
import com.quarolix.zlhApp.widget.SuperCircleView;

public class RiskEvaluationResultActivity$$ViewBinder<T extends com.quarolix.zlhApp.ui.account.risk.RiskEvaluationResultActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    return new com.quarolix.zlhApp.ui.account.risk.RiskEvaluationResultActivity$$ViewBinder.InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends com.quarolix.zlhApp.ui.account.risk.RiskEvaluationResultActivity> implements Unbinder {
    protected T target;

    /**
     * Keeps the clickable restart view so unbind can still detach its listener after the target's
     * field has been nulled.
     */
    private View view2131296927;

    protected InnerUnbinder(final T target, Finder finder, Object source) {
      this.target = target;

      View view;
      // Each findRequiredViewAsType call throws if the id is absent or the view has another type;
      // the description string names the field in that error.
      target.tbar = finder.findRequiredViewAsType(source, R.id.tbar, "field 'tbar'", TopBar2.class);
      target.superview = finder.findRequiredViewAsType(source, R.id.superview, "field 'superview'", SuperCircleView.class);
      target.ivAa1 = finder.findRequiredViewAsType(source, R.id.iv_aa1, "field 'ivAa1'", ImageView.class);
      target.tv = finder.findRequiredViewAsType(source, R.id.tv, "field 'tv'", TextView.class);
      target.tvTitle = finder.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
      target.tvContent = finder.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
      // The restart view is looked up once as a plain View, then cast for the field and reused for
      // the listener, so both refer to the same instance.
      view = finder.findRequiredView(source, R.id.tv_restart, "field 'tvRestart' and method 'onViewClicked'");
      target.tvRestart = (TextView) finder.castView(view, R.id.tv_restart, "field 'tvRestart'");
      view2131296927 = view;
      // DebouncingOnClickListener suppresses repeated clicks arriving in quick succession, so a
      // fast double tap reaches onViewClicked once.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View v) {
          target.onViewClicked();
        }
      });
    }

    @Override
    public void unbind() {
      T target = this.target;
      // A second unbind finds target already null and throws instead of silently repeating.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.tbar = null;
      target.superview = null;
      target.ivAa1 = null;
      target.tv = null;
      target.tvTitle = null;
      target.tvContent = null;
      target.tvRestart = null;

      // The listener captures target, so clearing it stops the view from keeping the activity
      // reachable.
      view2131296927.setOnClickListener(null);
      view2131296927 = null;

      this.target = null;
    }
  }
}
