/*
 * Screen where the user files an appeal for one order: choose an appeal type from a list the
 * presenter loads, type an explanation, optionally attach two gallery images, then submit. The
 * order number arrives as an intent extra put there by open. Clicks on five views reach
 * onViewClicked, which sets photoType and limit before opening the gallery so that takeSuccess and
 * showImg know which image slot to fill. The presenter fills dictlist through showCancelList and
 * closes the screen through sendSuccess once a submit succeeds.
 */
package com.quarolix.zlhApp.ui.main.order.task_order.appealTask;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.common.lib.view.TopBar2;
import com.example.liangmutian.mypicker.DataPickerDialog;
import com.quarolix.zlhApp.R;
import com.quarolix.zlhApp.base.activity.BasePhotoMvpActivity;
import com.quarolix.zlhApp.entity.DictList;
import com.quarolix.zlhApp.util.ToastUtil;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.devio.takephoto.app.TakePhoto;
import org.devio.takephoto.compress.CompressConfig;
import org.devio.takephoto.model.TImage;
import org.devio.takephoto.model.TResult;

/**
 * Description：申诉任务
 */
public class AppealTaskActivity extends BasePhotoMvpActivity<AppealTaskPresenter> implements AppealTaskContract.View {


    @BindView(R.id.tbar)
    TopBar2 tbar;
    @BindView(R.id.v_line)
    View vLine;
    @BindView(R.id.tv_reputationLevel)
    TextView tvReputationLevel;
    @BindView(R.id.et_content)
    EditText etContent;
    @BindView(R.id.iv_img_one)
    ImageView ivImgOne;
    @BindView(R.id.iv_img_two)
    ImageView ivImgTwo;
    @BindView(R.id.tv_up_img)
    TextView tvUpImg;
    @BindView(R.id.tv_sendAppeal)
    TextView tvSendAppeal;


    /**
     * Null until the presenter delivers a non-empty list; while null, tapping the type label opens
     * nothing.
     */
    List<DictList> dictlist;
    DataPickerDialog.Builder builder;//拾取器
    /**
     * Rebuilt from the shared builder on every tap of the type label.
     */
    Dialog dictListDialog;
    String orderNo;//订单编号

    /**
     * 跳转到申诉页面
     *
     * @param context
     */
    public static void open(Context context, String orderNo) {
        // The extra key must match the one read in bindView.
        Intent intent = new Intent(context, AppealTaskActivity.class);
        intent.putExtra("orderNo", orderNo);
        context.startActivity(intent);
    }

    @Override
    protected int getContentViewLayoutId() {
        return R.layout.activity_appeal_task;
    }

    @Override
    protected void bindView(Bundle savedInstanceState) {
        // Null when the screen is started without the extra; it is passed to the presenter
        // unchanged.
        orderNo = getIntent().getStringExtra("orderNo");
        // Created once here and reused for every picker built afterwards.
        builder = new DataPickerDialog.Builder(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @OnClick({R.id.iv_img_one, R.id.iv_img_two, R.id.tv_reputationLevel, R.id.tv_up_img, R.id.tv_sendAppeal})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_img_one:
                // showImg reads photoType later to decide which slot receives the picked image; a
                // limit of 1 routes the result down the single-image path in takeSuccess.
                photoType = "one";
                limit = 1;
                // Compression is configured before every pick, so result images carry a compressed
                // path for showImg.
                configCompress(getTakePhoto());
                getTakePhoto().onPickFromGallery();
                break;
            case R.id.iv_img_two:
                photoType = "two";
                limit = 1;
                configCompress(getTakePhoto());
                getTakePhoto().onPickFromGallery();
                break;
            case R.id.tv_reputationLevel:
                // 申诉类型尚未加载成功
                if (dictlist == null) {
                    break;
                }
                // The picker shows labels while dictlist keeps the values in the same order, so
                // picker position i maps to dictlist.get(i).
                List<String> list1 = new ArrayList<>();
                for (int i = 0; i < dictlist.size(); i++) {
                    list1.add(dictlist.get(i).getLabel());
                }
                dictListDialog = builder.setData(list1)
                        .setSelection(0)
                        .setTitle("取消")
                        .setOnDataSelectedListener(new DataPickerDialog.OnDataSelectedListener() {
                            @Override
                            public void onDataSelected(String item, int position) {
                                tvReputationLevel.setText(item);
                                // The stored value, not the visible label, is what gets submitted;
                                // choosing the second row, for example, sets appealStr to
                                // dictlist.get(1).getValue().
                                appealStr = dictlist.get(position).getValue();
                            }

                            @Override
                            public void onCancel() {
                            }
                        }).create();

                dictListDialog.show();
                break;
            case R.id.tv_sendAppeal:
                String content = etContent.getText().toString().trim();
                // The type is checked before the text, so when both are missing only the type
                // prompt appears.
                if (TextUtils.isEmpty(appealStr)) {
                    ToastUtil.show("请选择申诉类型");
                    return;
                }
                if (TextUtils.isEmpty(content)) {
                    ToastUtil.show("请输入申诉说明");
                    return;
                }
                // Either image file is still null if its slot was never filled; the presenter
                // receives the files as they are.
                mPresenter.sendAppeal(orderNo, appealStr, content, imgOneFile, imgTwoFile);
                break;
        }
    }

