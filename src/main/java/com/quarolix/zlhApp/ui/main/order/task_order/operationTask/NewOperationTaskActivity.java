/*
 * Shows one task order's operation details and collects the screenshots, refund amount and order
 * number that are sent back through the presenter. A launch goes through openFive or openThree.
 * bindView reads the intent extras, and bindViewAfterPresent asks the presenter for the screenshot
 * categories, the operation data and, at stage "2", an expiry date. Tapping a grid cell or a batch
 * button sets photoType, limit and upImgFlag; getPermission then opens the picker,
 * onActivityResult uploads, and showUploadImage or showbatchUploadImage uses photoType to write
 * the returned URLs into the matching grid list and key list. The submit button merges those key
 * lists into listAll, flattens them into indexed form fields and calls operation or comment
 * according to orderFlag, after which submitSuccess closes the screens behind this one.
 */
package com.quarolix.zlhApp.ui.main.order.task_order.operationTask;

import android.Manifest;
import android.app.Activity;
import android.content.ClipDescription;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.support.annotation.NonNull;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.common.lib.view.TopBar2;
import com.google.gson.Gson;
import com.liji.imagezoom.util.ImageZoom;
import com.quarolix.zlhApp.R;
import com.quarolix.zlhApp.base.activity.BaseMvpActivity;
import com.quarolix.zlhApp.entity.OrderDetailFive;
import com.quarolix.zlhApp.entity.OrderDetailThree;
import com.quarolix.zlhApp.entity.OrderOperation;
import com.quarolix.zlhApp.entity.OrderTaskListAll;
import com.quarolix.zlhApp.entity.ScreenshotsType;
import com.quarolix.zlhApp.globel.NetCommInfo;
import com.quarolix.zlhApp.ui.MainActivity;
import com.quarolix.zlhApp.ui.main.home.take_orders.TakeOrderListActivity;
import com.quarolix.zlhApp.ui.main.order.task_order.TaskOrderListActivity;
import com.quarolix.zlhApp.ui.main.order.task_order.detail.TaskOrderDetailActivity;
import com.quarolix.zlhApp.util.DonwloadSaveImg;
import com.quarolix.zlhApp.util.LogUtils;
import com.quarolix.zlhApp.util.ToastUtil;
import com.quarolix.zlhApp.util.myPic.aty.PicAty;
import com.quarolix.zlhApp.util.myPic.bean.LocalPicBean;
import com.quarolix.zlhApp.util.myPic.bean.PermissionBean;
import com.quarolix.zlhApp.util.savePhoto_Video.saveSd.OnVideoCallBack;
import com.quarolix.zlhApp.util.savePhoto_Video.saveSd.SaveVideoHelper;
import com.quarolix.zlhApp.widget.MyGridView;

import java.io.File;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * Implements the presenter's view callbacks. Nearly all state is kept in package-private fields
 * that the load replies, the click handlers and the picker result read and write in turn, so
 * changing what one callback stores usually means checking the others that read the same field.
 */
public class NewOperationTaskActivity extends BaseMvpActivity<OperationTaskPresenter> implements OperationTaskContract.View {

    /**
     * Filled in bindView from the intent extras. By the inline comments at submit, orderFlag "2"
     * marks the operation stage and "4" the comment stage. taskType "1" decides which detail extra
     * is read. orderId keys all three presenter loads; inside the submit case a local of the same
     * name holds the typed order number instead.
     */
    String orderId, taskType, orderFlag;

    /**
     * Each annotated view is assigned by ButterKnife.bind in onCreate. The load replies, the click
     * handler and the countdown all write to these views directly.
     */
    @BindView(R.id.gv_czlc)
    MyGridView gvCzlc;
    @BindView(R.id.gv_czlcll)
    LinearLayout gvCzlcll;
    @BindView(R.id.tv_save_photo)
    TextView tvSavePhoto;
    @BindView(R.id.tv_save_video)
    TextView tvSaveVideo;
    @BindView(R.id.tv_title_one)
    TextView tvTitleOne;
    @BindView(R.id.tv_beizhu_content)
    TextView tvBeizhuContent;
    @BindView(R.id.iv_beizhu_img_one)
    ImageView ivBeizhuImgOne;
    @BindView(R.id.iv_beizhu_img_two)
    ImageView ivBeizhuImgTwo;
    @BindView(R.id.iv_beizhu_img_three)
    ImageView ivBeizhuImgThree;
    @BindView(R.id.tbar)
    TopBar2 tbar;
    @BindView(R.id.tv_nike_name)
    TextView tvNikeName;
    @BindView(R.id.tv_taskTypeName)
    TextView tvTaskTypeName;
    @BindView(R.id.tv_dianfu)
    TextView tvDianfu;
    @BindView(R.id.tv_jianshu)
    TextView tvJianshu;
    @BindView(R.id.tv_guige)
    TextView tvGuige;
    @BindView(R.id.iv_nikeName_img)
    ImageView ivNikeNameImg;
    @BindView(R.id.iv_taskTypeName_img)
    ImageView ivTaskTypeNameImg;
    @BindView(R.id.iv_img)
    ImageView ivImg;
    @BindView(R.id.tv_taskTypeName_two)
    TextView tvTaskTypeNameTwo;
    @BindView(R.id.tv_searchTitle)
    TextView tvSearchTitle;
    @BindView(R.id.tv_copy_searchKeyword)
    TextView tvCopySearchKeyword;

    @BindView(R.id.tv_searchKeyword)
    TextView tvSearchKeyword;
    @BindView(R.id.iv_qrCodeImageUrl)
    ImageView ivQrCodeImageUrl;
    @BindView(R.id.ll_erweima)
    LinearLayout llErweima;
    @BindView(R.id.tv_sortWay)
    TextView tvSortWay;
    @BindView(R.id.tv_showPrice)
    TextView tvShowPrice;
    @BindView(R.id.tv_transactionPeopleNum)
    TextView tvTransactionPeopleNum;
    @BindView(R.id.tv_commodityLocation)
    TextView tvCommodityLocation;
    @BindView(R.id.tv_price_range)
    TextView tvPriceRange;
    @BindView(R.id.tv_orderRemark)
    TextView tvOrderRemark;
    @BindView(R.id.et_refundsAmount)
    EditText etRefundsAmount;
    @BindView(R.id.et_order_id)
    EditText etOrderId;
    @BindView(R.id.tv_appointedOperationDate)
    TextView tvAppointedOperationDate;
    @BindView(R.id.tv_commentModeName)
    TextView tvCommentModeName;
    @BindView(R.id.tv_copy_pj)
    TextView tvCopyPj;
    @BindView(R.id.et_pg_content)
    EditText et_pg_content;
    @BindView(R.id.tv_check_link)
    TextView tvCheckLink;
    /**
     * Grid for the third screenshot category (gv3, key list listscjg, title tv_title3, batch
     * button tvSubmitScjg).
     */
    @BindView(R.id.gv_scjg)
    MyGridView gvScjg;
    /**
     * Grid for the comment images (gv5, key list listshpj). Its cells come from the user order
     * rather than from the category load.
     */
    @BindView(R.id.gv_pj)
    MyGridView gvPj;
    /**
     * Grid for the second screenshot category (gv2, key list listdpll, title tv_title2, batch
     * button tvSubmitMbsp).
     */
    @BindView(R.id.gv_lldp)
    MyGridView gvLldp;
    /**
     * Grid for the first screenshot category (gv1, key list listhbsj, title tv_title1, batch
     * button tvSubmitHysj).
     */
    @BindView(R.id.gv_hbsj)
    MyGridView gvHbsj;
    /**
     * Grid for the fourth screenshot category (gv4, key list listltxd, title tv_title4, batch
     * button tvSubmitLtxd).
     */
    @BindView(R.id.gv_ltxd)
    MyGridView gvLtxd;
    /**
     * Previews saveImageList, the comment images that the save-photo button downloads.
     */
    @BindView(R.id.gv_commentImageUrl)
    MyGridView gvCommentImageUrl;
    @BindView(R.id.tv_copy_orderRemark)
    TextView tvCopyOrderRemark;

    /**
     * These four titles hold the names of the first four screenshot categories. A batch button
     * copies one of them into photoType, and showbatchUploadImage compares photoType with these
     * texts in order 1 to 4. If two categories share a name, a batch for either one lands in the
     * lower-numbered grid.
     */
    @BindView(R.id.tv_title1)
    TextView tv_title1;
    @BindView(R.id.tv_title2)
    TextView tv_title2;
    @BindView(R.id.tv_title3)
    TextView tv_title3;
    @BindView(R.id.tv_title4)
    TextView tv_title4;
    /**
     * For typeCode "1" these two labels are rewritten to refund wording in
     * showOrderOperationBrowse. Otherwise they keep their layout text.
     */
    @BindView(R.id.tv_five_name)
    TextView tv_five_name;
    @BindView(R.id.tv_five_title)
    TextView tv_five_title;

    @BindView(R.id.et_commodity_title)
    EditText etCommodityTitle;
    @BindView(R.id.tv_storeName)
    TextView tvStoreName;
    @BindView(R.id.et_shop_name)
    EditText etShopName;
    @BindView(R.id.tv_check_shop)
    TextView tvCheckShop;
    @BindView(R.id.ll_search_bg)
    LinearLayout ll_search_bg;

    /**
     * Batch-upload buttons for the categories. A button is hidden when its category is empty or
     * when the screen is not at stage "2", and for some typeCode and state pairs it is disabled.
     */
    @BindView(R.id.tv_submit_hysj)
    TextView tvSubmitHysj;
    @BindView(R.id.tv_submit_ltxd)
    TextView tvSubmitLtxd;
    @BindView(R.id.tv_submit_mbsp)
    TextView tvSubmitMbsp;
    @BindView(R.id.tv_btn_present)
    TextView tvBtnPresent;
    @BindView(R.id.tv_paste)
    TextView tvPaste;
    @BindView(R.id.tv_submit_pjjt)
    TextView tvSubmitPjjt;

