/*
 * Full-screen page that shows one sample picture with a matching title. A caller starts it through
 * open with a type key. bindView then reads that key back from the Intent and picks the top bar
 * text and the image from a fixed set of cases. The views it writes to are filled by
 * ButterKnife.bind in onCreate.
 */
package com.quarolix.zlhApp.ui.account.binding;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.common.lib.view.TopBar2;
import com.quarolix.zlhApp.R;
import com.quarolix.zlhApp.base.activity.BaseMvpActivity;

public class ExampleImgActivity extends BaseMvpActivity {
    @BindView(R.id.topBar)
    TopBar2 topBar;
    @BindView(R.id.v_line)
    View vLine;
    @BindView(R.id.iv_img)
    ImageView ivImg;
    /**
     * Holds the key passed to open under the "type" extra; it is read only once, in bindView.
     */
    String type;

    @Override
    protected int getContentViewLayoutId() {
        return R.layout.activity_example_img;
    }

    @Override
    protected void bindView(Bundle savedInstanceState) {
        // getStringExtra returns null when the extra is absent, and a switch on a null String
        // throws NullPointerException, so the activity must always be started with a type, as open
        // does.
        type = getIntent().getStringExtra("type");
        // A key matching no case leaves the title and image as the layout defines them. For
        // example, "jdBT" sets the ic_jd_bt image, and "taobaoSMRZ" and "jdSMRZ" share a title but
        // use different images.
        switch (type) {
            case "taobaoHB":
                topBar.setMiddleText("花呗示例图");
                ivImg.setBackground(getResources().getDrawable(R.mipmap.ic_tb_huabei));
                break;
            case "taobaoXY":
                topBar.setMiddleText("信誉等级示例图");
                ivImg.setBackground(getResources().getDrawable(R.mipmap.ic_tb_xy));
                break;
            case "taobaoSMRZ":
                topBar.setMiddleText("实名认证示例图");
                ivImg.setBackground(getResources().getDrawable(R.mipmap.ic_tb_smrz));
                break;
            case "jdBT":
                topBar.setMiddleText("白条示例图");
                ivImg.setBackground(getResources().getDrawable(R.mipmap.ic_jd_bt));
                break;
            case "jdZHDJ":
                topBar.setMiddleText("账户等级示例图");
                ivImg.setBackground(getResources().getDrawable(R.mipmap.ic_jd_zhdj));
                break;
            case "jdGRXX":
                topBar.setMiddleText("个人信息示例图");
                ivImg.setBackground(getResources().getDrawable(R.mipmap.ic_jd_grxx));
                break;
            case "jdSMRZ":
                topBar.setMiddleText("实名认证示例图");
                ivImg.setBackground(getResources().getDrawable(R.mipmap.ic_jd_smrz));
                break;
            case "pddGRXX":
                topBar.setMiddleText("个人信息示例图");
                ivImg.setBackground(getResources().getDrawable(R.mipmap.ic_pdd_grxx));
                break;
            case "pddDDXX":
                topBar.setMiddleText("订单信息示例图");
                ivImg.setBackground(getResources().getDrawable(R.mipmap.ic_pdd_ddxx));
                break;
            case "mgjGRXX":
                topBar.setMiddleText("个人信息示例图");
                ivImg.setBackground(getResources().getDrawable(R.mipmap.ic_mgj_grxx));
                break;
            case "mgjDDXX":
                topBar.setMiddleText("订单信息示例图");
                ivImg.setBackground(getResources().getDrawable(R.mipmap.ic_mgj_ddxx));
                break;
            case "albbGRXX":
                topBar.setMiddleText("个人信息示例图");
                ivImg.setBackground(getResources().getDrawable(R.mipmap.ic_albb_grxx));
                break;
            case "albbDDXX":
                topBar.setMiddleText("订单信息示例图");
                ivImg.setBackground(getResources().getDrawable(R.mipmap.ic_albb_ddxx));
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs the generated binder that fills topBar, vLine and ivImg; bindView dereferences
        // topBar and ivImg, so they must be bound before it writes to them.
        ButterKnife.bind(this);
    }

    /**
     * Starts the activity from any Context with the given key stored as the "type" extra.
     */
    public static void open(Context context,String type) {
        Intent intent = new Intent(context, ExampleImgActivity.class);
        intent.putExtra("type",type);
        context.startActivity(intent);
    }


}
