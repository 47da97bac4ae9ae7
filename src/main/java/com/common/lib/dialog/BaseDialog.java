/*
 * Wraps an Android Dialog in a shared layout of title bar, content area and two bottom buttons,
 * where subclasses supply the content view and override hook methods that the constructor reads
 * while building. The constructor inflates the base layout, inserts the subclass content, looks up
 * the fixed views, wires both buttons to onClick, then calls dialogInit. Button clicks go to the
 * overridable OnBottomBtnClick and then to an optional ExDialogCallBack, and a dismissal reaches
 * the callback as OnExternalExitClick. Chainable setters adjust visibility, text and colors after
 * construction.
 */
package com.common.lib.dialog;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.os.Handler;
import android.os.Message;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.common.lib.R;

public abstract class BaseDialog implements android.view.View.OnClickListener {

	// ================View======================
	private View mDialogView;
	private LinearLayout layout_content, layout_bottom;
	private RelativeLayout layout_top;
	private TextView top_tex_title;
	private TextView bottom_btn_cancel, bottom_btn_confirm;
	private View v_line;
	private LinearLayout llBg;

	// =================Member===================
	private ExDialogCallBack callBack;
	private Context mContext;
	private Dialog mDialog;
	private LayoutInflater mLif;
	private Object dialog_Tag;
	/**
	 * Off by default, so bottom-button clicks leave the dialog open unless a subclass or caller
	 * dismisses it.
	 */
	private boolean mAutoCLickButtonExit = false;

	public ExDialogCallBack getCallBack() {
		return callBack;
	}

	public BaseDialog setCallBack(ExDialogCallBack callBack) {
		this.callBack = callBack;
		return this;
	}

	public Context getContext() {
		return mContext;
	}

	public void setContext(Context mContext) {
		this.mContext = mContext;
	}

	public Object getDialog_Tag() {
		return dialog_Tag;
	}

	public BaseDialog setDialog_Tag(Object dialog_Tag) {
		this.dialog_Tag = dialog_Tag;
		return this;
	}

