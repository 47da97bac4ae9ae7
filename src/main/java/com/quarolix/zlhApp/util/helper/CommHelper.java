/*
 * Applies one shared pull-to-refresh setup to a PtrClassicFrameLayout. It binds the refresh
 * handler and the last-update tag, and attaches a classic header as both the UI handler and the
 * header view. It then sets resistance, timings and release-to-refresh behaviour.
 */
package com.quarolix.zlhApp.util.helper;

import in.srain.cube.views.ptr.PtrClassicDefaultHeader;
import in.srain.cube.views.ptr.PtrClassicFrameLayout;
import in.srain.cube.views.ptr.PtrHandler;

public class CommHelper {

    public static void initPtr(PtrClassicFrameLayout ptrClassicFrameLayout,Object LastUpdateTimeTag,PtrHandler ptrHandler){
        // A null layout returns without any configuration.
        if (ptrClassicFrameLayout == null){
            return;
        }

        ptrClassicFrameLayout.setLastUpdateTimeRelateObject(LastUpdateTimeTag);
        ptrClassicFrameLayout.setPtrHandler(ptrHandler);

        //顶部刷新描述
        PtrClassicDefaultHeader header = new PtrClassicDefaultHeader(ptrClassicFrameLayout.getContext());
        // Registering the header as a UI handler lets it follow the pull state. Setting it as the
        // header view is what makes it visible.
        ptrClassicFrameLayout.addPtrUIHandler(header);
        ptrClassicFrameLayout.setHeaderView(header);
        ptrClassicFrameLayout.setResistance(1.7f); //阻力
        ptrClassicFrameLayout.setRatioOfHeaderHeightToRefresh(1.2f);//触发刷新的拖动高度与头部视图高度之比
        ptrClassicFrameLayout.setDurationToClose(200); //回弹所用时间
        ptrClassicFrameLayout.setDurationToCloseHeader(1000); //关闭头部所用时间
        ptrClassicFrameLayout.setPullToRefresh(false);//松手后才刷新
        ptrClassicFrameLayout.setKeepHeaderWhenRefresh(true); //刷新时保持头部显示
    }
}
