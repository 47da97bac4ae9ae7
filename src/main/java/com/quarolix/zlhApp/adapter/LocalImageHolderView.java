/*
 * Banner page holder for ConvenientBanner that shows a local drawable per page: createView builds
 * one stretched ImageView, and UpdateUI loads the given resource id into it through ImageUtil.
 */
package com.quarolix.zlhApp.adapter;

import android.content.Context;
import android.support.annotation.DrawableRes;
import android.view.View;
import android.widget.ImageView;

import com.bigkoo.convenientbanner.holder.Holder;
import com.quarolix.zlhApp.util.ImageUtil;

public class LocalImageHolderView implements Holder<Integer> {
    /**
     * Set in createView, so UpdateUI must run after it on the same holder.
     */
    private ImageView netImageView;

    @Override
    public View createView(Context context) {
        // 你可以通过layout文件来创建，也可以像我一样用代码创建，不一定是Image，任何控件都可以进行翻页
        netImageView = new ImageView(context);
        netImageView.setScaleType(ImageView.ScaleType.FIT_XY);
        return netImageView;
    }

    @Override
    public void UpdateUI(Context context, final int position, @DrawableRes Integer data) {
        ImageUtil.loadResourcesImage(context, netImageView, data);
    }
}
