/*
 * Shows and submits a user's identity card record: a name, an ID number and three photos
 * (hand-held, front and back). The launching intent's identityBind value chooses between a
 * read-only view and an editable form. On the first resume the presenter fetches any saved record,
 * which showUserIdentity writes into the fields while setting isSecend. Tapping an image opens a
 * bottom dialog for a photo, and takeSuccess stores the file for the image named by photoType and
 * previews it. Commit validates the input, compresses the chosen photos and hands them to the
 * presenter, whose success closes the screen.
 */
package com.quarolix.zlhApp.ui.account.binding.addIDCard;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.model.GlideUrl;
import com.bumptech.glide.load.model.LazyHeaders;
import com.common.lib.view.TopBar2;
import com.common.lib.view.edittext.ClearEditText;
import com.quarolix.zlhApp.R;
import com.quarolix.zlhApp.base.activity.BasePhotoMvpActivity;
import com.quarolix.zlhApp.entity.UserIdentity;
import com.quarolix.zlhApp.globel.NetCommInfo;
import com.quarolix.zlhApp.globel.UserComm;
import com.quarolix.zlhApp.util.ToastUtil;
import com.quarolix.zlhApp.util.helper.EditTextListenActivateBtnHelper;
import com.quarolix.zlhApp.widget.BottomDialog;

import id.zelory.compressor.Compressor;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import org.devio.takephoto.model.TResult;

/**
 * 身份证
 */
public class AddIDCardActivity extends BasePhotoMvpActivity<AddIDCardPresenter> implements AddIDCardContract.View {

    @Override
    protected int getContentViewLayoutId() {
        return R.layout.activity_add_id_card;
    }

    @BindView(R.id.tbar)
    TopBar2 tbar;
    @BindView(R.id.edit_Name)
    ClearEditText editName;
    @BindView(R.id.etId)
    ClearEditText etId;
    @BindView(R.id.iv_id_card_sc)
    ImageView ivIdCardSc;
    @BindView(R.id.iv_id_card_zm)
    ImageView ivIdCardZm;
    @BindView(R.id.iv_id_card_fm)
    ImageView ivIdCardFm;
    @BindView(R.id.tv_toCommit)
    TextView tvToCommit;

    private EditTextListenActivateBtnHelper mActivateHelper;
    /**
     * Read from the launching intent in bindView; open is the method that supplies it.
     */
    String identityBind;
    /**
     * Starts the screen with identityBind stored under the same extra key that bindView reads
     * back.
     */
    public static void open(Context context, String identityBind) {
        Intent intent = new Intent(context, AddIDCardActivity.class);
        intent.putExtra("identityBind",identityBind);
        context.startActivity(intent);
    }
    @Override
    protected void bindView(Bundle savedInstanceState) {
        identityBind = getIntent().getStringExtra("identityBind");
        imgIDsc=new BottomDialog(AddIDCardActivity.this);
        // The values "1", "3" and "4" disable every input and hide the commit button; any other
        // value leaves the whole form editable.
        if (identityBind.equals("1")||identityBind.equals("3")||identityBind.equals("4")){
            tbar.setMiddleText("身份证信息");
            tvToCommit.setVisibility(View.GONE);
            editName.setEnabled(false);
            etId.setEnabled(false);
            ivIdCardFm.setEnabled(false);
            ivIdCardSc.setEnabled(false);
            ivIdCardZm.setEnabled(false);
        }else{
            tvToCommit.setVisibility(View.VISIBLE);
            editName.setEnabled(true);
            etId.setEnabled(true);
            ivIdCardFm.setEnabled(true);
            ivIdCardSc.setEnabled(true);
            ivIdCardZm.setEnabled(true);
        }
        this.mActivateHelper = new EditTextListenActivateBtnHelper(tvToCommit, editName, etId);

    }
    /*用于界面多少次*/
    private int no = 1;
    @Override
    protected void onResume() {
        super.onResume();
        if (no == 1) {
            mPresenter.getUserIdentity();
        }
        no++;
    }
    @Override
    protected void onCreate(Bundle arg0) {
        super.onCreate(arg0);
        ButterKnife.bind(this);
    }
    @OnClick({R.id.tv_toCommit, R.id.iv_id_card_zm, R.id.iv_id_card_fm, R.id.iv_id_card_sc})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_toCommit://提交
                // Checks run in order: name, ID number, then the three photos, stopping at the
                // first failure with a toast. Photos may be left unset only when isSecend shows a
                // saved record was loaded.
                String name=editName.getText().toString().trim();
                String cardID=etId.getText().toString().trim();
                if (TextUtils.isEmpty(name)){
                    ToastUtil.show("请输入姓名");
                    return;
                }
                if (TextUtils.isEmpty(cardID)){
                    ToastUtil.show("请输入身份证");
                    return;
                }
                if (fileSc==null && !isSecend){
                    ToastUtil.show("请选择手持身份证照片");
                    return;
                }
                if (fileZm==null && !isSecend){
                    ToastUtil.show("请选择身份证正面照片");
                    return;
                }
                if (fileFm==null && !isSecend){
                    ToastUtil.show("请选择身份证反面照片");
                    return;
                }
                try {
                    // Each chosen photo is compressed into a new file before upload, and an unset
                    // photo stays null. If any compression throws, the toast is shown and nothing
                    // is sent.
                    mPresenter.userIdentity(name,cardID,
                            fileSc == null ? null : new Compressor(this).compressToFile(fileSc),
                            fileZm == null ? null : new Compressor(this).compressToFile(fileZm),
                            fileFm == null ? null : new Compressor(this).compressToFile(fileFm));
                } catch (IOException e) {
                    ToastUtil.show("图片压缩失败，请尝试重新选择或联系管理员!");
                }

