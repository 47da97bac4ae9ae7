package com.common.lib.recycleview.adapt;

import android.view.View;

/**
 * RecyclerView 列表项的点击回调。
 */
public interface RecycleViewClickInterface {

    interface OnItemClickListener {
        /**
         * @param view     被点击的列表项 View（holder.itemView）
         * @param position 该项在数据列表中的位置
         */
        void onItemClick(View view, int position);
    }
}
