/*
 * Screen for entering a linked account record, or for showing and editing an existing one. The
 * record holds a nickname, sex, age, order number, recipient details, region, address, goods
 * categories and two screenshots. open passes an existing record as the serializable "data" extra.
 * bindView then fills the form and locks the controls inside ss unless the audit state is "2".
 * Picker dialogs store their choices in fields (sexStr, the region names, bufId, grxxFile,
 * ddxxFile), and the submit branch of onViewClicked validates these and posts them as a multipart
 * request. The response either finishes the screen or shows its message and re-enables the
 * controls.
 */
package com.quarolix.zlhApp.ui.account.binding.addMgj.add;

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
import com.quarolix.zlhApp.entity.GoodsCategoryList;
import com.quarolix.zlhApp.entity.MgjBean;
import com.quarolix.zlhApp.globel.NetCommInfo;
import com.quarolix.zlhApp.globel.UserComm;
import com.quarolix.zlhApp.ui.account.binding.ExampleImgActivity;
import com.quarolix.zlhApp.util.LayoutUtils;
import com.quarolix.zlhApp.util.ToastUtil;
import com.quarolix.zlhApp.widget.BottomDialog;
import com.quarolix.zlhApp.widget.dialog.ListDialog;

import id.zelory.compressor.Compressor;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import org.devio.takephoto.model.TResult;

public class AddMgjActivity extends BasePhotoMvpActivity<AddMgjPresenter> implements AddMgjContract.View {


    @BindView(R.id.topBar)
    TopBar2 topBar;
    @BindView(R.id.et_nikeName)
    EditText etNikeName;
    @BindView(R.id.tv_sex)
    TextView tvSex;
    @BindView(R.id.et_age)
    EditText etAge;
    @BindView(R.id.et_orderNo)
    EditText etOrderNo;
    @BindView(R.id.tv_goodsCategory)
    TextView tvGoodsCategory;
    @BindView(R.id.et_name)
    EditText etName;
    @BindView(R.id.et_phone)
    EditText etPhone;
    @BindView(R.id.tv_city)
    TextView tvCity;
    @BindView(R.id.et_address)
    EditText etAddress;
    @BindView(R.id.iv_grxx)
    ImageView ivGrxx;
    @BindView(R.id.tv_shili_xinyu)
    TextView tvShiliXinyu;
    @BindView(R.id.iv_ddxx)
    ImageView ivDdxx;
    @BindView(R.id.tv_shili_smrz)
    TextView tvShiliSmrz;
    @BindView(R.id.tv_toCommit)
    TextView tvToCommit;
    @BindView(R.id.ss)
    ScrollView ss;

    Dialog sexDialog;
    BottomDialog imgChoose;
    /**
     * Screenshot picked in this session, or null when none was picked; on submit, a null here
     * falls back to the record's stored image URL.
     */
    File grxxFile;
    File ddxxFile;
    /**
     * How many images the photo picker should return; both click paths that open the picker set it
     * to 1.
     */
    int limit;
    DataPickerDialog.Builder builder;
    List<GoodsCategoryList> goodsCategoryLists;
    ListDialog dialog;
    /**
     * Both buffers are rebuilt together on each category selection, so their comma-separated
     * entries line up by position.
     */
    StringBuffer bufName = new StringBuffer();//商品品类名字
    StringBuffer bufId = new StringBuffer();//商品品类id
    /**
     * Holds "1" or "2" as sent in the sex parameter; it is null until picked or loaded from a
     * record, and submit rejects null or empty.
     */
    String sexStr;
    CityPickerView mCityPickerView = new CityPickerView();
    /**
     * Each region level keeps its previous value when the picker reports null for that level.
     */
    String province_Name;           //省份名称
    String city_Name;           //城市名称
    String district_Name;
    /**
     * Null when the screen opens for a new entry.
     */
    MgjBean.MgjList data;//传递过来的数据
    /**
     * Set only from an existing record; submit adds it to the request only when it is non-null.
     */
    private String id;
    Gson gson = new Gson();

    /**
     * The record travels as a Serializable extra, which bindView reads back with
     * getSerializableExtra; passing null opens an empty form.
     */
    public static void open(Context context, MgjBean.MgjList data) {
        Intent intent = new Intent(context, AddMgjActivity.class);
        intent.putExtra("data", data);
        context.startActivity(intent);
    }


