/*
 * Boot screen that either shows the first-run guide pages or, after the presenter's timer, opens
 * the main page or the login page. The presenter calls back through showGuidePager or
 * jumpToNextPage. The guide is a ViewPager of two image pages followed by a ViewSplash page.
 * Leaving the screen unsubscribes the presenter, starts the next page and finishes this activity
 * after a short delay.
 */
package com.quarolix.zlhApp.ui.boot;

import android.os.Build;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.quarolix.zlhApp.R;
import com.quarolix.zlhApp.base.activity.BaseMvpActivity;
import com.quarolix.zlhApp.globel.UserComm;
import com.quarolix.zlhApp.ui.MainActivity;
import com.quarolix.zlhApp.ui.account.login.LoginActivity;
import com.quarolix.zlhApp.util.statusBar.StatusBarUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 开机页面 处理登录  引导 跳转
 */
public class BootActivity extends BaseMvpActivity<BootPresenter> implements BootContract.View, View.OnClickListener {

    @BindView(R.id.iv_ad)
    ImageView ivAd;
    @BindView(R.id.layout_ad)
    LinearLayout vLayoutAd;

    /**
     * getView reads only indexes 0 and 1 of this array.
     */
    public int[] picIds = new int[]{R.mipmap.ic_ad_one, R.mipmap.ic_ad_two, R.mipmap.ic_ad_three};

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binding runs after super.onCreate, so the views it looks up must already be in the
        // content view by then.
        ButterKnife.bind(this);
    }

    @Override
    protected int getContentViewLayoutId() {
        return R.layout.activity_in;
    }


    @Override
    protected void bindView(Bundle savedInstanceState) {
    }


    @Override
    protected void initStatuBar() {
        StatusBarUtil.transparencyBar(this);
    }

    @Override
    public boolean isCanSwipeBack() {
        return false;
    }

    @Override
    public synchronized void jumpToNextPage(boolean isVip) {
        // The presenter's timer subscription is what calls this method, so it is unsubscribed
        // before any page is opened.
        mPresenter.unsubscribe();
        // When isVip is true nothing is opened and the activity just finishes; the presenter
        // always passes false.
        if (!isVip)
        {
            if (UserComm.IsOnLine())//判断当前是否在线
                MainActivity.open(this, 0);//打开主页界面
            else
                LoginActivity.openMain(this, 0, "main");//没在线 打开登陆页面
        }
        finishActivity();
    }


    public void finishActivity() {
        // The finish is posted on ivAd to run 800 ms later, not at once, so the boot screen stays
        // up briefly after the next page is started.
        ivAd.postDelayed(new Runnable() {
            @Override
            public void run() {

                BootActivity.this.finish();
            }
        }, 800);
    }

    @Override
    public void jumpToGesture() {
    }


    @Override
    public void onClick(View view) {
    }


    @Override
    public void showGuidePager() {
        // The ad area is hidden so that the guide pager, made visible in vpInit, takes the screen.
        vLayoutAd.setVisibility(View.GONE);
        vpInit();
    }

    private List<View> getView() {
        List<View> views = new ArrayList<>();
        // Builds the two image pages from picIds[0] and picIds[1], then adds the ViewSplash page
        // as the third and last page.
        for (int i = 0; i < 2; i++) {
            ImageView imageView = new ImageView(this);
            // setBackground exists only from API 16; older versions use setBackgroundDrawable.
            if (Build.VERSION.SDK_INT >= 16)
                imageView.setBackground(ContextCompat.getDrawable(this, picIds[i]));
            else
                imageView.setBackgroundDrawable(ContextCompat.getDrawable(this, picIds[i]));
            views.add(imageView);
        }
        views.add(new ViewSplash(this).getView());
        return views;
    }

    private void vpInit() {
        ViewPager vpGuide = findViewById(R.id.vp_guide);
        vpGuide.setVisibility(View.VISIBLE);
        vpGuide.setAdapter(new BootAdapter(getView()));
    }
}
