package com.quarolix.zlhApp.constants;

/**
 *  Error界面UI的枚举值
 */

public enum ErrorNetUIEnum {
    /**
     * 正常显示ui
     */
    TopBar,
    /**
     * 同上但是会显示底部导航栏
     */
    TopBarTab,
    /**
     * 显示topBar,同时会显示底部按钮和提示
     */
    TopBarBottomButton
}
