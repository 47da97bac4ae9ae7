/*
 * Paging controller between a BaseSimpleAdapt, its RecyclerView, an optional pull-to-refresh frame
 * and a LoadDataListener that fetches pages. Requests start from refreshData, a pull gesture, the
 * bottom-of-list scroll checks or a tap on a retry row. Each sets isLoading and calls loadData,
 * and the caller later answers through setData. setData clears isLoading, ends the refresh
 * animation, replaces, appends or rolls back, and sets the adapter's mState and mFootState before
 * notifying it. The fields page, isLoading and hasMore are the shared state that these paths read
 * and change.
 */
package com.common.lib.recycleview.util;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.common.lib.recycleview.adapt.BaseSimpleAdapt;

import java.util.List;

import in.srain.cube.views.ptr.PtrClassicDefaultHeader;
import in.srain.cube.views.ptr.PtrClassicFrameLayout;
import in.srain.cube.views.ptr.PtrDefaultHandler;
import in.srain.cube.views.ptr.PtrFrameLayout;
import in.srain.cube.views.ptr.PtrHandler;
import in.srain.cube.views.ptr.PtrUIHandler;

/**
 * 下拉刷新 + 分页加载的列表助手。它把适配器设给 RecyclerView，并管理其数据：
 * <ol>
 * <li>页码从 0 开始。{@link #refreshData()} / 下拉刷新把页码置 0，滑到底部时页码加 1，
 * 每次都调用 {@link LoadDataListener#loadData(int, int)}（交给服务器的页码从 1 开始，即 页码+1；每页条数 {@link #getPageSize()}）。</li>
 * <li>请求结束后调用方把结果交给 {@link #setData(List)}（失败传 null）。此时 {@link #getPage()}
 * 仍是这次请求的页码：为 0 时替换列表，否则追加；返回条数不少于每页条数时认为还有下一页。</li>
 * <li>第 0 页失败且列表为空时显示失败行（点击重试）；后续页失败时页码退回，底部显示“点击重试”。</li>
 * </ol>
 */
public abstract class BaseRecycleViewUtil<V> {

    protected PtrClassicFrameLayout frameLayout;
    protected RecyclerView recyclerView;
    protected BaseSimpleAdapt simpleAdapt;
    protected boolean hasPtrFunction;
    protected LoadDataListener loadDataListener;

    /** 当前请求（或最近一次完成的请求）的页码，第一页为 0 */
    private int page = 0;
    /**
     * True from any loadData call until the next setData. It blocks loadMore, and during a
     * later-page load it also blocks pull-to-refresh.
     */
    private boolean isLoading = false;
    /**
     * Set only by a successful setData, so it is false until the first page arrives and no scroll
     * can request page 1 before page 0.
     */
    private boolean hasMore = false;
    private boolean showFootViewWhenLoadOver = true;
    /** autoRefresh 是否真正触发了 onRefreshBegin */
    private boolean ptrRefreshStarted;

