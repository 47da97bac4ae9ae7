/*
 * Shows a user's two balances and two paged detail lists, one per tab, each in its own
 * DetailFragment. bindViewAfterPresent asks FinancialDetailsPresenter for the wallet, and
 * showWallet writes the result into tvBenjin and tvYongjin. A WithdrawSuccess bus event sends the
 * same request again. Tapping a withdraw row opens WithdrawActivity with type 1 or 2, and the
 * pager adapter hands controlType 1 or 2 to its two fragments by position.
 */
package com.quarolix.zlhApp.ui.account.financial_details;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.common.lib.view.TabLayoutVerticalLine;
import com.common.lib.view.TopBar2;
import com.quarolix.zlhApp.R;
import com.quarolix.zlhApp.base.activity.BaseMvpActivity;
import com.quarolix.zlhApp.base.event.EventMessage;
import com.quarolix.zlhApp.entity.UserWallet;
import com.quarolix.zlhApp.ui.account.financial_details.detail.DetailFragment;
import com.quarolix.zlhApp.ui.account.financial_details.withdraw.WithdrawActivity;
import com.quarolix.zlhApp.constants.AppInfo;

public class FinancialDetailsActivity extends BaseMvpActivity<FinancialDetailsPresenter> implements FinancialDetailsContract.View {


    @BindView(R.id.tbar)
    TopBar2 tbar;
    @BindView(R.id.v_line)
    View vLine;
    @BindView(R.id.ll_principal_withdraw)
    LinearLayout llPrincipalWithdraw;
    @BindView(R.id.ll_commission_withdraw)
    LinearLayout llCommissionWithdraw;
    @BindView(R.id.tabLayout)
    TabLayoutVerticalLine vTabLayout;
    @BindView(R.id.viewPager)
    ViewPager vViewPager;
    @BindView(R.id.tv_benjin)
    TextView tvBenjin;
    @BindView(R.id.tv_yongjin)
    TextView tvYongjin;


    /**
     * Starts the screen with a plain Intent and no extras, because the screen loads its own data.
     */
    public static void open(Context context){
        context.startActivity(new Intent(context, FinancialDetailsActivity.class));
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills the @BindView fields before anything uses them, which onResume and showWallet rely
        // on.
        ButterKnife.bind(this);

    }


    @Override
    protected void onResume() {
        super.onResume();
        // This runs on every resume, so the tabs are relinked and a new adapter is set each time
        // the activity comes back to the foreground.
        vTabLayout.setupWithViewPager(vViewPager);
        //ViewPager左右缓冲页面的个数
        vViewPager.setOffscreenPageLimit(1);
        vViewPager.setAdapter(new MyAppealAdapter(getSupportFragmentManager()));
        vTabLayout.setIndicator(40,40);
    }

    @OnClick({R.id.ll_commission_withdraw, R.id.ll_principal_withdraw})
    public void onViewClicked(View view) {
        // The commission row opens withdraw type 2 and the principal row type 1, the same numbers
        // the adapter hands to its tabs at positions 1 and 0.
        switch (view.getId()) {
            case R.id.ll_commission_withdraw:
                WithdrawActivity.open(this, 2);
                break;
            case R.id.ll_principal_withdraw:
                WithdrawActivity.open(this, 1);
                break;
        }
    }


    @Override
    public void onReceiveEvent(EventMessage message) {
        super.onReceiveEvent(message);
        // Reloads the balances after a successful withdrawal so the header does not show old
        // amounts; any other event goes only to the base class.
        if(message.getCode()== AppInfo.BusTag.WithdrawSuccess){
            mPresenter.userWallet();
        }
    }

    @Override
    protected void bindView(Bundle savedInstanceState) {

    }

    @Override
    protected void bindViewAfterPresent() {
        super.bindViewAfterPresent();
        // Loads the balances as soon as this hook runs, so mPresenter must already be set by this
        // point.
        mPresenter.userWallet();

    }

    @Override
    protected int getContentViewLayoutId() {
        return R.layout.activity_financial_detail;
    }




    @Override
    public void showWallet(UserWallet bean) {
        // A null bean arrives when the request fails, and the amounts already on screen stay as
        // they are.
        if(bean==null){
            return;
        }
        tvBenjin.setText(bean.getPrincipalAmount());
        tvYongjin.setText(bean.getCommissionAmount());
    }

    /**
     * Supplies two fixed tabs, and each page is a new DetailFragment told which list to load.
     */
    public class MyAppealAdapter extends FragmentPagerAdapter {
        private String[] strings = new String[]{"本金明细", "佣金明细"};

        public MyAppealAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            Bundle bundle = new Bundle();
            // Position 0 becomes controlType 1 and position 1 becomes 2; DetailFragment sends this
            // value to the server as the list type.
            bundle.putInt("controlType", position + 1);
            return Fragment.instantiate(FinancialDetailsActivity.this, DetailFragment.class.getName(), bundle);
        }

        @Override
        public CharSequence getPageTitle(int position) {
            // Indexes strings directly, so getCount must stay equal to its length of two.
            return strings[position];
        }

        @Override
        public int getCount() {
            return 2;
        }
    }


}