    @BindView(R.id.tv_submit_scjg)
    TextView tvSubmitScjg;
    @BindView(R.id.ll_fksj)
    LinearLayout llFksj;
    /**
     * Countdown text. It stays at its layout visibility until showOrderExpireDate passes its early
     * returns.
     */
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.ll_five)
    LinearLayout llFive;
    @BindView(R.id.ll_four)
    LinearLayout llFour;
    @BindView(R.id.sv)
    ScrollView sv;
    /**
     * Shown only for typeCode "3", where it carries the search's activity entrance text.
     */
    @BindView(R.id.ll_activityEntrance)
    LinearLayout llActivityEntrance;
    @BindView(R.id.tv_activityEntrance)
    TextView tvActivityEntrance;
    /**
     * Requirement rows for video, image and text comments. The commentMode branch hides the rows
     * that do not apply.
     */
    @BindView(R.id.ll_zdsp)
    LinearLayout llZdsp;
    @BindView(R.id.ll_zdtp)
    LinearLayout llZdtp;
    @BindView(R.id.ll_zdwz)
    LinearLayout llZdwz;

    /**
     * Number of pictures the picker is opened for: 1 for a single cell, or the grid size for a
     * batch. onActivityResult checks the pick count against it, and onRequestPermissionsResult
     * reads it again, so it must be set before getPermission is called.
     */
    int limit;
    /**
     * Routing tag for the next upload reply. A single upload uses "positionXxx" plus the cell
     * index, for example "positionScjg0". A batch uses the category title text, or the fixed tag
     * "收获评价批量" for comment images.
     */
    String photoType;
    /**
     * Index of the last tapped cell in each grid. Together with photoType it tells showUploadImage
     * which cell receives the URL.
     */
    int positionHbsj, positionLldp, positionScjg, positionLtxd, positionPj;

    /**
     * The single running countdown. It is cancelled before it is replaced and again in onDestroy.
     */
    CountDownTimer timer;
    /**
     * Expiry value that arrived before operation was set. showOrderOperationBrowse replays it once
     * and then clears it.
     */
    private String pendingExpireDate;

    /**
     * Relative paths of up to five comment images from the user order. It is rebuilt on each
     * operation load and handed unchanged to the download helper.
     */
    List<String> saveImageList;
    /**
     * Flat list of (category detail id, image URL) pairs that is turned into form fields at
     * submit. It is not cleared between submit attempts except on the presale path of checkNull,
     * so each merge first removes entries whose key is already present and then appends the new
     * ones.
     */
    List<OrderTaskListAll> listAll = new ArrayList<OrderTaskListAll>();
    /**
     * Per-grid key lists, each filled by upload replies for one grid. At submit a category counts
     * as complete only when the size of its list equals the number of cells in its grid.
     */
    List<OrderTaskListAll> listhbsj = new ArrayList<OrderTaskListAll>();
    List<OrderTaskListAll> listdpll = new ArrayList<OrderTaskListAll>();
    List<OrderTaskListAll> listscjg = new ArrayList<OrderTaskListAll>();
    List<OrderTaskListAll> listltxd = new ArrayList<OrderTaskListAll>();
    List<OrderTaskListAll> listshpj = new ArrayList<OrderTaskListAll>();

    /**
     * Adapter for the comment-image preview grid. It is recreated on every operation load.
     */
    GvSaveAdapter gvSaveAdapter;
    /**
     * Only one of these two is read from the intent, chosen by taskType.
     */
    OrderDetailFive detailFive;
    OrderDetailThree detailThree;

    /**
     * An adapter exists only when its category or the comment list had cells. Submit and checkNull
     * treat a null adapter as "this grid is not required" and skip it.
     */
    GridViewAdapt gvAdapter1;
    GridViewAdapt gvAdapter2;
    GridViewAdapt gvAdapter3;
    GridViewAdapt gvAdapter4;
    GvPJAdapt gvAdapter5;

    OrderOperation operation;

    /**
     * Categories as received. Only the first four entries are mapped onto grids.
     */
    List<ScreenshotsType> dataType = new ArrayList<ScreenshotsType>();
    /**
     * Cell lists for the four category grids. Each is replaced by the server's own list object, so
     * setImg on a cell changes what the adapter shows after setData.
     */
    List<ScreenshotsType.ScreenshotCategoryDetailList> gv1 = new ArrayList<ScreenshotsType.ScreenshotCategoryDetailList>();
    List<ScreenshotsType.ScreenshotCategoryDetailList> gv2 = new ArrayList<ScreenshotsType.ScreenshotCategoryDetailList>();
    List<ScreenshotsType.ScreenshotCategoryDetailList> gv3 = new ArrayList<ScreenshotsType.ScreenshotCategoryDetailList>();
    List<ScreenshotsType.ScreenshotCategoryDetailList> gv4 = new ArrayList<ScreenshotsType.ScreenshotCategoryDetailList>();
    /**
     * Cell list for the comment images. It is taken from the user order and can become null when
     * the order carries no list.
     */
    List<OrderOperation.TaskScreenshotCategoryDetailList> gv5 = new ArrayList<OrderOperation.TaskScreenshotCategoryDetailList>();

    /**
     * Set to true by batch buttons and false by cell taps. onActivityResult uses it to choose
     * between batchUploadImage and uploadImage.
     */
    boolean upImgFlag = true;

    /**
     * Used only to turn objects into text for log lines.
     */
    Gson gson = new Gson();

    /**
     * Puts the detail under "detailFive". bindView reads that key only when taskType is not "1",
     * so a caller passing taskType "1" here leaves detailThree null.
     */
    public static void openFive(Context mContext, String orderFlag, String taskType, String orderId, OrderDetailFive detail) {
        Intent intent = new Intent(mContext, NewOperationTaskActivity.class);
        intent.putExtra("orderFlag", orderFlag);
        intent.putExtra("taskType", taskType);
        intent.putExtra("orderId", orderId);
        intent.putExtra("detailFive", detail);
        mContext.startActivity(intent);
    }

    /**
     * Puts the detail under "detailThree", which bindView reads only when taskType is "1".
     */
    public static void openThree(Context mContext, String orderFlag, String taskType, String orderId, OrderDetailThree detail) {
        Intent intent = new Intent(mContext, NewOperationTaskActivity.class);
        intent.putExtra("orderFlag", orderFlag);
        intent.putExtra("taskType", taskType);
        intent.putExtra("orderId", orderId);
        intent.putExtra("detailThree", detail);
        mContext.startActivity(intent);
    }

    /**
     * taskType and orderFlag are dereferenced without a null check here and in later callbacks, so
     * every launch must supply them the way openFive and openThree do. The permission request is
     * made up front so that the storage dialog has already been answered before the picker is
     * first needed.
     */
    @Override
    protected void bindView(Bundle savedInstanceState) {
        orderId = getIntent().getStringExtra("orderId");
        taskType = getIntent().getStringExtra("taskType");
        orderFlag = getIntent().getStringExtra("orderFlag");

        if (taskType.equals("1")) {
            detailThree = (OrderDetailThree) getIntent().getSerializableExtra("detailThree");
        } else {
            detailFive = (OrderDetailFive) getIntent().getSerializableExtra("detailFive");
        }
        initGetPermission();
    }

    /**
     * Starts three loads keyed by orderId. The replies land in separate callbacks, and no reply is
     * assumed to come first: the expiry waits for operation, and the grids and operation fill
     * different fields.
     */
    @Override
    protected void bindViewAfterPresent() {
        super.bindViewAfterPresent();
        mPresenter.taskScreenshotCategoryDetailList(orderId);//获取订单截图类型
        mPresenter.getOrderOperationBrowse(orderId);
        // The countdown only applies at the operation stage, so the expiry date is requested only
        // there.
        if (orderFlag.equals("2")) {
            mPresenter.getOrderExpireDate(orderId);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    /**
     * Cancelling stops onTick from writing to tvTime after the activity is destroyed.
     */
    @Override
    protected void onDestroy() {
        if (timer != null) {
            timer.cancel();
        }
        super.onDestroy();
    }

    /**
     * Removes every entry whose key equals key once both are turned into strings. An Integer 7 and
     * a String "7" therefore match, and null keys match each other as "null". showUploadImage
     * calls it before recording a cell, so a cell that is uploaded again keeps only its newest
     * URL.
     */
    private void removeSameKey(List<OrderTaskListAll> list, Object key) {
        Iterator<OrderTaskListAll> iter = list.iterator();
        while (iter.hasNext()) {
            if (String.valueOf(iter.next().getKey()).equals(String.valueOf(key))) {
                iter.remove();
            }
        }
    }

    /**
     * 获取权限
     * 去打开相册
     */
    private void getPermission(int limit) {
        /**
         * 判断权限
         */
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
            Log.v("Lin", "没授权");
            // initGetPermission has already asked once, so after a plain denial this flag is true
            // and the request below is made again. When the flag is false, only a toast is shown
            // and the picker is not opened.
            if (!ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                Toast.makeText(NewOperationTaskActivity.this, "没有获取相机权限", Toast.LENGTH_SHORT).show();
            } else {
                // Request code 100 is answered in onRequestPermissionsResult, which opens the
                // picker with the current limit when permission is granted.
                ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, 100);
            }
        } else {
            Log.v("Lin", "已经授权");
            // Request code 1001 is matched in onActivityResult, and the picker is told to allow
            // limit pictures.
            startActivityForResult(PicAty.getStartIntent(getApplicationContext(), limit), 1001);
        }
    }

    /**
     * Full URLs of the remark images that are present, in the order image 1, 2, 3. The click
     * listeners on those images read it at tap time.
     */
    List<String> zoomList = new ArrayList<>();

    /**
     * Fills the read-only sections from obj, then chooses which inputs are enabled from typeCode,
     * orderFlag and the order states, and finally wires up the comment-image grid. Apart from the
     * check on obj itself, the nested parts (user order, search, commodity, additional
     * requirement) and the strings compared with equals are used without null checks, so the
     * payload must carry them all.
     */
    @Override
    public void showOrderOperationBrowse(OrderOperation obj) {
        if (obj == null) {
            return;
        }

        LogUtils.e("13" + gson.toJson(obj));

        // Scrolls near the top each time the data is reloaded.
        sv.smoothScrollTo(0, 20);
        zoomList.clear();


        // operation must be assigned before the pending expiry is replayed. While operation is
        // null, showOrderExpireDate only parks the value again.
        operation = obj;
        if (pendingExpireDate != null) {
            String expireDate = pendingExpireDate;
            pendingExpireDate = null;
            showOrderExpireDate(expireDate);
        }
        // Image fields are relative paths joined to BaseUrl. The order icon is loaded into two
        // views.
        Glide.with(NewOperationTaskActivity.this).load(NetCommInfo.UrlInfo.BaseUrl + operation.getUserOrder().getIconImageUrl()).into(ivNikeNameImg);
        tvNikeName.setText(operation.getUserOrder().getNickName());
        tvTaskTypeName.setText(operation.getUserOrder().getTaskTypeName());
        Glide.with(NewOperationTaskActivity.this).load(NetCommInfo.UrlInfo.BaseUrl + operation.getUserOrder().getIconImageUrl()).into(ivTaskTypeNameImg);
        Glide.with(NewOperationTaskActivity.this).load(NetCommInfo.UrlInfo.BaseUrl + operation.getCommodity().getImgUrl()).into(ivImg);

        // The grid adapter receives the raw relative paths, while the zoom view built below uses
        // RootUrl as its prefix.
        if (operation.getSearch().getActivityImageList().size() > 0) {
            gvCzlcll.setVisibility(View.VISIBLE);
            gvCzlc.setAdapter(new GvSaveAdapter(this, operation.getSearch().getActivityImageList()));
            gvCzlc.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    List<String> listcz = operation.getSearch().getActivityImageList();
                    List<String> showImages = new ArrayList<>();
                    for (int i = 0; i < listcz.size(); i++) {
                        // The zoom list is rebuilt on every tap from the current operation, and
                        // the tapped position picks the first image shown.
                        showImages.add(NetCommInfo.UrlInfo.RootUrl + listcz.get(i));
                    }
                    ImageZoom.show(NewOperationTaskActivity.this, showImages.get(position), showImages);

                }
            });
        }

        // Only non-empty images are added to zoomList. Image 1 opens at index 0, which is correct
        // because it is the first entry whenever it is present; images 2 and 3 open at their own
        // URL. Example: with only images 1 and 3 set, zoomList has two entries and tapping image 3
        // opens its URL inside that two-item list.
        if (TextUtils.isEmpty(operation.getAdditionalRequirement().getImageUrl1())) {
            ivBeizhuImgOne.setVisibility(View.GONE);
        } else {
            zoomList.add(NetCommInfo.UrlInfo.BaseUrl + operation.getAdditionalRequirement().getImageUrl1());
            Glide.with(NewOperationTaskActivity.this).load(NetCommInfo.UrlInfo.BaseUrl + operation.getAdditionalRequirement().getImageUrl1()).into(ivBeizhuImgOne);

            ivBeizhuImgOne.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ImageZoom.show(NewOperationTaskActivity.this, zoomList.get(0), zoomList);
                }
            });
        }

        if (TextUtils.isEmpty(operation.getAdditionalRequirement().getImageUrl2())) {
            ivBeizhuImgTwo.setVisibility(View.GONE);
        } else {
            zoomList.add(NetCommInfo.UrlInfo.BaseUrl + operation.getAdditionalRequirement().getImageUrl2());
            Glide.with(NewOperationTaskActivity.this).load(NetCommInfo.UrlInfo.BaseUrl + operation.getAdditionalRequirement().getImageUrl2()).into(ivBeizhuImgTwo);

            ivBeizhuImgTwo.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ImageZoom.show(NewOperationTaskActivity.this, NetCommInfo.UrlInfo.BaseUrl + operation.getAdditionalRequirement().getImageUrl2(), zoomList);
                }
            });
        }

        if (TextUtils.isEmpty(operation.getAdditionalRequirement().getImageUrl3())) {
            ivBeizhuImgThree.setVisibility(View.GONE);
        } else {
            zoomList.add(NetCommInfo.UrlInfo.BaseUrl + operation.getAdditionalRequirement().getImageUrl3());
            Glide.with(NewOperationTaskActivity.this).load(NetCommInfo.UrlInfo.BaseUrl + operation.getAdditionalRequirement().getImageUrl3()).into(ivBeizhuImgThree);

            ivBeizhuImgThree.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ImageZoom.show(NewOperationTaskActivity.this, NetCommInfo.UrlInfo.BaseUrl + operation.getAdditionalRequirement().getImageUrl3(), zoomList);
                }
            });
        }

        tvBeizhuContent.setText(operation.getAdditionalRequirement().getRemarks());

        tvDianfu.setText(operation.getUserOrder().getPrincipalAmount() + "元");
        tvJianshu.setText(operation.getUserOrder().getGoodsNum() + "件");
        tvGuige.setText(operation.getUserOrder().getNorm());
        tvTaskTypeNameTwo.setText(operation.getUserOrder().getTaskTypeName());

        // Search mode decides what the search row shows. Empty shows the keyword and hides the QR
        // code. "1" and "2" show the keyword under different labels. "3" hides the search row and
        // loads the QR image. Any other value changes nothing and leaves the layout defaults.
        if (TextUtils.isEmpty(operation.getUserOrder().getSearchMode())) {
            tvSearchKeyword.setText(operation.getUserOrder().getSearchKeyword());
            llErweima.setVisibility(View.GONE);
        } else {
            if (operation.getUserOrder().getSearchMode().equals("1")) {
                tvSearchTitle.setText("搜索关键词");
                tvCopySearchKeyword.setText("复制关键词");
                tvSearchKeyword.setText(operation.getUserOrder().getSearchKeyword());
                llErweima.setVisibility(View.GONE);
            } else if (operation.getUserOrder().getSearchMode().equals("2")) {
                tvSearchTitle.setText("搜索淘口令");
                tvCopySearchKeyword.setText("复制淘口令");
                tvSearchKeyword.setText(operation.getUserOrder().getSearchKeyword());
                llErweima.setVisibility(View.GONE);
            } else if (operation.getUserOrder().getSearchMode().equals("3")) {
                ll_search_bg.setVisibility(View.GONE);
                llErweima.setVisibility(View.VISIBLE);
                Glide.with(NewOperationTaskActivity.this).load(NetCommInfo.UrlInfo.BaseUrl + operation.getUserOrder().getQrCodeImageUrl()).into(ivQrCodeImageUrl);
            }
        }
        tvSortWay.setText(operation.getSearch().getSortWay());
        tvShowPrice.setText(operation.getCommodity().getShowPrice() + "元");
        tvTransactionPeopleNum.setText(operation.getCommodity().getTransactionPeopleNum() + "人");
        tvCommodityLocation.setText(operation.getSearch().getCommodityLocation());
        tvPriceRange.setText(operation.getSearch().getMinPrice() + "元 - " + operation.getSearch().getMaxPrice() + "元");

        // The placeholder "无" is only shown on screen; the copy button copies the raw remark from
        // the server.
        if (TextUtils.isEmpty(operation.getSearch().getOrderRemark())) {
            tvOrderRemark.setText("无");
        } else {
            tvOrderRemark.setText(operation.getSearch().getOrderRemark());
        }

        // These fields are prefilled from the user order, so an earlier entry reappears when the
        // screen is reopened. The typeCode branch below may still overwrite or lock them.
        if (TextUtils.isEmpty(operation.getUserOrder().getRefundsAmount())) {
            etRefundsAmount.setText("");
        } else {
            etRefundsAmount.setText(operation.getUserOrder().getRefundsAmount());
        }

        if (TextUtils.isEmpty(operation.getUserOrder().getThirdOrderNo())) {
            etOrderId.setText("");
        } else {
            etOrderId.setText(operation.getUserOrder().getThirdOrderNo());
        }
        tvAppointedOperationDate.setText(operation.getAppointedOperationDate());

        // Hides the requirement rows that do not apply. "1" hides text, image and video. "2" hides
        // image and video. "3" hides video. "4" hides image. Any other value leaves all three rows
        // visible.
        if (operation.getCommentMode().equals("1")) {
            tvCommentModeName.setText("普通好评任务");
            llZdwz.setVisibility(View.GONE);
            llZdsp.setVisibility(View.GONE);
            llZdtp.setVisibility(View.GONE);
        } else if (operation.getCommentMode().equals("2")) {
            tvCommentModeName.setText("文字好评任务");
            llZdtp.setVisibility(View.GONE);
            llZdsp.setVisibility(View.GONE);
        } else if (operation.getCommentMode().equals("3")) {
            tvCommentModeName.setText("图片好评任务");
            llZdsp.setVisibility(View.GONE);
        } else if (operation.getCommentMode().equals("4")) {
            tvCommentModeName.setText("视频好评任务");
            llZdtp.setVisibility(View.GONE);
        }

        // Collects the comment image paths in slot order 1 to 5 and skips empty slots. Example:
        // with only slots 1 and 4 set, the list has two entries and the save button downloads two
        // files.
        saveImageList = new ArrayList<>();
        if (!TextUtils.isEmpty(operation.getUserOrder().getCommentImageUrl1())) {
            saveImageList.add(operation.getUserOrder().getCommentImageUrl1());
        }
        if (!TextUtils.isEmpty(operation.getUserOrder().getCommentImageUrl2())) {
            LogUtils.e("19" + operation.getUserOrder().getCommentImageUrl2());
            saveImageList.add(operation.getUserOrder().getCommentImageUrl2());
        }
        if (!TextUtils.isEmpty(operation.getUserOrder().getCommentImageUrl3())) {
            LogUtils.e("20" + operation.getUserOrder().getCommentImageUrl3());
            saveImageList.add(operation.getUserOrder().getCommentImageUrl3());
        }
        if (!TextUtils.isEmpty(operation.getUserOrder().getCommentImageUrl4())) {
            saveImageList.add(operation.getUserOrder().getCommentImageUrl4());
        }
        if (!TextUtils.isEmpty(operation.getUserOrder().getCommentImageUrl5())) {
            saveImageList.add(operation.getUserOrder().getCommentImageUrl5());
        }

        LogUtils.e("14" + gson.toJson(saveImageList));
        gvSaveAdapter = new GvSaveAdapter(NewOperationTaskActivity.this, saveImageList);
        gvCommentImageUrl.setAdapter(gvSaveAdapter);

        tvStoreName.setText(operation.getCommodity().getVagueStoreName());

        //判断评论
        if (operation.getUserOrder().getCommentState().equals("1") && operation.getUserOrder().getOrderFlag().equals("4")) {
            et_pg_content.setEnabled(true);
        } else {
            et_pg_content.setEnabled(false);
        }
        et_pg_content.setText(operation.getUserOrder().getCommentContent());

        // Sets visibility and enabled state per task type. A typeCode not listed here leaves every
        // input as the layout defines it.
        switch (operation.getTypeCode()) {
            case "0": {
                llActivityEntrance.setVisibility(View.GONE);
                llFour.setVisibility(View.GONE);
                llFive.setVisibility(View.GONE);
                // Hiding alone would not stop the controls from taking input, so the hidden
                // sections are also disabled down their view trees.
                disableSubControls(llFour);
                disableSubControls(llFive);
                if (orderFlag.equals("2")) {
                    etRefundsAmount.setEnabled(true);
                    etOrderId.setEnabled(true);
                    tvPaste.setEnabled(true);
                } else if (orderFlag.equals("4")) {
                    etRefundsAmount.setEnabled(false);
                    etOrderId.setEnabled(false);
                    tvPaste.setEnabled(false);
                }
            }
            break;
            // Refund task: the labels switch to refund wording, and the comment-mode text is
            // replaced by the appointed date.
            case "1": {
                llActivityEntrance.setVisibility(View.GONE);
                llZdwz.setVisibility(View.GONE);
                tv_five_name.setText("退款时间");
                tv_five_title.setText("退款");
                tvCommentModeName.setText(operation.getAppointedOperationDate());

                // Written after the prefill above, so in refund mode the field always shows "0".
                // It also always ends up disabled, which keeps it non-empty for the submit check.
                etRefundsAmount.setText("0");
                // Before the refund step ("0") the comment-image grid and its batch button are
                // locked. After it, the four category grids, their batch buttons and both inputs
                // are locked instead.
                if (operation.getUserOrder().getRefundOperationState().equals("0")) {//未完成退款操作
                    gvPj.setEnabled(false);
                    tvSubmitPjjt.setEnabled(false);
                    etRefundsAmount.setEnabled(false);
                } else {//完成退款操作
                    gvHbsj.setEnabled(false);
                    tvSubmitHysj.setEnabled(false);
                    gvLldp.setEnabled(false);
                    tvSubmitMbsp.setEnabled(false);
                    gvScjg.setEnabled(false);
                    tvSubmitScjg.setEnabled(false);
                    gvLtxd.setEnabled(false);
                    tvSubmitLtxd.setEnabled(false);
                    etRefundsAmount.setEnabled(false);
                    etOrderId.setEnabled(false);
                }
            }
            break;
            // Presale task. At the operation stage, state "0" locks both inputs, paste and the
            // fourth grid. State "1" locks the second grid and unlocks the inputs. Any other state
            // leaves the defaults. At the comment stage the inputs are always locked.
            case "2": {
                llFksj.setVisibility(View.VISIBLE);
                llActivityEntrance.setVisibility(View.GONE);
                if (orderFlag.equals("2")) {//操作
                    if (operation.getUserOrder().getAdvanceSaleOperationState().equals("0")) {
                        etRefundsAmount.setEnabled(false);
                        etOrderId.setEnabled(false);
                        tvPaste.setEnabled(false);

                        gvLtxd.setEnabled(false);
                        tvSubmitLtxd.setEnabled(false);
                    } else if (operation.getUserOrder().getAdvanceSaleOperationState().equals("1")) {
                        gvLldp.setEnabled(false);
                        tvSubmitMbsp.setEnabled(false);

                        etRefundsAmount.setEnabled(true);
                        etOrderId.setEnabled(true);
                        tvPaste.setEnabled(true);
                    }
                } else if (orderFlag.equals("4")) {//评价
                    etRefundsAmount.setEnabled(false);
                    etOrderId.setEnabled(false);
                    tvPaste.setEnabled(false);
                }
            }
            break;
            case "4": {
                llActivityEntrance.setVisibility(View.GONE);
                if (orderFlag.equals("2")) {
                    etRefundsAmount.setEnabled(true);
                    etOrderId.setEnabled(true);
                    tvPaste.setEnabled(true);
                } else if (orderFlag.equals("4")) {
                    etRefundsAmount.setEnabled(false);
                    etOrderId.setEnabled(false);
                    tvPaste.setEnabled(false);
                }
            }
            break;
            // Same input rule as types "0" and "4", and in addition the activity entrance row is
            // shown.
            case "3": {
                llActivityEntrance.setVisibility(View.VISIBLE);
                tvActivityEntrance.setText(obj.getSearch().getActivityEntrance());
                if (orderFlag.equals("2")) {
                    etRefundsAmount.setEnabled(true);
                    etOrderId.setEnabled(true);
                    tvPaste.setEnabled(true);
                } else if (orderFlag.equals("4")) {
                    etRefundsAmount.setEnabled(false);
                    etOrderId.setEnabled(false);
                    tvPaste.setEnabled(false);
                }
            }
            break;
        }

        // The comment-image list comes from the user order. When it is null or empty, its batch
        // button is hidden and gvAdapter5 is not created, so on a first load submit skips the
        // comment-image check.
        gv5 = operation.getUserOrder().getTaskScreenshotCategoryDetailList();
        if (gv5 != null && gv5.size() > 0) {
            gvAdapter5 = new GvPJAdapt(NewOperationTaskActivity.this, gv5);
            gvPj.setAdapter(gvAdapter5);
            gvPj.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    // Refund tasks allow single comment-image uploads whatever the comment state.
                    // Other types apply the same gate as the comment box.
                    if (operation.getTypeCode().equals("1")) {
                        positionPj = position;
                        upImgFlag = false;
                        photoType = "positionPj" + positionPj;
                        limit = 1;
                        getPermission(limit);
                    } else {
                        if (operation.getUserOrder().getCommentState().equals("1") && operation.getUserOrder().getOrderFlag().equals("4")) {
                            positionPj = position;
                            upImgFlag = false;
                            photoType = "positionPj" + positionPj;
                            limit = 1;
                            getPermission(limit);
                        } else {
                            ToastUtil.show("评价暂时不可操作");
                        }
                    }
                }
            });
        } else {
            tvSubmitPjjt.setVisibility(View.GONE);
        }
    }

    /**
     * Uses photoType, which was built from the tapped cell, to pick the grid. Example: tapping the
     * third cell of the second grid sets "positionLldp2"; this reply then sets gv2[2]'s image,
     * removes any listdpll entry with that cell's id and appends (id, url). The key list stays in
     * upload order rather than cell order, and only its size is checked at submit.
     */
    @Override
    public void showUploadImage(String url) {
        //截图：key：id   value：图片
        if (photoType.equals("positionHbsj" + positionHbsj)) {
            if (gv1.size() > 0 && gv1 != null) {
                gv1.get(positionHbsj).setImg(url);
            }
            // Removing the old pair before adding the new one keeps one pair per cell, which is
            // what the size check at submit relies on.
            removeSameKey(listhbsj, gv1.get(positionHbsj).getId());
            listhbsj.add(new OrderTaskListAll(gv1.get(positionHbsj).getId(), url));

            gvAdapter1.setData(gv1);
        } else if (photoType.equals("positionLldp" + positionLldp)) {
            if (gv2.size() > 0 && gv2 != null) {
                gv2.get(positionLldp).setImg(url);
            }

            removeSameKey(listdpll, gv2.get(positionLldp).getId());
            listdpll.add(new OrderTaskListAll(gv2.get(positionLldp).getId(), url));
            gvAdapter2.setData(gv2);
        } else if (photoType.equals("positionScjg" + positionScjg)) {
            if (gv3.size() > 0 && gv3 != null) {
                gv3.get(positionScjg).setImg(url);
            }
            removeSameKey(listscjg, gv3.get(positionScjg).getId());
            listscjg.add(new OrderTaskListAll(gv3.get(positionScjg).getId(), url));

            gvAdapter3.setData(gv3);
        } else if (photoType.equals("positionLtxd" + positionLtxd)) {
            if (gv4.size() > 0 && gv4 != null) {
                gv4.get(positionLtxd).setImg(url);
            }
            removeSameKey(listltxd, gv4.get(positionLtxd).getId());
            listltxd.add(new OrderTaskListAll(gv4.get(positionLtxd).getId(), url));

            gvAdapter4.setData(gv4);
        } else if (photoType.equals("positionPj" + positionPj)) {
            if (gv5.size() > 0 && gv5 != null) {
                gv5.get(positionPj).setImg(url);
            }
            removeSameKey(listshpj, gv5.get(positionPj).getId());
            listshpj.add(new OrderTaskListAll(gv5.get(positionPj).getId(), url));

            gvAdapter5.setData(gv5);
        }
    }

    /**
     * Replaces a grid's key list wholesale, with URL i going to cell i. This follows the picker
     * order, which onActivityResult sorts by selection. The reply must not be longer than the
     * grid, because index i is read on the cell list. If it is shorter, for example 2 URLs for a
     * 3-cell grid, the list ends up smaller than the grid and submit asks for the missing images.
     */
    @Override
    public void showbatchUploadImage(List<String> obj) {
        // photoType holds a title text here, not a "positionXxx" tag, so single-upload tags never
        // match these branches.
        if (photoType.equals(tv_title1.getText().toString())) {
            listhbsj.clear();
            if (obj != null && obj.size() > 0) {
                for (int i = 0; i < obj.size(); i++) {
                    if (gv1.size() > 0 && gv1 != null) {
                        gv1.get(i).setImg(obj.get(i));
                    }
                    listhbsj.add(new OrderTaskListAll(gv1.get(i).getId(), obj.get(i)));
                }
            }

            gvAdapter1.setData(gv1);
        } else if (photoType.equals(tv_title2.getText().toString())) {
            listdpll.clear();
            if (obj != null && obj.size() > 0) {
                for (int i = 0; i < obj.size(); i++) {
                    if (gv2.size() > 0 && gv2 != null) {
                        gv2.get(i).setImg(obj.get(i));
                    }
                    listdpll.add(new OrderTaskListAll(gv2.get(i).getId(), obj.get(i)));
                }
            }

            gvAdapter2.setData(gv2);
        } else if (photoType.equals(tv_title3.getText().toString())) {
            listscjg.clear();
            if (obj != null && obj.size() > 0) {
                for (int i = 0; i < obj.size(); i++) {
                    if (gv3 != null && gv3.size() > 0) {
                        gv3.get(i).setImg(obj.get(i));
                    }
                    listscjg.add(new OrderTaskListAll(gv3.get(i).getId(), obj.get(i)));
                }
            }

            gvAdapter3.setData(gv3);
        } else if (photoType.equals(tv_title4.getText().toString())) {
            listltxd.clear();
            if (obj != null && obj.size() > 0) {
                for (int i = 0; i < obj.size(); i++) {
                    if (gv4 != null && gv4.size() > 0) {
                        gv4.get(i).setImg(obj.get(i));
                    }
                    listltxd.add(new OrderTaskListAll(gv4.get(i).getId(), obj.get(i)));
                }
            }

            gvAdapter4.setData(gv4);
        } else if (photoType.equals("收获评价批量")) {
            listshpj.clear();
            if (obj != null && obj.size() > 0) {
                for (int i = 0; i < obj.size(); i++) {
                    if (gv5 != null && gv5.size() > 0) {
                        gv5.get(i).setImg(obj.get(i));
                    }
                    listshpj.add(new OrderTaskListAll(gv5.get(i).getId(), obj.get(i)));
                }
            }

            gvAdapter5.setData(gv5);
        }
    }


    /**
     * Maps categories 0 to 3 onto the four grids and ignores any further ones. A category with no
     * cells hides its batch button and creates no adapter, which makes it optional at submit. Away
     * from stage "2" the batch buttons are hidden and cell taps do nothing. obj.size() is read
     * before the null test, so obj must not be null.
     */
    @Override
    public void showtaskScreenshotCategoryDetailList(List<ScreenshotsType> obj) {
        if (obj.size() > 0 && obj != null) {
            dataType = obj;
            for (int i = 0; i < dataType.size(); i++) {
                if (i == 0) {
                    tv_title1.setText(dataType.get(i).getCategoryName());
                    gv1 = dataType.get(i).getScreenshotCategoryDetailList();

                    // Because gvN was just replaced by the server's list, this size is the number
                    // of screenshots the category needs.
                    if (gv1.size() > 0 && gv1 != null) {
                        // Hidden for the comment stage even when the category has cells, since
                        // those grids are read-only there.
                        if (!orderFlag.equals("2")) {
                            tvSubmitHysj.setVisibility(View.GONE);
                        }

                        gvAdapter1 = new GridViewAdapt(NewOperationTaskActivity.this, gv1);
                        gvHbsj.setAdapter(gvAdapter1);

                        gvHbsj.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                            @Override
                            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                                if (orderFlag.equals("2")) {//操作
                                    positionHbsj = position;
                                    upImgFlag = false;
                                    photoType = "positionHbsj" + positionHbsj;
                                    limit = 1;
                                    getPermission(limit);
                                }
                            }
                        });
                    } else {
                        tvSubmitHysj.setVisibility(View.GONE);
                    }
                } else if (i == 1) {
                    tv_title2.setText(dataType.get(i).getCategoryName());
                    gv2 = dataType.get(i).getScreenshotCategoryDetailList();

                    if (gv2.size() > 0 && gv2 != null) {
                        if (!orderFlag.equals("2")) {
                            tvSubmitMbsp.setVisibility(View.GONE);
                        }
                        gvAdapter2 = new GridViewAdapt(NewOperationTaskActivity.this, gv2);
                        gvLldp.setAdapter(gvAdapter2);

                        gvLldp.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                            @Override
                            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                                if (orderFlag.equals("2")) {//操作
                                    positionLldp = position;
                                    com.common.lib.util.systemutil.Log.d("infopppp", positionLldp + "");
                                    upImgFlag = false;
                                    photoType = "positionLldp" + positionLldp;
                                    limit = 1;
                                    getPermission(limit);
                                }
                            }
                        });
                    } else {
                        tvSubmitMbsp.setVisibility(View.GONE);
                    }
                } else if (i == 2) {
                    tv_title3.setText(dataType.get(i).getCategoryName());
                    gv3 = dataType.get(i).getScreenshotCategoryDetailList();

                    if (gv3.size() > 0 && gv3 != null) {
                        if (!orderFlag.equals("2")) {
                            tvSubmitScjg.setVisibility(View.GONE);
                        }
                        gvAdapter3 = new GridViewAdapt(NewOperationTaskActivity.this, gv3);
                        gvScjg.setAdapter(gvAdapter3);

                        gvScjg.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                            @Override
                            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                                if (orderFlag.equals("2")) {//操作
                                    positionScjg = position;
                                    upImgFlag = false;
                                    photoType = "positionScjg" + positionScjg;
                                    limit = 1;
                                    getPermission(limit);
                                }
                            }
                        });
                    } else {
                        tvSubmitScjg.setVisibility(View.GONE);
                    }
                } else if (i == 3) {
                    tv_title4.setText(dataType.get(i).getCategoryName());
                    gv4 = dataType.get(i).getScreenshotCategoryDetailList();

                    if (gv4.size() > 0 && gv4 != null) {
                        if (!orderFlag.equals("2")) {
                            tvSubmitLtxd.setVisibility(View.GONE);
                        }
                        gvAdapter4 = new GridViewAdapt(NewOperationTaskActivity.this, gv4);
                        gvLtxd.setAdapter(gvAdapter4);

                        gvLtxd.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                            @Override
                            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                                if (orderFlag.equals("2")) {//操作
                                    positionLtxd = position;
                                    upImgFlag = false;
                                    photoType = "positionLtxd" + positionLtxd;
                                    limit = 1;
                                    getPermission(limit);
                                }

                            }
                        });
                    } else {
                        tvSubmitLtxd.setVisibility(View.GONE);
                    }
                }
            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Assigns the @BindView fields after super.onCreate returns.
        ButterKnife.bind(this);
    }

    /**
     * One handler for all listed buttons. Most branches read operation, so a tap before the
     * operation load has finished reaches a null operation.
     */
    @OnClick({R.id.tv_copy_orderRemark, R.id.tv_submit_hysj, R.id.tv_check_link, R.id.tv_submit_ltxd,
            R.id.tv_submit_mbsp, R.id.tv_submit_pjjt, R.id.tv_paste, R.id.tv_btn_present, R.id.tv_check_shop,
            R.id.tv_save_photo, R.id.tv_save_video, R.id.tv_submit_scjg, R.id.tv_copy_searchKeyword, R.id.tv_copy_pj})
    public void onViewClicked(View view) {
        // Fetched on every click because copy, paste and comment copy all use it.
        ClipboardManager cmb = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
        switch (view.getId()) {
            // Each pair of typeCode and orderFlag decides which grids must be complete and whether
            // the refund amount and order number are required. A grid is checked only when its
            // adapter exists. Example: the first grid has 3 cells and 2 were uploaded, so listhbsj
            // has size 2, a toast asks to complete that category and nothing is sent.
            case R.id.tv_btn_present:
                String orderFlagId = operation.getUserOrder().getId();
                String refundsAmount = "";//退款金额
                // The third-party order number typed by the user. It shadows the field orderId
                // that keyed the loads.
                String orderId = "";//订单编号
                Map<String, String> map = new HashMap<>();
                switch (operation.getTypeCode()) {
                    case "0": {
                        if (orderFlag.equals("2")) {
                            if (gvAdapter1 != null) {
                                // The empty branch stands for "complete"; only the shortfall
                                // branch acts.
                                if (listhbsj != null && listhbsj.size() == gv1.size()) {

                                } else {
                                    ToastUtil.show("请将" + tv_title1.getText().toString() + "图片补齐");
                                    return;
                                }
                                // Clears from listAll any pairs with these keys left over from an
                                // earlier attempt, so a repeated submit replaces pairs instead of
                                // doubling them.
                                if (listhbsj.size() > 0) {
                                    for (int i = 0; i < listhbsj.size(); i++) {
                                        Iterator<OrderTaskListAll> iter = listAll.iterator();
                                        while (iter.hasNext()) {
                                            OrderTaskListAll moudle = iter.next();
                                            if (moudle.getKey().equals(listhbsj.get(i).getKey())) {
                                                iter.remove();
                                            }
                                        }
                                    }
                                }
                                // Compares keys with ==, so only later entries whose key is the
                                // same reference as an earlier one are dropped. j runs downward so
                                // a removal never shifts an index that is still to be visited.
                                for (int i = 0; i < listhbsj.size() - 1; i++) {
                                    for (int j = listhbsj.size() - 1; j > i; j--) {
                                        if (listhbsj.get(j).getKey() == listhbsj.get(i).getKey()) {
                                            listhbsj.remove(j);
                                        }
                                    }
                                }
                                listAll.addAll(listhbsj);
                            }

                            if (gvAdapter2 != null) {
                                if (listdpll != null && listdpll.size() == gv2.size()) {

                                } else {
                                    ToastUtil.show("请将" + tv_title2.getText().toString() + "图片补齐");
                                    return;
                                }
                                if (listdpll.size() > 0) {
                                    for (int i = 0; i < listdpll.size(); i++) {
                                        Iterator<OrderTaskListAll> iter = listAll.iterator();
                                        while (iter.hasNext()) {
                                            OrderTaskListAll moudle = iter.next();
                                            if (moudle.getKey().equals(listdpll.get(i).getKey())) {
                                                iter.remove();
                                            }
                                        }
                                    }
                                }

                                for (int i = 0; i < listdpll.size() - 1; i++) {
                                    for (int j = listdpll.size() - 1; j > i; j--) {
                                        if (listdpll.get(j).getKey() == listdpll.get(i).getKey()) {
                                            listdpll.remove(j);
                                        }
                                    }
                                }
                                listAll.addAll(listdpll);
                            }

                            if (gvAdapter3 != null) {
                                if (listscjg != null && listscjg.size() == gv3.size()) {

                                } else {
                                    ToastUtil.show("请将" + tv_title3.getText().toString() + "图片补齐");
                                    return;
                                }

                                if (listscjg.size() > 0) {
                                    for (int i = 0; i < listscjg.size(); i++) {
                                        Iterator<OrderTaskListAll> iter = listAll.iterator();
                                        while (iter.hasNext()) {
                                            OrderTaskListAll moudle = iter.next();
                                            if (moudle.getKey().equals(listscjg.get(i).getKey())) {
                                                iter.remove();
                                            }
                                        }
                                    }
                                }

                                for (int i = 0; i < listscjg.size() - 1; i++) {
                                    for (int j = listscjg.size() - 1; j > i; j--) {
                                        if (listscjg.get(j).getKey() == listscjg.get(i).getKey()) {
                                            listscjg.remove(j);
                                        }
                                    }
                                }
                                listAll.addAll(listscjg);
                            }
                        }
                    }
                    break;
                    // Refund task. At the operation stage both inputs are required, then checkNull
                    // merges the category grids, and once the refund step is done the comment
                    // images must also be complete. At the comment stage only the comment images
                    // are checked.
                    case "1": {
                        if (orderFlag.equals("2")) {
                            refundsAmount = etRefundsAmount.getText().toString();
                            orderId = etOrderId.getText().toString();
                            if (TextUtils.isEmpty(refundsAmount)) {
                                ToastUtil.show("请输入返款金额");
                                return;
                            }
                            if (TextUtils.isEmpty(orderId)) {
                                ToastUtil.show("请输入订单编号");
                                return;
                            }

                            if (!checkNull()) {
                                return;
                            }

                            // The comment images are only required after the refund step, which
                            // matches the grid being unlocked in showOrderOperationBrowse.
                            if (operation.getUserOrder().getRefundOperationState().equals("1")) {//完成退款
                                if (gvAdapter5 != null) {
                                    if (listshpj != null && listshpj.size() == gv5.size()) {

                                    } else {
                                        ToastUtil.show("请将评价图片补齐");
                                        return;
                                    }
                                    if (listshpj.size() > 0) {
                                        for (int i = 0; i < listshpj.size(); i++) {
                                            Iterator<OrderTaskListAll> iter = listAll.iterator();
                                            while (iter.hasNext()) {
                                                OrderTaskListAll moudle = iter.next();
                                                if (moudle.getKey().equals(listshpj.get(i).getKey())) {
                                                    iter.remove();
                                                }
                                            }
                                        }
                                    }

                                    for (int i = 0; i < listshpj.size() - 1; i++) {
                                        for (int j = listshpj.size() - 1; j > i; j--) {
                                            if (listshpj.get(j).getKey() == listshpj.get(i).getKey()) {
                                                listshpj.remove(j);
                                            }
                                        }
                                    }
                                    listAll.addAll(listshpj);
                                }
                            }
                        } else if (orderFlag.equals("4")) {
                            if (gvAdapter5 != null) {
                                if (listshpj != null && listshpj.size() == gv5.size()) {

                                } else {
                                    ToastUtil.show("请将评价图片补齐");
                                    return;
                                }
                                if (listshpj.size() > 0) {
                                    for (int i = 0; i < listshpj.size(); i++) {
                                        Iterator<OrderTaskListAll> iter = listAll.iterator();
                                        while (iter.hasNext()) {
                                            OrderTaskListAll moudle = iter.next();
                                            if (moudle.getKey().equals(listshpj.get(i).getKey())) {
                                                iter.remove();
                                            }
                                        }
                                    }
                                }

                                for (int i = 0; i < listshpj.size() - 1; i++) {
                                    for (int j = listshpj.size() - 1; j > i; j--) {
                                        if (listshpj.get(j).getKey() == listshpj.get(i).getKey()) {
                                            listshpj.remove(j);
                                        }
                                    }
                                }
                                listAll.addAll(listshpj);
                            }
                        }

                    }
                    break;
                    // Presale task. At the operation stage the two inputs are required only in
                    // state "1", but checkNull runs in every state. At the comment stage both
                    // inputs and the comment images are required.
                    case "2": {
                        if (orderFlag.equals("2")) {
                            // State "1" is the only state in which showOrderOperationBrowse
                            // unlocks these inputs.
                            if (operation.getUserOrder().getAdvanceSaleOperationState().equals("1")) {
                                refundsAmount = etRefundsAmount.getText().toString();
                                orderId = etOrderId.getText().toString();
                                if (TextUtils.isEmpty(refundsAmount)) {
                                    ToastUtil.show("请输入返款金额");
                                    return;
                                }
                                if (TextUtils.isEmpty(orderId)) {
                                    ToastUtil.show("请输入订单编号");
                                    return;
                                }
                            }
                            if (!checkNull()) {
                                return;
                            }
                        } else if (orderFlag.equals("4")) {
                            refundsAmount = etRefundsAmount.getText().toString();
                            orderId = etOrderId.getText().toString();
                            if (TextUtils.isEmpty(refundsAmount)) {
                                ToastUtil.show("请输入返款金额");
                                return;
                            }
                            if (TextUtils.isEmpty(orderId)) {
                                ToastUtil.show("请输入订单编号");
                                return;
                            }

                            if (gvAdapter5 != null) {
                                if (listshpj != null && listshpj.size() == gv5.size()) {

                                } else {
                                    ToastUtil.show("请将评价图片补齐");
                                    return;
                                }
                                if (listshpj.size() > 0) {
                                    for (int i = 0; i < listshpj.size(); i++) {
                                        Iterator<OrderTaskListAll> iter = listAll.iterator();
                                        while (iter.hasNext()) {
                                            OrderTaskListAll moudle = iter.next();
                                            if (moudle.getKey().equals(listshpj.get(i).getKey())) {
                                                iter.remove();
                                            }
                                        }
                                    }
                                }

                                for (int i = 0; i < listshpj.size() - 1; i++) {
                                    for (int j = listshpj.size() - 1; j > i; j--) {
                                        if (listshpj.get(j).getKey() == listshpj.get(i).getKey()) {
                                            listshpj.remove(j);
                                        }
                                    }
                                }
                                listAll.addAll(listshpj);
                            }
                        }
                    }
                    break;
                    // Types "4" and "3" share one rule: the operation stage needs both inputs plus
                    // checkNull, and the comment stage needs only the comment images.
                    case "4": {
                        if (orderFlag.equals("2")) {
                            refundsAmount = etRefundsAmount.getText().toString();
                            orderId = etOrderId.getText().toString();
                            if (TextUtils.isEmpty(refundsAmount)) {
                                ToastUtil.show("请输入返款金额");
                                return;
                            }
                            if (TextUtils.isEmpty(orderId)) {
                                ToastUtil.show("请输入订单编号");
                                return;
                            }
                            if (!checkNull()) {
                                return;
                            }
                        } else if (orderFlag.equals("4")) {
                            if (gvAdapter5 != null) {
                                if (listshpj != null && listshpj.size() == gv5.size()) {

                                } else {
                                    ToastUtil.show("请将评价图片补齐");
                                    return;
                                }
                                if (listshpj.size() > 0) {
                                    for (int i = 0; i < listshpj.size(); i++) {
                                        Iterator<OrderTaskListAll> iter = listAll.iterator();
                                        while (iter.hasNext()) {
                                            OrderTaskListAll moudle = iter.next();
                                            if (moudle.getKey().equals(listshpj.get(i).getKey())) {
                                                iter.remove();
                                            }
                                        }
                                    }
                                }

                                for (int i = 0; i < listshpj.size() - 1; i++) {
                                    for (int j = listshpj.size() - 1; j > i; j--) {
                                        if (listshpj.get(j).getKey() == listshpj.get(i).getKey()) {
                                            listshpj.remove(j);
                                        }
                                    }
                                }
                                listAll.addAll(listshpj);
                            }
                        }
                    }
                    break;
                    case "3": {
                        if (orderFlag.equals("2")) {
                            refundsAmount = etRefundsAmount.getText().toString();
                            orderId = etOrderId.getText().toString();
                            if (TextUtils.isEmpty(refundsAmount)) {
                                ToastUtil.show("请输入返款金额");
                                return;
                            }
                            if (TextUtils.isEmpty(orderId)) {
                                ToastUtil.show("请输入订单编号");
                                return;
                            }
                            if (!checkNull()) {
                                return;
                            }

                        } else if (orderFlag.equals("4")) {
                            if (gvAdapter5 != null) {
                                if (listshpj != null && listshpj.size() == gv5.size()) {

                                } else {
                                    ToastUtil.show("请将评价图片补齐");
                                    return;
                                }
                                if (listshpj.size() > 0) {
                                    for (int i = 0; i < listshpj.size(); i++) {
                                        Iterator<OrderTaskListAll> iter = listAll.iterator();
                                        while (iter.hasNext()) {
                                            OrderTaskListAll moudle = iter.next();
                                            if (moudle.getKey().equals(listshpj.get(i).getKey())) {
                                                iter.remove();
                                            }
                                        }
                                    }
                                }

                                for (int i = 0; i < listshpj.size() - 1; i++) {
                                    for (int j = listshpj.size() - 1; j > i; j--) {
                                        if (listshpj.get(j).getKey() == listshpj.get(i).getKey()) {
                                            listshpj.remove(j);
                                        }
                                    }
                                }
                                listAll.addAll(listshpj);
                            }
                        }
                    }
                    break;
                }

                // Flattens listAll into indexed form fields in list order. Example: two pairs give
                // "userOrderScreenshotList[0].screenshotCategoryDetailId",
                // "userOrderScreenshotList[0].imageUrl", then the same two names with index 1.
                if (listAll.size() > 0) {
                    for (int i = 0; i < listAll.size(); i++) {
                        // getKey and getValue are stored unchanged as the field values.
                        map.put("userOrderScreenshotList[" + i + "].screenshotCategoryDetailId", listAll.get(i).getKey());
                        map.put("userOrderScreenshotList[" + i + "].imageUrl", listAll.get(i).getValue());
                    }
                }

                // orderFlagId is the user order's id, not the orderId used for loading. An
                // orderFlag other than "2" or "4" sends nothing.
                if (orderFlag.equals("2")) {//表示来自操作
                    mPresenter.operation(orderFlagId, map, refundsAmount, orderId);
                } else if (orderFlag.equals("4")) {//表示来自评价
                    mPresenter.comment(orderFlagId, map, refundsAmount, orderId);
                }

                break;
            case R.id.tv_check_link:
                // An exact, case-sensitive match against the full commodity name. The result is
                // only shown as a toast and does not block submit.
                if (etCommodityTitle.getText().toString().equals(operation.getCommodity().getCommodityName())) {
                    ToastUtil.show("商品核对成功");
                } else {
                    ToastUtil.show("商品核对失败");
                }
                break;
            case R.id.tv_check_shop:
                // Compared against the full store name, while the screen itself shows only the
                // vague store name. Like the commodity check, it does not block submit.
                if (etShopName.getText().toString().equals(operation.getCommodity().getStoreName())) {
                    ToastUtil.show("店铺核对成功");
                } else {
                    ToastUtil.show("店铺核对失败");
                }
                break;
            case R.id.tv_copy_orderRemark:
                // Copies the server's remark, not the placeholder that the screen may show.
                String strOrderRemark = operation.getSearch().getOrderRemark();
                cmb.setText(strOrderRemark);
                ToastUtil.show("订单留言复制成功");
                break;
            case R.id.tv_copy_pj:
                // Copies the box's current text, edits included, under the same gate that enables
                // editing.
                if (operation.getUserOrder().getCommentState().equals("1") && operation.getUserOrder().getOrderFlag().equals("4")) {
                    cmb.setText(et_pg_content.getText());
                    ToastUtil.show("评价复制成功");
                } else {
                    ToastUtil.show("评价暂时不可操作");
                }
                break;
            case R.id.tv_copy_searchKeyword:
                // For typeCode "3" the search row may be hidden, so a guide message is shown
                // instead of copying.
                if (operation.getTypeCode().equals("3")) {
                    ToastUtil.show("请看引导图操作");
                } else {
                    cmb.setText(operation.getUserOrder().getSearchKeyword());
                    ToastUtil.show("关键字复制成功");
                }
                break;
            case R.id.tv_paste:
                // Only a plain-text primary clip is used, and its first item goes into the
                // order-number field. A non-text or empty clipboard does nothing and shows no
                // message.
                if (cmb.hasPrimaryClip() && cmb.getPrimaryClipDescription().hasMimeType(ClipDescription.MIMETYPE_TEXT_PLAIN)) {
                    CharSequence paste = cmb.getPrimaryClip().getItemAt(0).getText();
                    if (paste == null) {
                        return;
                    } else {
                        etOrderId.setText(paste);
                    }
                }
                break;
            case R.id.tv_save_photo:
                // Passes the stored relative paths; the helper receives them as they are.
                if (saveImageList != null && saveImageList.size() > 0) {
                    DonwloadSaveImg.donwloadImg(NewOperationTaskActivity.this, saveImageList);
                } else {
                    ToastUtil.show("没有图片可保存");
                }
                break;
            case R.id.tv_save_video:
                // A missing video path gives a toast. On success the helper's callback only shows
                // a message.
                if (!TextUtils.isEmpty(operation.getUserOrder().getVideoUrl())) {
                    new SaveVideoHelper(NewOperationTaskActivity.this).loadUrl(operation.getUserOrder().getVideoUrl()).setOnVideoCallBack(new OnVideoCallBack() {
                        @Override
                        public void onSuccess(String url) {
                            ToastUtil.show("视频保存成功");
                        }
                    }).execute();
                } else {
                    ToastUtil.show("没有视频可保存");
                }
                break;
            // Batch buttons ask for exactly as many pictures as their grid has cells and tag the
            // reply with the grid's title text. The mapping is hysj to grid 1, mbsp to grid 2,
            // scjg to grid 3 and ltxd to grid 4.
            case R.id.tv_submit_hysj:
                upImgFlag = true;
                limit = gv1.size();
                photoType = tv_title1.getText().toString();
                getPermission(limit);
                break;
            case R.id.tv_submit_ltxd:
                upImgFlag = true;
                limit = gv4.size();
                photoType = tv_title4.getText().toString();
                getPermission(limit);
                break;
            case R.id.tv_submit_mbsp:
                upImgFlag = true;
                limit = gv2.size();
                photoType = tv_title2.getText().toString();
                getPermission(limit);
                break;
            case R.id.tv_submit_pjjt:
                // Refund tasks may always batch-upload comment images. Other types need the same
                // comment gate used for editing.
                if (operation.getTypeCode().equals("1")) {//退款
                    com.common.lib.util.systemutil.Log.d("infoaaa", "退款或预售");
                    upImgFlag = true;
                    limit = gv5.size();
                    photoType = "收获评价批量";
                    getPermission(limit);
                } else {//评价
                    if (operation.getUserOrder().getCommentState().equals("1") && operation.getUserOrder().getOrderFlag().equals("4")) {
                        upImgFlag = true;
                        com.common.lib.util.systemutil.Log.d("infoaaa", "批量");
                        limit = gv5.size();
                        photoType = "收获评价批量";
                        getPermission(limit);
                    } else {
                        ToastUtil.show("评价暂时不可操作");
                    }
                }
                break;
            case R.id.tv_submit_scjg:
                upImgFlag = true;
                limit = gv3.size();
                photoType = tv_title3.getText().toString();
                getPermission(limit);
                break;
        }
    }

    /**
     * Adds the operation screenshots to listAll, using the same rules as the submit button. A
     * shortfall in a grid shows a toast and gives false, so the caller sends nothing.
     */
    public boolean checkNull() {
        // Presale in state "1": listAll is cleared first, so earlier merges are dropped. Each
        // non-empty grid among the first three is then copied cell by cell as (id, current image),
        // whether or not the cell was uploaded in this session, so these grids never fail. Only
        // the fourth grid has to be complete.
        if (operation.getTypeCode().equals("2") && operation.getUserOrder().getAdvanceSaleOperationState().equals("1")) {//预售
            LogUtils.i("99999", listAll.size() + "998" + gv1.size() + "==" + (gv1.size() > 0 ? gson.toJson(gv1.get(0)) : "") + "===" + gv2.size() + "==" + gv3.size());

            // With listAll cleared, the removal loops that follow only take out pairs added by an
            // earlier grid in this same call.
            listAll.clear();

            if (gv1.size() > 0) {
                if (listhbsj.size() > 0) {
                    for (int i = 0; i < listhbsj.size(); i++) {
                        Iterator<OrderTaskListAll> iter = listAll.iterator();
                        while (iter.hasNext()) {
                            OrderTaskListAll moudle = iter.next();
                            if (moudle.getKey().equals(listhbsj.get(i).getKey())) {
                                iter.remove();
                            }
                        }
                    }
                }

                // Rebuilding from the cells also picks up images that came with the server's cell
                // data and were never uploaded here.
                listhbsj.clear();
                for (int i = 0; i < gv1.size(); i++) {
                    listhbsj.add(new OrderTaskListAll(gv1.get(i).getId(), gv1.get(i).getImg()));
                }

                listAll.addAll(listhbsj);
            }

            if (gv2.size() > 0) {
                if (listdpll.size() > 0) {
                    for (int i = 0; i < listdpll.size(); i++) {
                        Iterator<OrderTaskListAll> iter = listAll.iterator();
                        while (iter.hasNext()) {
                            OrderTaskListAll moudle = iter.next();
                            if (moudle.getKey().equals(listdpll.get(i).getKey())) {
                                iter.remove();
                            }
                        }
                    }
                }

                listdpll.clear();
                for (int i = 0; i < gv2.size(); i++) {
                    listdpll.add(new OrderTaskListAll(gv2.get(i).getId(), gv2.get(i).getImg()));
                }

                listAll.addAll(listdpll);
            }

            if (gv3.size() > 0) {
                if (listscjg.size() > 0) {
                    for (int i = 0; i < listscjg.size(); i++) {
                        Iterator<OrderTaskListAll> iter = listAll.iterator();
                        while (iter.hasNext()) {
                            OrderTaskListAll moudle = iter.next();
                            if (moudle.getKey().equals(listscjg.get(i).getKey())) {
                                iter.remove();
                            }
                        }
                    }
                }

                listscjg.clear();
                for (int i = 0; i < gv3.size(); i++) {
                    listscjg.add(new OrderTaskListAll(gv3.get(i).getId(), gv3.get(i).getImg()));
                }

                listAll.addAll(listscjg);
            }

            LogUtils.e("---110-->" + gv4.size());
            // The fourth grid is the one unlocked in presale state "1", so it is the only grid
            // whose uploads are checked here.
            if (gvAdapter4 != null) {

                if (listltxd == null || listltxd.size() != gv4.size()) {
                    ToastUtil.show("请将" + tv_title4.getText().toString() + "图片补齐");
                    return false;
                }

                if (listltxd.size() > 0) {
                    for (int i = 0; i < listltxd.size(); i++) {
                        Iterator<OrderTaskListAll> iter = listAll.iterator();
                        while (iter.hasNext()) {
                            OrderTaskListAll moudle = iter.next();
                            if (moudle.getKey().equals(listltxd.get(i).getKey())) {
                                iter.remove();
                            }
                        }
                    }
                }

                for (int i = 0; i < listltxd.size() - 1; i++) {
                    for (int j = listltxd.size() - 1; j > i; j--) {
                        if (listltxd.get(j).getKey() == listltxd.get(i).getKey()) {
                            listltxd.remove(j);
                        }
                    }
                }
                listAll.addAll(listltxd);
            }
        } else {//不是预售
            // Every grid with an adapter must be complete, checked in order 1 to 4. On the first
            // shortfall the method returns false, but grids already merged stay in listAll for the
            // next attempt.
            if (gvAdapter1 != null) {
                if (listhbsj != null && listhbsj.size() == gv1.size()) {

                } else {
                    ToastUtil.show("请将" + tv_title1.getText().toString() + "图片补齐");
                    return false;
                }
                if (listhbsj.size() > 0) {
                    for (int i = 0; i < listhbsj.size(); i++) {
                        Iterator<OrderTaskListAll> iter = listAll.iterator();
                        while (iter.hasNext()) {
                            OrderTaskListAll moudle = iter.next();
                            if (moudle.getKey().equals(listhbsj.get(i).getKey())) {
                                iter.remove();
                            }
                        }
                    }
                }
                for (int i = 0; i < listhbsj.size() - 1; i++) {
                    for (int j = listhbsj.size() - 1; j > i; j--) {
                        if (listhbsj.get(j).getKey() == listhbsj.get(i).getKey()) {
                            listhbsj.remove(j);
                        }
                    }
                }
                listAll.addAll(listhbsj);
            }

            if (gvAdapter2 != null) {
                if (listdpll != null && listdpll.size() == gv2.size()) {

                } else {
                    ToastUtil.show("请将" + tv_title2.getText().toString() + "图片补齐");
                    return false;
                }
                if (listdpll.size() > 0) {
                    for (int i = 0; i < listdpll.size(); i++) {
                        Iterator<OrderTaskListAll> iter = listAll.iterator();
                        while (iter.hasNext()) {
                            OrderTaskListAll moudle = iter.next();
                            if (moudle.getKey().equals(listdpll.get(i).getKey())) {
                                iter.remove();
                            }
                        }
                    }
                }

                for (int i = 0; i < listdpll.size() - 1; i++) {
                    for (int j = listdpll.size() - 1; j > i; j--) {
                        if (listdpll.get(j).getKey() == listdpll.get(i).getKey()) {
                            listdpll.remove(j);
                        }
                    }
                }
                listAll.addAll(listdpll);
            }

            if (gvAdapter3 != null) {
                if (listscjg != null && listscjg.size() == gv3.size()) {

                } else {
                    ToastUtil.show("请将" + tv_title3.getText().toString() + "图片补齐");
                    return false;
                }

                if (listscjg.size() > 0) {
                    for (int i = 0; i < listscjg.size(); i++) {
                        Iterator<OrderTaskListAll> iter = listAll.iterator();
                        while (iter.hasNext()) {
                            OrderTaskListAll moudle = iter.next();
                            if (moudle.getKey().equals(listscjg.get(i).getKey())) {
                                iter.remove();
                            }
                        }
                    }
                }

                for (int i = 0; i < listscjg.size() - 1; i++) {
                    for (int j = listscjg.size() - 1; j > i; j--) {
                        if (listscjg.get(j).getKey() == listscjg.get(i).getKey()) {
                            listscjg.remove(j);
                        }
                    }
                }
                listAll.addAll(listscjg);
            }

            if (gvAdapter4 != null) {
                if (listltxd == null || listltxd.size() != gv4.size()) {
                    ToastUtil.show("请将" + tv_title4.getText().toString() + "图片补齐");
                    return false;
                }

                if (listltxd.size() > 0) {
                    for (int i = 0; i < listltxd.size(); i++) {
                        Iterator<OrderTaskListAll> iter = listAll.iterator();
                        while (iter.hasNext()) {
                            OrderTaskListAll moudle = iter.next();
                            if (moudle.getKey().equals(listltxd.get(i).getKey())) {
                                iter.remove();
                            }
                        }
                    }
                }

                for (int i = 0; i < listltxd.size() - 1; i++) {
                    for (int j = listltxd.size() - 1; j > i; j--) {
                        if (listltxd.get(j).getKey() == listltxd.get(i).getKey()) {
                            listltxd.remove(j);
                        }
                    }
                }
                listAll.addAll(listltxd);
            }
        }
        return true;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 从相册返回数据
        if (1001 == requestCode) {
            // A cancelled picker returns a result other than OK and leaves everything unchanged.
            if (Activity.RESULT_OK == resultCode) {
                if (null != data) {
                    ArrayList<LocalPicBean> mListpic = data.getParcelableArrayListExtra("list");
                    Log.v("Lin2", "MainAty收到反馈的图片大小:" + mListpic.size());
                    // Sorting by selection sign puts the pictures in the order the user picked
                    // them, and showbatchUploadImage assigns URLs to cells in that order.
                    Collections.sort(mListpic, new Comparator<LocalPicBean>() {
                        @Override
                        public int compare(final LocalPicBean o1, final LocalPicBean o2) {
                            return o1.getSelectedSign() - o2.getSelectedSign();   //升序排列
                        }
                    });
                    // A batch needs at least limit pictures. Example: a 3-cell grid and 2 picked
                    // pictures give the toast "请选择3张图片" and nothing is uploaded.
                    if (upImgFlag) {
                        if (mListpic.size() >= limit) {
                            List<String> images = new ArrayList<>();
                            for (int i = 0; i < mListpic.size(); i++) {
                                images.add(mListpic.get(i).getImgPath());
                            }
                            mPresenter.batchUploadImage(images);
                        } else {
                            ToastUtil.show("请选择" + limit + "张图片");
                            return;
                        }
                    } else {
                        // A single upload takes the first picture in selection order, so the
                        // returned list must not be empty.
                        File imgFile = new File(mListpic.get(0).getImgPath());

                        mPresenter.uploadImage(imgFile);
                    }
                } else {
                    Toast.makeText(this, "并未选择图片", Toast.LENGTH_SHORT).show();
                }
            }
        }
    }

    @Override
    public void showOrderExpireDate(String obj) {
        if (TextUtils.isEmpty(obj)) {
            return;
        }

        // No countdown once the presale stage (state "1") or the refund stage (state "1") has been
        // reached. These checks read operation, so until showOrderOperationBrowse has set it the
        // expiry is kept and handled from there.
        if (operation == null) {
            pendingExpireDate = obj;
            return;
        }
        if (!TextUtils.isEmpty(operation.getUserOrder().getAdvanceSaleOperationState())) {
            if (operation.getUserOrder().getAdvanceSaleOperationState().equals("1")) {
                return;
            }
        }

        if (!TextUtils.isEmpty(operation.getUserOrder().getRefundOperationState())) {
            if (operation.getUserOrder().getRefundOperationState().equals("1")) {
                return;
            }
        }

        tvTime.setVisibility(View.VISIBLE);

        // obj must use the pattern yyyy-MM-dd HH:mm:ss. A parse failure is only printed, leaving
        // tvTime visible with its previous text.
        DateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        try {
            Date startDatea = format.parse(obj);
            // Formatting and reparsing the current time drops its milliseconds. Example: a
            // deadline of 12:00:00 and a current time of 11:58:56.700 give 64,000 ms.
            Date endDatea = format.parse(format.format(new Date()));
            // A deadline already past gives zero or a negative value. CountDownTimer then
            // finishes at once, and onFinish does nothing here.
            long timeMillis = startDatea.getTime() - endDatea.getTime(); //结束时间毫秒数-开始时间毫秒数
            com.common.lib.util.systemutil.Log.d("infoaaa", timeMillis + "秒");

            // A second reply would otherwise leave two timers writing to tvTime.
            if (timer != null) {
                timer.cancel();
            }
            // Ticks once a second and counts down from the computed difference.
            timer = new CountDownTimer(timeMillis, 1000L) {
                @Override
                public void onTick(long millisUntilFinished) {

                    // Milliseconds in a day, 86,400,000. The divisors below are one hour
                    // (3,600,000), one minute (60,000) and one second (1,000).
                    long mss = (1000 * 60 * 60 * 24);

                    // Example: 3,723,500 ms gives 0 days, 1 hour, 2 minutes and 3 seconds, with
                    // the last 500 ms dropped. With one more day, 90,123,500 ms, the text becomes
                    // "25:2:3".
                    long days = millisUntilFinished / mss;
                    long hours = (millisUntilFinished - days * mss) / (mss / 24);
                    long minutes = (millisUntilFinished - days * mss - hours * (mss / 24)) / (mss / 24 / 60);
                    long sec = (millisUntilFinished - days * mss - hours * (mss / 24) - minutes * (mss / 24 / 60)) / (mss / 24 / 60 / 60);

                    // Days are folded into the hours and the text is built without zero padding,
                    // so the example above shows as "1:2:3".
                    tvTime.setText((days * 24 + hours) + ":" + minutes + ":" + sec);
                }

                @Override
                public void onFinish() {

                }
            };
            timer.start();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void submitSuccess() {
        // Closes the earlier screens through their static instance fields; each one is skipped
        // when its field is null.
        if (TaskOrderDetailActivity.instance != null) {
            TaskOrderDetailActivity.instance.finish();
        }

        if (TakeOrderListActivity.instance != null) {
            TakeOrderListActivity.instance.finish();
        }

        if (TaskOrderListActivity.instance != null) {
            TaskOrderListActivity.instance.finish();
        }

        if (MainActivity.instance != null) {
            MainActivity.instance.JumpToHome();
        }

        // The one-second pause runs on a separate thread so the UI is not blocked. The toast is
        // then cancelled and finish is called from that thread.
        new Thread() {
            public void run() {
                super.run();

                try {
                    sleep(1000);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }

                ToastUtil.cancle();
                finish();
            }
        }.start();
    }


    /**
     * Walks the view tree and disables what it finds. A Spinner or ListView is disabled as a whole
     * without descending into it. Any other ViewGroup, including a GridView, is entered but not
     * disabled itself, so only the children it holds at this moment are affected. EditText and
     * Button are tested before TextView because both are subclasses of it.
     */
    public static void disableSubControls(ViewGroup root) {
        for (int i = 0; i < root.getChildCount(); i++) {
            View view = root.getChildAt(i);
            // Spinner and ListView are tested inside the ViewGroup branch because both are
            // ViewGroup subclasses.
            if (view instanceof ViewGroup) {
                if (view instanceof Spinner) {
                    Spinner spinner = (Spinner) view;
                    spinner.setClickable(false);
                    spinner.setEnabled(false);
                } else if (view instanceof ListView) {
                    ListView listView = (ListView) view;
                    listView.setClickable(false);
                    listView.setEnabled(false);
                } else {
                    disableSubControls((ViewGroup) view);
                }
            } else if (view instanceof EditText) {
                ((EditText) view).setEnabled(false);
                ((EditText) view).setClickable(false);
            } else if (view instanceof Button) {
                ((Button) view).setEnabled(false);
            } else if (view instanceof TextView) {
                ((TextView) view).setEnabled(false);
            } else if (view instanceof ImageView) {
                ((ImageView) view).setEnabled(false);
            }
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // Code 100 comes from getPermission and opens the picker with the limit set before the
        // request; a denial is only logged. Code 200 from initGetPermission goes to super, so a
        // grant at startup opens nothing.
        if (requestCode == 100) {
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                Log.v("Lin", "权限已被授予");
                startActivityForResult(PicAty.getStartIntent(getApplicationContext(), limit), 1001);
            } else {
                Log.v("Lin", "权限没被授予");
            }
        } else {
            super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
    }

    /**
     * Checks the single storage permission and requests it with code 200 when it is missing. This
     * is only a startup prompt, and getPermission checks again before each picker opens.
     */
    private void initGetPermission() {
        List<PermissionBean> listQx = new ArrayList<>();
        listQx.add(new PermissionBean(false, Manifest.permission.WRITE_EXTERNAL_STORAGE));

        List<String> listQxNames = new ArrayList<>();
        for (int i = 0; i < listQx.size(); i++) {
            if (ContextCompat.checkSelfPermission(this, listQx.get(i).getName()) == PackageManager.PERMISSION_GRANTED) {
                listQx.get(i).setGranted(true);
            }
        }

        for (int i = 0; i < listQx.size(); i++) {
            if (!listQx.get(i).isGranted()) {
                listQxNames.add(listQx.get(i).getName());
            }
        }

        Log.v("Lin", listQxNames.toString());
        if (listQxNames.size() == 0) {
            Log.v("Lin", "全部已经授权");
        } else {
            Log.v("Lin", "还有没有授权的");
            // The list holds only permissions not yet granted, so an already granted permission is
            // never requested again.
            ActivityCompat.requestPermissions(NewOperationTaskActivity.this, (String[]) listQxNames.toArray(new String[listQxNames.size()]), 200);
        }
    }


    @Override
    protected int getContentViewLayoutId() {
        // Layout inflated by the base activity; every @BindView id above must exist in it.
        return R.layout.activity_operation_task_new;
    }
}
