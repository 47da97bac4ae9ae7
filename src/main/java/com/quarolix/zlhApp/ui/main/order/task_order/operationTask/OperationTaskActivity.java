/*
 * Runs the screen where a user works through one task order. It loads the order, its screenshot
 * categories and its expiry time, lets the user attach screenshots slot by slot or in batches, and
 * submits them with a refund amount and a third-party order number. Loading starts in
 * bindViewAfterPresent, and its three presenter requests come back through
 * showOrderOperationBrowse, showtaskScreenshotCategoryDetailList and showOrderExpireDate. A picker
 * click stores a slot label in photoType and a count in limit, takeSuccess uploads the chosen
 * files, and the upload callbacks read photoType again to place each returned path in one of five
 * group lists and its image view. The submit button checks those lists against sizes that depend
 * on the order's typeCode, pairs each path with a category detail id from dataType and sends the
 * pairs as indexed form fields.
 */
package com.quarolix.zlhApp.ui.main.order.task_order.operationTask;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.common.lib.util.systemutil.Log;
import com.common.lib.view.TopBar2;
import com.google.gson.Gson;
import com.quarolix.zlhApp.R;
import com.quarolix.zlhApp.base.activity.BasePhotoMvpActivity;
import com.quarolix.zlhApp.entity.OrderOperation;
import com.quarolix.zlhApp.entity.OrderTaskListAll;
import com.quarolix.zlhApp.entity.ScreenshotsType;
import com.quarolix.zlhApp.globel.NetCommInfo;
import com.quarolix.zlhApp.util.LogUtils;
import com.quarolix.zlhApp.util.ToastUtil;
import com.quarolix.zlhApp.util.savePhoto_Video.saveSd.OnPicCallBack;
import com.quarolix.zlhApp.util.savePhoto_Video.saveSd.OnVideoCallBack;
import com.quarolix.zlhApp.util.savePhoto_Video.saveSd.SavePicHelper;
import com.quarolix.zlhApp.util.savePhoto_Video.saveSd.SaveVideoHelper;
import com.quarolix.zlhApp.widget.MyGridView;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.devio.takephoto.app.TakePhoto;
import org.devio.takephoto.compress.CompressConfig;
import org.devio.takephoto.model.TImage;
import org.devio.takephoto.model.TResult;

/**
 * Implements the view side of OperationTaskContract. Every field annotated with BindView is filled
 * by ButterKnife.bind in onCreate, so none of these views can be used before then.
 */
