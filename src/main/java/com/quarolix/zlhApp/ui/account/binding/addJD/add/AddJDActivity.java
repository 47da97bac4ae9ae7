/*
 * Collects and submits the fields of a JDBean.JDList record, either as a new record or, when open
 * is given an existing one, as a prefilled form. bindView fills the form from the passed record
 * and locks its controls unless the record's audit state allows editing. The contract callbacks
 * showLevel and showGoodsCategory supply the choices for the level and category pickers. Pickers
 * and the photo chooser store their results in fields: codes, the four image files, the address
 * names and bufId. The commit click validates these fields and the text inputs in a fixed order,
 * then posts them as one multipart request whose reply either finishes the activity or unlocks the
 * form.
 */
package com.quarolix.zlhApp.ui.account.binding.addJD.add;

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
import com.quarolix.zlhApp.entity.JDBean;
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

public class AddJDActivity extends BasePhotoMvpActivity<AddJDPresenter> implements AddJDContract.View {
    @BindView(R.id.topBar)
    TopBar2 topBar;
    @BindView(R.id.et_nikeName)
    EditText etNikeName;
    @BindView(R.id.tv_sex)
    TextView tvSex;
    @BindView(R.id.et_age)
    EditText etAge;
    @BindView(R.id.tv_level)
    TextView tvLevel;
    @BindView(R.id.tv_baiTiao)
    TextView tvBaiTiao;
    @BindView(R.id.tv_goodsCategory)
    TextView tvGoodsCategory;
    @BindView(R.id.iv_baitiao)
    ImageView ivBaitiao;
    @BindView(R.id.tv_shili_biaotiao)
    TextView tvShiliBiaotiao;
    @BindView(R.id.tv_name)
    EditText etName;
    @BindView(R.id.tv_phone)
    EditText etPhone;
    @BindView(R.id.tv_city)
    TextView tvCity;
    @BindView(R.id.tv_address)
    EditText etAddress;
    @BindView(R.id.iv_zhdj)
    ImageView ivZhdj;
    @BindView(R.id.tv_shili_zhdj)
    TextView tvShiliZhdj;
    @BindView(R.id.iv_grxx)
    ImageView ivGrxx;
    @BindView(R.id.tv_shili_grxx)
    TextView tvShiliGrxx;
    @BindView(R.id.iv_smrz)
    ImageView ivSmrz;
    @BindView(R.id.tv_shili_smrz)
    TextView tvShiliSmrz;
    @BindView(R.id.tv_toCommit)
    TextView tvToCommit;
    @BindView(R.id.ss)
    ScrollView ss;
    /**
     * Set only from the passed record; when non-null it is sent as the "id" parameter, otherwise
     * the request carries no id.
     */
    private String id;

    /**
     * Number of images the photo chooser is asked for; every image click here sets it to 1, so
     * takeSuccess follows its single-image branch.
     */
    int limit;
    /**
     * Each file stays null until a photo for that slot is taken. On commit a null file is accepted
     * only when the passed record already has an image URL for that slot, and only non-null files
     * are uploaded.
     */
    File btFile,zhdjFile,grxxFile,smrzFile;
    BottomDialog imgChoose;

    ListDialog dialog;
    List<GoodsCategoryList> goodsCategoryLists;

    List<DictList> dictlist;

    /**
     * Initialised with this activity in bindView, then reconfigured and given a new listener on
     * every city click.
     */
    CityPickerView mCityPickerView = new CityPickerView();
    /**
     * One builder is shared by the sex, level and bai tiao pickers; each click resets its data,
     * selection, title and listener before calling create.
     */
    DataPickerDialog.Builder builder;

    Dialog sexDialog,baiTiaoDialog,dictListDialog;

    StringBuffer bufName= new StringBuffer();   //所选类目名称
    StringBuffer bufId= new StringBuffer();     //所选类目ID
    String province_Name,city_Name, district_Name;  //所选的省市区名称
    /**
     * These hold the codes sent to the server, not the shown labels: sexStr is "1" or "2",
     * baitiaoStr is "1" or "0", and levelStr is the value of the chosen DictList entry. In create
     * mode they stay null until picked, and commit rejects them while empty.
     */
    String sexStr,baitiaoStr,levelStr;

    /**
     * Non-null means an existing record was passed to open; null means a new record is being
     * entered.
     */
    JDBean.JDList data;

