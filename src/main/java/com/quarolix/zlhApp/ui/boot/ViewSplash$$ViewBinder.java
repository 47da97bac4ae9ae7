/*
 * Wires the splash view's tv_jump view to its onCLick method through ButterKnife's debouncing
 * click listener, and removes that listener again on unbind.
 */
package com.quarolix.zlhApp.ui.boot;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.quarolix.zlhApp.R;

public class ViewSplash$$ViewBinder<T extends ViewSplash> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    return new ViewSplash$$ViewBinder.InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends ViewSplash> implements Unbinder {
    protected T target;

    /**
     * The view is kept so that unbind can detach the listener from the same view it was set on.
     */
    private View tvJumpView;

    protected InnerUnbinder(T target, Finder finder, Object source) {
      this.target = target;

      View view;
      tvJumpView = view = finder.findRequiredView(source, R.id.tv_jump, "method 'onCLick'");
      // ButterKnife's debouncing listener ignores further clicks that arrive right after one has
      // been handled, so a double tap opens the main page once.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onCLick(p0);
        }
      });
    }

    @Override
    public void unbind() {
      // A second unbind throws, because the first one set target to null.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      tvJumpView.setOnClickListener(null);
      tvJumpView = null;

      this.target = null;
    }
  }
}
