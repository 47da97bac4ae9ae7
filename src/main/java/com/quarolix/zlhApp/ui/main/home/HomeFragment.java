/*
 * Home tab screen that shows a banner of two local images, a scrolling notice strip fed by the
 * presenter, and entries that open the notice, newbie task, newbie course and order lists. Views
 * are bound in onCreateView and unbound in onDestroyView, and initView then sets up
 * pull-to-refresh and the banner. A pull refresh rebuilds the banner and asks the presenter for
 * the home page, whose notices come back through showHomePage. On a first run, read from stored
 * preferences, the presenter's bubble timer is started, and it later calls hiddenBubble, which
 * stores the flag as false.
 */
package com.quarolix.zlhApp.ui.main.home;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.bigkoo.convenientbanner.ConvenientBanner;
import in.srain.cube.views.ptr.PtrClassicFrameLayout;
import in.srain.cube.views.ptr.PtrDefaultHandler;
import in.srain.cube.views.ptr.PtrFrameLayout;
import in.srain.cube.views.ptr.PtrHandler;
import com.common.lib.util.AppUtil;
import com.common.lib.util.systemutil.SpUtils;
import com.common.lib.util.viewutil.DisplayUtil;
import com.umeng.analytics.MobclickAgent;
import com.quarolix.zlhApp.R;
import com.quarolix.zlhApp.adapter.LocalImageHolderView;
import com.quarolix.zlhApp.base.App;
import com.quarolix.zlhApp.base.event.EventMessage;
import com.quarolix.zlhApp.base.fragment.BaseMvpFragment;
import com.quarolix.zlhApp.entity.HomeEntity;
import com.quarolix.zlhApp.entity.SysNotice;
import com.quarolix.zlhApp.ui.MainActivity;
import com.quarolix.zlhApp.ui.account.self_help.SelfHelpActivity;
import com.quarolix.zlhApp.ui.main.home.newbie.NewbieCourseActivity;
import com.quarolix.zlhApp.ui.main.home.notice.NoticeListActivity;
import com.quarolix.zlhApp.ui.main.home.take_orders.TakeOrderListActivity;
import com.quarolix.zlhApp.ui.main.home.task.NewbieTaskActivity;
import com.quarolix.zlhApp.util.FastClickUtil;
import com.quarolix.zlhApp.util.RecycleViewUtil;
import com.quarolix.zlhApp.util.helper.CommHelper;
import com.quarolix.zlhApp.util.helper.CoverTransformer;
import com.quarolix.zlhApp.util.statusBar.StatusBarUtil;
import com.quarolix.zlhApp.widget.AutoVerticalScrollTextView;

import java.util.ArrayList;
import java.util.List;

public class HomeFragment extends BaseMvpFragment<HomePresenter> implements  HomeContract.View{

    /**
     * This is read in initView and checked in bindViewAfterPresent. If initView has not run yet,
     * the field is still false and no bubble is started.
     */
    private boolean isFirstRun;
    @BindView(R.id.convenientBanner)
    ConvenientBanner convenientBanner;
    @BindView(R.id.vtv_verticalscroll_notify)
    AutoVerticalScrollTextView vtvVerticalscrollNotify;
    @BindView(R.id.layout_auto_notify)
    LinearLayout layoutAutoNotify;

    Unbinder unbinder;
    /**
     * Holds drawable resource ids for the banner pages, not URLs.
     */
    List<Integer> listBanner = new ArrayList<>();
    List<SysNotice.NoticeList> listNotice = new ArrayList<>();
    @BindView(R.id.pcf_refresh_layout)
    PtrClassicFrameLayout vPcfRefreshLayout;
    @BindView(R.id.ll_novice_renwu)
    LinearLayout llNoviceRenwu;
    @BindView(R.id.ll_novice_jiaocheng)
    LinearLayout llNoviceJiaocheng;
    @BindView(R.id.rl_order_receiving)
    RelativeLayout rlOrderReceiving;
    RecycleViewUtil<Object> recycleViewUtil;
    /**
     * Holds the activity set in onAttach. The banner's second page uses it to call JumpToShare.
     */
    private MainActivity ainActimvity;


    @Override
    protected boolean isNeedOnBack() {
        return false;
    }


    @Override
    public void initView(Bundle savedInstanceState) {

        // Reads the stored first_run flag, passing true as the default. hiddenBubble later writes
        // false under the same key.
        isFirstRun = (boolean) SpUtils.getParam("first_run",true);
       // fPtrHandler is a field initializer, so it is already set by the time initView runs.
       CommHelper.initPtr(vPcfRefreshLayout,this,fPtrHandler);
        listBanner.add(R.mipmap.ic_home_top_lunbo_one);
        listBanner.add(R.mipmap.ic_home_top_lunbo_two);
        ininBanner(listBanner);
        // This hides the course entry, although it stays bound and is still handled in
        // onViewClicked.
        llNoviceJiaocheng.setVisibility(View.GONE);
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // The cast throws ClassCastException if the fragment is attached to any activity other
        // than MainActivity.
        ainActimvity=(MainActivity)activity;
    }

