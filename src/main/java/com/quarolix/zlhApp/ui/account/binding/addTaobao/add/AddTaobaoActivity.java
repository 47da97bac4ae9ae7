/*
 * Collects and submits an account binding form: typed text fields, a sex picker, a
 * reputation-level picker, a multi-select category list, a yes/no picker, a province-city-district
 * picker and three screenshots chosen through a photo dialog. bindView reads an optional record
 * from the "data" intent extra; when present it fills every field, locks the form, and unlocks it
 * only for audit state "2". Picker results are kept as codes in sexStr, levelStr, huabeiStr, bufId
 * and the three region names, while takeSuccess stores picked images into hbFile, xyFile or
 * smrzFile according to photoType. The tv_toCommit click validates everything in a fixed order,
 * then sends one multipart POST through OkGo and finishes on a success code.
 */
package com.quarolix.zlhApp.ui.account.binding.addTaobao.add;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.common.lib.view.TopBar2;
import com.example.liangmutian.mypicker.DataPickerDialog;
import com.google.gson.Gson;
import com.lljjcoder.Interface.OnCityItemClickListener;
import com.lljjcoder.bean.CityBean;
import com.lljjcoder.bean.DistrictBean;
import com.lljjcoder.bean.ProvinceBean;
import com.lljjcoder.citywheel.CityConfig;
import com.lljjcoder.style.citypickerview.CityPickerView;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.PostRequest;
import com.quarolix.zlhApp.R;
import com.quarolix.zlhApp.base.activity.BasePhotoMvpActivity;
import com.quarolix.zlhApp.entity.BindingSucsess;
import com.quarolix.zlhApp.entity.DictList;
import com.quarolix.zlhApp.entity.GoodsCategoryList;
import com.quarolix.zlhApp.entity.TaobaoBean;
import com.quarolix.zlhApp.globel.NetCommInfo;
import com.quarolix.zlhApp.globel.UserComm;
import com.quarolix.zlhApp.ui.account.binding.ExampleImgActivity;
import com.quarolix.zlhApp.util.LayoutUtils;
import com.quarolix.zlhApp.util.LogUtils;
import com.quarolix.zlhApp.util.ToastUtil;
import com.quarolix.zlhApp.widget.BottomDialog;
import com.quarolix.zlhApp.widget.dialog.ListDialog;

import id.zelory.compressor.Compressor;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import org.devio.takephoto.model.TResult;

public class AddTaobaoActivity extends BasePhotoMvpActivity<AddTaobaoPresenter> implements AddTaobaoContract.View {
    @BindView(R.id.topBar)
    TopBar2 topBar;
    @BindView(R.id.tv_name)
    EditText etName;
    @BindView(R.id.tv_address)
    EditText etAddress;
    @BindView(R.id.iv_huabei)
    ImageView ivHuabei;
    @BindView(R.id.iv_xinyu)
    ImageView ivXinyu;
    @BindView(R.id.iv_smrz)
    ImageView ivSmrz;
    @BindView(R.id.tv_toCommit)
    TextView tvToCommit;
    @BindView(R.id.ss)
    ScrollView ss;
    @BindView(R.id.tv_phone)
    EditText etPhone;
    @BindView(R.id.tv_city)
    TextView tvCity;

    @BindView(R.id.tv_goodsCategory)
    TextView tvGoodsCategory;

    @BindView(R.id.et_age)
    EditText etAge;

    @BindView(R.id.et_taoQiValue)
    EditText etTaoQiValue;

    @BindView(R.id.et_orderNo)
    EditText etOrderNo;

    @BindView(R.id.et_nikeName)
    EditText etNikeName;

    Dialog sexDialog;

    Dialog dictListDialog;

    Dialog huabeiDialog;

    /**
     * One builder is shared by the sex, level and second yes/no pickers; each click resets its
     * data, selection and listener before create, so no settings leak from one picker to the next.
     */
    DataPickerDialog.Builder builder;

    /**
     * Bottom dialog that starts picture taking or picking; results come back through takeSuccess.
     */
    BottomDialog imgChoose;

    @BindView(R.id.tv_sex)
    TextView tvSex;
    @BindView(R.id.tv_reputationLevel)
    TextView tvReputationLevel;
    @BindView(R.id.tv_huaBei)
    TextView tvHuaBei;
    @BindView(R.id.tv_shili_huabei)
    TextView tvShiliHuabei;
    @BindView(R.id.tv_shili_xinyu)
    TextView tvShiliXinyu;
    @BindView(R.id.tv_shili_smrz)
    TextView tvShiliSmrz;

