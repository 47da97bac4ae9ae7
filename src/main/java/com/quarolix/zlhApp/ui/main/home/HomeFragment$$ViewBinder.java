/*
 * Binds HomeFragment's annotated view fields to views found in a source through a Finder, and
 * routes clicks on four views to the fragment's onViewClicked. bind returns an InnerUnbinder,
 * which does all lookups in its constructor. It keeps the target and each clickable view so that
 * unbind can null the fields and remove the listeners. Only one unbind is allowed, because a
 * second call finds the target already cleared and throws.
 */
package com.quarolix.zlhApp.ui.main.home;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.bigkoo.convenientbanner.ConvenientBanner;
import in.srain.cube.views.ptr.PtrClassicFrameLayout;
import com.quarolix.zlhApp.R;
import com.quarolix.zlhApp.widget.AutoVerticalScrollTextView;

public class HomeFragment$$ViewBinder<T extends HomeFragment> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    return new HomeFragment$$ViewBinder.InnerUnbinder<>(target, finder, source);
  }

  /**
   * Holds the bound fragment until unbind sets it to null, along with the four views that received
   * click listeners.
   */
  protected static class InnerUnbinder<T extends HomeFragment> implements Unbinder {
    protected T target;

    /**
     * Together with the next three fields, this holds the clickable views in declaration order:
     * layout_auto_notify, ll_novice_renwu, ll_novice_jiaocheng and rl_order_receiving. unbind
     * needs them because it nulls the target's own fields before it removes the listeners.
     */
    private View view2131296535;

    private View view2131296577;

    private View view2131296576;

    private View view2131296682;

    protected InnerUnbinder(final T target, Finder finder, Object source) {
      this.target = target;

      // findRequiredViewAsType fails if the id is absent from source or the view has another type,
      // and the description string names the field in that error.
      target.convenientBanner = finder.findRequiredViewAsType(source, R.id.convenientBanner, "field 'convenientBanner'", ConvenientBanner.class);
      target.vtvVerticalscrollNotify = finder.findRequiredViewAsType(source, R.id.vtv_verticalscroll_notify, "field 'vtvVerticalscrollNotify'", AutoVerticalScrollTextView.class);
      // Clickable views are first looked up as plain View and then cast. The same instance can
      // then be stored on the target, kept for unbind, and given a listener.
      View view = finder.findRequiredView(source, R.id.layout_auto_notify, "field 'layoutAutoNotify' and method 'onViewClicked'");
      target.layoutAutoNotify = (LinearLayout) finder.castView(view, R.id.layout_auto_notify, "field 'layoutAutoNotify'");
      view2131296535 = view;
      // The debouncing listener drops clicks that come too close together, then passes the clicked
      // view to onViewClicked, which dispatches on its id.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View clicked) {
          target.onViewClicked(clicked);
        }
      });
      target.vPcfRefreshLayout = finder.findRequiredViewAsType(source, R.id.pcf_refresh_layout, "field 'vPcfRefreshLayout'", PtrClassicFrameLayout.class);
      view = finder.findRequiredView(source, R.id.ll_novice_renwu, "field 'llNoviceRenwu' and method 'onViewClicked'");
      target.llNoviceRenwu = (LinearLayout) finder.castView(view, R.id.ll_novice_renwu, "field 'llNoviceRenwu'");
      view2131296577 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View clicked) {
          target.onViewClicked(clicked);
        }
      });
      view = finder.findRequiredView(source, R.id.ll_novice_jiaocheng, "field 'llNoviceJiaocheng' and method 'onViewClicked'");
      target.llNoviceJiaocheng = (LinearLayout) finder.castView(view, R.id.ll_novice_jiaocheng, "field 'llNoviceJiaocheng'");
      view2131296576 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View clicked) {
          target.onViewClicked(clicked);
        }
      });
      view = finder.findRequiredView(source, R.id.rl_order_receiving, "field 'rlOrderReceiving' and method 'onViewClicked'");
      target.rlOrderReceiving = (RelativeLayout) finder.castView(view, R.id.rl_order_receiving, "field 'rlOrderReceiving'");
      view2131296682 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View clicked) {
          target.onViewClicked(clicked);
        }
      });
    }

    @Override
    public void unbind() {
      T target = this.target;
      // Guards against a second unbind, since the first one sets target to null at its end.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      // Clears every bound field so the fragment keeps no references to its views after unbinding.
      target.convenientBanner = null;
      target.vtvVerticalscrollNotify = null;
      target.layoutAutoNotify = null;
      target.vPcfRefreshLayout = null;
      target.llNoviceRenwu = null;
      target.llNoviceJiaocheng = null;
      target.rlOrderReceiving = null;

      // The listeners are removed through the stored views because the target's fields were
      // already nulled above.
      view2131296535.setOnClickListener(null);
      view2131296535 = null;
      view2131296577.setOnClickListener(null);
      view2131296577 = null;
      view2131296576.setOnClickListener(null);
      view2131296576 = null;
      view2131296682.setOnClickListener(null);
      view2131296682 = null;

      this.target = null;
    }
  }
}
