/*
 * Shows the outcome of a risk evaluation. open passes a numeric score string as an extra. bindView
 * parses that score, draws it on the circular progress view and the rotated marker, and picks one
 * of four risk profile titles and descriptions by score range. The restart text view reopens
 * RiskEvaluationActivity and finishes this screen.
 */
package com.quarolix.zlhApp.ui.account.risk;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.common.lib.view.TopBar2;
import com.quarolix.zlhApp.R;
import com.quarolix.zlhApp.base.activity.BaseActivity;
import com.quarolix.zlhApp.widget.SuperCircleView;

public class RiskEvaluationResultActivity extends BaseActivity {

    /**
     * The score travels as a String and must parse as an int, because bindView reads it with
     * Integer.valueOf.
     */
    public static void open(Context context, String scrotNum) {
        Intent intent = new Intent(context, RiskEvaluationResultActivity.class);
        intent.putExtra("scoreNum", scrotNum);
        context.startActivity(intent);

    }
    @BindView(R.id.tbar)
    TopBar2 tbar;

    @BindView(R.id.superview)
    SuperCircleView superview;
    @BindView(R.id.iv_aa1)
    ImageView ivAa1;
    @BindView(R.id.tv)
    TextView tv;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_content)
    TextView tvContent;
    @BindView(R.id.tv_restart)
    TextView tvRestart;
    String scoreNum;
    /**
     * 80 is only a starting value; bindView always overwrites it with the parsed score.
     */
    int progress = 80;

    @Override
    protected int getContentViewLayoutId() {
        return R.layout.activity_risk_evaluation_result;
    }

    @Override
    protected void bindView(Bundle savedInstanceState) {
        scoreNum = getIntent().getStringExtra("scoreNum");
        // A null or non-numeric extra makes Integer.valueOf throw NumberFormatException here,
        // before any view is updated.
        progress = Integer.valueOf(scoreNum);
        // Turns the circle view a quarter turn counter-clockwise before the angle is applied.
        superview.setRotation(-90);
        // The score is read as a percentage of a full turn: 75 gives 0.75 * 360 = 270 degrees. The
        // float cast avoids integer division, which would give 0 for any score below 100.
        ivAa1.setRotation(( int ) ((float) progress / 100 * 360));
        superview.setSelect(( int ) ((float) progress / 100 * 360));
        superview.setProgress(progress);
        tv.setText("" + progress);
        // The ranges are 0-20, 21-40, 41-75 and above 75. A negative score matches no branch and
        // leaves the title and content text as the layout set them.
        if (progress >= 0 && progress <= 20) {
            tvTitle.setText("保守型");
            tvContent.setText(
                    "您关注的资产安全性远远超过资产收益性。鉴于您的风险承受能力比较低，" +
                            "大部分资金以银行存款为宜。同时也可关注恒远理财平台出借标的，本" +
                            "平台仅为金融信息中介平台，对本金和收益不保证兑付，建议您谨慎投资。");
        } else if (progress > 20 && progress <= 40) {
            tvTitle.setText("稳健型");
            tvContent.setText("您资产配置以低风险品种为主，止损意识强。" +
                    "鉴于到您的风险承受能力偏低，可考虑对本平台出借标的进行少量投资，本" +
                    "平台仅为金融信息中介平台，对本金和收益不保证兑付，建议您出借金额控制在5万以内。");
        } else if (progress > 40 && progress <= 75) {
            tvTitle.setText("平衡型");
            tvContent.setText("您风险承受能力适中，偏向于资产均衡配置，能够承受一定的投资风险。可根据您自身资金情况和偏好，选择合适的出借标的进行投资，建议您出借金额不超过100万元。");
        } else if (progress > 75) {
            tvTitle.setText("积极型");
            tvContent.setText("您风险承受能力较强，可积极配置高风险投资品种。鉴于您对风险已经有了较高的认识，本平台对您出借金额不作任何限制。");
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    /**
     * Replaces this screen with a fresh evaluation rather than stacking the new one on top of it.
     */
    @OnClick(R.id.tv_restart)
    public void onViewClicked() {
        RiskEvaluationActivity.open(this);
        finish();
    }
}
