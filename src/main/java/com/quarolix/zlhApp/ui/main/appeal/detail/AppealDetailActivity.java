/*
 * Shows one appeal for an order and lets the user reply with text or a single gallery image, ask
 * for platform intervention, or end the appeal. open starts the screen with an id and a type.
 * bindView reads both, and type "1" hides the end button and the type label. bindViewAfterPresent
 * asks the presenter for the detail, and showAppealDetail fills the header and the reply list. All
 * four buttons go through onViewClicked to a presenter call. A successful reply or intervention
 * request reloads the detail, ending the appeal closes the screen, and picked images arrive in
 * takeSuccess.
 */
package com.quarolix.zlhApp.ui.main.appeal.detail;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.common.lib.view.TopBar2;
import com.quarolix.zlhApp.R;
import com.quarolix.zlhApp.base.activity.BasePhotoMvpActivity;
import com.quarolix.zlhApp.entity.AppealDetail;
import com.quarolix.zlhApp.globel.NetCommInfo;
import com.quarolix.zlhApp.util.ToastUtil;
import com.quarolix.zlhApp.widget.ScrollListView;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.devio.takephoto.app.TakePhoto;
import org.devio.takephoto.compress.CompressConfig;
import org.devio.takephoto.model.TImage;
import org.devio.takephoto.model.TResult;

public class AppealDetailActivity extends BasePhotoMvpActivity<AppealDetailPresenter> implements AppealDetailContact.View {
    @BindView(R.id.tbar)
    TopBar2 tbar;
    @BindView(R.id.v_line)
    View vLine;
    @BindView(R.id.iv_iconImageUrl_one)
    ImageView ivIconImageUrlOne;
    @BindView(R.id.tv_nike_name)
    TextView tvNikeName;
    @BindView(R.id.iv_iconImageUrltwo)
    ImageView ivIconImageUrltwo;
    @BindView(R.id.tv_order_id)
    TextView tvOrderId;

    @BindView(R.id.iv_img)
    ImageView ivImg;
    @BindView(R.id.tv_title_one)
    TextView tvTitleOne;
    @BindView(R.id.tv_userTypeName)
    TextView tvUserTypeName;
    @BindView(R.id.tv_title_two)
    TextView tvTitleTwo;
    @BindView(R.id.tv_complaintTypeName)
    TextView tvComplaintTypeName;
    @BindView(R.id.tv_title_three)
    TextView tvTitleThree;
    @BindView(R.id.tv_appealStateName)
    TextView tvAppealStateName;
    @BindView(R.id.tv_over_appeal)
    TextView tvOverAppeal;
    @BindView(R.id.tv_type)
    TextView tvType;
    @BindView(R.id.slv)
    ScrollListView slv;
    @BindView(R.id.et_content)
    EditText etContent;
    @BindView(R.id.tv_reply)
    TextView tvReply;
    @BindView(R.id.tv_add_img)
    TextView tvAddImg;
    @BindView(R.id.tv_requestIntervention)
    TextView tvRequestIntervention;


    /**
     * A new adapter is created on every detail load that has entries.
     */
    AppealDetailAdapt adapter;
    /**
     * Holds the number of images the pending gallery pick expects. onViewClicked sets it before
     * the picker opens, and takeSuccess reads it to choose which path to take.
     */
    int limit;

    @Override
    protected int getContentViewLayoutId() {
        return R.layout.activity_appeal_detail;
    }


    /**
     * bindView reads both extras. type must not be null there, because it is compared with equals.
     */
    public static void open(Context context, String id, String type) {
        Intent intent = new Intent(context, AppealDetailActivity.class);
        intent.putExtra("id", id);
        intent.putExtra("type", type);
        context.startActivity(intent);
    }

    /**
     * The appeal id passed to every presenter call.
     */
    String id;
    @BindView(R.id.ll_end)
    LinearLayout llEnd;
    String type;
    @BindView(R.id.ll_bottom)
    LinearLayout ll_bottom;

    @Override
    protected void bindView(Bundle savedInstanceState) {
        id = getIntent().getStringExtra("id");
        type = getIntent().getStringExtra("type");
        // When type is "1", the end-appeal button and the type label are hidden. Any other value,
        // for example "2", shows both.
        if (type.equals("1")) {
            tvOverAppeal.setVisibility(View.GONE);
            tvType.setVisibility(View.GONE);
        } else {
            tvOverAppeal.setVisibility(View.VISIBLE);
            tvType.setVisibility(View.VISIBLE);
        }
    }

    @Override
    protected void bindViewAfterPresent() {
        super.bindViewAfterPresent();
        // The first detail request is made here, and replySuccess repeats the same call to
        // refresh.
        mPresenter.getAppealDetail(id);
    }

