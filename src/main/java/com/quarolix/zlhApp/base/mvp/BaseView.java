package com.quarolix.zlhApp.base.mvp;

/**
 * View层回调基类
 */
public interface BaseView {
}
