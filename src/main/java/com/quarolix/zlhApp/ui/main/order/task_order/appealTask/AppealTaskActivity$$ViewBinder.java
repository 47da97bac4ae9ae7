/*
 * Wires the appeal screen's views into AppealTaskActivity fields and sends clicks on five of them
 * to its single onViewClicked handler. bind builds an InnerUnbinder, whose constructor looks up
 * each view by id through the Finder and assigns it to the matching field on the target. For each
 * clickable view it also keeps a private reference and attaches a debouncing listener. unbind
 * reverses this: it nulls the target fields, detaches the listeners, and clears the target so that
 * a second call throws.
 */
package com.quarolix.zlhApp.ui.main.order.task_order.appealTask;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.common.lib.view.TopBar2;
import com.quarolix.zlhApp.R;

public class AppealTaskActivity$$ViewBinder<T extends AppealTaskActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    // The returned unbinder holds the view and listener references until its unbind is called.
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends AppealTaskActivity> implements Unbinder {
    /**
     * Set from construction until unbind; null afterwards marks the bindings as already cleared.
     */
    protected T target;

    /**
     * Each click-bound view is also held here, so unbind can still reach it to remove its listener
     * after the target's fields have been nulled.
     */
    private View reputationLevelView;

    private View imgOneView;

    private View imgTwoView;

    private View upImgView;

    private View sendAppealView;

    protected InnerUnbinder(final T target, Finder finder, Object source) {
      this.target = target;

      View view;
      // Required lookups fail with an exception when the id is absent from the layout instead of
      // leaving the field null; the quoted text names the field in that failure message.
      target.tbar = finder.findRequiredViewAsType(source, R.id.tbar, "field 'tbar'", TopBar2.class);
      target.vLine = finder.findRequiredView(source, R.id.v_line, "field 'vLine'");
      // The same view instance is cast into the field, remembered for unbind, and given a
      // listener; all five clickable views follow this pattern.
      view = finder.findRequiredView(source, R.id.tv_reputationLevel, "field 'tvReputationLevel' and method 'onViewClicked'");
      target.tvReputationLevel = finder.castView(view, R.id.tv_reputationLevel, "field 'tvReputationLevel'");
      reputationLevelView = view;
      // The debouncing listener suppresses rapid repeat clicks before they reach the target.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          // Every listener forwards to one method, which tells the views apart by their id.
          target.onViewClicked(p0);
        }
      });
      target.etContent = finder.findRequiredViewAsType(source, R.id.et_content, "field 'etContent'", EditText.class);
      view = finder.findRequiredView(source, R.id.iv_img_one, "field 'ivImgOne' and method 'onViewClicked'");
      target.ivImgOne = finder.castView(view, R.id.iv_img_one, "field 'ivImgOne'");
      imgOneView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
      view = finder.findRequiredView(source, R.id.iv_img_two, "field 'ivImgTwo' and method 'onViewClicked'");
      target.ivImgTwo = finder.castView(view, R.id.iv_img_two, "field 'ivImgTwo'");
      imgTwoView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
      view = finder.findRequiredView(source, R.id.tv_up_img, "field 'tvUpImg' and method 'onViewClicked'");
      target.tvUpImg = finder.castView(view, R.id.tv_up_img, "field 'tvUpImg'");
      upImgView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
      view = finder.findRequiredView(source, R.id.tv_sendAppeal, "field 'tvSendAppeal' and method 'onViewClicked'");
      target.tvSendAppeal = finder.castView(view, R.id.tv_sendAppeal, "field 'tvSendAppeal'");
      sendAppealView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
    }

    @Override
    public void unbind() {
      T target = this.target;
      // A second unbind call fails here because the first one cleared the target.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.tbar = null;
      target.vLine = null;
      target.tvReputationLevel = null;
      target.etContent = null;
      target.ivImgOne = null;
      target.ivImgTwo = null;
      target.tvUpImg = null;
      target.tvSendAppeal = null;

      // Removing the listeners drops the anonymous objects that capture the target, so the views
      // no longer reach the activity through them.
      reputationLevelView.setOnClickListener(null);
      reputationLevelView = null;
      imgOneView.setOnClickListener(null);
      imgOneView = null;
      imgTwoView.setOnClickListener(null);
      imgTwoView = null;
      upImgView.setOnClickListener(null);
      upImgView = null;
      sendAppealView.setOnClickListener(null);
      sendAppealView = null;

      this.target = null;
    }
  }
}
