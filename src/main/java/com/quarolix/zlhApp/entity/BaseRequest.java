package com.quarolix.zlhApp.entity;

/**
 * 请求参数基类，每次 Presenter.setView 时新建一个
 */
public class BaseRequest {
}
