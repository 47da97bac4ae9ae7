/*
 * Shows a paged, pull-to-refresh list of JDBean.JDList entries and opens AddJDActivity, either
 * with null to add an entry or with a tapped entry. bindView builds the adapter and a
 * RecycleViewUtil whose load callback asks the presenter for a page. The presenter answers through
 * showJDList, which hands the rows back to that same RecycleViewUtil. refreshTime is shared
 * between showJDList, which sets it, and onResume, which reloads only when the last page-0 result
 * is more than three minutes old.
 */
package com.quarolix.zlhApp.ui.account.binding.addJD;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import in.srain.cube.views.ptr.PtrClassicFrameLayout;
import com.common.lib.recycleview.adapt.RecycleViewClickInterface;
import com.common.lib.recycleview.util.BaseRecycleViewUtil;
import com.common.lib.util.systemutil.Log;
import com.common.lib.view.TopBar2;
import com.quarolix.zlhApp.R;
import com.quarolix.zlhApp.base.activity.BaseMvpActivity;
import com.quarolix.zlhApp.entity.JDBean;
import com.quarolix.zlhApp.ui.account.binding.addJD.add.AddJDActivity;
import com.quarolix.zlhApp.util.RecycleViewUtil;
import com.quarolix.zlhApp.util.statusBar.StatusBarUtil;

import java.util.ArrayList;
import java.util.List;

//京东账户首页
    public class JDListActivity extends BaseMvpActivity<JDListPresenter> implements JDListContract.View {
    @BindView(R.id.topBar)
    TopBar2 topBar;
    @BindView(R.id.tv_add_jd)
    TextView tvAddjd;//新增绑定
    @BindView(R.id.rv_jd)
    RecyclerView rvJd;
    @BindView(R.id.pcf_refresh_layout)
    PtrClassicFrameLayout pcfRefreshLayout;

    private JDListAdapt adapter_product;
    RecycleViewUtil loadMoreUtils;
    /**
     * Time in ms of the last page-0 result. It is 0 until one arrives, so the first onResume
     * always refreshes.
     */
    private long refreshTime = 0;
    List<JDBean.JDList> list = new ArrayList<>();

    public static void open(Context context) {
        Intent intent = new Intent(context, JDListActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void bindView(Bundle savedInstanceState) {
        // The three-argument constructor leaves the adapter's isReserved false, so its empty view
        // keeps the default text.
        adapter_product = new JDListAdapt(this, new ArrayList<JDBean.JDList>(), 1);
        final LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        rvJd.setLayoutManager(linearLayoutManager);
        // Each page RecycleViewUtil asks for goes to mPresenter.getJDList with the same page and
        // page size, and the result comes back through showJDList.
        loadMoreUtils = new RecycleViewUtil<JDBean.JDList>(pcfRefreshLayout, rvJd, adapter_product, true, new BaseRecycleViewUtil.LoadDataListener() {
            @Override
            public void loadData(int page, int pagesize) {
                mPresenter.getJDList(page, pagesize);
            }
        });

        rvJd.addOnScrollListener(new RecyclerView.OnScrollListener() {

            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                linearLayoutManager.findFirstVisibleItemPosition();
            }
        });

        adapter_product.setOnItemClickListener(new RecycleViewClickInterface.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // The adapter stores each row's entry as the item view's tag, so the entry is read
                // back from the clicked view rather than looked up by position.
                JDBean.JDList tag = (JDBean.JDList) view.getTag();
                AddJDActivity.open(JDListActivity.this,tag);
            }
        });

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @OnClick(R.id.tv_add_jd)
    public void onViewClicked() {
        AddJDActivity.open(JDListActivity.this, null);
    }

    @Override
    protected void onResume() {
        super.onResume();
        StatusBarUtil.setStatusBarMode(this, true);
        long currentTime2 = System.currentTimeMillis();
        Log.lifecycle("time:" + (currentTime2 - refreshTime));
        // 3 * 60 * 1000 = 180000 ms. For example, a resume 200000 ms after the last page-0 result
        // reloads, while one 100000 ms after it keeps the rows already shown.
        if (currentTime2 - refreshTime > 3 * 60 * 1000) {
            //大于3分钟
            loadMoreUtils.refreshData(false);
        }

    }

    @Override
    public void showJDList(List<JDBean.JDList> list) {

        // Only a non-null result received while loadMoreUtils reports page 0 resets the timer. A
        // failed request arrives as null and leaves refreshTime unchanged, so the next resume past
        // the limit tries again.
        if (list!=null&&loadMoreUtils.getPage() == 0) {
            refreshTime = System.currentTimeMillis();
        }
        loadMoreUtils.setData(list);
    }
    @Override
    protected int getContentViewLayoutId() {
        return R.layout.activity_jd_list;
    }
}
