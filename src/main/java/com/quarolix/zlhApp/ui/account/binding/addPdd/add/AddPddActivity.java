/*
 * Collects an account's nickname, sex, age, order number, shipping contact, region, address, goods
 * categories and two screenshots, then posts them to the server as one multipart form. open can
 * pass an existing record through the intent. bindView fills the form from that record and locks
 * the form's controls unless the record's audit state is "2"; with no record the form starts
 * empty. The sex list, category dialog, region wheel and photo chooser write their results into
 * fields such as sexStr, bufId, the region names and the two image files. The submit branch of
 * onViewClicked then validates these fields and sends them, and a server code of 1 closes the
 * screen.
 */
package com.quarolix.zlhApp.ui.account.binding.addPdd.add;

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
import com.quarolix.zlhApp.entity.PddBean;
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

/**
 * The screen serves as both create and edit form: a non-null data means edit, and its id is then
 * sent along with the form.
 */
public class AddPddActivity extends BasePhotoMvpActivity<AddPddPresenter> implements AddPddContract.View {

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
    /**
     * Set only from an existing record; it stays null for a new entry, which keeps the id
     * parameter out of the request.
     */
    private String id;
    /**
     * The record passed in by open, or null for a new entry; the image checks on submit read its
     * stored URLs.
     */
    PddBean.PddList data;

    /**
     * bufName and bufId are rebuilt together on each category choice, so their comma-separated
     * entries line up by position.
     */
    StringBuffer bufName = new StringBuffer();
    StringBuffer bufId = new StringBuffer();
    List<GoodsCategoryList> goodsCategoryLists;

    /**
     * Null for a new entry until the region picker runs; each one is replaced separately and sent
     * as the province, city and area params.
     */
    String city_Name;
    String province_Name;
    String district_Name;

    /**
     * Server code for sex: "1" for 男 and "2" for any other pick; in edit mode it is copied from
     * the record.
     */
    String sexStr;
    BottomDialog imgChoose;
    /**
     * Number of images asked of the chooser; each assignment in this class sets it to 1.
     */
    int limit;
    /**
     * Null until a photo is picked; a picked file is compressed and uploaded in place of the
     * stored image.
     */
    File grxxFile;
    File ddxxFile;

    CityPickerView mCityPickerView = new CityPickerView();
    ListDialog dialog;
    DataPickerDialog.Builder builder;
    Dialog sexDialog;
    Gson gson = new Gson();


    /**
     * Pass null for data to open an empty form for a new entry; a record travels as a serializable
     * extra under "data".
     */
    public static void open(Context context,PddBean.PddList data) {
        Intent intent = new Intent(context, AddPddActivity.class);
        intent.putExtra("data",data);
        context.startActivity(intent);
    }

    @Override
    protected int getContentViewLayoutId() {
        return R.layout.activity_add_pdd;
    }

    @Override
    protected void bindView(Bundle state) {
        // Read back under the same "data" key that open writes.
        data = (PddBean.PddList) getIntent().getSerializableExtra("data");
        imgChoose = new BottomDialog(AddPddActivity.this);
        mCityPickerView.init(this);
         builder = new DataPickerDialog.Builder(AddPddActivity.this);
        if (data!=null){
            // An existing record is shown read-only by disabling the controls inside the scroll
            // view.
            LayoutUtils.disableSubControls(ss);
            etNikeName.setText(data.getNickName());
            // Any value other than "1" shows 女, matching the picker's mapping of 男 to "1" and
            // everything else to "2".
            if (data.getSex().equals("1")){
                tvSex.setText("男");
            }else {
                tvSex.setText("女");
            }
            etAge.setText(data.getAge());
            etOrderNo.setText(data.getOrderNo());
            id = data.getId();
            sexStr =data.getSex();
            province_Name = data.getProvince();
            city_Name = data.getCity();
            district_Name = data.getArea();
            etName.setText(data.getName());
            etPhone.setText(data.getPhone());
            tvCity.setText(data.getProvince()+" "+data.getCity()+" "+data.getArea());
            etAddress.setText(data.getAddress());
            // Stored image paths are joined to the base URL before Glide loads them into the two
            // previews.
            Glide.with(this).load(NetCommInfo.UrlInfo.BaseUrl+data.getPersonalInfoImageUrl()).into(ivGrxx);
            Glide.with(this).load(NetCommInfo.UrlInfo.BaseUrl+data.getOrderInfoImageUrl()).into(ivDdxx);
        }

        // Only a record in audit state "2" is made editable again; data is checked first because
        // getAuditState needs a record.
        if (data!=null&&data.getAuditState().equals("2")){
            LayoutUtils.ableSubControls(ss);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the @BindView fields and the @OnClick handler through this class's view binder.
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
            // photoType is set by onViewClicked just before the chooser opens and decides which of
            // the two slots gets the picture; the last returned image's compressed path becomes
            // the file that submit uploads.
            if (photoType.equals("imgGRXX")) {
                grxxFile = new File(result.getImages().get(result.getImages().size() - 1).getCompressPath());
                Glide.with(this).load(grxxFile).into(ivGrxx);
            } else if(photoType.equals("imgDDXX")){
                ddxxFile = new File(result.getImages().get(result.getImages().size() - 1).getCompressPath());
                Glide.with(this).load(ddxxFile).into(ivDdxx);
            }
        }
    }


