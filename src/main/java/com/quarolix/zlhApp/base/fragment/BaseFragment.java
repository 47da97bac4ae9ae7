/*
 * Base fragment that inflates its layout once and reuses it when the view is recreated, binds it
 * with ButterKnife, then hands saved state or arguments to the subclass's initView. It registers
 * with the event bus for as long as its view exists. Back handling and parent interaction are
 * routed to the host, which is cast to BaseFragmentActivity, so every host must be of that type.
 * Subclasses supply the layout, tag, back rule and initialisation; the event handlers and
 * onTopStack are empty hooks.
 */
package com.quarolix.zlhApp.base.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;

import com.app.annotation.aspect.TimeLog;
import com.quarolix.zlhApp.base.activity.BaseFragmentActivity;
import com.quarolix.zlhApp.base.api.InstanceFactory;
import com.quarolix.zlhApp.base.event.EventBusUtils;
import com.quarolix.zlhApp.base.event.EventMessage;

import java.lang.reflect.Field;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 基类
 *
 */
public abstract class BaseFragment extends Fragment {

    /**
     * Inflated layout, kept after onDestroyView so a recreated view gets the same instance back;
     * getView returns this field.
     */
    protected View view;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        //当view没数据时获取布局文件,view有数据时直接获取view，防止重复创建
        if(view == null){
            //设置布局
            view = inflater.inflate(getLayoutId(), null, false);
        }
        //事件总线是否被注册
        if(isRegisteredEventBus()){
            // Registration runs for a reused view too, as onDestroyView unregistered the fragment;
            // register skips a fragment that is registered already.
            EventBusUtils.register(this);
        }
        return view;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Binding happens here, after onCreateView has set view, so fields are bound before
        // initView runs.
        ButterKnife.bind(this, view);
        //初始化界面
        if (savedInstanceState != null) {
            // After recreation the saved bundle wins; on a first start initView gets
            // getArguments(), which can be null.
            initView(savedInstanceState);
        } else {
            initView(getArguments());
        }
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    /**
     * 嵌套fragment解决办法
     */
    @Override
    public void onDetach() {
        super.onDetach();
        try {
            // Clears the support Fragment's private child manager on detach by reflection; a
            // missing field or denied access is rethrown unchecked, so onDetach then throws.
            Field childFragmentManager = Fragment.class.getDeclaredField("mChildFragmentManager");
            childFragmentManager.setAccessible(true);
            childFragmentManager.set(this, null);

        } catch (NoSuchFieldException e) {
            throw new RuntimeException(e);
        } catch (IllegalAccessException e) {
            throw new RuntimeException(e);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unregisters as soon as the view goes, matching the registration in onCreateView;
        // onDestroy makes the same call again.
        if(isRegisteredEventBus()){
            EventBusUtils.unregister(this);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if(isRegisteredEventBus()){
            EventBusUtils.unregister(this);
        }
    }

    @Override
    public View getView() {
        // Returns the retained layout rather than the framework's reference, so it is still
        // non-null after onDestroyView.
        return view;
    }

    /**
     * 返回关闭页面
     */
    public void onBack(){
        // Default just closes through the host; subclasses returning true from isNeedOnBack
        // override this with their own back step.
        onBackActivity();
    }

    /**
     * fragment页面返回操作
     */
    public final void onBackFragment(){
        // isNeedOnBack true goes to the overridable onBack, false goes straight to the host
        // activity's onBack.
        if (isNeedOnBack()) {
            onBack();
        } else {
            onBackActivity();
        }
    }

    /**
     * activity页面返回操作
     */
    public final void onBackActivity(){
        ((BaseFragmentActivity)getActivity()).onBack();
    }

    /**
     * 是否注册事件分发
     * @return
     */
    protected boolean isRegisteredEventBus() {
        // Default true, so every subclass registers unless it overrides this; the answer must stay
        // the same between register and unregister.
        return true;
    }

    /**
     * 返回关闭页面，是否需要回到上个fragment的处理，否则直接结束当前的activity
     *
     * @return
     */
    protected abstract boolean isNeedOnBack();

    /**
     * 获得全局唯一的Fragment的Tag
     *
     * @return
     */
    public abstract String getFragmentTag();

    /**
     * 页面位于栈顶时的回调
     */
    public void onTopStack(boolean finish) {
    }

    /**
     * 设置页面布局
     * @return
     */
    public abstract int getLayoutId();

    /**
     * 初始化界面
     */
    public abstract void initView(Bundle savedInstanceState);

    /**
     * 申请interactWithParent
     *
     * @param messageCode
     * @param data
     */
    public void interactWithParent(int messageCode, Object data) {
        ((BaseFragmentActivity) getActivity()).interactWithChild(getFragmentTag(), false,
                messageCode, data);
    }

    /**
     * 申请申请interactWithParent
     *
     * @param isRoot
     * @param messageCode
     * @param data
     */
    public void interactWithParent(boolean isRoot, int messageCode, Object data) {
        ((BaseFragmentActivity) getActivity()).interactWithChild(getFragmentTag(), isRoot,
                messageCode, data);
    }

    /**
     * 回调interactWithParent
     *
     * @param messageCode
     * @param resultCode
     * @param data
     */
    public void onInteractWithParentResult(int messageCode, int resultCode, Object data) {
    }

    /**
     * 当前的Activity收到EventBus消息
     *
     * @param msg
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onReceiveEvent(EventMessage msg) {
    }

    /**
     * 当前的Activity收到EventBus sticky消息
     *
     * @param msg
     */
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void onReceiveStickyEvent(EventMessage msg) {
    }

    @TimeLog
    public static <T> T getInstanceFactory(Class c){
        // Any exception from InstanceFactory is printed and null is returned, so callers must
        // expect null.
        T instance = null;
        try {
            instance = (T) InstanceFactory.create(c);
        } catch (Exception e) {
            e.printStackTrace();
        }

        return instance;
    }
}