    public BaseRecycleViewUtil(PtrClassicFrameLayout frameLayout, RecyclerView recyclerView, BaseSimpleAdapt simpleAdapt,
                               boolean hasPtrFunction, LoadDataListener loadDataListener) {
        this.frameLayout = frameLayout;
        this.recyclerView = recyclerView;
        this.simpleAdapt = simpleAdapt;
        this.hasPtrFunction = hasPtrFunction;
        this.loadDataListener = loadDataListener;

        recyclerView.setAdapter(simpleAdapt);
        simpleAdapt.setOnRetryClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A footer failure with data on screen retries only the failed page. Any other
                // tap, such as the full-list error row, reloads page 0 without the pull header,
                // which shows the loading row while the list is empty.
                if (simpleAdapt.getFootState() == BaseSimpleAdapt.FOOT_ERROR && !simpleAdapt.getData().isEmpty()) {
                    loadMore();
                } else {
                    refreshData(false);
                }
            }
        });
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Idle catches a fling that stopped right at the bottom; onScrolled with dy > 0
                // catches the bottom being reached while scrolling toward the end. Upward scrolls
                // are ignored.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    checkLoadMore();
                }
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                if (dy > 0) {
                    checkLoadMore();
                }
            }
        });
        initPtr();
    }

    /** 是否在加载完全部数据后显示“没有更多了” */
    public boolean isShowFootViewWhenLoadOver() {
        return showFootViewWhenLoadOver;
    }

    public void setShowFootViewWhenLoadOver(boolean showFootViewWhenLoadOver) {
        this.showFootViewWhenLoadOver = showFootViewWhenLoadOver;
    }

    /** 每页条数 */
    public abstract int getPageSize();

    /** 下拉刷新头；是 View 时替换 PtrClassicFrameLayout 自带的头部，返回 null 则用自带的 */
    public abstract PtrUIHandler getPtrUIHandler();

    private void initPtr() {
        if (frameLayout == null) {
            return;
        }
        // A header that is a View replaces the frame's built-in header. The built-in one is first
        // removed as a UI handler so it stops getting pull events. A non-View handler is only
        // added alongside it.
        PtrUIHandler header = getPtrUIHandler();
        if (header != null) {
            if (header instanceof PtrClassicDefaultHeader) {
                ((PtrClassicDefaultHeader) header).setLastUpdateTimeRelateObject(recyclerView.getContext());
            }
            if (header instanceof View) {
                frameLayout.removePtrUIHandler(frameLayout.getHeader());
                frameLayout.setHeaderView((View) header);
            }
            frameLayout.addPtrUIHandler(header);
        } else {
            frameLayout.setLastUpdateTimeRelateObject(recyclerView.getContext());
        }
        frameLayout.setPtrHandler(new PtrHandler() {
            @Override
            public boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header) {
                // A pull is refused while a later page is loading, since onRefreshBegin would
                // reset page to 0 under that request; a first-page load in progress does not block
                // it.
                return hasPtrFunction && !(isLoading && page > 0)
                        && PtrDefaultHandler.checkContentCanBePulledDown(frame, recyclerView, header);
            }

            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                // Tells refreshData that the pull header actually started a refresh, so it does
                // not load the first page a second time.
                ptrRefreshStarted = true;
                loadFirstPage(false);
            }
        });
    }

    /** 刷新第一页，有下拉刷新功能时显示下拉头的刷新动画 */
    public void refreshData() {
        refreshData(true);
    }

    /**
     * 重新加载第一页。
     *
     * @param showPtrHeader true 时（且有下拉刷新功能）展开下拉头刷新；false 时静默加载，
     *                      列表为空时显示加载中视图
     */
    public void refreshData(boolean showPtrHeader) {
        if (showPtrHeader && hasPtrFunction && frameLayout != null) {
            // Scrolled to the top first, where the header appears above the first row.
            recyclerView.scrollToPosition(0);
            ptrRefreshStarted = false;
            frameLayout.autoRefresh(true);
            // If onRefreshBegin already ran, the request is in flight. Otherwise, if the refresh
            // was refused or not yet started, the first page is loaded directly with the loading
            // row.
            if (ptrRefreshStarted) {
                return;
            }
        }
        loadFirstPage(true);
    }

    private void loadFirstPage(boolean showLoadingView) {
        // page is reset before the request so that setData treats the reply as a replacement of
        // the list.
        page = 0;
        isLoading = true;
        // The loading row appears only for an empty list; with data on screen, the old rows stay
        // until setData replaces them.
        if (showLoadingView && simpleAdapt.getData().isEmpty()) {
            simpleAdapt.setState(BaseSimpleAdapt.STATE_LOADING);
            simpleAdapt.notifyDataSetChanged();
        }
        if (loadDataListener != null) {
            // Server pages are 1-based: page 0 is requested as 1.
            loadDataListener.loadData(page + 1, getPageSize());
        }
    }

    /** 列表滑到底部（不能再向上滑）时加载下一页 */
    private void checkLoadMore() {
        // Requiring FOOT_LOADING means a failed page (FOOT_ERROR) is not retried by scrolling,
        // only by the retry tap. canScrollVertically(1) false means the list is at its bottom.
        if (!isLoading && hasMore && simpleAdapt.getFootState() == BaseSimpleAdapt.FOOT_LOADING
                && !recyclerView.canScrollVertically(1)) {
            loadMore();
        }
    }

    private void loadMore() {
        if (isLoading || !hasMore) {
            return;
        }
        isLoading = true;
        // page is advanced before the request so that getPage matches the page in flight, and
        // setData rolls it back on failure. Example: with page 1 shown, page 2 is requested as
        // server page 3; a failure returns page to 1, and a retry asks for page 2 again.
        page++;
        // Skips the notify when the footer already shows loading, which is the usual case after a
        // successful page.
        if (simpleAdapt.getFootState() != BaseSimpleAdapt.FOOT_LOADING) {
            simpleAdapt.setFootState(BaseSimpleAdapt.FOOT_LOADING);
            simpleAdapt.notifyDataSetChanged();
        }
        if (loadDataListener != null) {
            loadDataListener.loadData(page + 1, getPageSize());
        }
    }

    /**
     * 交回当前页（{@link #getPage()}）的请求结果，失败时传 null。
     */
    @SuppressWarnings("unchecked")
    public void setData(List<V> data) {
        isLoading = false;
        // Ends the pull animation for success and failure alike, so the header does not stay open.
        if (frameLayout != null && frameLayout.isRefreshing()) {
            frameLayout.refreshComplete();
        }
        List list = simpleAdapt.getData();
        if (data == null) {
            if (page == 0) {
                // A failed first page shows the error row only on an empty list; with old data it
                // keeps the rows and leaves the footer as it was.
                simpleAdapt.setState(list.isEmpty() ? BaseSimpleAdapt.STATE_ERROR : BaseSimpleAdapt.STATE_NORMAL);
            } else {
                page--;
                simpleAdapt.setFootState(BaseSimpleAdapt.FOOT_ERROR);
            }
            simpleAdapt.notifyDataSetChanged();
            return;
        }
        if (page == 0) {
            // Only a page 0 reply replaces the list; later pages append in the order setData is
            // called.
            list.clear();
        }
        list.addAll(data);
        // Example with pageSize 20: page 0 returns 20 items, so hasMore is true and the footer
        // loads. Page 1 then returns 7, giving 27 items; hasMore is false and the footer shows no
        // more, or disappears if showFootViewWhenLoadOver is false. A page 0 reply of zero items
        // gives STATE_EMPTY.
        hasMore = data.size() >= getPageSize();
        simpleAdapt.setState(list.isEmpty() ? BaseSimpleAdapt.STATE_EMPTY : BaseSimpleAdapt.STATE_NORMAL);
        if (hasMore) {
            simpleAdapt.setFootState(BaseSimpleAdapt.FOOT_LOADING);
        } else {
            simpleAdapt.setFootState(isShowFootViewWhenLoadOver() ? BaseSimpleAdapt.FOOT_NO_MORE : BaseSimpleAdapt.FOOT_NONE);
        }
        simpleAdapt.notifyDataSetChanged();
        if (hasMore) {
            // 一页没有占满屏幕时不会有滑动事件，布局完成后再检查一次
            recyclerView.post(new Runnable() {
                @Override
                public void run() {
                    checkLoadMore();
                }
            });
        }
    }

    /** 清空列表，页码回到 0 */
    public void cleanData() {
        simpleAdapt.getData().clear();
        page = 0;
        hasMore = false;
        // The state goes to normal rather than empty, so the cleared list shows no empty row until
        // setData runs again.
        simpleAdapt.setState(BaseSimpleAdapt.STATE_NORMAL);
        simpleAdapt.setFootState(BaseSimpleAdapt.FOOT_NONE);
        simpleAdapt.notifyDataSetChanged();
    }

    /** 当前请求（或最近一次完成的请求）的页码，第一页为 0 */
    public int getPage() {
        return page;
    }

    public interface LoadDataListener {
        /**
         * @param page     服务器的页码，第一页为 1（{@link #getPage()} 为 0）
         * @param pageSize 每页条数
         */
        void loadData(int page, int pageSize);
    }
}
