package com.common.lib.adapter;

import android.content.Context;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.ArrayList;

/**
 * CommBaseAdapter
 * 
 * @desc 通用列表适配器基类
 */
public abstract class CommBaseAdapter<T> extends BaseAdapter {

	/** 数据源 */
	private ArrayList<T> mData;

	/** 该适配器加载的视图的布局文件 */
	private int mLayoutRes;

	/**
	 * Leaves the data list null and the layout id 0; add creates the list on first use.
	 */
	public CommBaseAdapter() {
	}

	/**
	 * @param data
	 *            数据源
	 * @param layoutRes
	 *            listItem的布局ID
	 */
	public CommBaseAdapter(ArrayList<T> data, int layoutRes) {
		mData = data;
		mLayoutRes = layoutRes;
	}

	@Override
	public int getCount() {
		// A null list counts as empty, so no rows are shown before data is set.
		return mData != null ? mData.size() : 0;
	}

	@Override
	public T getItem(int position) {
		return mData.get(position);
	}

	@Override
	public long getItemId(int position) {
		// The position doubles as the id, so ids shift when items are inserted or removed.
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		// A recycled convertView brings its old holder, so bindView must set every field it uses
		// or values from an earlier row stay visible.
		ViewHolder viewHolder = ViewHolder.bind(parent.getContext(), convertView, parent, mLayoutRes, position);
		bindView(viewHolder, getItem(position));
		return viewHolder.getItemView();
	}

	public void add(T obj) {
		if (mData == null) {
			// Created lazily so add also works after the no-arg constructor.
			mData = new ArrayList<T>();
		}
		mData.add(obj);
		notifyDataSetChanged();
	}

	public void add(int position, T obj) {
		if (mData == null) {
			mData = new ArrayList<T>();
		}
		// position must be within 0..size, otherwise ArrayList throws.
		mData.add(position, obj);
		notifyDataSetChanged();
	}

	public void remove(T obj) {
		if (mData != null) {
			// Removes only the first element equal to obj; the adapter is notified even when
			// nothing was removed.
			mData.remove(obj);
		}
		notifyDataSetChanged();
	}

	public void remove(int position) {
		if (mData != null) {
			// The int overload removes by index, not by value.
			mData.remove(position);
		}
		notifyDataSetChanged();
	}

	public void clear() {
		if (mData != null) {
			mData.clear();
		}
		notifyDataSetChanged();
	}

	/**
	 * 绑定数据
	 * 
	 * @param viewHolder
	 *            ViewHolder
	 * @param item
	 *            item数据
	 */
	public abstract void bindView(ViewHolder viewHolder, T item);

	/**
	 * Stored as the item view's tag and caches child views by id, so each id is searched only once
	 * per item view.
	 */
	public static class ViewHolder {

		private View item;
		private int position;
		private Context context;
		private SparseArray<View> mViews;

		private ViewHolder(Context context, ViewGroup parent, int layoutRes) {
			mViews = new SparseArray<View>();
			this.context = context;
			View itemView = LayoutInflater.from(context).inflate(layoutRes, parent, false);
			// The tag lets bind recover this holder from a recycled convertView.
			itemView.setTag(this);
			item = itemView;
		}

		public static ViewHolder bind(Context context, View convertView, ViewGroup parent, int layoutRes, int position) {
			ViewHolder mViewHolder = null;
			if (convertView == null) {
				mViewHolder = new ViewHolder(context, parent, layoutRes);
			} else {
				// Every convertView must have been created here; a view carrying any other tag
				// fails this cast.
				mViewHolder = (ViewHolder) convertView.getTag();
				mViewHolder.item = convertView;
			}
			// Set on every bind because a recycled holder still holds its previous row's position.
			mViewHolder.position = position;
			return mViewHolder;
		}

		/**
		 * Unchecked cast: the caller's expected type must match the real view, or a
		 * ClassCastException is thrown where the result is assigned.
		 */
		public <T extends View> T getView(int id) {
			View view = mViews.get(id);
			if (view == null) {
				view = item.findViewById(id);
				// An id missing from the layout stores null, so it is searched again on each call
				// and the setters below throw a NullPointerException on it.
				mViews.put(id, view);
			}
			return (T) view;
		}

		public View getItemView() {
			return item;
		}

		public int getItemPosition() {
			return position;
		}

		/**
		 * Will set the text of a TextView
		 * 
		 * @param viewId
		 *            The view id.
		 * @param value
		 *            The text to put in the text view.
		 * @return The ViewHolder for chaining.
		 */
		public ViewHolder setText(int viewId, CharSequence value) {
			View view = getView(viewId);
			// Ids that are not TextViews are ignored without error.
			if (view instanceof TextView) {
				((TextView) view).setText(value);
			}
			return this;
		}

		/**
		 * Will set the image of an ImageView, or the background of any other view.
		 * 
		 * @param viewId
		 *            The view id.
		 * @param drawableId
		 *            A drawable resource id.
		 * @return The ViewHolder for chaining.
		 */
		public ViewHolder setImageResource(int viewId, int drawableId) {
			View view = getView(viewId);
			// ImageViews get the image; any other view gets the drawable as its background.
			if (view instanceof ImageView) {
				((ImageView) view).setImageResource(drawableId);
			} else {
				view.setBackgroundResource(drawableId);
			}
			return this;
		}

		/**
		 * Will set a listener for an view.
		 * 
		 * @param viewId
		 *            The view id.
		 * @param listener
		 *            The callback when it clicks on it.
		 * @return The ViewHolder for chaining.
		 */
		public ViewHolder setOnClickListener(int viewId, View.OnClickListener listener) {
			getView(viewId).setOnClickListener(listener);
			return this;
		}

		/**
		 * Will set visibility of a view.
		 * 
		 * @param viewId
		 *            The view id.
		 * @param visibility
		 *            Can be View.VISIBLE or View.GONE
		 * @return The ViewHolder for chaining.
		 */
		public ViewHolder setVisibility(int viewId, int visibility) {
			getView(viewId).setVisibility(visibility);
			return this;
		}

		/**
		 * Will set tag of a view.
		 * 
		 * @param viewId
		 * @param tag
		 * @return The ViewHolder for chaining.
		 */
		public ViewHolder setTag(int viewId, Object tag) {
			getView(viewId).setTag(tag);
			return this;
		}

		/**
		 * Will set LayoutParams of a view.
		 * 
		 * @param viewId
		 * @param params
		 * @return The ViewHolder for chaining.
		 */
		public ViewHolder setLayoutParams(int viewId, AbsListView.LayoutParams params) {
			getView(viewId).setLayoutParams(params);
			return this;
		}

		public ViewHolder setBackgroundColor(int viewId, int color) {
			getView(viewId).setBackgroundColor(color);
			return this;
		}
	}

}
