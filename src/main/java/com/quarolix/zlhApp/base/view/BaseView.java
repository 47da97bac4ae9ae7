/*
 * Base for inflated view pieces: the constructor inflates getLayoutId() with no parent, binds
 * annotated views to the result, then calls onBind, so bound views are set by then; pause and
 * resume hooks are left to subclasses.
 */
package com.quarolix.zlhApp.base.view;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import butterknife.ButterKnife;

public abstract class BaseView {
    protected Context context;
    protected LayoutInflater inflater;

    protected abstract void onBind();

    protected abstract void onPause();

    protected abstract void onResume();

    private View mView;

    public View getView() {
        return mView;
    }

    public BaseView(Context context) {
        this.context = context;
        this.inflater = LayoutInflater.from(context);
        // Runs before subclass field initializers, so getLayoutId must not read subclass fields.
        int layoutId = getLayoutId();
        mView = inflater.inflate(layoutId, null);
        ButterKnife.bind(this, mView);
        onBind();
    }

    protected abstract int getLayoutId();
}