    /**
     * Stays null until showLevel delivers a non-empty list; until then the level picker click does
     * nothing.
     */
    List<DictList> dictlist;
    List<GoodsCategoryList> goodsCategoryLists;
    /**
     * Sex code sent to the server: "1" for 男, "2" for 女, taken either from the loaded record or
     * the picker.
     */
    String sexStr;
    /**
     * "1" when 已开通 is chosen, "0" otherwise.
     */
    String huabeiStr;
    /**
     * Holds the selected DictList value, not its label; the label is only shown in
     * tvReputationLevel.
     */
    String levelStr;
    Gson gson = new Gson();
    /**
     * These stay null until a picture is picked; on submit only the non-null ones are uploaded,
     * and a null one passes validation only if the loaded record already has that image URL.
     */
    File hbFile;
    File xyFile;
    File smrzFile;
    TaobaoBean.TaobaoList data;
    /**
     * Taken only from the loaded record and sent as "id" only when set, so a new form posts
     * without it.
     */
    private String id;

    ListDialog dialog;
    String city_Name, district_Name, province_Name;//市,区,省份
    /**
     * Both buffers are rebuilt from scratch on every category confirmation and hold comma-joined
     * names and ids in the same order.
     */
    StringBuffer bufName = new StringBuffer();//用来拼接的分类名称
    StringBuffer bufId = new StringBuffer();//用来拼接的分类id

    /**
     * Number of images requested from the chooser; every click in this screen sets it to 1.
     */
    int limit;

    TResult result;

    /**
     * Passing null opens an empty form; the record travels as a Serializable extra and is read
     * back with getSerializableExtra in bindView.
     */
    public static void open(Context context, TaobaoBean.TaobaoList data) {
        Intent intent = new Intent(context, AddTaobaoActivity.class);
        intent.putExtra("data", data);
        context.startActivity(intent);
    }

    @Override
    protected int getContentViewLayoutId() {
        return R.layout.activity_add_taobao;
    }