public class OperationTaskActivity extends BasePhotoMvpActivity<OperationTaskPresenter> implements OperationTaskContract.View {
    @BindView(R.id.tv_title_one)
    TextView tvTitleOne;
    @BindView(R.id.iv_nikeName_img)
    ImageView ivNikeNameImg;
    @BindView(R.id.tv_nike_name)
    TextView tvNikeName;
    @BindView(R.id.iv_taskTypeName_img)
    ImageView ivTaskTypeNameImg;
    @BindView(R.id.tv_taskTypeName)
    TextView tvTaskTypeName;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.tv_storeName)
    TextView tvStoreName;
    @BindView(R.id.iv_img_gzdp)
    ImageView ivImgGzdp;
    @BindView(R.id.tv_check_link)
    TextView tvCheckLink;
    @BindView(R.id.et_shop_name)
    EditText etShopName;
    @BindView(R.id.tv_check_shop)
    TextView tvCheckShop;
    @BindView(R.id.tv_commodityLocation)
    TextView tvCommodityLocation;
    @BindView(R.id.iv_img)
    ImageView ivImg;
    @BindView(R.id.tv_dianfu)
    TextView tvDianfu;
    @BindView(R.id.tv_jianshu)
    TextView tvJianshu;
    @BindView(R.id.tv_guige)
    TextView tvGuige;
    @BindView(R.id.et_refundsAmount)
    EditText etRefundsAmount;
    @BindView(R.id.et_order_id)
    EditText etOrderId;
    @BindView(R.id.tv_showPrice)
    TextView tvShowPrice;
    @BindView(R.id.tv_transactionPeopleNum)
    TextView tvTransactionPeopleNum;
    @BindView(R.id.et_commodity_title)
    EditText etCommodityTitle;
    @BindView(R.id.iv_img_scsp)
    ImageView ivImgScsp;
    @BindView(R.id.iv_img_jgwc)
    ImageView ivImgJgwc;
    @BindView(R.id.tv_taskTypeName_two)
    TextView tvTaskTypeNameTwo;
    @BindView(R.id.tv_searchKeyword)
    TextView tvSearchKeyword;
    @BindView(R.id.tv_appointedOperationDate)
    TextView tvAppointedOperationDate;
    @BindView(R.id.tv_sortWay)
    TextView tvSortWay;
    @BindView(R.id.iv_img_search_result)
    ImageView ivImgSearchResult;
    @BindView(R.id.iv_img_hbyj)
    ImageView ivImgHbyj;
    @BindView(R.id.iv_img_hbsj)
    ImageView ivImgHbsj;
    @BindView(R.id.iv_img_hbej)
    ImageView ivImgHbej;
    @BindView(R.id.tv_commentModeName)
    TextView tvCommentModeName;
    @BindView(R.id.tv_orderRemark)
    TextView tvOrderRemark;
    @BindView(R.id.iv_img_mbsp)
    ImageView ivImgMbsp;
    @BindView(R.id.iv_img_mbsp1)
    ImageView ivImgMbsp1;
    @BindView(R.id.iv_img_mbsp2)
    ImageView ivImgMbsp2;
    @BindView(R.id.ll_zdwz)
    LinearLayout llZdwz;
    @BindView(R.id.ll_zdsp)
    LinearLayout llZdsp;
    @BindView(R.id.ll_zdtp)
    LinearLayout llZdtp;
    @BindView(R.id.iv_sp_img)
    ImageView ivSpImg;
    @BindView(R.id.et_pg_content)
    EditText et_pg_content;
    @BindView(R.id.iv_beizhu_img_one)
    ImageView ivBeizhuImgOne;
    @BindView(R.id.iv_beizhu_img_two)
    ImageView ivBeizhuImgTwo;
    @BindView(R.id.iv_img_ltjt)
    ImageView ivImgLtjt;
    @BindView(R.id.iv_img_ddxq)
    ImageView ivImgDdxq;
    @BindView(R.id.tv_btn_present)
    TextView tvBtnPresent;
    @BindView(R.id.tv_copy_searchKeyword)
    TextView tvCopySearchKeyword;
    @BindView(R.id.tv_copy_pj)
    TextView tvCopyPj;
    @BindView(R.id.tv_copy_orderRemark)
    TextView tvCopyOrderRemark;
    @BindView(R.id.iv_img_pjjt)
    ImageView ivImgPjjt;
    @BindView(R.id.tv_save_photo)
    TextView tvSavePhoto;
    @BindView(R.id.tv_save_video)
    TextView tvSaveVideo;
    @BindView(R.id.tv_paste)
    TextView tvPaste;
    @BindView(R.id.tbar)
    TopBar2 tbar;
    @BindView(R.id.gv_commentImageUrl)
    MyGridView gvCommentImageUrl;
    @BindView(R.id.tv_activityEntrance)
    TextView tvActivityEntrance;
    @BindView(R.id.ll_activityEntrance)
    LinearLayout llActivityEntrance;
    @BindView(R.id.tv_price_range)
    TextView tvPriceRange;
    @BindView(R.id.tv_submit_mbsp)
    TextView tvSubmitMbsp;
    @BindView(R.id.tv_submit_scjg)
    TextView tvSubmitScjg;
    @BindView(R.id.tv_submit_ltxd)
    TextView tvSubmitLtxd;
    @BindView(R.id.tv_submit_hysj)
    TextView tvSubmitHysj;
    @BindView(R.id.tv_submit_pjjt)
    TextView tvSubmitPjjt;
    @BindView(R.id.tv_five_name)
    TextView tv_five_name;
    @BindView(R.id.tv_five_title)
    TextView tv_five_title;
    @BindView(R.id.tv_five_content)
    TextView tv_five_content;
    @BindView(R.id.ll_four)
    LinearLayout llFour;
    @BindView(R.id.ll_five)
    LinearLayout llFive;

    /**
     * Order id read from the launch intent; each of the three requests in bindViewAfterPresent is
     * keyed by it.
     */
    String orderId;
    /**
     * Order details from the last non-null showOrderOperationBrowse call. It stays null until that
     * response arrives, which is why the copy, save and submit handlers return early when it is
     * null.
     */
    OrderOperation operation;

    /**
     * Launches this screen for one order. The id travels in the extra named orderId, which
     * bindView reads back.
     */
    public static void open(Context context, String orderId) {
        Intent i = new Intent(context, OperationTaskActivity.class);
        i.putExtra("orderId", orderId);
        context.startActivity(i);
    }


    @Override
    protected void bindView(Bundle savedInstanceState) {
        // Only captures the order id here; the requests that use it are sent later from
        // bindViewAfterPresent through mPresenter.
        orderId = getIntent().getStringExtra("orderId");
    }

    /**
     * Sends the three loads for the order. The submit handler depends on dataType from the
     * category request: while it is still empty, the category-based screenshots get no pairs and
     * are left out of the submission.
     */
    @Override
    protected void bindViewAfterPresent() {
        super.bindViewAfterPresent();
        mPresenter.taskScreenshotCategoryDetailList(orderId);
        mPresenter.getOrderOperationBrowse(orderId);
        mPresenter.getOrderExpireDate(orderId);
    }


    /**
     * Number of images the current pick expects. Each picker click sets it and takeSuccess reads
     * it back: 1 for a single slot, 2 to 4 for a batch. Together with photoType it decides between
     * single and batch upload.
     */
    int limit;

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    public void showOrderOperationBrowse(OrderOperation bean) {
        // A null response changes nothing on screen and keeps any earlier operation in place.
        if (bean == null) {
            return;
        }
        // Kept for the click handlers, which read the order state, type code, keyword, remark and
        // commodity names from it rather than from the views.
        operation = bean;
        LogUtils.e("11" + gson.toJson(bean));
        // The server returns relative paths, so every image URL here and in the upload callbacks
        // is the server address plus that path.
        Glide.with(OperationTaskActivity.this).load(NetCommInfo.UrlInfo.BaseUrl + bean.getUserOrder().getIconImageUrl()).into(ivNikeNameImg);
        tvNikeName.setText(bean.getUserOrder().getNickName());
        tvTaskTypeName.setText(bean.getUserOrder().getTaskTypeName());
        // The task type icon loads the same user icon URL as the nickname avatar above.
        Glide.with(OperationTaskActivity.this).load(NetCommInfo.UrlInfo.BaseUrl + bean.getUserOrder().getIconImageUrl()).into(ivTaskTypeNameImg);
        Glide.with(OperationTaskActivity.this).load(NetCommInfo.UrlInfo.BaseUrl + bean.getCommodity().getImgUrl()).into(ivImg);
        tvDianfu.setText(bean.getUserOrder().getPrincipalAmount() + "元");
        tvJianshu.setText(bean.getUserOrder().getGoodsNum() + "件");
        // Refund amount and third order number prefill the editable fields. An empty value clears
        // the field, so for types other than 0 the submit check asks the user to type it.
        if (TextUtils.isEmpty(bean.getUserOrder().getRefundsAmount())) {
            etRefundsAmount.setText("");
        } else {
            etRefundsAmount.setText(bean.getUserOrder().getRefundsAmount());
        }
        if (TextUtils.isEmpty(bean.getUserOrder().getThirdOrderNo())) {
            etOrderId.setText("");
        } else {
            etOrderId.setText(bean.getUserOrder().getThirdOrderNo());
        }
        tvTaskTypeNameTwo.setText(bean.getUserOrder().getTaskTypeName());
        tvSearchKeyword.setText(bean.getUserOrder().getSearchKeyword());
        tvSortWay.setText(bean.getSearch().getSortWay());
        tvShowPrice.setText(bean.getCommodity().getShowPrice() + "元");
        tvTransactionPeopleNum.setText(bean.getCommodity().getTransactionPeopleNum() + "人");
        tvCommodityLocation.setText(bean.getSearch().getCommodityLocation());
        // Shows the range as min元 - max元. For example, bounds 10 and 20 display as 10元 - 20元.
        tvPriceRange.setText(bean.getSearch().getMinPrice() + "元 - " + bean.getSearch().getMaxPrice() + "元");
        tvOrderRemark.setText(bean.getSearch().getOrderRemark());
        tvAppointedOperationDate.setText(bean.getAppointedOperationDate());
        // commentMode decides which sections stay visible: 1 hides llZdwz, llZdsp and llZdtp; 2
        // hides llZdtp and llZdsp; 3 hides llZdsp; the label 视频好评 hides llZdtp. A value matching
        // none of these leaves all three sections and the mode label unchanged.
        if (bean.getCommentMode().equals("1")) {
            tvCommentModeName.setText("普通好评");
            llZdwz.setVisibility(View.GONE);
            llZdsp.setVisibility(View.GONE);
            llZdtp.setVisibility(View.GONE);
        } else if (bean.getCommentMode().equals("2")) {
            tvCommentModeName.setText("文字好评");
            llZdtp.setVisibility(View.GONE);
            llZdsp.setVisibility(View.GONE);
        } else if (bean.getCommentMode().equals("3")) {
            tvCommentModeName.setText("图片好评");
            llZdsp.setVisibility(View.GONE);
        } else if (bean.getCommentMode().equals("视频好评")) {
            tvCommentModeName.setText("视频好评");
            llZdtp.setVisibility(View.GONE);
        }
        tvStoreName.setText(bean.getCommodity().getVagueStoreName());
        // The comment text is editable only when commentState is 1 and orderFlag is 4. The same
        // pair of checks gates copying the comment and picking the comment screenshot. For type
        // codes other than 0 and 1, it also decides whether submit requires that screenshot.
        if (operation.getUserOrder().getCommentState().equals("1") && operation.getUserOrder().getOrderFlag().equals("4")) {
            et_pg_content.setEnabled(true);
        } else {
            et_pg_content.setEnabled(false);
        }
        et_pg_content.setText(bean.getUserOrder().getCommentContent());

        // typeCode shapes the layout. 0 hides the activity entry and the llFour and llFive
        // sections, 1 relabels llFive for a refund, 3 shows the activity entry text from the
        // search data, and 2 and 4 only hide the entry. Any other code leaves the layout as
        // inflated.
        switch (bean.getTypeCode()) {
            case "0":
                llActivityEntrance.setVisibility(View.GONE);
                llFour.setVisibility(View.GONE);
                llFive.setVisibility(View.GONE);
                // Every control inside both hidden sections is also disabled, so they stay inert
                // even if a later step makes the sections visible again.
                disableSubControls(llFour);
                disableSubControls(llFive);

                break;
            case "1":
                llActivityEntrance.setVisibility(View.GONE);
                llZdwz.setVisibility(View.GONE);
                tv_five_name.setText("退款时间");
                tv_five_title.setText("退款");
                // For refund orders the mode label is overwritten with the appointed operation
                // date. This replaces the text set from commentMode above, so it has to run after
                // that block.
                tvCommentModeName.setText(operation.getAppointedOperationDate());
                tv_five_content.setText("退款截图");
                break;
            case "2":
                llActivityEntrance.setVisibility(View.GONE);
                break;
            case "3":
                llActivityEntrance.setVisibility(View.VISIBLE);
                tvActivityEntrance.setText(bean.getSearch().getActivityEntrance());
                break;

            case "4":
                llActivityEntrance.setVisibility(View.GONE);
                break;
        }

        // Rebuilt on each response from up to five comment image URLs, skipping empty ones, so the
        // grid and the save-photo button see only real entries. With none set, the list is empty
        // and saving reports that there is nothing to save.
        saveImageList = new ArrayList<>();
        if (!TextUtils.isEmpty(operation.getUserOrder().getCommentImageUrl1())) {
            saveImageList.add(operation.getUserOrder().getCommentImageUrl1());
        }
        if (!TextUtils.isEmpty(operation.getUserOrder().getCommentImageUrl2())) {
            saveImageList.add(operation.getUserOrder().getCommentImageUrl2());
        }
        if (!TextUtils.isEmpty(operation.getUserOrder().getCommentImageUrl3())) {
            saveImageList.add(operation.getUserOrder().getCommentImageUrl3());
        }
        if (!TextUtils.isEmpty(operation.getUserOrder().getCommentImageUrl4())) {
            saveImageList.add(operation.getUserOrder().getCommentImageUrl4());
        }
        if (!TextUtils.isEmpty(operation.getUserOrder().getCommentImageUrl5())) {
            saveImageList.add(operation.getUserOrder().getCommentImageUrl5());
        }
        // A new adapter replaces the previous one on each response, so the grid always shows the
        // latest list.
        gvSaveAdapter = new GvSaveAdapter(this, saveImageList);
        gvCommentImageUrl.setAdapter(gvSaveAdapter);
    }

    GvSaveAdapter gvSaveAdapter;
    List<String> saveImageList;
    /**
     * Pairs of screenshot category detail id and image path, built by the submit handler. The list
     * is cleared at the start of every submit, so repeated taps don't stack entries.
     */
    List<OrderTaskListAll> listAll = new ArrayList<>();
    /**
     * Four slots: 搜索结果页 at index 0, 货比一家 at 1, 货比两家 at 2 and 货比三家 at 3. Submit requires exactly
     * four entries with no gaps.
     */
    List<String> listhbsj = new ArrayList<>();
    /**
     * Slots for 目标商品, 目标商品1 and 目标商品2 at indexes 0 to 2. Submit requires exactly three.
     */
    List<String> listdpll = new ArrayList<>();
    /**
     * Slots for 收藏商品, 加购物车 and 关注店铺 at indexes 0 to 2. Submit requires exactly three.
     */
    List<String> listscjg = new ArrayList<>();
    /**
     * Slots for 聊天截图 and 订单详情 at indexes 0 and 1. Submit requires two for every type except 0,
     * which only rejects gaps.
     */
    List<String> listltxd = new ArrayList<>();
    /**
     * One comment or refund screenshot, index 0 only. Type 1 always requires it; other non-zero
     * types require it only when the comment state allows it.
     */
    List<String> listshpj = new ArrayList<>();
    @Override
    public void showUploadImage(String url) {
        // Called with the server path of one uploaded image. photoType is read now, not when the
        // pick started, so it must still hold the label of that pick. A label matching no case
        // drops the path.
        switch (photoType) {
            case "搜索结果页":
                // The group's list is padded with null up to the slot's index N and then set, so a
                // later slot uploaded first keeps its place.
                putSlot(listhbsj, 0, url);
                Glide.with(OperationTaskActivity.this).load(NetCommInfo.UrlInfo.BaseUrl + url).into(ivImgSearchResult);
                break;
            case "货比一家":
                putSlot(listhbsj, 1, url);
                Glide.with(OperationTaskActivity.this).load(NetCommInfo.UrlInfo.BaseUrl + url).into(ivImgHbyj);
                break;
            case "货比两家":
                putSlot(listhbsj, 2, url);
                Glide.with(OperationTaskActivity.this).load(NetCommInfo.UrlInfo.BaseUrl + url).into(ivImgHbej);
                break;
            case "货比三家":
                putSlot(listhbsj, 3, url);
                Glide.with(OperationTaskActivity.this).load(NetCommInfo.UrlInfo.BaseUrl + url).into(ivImgHbsj);
                break;
            case "目标商品":
                putSlot(listdpll, 0, url);
                Glide.with(OperationTaskActivity.this).load(NetCommInfo.UrlInfo.BaseUrl + url).into(ivImgMbsp);
                break;
            case "目标商品1":
                putSlot(listdpll, 1, url);
                Glide.with(OperationTaskActivity.this).load(NetCommInfo.UrlInfo.BaseUrl + url).into(ivImgMbsp1);
                break;
            case "目标商品2":
                putSlot(listdpll, 2, url);
                Glide.with(OperationTaskActivity.this).load(NetCommInfo.UrlInfo.BaseUrl + url).into(ivImgMbsp2);
                break;
            case "收藏商品":
                putSlot(listscjg, 0, url);
                Glide.with(OperationTaskActivity.this).load(NetCommInfo.UrlInfo.BaseUrl + url).into(ivImgScsp);
                break;
            case "加购物车":
                putSlot(listscjg, 1, url);
                Glide.with(OperationTaskActivity.this).load(NetCommInfo.UrlInfo.BaseUrl + url).into(ivImgJgwc);
                break;
            case "关注店铺":
                putSlot(listscjg, 2, url);
                Glide.with(OperationTaskActivity.this).load(NetCommInfo.UrlInfo.BaseUrl + url).into(ivImgGzdp);
                break;
            case "聊天截图":
                putSlot(listltxd, 0, url);
                Glide.with(OperationTaskActivity.this).load(NetCommInfo.UrlInfo.BaseUrl + url).into(ivImgLtjt);
                break;
            case "订单详情":
                putSlot(listltxd, 1, url);
                Glide.with(OperationTaskActivity.this).load(NetCommInfo.UrlInfo.BaseUrl + url).into(ivImgDdxq);
                break;
            case "评价截图":
                // The comment screenshot has a single slot, so a new upload replaces index 0
                // instead of growing the list, and the submit check finds exactly one.
                if (listshpj.size() > 0 && listshpj != null) {
                    listshpj.set(0, url);
                } else {
                    listshpj.add(url);
                }
                Glide.with(OperationTaskActivity.this).load(NetCommInfo.UrlInfo.BaseUrl + url).into(ivImgPjjt);
                break;
        }
    }

    /**
     * Callback for a batch upload. The whole list for the group is replaced by pathList, reversed
     * to match the views, so earlier single uploads for that group are discarded.
     */
    @Override
    public void showbatchUploadImage(List<String> pathList) {
        // Each branch reads fixed indexes of pathList, which works only because takeSuccess
        // rejects picks with fewer images than limit. The counts read here (4, 3, 3, 2, 1) match
        // the limits set by the batch buttons.
        if (photoType.equals("货比三家批量")) {
            listhbsj.clear();
            listhbsj.addAll(pathList);
            Collections.reverse(listhbsj);
            // Example: pathList [a, b, c, d] becomes listhbsj [d, c, b, a]. ivImgSearchResult
            // shows d, which sits at index 0, the same index a single 搜索结果页 upload uses. The other
            // three views follow the same mapping.
            Glide.with(OperationTaskActivity.this).load(NetCommInfo.UrlInfo.BaseUrl + pathList.get(3)).into(ivImgSearchResult);
            Glide.with(OperationTaskActivity.this).load(NetCommInfo.UrlInfo.BaseUrl + pathList.get(2)).into(ivImgHbyj);
            Glide.with(OperationTaskActivity.this).load(NetCommInfo.UrlInfo.BaseUrl + pathList.get(1)).into(ivImgHbej);
            Glide.with(OperationTaskActivity.this).load(NetCommInfo.UrlInfo.BaseUrl + pathList.get(0)).into(ivImgHbsj);
        } else if (photoType.equals("浏览店铺批量")) {
            listdpll.clear();
            listdpll.addAll(pathList);
            Collections.reverse(listdpll);
            Glide.with(OperationTaskActivity.this).load(NetCommInfo.UrlInfo.BaseUrl + pathList.get(2)).into(ivImgMbsp);
            Glide.with(OperationTaskActivity.this).load(NetCommInfo.UrlInfo.BaseUrl + pathList.get(1)).into(ivImgMbsp1);
            Glide.with(OperationTaskActivity.this).load(NetCommInfo.UrlInfo.BaseUrl + pathList.get(0)).into(ivImgMbsp2);
        } else if (photoType.equals("收藏加购批量")) {
            listscjg.clear();
            listscjg.addAll(pathList);
            Collections.reverse(listscjg);
            Glide.with(OperationTaskActivity.this).load(NetCommInfo.UrlInfo.BaseUrl + pathList.get(2)).into(ivImgScsp);
            Glide.with(OperationTaskActivity.this).load(NetCommInfo.UrlInfo.BaseUrl + pathList.get(1)).into(ivImgJgwc);
            Glide.with(OperationTaskActivity.this).load(NetCommInfo.UrlInfo.BaseUrl + pathList.get(0)).into(ivImgGzdp);
        } else if (photoType.equals("聊天下单批量")) {
            listltxd.clear();
            listltxd.addAll(pathList);
            Collections.reverse(listltxd);
            Glide.with(OperationTaskActivity.this).load(NetCommInfo.UrlInfo.BaseUrl + pathList.get(1)).into(ivImgLtjt);
            Glide.with(OperationTaskActivity.this).load(NetCommInfo.UrlInfo.BaseUrl + pathList.get(0)).into(ivImgDdxq);
        } else if (photoType.equals("收获评价批量")) {
            listshpj.clear();
            listshpj.addAll(pathList);
            Glide.with(OperationTaskActivity.this).load(NetCommInfo.UrlInfo.BaseUrl + pathList.get(0)).into(ivImgPjjt);
        }

    }

    /**
     * Screenshot categories from the server, each with its own detail list. Submit matches
     * categories by substrings of their names and uses the id of the first detail. The list starts
     * empty.
     */
    List<ScreenshotsType> dataType = new ArrayList<>();

    @Override
    public void showtaskScreenshotCategoryDetailList(List<ScreenshotsType> datalist) {
        // An empty response keeps the previous categories, which remain empty until a non-empty
        // list arrives.
        if (datalist.size() > 0 && datalist != null) {
            dataType = datalist;
            Log.d("infoppp", new Gson().toJson(dataType));
        }
    }

    Gson gson = new Gson();

    /**
     * Countdown to the order's expiry. It is replaced whenever a new expiry arrives and cancelled
     * in onDestroy.
     */
    CountDownTimer timer;

    @Override
    protected int getContentViewLayoutId() {
        return R.layout.activity_operation_task;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    protected void onDestroy() {
        // Cancelling stops further ticks from writing to tvTime after the activity is gone.
        if (timer != null) {
            timer.cancel();
        }
        super.onDestroy();
    }

    /**
     * Nothing on this screen changes after a successful submit.
     */
    @Override
    public void submitSuccess() {

    }


    /**
     * Every bound click lands here. Picker cases only record photoType and limit and open the
     * gallery; the upload happens later in takeSuccess. Copy, paste, save, check and submit cases
     * act at once.
     */
    @OnClick({R.id.tv_btn_present, R.id.tv_copy_searchKeyword, R.id.tv_copy_pj, R.id.tv_copy_orderRemark,
            R.id.iv_img_mbsp, R.id.iv_img_mbsp1, R.id.iv_img_mbsp2, R.id.iv_img_scsp, R.id.iv_img_jgwc, R.id.iv_img_gzdp,
            R.id.iv_img_ltjt, R.id.iv_img_ddxq, R.id.iv_img_pjjt, R.id.tv_save_photo, R.id.tv_save_video,
            R.id.tv_check_link, R.id.tv_check_shop, R.id.tv_paste, R.id.iv_img_hbsj, R.id.iv_img_hbyj,
            R.id.iv_img_hbej, R.id.iv_img_search_result, R.id.tv_submit_mbsp, R.id.tv_submit_scjg, R.id.tv_submit_ltxd, R.id.tv_submit_hysj, R.id.tv_submit_pjjt})
    public void onViewClicked(View view) {
        // The copy cases write plain text through this manager, replacing whatever the clipboard
        // held before.
        ClipboardManager clipboardManager = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
        switch (view.getId()) {
            // Each single-slot picker sets its slot label and a limit of 1 before opening the
            // gallery, because takeSuccess and showUploadImage read both fields later to route the
            // image.
            case R.id.iv_img_mbsp://目标商品
                photoType = "目标商品";
                limit = 1;
                configCompress(getTakePhoto());
                getTakePhoto().onPickFromGallery();
                break;
            case R.id.iv_img_mbsp1://目标商品1
                photoType = "目标商品1";
                limit = 1;
                configCompress(getTakePhoto());
                getTakePhoto().onPickFromGallery();
                break;
            case R.id.iv_img_mbsp2://目标商品2
                photoType = "目标商品2";
                limit = 1;
                configCompress(getTakePhoto());
                getTakePhoto().onPickFromGallery();
                break;
            case R.id.iv_img_scsp://收藏商品
                photoType = "收藏商品";
                limit = 1;
                configCompress(getTakePhoto());
                getTakePhoto().onPickFromGallery();
                break;
            case R.id.iv_img_jgwc://加购物车
                photoType = "加购物车";
                limit = 1;
                configCompress(getTakePhoto());
                getTakePhoto().onPickFromGallery();
                break;
            case R.id.iv_img_gzdp://关注店铺
                photoType = "关注店铺";
                limit = 1;
                configCompress(getTakePhoto());
                getTakePhoto().onPickFromGallery();
                break;
            case R.id.iv_img_ltjt://聊天截图
                photoType = "聊天截图";
                limit = 1;
                configCompress(getTakePhoto());
                getTakePhoto().onPickFromGallery();
                break;
            case R.id.iv_img_ddxq://订单详情
                photoType = "订单详情";
                limit = 1;
                configCompress(getTakePhoto());
                getTakePhoto().onPickFromGallery();
                break;
            case R.id.iv_img_pjjt://评价截图
                // Refund orders (type 1) can always pick this screenshot. Other types can pick it
                // only when commentState is 1 and orderFlag is 4; otherwise a toast says the
                // comment can't be handled yet.
                if (operation.getTypeCode().equals("1")) {
                    photoType = "评价截图";
                    limit = 1;
                    configCompress(getTakePhoto());
                    getTakePhoto().onPickFromGallery();
                } else if ((operation.getUserOrder().getCommentState().equals("1")) && (operation.getUserOrder().getOrderFlag().equals("4"))) {
                    photoType = "评价截图";
                    limit = 1;
                    configCompress(getTakePhoto());
                    getTakePhoto().onPickFromGallery();
                } else {
                    ToastUtil.show("评价暂时不可操作");
                }

                break;
            case R.id.iv_img_search_result://搜索结果页
                photoType = "搜索结果页";
                limit = 1;
                configCompress(getTakePhoto());
                getTakePhoto().onPickFromGallery();
                break;

            case R.id.iv_img_hbsj://货比三家
                photoType = "货比三家";
                limit = 1;
                configCompress(getTakePhoto());
                getTakePhoto().onPickFromGallery();
                break;
            case R.id.iv_img_hbyj://货比一家
                photoType = "货比一家";
                limit = 1;
                configCompress(getTakePhoto());
                getTakePhoto().onPickFromGallery();
                break;
            case R.id.iv_img_hbej://货比两家
                photoType = "货比两家";
                limit = 1;
                configCompress(getTakePhoto());
                getTakePhoto().onPickFromGallery();
                break;


            // Copies the search keyword from the order data, not from the displayed text.
            case R.id.tv_copy_searchKeyword://关键字复制
                if (operation == null) {
                    return;
                }
                clipboardManager.setText(operation.getUserOrder().getSearchKeyword());
                ToastUtil.show("关键字复制成功");
                break;
            case R.id.tv_copy_pj://评价复制
                if (operation == null) {
                    return;
                }
                // Copies the current text of the comment field, including any edits, and only in
                // the state where that field is enabled.
                if ((operation.getUserOrder().getCommentState().equals("1")) && (operation.getUserOrder().getOrderFlag().equals("4"))) {
                    clipboardManager.setText(et_pg_content.getText());
                    ToastUtil.show("评价复制成功");
                } else {
                    ToastUtil.show("评价暂时不可操作");
                }

                break;
            case R.id.tv_copy_orderRemark://订单留言复制
                if (operation == null) {
                    return;
                }
                clipboardManager.setText(operation.getSearch().getOrderRemark());
                ToastUtil.show("订单留言复制成功");
                break;
            case R.id.tv_paste:
                // Takes the first item of the primary clip, coerces it to text and puts it in the
                // order number field. An empty clipboard does nothing.
                ClipboardManager cm = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                if (!(cm.hasPrimaryClip())) {
                    return;
                }
                ClipData cdText = cm.getPrimaryClip();
                ClipData.Item item = cdText.getItemAt(0);
                //此处是TEXT文本信息
                CharSequence label = cm.getPrimaryClipDescription().getLabel();
                String content = item.coerceToText(this).toString();
                etOrderId.setText(content);
                break;

            case R.id.tv_save_photo://保存图片
                if (operation == null) {
                    return;
                }
                // One save helper runs for each comment image URL, so the success toast can appear
                // once per saved image.
                if (saveImageList.size() > 0 && saveImageList != null) {
                    for (int i = 0; i < saveImageList.size(); i++) {
                        new SavePicHelper(OperationTaskActivity.this).loadUrl(saveImageList.get(i)).setOnPicCallBack(new OnPicCallBack() {
                            @Override
                            public void onSuccess(String fileSdPath) {
                                ToastUtil.show("图片保存成功");
                            }
                        }).execute();
                    }
                } else {
                    ToastUtil.show("没有图片可保存");
                }

                break;
            case R.id.tv_save_video: //保存视频
                if (operation == null) {
                    return;
                }
                // Saves the single video URL from the order; an empty URL only shows a toast.
                if (!TextUtils.isEmpty(operation.getUserOrder().getVideoUrl())) {
                    new SaveVideoHelper(OperationTaskActivity.this).loadUrl(operation.getUserOrder().getVideoUrl()).setOnVideoCallBack(new OnVideoCallBack() {
                        @Override
                        public void onSuccess(String fileSdPath) {
                            ToastUtil.show("视频保存成功");
                        }
                    }).execute();
                } else {
                    ToastUtil.show("没有视频可保存");
                }

                break;


            // Validates the groups for this order type, pairs each path with a category detail id,
            // and sends everything with the amount and order number through mPresenter.operation.
            case R.id.tv_btn_present:
                if (operation == null) {
                    return;
                }
                String userOrderId = operation.getUserOrder().getId();
                String amount;
                String thirdOrderNo;
                Map<String, String> map = new HashMap<>();
                listAll.clear();
                // These gap checks run first for every order type. A null left by putSlot means a
                // later slot was filled while an earlier one was not. Example: uploading only 货比三家
                // gives [null, null, null, url], and submit stops here.
                if (listhbsj.contains(null)) {
                    ToastUtil.show("请将货比三家图片补齐");
                    return;
                }
                if (listdpll.contains(null)) {
                    ToastUtil.show("请将浏览店铺图片补齐");
                    return;
                }
                if (listscjg.contains(null)) {
                    ToastUtil.show("请将收藏加购图片补齐");
                    return;
                }
                if (listltxd.contains(null)) {
                    ToastUtil.show("请将聊天下单图片补齐");
                    return;
                }
                // Type 0 sends an empty amount and order number and needs only the first three
                // groups. Chat and comment screenshots are neither size-checked nor sent.
                if (operation.getTypeCode().equals("0")) {
                    amount = "";
                    thirdOrderNo = "";
                    if (listhbsj.size() != 4 || listhbsj == null) {
                        ToastUtil.show("请将货比三家图片补齐");
                        return;
                    }
                    if (listdpll.size() != 3 || listdpll == null) {
                        ToastUtil.show("请将浏览店铺图片补齐");
                        return;
                    }
                    if (listscjg.size() != 3 || listscjg == null) {
                        ToastUtil.show("请将收藏加购图片补齐");
                        return;
                    }
                    // Each path is paired with the first detail id of every category whose name
                    // contains 货比. With exactly one such category, four paths give four pairs.
                    // With none, the paths are left out; with two, each path is sent twice.
                    for (int i = 0; i < listhbsj.size(); i++) {
                        for (int j = 0; j < dataType.size(); j++) {
                            if (dataType.get(j).getCategoryName().contains("货比")) {
                                if (dataType.get(j).getScreenshotCategoryDetailList() != null && dataType.get(j).getScreenshotCategoryDetailList().size() > 0) {
                                    listAll.add(new OrderTaskListAll(dataType.get(j).getScreenshotCategoryDetailList().get(0).getId(), listhbsj.get(i)));
                                }
                            }
                        }
                    }
                    for (int i = 0; i < listdpll.size(); i++) {
                        for (int j = 0; j < dataType.size(); j++) {
                            if (dataType.get(j).getCategoryName().contains("浏览")) {
                                if (dataType.get(j).getScreenshotCategoryDetailList() != null && dataType.get(j).getScreenshotCategoryDetailList().size() > 0) {
                                    listAll.add(new OrderTaskListAll(dataType.get(j).getScreenshotCategoryDetailList().get(0).getId(), listdpll.get(i)));
                                }
                            }
                        }
                    }
                    for (int i = 0; i < listscjg.size(); i++) {
                        for (int j = 0; j < dataType.size(); j++) {
                            if (dataType.get(j).getCategoryName().contains("收藏")) {
                                if (dataType.get(j).getScreenshotCategoryDetailList() != null && dataType.get(j).getScreenshotCategoryDetailList().size() > 0) {
                                    listAll.add(new OrderTaskListAll(dataType.get(j).getScreenshotCategoryDetailList().get(0).getId(), listscjg.get(i)));
                                }
                            }
                        }
                    }
                } else if (operation.getTypeCode().equals("1")) {
                    // Type 1 and all later types read the amount and order number from the edit
                    // fields, so the user's corrections override the values prefilled from the
                    // order.
                    amount = etRefundsAmount.getText().toString();
                    thirdOrderNo = etOrderId.getText().toString();
                    if (TextUtils.isEmpty(amount)) {
                        ToastUtil.show("请输入返款金额");
                        return;
                    }
                    if (TextUtils.isEmpty(thirdOrderNo)) {
                        ToastUtil.show("请输入订单编号");
                        return;
                    }
                    if (listhbsj.size() != 4 || listhbsj == null) {
                        ToastUtil.show("请将货比三家图片补齐");
                        return;
                    }
                    if (listdpll.size() != 3 || listdpll == null) {
                        ToastUtil.show("请将浏览店铺图片补齐");
                        return;
                    }
                    if (listscjg.size() != 3 || listscjg == null) {
                        ToastUtil.show("请将收藏加购图片补齐");
                        return;
                    }
                    if (listltxd.size() != 2 || listltxd == null) {
                        ToastUtil.show("请将聊天下单图片补齐");
                        return;
                    }
                    // Type 1 always requires the single screenshot in listshpj, which the toast
                    // calls the refund image.
                    if (listshpj.size() != 1 || listshpj == null) {
                        ToastUtil.show("请将退款图片补齐");
                        return;
                    }

                    for (int i = 0; i < listhbsj.size(); i++) {
                        for (int j = 0; j < dataType.size(); j++) {
                            if (dataType.get(j).getCategoryName().contains("货比")) {
                                if (dataType.get(j).getScreenshotCategoryDetailList() != null && dataType.get(j).getScreenshotCategoryDetailList().size() > 0) {
                                    listAll.add(new OrderTaskListAll(dataType.get(j).getScreenshotCategoryDetailList().get(0).getId(), listhbsj.get(i)));
                                }
                            }
                        }
                    }
                    for (int i = 0; i < listdpll.size(); i++) {
                        for (int j = 0; j < dataType.size(); j++) {
                            if (dataType.get(j).getCategoryName().contains("浏览")) {
                                if (dataType.get(j).getScreenshotCategoryDetailList() != null && dataType.get(j).getScreenshotCategoryDetailList().size() > 0) {
                                    listAll.add(new OrderTaskListAll(dataType.get(j).getScreenshotCategoryDetailList().get(0).getId(), listdpll.get(i)));
                                }
                            }
                        }
                    }
                    for (int i = 0; i < listscjg.size(); i++) {
                        for (int j = 0; j < dataType.size(); j++) {
                            if (dataType.get(j).getCategoryName().contains("收藏")) {
                                if (dataType.get(j).getScreenshotCategoryDetailList() != null && dataType.get(j).getScreenshotCategoryDetailList().size() > 0) {
                                    listAll.add(new OrderTaskListAll(dataType.get(j).getScreenshotCategoryDetailList().get(0).getId(), listscjg.get(i)));
                                }
                            }
                        }
                    }
                    for (int i = 0; i < listltxd.size(); i++) {
                        for (int j = 0; j < dataType.size(); j++) {
                            if (dataType.get(j).getCategoryName().contains("下单")) {
                                if (dataType.get(j).getScreenshotCategoryDetailList() != null && dataType.get(j).getScreenshotCategoryDetailList().size() > 0) {
                                    listAll.add(new OrderTaskListAll(dataType.get(j).getScreenshotCategoryDetailList().get(0).getId(), listltxd.get(i)));
                                }
                            }
                        }
                    }
                    for (int i = 0; i < listshpj.size(); i++) {
                        // This screenshot takes its detail id from the order's own category list,
                        // not from dataType, so the order must carry at least one entry there.
                        listAll.add(new OrderTaskListAll(operation.getUserOrder().getTaskScreenshotCategoryDetailList().get(0).getId(), listshpj.get(i)));
                    }


                } else {
                    // Every other type code follows the refund rules, except that the comment
                    // screenshot is required and sent only when commentState is 1 and orderFlag is
                    // 4.
                    amount = etRefundsAmount.getText().toString();
                    thirdOrderNo = etOrderId.getText().toString();
                    if (TextUtils.isEmpty(amount)) {
                        ToastUtil.show("请输入返款金额");
                        return;
                    }
                    if (TextUtils.isEmpty(thirdOrderNo)) {
                        ToastUtil.show("请输入订单编号");
                        return;
                    }
                    if (listhbsj.size() != 4 || listhbsj == null) {
                        ToastUtil.show("请将货比三家图片补齐");
                        return;
                    }
                    if (listdpll.size() != 3 || listdpll == null) {
                        ToastUtil.show("请将浏览店铺图片补齐");
                        return;
                    }
                    if (listscjg.size() != 3 || listscjg == null) {
                        ToastUtil.show("请将收藏加购图片补齐");
                        return;
                    }
                    if (listltxd.size() != 2 || listltxd == null) {
                        ToastUtil.show("请将聊天下单图片补齐");
                        return;
                    }
                    if ((operation.getUserOrder().getCommentState().equals("1")) && (operation.getUserOrder().getOrderFlag().equals("4"))) {

                        if (listshpj.size() != 1 || listshpj == null) {
                            ToastUtil.show("请将评价图片补齐");
                            return;
                        } else {
                            for (int i = 0; i < listshpj.size(); i++) {
                                // Added before the group pairs, so in these orders the comment
                                // screenshot takes index 0 of the submitted list, while for type 1
                                // it comes last.
                                listAll.add(new OrderTaskListAll(operation.getUserOrder().getTaskScreenshotCategoryDetailList().get(0).getId(), listshpj.get(i)));
                            }
                        }
                    }
                    for (int i = 0; i < listhbsj.size(); i++) {
                        for (int j = 0; j < dataType.size(); j++) {
                            if (dataType.get(j).getCategoryName().contains("货比")) {
                                if (dataType.get(j).getScreenshotCategoryDetailList() != null && dataType.get(j).getScreenshotCategoryDetailList().size() > 0) {
                                    listAll.add(new OrderTaskListAll(dataType.get(j).getScreenshotCategoryDetailList().get(0).getId(), listhbsj.get(i)));
                                }
                            }
                        }
                    }
                    for (int i = 0; i < listdpll.size(); i++) {
                        for (int j = 0; j < dataType.size(); j++) {
                            if (dataType.get(j).getCategoryName().contains("浏览")) {
                                Log.d("infoppp", "ll索引::" + i);
                                if (dataType.get(j).getScreenshotCategoryDetailList() != null && dataType.get(j).getScreenshotCategoryDetailList().size()>0) {
                                    listAll.add(new OrderTaskListAll(dataType.get(j).getScreenshotCategoryDetailList().get(0).getId(), listdpll.get(i)));
                                }
                            }
                        }
                    }
                    for (int i = 0; i < listscjg.size(); i++) {
                        for (int j = 0; j < dataType.size(); j++) {
                            if (dataType.get(j).getCategoryName().contains("收藏")) {
                                if (dataType.get(j).getScreenshotCategoryDetailList() != null && dataType.get(j).getScreenshotCategoryDetailList().size() > 0) {
                                    listAll.add(new OrderTaskListAll(dataType.get(j).getScreenshotCategoryDetailList().get(0).getId(), listscjg.get(i)));
                                }
                            }
                        }
                    }
                    for (int i = 0; i < listltxd.size(); i++) {
                        for (int j = 0; j < dataType.size(); j++) {
                            if (dataType.get(j).getCategoryName().contains("下单")) {
                                if (dataType.get(j).getScreenshotCategoryDetailList() != null && dataType.get(j).getScreenshotCategoryDetailList().size() > 0) {
                                    listAll.add(new OrderTaskListAll(dataType.get(j).getScreenshotCategoryDetailList().get(0).getId(), listltxd.get(i)));
                                }
                            }
                        }
                    }
                }


                // Flattens the pairs into indexed form keys. Example: three pairs give
                // userOrderScreenshotList[0] to [2], each with .screenshotCategoryDetailId and
                // .imageUrl, six map entries in all.
                for (int i = 0; i < listAll.size(); i++) {
                    map.put("userOrderScreenshotList[" + i + "].screenshotCategoryDetailId", listAll.get(i).getKey());
                    map.put("userOrderScreenshotList[" + i + "].imageUrl", listAll.get(i).getValue());
                }
                // The user order id comes from the loaded order, not from the orderId passed in
                // the launch intent.
                mPresenter.operation(userOrderId, map, amount, thirdOrderNo);
                break;

            // 图片批量
            case R.id.tv_submit_hysj://货比三家批量
                // Batch pickers set limit to the group size and open a multi-select. takeSuccess
                // refuses fewer images than this, and showbatchUploadImage reads exactly that many
                // indexes.
                limit = 4;
                photoType = "货比三家批量";
                configCompress(getTakePhoto());
                getTakePhoto().onPickMultiple(limit);

                break;

            case R.id.tv_submit_mbsp://目标商品批量
                limit = 3;
                photoType = "浏览店铺批量";
                configCompress(getTakePhoto());
                getTakePhoto().onPickMultiple(limit);

                break;
            case R.id.tv_submit_scjg://收藏加购批量
                limit = 3;
                photoType = "收藏加购批量";
                configCompress(getTakePhoto());
                getTakePhoto().onPickMultiple(limit);
                break;
            case R.id.tv_submit_ltxd://聊天下单批量
                limit = 2;
                photoType = "聊天下单批量";
                configCompress(getTakePhoto());
                getTakePhoto().onPickMultiple(limit);
                break;
            case R.id.tv_submit_pjjt://评价截图批量
                // Uses the same gate as the single comment picker but goes through the batch path
                // with limit 1. The result therefore reaches showbatchUploadImage and replaces
                // listshpj outright.
                if (operation.getTypeCode().equals("1")) {
                    Log.d("infoaaa","退款");
                    limit = 1;
                    photoType = "收获评价批量";
                    configCompress(getTakePhoto());
                    getTakePhoto().onPickMultiple(limit);
                } else if ((operation.getUserOrder().getCommentState().equals("1")) && (operation.getUserOrder().getOrderFlag().equals("4"))) {
                    Log.d("infoaaa","批量");
                    limit = 1;
                    photoType = "收获评价批量";
                    configCompress(getTakePhoto());
                    getTakePhoto().onPickMultiple(limit);
                } else {
                    ToastUtil.show("评价暂时不可操作");
                }

                break;

            case R.id.tv_check_link:
                // Exact, case-sensitive comparison of the typed title with the commodity name, so
                // any extra space makes it fail. Only a toast results; nothing is stored.
                if (etCommodityTitle.getText().toString().equals(operation.getCommodity().getCommodityName())){
                    ToastUtil.show("商品核对成功");
                }else{
                    ToastUtil.show("商品核对失败");
                }
                break;
            case R.id.tv_check_shop:
                // Compares against the full store name, while tvStoreName shows only the vague
                // store name, so the user must type the full name exactly.
                if (etShopName.getText().toString().equals(operation.getCommodity().getStoreName())){
                    ToastUtil.show("店铺核对成功");
                }else{
                    ToastUtil.show("店铺核对失败");
                }
                break;

        }
    }


    /**
     * takeCancel and takeFail add nothing to the base behaviour; photoType and limit keep their
     * values until the next picker click.
     */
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
        // A limit of 1 normally means a single slot and a single upload. The 收获评价批量 label is
        // excluded so that its one image goes through batch upload and reaches
        // showbatchUploadImage.
        if (limit <= 1 && !photoType.equals("收获评价批量")) {
            // Only the last image in the result is uploaded, using its compressed file.
            mPresenter.uploadImage(new File(result.getImages().get(result.getImages().size() - 1).getCompressPath()));
        } else {
            // Example: a batch with limit 4 and three images picked shows 请选择4张图片 and uploads
            // nothing, so the user must pick again.
            if (result.getImages().size() < limit) {
                ToastUtil.show("请选择" + limit + "张图片");
                return;
            }
            List<String> pathList = new ArrayList<>();
            for (int i = 0; i < result.getImages().size(); i++) {
                pathList.add(result.getImages().get(i).getCompressPath());
            }
            // pathList keeps the picker's order, which showbatchUploadImage reads by index and
            // then reverses into the group list.
            mPresenter.batchUploadImage(pathList);

        }

    }

    /**
     * Shows the last picked image from its local compressed file in the view for the current
     * photoType. It uses the same slot-to-view mapping as showUploadImage, but before any upload.
     */
    private void showImg(ArrayList<TImage> images) {
        switch (photoType) {
            case "搜索结果页":
                Glide.with(OperationTaskActivity.this).load(new File(images.get(images.size() - 1).getCompressPath())).into(ivImgSearchResult);
                break;
            case "货比一家":
                Glide.with(OperationTaskActivity.this).load(new File(images.get(images.size() - 1).getCompressPath())).into(ivImgHbyj);
                break;
            case "货比两家":
                Glide.with(OperationTaskActivity.this).load(new File(images.get(images.size() - 1).getCompressPath())).into(ivImgHbej);
                break;
            case "货比三家":
                Glide.with(OperationTaskActivity.this).load(new File(images.get(images.size() - 1).getCompressPath())).into(ivImgHbsj);
                break;
            case "目标商品":
                Glide.with(OperationTaskActivity.this).load(new File(images.get(images.size() - 1).getCompressPath())).into(ivImgMbsp);
                break;
            case "目标商品1":
                Glide.with(OperationTaskActivity.this).load(new File(images.get(images.size() - 1).getCompressPath())).into(ivImgMbsp1);
                break;
            case "目标商品2":
                Glide.with(OperationTaskActivity.this).load(new File(images.get(images.size() - 1).getCompressPath())).into(ivImgMbsp2);
                break;
            case "收藏商品":
                Glide.with(OperationTaskActivity.this).load(new File(images.get(images.size() - 1).getCompressPath())).into(ivImgScsp);
                break;
            case "加购物车":
                Glide.with(OperationTaskActivity.this).load(new File(images.get(images.size() - 1).getCompressPath())).into(ivImgJgwc);
                break;
            case "关注店铺":
                Glide.with(OperationTaskActivity.this).load(new File(images.get(images.size() - 1).getCompressPath())).into(ivImgGzdp);
                break;
            case "聊天截图":
                Glide.with(OperationTaskActivity.this).load(new File(images.get(images.size() - 1).getCompressPath())).into(ivImgLtjt);
                break;
            case "订单详情":
                Glide.with(OperationTaskActivity.this).load(new File(images.get(images.size() - 1).getCompressPath())).into(ivImgDdxq);
                break;
            case "评价截图":
                Glide.with(OperationTaskActivity.this).load(new File(images.get(images.size() - 1).getCompressPath())).into(ivImgPjjt);
                break;


        }
    }

    @Override
    public void showOrderExpireDate(String bean) {
        // An empty expiry leaves the timer and tvTime unchanged.
        if (TextUtils.isEmpty(bean)) {
            return;
        }
        Date newTime;
        Date oldTime;
        long hours;
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        try {
            oldTime = sdf.parse(bean);
            // Formatting and reparsing the current time drops its milliseconds, so both times have
            // whole-second precision.
            newTime = sdf.parse(sdf.format(new Date()));
            // Despite its name, hours holds the milliseconds until expiry. For an expiry two hours
            // ahead it is 7200000; a past expiry gives a negative value.
            hours = oldTime.getTime() - newTime.getTime();
            Log.d("infoaaa", hours + "秒");
            // Cancelling the previous timer keeps two countdowns from writing to tvTime at the
            // same time.
            if (timer != null) {
                timer.cancel();
            }
            // Counts down the remaining milliseconds with a tick every 1000 ms. A value of zero or
            // less runs out at once without a tick.
            timer = new CountDownTimer(hours, 1000) {
                @Override
                public void onTick(long millisUntilFinished) {
                    //天
                    long day = millisUntilFinished / (24 * 60 * 60 * 1000);
                    //时
                    long hour = (millisUntilFinished - day * (24 * 60 * 60 * 1000))
                            / (60 * 60 * 1000);
                    // Minutes left after whole days and hours are removed. For 3723000 ms this
                    // gives 0 days, 1 hour, 2 minutes and 3 seconds.
                    long minute = (millisUntilFinished - day * (24 * 60 * 60 * 1000) - hour
                            * (60 * 60 * 1000))
                            / (60 * 1000);
                    //秒
                    long second = (millisUntilFinished - day * (24 * 60 * 60 * 1000) - hour
                            * (60 * 60 * 1000) - minute * (60 * 1000))
                            / 1000;

                    // Days are folded into the hours and fields are not zero-padded. For example,
                    // 90061000 ms remaining (1 day, 1 h, 1 min, 1 s) shows "25:1:1".
                    tvTime.setText((day * 24 + hour) + ":" + minute + ":" + second);
                }

                // Nothing resets tvTime here, so it keeps the last value onTick wrote.
                @Override
                public void onFinish() {

                }
            }.start();

        } catch (Exception exception) {
            // A parse failure is only printed, and no countdown starts.
            exception.printStackTrace();
        }
    }

    /**
     * Walks a view tree and disables each control it finds. Spinner and ListView are ViewGroups
     * but are treated as leaves; other ViewGroups are entered recursively. EditText and Button are
     * tested before TextView because both extend it.
     */
    public static void disableSubControls(ViewGroup layout) {
        for (int i = 0; i < layout.getChildCount(); i++) {
            View childAt = layout.getChildAt(i);
            if (childAt instanceof ViewGroup) {
                // Tested inside the ViewGroup branch so these two views are disabled as a whole
                // instead of having their children walked.
                if (childAt instanceof Spinner) {
                    ((Spinner) childAt).setClickable(false);
                    ((Spinner) childAt).setEnabled(false);
                } else if (childAt instanceof ListView) {
                    ((ListView) childAt).setClickable(false);
                    ((ListView) childAt).setEnabled(false);
                } else {
                    // The recursion depth follows how deeply the layout is nested.
                    disableSubControls((ViewGroup) childAt);
                }
            } else if (childAt instanceof EditText) {
                ((EditText) childAt).setEnabled(false);
                ((EditText) childAt).setClickable(false);
            } else if (childAt instanceof Button) {
                childAt.setEnabled(false);
            } else if (childAt instanceof TextView) {
                ((TextView) childAt).setEnabled(false);
            }  else if (childAt instanceof ImageView) {
                (childAt).setEnabled(false);
            }
        }
    }

    /**
     * Applies the same compression to every pick: a size cap of 102400, a longest side of 1000
     * pixels, the original file kept, and a progress bar while compressing.
     */
    private void configCompress(TakePhoto takePhoto) {
        int maxSize = 102400;
        int width = 1000;
        int height = 1000;
        boolean showProgressBar = true;
        CompressConfig config;
        // The pixel cap is the larger of width and height, which is 1000 either way here.
        config = new CompressConfig.Builder().setMaxSize(maxSize).setMaxPixel(width >= height ? width : height).enableReserveRaw(true).create();

        takePhoto.onEnableCompress(config, showProgressBar);
    }

    /**
     * Example: on an empty list, putSlot(list, 2, a) gives [null, null, a]. Then putSlot(list, 0,
     * b) gives [b, null, a], which submit still rejects because of the null.
     */
    private void putSlot(List<String> list, int index, String url) {
        // Pads only while the list is too short, so a slot already in range is overwritten in
        // place and the list never shrinks.
        while (list.size() <= index) {
            list.add(null);
        }
        list.set(index, url);
    }
}
