/*
 * Same presenter setup as BaseFragmentMvpActivity, built on BaseFragmentPhotoActivity: P is
 * created in init for activities implementing BaseView, passed the activity through setView, and
 * detached in onDestroy.
 */
package com.quarolix.zlhApp.base.activity;

import android.os.Bundle;

import com.quarolix.zlhApp.base.mvp.BasePresenter;
import com.quarolix.zlhApp.base.mvp.BaseView;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

public abstract class BaseFragmentPhotoMvpActivity<P extends BasePresenter> extends BaseFragmentPhotoActivity {

    public P mPresenter;

    @Override
    protected final void init(Bundle savedInstanceState) {
        super.init(savedInstanceState);
        if (this instanceof BaseView) {
            // Requires the concrete activity to extend this class directly with a concrete P,
            // since the type is read from its generic superclass.
            Type genericSuperclass = getClass().getGenericSuperclass();
            Class<P> tClass = (Class<P>) ((ParameterizedType) genericSuperclass).getActualTypeArguments()[0];
            mPresenter = getInstanceFactory(tClass);
            mPresenter.setView(this, this);
            bindViewAfterPresent();
        }
    }

    /**
     * present初始化后操作view
     */
    protected void bindViewAfterPresent(){

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mPresenter != null)
            mPresenter.onDetached();
    }
}
