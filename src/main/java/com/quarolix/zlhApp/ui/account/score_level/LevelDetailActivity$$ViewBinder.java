/*
 * Binds LevelDetailActivity's toolbar, score info link, level and point labels, list and
 * pull-to-refresh container to its fields. It also sends clicks on the score info view to
 * target.onViewClicked. InnerUnbinder holds the target and the clickable view until unbind clears
 * the fields, detaches the listener and marks itself spent.
 */
package com.quarolix.zlhApp.ui.account.score_level;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import in.srain.cube.views.ptr.PtrClassicFrameLayout;
import com.common.lib.view.TopBar2;
import com.quarolix.zlhApp.R;

public class LevelDetailActivity$$ViewBinder<T extends com.quarolix.zlhApp.ui.account.score_level.LevelDetailActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    return new com.quarolix.zlhApp.ui.account.score_level.LevelDetailActivity$$ViewBinder.InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends com.quarolix.zlhApp.ui.account.score_level.LevelDetailActivity> implements Unbinder {
    protected T target;

    /**
     * Held only so unbind can remove the click listener from this view.
     */
    private View view2131296932;

    protected InnerUnbinder(final T target, Finder finder, Object source) {
      this.target = target;

      View view;
      target.tbar = finder.findRequiredViewAsType(source, R.id.tbar, "field 'tbar'", TopBar2.class);
      // Found as a plain View first, so the same instance serves both the cast field and the click
      // listener.
      view = finder.findRequiredView(source, R.id.tv_score_info, "field 'tvScoreInfo' and method 'onViewClicked'");
      target.tvScoreInfo = (TextView) finder.castView(view, R.id.tv_score_info, "field 'tvScoreInfo'");
      view2131296932 = view;
      // The listener captures the final target parameter and keeps it reachable until unbind sets
      // the view's listener to null.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View v) {
          target.onViewClicked();
        }
      });
      target.tvLevel = finder.findRequiredViewAsType(source, R.id.tv_level, "field 'tvLevel'", TextView.class);
      target.tvPoint = finder.findRequiredViewAsType(source, R.id.tv_point, "field 'tvPoint'", TextView.class);
      target.vRvNotice = finder.findRequiredViewAsType(source, R.id.rv_notice, "field 'vRvNotice'", RecyclerView.class);
      // A missing id or a wrong view type throws here, naming the field from the description
      // string.
      target.vPcfRefreshLayout = finder.findRequiredViewAsType(source, R.id.pcf_refresh_layout, "field 'vPcfRefreshLayout'", PtrClassicFrameLayout.class);
    }

    @Override
    public void unbind() {
      T target = this.target;
      // Throws on a second call, because target is cleared at the end of the first.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.tbar = null;
      target.tvScoreInfo = null;
      target.tvLevel = null;
      target.tvPoint = null;
      target.vRvNotice = null;
      target.vPcfRefreshLayout = null;

      view2131296932.setOnClickListener(null);
      view2131296932 = null;

      this.target = null;
    }
  }
}