                break;
            case R.id.iv_id_card_zm:
                // photoType tells takeSuccess which image the result belongs to, and limit 1 asks
                // the dialog for a single picture.
                photoType="imgZM";
                limit = 1;
                imgIDsc.onClick(getTakePhoto(), limit);
                imgIDsc.show();
                break;
            case R.id.iv_id_card_fm:
                photoType="imgFM";
                limit = 1;
                imgIDsc.onClick(getTakePhoto(), limit);
                imgIDsc.show();
                break;
            case R.id.iv_id_card_sc:
                photoType="imgSC";
                limit = 1;
                imgIDsc.onClick(getTakePhoto(), limit);
                imgIDsc.show();
                break;
        }
    }
    BottomDialog imgIDsc;
    File fileSc;
    File fileFm;
    File fileZm;
    /**
     * Set by showUserIdentity once a saved record with a non-empty name is shown; it makes all
     * three photos optional on commit.
     */
    private boolean isSecend = false;
    @Override
    public void takeCancel() {
        super.takeCancel();
    }

    @Override
    public void takeFail(TResult result, String msg) {
        super.takeFail(result, msg);
    }
    int limit;
    @Override
    public void takeSuccess(TResult result) {
        super.takeSuccess(result);
        // Every click path above sets limit to 1, so results from those paths reach the else
        // branch.
        if (limit > 1) {
            if (result.getImages().size() < limit) {
                ToastUtil.show("请选择" + limit + "张图片");
                return;
            }
            List<String> pathList = new ArrayList<>();
            for (int i = 0; i < result.getImages().size(); i++) {
                pathList.add(result.getImages().get(i).getCompressPath());
            }
        } else {
            // Takes the last image of the result, for example index 2 of a three-image result, and
            // shows its compressed file in the matching view.
            if (photoType.equals("imgSC")){
                fileSc=new File(result.getImages().get(result.getImages().size() - 1).getCompressPath());
                Glide.with(this).load(fileSc).into(ivIdCardSc);

            }else if (photoType.equals("imgZM")){
                fileZm=new File(result.getImages().get(result.getImages().size() - 1).getCompressPath());
                Glide.with(this).load(fileZm).into(ivIdCardZm);
            }else if (photoType.equals("imgFM")){
                fileFm=new File(result.getImages().get(result.getImages().size() - 1).getCompressPath());
                Glide.with(this).load(fileFm).into(ivIdCardFm);
            }
        }

    }

    @Override
    public void showUserIdentity(UserIdentity result) {
        // A null result, which the presenter also sends when the fetch fails, or an empty name
        // leaves the form as it is and keeps the photos required.
        if (result==null){
            return;
        }
        if (result.getName().length()<=0){
            return;
        }
        isSecend = true;
        editName.setText(result.getName());
        etId.setText(result.getIdentityCode());
        // Only the hand-held photo request carries the user's token header; the front and back
        // photos load from their plain URLs.
        GlideUrl glideUrl=new GlideUrl(NetCommInfo.UrlInfo.BaseUrl + result.getIdentityHoldImageUrl(),
                new LazyHeaders.Builder().addHeader("token", UserComm.userToken()).build());
                Glide.with(this).load(glideUrl)
                .into(ivIdCardSc);
        Glide.with(this).load(NetCommInfo.UrlInfo.BaseUrl + result.getIdentityFrontImageUrl()).into(ivIdCardZm);
        Glide.with(this).load(NetCommInfo.UrlInfo.BaseUrl + result.getIdentityBackImageUrl()).into(ivIdCardFm);
    }

    @Override
    public void addSuccess() {
        // Called by the presenter after a successful upload, so the screen closes.
        finish();
    }
}
