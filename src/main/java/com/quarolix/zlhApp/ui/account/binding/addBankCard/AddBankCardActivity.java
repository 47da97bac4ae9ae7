/*
 * Shows a bank card form in one of two modes chosen by the "bankCardBind" extra. With "1" the
 * inputs are disabled, the submit button is hidden and the presenter reloads the saved card on
 * every resume. With any other value the user fills in the form, picks a province, city and
 * district in a wheel picker, and submits. Submit collects the inputs, validates them in a fixed
 * order and calls the presenter's addCard. The screen finishes when the presenter reports success.
 */
package com.quarolix.zlhApp.ui.account.binding.addBankCard;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.common.lib.util.edittextutil.EditTextUtil;
import com.common.lib.view.TopBar2;
import com.common.lib.view.edittext.ClearEditText;
import com.lljjcoder.Interface.OnCityItemClickListener;
import com.lljjcoder.bean.CityBean;
import com.lljjcoder.bean.DistrictBean;
import com.lljjcoder.bean.ProvinceBean;
import com.lljjcoder.citywheel.CityConfig;
import com.lljjcoder.style.citypickerview.CityPickerView;
import com.quarolix.zlhApp.R;
import com.quarolix.zlhApp.base.activity.BaseMvpActivity;
import com.quarolix.zlhApp.base.event.EventMessage;
import com.quarolix.zlhApp.entity.BankCardInfo;
import com.quarolix.zlhApp.entity.BankListBean;
import com.quarolix.zlhApp.util.ToastUtil;
import com.quarolix.zlhApp.util.helper.EditTextListenActivateBtnHelper;
import com.quarolix.zlhApp.widget.BankCardSpaceTW;
import com.quarolix.zlhApp.constants.AppInfo;

public class AddBankCardActivity extends BaseMvpActivity<AddBankCardPresenter> implements AddBankCardContract.View {


    @BindView(R.id.edit_Name)
    ClearEditText editName;
    @BindView(R.id.tvBankArrow)
    TextView tvBankArrow;
    @BindView(R.id.lin_selectBank)
    LinearLayout linSelectBank;
    @BindView(R.id.tv_Provinces)
    TextView tvProvinces;
    @BindView(R.id.tvProvincesArrow)
    TextView tvProvincesArrow;
    @BindView(R.id.lin_provinces)
    LinearLayout linProvinces;
    @BindView(R.id.edit_CardNo)
    ClearEditText editCardNo;
    @BindView(R.id.edit_child_bank_Name)
    ClearEditText edit_child_bank_Name;
    @BindView(R.id.edit_bankName)
    ClearEditText edit_bankName;
    @BindView(R.id.sv_Container)
    ScrollView svContainer;
    @BindView(R.id.tv_toCommit)
    TextView tvToCommit;
    @BindView(R.id.topBar)
    TopBar2 topBar;

    /**
     * Not assigned in this class; the helper built in bindView is created without being stored.
     */
    private EditTextListenActivateBtnHelper mActivateHelper;
    /**
     * Filled only in the commit branch, right before validation and submit.
     */
    private String realName, accNo, bankName, province_city, child_bank_Name;
    private String cerNo, bankCode;
    private BankListBean bankEntity;
    /**
     * Set by the picker callback and sent to addCard separately from the displayed text. They stay
     * null until a pick sets them.
     */
    String city_Name;
    String district_Name;
    String province_Name;
    String bankCardBind;
    /**
     * Must be initialised with this activity in bindView before showCityPicker is called.
     */
    CityPickerView mCityPickerView = new CityPickerView();

    /**
     * A value of "1" opens the read-only view mode and any other value the editable form. The
     * value must not be null, because it is compared with equals.
     */
    public static void open(Context context, String bankCardBinds) {
        Intent intent = new Intent(context, AddBankCardActivity.class);
        intent.putExtra("bankCardBind",bankCardBinds);
        context.startActivity(intent);
    }

    @Override
    protected int getContentViewLayoutId() {
        return R.layout.activity_add_bankcard;
    }

    @Override
    protected void bindView(Bundle savedInstanceState) {
         bankCardBind = getIntent().getStringExtra("bankCardBind");
        // View mode: the inputs and the province picker row are disabled and submit is hidden, so
        // only presenter data fills the fields.
        if (bankCardBind.equals("1")){
            topBar.setMiddleText("银行卡信息");
            tvToCommit.setVisibility(View.GONE);
            editName.setEnabled(false);
            editCardNo.setEnabled(false);
            edit_bankName.setEnabled(false);
            linProvinces.setEnabled(false);
            edit_child_bank_Name.setEnabled(false);
        }else {
            tvToCommit.setVisibility(View.VISIBLE);
            editName.setEnabled(true);
            editCardNo.setEnabled(true);
            edit_bankName.setEnabled(true);
            linProvinces.setEnabled(true);
            edit_child_bank_Name.setEnabled(true);
        }

        mCityPickerView.init(this);//必须实现这个方法
        // The typed number may gain spaces from this watcher; the commit branch strips spaces and
        // tabs before use.
        editCardNo.addTextChangedListener(new BankCardSpaceTW(editCardNo));
        // The helper gets the commit button and the five inputs it watches, including the province
        // text view that only the picker fills.
        new EditTextListenActivateBtnHelper(tvToCommit, editName, editCardNo,edit_bankName,tvProvinces,edit_child_bank_Name);
    }