    @Override
    public void showAppealDetail(AppealDetail data) {
        // The presenter passes null after a failed load, which leaves the views as they were.
        if (data == null) {
            return;
        }
        // Image paths from the response are joined to BaseUrl. Both avatar views load the same
        // icon path.
        Glide.with(this)
                .load(NetCommInfo.UrlInfo.BaseUrl + data.getAppeal().getIconImageUrl())
                .into(ivIconImageUrlOne);
        Glide.with(this)
                .load(NetCommInfo.UrlInfo.BaseUrl + data.getAppeal().getIconImageUrl())
                .into(ivIconImageUrltwo);
        Glide.with(this)
                .load(NetCommInfo.UrlInfo.BaseUrl + data.getAppeal().getGoodsImageUrl())
                .into(ivImg);
        tvNikeName.setText(data.getAppeal().getNickName());
        tvOrderId.setText("订单ID：" + data.getAppeal().getOrderNo());
        tvUserTypeName.setText(data.getAppeal().getUserTypeName());
        tvComplaintTypeName.setText(data.getAppeal().getComplaintTypeName());
        tvAppealStateName.setText(data.getAppeal().getAppealStateName());
        tvType.setText("类型：" + data.getAppeal().getComplaintTypeName());
        // A non-empty list gets a new adapter. A null or empty list leaves any earlier adapter in
        // place.
        if (data.getAppealDetailList() != null && data.getAppealDetailList().size() > 0) {
            llEnd.setVisibility(View.GONE);
            adapter = new AppealDetailAdapt(this, data.getAppealDetailList());
            slv.setAdapter(adapter);
        } else {
            llEnd.setVisibility(View.GONE);
        }
        // This block runs last, so it decides llEnd's final visibility. State "2" shows the end
        // section and hides the bottom controls, and any other state does the opposite. getState
        // must not be null.
        if (data.getAppeal().getState().equals("2")) {
            llEnd.setVisibility(View.VISIBLE);
            ll_bottom.setVisibility(View.GONE);
        } else {
            llEnd.setVisibility(View.GONE);
            ll_bottom.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void replySuccess() {
        // New replies appear because the whole detail is fetched again.
        mPresenter.getAppealDetail(id);
    }

    @Override
    public void endAppealSuccess() {
        ToastUtil.show("申诉完结成功");
        // Switches the screen to the ended layout and then closes it.
        llEnd.setVisibility(View.VISIBLE);
        ll_bottom.setVisibility(View.GONE);
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @OnClick({R.id.tv_over_appeal, R.id.tv_reply, R.id.tv_add_img, R.id.tv_requestIntervention})
    public void onViewClicked(View view) {
        // The handler chooses an action by view id. Ids outside the four listed cases do nothing.
        switch (view.getId()) {
            case R.id.tv_over_appeal://结束申诉
                mPresenter.endAppeal(id);
                break;
            case R.id.tv_reply://回复
                // The text is trimmed, so input made only of spaces counts as empty and sends no
                // request.
                String content = etContent.getText().toString().trim();
                if (TextUtils.isEmpty(content)) {
                    ToastUtil.show("请输入回复内容");
                    return;
                }
                mPresenter.replyContent(id, content);
                break;
            case R.id.tv_add_img://图片回复
                // A limit of 1 makes takeSuccess upload one image right away.
                limit = 1;
                // Compression is set on the picker before it opens, so the returned images carry a
                // compressed path.
                configCompress(getTakePhoto());
                getTakePhoto().onPickFromGallery();
                break;
            case R.id.tv_requestIntervention://申请平台介入
                mPresenter.requestIntervention(id);
                break;
        }
    }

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
        // With a limit above 1, picking fewer images than the limit shows a message and stops. For
        // example, with a limit of 3 and 2 images picked, the message asks for 3 and nothing is
        // sent.
        if (limit > 1) {
            if (result.getImages().size() < limit) {
                ToastUtil.show("请选择" + limit + "张图片");
                return;
            }
            List<String> list = new ArrayList<>();
            for (int i = 0; i < result.getImages().size(); i++) {
                list.add(((TImage) result.getImages().get(i)).getCompressPath());
            }
        } else {
            // In the single-image case, the last returned image's compressed file is uploaded as a
            // reply. The result list must not be empty here.
            File file = new File(((TImage) result.getImages().get(result.getImages().size() - 1)).getCompressPath());
            mPresenter.replyImage(id, file);
        }
    }


    private void configCompress(TakePhoto takePhoto) {
        // Compression aims for at most 100 × 1024 = 102400 bytes and 1000 px on the longer side.
        // Width and height are both 1000, so the comparison picks 1000.
        int maxSize = 100 * 1024;
        int width = 1000;
        int height = 1000;
        CompressConfig config;
        config = new CompressConfig.Builder().setMaxSize(maxSize).setMaxPixel(width >= height ? width : height).enableReserveRaw(true).create();
        takePhoto.onEnableCompress(config, true);
    }
}
