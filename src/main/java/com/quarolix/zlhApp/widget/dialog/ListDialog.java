/*
 * A bottom dialog lists GoodsCategoryList items in a multi-choice ListView and returns the checked
 * items through ChooseListCallBack on submit. Per-position checked state lives in stateCheckedMap,
 * which is also handed to the adapter. Tapping a row toggles its check box through the row's
 * ViewHolder tag and adds or removes that item in mCheckedData. Cancel clears all state, while
 * submit hands over the current selection.
 */
package com.quarolix.zlhApp.widget.dialog;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.util.SparseBooleanArray;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ListView;

import com.quarolix.zlhApp.R;
import com.quarolix.zlhApp.entity.GoodsCategoryList;
import com.quarolix.zlhApp.ui.account.binding.addTaobao.add.GoodsCategoryListAdapt;

import java.util.ArrayList;
import java.util.List;

@SuppressWarnings({"FieldCanBeLocal", "WeakerAccess", "SameParameterValue"})
public class ListDialog implements View.OnClickListener {

    private View popupView;
    private Dialog popupWindow;

    private ChooseListCallBack callback;                     // 选择列表回调
    // The list is held by reference, and positions in stateCheckedMap index into it, so it must
    // not be reordered while the dialog is in use.
    Context context;
    List<GoodsCategoryList> list;
    ListView listView;
    GoodsCategoryListAdapt adapt;

    public ListDialog(Context context, List<GoodsCategoryList> list) {
        this.context = context;
        this.list = list;
        popupView = LayoutInflater.from(context).inflate(R.layout.layout_popwind_add_taobao, null);
        popupWindow = new AlertDialog.Builder(context).create();
        popupWindow.setCancelable(false);
        popupWindow.setCanceledOnTouchOutside(true);
        initView();
    }

    public ListDialog setSelectListener(ChooseListCallBack callback) {
        this.callback = callback;
        return this;
    }

    private void initView() {
        popupView.setOnClickListener(this);
        popupView.findViewById(R.id.tv_cancel).setOnClickListener(this);
        popupView.findViewById(R.id.tv_submit).setOnClickListener(this);
        listView = (ListView) popupView.findViewById(R.id.X_listview);
        // stateCheckedMap is created by its field initializer, which runs before the constructor
        // body calls initView, so the adapter receives a non-null map.
        adapt = new GoodsCategoryListAdapt(context, list, stateCheckedMap);
        listView.setAdapter(adapt);
        // 设置多选模式
        listView.setChoiceMode(ListView.CHOICE_MODE_MULTIPLE);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                updateCheckBoxStatus(view, i);
            }
        });

    }

    // SparseBooleanArray记录每个Item是否选中
    private SparseBooleanArray stateCheckedMap = new SparseBooleanArray();
    private List<GoodsCategoryList> mCheckedData = new ArrayList<>();     //存放选中数据

    /**
     * 更新CheckBox的状态，点击事件中调用
     */
    private void updateCheckBoxStatus(View view, int position) {
        // Relies on each row view carrying a GoodsCategoryListAdapt.ViewHolder as its tag; a row
        // without one would fail this cast.
        GoodsCategoryListAdapt.ViewHolder holder = (GoodsCategoryListAdapt.ViewHolder) view.getTag();
        //修改CheckBox的选中状态
        holder.ckBox.toggle();
        // The map records the toggled state by position so the adapter can redraw the check box
        // correctly after views are recycled.
        stateCheckedMap.put(position, holder.ckBox.isChecked());
        //修改mCheckedData
        if (holder.ckBox.isChecked() == true) {
            // Toggling alternates between adding and removing, so each item appears at most once;
            // remove drops the first element equal to it.
            mCheckedData.add(list.get(position));
        } else {
            mCheckedData.remove(list.get(position));
        }
        //刷新列表显示
        adapt.notifyDataSetChanged();
    }

    /**
     * 将所有条目设为同一选中状态，并清空已选数据
     */
    private void setStateCheckedMap(boolean isChecked) {
        // setItemChecked is called alongside the map update so the ListView's own choice state
        // matches the map.
        mCheckedData.clear();
        for (int i = 0; i < list.size(); i++) {
            stateCheckedMap.put(i, isChecked);
            listView.setItemChecked(i, isChecked);
        }
    }

    @Override
    public void onClick(View v) {
        // Dismiss comes before the switch, so a click on the background, cancel or submit always
        // closes the dialog.
        dismiss();
        switch (v.getId()) {

            case R.id.tv_cancel:
                setStateCheckedMap(false);
                adapt.notifyDataSetChanged();
                break;

            case R.id.tv_submit:
                // The live mCheckedData list is passed, not a copy, so later toggles change the
                // list the callback received.
                if (callback != null)
                    callback.onChooseListResponse(mCheckedData);
                break;
        }
    }


    /* ════════════════════════ 框框控制 start ════════════════════════ */
    public boolean isShow() {
        return popupWindow.isShowing();
    }

    public void show() {
        if (!isShow()) {
            popupWindow.show();
            popupWindow.setContentView(popupView);
            Window window = popupWindow.getWindow();
            WindowManager.LayoutParams params = window.getAttributes();
            params.width = WindowManager.LayoutParams.MATCH_PARENT;
            params.height = WindowManager.LayoutParams.WRAP_CONTENT;
            params.gravity = Gravity.BOTTOM;
            window.setAttributes(params);
            window.setWindowAnimations(R.style.PopAnimationSilideButtom);
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
    }

    public void dismiss() {
        if (isShow()) {
            popupWindow.dismiss();
        }
    }

    public void showAndMiss() {
        if (!isShow()) {
            show();
        } else {
            dismiss();
        }
    }
    /* ════════════════════════ 框框控制 end   ════════════════════════ */


    public interface ChooseListCallBack {
        void onChooseListResponse(List<GoodsCategoryList> selectlistItem);
    }

}