    @Override
    protected int getContentViewLayoutId() {
        return R.layout.activity_add_mgj;
    }

    @Override
    protected void bindView(Bundle savedInstanceState) {
        // Null when opened for a new entry, so every record-dependent step below checks for that
        // first.
        data = (MgjBean.MgjList) getIntent().getSerializableExtra("data");

        imgChoose = new BottomDialog(this);
        mCityPickerView.init(this);
        builder = new DataPickerDialog.Builder(this);
        if (data != null) {
            // Existing records start read-only; the audit check further down re-enables editing
            // only for state "2".
            LayoutUtils.disableSubControls(ss);
            etNikeName.setText(data.getNickName());
            // Any value other than "1" shows the second label, which matches the sex picker's
            // mapping of its two options to "1" and "2".
            if (data.getSex().equals("1")) {
                tvSex.setText("男");
            }else {
                tvSex.setText("女");
            }
            // These are copied into fields because submit reads sexStr, the region names and id
            // rather than the labels, so an unedited form resends the stored values.
            id=data.getId();
            sexStr=data.getSex();
            province_Name=data.getProvince();
            city_Name=data.getCity();
            district_Name=data.getArea();
            etAge.setText(data.getAge());
            etOrderNo.setText(data.getOrderNo());
            etName.setText(data.getName());
            etPhone.setText(data.getPhone());
            tvCity.setText(data.getProvince()+" "+data.getCity()+" "+data.getArea());
            etAddress.setText(data.getAddress());
            // The stored image paths are relative, so they are appended to the server address
            // before loading.
            Glide.with(this).load(NetCommInfo.UrlInfo.BaseUrl+data.getPersonalInfoImageUrl()).into(ivGrxx);
            Glide.with(this).load(NetCommInfo.UrlInfo.BaseUrl+data.getOrderInfoImageUrl()).into(ivDdxx);
        }
        if (data != null) {
            if (data.getAuditState().equals("2")) {
                LayoutUtils.ableSubControls(ss);
            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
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
        // Both click paths set limit to 1, so the single-image branch below is the one they reach.
        if (limit > 1) {
            if (result.getImages().size() < limit) {
                ToastUtil.show("请选择" + limit + "张图片");
                return;
            }
            List<String> strings = new ArrayList<>();
            for (int i = 0; i < result.getImages().size(); i++) {
                strings.add(result.getImages().get(i).getCompressPath());
            }

        } else {
            // photoType, set by the click that opened the picker, decides which screenshot slot
            // the image fills. Only the last returned image is used; with 3 results, for example,
            // index 2 is taken.
            if (photoType.equals("imgGRXX")) {
                grxxFile = new File(result.getImages().get(result.getImages().size() - 1).getCompressPath());
                Glide.with(this).load(grxxFile).into(ivGrxx);
            } else if (photoType.equals("imgDDXX")) {
                ddxxFile = new File(result.getImages().get(result.getImages().size() - 1).getCompressPath());
                Glide.with(this).load(ddxxFile).into(ivDdxx);
            }
        }
    }

    @OnClick({R.id.iv_grxx, R.id.tv_city, R.id.tv_goodsCategory, R.id.tv_sex, R.id.tv_shili_xinyu, R.id.iv_ddxx, R.id.tv_shili_smrz, R.id.tv_toCommit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_grxx:
                // photoType and limit must be set before the picker opens, because takeSuccess
                // reads them when the result arrives.
                photoType = "imgGRXX";
                limit = 1;
                imgChoose.onClick(getTakePhoto(), limit);
                imgChoose.show();
                break;
            case R.id.iv_ddxx:
                photoType = "imgDDXX";
                limit = 1;
                imgChoose.onClick(getTakePhoto(), limit);
                imgChoose.show();
                break;
            case R.id.tv_city:
                // The shared picker gets a new config and listener on every open, replacing
                // whatever listener was set before.
                CityConfig cityConfig = new CityConfig.Builder()
                        .title("选择开户省市区")//设置标题
                        .setCityWheelType(CityConfig.WheelType.PRO_CITY_DIS)//设置三级联动
                        .build();
                mCityPickerView.setConfig(cityConfig);
                mCityPickerView.setOnCityItemClickListener(new OnCityItemClickListener() {
                    @Override
                    public void onSelected(ProvinceBean province, CityBean city, DistrictBean district) {
                        if (province != null) {
                            province_Name = province.getName();                //省份
                        }
                        if (city != null) {
                            city_Name = city.getName();                             //城市
                        }
                        if (district != null) {
                            district_Name = district.getName();
                        }
                        // Same "province city district" format that bindView uses for a loaded
                        // record.
                        tvCity.setText(province_Name + " " + city_Name + " " + district_Name);
                    }

                    @Override
                    public void onCancel() {
                        ToastUtil.show("已取消");
                    }
                });
                mCityPickerView.showCityPicker();
                break;
            case R.id.tv_goodsCategory:
                // A new dialog is built on each tap from the latest list that showGoodsCategory
                // accepted.
                dialog = new ListDialog(this, goodsCategoryLists);
                dialog.setSelectListener(new ListDialog.ChooseListCallBack() {
                    @Override
                    public void onChooseListResponse(List<GoodsCategoryList> catagoryList) {
                        // Both buffers are emptied first, so a new selection replaces the old one
                        // rather than adding to it. For example, picking categories A (id 3) and B
                        // (id 7) gives "A,B" and "3,7"; an empty selection leaves both buffers
                        // empty.
                        bufName.delete(0, bufName.length());
                        bufId.delete(0, bufId.length());
                        for (int i = 0; i < catagoryList.size(); i++) {
                            if (bufName.length() > 0) {
                                bufName.append(",");
                            }
                            bufName.append(catagoryList.get(i).getCategoryName());

                            if (bufId.length() > 0) {
                                bufId.append(",");
                            }
                            bufId.append(catagoryList.get(i).getId());
                        }
                        tvGoodsCategory.setText(bufName.toString());
                    }
                });
                dialog.showAndMiss();
                break;
            case R.id.tv_sex:
                List<String> sexList = new ArrayList<>();
                sexList.add("男");
                sexList.add("女");
                // The shared builder is reconfigured on each tap, and the first option is
                // preselected.
                sexDialog = builder.setData(sexList)
                        .setSelection(0)
                        .setTitle("取消")
                        .setOnDataSelectedListener(new DataPickerDialog.OnDataSelectedListener() {
                            @Override
                            public void onDataSelected(String selectedData, int selection) {
                                tvSex.setText(selectedData);
                                // The first option maps to "1" and any other choice to "2".
                                if (selectedData.equals("男")) {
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
            case R.id.tv_shili_xinyu:
                // The string key tells the example-image screen which sample to show; the other
                // example link passes "mgjDDXX".
                ExampleImgActivity.open(this, "mgjGRXX");
                break;
            case R.id.tv_shili_smrz:
                ExampleImgActivity.open(this, "mgjDDXX");
                break;
            case R.id.tv_toCommit:
                // The button is disabled first so repeated taps cannot send duplicate requests;
                // each validation failure below re-enables it before returning.
                tvToCommit.setEnabled(false);
                String nikeName = etNikeName.getText().toString().trim();
                String age = etAge.getText().toString().trim();
                String orderNo = etOrderNo.getText().toString().trim();
                String buyerName = etName.getText().toString().trim();
                String buyerPhone = etPhone.getText().toString().trim();
                String address = etAddress.getText().toString().trim();
                if (TextUtils.isEmpty(nikeName)) {
                    ToastUtil.show("请输入蘑菇街会员名");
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
                if (TextUtils.isEmpty(orderNo)) {
                    ToastUtil.show("请输入订单编号");
                    tvToCommit.setEnabled(true);
                    return;
                }
                if (TextUtils.isEmpty(buyerName)) {
                    ToastUtil.show("请输入收货人姓名");
                    tvToCommit.setEnabled(true);
                    return;
                }
                if (TextUtils.isEmpty(buyerPhone)) {
                    ToastUtil.show("请输入收货人电话");
                    tvToCommit.setEnabled(true);
                    return;
                }
                // The region is checked through its label, which stays empty only if neither a
                // loaded record nor the picker has set it.
                if (TextUtils.isEmpty(tvCity.getText().toString())) {
                    ToastUtil.show("请选择省市区");
                    tvToCommit.setEnabled(true);
                    return;
                }
                if (TextUtils.isEmpty(address)) {
                    ToastUtil.show("请输入详细地址");
                    tvToCommit.setEnabled(true);
                    return;
                }

                // A screenshot counts as present if one was picked now or the record already has a
                // URL. With no record and no file, the first clause is true. With a record, no
                // file and an empty URL, the second clause is true. Any picked file makes both
                // false. Because the first clause short-circuits, data is only dereferenced when
                // it is non-null.
                if ((grxxFile == null && data == null) || (grxxFile == null && TextUtils.isEmpty(data.getPersonalInfoImageUrl()))) {
                    ToastUtil.show("请选择个人信息截图");
                    tvToCommit.setEnabled(true);
                    return;
                }
                if ((ddxxFile == null && data == null) || (ddxxFile == null && TextUtils.isEmpty(data.getOrderInfoImageUrl()))) {
                    ToastUtil.show("请选择订单信息截图");
                    tvToCommit.setEnabled(true);
                    return;
                }
               // The user token and user id go in headers and the form values go in params; empty
               // region names are not rechecked here, only the combined label was.
               PostRequest<String> request = OkGo.<String>post(NetCommInfo.UrlInfo.BaseUrl + "o/userMogujieAccount")
                        .headers("token", UserComm.userToken())
                        .headers("userId", UserComm.userId())
                        .params("nickName", nikeName)
                        .params("age", age)
                        .params("orderNo", orderNo)
                        .params("sex", sexStr)//性别  1：男   2：女
                        .params("name", buyerName)
                        .params("phone", buyerPhone)
                        .params("province", province_Name)
                        .params("city", city_Name)
                        .params("area", district_Name)
                        .params("address", address);
               // bufId is filled only by the category dialog, so an edit that does not reopen it keeps
               // the stored categories.
               if (bufId.length() > 0) {
                   request.params("goodsCategory", bufId.toString());//品类，多个用逗号分割
               }
               // Only an edit carries the record id.
               if (id!=null) {
                   request.params("id",id);
               }
               // The picked file is compressed before it is attached. If compression fails, a
               // toast is shown, the form's controls are re-enabled and the request is never sent.
               if (grxxFile!=null) {
                   try {
                       request.params("personalInfoImageFile", new Compressor(this).compressToFile(grxxFile));
                   } catch (IOException e) {
                       ToastUtil.show("图片1提交失败，请重新选择");
                       LayoutUtils.ableSubControls(ss);
                       return;
                   }
               }
                if (ddxxFile!=null) {
                    try {
                        request.params("orderInfoImageFile", new Compressor(this).compressToFile(ddxxFile));
                    } catch (IOException e) {
                        ToastUtil.show("图片2提交失败，请重新选择");
                        LayoutUtils.ableSubControls(ss);
                        return;
                    }
                }
                // isMultipart makes the file and text params go in one multipart body, and
                // tag(this) lets OkGo find or cancel the request by this activity.
                request.tag(this)
                .isMultipart(true)
                .execute(new StringCallback() {
                    private BindingSucsess bindingSucsess;

                    @Override
                    public void onSuccess(Response<String> response) {
                        // The body is parsed as a BindingSucsess. Code 1 closes the screen; any
                        // other code shows the server's message and re-enables the form's
                        // controls.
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
                        // Any transport or HTTP failure ends up here with a generic message, and
                        // the controls are re-enabled for another try.
                        ToastUtil.show("网络连接失败，请检查网络连接后重试!");
                        LayoutUtils.ableSubControls(ss);
                    }
                });
                break;
        }
    }

    //品类
    @Override
    public void showGoodsCategory(List<GoodsCategoryList> goodsCategoryLists) {
        // A null or empty list is ignored and the previous list is kept.
        if (goodsCategoryLists != null && goodsCategoryLists.size() > 0) {
            this.goodsCategoryLists = goodsCategoryLists;
        }
    }

    //提交成功
    @Override
    public void addSuccess() {
        // Presenter-side success path; the screen closes just as it does after a successful direct
        // request.
        finish();
    }

    //提交失败
    @Override
    public void addErr() {
        // Presenter-side failure path; only the submit button is re-enabled, and the rest of the
        // form is left as it is.
        tvToCommit.setEnabled(true);
    }
}
