package com.quarolix.zlhApp.base.mvp;

import android.content.Context;

import com.quarolix.zlhApp.entity.BaseRequest;

import rx.Subscription;
import rx.subscriptions.CompositeSubscription;

/**
 * 所有Presenter基类（同一的View绑定与解绑定）
 *
 */
public abstract class BasePresenter<V> {
    public V mView;
    protected Context context;

    protected CompositeSubscription mCompositeSubscription;

    protected BaseRequest baseRequest;

    public BasePresenter() {
    }

    public void setView(Context context, V mView) {
        this.context = context;
        this.mView = mView;
        // A fresh BaseRequest is created on every setView call, while an existing composite is
        // kept.
        baseRequest = new BaseRequest();
        // unsubscribe nulls the composite, so a new one is created here because an unsubscribed
        // CompositeSubscription cannot be reused.
        if (this.mCompositeSubscription == null) {
            this.mCompositeSubscription = new CompositeSubscription();
        }
        onAttached();
    }

    public abstract void onAttached();

    public void onDetached() {
        unsubscribe();
    }

    /**
     * 解除绑定
     */
    public void unsubscribe() {
        if (mCompositeSubscription != null) {
            mCompositeSubscription.unsubscribe();
            // Nulled so the next setView builds a fresh composite. Until then, add calls throw
            // NullPointerException.
            mCompositeSubscription = null;
        }
    }

    /**
     * Adds a new {@code Subscription} to this {@code CompositeSubscription} if the
     * {@code CompositeSubscription} is not yet unsubscribed. If the {@code CompositeSubscription} is
     * unsubscribed, {@code add} will indicate this by explicitly unsubscribing the new {@code
     * Subscription} as
     * well.
     *
     * @param s the {@code Subscription} to add
     */
    protected void addSubscription(Subscription s) {
        // setView must have run, and onDetached must not have run since, or this throws.
        this.mCompositeSubscription.add(s);
    }
}
