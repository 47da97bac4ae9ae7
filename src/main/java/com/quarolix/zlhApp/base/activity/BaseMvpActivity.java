package com.quarolix.zlhApp.base.activity;

import android.os.Bundle;

import com.quarolix.zlhApp.base.mvp.BasePresenter;
import com.quarolix.zlhApp.base.mvp.BaseView;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

/**
 * MVP Activity基类，所有需要使用*.mvp的单页面Activity都需要继承此类
 *
 * @param <P> Present实现
 */
public abstract class BaseMvpActivity<P extends BasePresenter> extends BaseActivity {

    public P mPresenter;

    @Override
    protected final void init(Bundle savedInstanceState) {
        super.init(savedInstanceState);
        // The presenter is created only for activities implementing BaseView; otherwise mPresenter
        // stays null.
        if (this instanceof BaseView) {
            Type genericSuperclass = getClass().getGenericSuperclass();
            // The presenter class is read from the direct superclass's first type argument, so
            // subclasses must extend this class directly with P given.
            Class<P> tClass = (Class<P>) ((ParameterizedType) genericSuperclass).getActualTypeArguments()[0];
            mPresenter = getInstanceFactory(tClass);
            mPresenter.setView(this, this);
            bindViewAfterPresent();
        }
    }

    /**
     * present初始化后操作view
     */
    protected void bindViewAfterPresent() {

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mPresenter != null)
            mPresenter.onDetached();
    }
}
