/*
 * A bottom share sheet with four share targets and a cancel entry. getView inflates the layout
 * once, binds the views through ButterKnife and sends every click to onClick. onClick maps the
 * clicked id to a ShareSDK platform name and calls showShare. showShare builds share parameters
 * from the fields set by the constructor or setShareData, placing the url differently per
 * platform. A single listener shows the outcome as a toast and logs an analytics event on success.
 */
package com.quarolix.zlhApp.widget.dialog;

import android.app.Activity;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;
import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.sina.weibo.SinaWeibo;
import cn.sharesdk.tencent.qq.QQ;
import cn.sharesdk.wechat.friends.Wechat;
import cn.sharesdk.wechat.moments.WechatMoments;

import com.umeng.analytics.MobclickAgent;
import com.quarolix.zlhApp.R;
import com.quarolix.zlhApp.globel.NetCommInfo;
import com.quarolix.zlhApp.util.ToastUtil;

import java.util.HashMap;

public class ShareDialog extends BaseCustomDialog implements View.OnClickListener {

    @BindView(R.id.tv_share_wx)
    TextView tvShareWx;
    @BindView(R.id.tv_share_pyq)
    TextView tvSharePyq;
    @BindView(R.id.tv_share_wb)
    TextView tvShareWb;
    @BindView(R.id.tv_share_qq)
    TextView tvShareQq;
    @BindView(R.id.tv_share_cancle)
    TextView tvShareCancle;
    /**
     * These fields are read only when a share runs, so calling setShareData while the sheet is
     * open changes the next share.
     */
    private String url;
    private String subTitle;
    private String content;
    private String imgUrl;
    private View popupView;
    private Activity context;

    public ShareDialog(Activity context, String url, String subTitle, String content, String imgUrl) {
        super(context);
        this.context = context;
        this.url = url;
        this.subTitle = subTitle;
        this.content = content;
        this.imgUrl = imgUrl;
    }

    public void setShareData(String url, String subTitle, String content, String imgUrl) {
        this.url = url;
        this.subTitle = subTitle;
        this.content = content;
        this.imgUrl = imgUrl;
    }

    @Override
    public View getView(Context context) {
        // The inflated view is cached, so repeated getView calls return the same view and binding
        // and listener setup happen only once.
        if (popupView == null) {
            popupView = LayoutInflater.from(context).inflate(R.layout.layout_shareview, null);
            ButterKnife.bind(this, popupView);
            tvShareWb.setOnClickListener(this);
            tvSharePyq.setOnClickListener(this);
            tvShareWx.setOnClickListener(this);
            tvShareQq.setOnClickListener(this);
            tvShareCancle.setOnClickListener(this);
        }
        return popupView;
    }

    @Override
    public void onClick(View v) {
        // Cancel is handled first; any id not listed in the switch is ignored.
        if (v.getId() == R.id.tv_share_cancle) {
            cancel();
        } else {
            switch (v.getId()) {
                case R.id.tv_share_pyq:
                    showShare(WechatMoments.NAME);
                    break;
                case R.id.tv_share_qq:
                    showShare(QQ.NAME);
                    break;
                case R.id.tv_share_wb:
                    showShare(SinaWeibo.NAME);
                    break;
                case R.id.tv_share_wx:
                    showShare(Wechat.NAME);
                    break;
            }
        }
    }


    private void showShare(String shareModoul) {
        Platform platform = ShareSDK.getPlatform(shareModoul);
        Platform.ShareParams share = new Platform.ShareParams();
        share.setTitle(subTitle);
        share.setText(content);
        // For QQ the url becomes the title link. For Weibo it is appended to the text with no
        // separator, replacing the earlier setText, so content "abc" and url "u" give "abcu". All
        // other targets use setUrl.
        if (shareModoul.equals(QQ.NAME)) {
            share.setTitleUrl(url);
        } else if (shareModoul.equals(SinaWeibo.NAME)) {
            share.setText(content + url);
        } else {
            share.setUrl(url);
        }
        // The stored image path is converted through NetCommInfo before use, so callers pass the
        // short form held in imgUrl.
        String logoUrl = NetCommInfo.SrotUrlToImageUrl(imgUrl);
        share.setImageUrl(logoUrl);

        // Both WeChat targets share as a web page; the other platforms keep the library's default
        // share type.
        if (shareModoul.equals(Wechat.NAME) || shareModoul.equals(WechatMoments.NAME)) {
            share.setShareType(Platform.SHARE_WEBPAGE);
        }
        // The same listener instance is attached on every share call, so results from all
        // platforms follow one path.
        platform.setPlatformActionListener(platformActionListener);
        // 执行图文分享
        platform.share(share);
    }

    /**
     * Success logs the invite-share event against the activity and shows a toast; errors only show
     * a toast; cancellation does nothing.
     */
    private PlatformActionListener platformActionListener = new PlatformActionListener() {
        @Override
        public void onComplete(Platform platform, int i, HashMap<String, Object> hashMap) {
            MobclickAgent.onEvent(context, "inviteFride_share_success");
            ToastUtil.show("分享成功");
        }

        @Override
        public void onError(Platform platform, int i, Throwable throwable) {
            ToastUtil.show("分享失败");
        }

        @Override
        public void onCancel(Platform platform, int i) {

        }
    };

    @Override
    protected int getGravity() {
        return Gravity.BOTTOM;
    }

    @Override
    protected int getWindowAnimations() {
        return R.style.PopAnimationSilideButtom;
    }
}
