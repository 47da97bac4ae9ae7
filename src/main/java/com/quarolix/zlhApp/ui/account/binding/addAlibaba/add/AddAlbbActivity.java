/*
 * Screen for entering or editing one bound account record, which holds a nickname, sex, age, order
 * number, consignee, region, address, goods categories and two screenshots, and posts it as a
 * single multipart form. open passes an optional existing record. bindView fills the form from
 * that record and disables the scroll view's controls unless the record's audit state is "2".
 * onViewClicked handles each clickable view by id: the photo pickers set photoType and limit so
 * that takeSuccess knows which file and preview to fill, and the region, sex and category pickers
 * store their choices in fields that the commit branch validates and sends.
 */
package com.quarolix.zlhApp.ui.account.binding.addAlibaba.add;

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
import com.quarolix.zlhApp.entity.AlibabaBean;
import com.quarolix.zlhApp.entity.BindingSucsess;
import com.quarolix.zlhApp.entity.GoodsCategoryList;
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

import org.devio.takephoto.model.TImage;
import org.devio.takephoto.model.TResult;

public class AddAlbbActivity extends BasePhotoMvpActivity<AddAlbbPresenter> implements AddAlbbContract.View {
    @BindView(R.id.topBar)
    TopBar2 topBar;
    @BindView(R.id.et_nikeName)
    EditText etNikeName;
    //性别
    @BindView(R.id.tv_sex)
    TextView tvSex;
    @BindView(R.id.et_age)
    EditText etAge;
    @BindView(R.id.et_orderNo)
    EditText etOrderNo;
    //商品大类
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
    @BindView(R.id.ss)
    ScrollView ss;

    /**
     * bufName and bufId are rebuilt together by the category dialog: comma-joined names for
     * display and ids for the request, e.g. categories A (id 3) and B (id 7) give "A,B" and "3,7".
     */
    StringBuffer bufName = new StringBuffer();
    StringBuffer bufId = new StringBuffer();
    @BindView(R.id.tv_toCommit)
    TextView tvToCommit;

    BottomDialog imgChoose;
    /**
     * Number of images the current picker request asks for; both photo clicks set it to 1.
     */
    int limit;
    /**
     * grxxFile and ddxxFile hold newly picked screenshots. While one is null, the commit check
     * falls back to the matching stored image URL of data.
     */
    File grxxFile;
    File ddxxFile;
    ListDialog dialog;
    List<GoodsCategoryList> goodsCategoryLists;
    AlibabaBean.AlibabaList data;
    /**
     * Taken only from an existing record; when set, commit sends it as "id" alongside the form.
     */
    private String id;

    /**
     * data may be null for a new record. It travels as a Serializable extra, matching
     * getSerializableExtra in bindView.
     */
    public static void open(Context context, AlibabaBean.AlibabaList data) {
        Intent intent = new Intent(context, AddAlbbActivity.class);
        intent.putExtra("data", data);
        context.startActivity(intent);
    }

    @Override
    protected int getContentViewLayoutId() {
        return R.layout.activity_add_albb;
    }

    @Override
    protected void bindView(Bundle savedInstanceState) {
        data  = (AlibabaBean.AlibabaList) getIntent().getSerializableExtra("data");

        // Created before any click can happen, because onViewClicked uses imgChoose,
        // mCityPickerView and builder.
        imgChoose = new BottomDialog(this);
        mCityPickerView.init(this);
        builder = new DataPickerDialog.Builder(this);

        // Besides the visible fields, sexStr and the three region names are copied, because commit
        // sends those fields rather than reading the views.
        if (data != null){
            LayoutUtils.disableSubControls(ss);
            etNikeName.setText(data.getNickName());
            // "1" shows the male label and any other value shows the female one, matching the
            // "1"/"2" that the sex picker writes into sexStr.
            if (data.getSex().equals("1")){
                tvSex.setText("男");
            }else {
                tvSex.setText("女");
            }
            id = data.getId();
            sexStr = data.getSex();
            province_Name = data.getProvince();
            city_Name = data.getCity();
            district_Name = data.getArea();
            etAge.setText(data.getAge());
            etOrderNo.setText(data.getOrderNo());
            etName.setText(data.getName());
            etPhone.setText(data.getPhone());
            tvCity.setText(data.getProvince() + " " + data.getCity() +" "+data.getArea());
            etAddress.setText(data.getAddress());
            // Images load from BaseUrl plus the stored path; the file fields stay null, so commit
            // accepts the stored URLs.
            Glide.with(this).load(NetCommInfo.UrlInfo.BaseUrl+data.getPersonalInfoImageUrl()).into(ivGrxx);
            Glide.with(this).load(NetCommInfo.UrlInfo.BaseUrl+data.getOrderInfoImageUrl()).into(ivDdxx);

        }
        // Only an existing record whose audit state is "2" gets its controls re-enabled; other
        // existing records stay read-only, and a new record's controls were never disabled.
        if (data != null && data.getAuditState().equals("2")){
            LayoutUtils.ableSubControls(ss);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the annotated fields and click handlers through AddAlbbActivity$$ViewBinder.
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
        // With a multi-image limit, a result holding fewer images than the limit shows a toast and
        // returns without storing anything.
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
            // Single-image mode uses the last image of the result (with three images, index 2),
            // and photoType picks the file and preview it goes to.
            if (photoType.equals("imgGRXX")) {
                grxxFile = new File(result.getImages().get(result.getImages().size()-1).getCompressPath());
                Glide.with(this).load(grxxFile).into(ivGrxx);
            } else if (photoType.equals("imgDDXX")) {
                ddxxFile = new File(result.getImages().get(result.getImages().size()-1).getCompressPath());
                Glide.with(this).load(ddxxFile).into(ivDdxx);
            }

        }
    }

