/*
 * Shows a paged, pull-to-refresh list of newbie tutorials and opens the detail screen for a tapped
 * entry. bindView wires the RecyclerView, adapter and RecycleViewUtil together. When the util
 * needs a page it asks the presenter's userNoviceTutorial, and the presenter answers through
 * showCourse, which hands the list back to the util. refreshTime is shared by onResume and
 * showCourse and records the last first-page load, so returning to the screen reloads only when
 * the data is stale.
 */
package com.quarolix.zlhApp.ui.main.home.newbie;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;

import in.srain.cube.views.ptr.PtrClassicFrameLayout;
import com.common.lib.recycleview.adapt.RecycleViewClickInterface;
import com.common.lib.recycleview.util.BaseRecycleViewUtil;
import com.common.lib.util.systemutil.Log;
import com.common.lib.view.TopBar2;
import com.quarolix.zlhApp.R;
import com.quarolix.zlhApp.base.activity.BaseMvpActivity;
import com.quarolix.zlhApp.entity.NewbieCourse;
import com.quarolix.zlhApp.util.RecycleViewUtil;
import com.quarolix.zlhApp.util.statusBar.StatusBarUtil;

import java.util.ArrayList;
import java.util.List;

public class NewbieCourseActivity extends BaseMvpActivity<NewbieCoursePresenter> implements NewbieCourseContract.View {
    @BindView(R.id.tbar)
    TopBar2 tbar;
    @BindView(R.id.v_line)
    View vLine;
    @BindView(R.id.rv_notice)
    RecyclerView rvNotice;
    @BindView(R.id.pcf_refresh_layout)
    PtrClassicFrameLayout pcfRefreshLayout;

    /**
     * Milliseconds of the last non-null page-0 result; starting at 0 makes the first onResume
     * always reload.
     */
    private long refreshTime = 0;
    RecycleViewUtil loadMoreUtils;

    private NewbieCourseAdapt adapter_product;
    List<NewbieCourse.CourseList> list = new ArrayList<>();

    public static void open(Context context) {
        Intent intent = new Intent(context, NewbieCourseActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected int getContentViewLayoutId() {
        return R.layout.activity_newbie_course;
    }

    @Override
    protected void bindView(Bundle data) {
        // The adapter starts empty; rows arrive later through loadMoreUtils.setData.
        adapter_product = new NewbieCourseAdapt(this, new ArrayList<NewbieCourse.CourseList>(), 1);

        final LinearLayoutManager layoutManager = new LinearLayoutManager(this,
                LinearLayoutManager.VERTICAL, false);
        rvNotice.setLayoutManager(layoutManager);

        // Whenever the util needs a page it calls loadData, which requests that page with tutorial
        // type "2"; the reply comes back later through showCourse.
        loadMoreUtils = new RecycleViewUtil<>(pcfRefreshLayout, rvNotice, adapter_product, true, new BaseRecycleViewUtil.LoadDataListener() {
            @Override
            public void loadData(int pageSize, int preLoadingNum) {
                mPresenter.userNoviceTutorial(pageSize, preLoadingNum, "2");
            }
        });

        this.rvNotice.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                layoutManager.findFirstVisibleItemPosition();
            }
        });

        // Rows carry their course as the view tag, set in the adapter's onBindDataViewHolder, so
        // the handler reads it back instead of indexing by pos.
        adapter_product.setOnItemClickListener(new RecycleViewClickInterface.OnItemClickListener() {
            @Override
            public void onItemClick(View v, int pos) {
                NewbieCourse.CourseList item = (NewbieCourse.CourseList) v.getTag();
                NewbieCourseDetailActivity.open(NewbieCourseActivity.this,item);
            }
        });
    }

    public void refreshProductList() {
        loadMoreUtils.refreshData();
    }

    public void cleanProductList() {
        loadMoreUtils.cleanData();
    }

    @Override
    protected void onResume() {
        super.onResume();
        StatusBarUtil.setStatusBarMode(this, true);
        // If the last load was 240000 ms ago, that exceeds 3*60*1000 = 180000 and the list
        // reloads; at 120000 ms the current rows stay.
        long aftertime = System.currentTimeMillis();
        Log.lifecycle("time:" + (aftertime - refreshTime));
        // reload when the last successful first-page load is older than three minutes
        if (aftertime - refreshTime > 3 * 60 * 1000) {
            loadMoreUtils.refreshData(false);
        }
    }

    @Override
    public void showCourse(List<NewbieCourse.CourseList> list) {
        // Only a non-null reply while the util reports page 0 stamps refreshTime. Failures arrive
        // as null and later pages leave it unchanged, so staleness is measured from the top of the
        // list.
        if (list != null && loadMoreUtils.getPage() == 0) {
            refreshTime = System.currentTimeMillis();
        }
        loadMoreUtils.setData(list);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills the @BindView fields through NewbieCourseActivity$$ViewBinder; bindView
        // dereferences them, so they must be bound before it runs.
        ButterKnife.bind(this);
    }
}
