package com.quarolix.zlhApp.util;

import android.text.TextUtils;

import com.quarolix.zlhApp.globel.UserComm;

import java.io.File;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

/**
 * Builds multipart/form-data bodies for uploads. Every file part is sent as
 * application/octet-stream under its own file name, whatever the real image type.
 */
public class MultipartUtil {
    /**
     * 私用文件流上传文件
     */
    public static MultipartBody.Part createFilePart(String fileKey, File file) {
        RequestBody filePart = RequestBody.create(MediaType.parse("application/octet-stream"), file);
        return MultipartBody.Part.createFormData(fileKey, file.getName(), filePart);
    }

    /**
     * Token and user id are read from UserComm when the body is built, so a body built before
     * login keeps the old values.
     */
    public static RequestBody createHeadImg(File file) {
        return new MultipartBody.Builder().setType(MultipartBody.FORM)
                .addFormDataPart("token", UserComm.userToken())
                .addFormDataPart("userId", UserComm.userId())
                .addFormDataPart("file", file.getName(),
                        RequestBody.create(MediaType.parse("application/octet-stream"), file))
                .build();
    }

    public static RequestBody uploadImage(File file) {
        return new MultipartBody.Builder().setType(MultipartBody.FORM)
                .addFormDataPart("token", UserComm.userToken())
                .addFormDataPart("imageFile", file.getName(),
                        RequestBody.create(MediaType.parse("application/octet-stream"), file))
                .build();
    }

    /**
     * Each path in the list becomes a part named imageFiles[0], imageFiles[1] and so on, in list
     * order. An empty list gives a body with only token and userId.
     */
    public static RequestBody batchUploadImage(List<String> imgFile) {
        MultipartBody.Builder builder = new MultipartBody.Builder().setType(MultipartBody.FORM);
        for (int i = 0; i < imgFile.size(); i++) {
            builder.addFormDataPart("imageFiles[" + i + "]", new File(imgFile.get(i)).getName(),
                    RequestBody.create(MediaType.parse("application/octet-stream"), new File(imgFile.get(i))));
        }
        // Token and userId come after all image parts in the body.
        builder.addFormDataPart("token", UserComm.userToken())
                .addFormDataPart("userId", UserComm.userId());
        return builder.build();
    }

    /**
     * Name and identity code are always sent. Each of the three images is left out when null, so
     * one or two images can be sent on their own.
     */
    public static RequestBody identityImageFile(String name, String cardNo, File hand, File front, File reverse) {
        MultipartBody.Builder builder = new MultipartBody.Builder().setType(MultipartBody.FORM)
                .addFormDataPart("name", name)
                .addFormDataPart("identityCode", cardNo);
        if (hand != null)
            builder.addFormDataPart("identityHoldImageFile", hand.getName(),
                    RequestBody.create(MediaType.parse("application/octet-stream"), hand));
        if (front != null)
            builder.addFormDataPart("identityFrontImageFile", front.getName(),
                    RequestBody.create(MediaType.parse("application/octet-stream"), front));
        if (reverse != null)
            builder.addFormDataPart("identityBackImageFile", reverse.getName(),
                    RequestBody.create(MediaType.parse("application/octet-stream"), reverse));
        return builder.build();
    }

    /**
     * Required text fields are always sent. The id, reputation level and the three images are each
     * left out when null.
     */
    public static RequestBody addTaobao(String nickName, String age, String taoQiValue, String reputationLevel, String orderNo,
                                        String goodsCategory, String huaBei, String sex, String name, String phone, String province, String city, String area, String address, File huaBeiImage, File reputationLevelImage, File realNameImage, String id) {
        MultipartBody.Builder builder = new MultipartBody.Builder().setType(MultipartBody.FORM)
                .addFormDataPart("nickName", nickName)
                .addFormDataPart("age", age)
                .addFormDataPart("taoQiValue", taoQiValue)
                .addFormDataPart("orderNo", orderNo)
                .addFormDataPart("huaBei", huaBei)
                .addFormDataPart("sex", sex)
                .addFormDataPart("name", name)
                .addFormDataPart("phone", phone)
                .addFormDataPart("province", province)
                .addFormDataPart("city", city)
                .addFormDataPart("area", area)
                .addFormDataPart("address", address);
        if (id != null)
            builder.addFormDataPart("id", id);
        if (reputationLevel != null)
            builder.addFormDataPart("reputationLevel", reputationLevel);
        // The category is left out when it is empty as well as when null. addJd always sends it.
        if (goodsCategory != null && !TextUtils.isEmpty(goodsCategory))
            builder.addFormDataPart("goodsCategory", goodsCategory);
        if (huaBeiImage != null)
            builder.addFormDataPart("huaBeiImageFile", huaBeiImage.getName(),
                    RequestBody.create(MediaType.parse("application/octet-stream"), huaBeiImage));
        if (reputationLevelImage != null)
            builder.addFormDataPart("reputationLevelImageFile", reputationLevelImage.getName(),
                    RequestBody.create(MediaType.parse("application/octet-stream"), reputationLevelImage));
        if (realNameImage != null)
            builder.addFormDataPart("realNameImageFile", realNameImage.getName(),
                    RequestBody.create(MediaType.parse("application/octet-stream"), realNameImage));
        return builder.build();
    }

