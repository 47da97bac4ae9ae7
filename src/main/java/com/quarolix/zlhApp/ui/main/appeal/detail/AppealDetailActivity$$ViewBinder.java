/*
 * Attaches the views of an AppealDetailActivity layout to the activity's fields, routes four
 * clickable views to its onViewClicked handler, and later undoes all of this. bind only creates an
 * InnerUnbinder, and that constructor does every lookup through the given Finder against the given
 * source. The unbinder keeps the four clickable views so that unbind can detach their listeners.
 * It also holds the target until unbind clears it, so unbind works once per bind.
 */
package com.quarolix.zlhApp.ui.main.appeal.detail;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.common.lib.view.TopBar2;
import com.quarolix.zlhApp.R;
import com.quarolix.zlhApp.widget.ScrollListView;

/**
 * The type bound lets the generated code assign the activity's package-private fields directly,
 * because both classes share a package.
 */
public class AppealDetailActivity$$ViewBinder<T extends AppealDetailActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    // All of the work happens in the constructor, so the returned object is both the result of
    // binding and the handle for undoing it.
    return new InnerUnbinder<>(target, finder, source);
  }

  /**
   * Holds the bound target and the views that got click listeners, because unbind needs them
   * again.
   */
  protected static class InnerUnbinder<T extends AppealDetailActivity> implements Unbinder {
    /**
     * This is the reply view, assigned when tv_reply is looked up. The next three fields hold the
     * end-appeal, add-image and request-intervention views the same way.
     */
    private View view2131296924;

    private View view2131296905;

    private View view2131296801;

    private View view2131296926;

    /**
     * This field is non-null from construction until unbind, and unbind uses null as its
     * already-cleared marker.
     */
    protected T target;

    protected InnerUnbinder(final T target, Finder finder, Object source) {
      this.target = target;

      // Each findRequiredViewAsType call looks the id up in source and casts the result to the
      // given class. The quoted text names the field in the error that Butterknife raises when the
      // view is missing or has the wrong type.
      target.tbar = finder.findRequiredViewAsType(source, R.id.tbar, "field 'tbar'", TopBar2.class);
      target.vLine = finder.findRequiredView(source, R.id.v_line, "field 'vLine'");
      target.ivIconImageUrlOne = finder.findRequiredViewAsType(source, R.id.iv_iconImageUrl_one, "field 'ivIconImageUrlOne'", ImageView.class);
      target.tvNikeName = finder.findRequiredViewAsType(source, R.id.tv_nike_name, "field 'tvNikeName'", TextView.class);
      target.ivIconImageUrltwo = finder.findRequiredViewAsType(source, R.id.iv_iconImageUrltwo, "field 'ivIconImageUrltwo'", ImageView.class);
      target.tvOrderId = finder.findRequiredViewAsType(source, R.id.tv_order_id, "field 'tvOrderId'", TextView.class);
      target.ivImg = finder.findRequiredViewAsType(source, R.id.iv_img, "field 'ivImg'", ImageView.class);
      target.tvTitleOne = finder.findRequiredViewAsType(source, R.id.tv_title_one, "field 'tvTitleOne'", TextView.class);
      target.tvUserTypeName = finder.findRequiredViewAsType(source, R.id.tv_userTypeName, "field 'tvUserTypeName'", TextView.class);
      target.tvTitleTwo = finder.findRequiredViewAsType(source, R.id.tv_title_two, "field 'tvTitleTwo'", TextView.class);
      target.tvComplaintTypeName = finder.findRequiredViewAsType(source, R.id.tv_complaintTypeName, "field 'tvComplaintTypeName'", TextView.class);
      target.tvTitleThree = finder.findRequiredViewAsType(source, R.id.tv_title_three, "field 'tvTitleThree'", TextView.class);
      target.tvAppealStateName = finder.findRequiredViewAsType(source, R.id.tv_appealStateName, "field 'tvAppealStateName'", TextView.class);
      // Clickable views are first fetched untyped, so the same View can be cast into the field,
      // kept for unbind and given a listener.
      View view = finder.findRequiredView(source, R.id.tv_over_appeal, "field 'tvOverAppeal' and method 'onViewClicked'");
      target.tvOverAppeal = (TextView) finder.castView(view, R.id.tv_over_appeal, "field 'tvOverAppeal'");
      view2131296905 = view;
      // DebouncingOnClickListener ignores a click that comes too close after the previous one, so
      // a quick double tap leads to a single handler call.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View v) {
          // All four listeners call the same handler, and the activity tells the views apart by
          // their id.
          target.onViewClicked(v);
        }
      });
      target.tvType = finder.findRequiredViewAsType(source, R.id.tv_type, "field 'tvType'", TextView.class);
      target.slv = finder.findRequiredViewAsType(source, R.id.slv, "field 'slv'", ScrollListView.class);
      target.etContent = finder.findRequiredViewAsType(source, R.id.et_content, "field 'etContent'", EditText.class);
      view2131296924 = finder.findRequiredView(source, R.id.tv_reply, "field 'tvReply' and method 'onViewClicked'");
      target.tvReply = (TextView) finder.castView(view2131296924, R.id.tv_reply, "field 'tvReply'");
      view2131296924.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View v) {
          target.onViewClicked(v);
        }
      });
      view2131296801 = finder.findRequiredView(source, R.id.tv_add_img, "field 'tvAddImg' and method 'onViewClicked'");
      target.tvAddImg = (TextView) finder.castView(view2131296801, R.id.tv_add_img, "field 'tvAddImg'");
      view2131296801.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View v) {
          target.onViewClicked(v);
        }
      });
      view2131296926 = finder.findRequiredView(source, R.id.tv_requestIntervention, "field 'tvRequestIntervention' and method 'onViewClicked'");
      target.tvRequestIntervention = (TextView) finder.castView(view2131296926, R.id.tv_requestIntervention, "field 'tvRequestIntervention'");
      view2131296926.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View v) {
          target.onViewClicked(v);
        }
      });
      target.llEnd = finder.findRequiredViewAsType(source, R.id.ll_end, "field 'llEnd'", LinearLayout.class);
      target.ll_bottom = finder.findRequiredViewAsType(source, R.id.ll_bottom, "field 'll_bottom'", LinearLayout.class);
    }

    @Override
    public void unbind() {
      T target = this.target;
      // A second call to unbind throws, because the first call sets target to null.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      // Setting the fields to null drops the activity's references to the bound views.
      target.tbar = null;
      target.vLine = null;
      target.ivIconImageUrlOne = null;
      target.tvNikeName = null;
      target.ivIconImageUrltwo = null;
      target.tvOrderId = null;
      target.ivImg = null;
      target.tvTitleOne = null;
      target.tvUserTypeName = null;
      target.tvTitleTwo = null;
      target.tvComplaintTypeName = null;
      target.tvTitleThree = null;
      target.tvAppealStateName = null;
      target.tvOverAppeal = null;
      target.tvType = null;
      target.slv = null;
      target.etContent = null;
      target.tvReply = null;
      target.tvAddImg = null;
      target.tvRequestIntervention = null;
      target.llEnd = null;
      target.ll_bottom = null;

      // Each listener is an anonymous class that captures target. Removing the listeners before
      // dropping the stored views leaves those views with no path back to the activity.
      view2131296905.setOnClickListener(null);
      view2131296905 = null;
      view2131296924.setOnClickListener(null);
      view2131296924 = null;
      view2131296801.setOnClickListener(null);
      view2131296801 = null;
      view2131296926.setOnClickListener(null);
      view2131296926 = null;

      this.target = null;
    }
  }
}