    Gson gson = new Gson();

    /**
     * data may be null to open an empty form; bindView reads it back under the same "data" key, so
     * JDBean.JDList must be Serializable.
     */
    public static void open(Context context, JDBean.JDList data) {
        Intent intent = new Intent(context, AddJDActivity.class);
        intent.putExtra("data", data);
        context.startActivity(intent);
    }

    @Override
    protected void bindView(Bundle savedInstanceState) {
        // Null when open was given null, which selects create mode below.
        data = (JDBean.JDList) getIntent().getSerializableExtra("data");
        imgChoose=new BottomDialog(this);
        mCityPickerView.init(this);
        builder=new DataPickerDialog.Builder(this);
        if(data!=null){
            // The form is locked first and filled afterwards; the second data check below unlocks
            // it only for one audit state.
            LayoutUtils.disableSubControls(ss);
            etNikeName.setText(data.getNickName());
            // Any sex code other than "1" shows the second label, and the raw code is kept in
            // sexStr so an unchanged field is resubmitted as it was.
            if (data.getSex().equals("1")){
                tvSex.setText("男");
            }else {
                tvSex.setText("女");
            }
            sexStr=data.getSex();
            levelStr=data.getLevel();
            etAge.setText(data.getAge());
            tvLevel.setText(data.getLevelName());

            baitiaoStr=data.getBaiTiao();
            if (data.getBaiTiao().equals("1")){
                tvBaiTiao.setText("已开通");
            }else {
                tvBaiTiao.setText("未开通");
            }
            // Stored image URLs are relative and get BaseUrl prefixed. The URLs themselves, not
            // files, are what let commit accept empty image slots in edit mode.
            Glide.with(this).load(NetCommInfo.UrlInfo.BaseUrl+data.getBaiTiaoImageUrl()).into(ivBaitiao);
            etName.setText(data.getName());
            etPhone.setText(data.getPhone());
            province_Name = data.getProvince();
            city_Name = data.getCity();
            district_Name = data.getArea();
            // The three names are joined with single spaces, the same format the city picker
            // writes, and are also kept separately for the request.
            tvCity.setText(data.getProvince() + " " + data.getCity() + " " + data.getArea());
            etAddress.setText(data.getAddress());
            id=data.getId();

            Glide.with(this).load(NetCommInfo.UrlInfo.BaseUrl+data.getLevelImageUrl()).into(ivZhdj);
            Glide.with(this).load(NetCommInfo.UrlInfo.BaseUrl+data.getPersonalInfoImageUrl()).into(ivGrxx);
            Glide.with(this).load(NetCommInfo.UrlInfo.BaseUrl+data.getRealNameImageUrl()).into(ivSmrz);
        }

        // Only audit state "2" unlocks the controls locked above, so a passed record in any other
        // state stays read-only.
        if (data!=null){
            if(data.getAuditState().equals("2")){
                LayoutUtils.ableSubControls(ss);
            }
        }
    }

    @Override
    public void showLevel(List<DictList> list) {
        // A null or empty list is ignored and any earlier list is kept; until a non-empty list
        // arrives, dictlist stays null and the level click does nothing.
        if(list!=null&&list.size()>0){
            dictlist=list;
        }
    }

    @Override
    public void showGoodsCategory(List<GoodsCategoryList> list) {
        // Same rule as showLevel: only a non-empty list replaces goodsCategoryLists, from which
        // the category dialog is built on each click.
        if(list!=null&&list.size()>0){
            goodsCategoryLists=list;
        }
    }


    @Override
    public void addSuccess() {
        finish();
    }

