/*
 * Adds a presenter to the base fragment: once the activity is created, the presenter type is read
 * from the subclass's generic argument, instantiated, bound to the activity and this fragment, and
 * then bindViewAfterPresent runs. On onDestroyView the presenter is detached, which drops its
 * subscriptions.
 */
package com.quarolix.zlhApp.base.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;

import com.quarolix.zlhApp.base.mvp.BasePresenter;

import java.lang.reflect.ParameterizedType;

/**
 * MVP Fragment基类，所有需要使用*.mvp的Fragment都需要继承此类
 *
 * @param <P> Present实现
 */
public abstract class BaseMvpFragment<P extends BasePresenter> extends BaseFragment {

    public P mPresenter;

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        //onCreateView->onAttach/onCreate->onConfigurationChanged/onActivityCreated
        //getGenericSuperclass:获得带有泛型的父类
        //Type是 Java 编程语言中所有类型的公共高级接口。它们包括原始类型、参数化类型、数组类型、类型变量和基本类型。
        //ParameterizedType表示一种参数化类型，比如Collection<String>
        @SuppressWarnings("unchecked")
        Class<P> persenterClass = (Class<P>) ((ParameterizedType) getClass().getGenericSuperclass()).getActualTypeArguments()[0];
        // Works only if the concrete class directly extends this one with a concrete type, e.g.
        // extends BaseMvpFragment<HomePresenter>; if creation fails, mPresenter is null and the
        // next line throws.
        mPresenter = getInstanceFactory(persenterClass);
        mPresenter.setView(getActivity(), this);
        //绑定view之后
        bindViewAfterPresent();
    }


    /**
     * 子类实现 在创建mPresenter之后绑定View
     */
    protected void bindViewAfterPresent() {
    }

    @Override
    public void onDetach() {
        super.onDetach();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (mPresenter != null) {
            mPresenter.onDetached();
        }
    }
}
