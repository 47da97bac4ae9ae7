/*
 * Thin wrappers that hand a URL or a drawable resource to Glide and load it into an ImageView.
 */
package com.quarolix.zlhApp.util;

import android.content.Context;
import android.support.annotation.DrawableRes;
import android.widget.ImageView;

import com.bumptech.glide.Glide;

/**
 * Glide 加载图片
 */
public class ImageUtil {

    private ImageUtil() {
    }

    /**
     * 加载网络图片到 ImageView（以 ImageView 的 Context 发起请求）。
     */
    public static void loadImg(ImageView imageView, String url) {
        // The ImageView's Context scopes the request, so Glide ties the load to the lifecycle it
        // finds for that Context.
        Glide.with(imageView.getContext())
                .load(url)
                .into(imageView);
    }

    /**
     * 加载本地 drawable 资源到 ImageView。
     */
    public static void loadResourcesImage(Context context, ImageView imageView, @DrawableRes int resId) {
        // Here the caller picks the Context that scopes the request.
        Glide.with(context)
                .load(resId)
                .into(imageView);
    }
}