    @Override
    public void onReceiveEvent(EventMessage event) {
        super.onReceiveEvent(event);
        // 51: a bank was selected
        if (event.getCode() == AppInfo.BusTag.SelectBank) {
            BankListBean data = (BankListBean) event.getData();
            selBank(data);
        }
    }

    /**
     * Only stores the bank chosen through the SelectBank event; the submit path reads the typed
     * bank name instead.
     */
    public void selBank(BankListBean data) {
        bankEntity = data;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloading on each resume refreshes the shown card whenever the screen returns to the
        // foreground in view mode.
        if (bankCardBind.equals("1")){
            mPresenter.getUserBankCard();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @OnClick({R.id.lin_provinces, R.id.lin_selectBank, R.id.tv_toCommit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // Clicks on the bank selection row fall through with no action.
            case R.id.lin_selectBank:
                break;
            case R.id.lin_provinces:
                // PRO_CITY_DIS gives three wheels, so a pick can supply a province, a city and a
                // district.
                CityConfig cityConfig = new CityConfig.Builder().title("选择开户省市区")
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
                        // A level that came back null keeps its earlier value, or shows as "null"
                        // through string concatenation if it was never set, for example "A B
                        // null".
                        tvProvinces.setText("" + province_Name + " " + city_Name + " " + district_Name);
                    }

                    @Override
                    public void onCancel() {
                        ToastUtil.show("已取消");
                    }
                });
                mCityPickerView.showCityPicker();

                break;
            case R.id.tv_toCommit:
                // Example: "6222 0200\t" becomes "62220200".
                accNo = editCardNo.getText().toString().trim().replaceAll("\t", "").replaceAll(" ", "");
                realName = EditTextUtil.getStr(editName); // 持卡人姓名
                bankName = EditTextUtil.getStr(edit_bankName); // 银行名称
                child_bank_Name = EditTextUtil.getStr(edit_child_bank_Name); // 支行名称
                // The displayed text is what gets validated, but the separate name fields set by
                // the picker are what addCard receives.
                province_city = tvProvinces.getText().toString();
                if (checkData(realName, accNo, bankName, province_city, child_bank_Name)) {
                    mPresenter.addCard(realName, accNo, bankName, child_bank_Name, province_Name, city_Name, district_Name);
                }
                break;
        }
    }
    @Override
    public void showBankCardinfo(BankCardInfo bankCardInfo) {
        // The presenter passes null on a failed load, and the form is then left as it is.
        if (bankCardInfo == null){
            return;
        }
        editName.setText(bankCardInfo.getName());
        editCardNo.setText(bankCardInfo.getBankCardNo());
        edit_bankName.setText(bankCardInfo.getBankName());
        // Joins the three address parts with single spaces, the same format the picker callback
        // writes.
        tvProvinces.setText(bankCardInfo.getProvince()+" "+bankCardInfo.getCity()+" "+bankCardInfo.getArea());
        edit_child_bank_Name.setText(bankCardInfo.getBankBranchName());
    }

    @Override
    public void addCardError(String err) {
        cancelLoadingDialog();
        ToastUtil.show(err);
    }

    @Override
    public void addSuccess() {
        // Closing the screen is the whole success action here; the presenter shows the
        // confirmation message.
        finish();
    }

    /**
     * Checks run in form order, and the first empty value shows its toast and stops.
     * TextUtils.isEmpty treats null and "" as empty. Example: with the name and number filled but
     * the bank name blank, only the bank toast appears and the later fields are not checked.
     */
    public boolean checkData(String realName, String accNo, String bankName, String provinceCity, String branchName) {
        if (TextUtils.isEmpty(realName)) {
            ToastUtil.show("请输入持卡人姓名");
            return false;
        }
        if (TextUtils.isEmpty(accNo)) {
            ToastUtil.show("请输入银行卡号");
            return false;
        }

        if (TextUtils.isEmpty(bankName)) {
            ToastUtil.show("请输入银行名称");
            return false;
        }
        if (TextUtils.isEmpty(provinceCity)) {
            ToastUtil.show("请选择开户省市区");
            return false;
        }
        if (TextUtils.isEmpty(branchName)) {
            ToastUtil.show("请输入支行名称");
            return false;
        }
        return true;
    }
}