    /**
     * Null until a type is chosen in the picker; the submit check depends on it.
     */
    String appealStr;

    File imgOneFile;
    File imgTwoFile;

    /**
     * 适用类型
     */
    @Override
    public void showCancelList(List<DictList> listbean) {
        // A null or empty list returns early and leaves any earlier list in place; the presenter
        // passes null when loading fails.
        if (listbean == null || listbean.size() <= 0) {
            return;
        }
        dictlist = listbean;

    }

    @Override
    public void sendSuccess() {
        finish();
    }

    /**
     * Set to 1 by both image-slot clicks before the gallery opens.
     */
    int limit;

    @Override
    public void takeCancel() {
        super.takeCancel();
    }

    @Override
    public void takeFail(TResult result, String msg) {
        super.takeFail(result, msg);
    }


    @Override
    public void takeSuccess(TResult result) {
        super.takeSuccess(result);

        // Every pick started from this screen sets limit to 1, so those results take the else
        // branch to showImg.
        if (limit > 1) {
            if (result.getImages().size() < limit) {
                ToastUtil.show("请选择" + limit + "张图片");
                return;
            }
            List<String> paths = new ArrayList<>();
            for (int i = 0; i < result.getImages().size(); i++) {
                paths.add(result.getImages().get(i).getCompressPath());
            }
        } else {
            showImg(result.getImages());
        }

    }

    private void showImg(List<TImage> images) {
        switch (photoType) {
            case "one":
                // Only the last image in the result is used; with three images, index 2 is taken.
                // A new pick replaces the earlier file for that slot.
                imgOneFile = new File(images.get(images.size() - 1).getCompressPath());
                Glide.with(this).load(imgOneFile).into(ivImgOne);
                break;
            case "two":
                imgTwoFile = new File(images.get(images.size() - 1).getCompressPath());
                Glide.with(this).load(imgTwoFile).into(ivImgTwo);
                break;
        }

    }

    /**
     * 设置压缩参数
     */
    private void configCompress(TakePhoto takePhoto) {
        // 102400 bytes is 100 KB; width caps the pixel size passed to the compressor.
        int maxSize = 102400;//最大字节数
        int width = 1000;//最大像素
        boolean showProgressBar = true;//显示系统的加载框
        boolean enableRawFile = true;//保留原图
        CompressConfig config = new CompressConfig.Builder().setMaxSize(maxSize).setMaxPixel(width).enableReserveRaw(enableRawFile).create();

        // The compressor keeps the raw file because enableReserveRaw was set, and shows a progress
        // bar while it compresses.
        takePhoto.onEnableCompress(config, showProgressBar);
    }
}
