package com.quarolix.zlhApp.util.myPic.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 本地图片：文件路径，以及在选图页被选中的顺序号（从1开始，未选中为0）。
 * Handed back from PicAty as a Parcelable list under the "list" extra.
 */
public class LocalPicBean implements Parcelable {

    /**
     * 图片文件的绝对路径
     */
    private String imgPath;
    /**
     * 选中顺序号，1为第一张被选的，0为未选中
     */
    private int selectedSign;

    public LocalPicBean(String imgPath) {
        this.imgPath = imgPath;
    }

    protected LocalPicBean(Parcel in) {
        imgPath = in.readString();
        selectedSign = in.readInt();
    }

    public String getImgPath() {
        return imgPath;
    }

    public void setImgPath(String imgPath) {
        this.imgPath = imgPath;
    }

    public int getSelectedSign() {
        return selectedSign;
    }

    public void setSelectedSign(int selectedSign) {
        this.selectedSign = selectedSign;
    }

    public boolean isSelected() {
        return selectedSign > 0;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(imgPath);
        dest.writeInt(selectedSign);
    }

    public static final Creator<LocalPicBean> CREATOR = new Creator<LocalPicBean>() {
        @Override
        public LocalPicBean createFromParcel(Parcel in) {
            return new LocalPicBean(in);
        }

        @Override
        public LocalPicBean[] newArray(int size) {
            return new LocalPicBean[size];
        }
    };
}