    private void ininBanner(List<Integer> listUrl) {

        convenientBanner.setPages(
              LocalImageHolderView::new, listUrl)
              .setOnItemClickListener(position -> {

                  // Position 0 opens self help and position 1 jumps to share. With two pages, no
                  // other position is reached.
                  if (position==0){
                      SelfHelpActivity.open(getActivity());
                  }else if (position==1){
                      ainActimvity.JumpToShare();
                  }

                  FastClickUtil.isFastClick();
              })
              .setPageIndicator(new int[]{R.drawable.shape_circle_ad,
                      R.drawable.shape_circle_ad_focused});
      // With only two pages, a limit of 15 keeps every page alive off screen.
      convenientBanner.getViewPager().setOffscreenPageLimit(15);
      // Converts 8 dp to pixels for the transformer's second argument.
      convenientBanner.getViewPager().setPageTransformer(false, new CoverTransformer(0f, DisplayUtil.dip2px(getContext(), 8f), 0f, 0f));
    }

    private void initNotify(List<SysNotice.NoticeList> listNotice) {
        // A null or empty list stops the strip from scrolling instead of replacing its data.
        if (listNotice!=null&&listNotice.size()>0) {
            vtvVerticalscrollNotify.setData(listNotice);
            vtvVerticalscrollNotify.setOnItemOnClickListener(((view, position) -> {
                // Opens the notice list only when isFastClick returns false.
                if (!FastClickUtil.isFastClick())
                NoticeListActivity.open(getContext());
            }));
        }else {
            vtvVerticalscrollNotify.stopScroll();
        }
    }

    @Override
    public void hiddenBubble() {
        SpUtils.setParam("first_run",false);
    }

    @Override
    public void showHomePage(HomeEntity entity) {
        // A null entity, which the presenter sends on failure, leaves the current notices
        // unchanged.
        if (entity==null){
            return;
        }else {

            // A missing or empty notice list also keeps whatever the strip already shows.
            if (entity.getNotice()!=null&&entity.getNotice().size()>0){
                initNotify(entity.getNotice());
            }
        }
    }

    @Override
    protected void bindViewAfterPresent() {
        super.bindViewAfterPresent();
        // The bubble timer only runs on the first run. Once hiddenBubble stores false, later
        // launches skip it.
        if (isFirstRun){
            mPresenter.bubble();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Stopping here pairs with startTurning in onResume, so the banner only advances while the
        // fragment is resumed.
        convenientBanner.stopTurning();
        MobclickAgent.onPageEnd("HomeFragment");
    }

    @Override
    public void onResume() {
        super.onResume();
        // The banner advances every 5000 ms. The page name matches the onPageEnd call in onPause.
        convenientBanner.startTurning(5000);
        MobclickAgent.onPageStart("HomeFragment"); //统计页面
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
    }

    @Override
    public void onTopStack(boolean isTop) {
        StatusBarUtil.setStatusBarMode(getActivity(),true);
        super.onTopStack(isTop);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The base class inflates the layout, and ButterKnife binds the fields against that root
        // view.
        View ret= super.onCreateView(inflater, container, savedInstanceState);
        unbinder= ButterKnife.bind(this,ret);
        return ret;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unbinding twice throws, because the unbinder clears its target on the first call.
        unbinder.unbind();
    }

    /**
     * 监听下拉刷新
     */
    private final PtrHandler fPtrHandler = new PtrHandler() {
        @Override
        public boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header) {
            // Allows a pull only when the content can be pulled down, which is when it is scrolled
            // to its top.
            return PtrDefaultHandler.checkContentCanBePulledDown(frame, content, header);
        }

        @Override
        public void onRefreshBegin(PtrFrameLayout frame) {
            // When offline, the spinner is ended at once and nothing is reloaded.
            if (!AppUtil.isNetConnected(App.getAppContext())) {
                vPcfRefreshLayout.refreshComplete();
                return;
            }
            // Clearing first keeps the list at exactly two entries. Without it, each refresh would
            // add two more pages.
            listBanner.clear();
            listBanner.add(R.mipmap.ic_home_top_lunbo_one);
            listBanner.add(R.mipmap.ic_home_top_lunbo_two);
            ininBanner(listBanner);

            // The spinner ends before the request finishes, and the notices arrive later through
            // showHomePage.
            vPcfRefreshLayout.refreshComplete();
            mPresenter.getHomePage();

        }
    };

    @OnClick({R.id.layout_auto_notify,R.id.ll_novice_renwu,R.id.ll_novice_jiaocheng,R.id.rl_order_receiving})
    public void onViewClicked(View view) {
        // One handler serves all four bound views and chooses the screen to open by view id.
        switch (view.getId()) {
            case R.id.layout_auto_notify:
                NoticeListActivity.open(getContext());
                break;
            case R.id.ll_novice_renwu:
                NewbieTaskActivity.open(getContext());
                break;
            case R.id.ll_novice_jiaocheng:
                NewbieCourseActivity.open(getContext());
                break;
            case R.id.rl_order_receiving:
                //接单
                TakeOrderListActivity.open(getContext());
                break;
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_home;
    }

    @Override
    public String getFragmentTag() {
        return "tag_homePage";
    }

    @Override
    public void onReceiveEvent(EventMessage eventMessage) {
        super.onReceiveEvent(eventMessage);
    }

    @Override
    public void updateMsgStatus(boolean isShow) {

    }

    @Override
    public void changeUserImg() {

    }

}
