/*
 * Binds AddIDCardActivity's views for ButterKnife. bind creates an InnerUnbinder whose constructor
 * looks up each view by resource id through the Finder and stores it in the activity's field. It
 * also attaches a click handler to the three image views and the commit text. The unbinder keeps
 * its own references to those four clickable views, so unbind can still detach their listeners
 * after the activity's fields are cleared. unbind can succeed only once per bind.
 */
package com.quarolix.zlhApp.ui.account.binding.addIDCard;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.common.lib.view.TopBar2;
import com.common.lib.view.edittext.ClearEditText;
import com.quarolix.zlhApp.R;

public class AddIDCardActivity$$ViewBinder<T extends com.quarolix.zlhApp.ui.account.binding.addIDCard.AddIDCardActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    // The returned unbinder owns these bindings, and the target's fields stay set until its unbind
    // is called.
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends com.quarolix.zlhApp.ui.account.binding.addIDCard.AddIDCardActivity> implements Unbinder {
    /**
     * Set to null at the end of unbind, which is how a second unbind call is detected.
     */
    protected T target;

    private View ivIdCardScView;

    private View ivIdCardZmView;

    private View ivIdCardFmView;

    private View tvToCommitView;

    protected InnerUnbinder(final T target, Finder finder, Object source) {
      this.target = target;

      target.tbar = finder.findRequiredViewAsType(source, R.id.tbar, "field 'tbar'", TopBar2.class);
      target.editName = finder.findRequiredViewAsType(source, R.id.edit_Name, "field 'editName'", ClearEditText.class);
      target.etId = finder.findRequiredViewAsType(source, R.id.etId, "field 'etId'", ClearEditText.class);
      View view;
      // findRequiredView fails when the id is absent from source, and the text names the field and
      // method for that error. The same local view variable is reused for each of the four
      // clickable views.
      view = finder.findRequiredView(source, R.id.iv_id_card_sc, "field 'ivIdCardSc' and method 'onViewClicked'");
      target.ivIdCardSc = finder.castView(view, R.id.iv_id_card_sc, "field 'ivIdCardSc'");
      ivIdCardScView = view;
      // A DebouncingOnClickListener drops a click that follows too soon after another. All four
      // listeners route to the one onViewClicked, which tells them apart by view id.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View clicked) {
          target.onViewClicked(clicked);
        }
      });
      view = finder.findRequiredView(source, R.id.iv_id_card_zm, "field 'ivIdCardZm' and method 'onViewClicked'");
      target.ivIdCardZm = finder.castView(view, R.id.iv_id_card_zm, "field 'ivIdCardZm'");
      ivIdCardZmView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View clicked) {
          target.onViewClicked(clicked);
        }
      });
      view = finder.findRequiredView(source, R.id.iv_id_card_fm, "field 'ivIdCardFm' and method 'onViewClicked'");
      target.ivIdCardFm = finder.castView(view, R.id.iv_id_card_fm, "field 'ivIdCardFm'");
      ivIdCardFmView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View clicked) {
          target.onViewClicked(clicked);
        }
      });
      view = finder.findRequiredView(source, R.id.tv_toCommit, "field 'tvToCommit' and method 'onViewClicked'");
      target.tvToCommit = finder.castView(view, R.id.tv_toCommit, "field 'tvToCommit'");
      tvToCommitView = view;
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
      // Guards against a second unbind, since by then the view references below would already be
      // null.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.tbar = null;
      target.editName = null;
      target.etId = null;
      target.ivIdCardSc = null;
      target.ivIdCardZm = null;
      target.ivIdCardFm = null;
      target.tvToCommit = null;

      // Listeners are removed through the unbinder's own references because the activity's fields
      // were nulled just above.
      ivIdCardScView.setOnClickListener(null);
      ivIdCardScView = null;
      ivIdCardZmView.setOnClickListener(null);
      ivIdCardZmView = null;
      ivIdCardFmView.setOnClickListener(null);
      ivIdCardFmView = null;
      tvToCommitView.setOnClickListener(null);
      tvToCommitView = null;

      this.target = null;
    }
  }
}