	public BaseDialog(Context mContext) {
		this.mContext = mContext;
		// With a null context the constructor returns early and leaves mDialog and every view
		// field null; show, dismiss, isShowing and findViewById check for that, but the text and
		// visibility setters are not guarded.
		if (this.mContext == null) {
			return;
		}
		mLif = LayoutInflater.from(this.mContext);
		mDialog = new Dialog(this.mContext, R.style.CustomDialog);
		// These hooks are called from the superclass constructor, so subclass overrides run before
		// the subclass's own field initializers and cannot rely on them.
		if (!getDialogShadeState()) {
			HideDialogShade();
		}
		mDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
			@Override
			public void onDismiss(DialogInterface dialog) {
				// Fires on every dismissal, whether it comes from a button, a dismiss() call, the
				// timer or a cancel.
				if (callBack != null) {
					callBack.OnExternalExitClick(BaseDialog.this);
				}
			}
		});
		mDialogView = mLif.inflate(R.layout.layout_dialog_base, null, true);
		mDialog.setCancelable(getCancelable());
		mDialog.setCanceledOnTouchOutside(getCanceledOnTouchOutside());
		Window window = mDialog.getWindow();
		if (getDialogAnimationState()) {
			window.setWindowAnimations(R.style.dialogWindowAnim);
		}

		layout_content = (LinearLayout) mDialogView.findViewById(R.id.dialog_base_content);
		View v_content = getContentView(mLif);
		// A content view that already has layout params keeps them, and the cast requires them to
		// be LinearLayout.LayoutParams; otherwise it is added at wrap size and centered
		// horizontally.
		LinearLayout.LayoutParams lp = v_content != null ? (LinearLayout.LayoutParams) v_content.getLayoutParams() : null;
		if (v_content != null) {
			if (lp == null) {
				lp = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
				lp.gravity = Gravity.CENTER_HORIZONTAL;
			}
			layout_content.addView(v_content, lp);
		}
		mDialog.setContentView(mDialogView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

		// These lookups go through mDialog, so they only find views after setContentView above.
		top_tex_title = (TextView) findViewById(R.id.dialog_base_title);
		layout_top = (RelativeLayout) findViewById(R.id.dialog_base_top);
		layout_bottom = (LinearLayout) findViewById(R.id.dialog_base_bottom);
		bottom_btn_cancel = (TextView) findViewById(R.id.dialog_base_btn_cancel);
		v_line = findViewById(R.id.v_line);
		bottom_btn_confirm = (TextView) findViewById(R.id.dialog_base_btn_confirm);
		llBg = (LinearLayout) findViewById(R.id.llBg);
		bottom_btn_cancel.setOnClickListener(this);
		bottom_btn_confirm.setOnClickListener(this);
		// dialogInit runs last, once every view field is set, so subclasses can configure those
		// views there.
		dialogInit();
	}

	protected abstract View getContentView(LayoutInflater inflater);

	protected void dialogInit() {
	};

	/**
	 * Defaults read by the constructor; subclasses override these to change the cancel, animation
	 * and dim behavior.
	 */
	protected boolean getCancelable() {
		return false;
	}

	public boolean getDialogAnimationState() {
		return true;
	}

	public boolean getDialogShadeState() {
		return true;
	}

	protected boolean getCanceledOnTouchOutside() {
		return true;
	}

	public View findViewById(int id) {
		return mDialog != null ? mDialog.findViewById(id) : null;
	}

	public BaseDialog HideDialogShade() {
		if (mDialog != null) {
			mDialog.getWindow().setDimAmount(0);
		}
		return this;
	}

	@Override
	public void onClick(View v) {
		// The confirm button maps to op 2 and the cancel button to op 1; any other id keeps -1 and
		// nothing is dispatched.
		int op = -1;
		final int id = v.getId();
		if (id == R.id.dialog_base_btn_confirm) {// 右按钮
			op = 2;
		} else if (id == R.id.dialog_base_btn_cancel) {// 左按钮
			op = 1;
		}
		if (op != -1) {
			// The subclass hook runs first, and with auto-exit enabled it dismisses the dialog
			// before the external callback sees the click.
			OnBottomBtnClick(op, v);
			if (callBack != null)
				callBack.OnBottomBtnClick(this, op, v);
		}
	}

	protected void OnExitClick(View v) {
		if (mAutoCLickButtonExit) {
			dismiss();
		}
	}

	protected void OnBottomBtnClick(int op, View view) {
		if (mAutoCLickButtonExit) {
			dismiss();
		}
	}

	public BaseDialog setCancleBtnVisibity(boolean visibity) {
		// The divider line is shown and hidden together with the cancel button.
		bottom_btn_cancel.setVisibility(visibity ? View.VISIBLE : View.GONE);
		v_line.setVisibility(visibity ? View.VISIBLE : View.GONE);
		return this;
	}

	public BaseDialog setTopTitleVisibility(boolean visibility) {
		top_tex_title.setVisibility(visibility ? View.VISIBLE : View.GONE);
		return this;
	}

	public BaseDialog setTopVisibility(boolean visibility) {
		layout_top.setVisibility(visibility ? View.VISIBLE : View.GONE);
		return this;
	}

	public BaseDialog setBottomVisibility(boolean visibility) {
		layout_bottom.setVisibility(visibility ? View.VISIBLE : View.GONE);
		return this;
	}

	public BaseDialog setTitle(String strTitle) {
		top_tex_title.setText(strTitle);
		return this;
	}

	public String getTitle() {
		return top_tex_title.getText().toString();
	}

	public BaseDialog setLeftBtnStr(String strLeftBtn) {
		bottom_btn_cancel.setText(strLeftBtn);
		return this;
	}

	public BaseDialog setLeftBtnStrColor(int color) {
		bottom_btn_cancel.setTextColor(color);
		return this;
	}

	public BaseDialog setRightBtnStr(String strRightBtn) {
		bottom_btn_confirm.setText(strRightBtn);
		return this;
	}

	public BaseDialog setRightBtnStrColor(int color) {
		bottom_btn_confirm.setTextColor(color);
		return this;
	}

	public void show() {
		if (mDialog != null) {
			mDialog.show();
		}
	}

	public boolean isShowing() {
		return mDialog != null ? mDialog.isShowing() : false;
	}

	public void dismiss() {
		if (mDialog != null) {
			mDialog.dismiss();
		}
	}

	/**
	 * Clears the outer view's background to transparent, so only the content area shows the color.
	 */
	public void setBgColor(int color) {
		// color is applied as a color value, not as a resource id.
		mDialogView.setBackgroundResource(android.R.color.transparent);
		layout_content.setBackgroundColor(color);
	}

	public BaseDialog setExternalCancel(boolean bool) {
		if (mDialog != null) {
			mDialog.setCancelable(bool);
		}
		return this;// 外部可关闭
	}

	public interface ExDialogCallBack {
		public void OnExitClick(BaseDialog dialog, View view);

		public void OnBottomBtnClick(BaseDialog dialog, int op, View view);

		public void OnExternalExitClick(BaseDialog dialog);
	}

	public boolean isAutoCLickButtonExit() {
		return mAutoCLickButtonExit;
	}

	public void setOverallBg(int resId) {
		// resId is applied as a color or drawable resource id, not as a color value.
		llBg.setBackgroundResource(resId);
	}

	/** 是否点击下面两个按钮关闭 dialog */
	public BaseDialog setAutoCLickButtonExit(boolean mAutoCLickButtonExit) {
		this.mAutoCLickButtonExit = mAutoCLickButtonExit;
		return this;
	}

	public BaseDialog autoTimeClose(int time) {
		// Posts a message that fires after time milliseconds; the handler dismisses only if the
		// dialog is still showing, so an earlier manual dismiss turns the timer into a no-op.
		handler.sendEmptyMessageDelayed(101123, time);
		return this;
	}

	/**
	 * A Handler built with the no-arg constructor binds to the looper of the thread that
	 * constructs the dialog, so the dialog must be built on a thread that has a looper, such as
	 * the main thread.
	 */
	@SuppressLint("HandlerLeak")
	private Handler handler = new Handler() {

		@Override
		public void handleMessage(Message msg) {
			super.handleMessage(msg);
			if (msg.what == 101123) {
				if (isShowing())
					dismiss();
			}
		}
	};

	/**
	 * Applies fixed default text colors, parsed from hex strings, to the left and right buttons.
	 */
	public BaseDialog defalutColor() {
		setLeftBtnStrColor(Color.parseColor("#333333"));
		setRightBtnStrColor(Color.parseColor("#2E93EE"));
		return this;
	}
}
