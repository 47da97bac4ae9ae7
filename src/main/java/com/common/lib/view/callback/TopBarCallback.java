package com.common.lib.view.callback;

import android.view.View;

/**
 * TopBar / TopBar2 的点击回调。方法都有空实现，使用时只需重写关心的点击。
 */
public abstract class TopBarCallback {

    /** 左侧（导航图标、左侧文字或左侧圆形头像）被点击 */
    public void onLeftClicked(View v) {
    }

    /** 右侧文字或右侧图片按钮被点击 */
    public void onRightClicked(View v) {
    }

    /** 中间标题被点击 */
    public void onMiddleClicked(View v) {
    }

    /** 右侧第二个图片按钮被点击 */
    public void onRight2Clicked(View v) {
    }
}