    @OnClick({R.id.iv_ddxx, R.id.tv_shili_smrz, R.id.tv_shili_xinyu, R.id.iv_grxx,
            R.id.tv_goodsCategory, R.id.tv_sex, R.id.tv_city,R.id.tv_toCommit})
    public void onViewClicked(View view) {
        // Every bound clickable view arrives here, and its id selects the action.
        switch (view.getId()) {
            case R.id.iv_ddxx:
                // photoType must be set before the chooser opens, because takeSuccess reads it
                // later to place the result.
                photoType = "imgDDXX";
                limit = 1;
                imgChoose.onClick(getTakePhoto(), limit);
                imgChoose.show();
                break;
            case R.id.tv_shili_smrz:
                // tv_shili_smrz opens the "pddDDXX" example and tv_shili_xinyu opens the "pddGRXX"
                // one.
                ExampleImgActivity.open(this,"pddDDXX");
                break;
            case R.id.tv_shili_xinyu:
                ExampleImgActivity.open(this,"pddGRXX");
                break;
            case R.id.iv_grxx:

                photoType = "imgGRXX";
                limit = 1;
                imgChoose.onClick(getTakePhoto(), limit);
                imgChoose.show();
                break;
            case R.id.tv_goodsCategory:
                // goodsCategoryLists holds whatever showGoodsCategory last stored, and it is still
                // null if no non-empty list has arrived yet.
                dialog = new ListDialog(AddPddActivity.this, goodsCategoryLists);
                dialog.setSelectListener(new ListDialog.ChooseListCallBack() {
                    @Override
                    public void onChooseListResponse(List<GoodsCategoryList> selectData) {
                        // Both buffers are cleared first, so a new choice replaces the old one
                        // rather than extending it; for example, picking categories A (id 3) and B
                        // (id 7) gives bufId "3,7" and a label of "A,B".
                        bufName.delete(0, bufName.length());
                        bufId.delete(0, bufId.length());
                        for (int i = 0; i < selectData.size(); i++) {
                            if (bufName.length() > 0) {
                                bufName.append(",");
                            }
                            bufName.append(selectData.get(i).getCategoryName());

                            if (bufId.length() > 0) {
                                bufId.append(",");
                            }
                            bufId.append(selectData.get(i).getId());
                        }
                        tvGoodsCategory.setText(bufName.toString());
                    }
                });
                dialog.showAndMiss();
                break;
            case R.id.tv_sex:
                List<String> sexItems = new ArrayList<String>();
                sexItems.add("男");
                sexItems.add("女");
                // The builder is reused across taps, so each call sets the data, selection and
                // listener again; selection 0 always preselects 男.
                sexDialog = builder.setData(sexItems).setSelection(0).setTitle("取消").setOnDataSelectedListener(new DataPickerDialog.OnDataSelectedListener() {
                    @Override
                    public void onDataSelected(String result, int position) {
                        tvSex.setText(result);
                        // Maps the label back to the server code that bindView decodes.
                        if (result.equals("男")) {
                            sexStr = "1";
                        } else {
                            sexStr = "2";
                        }

                    }

                    @Override
                    public void onCancel() {

                    }
                }).create();
                sexDialog.show();
                break;
            case R.id.tv_city:
                CityConfig cityConfig = new CityConfig.Builder().title("选择开户省市区").setCityWheelType(CityConfig.WheelType.PRO_CITY_DIS).build();
                mCityPickerView.setConfig(cityConfig);
                mCityPickerView.setOnCityItemClickListener(new OnCityItemClickListener() {
                    @Override
                    public void onSelected(ProvinceBean province, CityBean city, DistrictBean district) {

                        // A null part leaves its earlier name in place, and the label is rebuilt
                        // from all three fields.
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
                mCityPickerView.showCityPicker();

                break;
            case R.id.tv_toCommit:
                    // The button is disabled at once so repeat taps cannot send twice, and every
                    // validation failure below re-enables it before returning.
                    tvToCommit.setEnabled(false);
                    String name = etNikeName.getText().toString().trim();
                    String age = etAge.getText().toString().trim();
                    String orderNo = etOrderNo.getText().toString().trim();
                    String rName = etName.getText().toString().trim();
                    String rPhone = etPhone.getText().toString().trim();
                    String rAddress = etAddress.getText().toString().trim();

                    if (TextUtils.isEmpty(name)) {
                        ToastUtil.show("请输入拼多多会员名");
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

                    if (TextUtils.isEmpty(rName)) {
                        ToastUtil.show("请输入收货人姓名");
                        tvToCommit.setEnabled(true);
                        return;
                    }
                    if (TextUtils.isEmpty(rPhone)) {
                        ToastUtil.show("请输入收货人电话");
                        tvToCommit.setEnabled(true);
                        return;
                    }
                    // The region is checked through the label text, which either bindView or the
                    // region picker fills.
                    if (TextUtils.isEmpty(tvCity.getText().toString())) {
                        ToastUtil.show("请选择省市区");
                        tvToCommit.setEnabled(true);
                        return;
                    }
                    if (TextUtils.isEmpty(rAddress)) {
                        ToastUtil.show("请输入详细地址");
                        tvToCommit.setEnabled(true);
                        return;
                    }
                    // A new entry needs a picked file, while an edit may rely on the stored image
                    // URL instead. When grxxFile is null and the first part is false, data is
                    // non-null, so the second part never reads through null. For example, a new
                    // entry with no pick fails here, and an edit with a stored URL passes.
                    if ((grxxFile == null&& data==null)||(grxxFile == null&&TextUtils.isEmpty(data.getPersonalInfoImageUrl()))) {
                        ToastUtil.show("请选择个人信息截图");
                        tvToCommit.setEnabled(true);
                        return;
                    }
                    // Same rule as above, applied to the order screenshot and its stored URL.
                    if ((ddxxFile == null&& data==null)||(ddxxFile == null&&TextUtils.isEmpty(data.getOrderInfoImageUrl()))) {
                        ToastUtil.show("请选择订单信息截图");
                        tvToCommit.setEnabled(true);
                        return;
                    }


                    // Text fields go as form params with the user's token and id as headers.
                    PostRequest<String> request = OkGo.<String>post(NetCommInfo.UrlInfo.BaseUrl + "o/userPinduoduoAccount")
                            .headers("token", UserComm.userToken())
                            .headers("userId", UserComm.userId())
                            .params("nickName", name)
                            .params("age", age)
                            .params("orderNo", orderNo)
                            .params("sex", sexStr)
                            .params("name", rName)
                            .params("phone", rPhone)
                            .params("province", province_Name)
                            .params("city", city_Name)
                            .params("area", district_Name)
                            .params("address", rAddress);

                    // bufId is filled only by the category dialog, so an edit that does not reopen it keeps
                    // the stored categories.
                    if (bufId.length() > 0) {
                        request.params("goodsCategory", bufId.toString());
                    }
                    if (id!=null) {
                        request.params("id", id);
                    }
                    if (grxxFile != null) {
                        File file;
                        try {
                            // Each picked image is compressed again before upload; if that step
                            // fails, the submit is abandoned with a toast before any request is
                            // sent.
                            file = new Compressor(AddPddActivity.this).compressToFile(grxxFile);
                            request.params("personalInfoImageFile", file);
                        } catch (IOException e) {
                            ToastUtil.show("图片1提交失败，请重新选择");
                            LayoutUtils.ableSubControls(ss);
                            return;
                        }
                    }
                    if (ddxxFile != null) {
                        File file2;
                        try {
                            file2 = new Compressor(AddPddActivity.this).compressToFile(ddxxFile);
                            request.params("orderInfoImageFile", file2);
                        } catch (IOException e) {
                            ToastUtil.show("图片2提交失败，请重新选择");
                            LayoutUtils.ableSubControls(ss);
                            return;
                        }
                    }
                    // Tagging the request with the activity lets OkGo cancel it by that tag, and
                    // multipart is forced so the files and the text travel in one form body.
                    request.tag(this)
                            .isMultipart(true)
                            .execute(new StringCallback() {
                                private BindingSucsess bindingSucsess;

                                @Override
                                public void onSuccess(Response<String> response) {
                                    // The body is parsed into BindingSucsess with the activity's
                                    // shared Gson instance.
                                    bindingSucsess = gson.fromJson(response.body(), BindingSucsess.class);
                                    // Only code 1 counts as success and closes the screen; any
                                    // other code is shown with the same message as a network
                                    // error.
                                    if (bindingSucsess.getCode() == 1) {
                                        ToastUtil.show("绑定成功!");
                                        AddPddActivity.this.finish();

                                    } else {
                                        ToastUtil.show("网络连接失败，请检查网络连接后重试!");
                                        LayoutUtils.ableSubControls(ss);
                                    }
                                }

                                @Override
                                public void onError(Response<String> response) {
                                    ToastUtil.show("网络连接失败，请检查网络连接后重试!");
                                    LayoutUtils.ableSubControls(ss);
                                }
                            });
            default:
                break;
        }
    }

    @Override
    public void showGoodsCategory(List<GoodsCategoryList> list) {
        if (list != null && list.size() > 0) {
            goodsCategoryLists = list;
        }
    }

    @Override
    public void addSuccess() {
        finish();
    }

    @Override
    public void addErr() {
        // Re-enables the submit button that the submit branch disabled.
        tvToCommit.setEnabled(true);
    }

}