    /**
     * Here level, baiTiao and goodsCategory are always sent. Only id and the four images are
     * optional.
     */
    public static RequestBody addJd(String nickName, String age, String level, String baiTiao, String goodsCategory,
                                    String sex, String name, String phone, String province, String city, String area, String address, File baiTiaoImage, File levelImage, File personalInfoImage, File realNameImage, String id) {
        MultipartBody.Builder builder = new MultipartBody.Builder().setType(MultipartBody.FORM)
                .addFormDataPart("nickName", nickName)
                .addFormDataPart("age", age)
                .addFormDataPart("level", level)
                .addFormDataPart("baiTiao", baiTiao)
                .addFormDataPart("goodsCategory", goodsCategory)
                .addFormDataPart("sex", sex)
                .addFormDataPart("name", name)
                .addFormDataPart("phone", phone)
                .addFormDataPart("province", province)
                .addFormDataPart("city", city)
                .addFormDataPart("area", area)
                .addFormDataPart("address", address);
        if (id != null)
            builder.addFormDataPart("id", id);
        if (baiTiaoImage != null)
            builder.addFormDataPart("baiTiaoImageFile", baiTiaoImage.getName(),
                    RequestBody.create(MediaType.parse("application/octet-stream"), baiTiaoImage));
        if (levelImage != null)
            builder.addFormDataPart("levelImageFile", levelImage.getName(),
                    RequestBody.create(MediaType.parse("application/octet-stream"), levelImage));
        if (personalInfoImage != null)
            builder.addFormDataPart("personalInfoImageFile", personalInfoImage.getName(),
                    RequestBody.create(MediaType.parse("application/octet-stream"), personalInfoImage));
        if (realNameImage != null)
            builder.addFormDataPart("realNameImageFile", realNameImage.getName(),
                    RequestBody.create(MediaType.parse("application/octet-stream"), realNameImage));
        return builder.build();
    }

    /**
     * Only id and the two images are optional. Every text field is always sent.
     */
    public static RequestBody addPdd(String nickName, String sex, String age, String orderNo, String goodsCategory,
                                     String name, String phone, String province, String city, String area, String address,
                                     File personalInfoImage, File orderInfoImage, String id) {
        MultipartBody.Builder builder = new MultipartBody.Builder().setType(MultipartBody.FORM)
                .addFormDataPart("nickName", nickName)
                .addFormDataPart("sex", sex)
                .addFormDataPart("age", age)
                .addFormDataPart("orderNo", orderNo)
                .addFormDataPart("goodsCategory", goodsCategory)
                .addFormDataPart("name", name)
                .addFormDataPart("phone", phone)
                .addFormDataPart("province", province)
                .addFormDataPart("city", city)
                .addFormDataPart("area", area)
                .addFormDataPart("address", address);
        if (id != null)
            builder.addFormDataPart("id", id);
        if (personalInfoImage != null)
            builder.addFormDataPart("personalInfoImageFile", personalInfoImage.getName(),
                    RequestBody.create(MediaType.parse("application/octet-stream"), personalInfoImage));
        if (orderInfoImage != null)
            builder.addFormDataPart("orderInfoImageFile", orderInfoImage.getName(),
                    RequestBody.create(MediaType.parse("application/octet-stream"), orderInfoImage))
                    .build();
        return builder.build();
    }

    /**
     * Both images are optional. When present they come before the text fields in the body.
     */
    public static RequestBody sendAppealInfo(String orderNo, String complaintType, String appealContent, File imgFile1, File imgFile2) {
        MultipartBody.Builder builder = new MultipartBody.Builder().setType(MultipartBody.FORM);
        if (imgFile1 != null)
            builder.addFormDataPart("imgFile1", imgFile1.getName(),
                    RequestBody.create(MediaType.parse("application/octet-stream"), imgFile1));
        if (imgFile2 != null)
            builder.addFormDataPart("imgFile2", imgFile2.getName(),
                    RequestBody.create(MediaType.parse("application/octet-stream"), imgFile2));
        builder.addFormDataPart("token", UserComm.userToken())
                .addFormDataPart("userId", UserComm.userId())
                .addFormDataPart("orderNo", orderNo)
                .addFormDataPart("complaintType", complaintType)
                .addFormDataPart("appealContent", appealContent);
        return builder.build();
    }

    /**
     * A single required image tied to an appeal id, along with the current token and user id.
     */
    public static RequestBody replyImage(String appealId, File file) {
        return new MultipartBody.Builder().setType(MultipartBody.FORM)
                .addFormDataPart("token", UserComm.userToken())
                .addFormDataPart("userId", UserComm.userId())
                .addFormDataPart("appealId", appealId)
                .addFormDataPart("imageFile", file.getName(),
                        RequestBody.create(MediaType.parse("application/octet-stream"), file))
                .build();
    }
}