    @Override
    protected void bindView(Bundle savedInstanceState) {
        // With no extra, data is null and the form starts empty and editable.
        data = (TaobaoBean.TaobaoList) getIntent().getSerializableExtra("data");
        imgChoose = new BottomDialog(this);
        // The city picker must be initialised with this context before the tv_city click shows it.
        mCityPickerView.init(this);
        builder = new DataPickerDialog.Builder(this);
        if (data != null) {
            // A loaded record is shown read-only; the audit-state switch below decides whether to
            // unlock it.
            LayoutUtils.disableSubControls(ss);
            etNikeName.setText(data.getNickName());
            sexStr = data.getSex();
            // Any value other than "1" is shown as 女, and getSex must be non-null since equals is
            // called on it.
            if (data.getSex().equals("1")) {
                tvSex.setText("男");
            } else {
                tvSex.setText("女");
            }
            id = data.getId();
            etAge.setText(data.getAge());
            etTaoQiValue.setText(data.getTaoQiValue());
            tvReputationLevel.setText(data.getLevelName());
            etOrderNo.setText(data.getOrderNo());
            tvGoodsCategory.setText(data.getGoodsCategory());
            huabeiStr = data.getHuaBei();
            if (data.getHuaBei().equals("1")) {
                tvHuaBei.setText("已开通");
            } else {
                tvHuaBei.setText("未开通");
            }
            // Stored image paths are relative, so the base URL is prefixed before loading.
            Glide.with(this).load(NetCommInfo.UrlInfo.BaseUrl + data.getHuaBeiImageUrl()).into(ivHuabei);
            etName.setText(data.getName());
            etPhone.setText(data.getPhone());
            // Keeping the record's region names means a resubmit without reopening the city picker
            // still sends province, city and area.
            province_Name = data.getProvince();
            city_Name = data.getCity();
            district_Name = data.getArea();
            tvCity.setText(data.getProvince() + " " + data.getCity() + " " + data.getArea());
            etAddress.setText(data.getAddress());
            Glide.with(this).load(NetCommInfo.UrlInfo.BaseUrl + data.getReputationLevelImageUrl()).into(ivXinyu);
            Glide.with(this).load(NetCommInfo.UrlInfo.BaseUrl + data.getRealNameImageUrl()).into(ivSmrz);
            // Seeding levelStr from the record lets the level check pass and resends the level
            // even if the picker is never opened.
            levelStr = data.getReputation_level();
        }

        // Only audit state "2" re-enables the controls; for example a record in state "1" stays
        // fully locked and cannot be resubmitted.
        if (data != null) {
            switch (data.getAuditState()) {
                case "2":
                    LayoutUtils.ableSubControls(ss);
                    break;
            }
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

    /**
     * Keeps the result in the result field, then handles it by limit. With limit 0 or 1 the
     * single-image branch runs and the last image in the result is used for the slot named by
     * photoType.
     */
    @Override
    public void takeSuccess(TResult result) {
        super.takeSuccess(result);
        this.result = result;
        // Multi-image path: fewer images than limit shows a toast and stops without storing
        // anything.
        if (limit > 1) {

            if (result.getImages().size() < limit) {
                ToastUtil.show("请选择" + limit + "张图片");
                return;
            }

            List<String> photos = new ArrayList<>();
            for (int i = 0; i < result.getImages().size(); i++) {
                photos.add(result.getImages().get(i).getCompressPath());
            }
        } else {
//单张
            if (photoType.equals("imgHB")) {
                //在此处增加修改path的方法
                if (result.getImages().get(result.getImages().size() - 1).getOriginalPath().contains("rc_external_path")) {
                    // Rewrites the path so the File points at device storage:
                    // "/rc_external_path/DCIM/a.jpg" becomes "/storage/emulated/0/DCIM/a.jpg"; the
                    // same rewrite is repeated for the other two slots.
                    result.getImages().get(result.getImages().size() - 1).setOriginalPath(result.getImages().get(result.getImages().size() - 1).getOriginalPath().replace("rc_external_path", "storage/emulated/0"));
                }
                // A new pick replaces any earlier file for this slot, and the preview is reloaded
                // from the local file.
                hbFile = new File(result.getImages().get(result.getImages().size() - 1).getOriginalPath());

                Glide.with(this).load(hbFile).into(ivHuabei);
            } else if (photoType.equals("imgXY")) {

                if (result.getImages().get(result.getImages().size() - 1).getOriginalPath().contains("rc_external_path")) {
                    result.getImages().get(result.getImages().size() - 1).setOriginalPath(result.getImages().get(result.getImages().size() - 1).getOriginalPath().replace("rc_external_path", "storage/emulated/0"));
                }
                xyFile = new File(result.getImages().get(result.getImages().size() - 1).getOriginalPath());

                Glide.with(this).load(xyFile).into(ivXinyu);
            } else if (photoType.equals("imgSMRZ")) {
                if (result.getImages().get(result.getImages().size() - 1).getOriginalPath().contains("rc_external_path")) {
                    result.getImages().get(result.getImages().size() - 1).setOriginalPath(result.getImages().get(result.getImages().size() - 1).getOriginalPath().replace("rc_external_path", "storage/emulated/0"));
                }
                smrzFile = new File(result.getImages().get(result.getImages().size() - 1).getOriginalPath());

                Glide.with(this).load(smrzFile).into(ivSmrz);
            }
        }
    }

    @Override
    public void showLevel(List<DictList> dictlist) {
        // A null or empty list is ignored, keeping any earlier list.
        if (dictlist != null && dictlist.size() > 0) {
            this.dictlist = dictlist;
        }
    }

    @Override
    public void showGoodsCategory(List<GoodsCategoryList> categoryLists) {
        // Same rule as showLevel: only a non-empty list replaces the stored one, and a null list
        // is passed as-is to ListDialog on click.
        if (categoryLists != null && categoryLists.size() > 0) {
            this.goodsCategoryLists = categoryLists;
        }
    }

    @Override
    public void addSuccess() {
        // Closes the screen once an add completes through the contract.
        finish();
    }

    @Override
    public void addErr() {
        // Re-enables the submit button so the user can retry after a failed add.
        tvToCommit.setEnabled(true);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binding runs after super.onCreate, so the layout must already be set by then for the
        // view lookups to succeed.
        ButterKnife.bind(this);
    }

    /**
     * Created with the activity; bindView calls init before any click can show it.
     */
    CityPickerView mCityPickerView = new CityPickerView();

    @OnClick({R.id.tv_sex, R.id.tv_reputationLevel, R.id.tv_goodsCategory, R.id.tv_huaBei, R.id.iv_huabei, R.id.tv_shili_huabei, R.id.tv_city, R.id.iv_xinyu, R.id.tv_shili_xinyu, R.id.iv_smrz, R.id.tv_shili_smrz, R.id.tv_toCommit})
    public void onViewClicked(View view) {

        switch (view.getId()) {
            case R.id.tv_sex:
                List<String> list = new ArrayList<>();
                list.add("男");
                list.add("女");
                // Male maps to "1" and anything else to "2", matching the codes read from a loaded
                // record.
                sexDialog = builder.setData(list)
                        .setSelection(0)
                        .setTitle("取消")
                        .setOnDataSelectedListener(new DataPickerDialog.OnDataSelectedListener() {
                            @Override
                            public void onDataSelected(String item, int postion) {
                                tvSex.setText(item);
                                if (item.equals("男")) {
                                    sexStr = "1";
                                } else {
                                    sexStr = "2";
                                }
                            }

                            @Override
                            public void onCancel() {

                            }
                        })
                        .create();
                sexDialog.show();
                break;
            case R.id.tv_reputationLevel:

                List<String> list1 = new ArrayList<>();
                // With no level list yet the click is ignored and no dialog opens.
                if (dictlist == null) {
                    break;
                }
                for (int i = 0; i < dictlist.size(); i++) {
                    list1.add(dictlist.get(i).getLabel());
                }
                dictListDialog = builder.setData(list1)
                        .setSelection(0)
                        .setTitle("取消")
                        .setOnDataSelectedListener(new DataPickerDialog.OnDataSelectedListener() {
                            @Override
                            public void onDataSelected(String item, int postion) {
                                tvReputationLevel.setText(item);
                                // Labels were added in dictlist order, so the picked position
                                // indexes the same entry: picking the third label stores
                                // dictlist.get(2).getValue().
                                levelStr = dictlist.get(postion).getValue();
                            }

                            @Override
                            public void onCancel() {

                            }
                        })
                        .create();
                dictListDialog.show();
                break;
            case R.id.tv_goodsCategory://分类
                dialog = new ListDialog(this, goodsCategoryLists);
                dialog.setSelectListener(new ListDialog.ChooseListCallBack() {
                    @Override
                    public void onChooseListResponse(List<GoodsCategoryList> listSelect) {
                        // Clearing first makes each confirmation replace the previous choice:
                        // picking A (id 4) then B (id 9) yields "A,B" shown and "4,9" sent.
                        bufName.delete(0, bufName.length());
                        bufId.delete(0, bufId.length());
                        for (int i = 0; i < listSelect.size(); i++) {
                            if (bufName.length() > 0) {
                                bufName.append(",");
                            }
                            bufName.append(listSelect.get(i).getCategoryName());
                            if (bufId.length() > 0) {
                                bufId.append(",");
                            }
                            bufId.append(listSelect.get(i).getId());
                        }
                        tvGoodsCategory.setText(bufName.toString());
                    }
                });
                dialog.showAndMiss();
                break;
            case R.id.tv_huaBei:
                List<String> list2 = new ArrayList<>();
                list2.add("已开通");
                list2.add("未开通");
                huabeiDialog = builder.setData(list2)
                        .setSelection(0)
                        .setTitle("取消")
                        .setOnDataSelectedListener(new DataPickerDialog.OnDataSelectedListener() {
                            @Override
                            public void onDataSelected(String item, int postion) {
                                tvHuaBei.setText(item);
                                // Maps the display label to the code stored in huabeiStr.
                                if (item.equals("已开通")) {
                                    huabeiStr = "1";
                                } else {
                                    huabeiStr = "0";
                                }
                            }

                            @Override
                            public void onCancel() {

                            }
                        })
                        .create();
                huabeiDialog.show();
                break;
            case R.id.iv_huabei:
                // photoType tells takeSuccess which of the three file fields receives the picked
                // image.
                photoType = "imgHB";
                limit = 1;
                imgChoose.onClick(getTakePhoto(), limit);
                imgChoose.show();
                break;
            case R.id.tv_shili_huabei:

                // Only opens an example screen keyed by the given string; nothing is stored here.
                ExampleImgActivity.open(this, "taobaoHB");

                break;
            case R.id.tv_city:
                CityConfig cityConfig = new CityConfig.Builder()
                        .title("选择开户省市区")
                        .setCityWheelType(CityConfig.WheelType.PRO_CITY_DIS)//显示类，只显示省份一级，显示省市两级还是显示省市区三级
                        .build();
                mCityPickerView.setConfig(cityConfig);
                //监听选择点击事件及返回结果
                mCityPickerView.setOnCityItemClickListener(new OnCityItemClickListener() {
                    @Override
                    public void onSelected(ProvinceBean province, CityBean city, DistrictBean district) {
                        // A null level keeps its previous name, so a partial pick still shows and
                        // sends the earlier value for that level.
                        if (province != null) {
                            province_Name = province.getName();
                        }
                        if (city != null) {
                            city_Name = city.getName();
                        }
                        if (district != null) {
                            district_Name = district.getName();
                        }
                        tvCity.setText(province_Name + " " + city_Name + " " + district_Name);
                    }

                    @Override
                    public void onCancel() {
                        ToastUtil.show("已取消");
                    }
                });
//显示
                mCityPickerView.showCityPicker();
                break;
            case R.id.iv_xinyu:
                photoType = "imgXY";
                limit = 1;
                imgChoose.onClick(getTakePhoto(), limit);
                imgChoose.show();
                break;
            case R.id.tv_shili_xinyu:

                ExampleImgActivity.open(this, "taobaoXY");

                break;
            case R.id.iv_smrz:
                photoType = "imgSMRZ";
                limit = 1;
                imgChoose.onClick(getTakePhoto(), limit);
                imgChoose.show();
                break;
            case R.id.tv_shili_smrz:

                ExampleImgActivity.open(this, "taobaoSMRZ");
                break;
            case R.id.tv_toCommit:
                // The button is disabled first so repeated taps cannot start two submissions;
                // every validation failure below re-enables it before returning.
                tvToCommit.setEnabled(false);
                String name = etNikeName.getText().toString().trim();
                String age = etAge.getText().toString().trim();
                String taoqi = etTaoQiValue.getText().toString().trim();
                String order = etOrderNo.getText().toString().trim();
                String dizhi_name = etName.getText().toString().trim();
                String phone = etPhone.getText().toString().trim();
                String dizhi_im = etAddress.getText().toString().trim();

                if (TextUtils.isEmpty(name)) {
                    ToastUtil.show("请输入淘宝会员名");
                    tvToCommit.setEnabled(true);
                    return;
                }
                if (TextUtils.isEmpty(sexStr)) {
                    ToastUtil.show("请选择性别");
                    tvToCommit.setEnabled(true);
                    return;
                }
                if (TextUtils.isEmpty(age)) {
                    ToastUtil.show("请输入年龄");
                    tvToCommit.setEnabled(true);
                    return;
                }
                if (TextUtils.isEmpty(taoqi)) {
                    ToastUtil.show("请输入淘气值");
                    tvToCommit.setEnabled(true);
                    return;
                }
                if (TextUtils.isEmpty(order)) {
                    ToastUtil.show("请输入订单编号");
                    tvToCommit.setEnabled(true);
                    return;
                }
                // Fails only when levelStr is empty and there is either no record or the record
                // has no level; because of short-circuit evaluation, data is dereferenced only
                // when it is non-null.
                if ((TextUtils.isEmpty(levelStr) && data == null) || (TextUtils.isEmpty(levelStr) && TextUtils.isEmpty(data.getReputation_level()))) {
                    ToastUtil.show("请选择信誉等级");
                    tvToCommit.setEnabled(true);
                    return;
                }
                LogUtils.e("==99=>" + bufName.toString());
                // Checks the displayed text, not bufId: it must contain a comma and split into 3
                // to 5 parts. "A,B,C" passes, "A,B" fails with 2 parts, and a single name fails on
                // the contains test.
                if (!tvGoodsCategory.getText().toString().contains(",") || tvGoodsCategory.getText().toString().split(",").length < 3 || tvGoodsCategory.getText().toString().split(",").length > 5) {
                    ToastUtil.show("请选择3-5条购物类目");
                    tvToCommit.setEnabled(true);
                    return;
                }
                if (TextUtils.isEmpty(huabeiStr)) {
                    ToastUtil.show("请选择是否开通花呗");
                    tvToCommit.setEnabled(true);
                    return;
                }
                // Each screenshot check passes with a newly picked file or, for a loaded record,
                // an existing image URL.
                if ((hbFile == null && data == null) || (hbFile == null && TextUtils.isEmpty(data.getHuaBeiImageUrl()))) {
                    ToastUtil.show("请选择花呗截图");
                    tvToCommit.setEnabled(true);
                    return;
                }
                if (TextUtils.isEmpty(dizhi_name)) {
                    ToastUtil.show("请输入收货人姓名");
                    tvToCommit.setEnabled(true);
                    return;
                }
                if (TextUtils.isEmpty(phone)) {
                    ToastUtil.show("请输入收货人电话");
                    tvToCommit.setEnabled(true);
                    return;
                }
                if (TextUtils.isEmpty(tvCity.getText().toString())) {
                    ToastUtil.show("请选择省市区");
                    tvToCommit.setEnabled(true);
                    return;
                }
                if (TextUtils.isEmpty(dizhi_im)) {
                    ToastUtil.show("请输入详细地址");
                    tvToCommit.setEnabled(true);
                    return;
                }
                if ((xyFile == null && data == null) || (xyFile == null && TextUtils.isEmpty(data.getReputationLevelImageUrl()))) {
                    ToastUtil.show("请选择信誉截图");
                    tvToCommit.setEnabled(true);
                    return;
                }
                if ((smrzFile == null && data == null) || (smrzFile == null && TextUtils.isEmpty(data.getRealNameImageUrl()))) {
                    ToastUtil.show("请选择实名认证截图");
                    tvToCommit.setEnabled(true);
                    return;
                }

                // Locks every control while the request runs; success finishes the activity and
                // each failure path below unlocks the form again.
                LayoutUtils.disableSubControls(ss);

                // Token and userId headers identify the user; region names may be the record's
                // values or the latest picker choice.
                PostRequest<String> request = OkGo.<String>post(NetCommInfo.UrlInfo.BaseUrl + "o/userTaobaoAccount")
                        .headers("token", UserComm.userToken())
                        .headers("userId", UserComm.userId())
                        .params("nickName", name)
                        .params("age", age)
                        .params("taoQiValue", taoqi)
                        .params("orderNo", order)
                        .params("huaBei", huabeiStr)
                        .params("sex", sexStr)
                        .params("name", dizhi_name)
                        .params("phone", phone)
                        .params("province", province_Name)
                        .params("city", city_Name)
                        .params("area", district_Name)
                        .params("address", dizhi_im);

                // Optional fields are added only when they have a value, so an unchanged record
                // omits them.
                if (id != null) {
                    request.params("id", id);
                }
                if (levelStr != null) {
                    request.params("reputationLevel", levelStr);
                }
                // Category ids are sent only if a selection was confirmed on this screen; a loaded
                // record left untouched sends no goodsCategory.
                if (bufId.toString() != null && !TextUtils.isEmpty(bufId.toString())) {
                    request.params("goodsCategory", bufId.toString());
                }
                if (hbFile != null) {
                    try {
                        // Each image is compressed before upload; a compression IOException aborts
                        // the whole submission, unlocks the form and asks for a new picture.
                        request.params("huaBeiImageFile", new Compressor(this).compressToFile(hbFile));
                    } catch (IOException e) {
                        ToastUtil.show("图片1提交失败，请重新选择");
                        LayoutUtils.ableSubControls(ss);
                        return;
                    }                }
                if (xyFile != null) {
                    try {
                        request.params("reputationLevelImageFile", new Compressor(this).compressToFile(xyFile));
                    } catch (IOException e) {
                        ToastUtil.show("图片2提交失败，请重新选择");
                        LayoutUtils.ableSubControls(ss);
                        return;
                    }                }
                if (smrzFile != null) {
                    try {
                        request.params("realNameImageFile", new Compressor(this).compressToFile(smrzFile));
                    } catch (IOException e) {
                        ToastUtil.show("图片3提交失败，请重新选择");
                        LayoutUtils.ableSubControls(ss);
                        return;
                    }                }



                // Tagging with the activity lets the request be cancelled by that tag.
                request.tag(this)
                        .isMultipart(true) // 强制使用 multipart/form-data 表单上传
                        .execute(new StringCallback() {

                            private BindingSucsess bindingSucsess;

                            @Override
                            public void onSuccess(Response<String> response) {
                                // The body is parsed into BindingSucsess; code 1 is treated as
                                // success, and any other code shows the server's message and
                                // unlocks the form for correction.
                                bindingSucsess = gson.fromJson(response.body(), BindingSucsess.class);
                                if (bindingSucsess.getCode() == 1) {
                                    ToastUtil.show("绑定成功!");
                                    finish();
                                } else {
                                    ToastUtil.show(bindingSucsess.getMessage());
                                    LayoutUtils.ableSubControls(ss);
                                }
                            }

                            @Override
                            public void onError(Response<String> response) {
                                // Transport failures only show a toast and unlock the form;
                                // nothing entered is lost.
                                ToastUtil.show("网络连接失败，请检查网络连接后重试!");
                                LayoutUtils.ableSubControls(ss);
                            }
                        });
                break;
        }
    }
}
