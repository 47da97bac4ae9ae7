/*
 * Binds a RiskEvaluationActivity's widgets to its fields and sends clicks on the five answer boxes
 * and the two navigation views to the activity's single onClick, then undoes all of it on unbind.
 * bind builds an InnerUnbinder, and its constructor does every lookup and listener hookup. The
 * unbinder keeps its own reference to each clickable view, so unbind can still remove listeners
 * after the activity's fields are nulled. unbind works once; a second call throws.
 */
package com.quarolix.zlhApp.ui.account.risk;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.common.lib.view.TopBar2;
import com.quarolix.zlhApp.R;

public class RiskEvaluationActivity$$ViewBinder<T extends RiskEvaluationActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    // Each bind call returns a new unbinder tied to this target, so the caller must keep it to
    // release the bindings later.
    return new InnerUnbinder<>(target, finder, source);
  }

  /**
   * Holds the target plus the seven views that received click listeners; the target field also
   * serves as the "still bound" flag checked in unbind.
   */
  protected static class InnerUnbinder<T extends RiskEvaluationActivity> implements Unbinder {
    protected T target;

    /**
     * The seven private view fields mirror the clickable views so their listeners can be removed
     * even after the activity's own fields are cleared.
     */
    private View view2131296810;

    private View view2131296811;

    private View view2131296812;

    private View view2131296813;

    private View view2131296814;

    private View view2131296896;

    private View view2131296989;

    protected InnerUnbinder(final T target, Finder finder, Object source) {
      this.target = target;

      View view;
      // findRequiredViewAsType fails with an error naming the quoted field when the layout lacks
      // the view or it has another type, so a layout change surfaces at bind time.
      target.vTopBar = finder.findRequiredViewAsType(source, R.id.tbar, "field 'vTopBar'", TopBar2.class);
      target.tvQuestionName = finder.findRequiredViewAsType(source, R.id.tv_QuestionName, "field 'tvQuestionName'", TextView.class);
      target.tvCurrIndex = finder.findRequiredViewAsType(source, R.id.tv_curr_index, "field 'tvCurrIndex'", TextView.class);
      target.tvEndIndex = finder.findRequiredViewAsType(source, R.id.tv_end_index, "field 'tvEndIndex'", TextView.class);
      // The view is looked up before it is cast so that the same instance can be stored in the
      // activity field, kept here, and given a listener.
      view = finder.findRequiredView(source, R.id.tv_answer_A, "field 'tvAnswerA' and method 'onClick'");
      target.tvAnswerA = (CheckBox) finder.castView(view, R.id.tv_answer_A, "field 'tvAnswerA'");
      view2131296810 = view;
      // DebouncingOnClickListener drops clicks that arrive in quick succession, so a double tap
      // does not run onClick twice.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View clicked) {
          // All seven listeners call the same onClick; the activity tells the views apart by their
          // id.
          target.onClick(clicked);
        }
      });
      view = finder.findRequiredView(source, R.id.tv_answer_B, "field 'tvAnswerB' and method 'onClick'");
      target.tvAnswerB = (CheckBox) finder.castView(view, R.id.tv_answer_B, "field 'tvAnswerB'");
      view2131296811 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View clicked) {
          target.onClick(clicked);
        }
      });
      view = finder.findRequiredView(source, R.id.tv_answer_C, "field 'tvAnswerC' and method 'onClick'");
      target.tvAnswerC = (CheckBox) finder.castView(view, R.id.tv_answer_C, "field 'tvAnswerC'");
      view2131296812 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View clicked) {
          target.onClick(clicked);
        }
      });
      view = finder.findRequiredView(source, R.id.tv_answer_D, "field 'tvAnswerD' and method 'onClick'");
      target.tvAnswerD = (CheckBox) finder.castView(view, R.id.tv_answer_D, "field 'tvAnswerD'");
      view2131296813 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View clicked) {
          target.onClick(clicked);
        }
      });
      view = finder.findRequiredView(source, R.id.tv_answer_E, "field 'tvAnswerE' and method 'onClick'");
      target.tvAnswerE = (CheckBox) finder.castView(view, R.id.tv_answer_E, "field 'tvAnswerE'");
      view2131296814 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View clicked) {
          target.onClick(clicked);
        }
      });
      view = finder.findRequiredView(source, R.id.tv_next_test, "field 'tvNextTest' and method 'onClick'");
      target.tvNextTest = (TextView) finder.castView(view, R.id.tv_next_test, "field 'tvNextTest'");
      view2131296896 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View clicked) {
          target.onClick(clicked);
        }
      });
      view = finder.findRequiredView(source, R.id.tv_up_test, "field 'tvUpTest' and method 'onClick'");
      target.tvUpTest = (TextView) finder.castView(view, R.id.tv_up_test, "field 'tvUpTest'");
      view2131296989 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View clicked) {
          target.onClick(clicked);
        }
      });
    }

    @Override
    public void unbind() {
      T target = this.target;
      // A null target means unbind already ran, so a repeated call fails loudly instead of
      // touching cleared fields.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      // Nulling the activity fields lets the activity stop referencing its views once the binding
      // is released.
      target.vTopBar = null;
      target.tvQuestionName = null;
      target.tvCurrIndex = null;
      target.tvEndIndex = null;
      target.tvAnswerA = null;
      target.tvAnswerB = null;
      target.tvAnswerC = null;
      target.tvAnswerD = null;
      target.tvAnswerE = null;
      target.tvNextTest = null;
      target.tvUpTest = null;

      // Each listener is removed before the reference is dropped, because the anonymous listener
      // holds the target and would otherwise keep it reachable through the view.
      view2131296810.setOnClickListener(null);
      view2131296810 = null;
      view2131296811.setOnClickListener(null);
      view2131296811 = null;
      view2131296812.setOnClickListener(null);
      view2131296812 = null;
      view2131296813.setOnClickListener(null);
      view2131296813 = null;
      view2131296814.setOnClickListener(null);
      view2131296814 = null;
      view2131296896.setOnClickListener(null);
      view2131296896 = null;
      view2131296989.setOnClickListener(null);
      view2131296989 = null;

      // Cleared last so the guard at the top rejects any later call.
      this.target = null;
    }
  }
}