    @Override
    public void addErr() {
        // Undoes the disable done at the start of the commit branch so the user can retry.
        tvToCommit.setEnabled(true);
    }



    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Populates the @BindView fields and wires onViewClicked; the views must be bound before
        // any handler or form code touches them.
        ButterKnife.bind(this);
    }

    @Override
    protected int getContentViewLayoutId() {
        return R.layout.activity_add_jd;
    }


    @OnClick({R.id.iv_baitiao, R.id.iv_zhdj, R.id.iv_grxx, R.id.iv_smrz, R.id.tv_sex, R.id.tv_level, R.id.tv_baiTiao, R.id.tv_goodsCategory, R.id.tv_shili_biaotiao, R.id.tv_city, R.id.tv_shili_zhdj, R.id.tv_shili_grxx, R.id.tv_shili_smrz, R.id.tv_toCommit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // The four image clicks differ only in photoType, which takeSuccess later reads to
            // decide which file field and preview get the picked image.
            case R.id.iv_baitiao:
                photoType="imgBT";
                limit=1;
                imgChoose.onClick(getTakePhoto(),limit);
                imgChoose.show();
                break;
            case R.id.iv_zhdj:
                photoType="imgZHDJ";
                limit=1;
                imgChoose.onClick(getTakePhoto(),limit);
                imgChoose.show();
                break;
            case R.id.iv_grxx:
                photoType="imgGRXX";
                limit=1;
                imgChoose.onClick(getTakePhoto(),limit);
                imgChoose.show();
                break;
            case R.id.iv_smrz:
                photoType="imgSMRZ";
                limit=1;
                imgChoose.onClick(getTakePhoto(),limit);
                imgChoose.show();
                break;
            case R.id.tv_sex:
                List<String> list = new ArrayList<>();
                list.add("男");
                list.add("女");
                 // The selection always starts at index 0 whatever the current value, and the
                 // chosen label is mapped back to the code the server expects.
                 sexDialog = builder.setData(list).setSelection(0).
                        setTitle("取消")
                        .setOnDataSelectedListener(new DataPickerDialog.OnDataSelectedListener() {
                            @Override
                            public void onDataSelected(String result, int which) {
                                tvSex.setText(result);
                                // The first label maps to "1" and anything else to "2".
                                if (result.equals("男")){
                                    sexStr="1";
                                }else {
                                    sexStr="2";
                                }
                            }

                            @Override
                            public void onCancel() {
                            }
                        }).create();
                sexDialog.show();
                break;
            case R.id.tv_level:
                // Without level data there is nothing to list, so the click is ignored.
                if (dictlist == null) {
                    break;
                }
                List<String> listLevel = new ArrayList<>();
                for(int i=0;i<dictlist.size();i++){
                    listLevel.add(dictlist.get(i).getLabel());
                }
                dictListDialog = builder.setData(listLevel).setSelection(0).
                        setTitle("取消")
                        .setOnDataSelectedListener(new DataPickerDialog.OnDataSelectedListener() {
                            @Override
                            public void onDataSelected(String result, int which) {
                                tvLevel.setText(result);
                                // listLevel was built from dictlist in the same order, so which
                                // indexes the matching entry; for example, picking the third label
                                // stores dictlist.get(2).getValue().
                                levelStr=dictlist.get(which).getValue();
                            }

                            @Override
                            public void onCancel() {

                            }
                        }).create();
                dictListDialog.show();
                break;
            case R.id.tv_baiTiao:
                List<String> baitiao = new ArrayList<>();
                baitiao.add("已开通");
                baitiao.add("未开通");
                baiTiaoDialog = builder.setData(baitiao).setSelection(0).
                        setTitle("取消")
                        .setOnDataSelectedListener(new DataPickerDialog.OnDataSelectedListener() {
                            @Override
                            public void onDataSelected(String result, int which) {
                                tvBaiTiao.setText(result);
                                // The first label maps to "1" and anything else to "0".
                                if (result.equals("已开通")){
                                    baitiaoStr="1";
                                }else {
                                    baitiaoStr="0";
                                }
                            }

                            @Override
                            public void onCancel() {
                            }
                        }).create();
                baiTiaoDialog.show();
                break;
            case R.id.tv_goodsCategory:
                // A new ListDialog is built from the latest goodsCategoryLists on every click.
                dialog=new ListDialog(this,goodsCategoryLists);
                dialog.setSelectListener(new ListDialog.ChooseListCallBack() {
                    @Override
                    public void onChooseListResponse(List<GoodsCategoryList> list) {
                        // Both buffers are cleared first so each confirmed choice replaces the
                        // previous one. For example, choosing categories with ids 3 and 7 leaves
                        // bufId as "3,7" and bufName as their two names joined by a comma. An
                        // empty choice leaves both buffers empty.
                        bufName.delete(0,bufName.length());
                        bufId.delete(0,bufId.length());
                        for(int j = 0; j<list.size(); j++){
                            if (bufName.length()>0)
                                bufName.append(",");
                            bufName.append(list.get(j).getCategoryName());
                            if (bufId.length()>0)
                                bufId.append(",");
                            bufId.append(list.get(j).getId());
                        }
                        tvGoodsCategory.setText(bufName .toString());
                    }
                });
                dialog.showAndMiss();
                break;
            case R.id.tv_shili_biaotiao:
                ExampleImgActivity.open(this,"jdBT");
                break;
            case R.id.tv_city:
                // PRO_CITY_DIS requests province, city and district wheels, matching the three
                // names stored below.
                CityConfig cityConfig = new CityConfig.Builder()
                        .title("选择开户省市区")
                        .setCityWheelType(CityConfig.WheelType.PRO_CITY_DIS).build();
                mCityPickerView.setConfig(cityConfig);
                mCityPickerView.setOnCityItemClickListener(new OnCityItemClickListener() {
                    @Override
                    public void onSelected(ProvinceBean province, CityBean city, DistrictBean district) {
                        // A null part leaves that stored name as it was before the label is
                        // rebuilt.
                        if (null != province) {
                            province_Name = province.getName();
                        }

                        if (null != city) {
                            city_Name = city.getName();
                        }

                        if (null != district) {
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
            case R.id.tv_shili_zhdj:
                ExampleImgActivity.open(this,"jdZHDJ");
                break;
            case R.id.tv_shili_grxx:
                ExampleImgActivity.open(this,"jdGRXX");
                break;
            case R.id.tv_shili_smrz:
                ExampleImgActivity.open(this,"jdSMRZ");
                break;
            case R.id.tv_toCommit:
                // The button stays disabled during the submit; each validation failure below
                // re-enables it before returning.
                tvToCommit.setEnabled(false);
                String nikeName=etNikeName.getText().toString().trim();
                String age=etAge.getText().toString().trim();
                String name=etName.getText().toString().trim();
                String phone=etPhone.getText().toString().trim();
                String address=etAddress.getText().toString().trim();

                // Checks run in form order and stop at the first failure, so only one toast
                // appears per attempt.
                if (TextUtils.isEmpty(nikeName)) {
                    ToastUtil.show("请输入京东用户名");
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
                if (TextUtils.isEmpty(levelStr)) {
                    ToastUtil.show("请选择账户等级");
                    tvToCommit.setEnabled(true);
                    return;
                }
                if (TextUtils.isEmpty(baitiaoStr)) {
                    ToastUtil.show("请选择是否开通白条");
                    tvToCommit.setEnabled(true);
                    return;
                }
                // With no new file, the check fails in create mode (data null) or when the passed
                // record has no stored URL for this slot. Because && binds tighter than ||, data
                // is dereferenced only when it is non-null and btFile is null. The same pattern
                // guards the other three images.
                if (btFile==null&&data==null||btFile==null&&TextUtils.isEmpty(data.getBaiTiaoImageUrl())) {
                    ToastUtil.show("请选择白条截图");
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
                // Validates the displayed city text, not the three stored names.
                if(TextUtils.isEmpty(tvCity.getText().toString())){
                    ToastUtil.show("请选择省市区");
                    tvToCommit.setEnabled(true);
                    return;
                }
                if(TextUtils.isEmpty(address)){
                    ToastUtil.show("请输入详细地址");
                    tvToCommit.setEnabled(true);
                    return;
                }
                if (zhdjFile==null&&data==null||zhdjFile==null&&TextUtils.isEmpty(data.getLevelImageUrl())) {
                    ToastUtil.show("请选择账户等级截图");
                    tvToCommit.setEnabled(true);
                    return;
                }
                if (grxxFile==null&&data==null||grxxFile==null&&TextUtils.isEmpty(data.getPersonalInfoImageUrl())) {
                    ToastUtil.show("请选择个人信息截图");
                    tvToCommit.setEnabled(true);
                    return;
                }
                if (smrzFile==null&&data==null||smrzFile==null&&TextUtils.isEmpty(data.getRealNameImageUrl())) {
                    ToastUtil.show("请选择实名认证截图");
                    tvToCommit.setEnabled(true);
                    return;
                }

                // Text fields and codes are sent as form parameters with the user's token and
                // userId headers; the optional parameters below are added only when present.
                PostRequest<String> postRequest=OkGo.<String>post(NetCommInfo.UrlInfo.BaseUrl + "o/userJingdongAccount")
                        .headers("token", UserComm.userToken())
                        .headers("userId", UserComm.userId())
                        .params("nickName",nikeName)
                        .params("age",age)
                        .params("level",levelStr)
                        .params("baiTiao",baitiaoStr)
                        .params("sex",sexStr)
                        .params("name",name)
                        .params("phone",phone)
                        .params("province",province_Name)
                        .params("city",city_Name)
                        .params("area",district_Name)
                        .params("address",address);
                // bufId is filled only by the category dialog, so an edit that does not reopen it keeps
                // the stored categories.
                if (bufId.length() > 0) {
                    postRequest.params("goodsCategory", bufId.toString());
                }
                if (id!=null){
                    postRequest.params("id",id);
                }
                if (levelStr!=null){
                    postRequest.params("reputationLevel",levelStr);
                }
                // Each new image is compressed before it is attached. A compression failure shows
                // a toast numbering which of the four images failed, calls
                // LayoutUtils.ableSubControls on the form and abandons the request.
                if (btFile!=null){
                    try {
                        postRequest.params("baiTiaoImageFile",new Compressor(this).compressToFile(btFile));
                    } catch (IOException e) {
                        ToastUtil.show("图片1提交失败，请重新选择");
                        LayoutUtils.ableSubControls(ss);
                        return;
                    }
                }
                if (zhdjFile!=null){
                    try {
                        postRequest.params("levelImageFile",new Compressor(this).compressToFile(zhdjFile));
                    } catch (IOException e) {
                        ToastUtil.show("图片2提交失败，请重新选择");
                        LayoutUtils.ableSubControls(ss);
                        return;
                    }
                }
                if (grxxFile!=null){
                    try {
                        postRequest.params("personalInfoImageFile",new Compressor(this).compressToFile(grxxFile));
                    } catch (IOException e) {
                        ToastUtil.show("图片3提交失败，请重新选择");
                        LayoutUtils.ableSubControls(ss);
                        return;
                    }
                }
                if (smrzFile!=null){
                    try {
                        postRequest.params("realNameImageFile",new Compressor(this).compressToFile(smrzFile));
                    } catch (IOException e) {
                        ToastUtil.show("图片4提交失败，请重新选择");
                        LayoutUtils.ableSubControls(ss);
                        return;
                    }
                }
                // tag(this) labels the request with this activity so OkGo can cancel it by tag;
                // isMultipart(true) forces a multipart body even when no file was attached.
                postRequest.tag ( this )
                        .isMultipart ( true )
                        .execute(new StringCallback() {
                            private BindingSucsess bindingSucsess;

                            @Override
                            public void onSuccess(Response<String> response) {
                                // Only code 1 counts as success; any other code shows the server's
                                // message and unlocks the form for another try.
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
                                // Transport and HTTP failures land here; the form is unlocked so
                                // the user can resubmit.
                                ToastUtil.show("网络连接失败，请检查网络连接后重试!");
                                LayoutUtils.ableSubControls(ss);
                            }
                        });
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
        // After the base handling, the single-image branch takes the compressed path of the last
        // returned image, stores it in the file matching photoType and previews it. For example,
        // after a tap on iv_grxx photoType is "imgGRXX", so the pick lands in grxxFile and ivGrxx.
        // The multi-image branch runs only when limit exceeds 1 and requires at least limit
        // images.
        if(limit>1){
            if(result.getImages().size()<limit){
                ToastUtil.show("请选择"+limit+"张图片");
                return;
            }
            List<String> images=new ArrayList<>();
            for(int i=0;i<result.getImages().size();i++){
                images.add(result.getImages().get(i).getCompressPath());
            }
        }else{
            if (photoType.equals("imgBT")){
                btFile=new File(result.getImages().get(result.getImages().size()-1).getCompressPath());
                Glide.with(this).load(btFile).into(ivBaitiao);
            }else if (photoType.equals("imgZHDJ")){
                zhdjFile=new File(result.getImages().get(result.getImages().size()-1).getCompressPath());
                Glide.with(this).load(zhdjFile).into(ivZhdj);
            }else if (photoType.equals("imgGRXX")){
                grxxFile=new File(result.getImages().get(result.getImages().size()-1).getCompressPath());
                Glide.with(this).load(grxxFile).into(ivGrxx);
            }else if (photoType.equals("imgSMRZ")){
                smrzFile=new File(result.getImages().get(result.getImages().size()-1).getCompressPath());
                Glide.with(this).load(smrzFile).into(ivSmrz);
            }
        }

    }
}