    /**
     * Initialised in bindView and reconfigured on every region click.
     */
    CityPickerView mCityPickerView = new CityPickerView();
    /*选中的省市区*/
    String province_Name;
    String city_Name;
    String district_Name;

    /****** 性别选择 *********************/
    Dialog sexDialog;
    DataPickerDialog.Builder builder;
    Gson gson = new Gson();
    /**
     * "1" or "2" once chosen; null for a new record until the sex picker runs, which the commit
     * check rejects.
     */
    String sexStr;
    @OnClick({R.id.iv_ddxx, R.id.iv_grxx, R.id.tv_city, R.id.tv_shili_smrz, R.id.tv_shili_xinyu, R.id.tv_sex, R.id.tv_toCommit, R.id.tv_goodsCategory})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_ddxx:
                photoType = "imgDDXX";
                limit = 1;
                // The picker dialog receives the take-photo instance and the limit before it is
                // shown.
                imgChoose.onClick(getTakePhoto(), limit);
                imgChoose.show();
                break;
            case R.id.iv_grxx:
                photoType = "imgGRXX";
                limit = 1;
                imgChoose.onClick(getTakePhoto(), limit);
                imgChoose.show();
                break;
            case R.id.tv_city:
                CityConfig cityConfig = new CityConfig.Builder()
                        .title("选择开户省市区")
                        .setCityWheelType(CityConfig.WheelType.PRO_CITY_DIS)
                        .build();
                mCityPickerView.setConfig(cityConfig);
                mCityPickerView.setOnCityItemClickListener(new OnCityItemClickListener() {
                    @Override
                    public void onSelected(ProvinceBean province, CityBean city, DistrictBean district) {
                        //省份
                        if (province != null) {
                            province_Name = province.getName();
                        }
                        //城市
                        if (city != null) {
                            city_Name = city.getName();
                        }
                        //地区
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
            case R.id.tv_shili_smrz:
                ExampleImgActivity.open(this,"albbDDXX");
                break;
            case R.id.tv_shili_xinyu:
                ExampleImgActivity.open(this,"albbGRXX");
                break;
            case R.id.tv_sex:
                List<String> datas = new ArrayList<>();
                datas.add("男");
                datas.add("女");
                // builder is shared across clicks, but a new dialog is created each time, starting
                // on the first entry.
                sexDialog = builder.setData(datas).setSelection(0).setTitle("取消").setOnDataSelectedListener(new DataPickerDialog.OnDataSelectedListener() {
                    @Override
                    public void onDataSelected(String result, int position) {
                        tvSex.setText(result);
                        if (result.equals("男")){
                            sexStr = "1";
                        }else{
                            sexStr = "2";
                        }
                    }

                    @Override
                    public void onCancel() {

                    }
                }).create();
                sexDialog.show();
                break;

            case R.id.tv_goodsCategory:
                // Built from goodsCategoryLists, which stays null until showGoodsCategory receives
                // a non-empty list.
                dialog = new ListDialog(this, goodsCategoryLists);
                dialog.setSelectListener(new ListDialog.ChooseListCallBack() {
                    @Override
                    public void onChooseListResponse(List<GoodsCategoryList> select) {
                        // Both buffers are emptied first, so reopening the dialog replaces earlier
                        // choices. An empty selection leaves both empty, and commit then omits
                        // goodsCategory.
                        bufName.delete(0, bufName.length());
                        bufId.delete(0, bufId.length());
                        for (int i = 0; i < select.size(); i++) {
                            // A comma goes before each entry except the first, e.g. three entries
                            // give "a,b,c".
                            if (bufName.length() > 0) {
                                bufName.append(",");
                            }
                            bufName.append(select.get(i).getCategoryName());
                            if (bufId.length() > 0) {
                                bufId.append(",");
                            }
                            bufId.append(select.get(i).getId());
                        }
                        tvGoodsCategory.setText(bufName.toString());
                    }
                });
                dialog.showAndMiss();
                break;
            case R.id.tv_toCommit:
                // Disabled before validation so repeated taps cannot start a second submission;
                // each failed check below re-enables it before returning.
                tvToCommit.setEnabled(false);

                String nickName = etNikeName.getText().toString().trim();
                String age = etAge.getText().toString().trim();
                String orderNo = etOrderNo.getText().toString().trim();
                String name = etName.getText().toString().trim();
                String phone = etPhone.getText().toString().trim();
                String address = etAddress.getText().toString().trim();
                // Checks run in form order, and only the first failing one shows its toast.
                if (TextUtils.isEmpty(nickName)) {
                    ToastUtil.show("请输入阿里巴巴会员名");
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
                if (TextUtils.isEmpty(name)) {
                    ToastUtil.show("请输入收货人姓名");
                    tvToCommit.setEnabled(true);
                    return;
                }
                if (TextUtils.isEmpty(phone)) {
                    ToastUtil.show("请输入收货人电话");
                    tvToCommit.setEnabled(true);
                    return;
                }
                // The region is checked through the view's text, which is empty only while neither
                // the picker nor an existing record has set it.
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
                // A new record needs a picked file. An existing record needs either a picked file
                // or a non-empty stored URL. When data is null the first clause is true, so the
                // short-circuit ensures data is dereferenced only when non-null.
                if ((grxxFile == null &&data ==null) || (grxxFile == null &&TextUtils.isEmpty(data.getPersonalInfoImageUrl()))) {
                    ToastUtil.show("请选择个人信息截图");
                    tvToCommit.setEnabled(true);
                    return;
                }
                if ((ddxxFile == null &&data ==null )|| (ddxxFile == null &&TextUtils.isEmpty(data.getOrderInfoImageUrl()))) {
                    ToastUtil.show("请选择订单信息截图");
                    tvToCommit.setEnabled(true);
                    return;
                }

                // Headers come from UserComm, and region names are sent as currently held,
                // possibly null for a level never chosen.
                PostRequest<String> request = OkGo.<String>post(NetCommInfo.UrlInfo.BaseUrl + "o/userAlibabaAccount")
                        .headers("token", UserComm.userToken())
                        .headers("userId", UserComm.userId())
                        .params("nickName", nickName)
                        .params("age", age)
                        .params("orderNo", orderNo)
                        .params("sex", sexStr)
                        .params("name", name)
                        .params("phone", phone)
                        .params("province", province_Name)
                        .params("city", city_Name)
                        .params("area", district_Name)
                        .params("address", address);
                // bufId is filled only by the category dialog, so an edit that does not reopen it keeps
                // the stored categories.
                if (bufId.length() > 0) {
                    request.params("goodsCategory", bufId.toString());
                }
                if (id != null){
                    request.params("id",id);
                }
                // A picked screenshot is compressed before it is attached; an IOException shows a
                // toast and returns before anything is sent.
                if (grxxFile != null) {
                    try {
                        request.params("personalInfoImageFile",
                                new Compressor(this).compressToFile(grxxFile));// 传更多文件在加
                    } catch (IOException e) {
                        ToastUtil.show("图片1提交失败，请重新选择");
                        LayoutUtils.ableSubControls(ss);
                        return;
                    }
                }
                if (ddxxFile != null) {
                    try {
                        request.params("orderInfoImageFile",
                                new Compressor(this).compressToFile(ddxxFile));// 传更多文件在加
                    } catch (IOException e) {
                        ToastUtil.show("图片1提交失败，请重新选择");
                        LayoutUtils.ableSubControls(ss);
                        return;
                    }
                }



                // Tagging with the activity lets OkGo find its requests by this tag, and
                // isMultipart forces form-data even when no file was attached.
                request.tag(this)
                        .isMultipart(true)// 强制使用multipart/form-data表单传输数据
                        .execute(new StringCallback() {
                            private BindingSucsess bindingSucsess;

                            @Override
                            public void onSuccess(Response<String> response) {
                                // The body is parsed with Gson. Code 1 closes the screen; any
                                // other code shows the server message and re-enables the scroll
                                // view's controls.
                                bindingSucsess = gson.fromJson(response.body(), BindingSucsess.class);
                                if ((bindingSucsess.getCode()) == 1) {
                                    ToastUtil.show("绑定成功!");
                                    finish();
                                } else {
                                    ToastUtil.show(bindingSucsess.getMessage());
                                    LayoutUtils.ableSubControls(ss);
                                }

                            }

                            @Override
                            public void onError(Response<String> response) {
                                // A transport failure shows a generic toast and re-enables the
                                // scroll view's controls.
                                ToastUtil.show("网络连接失败，请检查网络连接后重试!");
                                LayoutUtils.ableSubControls(ss);
                            }
                        });
                break;

        }

    }

    @Override
    public void showGoodsCategory(List<GoodsCategoryList> goodsCategory) {
        // A null or empty list is ignored, so an earlier list stays in use.
        if (goodsCategory != null && goodsCategory.size() > 0) {
            goodsCategoryLists = goodsCategory;
        }
    }

    @Override
    public void addSuccess() {
        finish();
    }

    @Override
    public void addErr() {
        // Re-enables the commit button when the contract reports a failed add.
        tvToCommit.setEnabled(true);
    }
}
