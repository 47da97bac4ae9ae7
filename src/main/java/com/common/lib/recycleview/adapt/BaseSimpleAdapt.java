/*
 * Adapter base that turns a data list plus two state values into RecyclerView rows. While mData is
 * empty, getStateType may replace the whole list with one loading, error or empty row. Otherwise
 * the rows are the data items, then an optional footer whose look follows mFootState.
 * getItemViewType, onCreateViewHolder and onBindViewHolder all route by the same negative TYPE_
 * constants. The state fields are only read at layout time, so callers must call
 * notifyDataSetChanged after setState or setFootState, as BaseRecycleViewUtil does.
 */
package com.common.lib.recycleview.adapt;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.common.lib.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 列表适配器基类。除数据行外还负责几种状态行，由 BaseRecycleViewUtil 切换：
 * <ul>
 * <li>首次加载中（列表为空）：{@link #onCreateLoadingViewHolder}</li>
 * <li>首次加载失败（列表为空）：{@link #onCreateErrorViewHolder}，点击重试</li>
 * <li>加载完成但没有数据：{@link #onCreateEmptyViewHolder}（构造时 emptyLayout 为 0 则不显示）</li>
 * <li>数据行之后的加载更多行：{@link #onCreateFootViewHolder}（加载中 / 没有更多 / 失败点击重试）</li>
 * </ul>
 * 子类只需实现 {@link #onCreateDataViewHolder} 和 {@link #onBindDataViewHolder}，
 * 数据在 {@link #mData} 中，position 是数据位置。
 */
public abstract class BaseSimpleAdapt<T> extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /** 状态行的 viewType，子类的 viewType 不要与之相同 */
    public static final int TYPE_EMPTY = -10001;
    public static final int TYPE_LOADING = -10002;
    public static final int TYPE_ERROR = -10003;
    public static final int TYPE_FOOT = -10004;

    /** 列表状态 */
    public static final int STATE_NORMAL = 0;
    public static final int STATE_LOADING = 1;
    public static final int STATE_ERROR = 2;
    public static final int STATE_EMPTY = 3;

    /** 加载更多行的状态 */
    public static final int FOOT_NONE = 0;
    public static final int FOOT_LOADING = 1;
    public static final int FOOT_NO_MORE = 2;
    public static final int FOOT_ERROR = 3;

    protected Context mContext;
    public List<T> mData;
    /**
     * 空视图：0 不显示；布局资源 id 时用该布局；其他非 0 值用默认空视图（含 tv_empty）。
     */
    private int mEmptyLayout;
    /**
     * Read only through getStateType, and only while mData is empty; with data present a STATE_
     * value has no visible effect.
     */
    private int mState = STATE_NORMAL;
    /**
     * Any value other than FOOT_NONE adds a footer row, but only when mData has items (see
     * hasFootRow).
     */
    private int mFootState = FOOT_NONE;
    protected RecycleViewClickInterface.OnItemClickListener mOnItemClickListener;
    /**
     * Shared by the full-list error row and by the footer in FOOT_ERROR; while it is null those
     * rows get no click handler.
     */
    private View.OnClickListener mRetryListener;

    public BaseSimpleAdapt(Context mContext, List<T> datas) {
        // An empty layout of 0 means STATE_EMPTY shows no row at all.
        this(mContext, datas, null, null, 0);
    }

    public BaseSimpleAdapt(Context mContext, List<T> datas, int layoutId) {
        this(mContext, datas, null, null, layoutId);
    }

    /** headerTypes / footerTypes：没有列表使用固定行，不显示 */
    public BaseSimpleAdapt(Context mContext, List<T> datas, List headerTypes, List footerTypes, int layoutId) {
        this.mContext = mContext;
        // A null list is replaced by an empty ArrayList, so the isEmpty calls below do no null
        // check.
        this.mData = datas != null ? datas : new ArrayList<T>();
        this.mEmptyLayout = layoutId;
    }

    public Context getContext() {
        return mContext;
    }

    public List<T> getData() {
        return mData;
    }

    public void setOnItemClickListener(RecycleViewClickInterface.OnItemClickListener onItemClickListener) {
        this.mOnItemClickListener = onItemClickListener;
    }

    /** 失败行 / 加载更多失败行被点击时的回调（BaseRecycleViewUtil 用来重试） */
    public void setOnRetryClickListener(View.OnClickListener retryListener) {
        this.mRetryListener = retryListener;
    }

    public int getState() {
        return mState;
    }

    public void setState(int state) {
        this.mState = state;
    }

    public int getFootState() {
        return mFootState;
    }

    public void setFootState(int footState) {
        this.mFootState = footState;
    }

    /* ════════════════════════ 子类实现 ════════════════════════ */

    public abstract RecyclerView.ViewHolder onCreateDataViewHolder(ViewGroup parent, int viewType);

    public abstract void onBindDataViewHolder(RecyclerView.ViewHolder holder, int position);

    /** 数据行的 viewType，默认 0 */
    public int getDataItemViewType(int position) {
        return 0;
    }

    /* ════════════════════════ 状态行，可重写 ════════════════════════ */

    public RecyclerView.ViewHolder onCreateEmptyViewHolder(ViewGroup parent) {
        // The top byte of an Android resource id holds its nonzero package id. A small value like
        // 1 therefore shifts to 0 and falls back to lib_list_empty, while an app layout id keeps
        // its own layout.
        int layout = (mEmptyLayout >>> 24) != 0 ? mEmptyLayout : R.layout.lib_list_empty;
        return new StateViewHolder(LayoutInflater.from(parent.getContext()).inflate(layout, parent, false));
    }

    public RecyclerView.ViewHolder onCreateLoadingViewHolder(ViewGroup parent) {
        return new StateViewHolder(LayoutInflater.from(parent.getContext())
                .inflate(R.layout.lib_list_loading, parent, false));
    }

    public RecyclerView.ViewHolder onCreateErrorViewHolder(ViewGroup parent) {
        return new StateViewHolder(LayoutInflater.from(parent.getContext())
                .inflate(R.layout.lib_list_error, parent, false));
    }

    public RecyclerView.ViewHolder onCreateFootViewHolder(ViewGroup parent) {
        return new StateViewHolder(LayoutInflater.from(parent.getContext())
                .inflate(R.layout.lib_list_foot, parent, false));
    }

    /** 按加载更多状态设置底部行的文字和进度圈 */
    public void onBindFootViewHolder(RecyclerView.ViewHolder holder, int footState) {
        // A custom foot layout from an override of onCreateFootViewHolder may lack either view, so
        // each is updated only if found. States outside the three cases leave the text as it was.
        TextView text = (TextView) holder.itemView.findViewById(R.id.lib_foot_text);
        ProgressBar progress = (ProgressBar) holder.itemView.findViewById(R.id.lib_foot_progress);
        if (text != null) {
            switch (footState) {
                case FOOT_LOADING:
                    text.setText(R.string.lib_list_loading_more);
                    break;
                case FOOT_NO_MORE:
                    text.setText(R.string.lib_list_no_more);
                    break;
                case FOOT_ERROR:
                    text.setText(R.string.lib_list_load_more_failed);
                    break;
            }
        }
        if (progress != null) {
            progress.setVisibility(footState == FOOT_LOADING ? View.VISIBLE : View.GONE);
        }
    }

    /* ════════════════════════ RecyclerView.Adapter ════════════════════════ */

    /** 列表为空且处于加载中 / 失败 / 空状态时，只显示一行状态视图 */
    private int getStateType() {
        // Returns 0 to mean no state row; a nonzero result replaces the whole list with one row.
        // Example: an empty list in STATE_EMPTY with emptyLayout 0 returns 0, and getItemCount
        // then yields 0 rows.
        if (!mData.isEmpty()) {
            return 0;
        }
        switch (mState) {
            case STATE_LOADING:
                return TYPE_LOADING;
            case STATE_ERROR:
                return TYPE_ERROR;
            case STATE_EMPTY:
                return mEmptyLayout != 0 ? TYPE_EMPTY : 0;
            default:
                return 0;
        }
    }

    private boolean hasFootRow() {
        // The footer is suppressed on an empty list, so an empty list shows at most the one state
        // row.
        return mFootState != FOOT_NONE && !mData.isEmpty();
    }

    @Override
    public int getItemCount() {
        if (getStateType() != 0) {
            return 1;
        }
        // Example: 20 items with FOOT_LOADING give 21 rows, with the footer at position 20.
        return mData.size() + (hasFootRow() ? 1 : 0);
    }

    @Override
    public int getItemViewType(int position) {
        int stateType = getStateType();
        if (stateType != 0) {
            return stateType;
        }
        // A position past the data can only be the footer, because getItemCount adds at most one
        // row beyond mData.size().
        if (position < mData.size()) {
            return getDataItemViewType(position);
        }
        return TYPE_FOOT;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        switch (viewType) {
            case TYPE_EMPTY:
                return onCreateEmptyViewHolder(parent);
            case TYPE_LOADING:
                return onCreateLoadingViewHolder(parent);
            case TYPE_ERROR:
                return onCreateErrorViewHolder(parent);
            case TYPE_FOOT:
                return onCreateFootViewHolder(parent);
            default:
                // Every other viewType, including subclass values from getDataItemViewType, goes
                // to the subclass.
                return onCreateDataViewHolder(parent, viewType);
        }
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, int position) {
        // The type is recomputed with the same rules as layout, so binding follows the current
        // mState and mFootState.
        int viewType = getItemViewType(position);
        switch (viewType) {
            case TYPE_EMPTY:
            case TYPE_LOADING:
                return;
            case TYPE_ERROR:
                // The error row gets the retry listener on each bind; loading and empty rows need
                // no binding.
                holder.itemView.setOnClickListener(mRetryListener);
                return;
            case TYPE_FOOT:
                onBindFootViewHolder(holder, mFootState);
                // The listener is cleared when not failing, so a recycled footer holder does not
                // keep a retry handler from an earlier FOOT_ERROR bind.
                holder.itemView.setOnClickListener(mFootState == FOOT_ERROR ? mRetryListener : null);
                return;
        }
        onBindDataViewHolder(holder, position);
        if (mOnItemClickListener != null) {
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The position is read at click time, not captured at bind, so clicks stay
                    // right after items move. NO_POSITION is ignored. With no header rows, this
                    // equals the index into mData.
                    int adapterPosition = holder.getAdapterPosition();
                    // The listener is checked again because it may be set to null after this row
                    // was bound.
                    if (adapterPosition != RecyclerView.NO_POSITION && mOnItemClickListener != null) {
                        mOnItemClickListener.onItemClick(v, adapterPosition);
                    }
                }
            });
        }
    }

    /** 状态行使用的 ViewHolder */
    public static class StateViewHolder extends RecyclerView.ViewHolder {
        /**
         * Plain holder with no cached views; onBindFootViewHolder looks up the footer's children
         * on each bind.
         */
        public StateViewHolder(View itemView) {
            super(itemView);
        }
    }
}
