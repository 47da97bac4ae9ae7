package com.quarolix.zlhApp.ui.main.order;

import android.app.Activity;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.common.lib.adapter.CommBaseAdapter;
import com.quarolix.zlhApp.R;
import com.quarolix.zlhApp.base.fragment.BaseFragment;
import com.quarolix.zlhApp.ui.main.order.search.SearchActivity;
import com.quarolix.zlhApp.ui.main.order.task_order.TaskOrderListActivity;
import com.quarolix.zlhApp.widget.MyGridView;

import java.util.ArrayList;

/**
 * 订单页（主页第二个tab）。
 * <p>
 * Two groups of entries, one per task type: 垫付任务 (taskType "2", five-step orders) and 浏览任务
 * (taskType "1", three-step orders); the detail screen reads the type to pick the order format, so
 * every entry names one. Each entry opens the order list filtered by one order state (orderFlag):
 * "" all, "2" 待操作, "3" 待商家确认, "4" 待评价, "5" 已评价, "6" 已完成, "7" 已取消. The search bar opens
 * the order search.
 */
public class OrderFragment extends BaseFragment {

    @BindView(R.id.status_bar_fix)
    View statusBarFix;
    @BindView(R.id.ll_search)
    LinearLayout llSearch;
    @BindView(R.id.gv_dianfu)
    MyGridView gvDianfu;
    @BindView(R.id.gv_liulan)
    MyGridView gvLiulan;

    /**
     * 任务类型：垫付
     */
    private static final String TASK_TYPE_DIANFU = "2";
    /**
     * 任务类型：浏览
     */
    private static final String TASK_TYPE_LIULAN = "1";

    /**
     * 订单状态名称与orderFlag，""为全部
     */
    private static final String[][] ORDER_STATES = {
            {"全部", ""},
            {"待操作", "2"},
            {"待商家确认", "3"},
            {"待评价", "4"},
            {"已评价", "5"},
            {"已完成", "6"},
            {"已取消", "7"},
    };

    public OrderFragment() {
    }

    @Override
    public String getFragmentTag() {
        return "tag_productPage";
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_order;
    }

    @Override
    protected boolean isNeedOnBack() {
        return false;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        // The spacer's height equals the system status bar, so the page starts below it.
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, getStatusBarHeight(getActivity()));
        statusBarFix.setLayoutParams(layoutParams);

        setupStateGrid(gvDianfu, "垫付任务", TASK_TYPE_DIANFU);
        setupStateGrid(gvLiulan, "浏览任务", TASK_TYPE_LIULAN);
    }

    /**
     * Fills one grid with the order states; a tap opens that state's order list of this task type.
     */
    private void setupStateGrid(MyGridView gridView, final String typeName, final String taskType) {
        ArrayList<String[]> states = new ArrayList<>();
        for (String[] state : ORDER_STATES) {
            states.add(state);
        }
        gridView.setAdapter(new CommBaseAdapter<String[]>(states, R.layout.item_order_state) {
            @Override
            public void bindView(ViewHolder viewHolder, String[] item) {
                viewHolder.setText(R.id.tv_state_name, item[0]);
            }
        });
        gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                String[] state = ORDER_STATES[position];
                TaskOrderListActivity.open(getContext(), typeName + "-" + state[0], state[1], taskType);
            }
        });
    }

    @OnClick(R.id.ll_search)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_search://搜索订单
                SearchActivity.open(getContext());
                break;
        }
    }

    /**
     * Looks up the platform "status_bar_height" dimen by name; 0 when it is absent.
     */
    public static int getStatusBarHeight(Activity activity) {
        Resources resources = activity.getResources();
        int resourceId = resources.getIdentifier("status_bar_height", "dimen", "android");
        int height = 0;
        if (resourceId > 0) {
            height = resources.getDimensionPixelSize(resourceId);
        }
        return height;
    }
}
