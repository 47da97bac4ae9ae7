/*
 * Same presenter wiring on top of BasePhotoFragment: after onActivityCreated the presenter from
 * the first generic argument is created, given the activity and this fragment, then
 * bindViewAfterPresent runs; onDestroyView detaches it.
 */
package com.quarolix.zlhApp.base.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;

import com.quarolix.zlhApp.base.mvp.BasePresenter;

import java.lang.reflect.ParameterizedType;

public abstract class BasePhotoMvpFragment<P extends BasePresenter> extends BasePhotoFragment {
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
        // The direct superclass must carry the concrete presenter type; a null result from the
        // factory makes setView below throw.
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
