/*
 * Keeps the signed-in user in static state and persists it to shared preferences. userInfo alone
 * decides login status: IsOnLine tests it for null, and userId and userToken are derived from it.
 * SaveUserInfo writes it as Base64-encoded JSON under "user_info", ReadUserInfo restores it, and
 * ClearUserInfo or OutLogin wipes it. The class also builds the common signed request fields from
 * a seconds timestamp and the current date, and filters the channel code held in Globel.
 */
package com.quarolix.zlhApp.globel;

import android.content.Context;
import android.text.TextUtils;
import android.util.Base64;

import com.common.lib.util.AppUtil;
import com.common.lib.util.GsonUtil;
import com.common.lib.util.systemutil.Log;
import com.common.lib.util.systemutil.SpUtils;
import com.quarolix.zlhApp.application.MyApplication;
import com.quarolix.zlhApp.entity.UserInfo;
import com.quarolix.zlhApp.util.MD5Utils;

import java.io.UnsupportedEncodingException;
import java.sql.Timestamp;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;

public class UserComm {
    /**
     * 当前用户token(存放到本地的一个全局变量)
     */
    protected static String userToken;
    /**
     * 用户id等基本信息
     */
    protected static String userId;

    /**
     * 用户信息
     */
    public static UserInfo userInfo;
    /**
     * 获取用户是否登录(只读)
     *
     * @return 是否登录
     */
    public static boolean IsOnLine() {
        // Login status is nothing more than a non-null userInfo; ClearUserInfo is what turns it
        // false.
        return userInfo != null;
    }

    /**
     * Recomputes the cached userId field on every call, so once the user is cleared it returns ""
     * rather than a stale id.
     */
    public static String userId() {
        if (IsOnLine())
            userId = userInfo.getUserId();
        else
            userId = "";
        return userId;
    }

    /**
     * 获取用户token
     */
    public static String userToken() {
        // Same pattern as userId(): the token is read fresh from userInfo, or is "" when offline.
        if (IsOnLine())
            userToken = userInfo.getToken();
        else
            userToken = "";
        return userToken;
    }


    // 保持带默认context或不带的接口，
    // 同时使用本地SP的类。需要明确知道写到哪里的
    public static boolean SaveUserInfo() {
        return SaveUserInfo(userInfo, MyApplication.Instance);
    }

    /**
     * Writes only while the static userInfo is set, and returns whether it wrote. ui is serialized
     * to JSON, Base64-encoded and stored under user_info.
     */
    public static boolean SaveUserInfo(UserInfo ui, Context ctx) {
        boolean toReturn = false;
        if (IsOnLine()) {
            toReturn = true;
            GsonUtil gsonUtil = GsonUtil.getInstance();

            //保存本机token
            String userName = "user_info";
            String jsonstring = gsonUtil.ObjToJson(ui, ui.getClass());
            // The flags argument must stay identical to the one ReadUserInfo decodes with, or
            // stored data will not read back.
            String save = Base64.encodeToString(jsonstring.getBytes(), userName.hashCode());
            SpUtils.setParam(userName, save);
        }
        return  toReturn;
    }

    /**
     * Assignment comes before saving because SaveUserInfo checks the static field; passing null
     * therefore stores nothing but still logs the user out in memory.
     */
    public static void SetUserInfo(UserInfo ui) {
        userInfo = ui;
        SaveUserInfo();
    }


    /**
     * Same as above, but persists only when the flag is true and otherwise leaves saving to the
     * caller.
     */
    public static void SetUserInfo(UserInfo ui, boolean issavebymyself) {

        userInfo = ui;
        if (issavebymyself)
            SaveUserInfo();

    }


    public static String  currVersionCode(){
        return AppUtil.getAppVersionCode(MyApplication.Instance)+"";
    }

    public static void ClearUserInfo() {
        ClearUserInfo(MyApplication.Instance);
    }

    /**
     * Nulling userInfo is what IsOnLine observes; the keys are blanked with empty strings, which
     * ReadUserInfo treats as nothing stored.
     */
    public static void ClearUserInfo(Context ctx) {
        userInfo = null;
        SpUtils.setParam("user_info","");
        SpUtils.setParam("user_index","");
        SpUtils.setParam("user_token","");
    }

    /**
     * The signature and the timestamp field come from one timestamp value, so the signature always
     * covers the exact timestamp sent beside it.
     */
    public static HashMap<String,String> getCommonRequest(){
        HashMap<String,String> formdata =new HashMap<>();
        String timestamp = getStringToDate();
        formdata.put("signature", getMd5Str(timestamp));
        formdata.put("timestamp", timestamp);
        return formdata;
    }
    public static String getMd5Str(){
        return getMd5Str(getStringToDate());
    }
    /**
     * The digest input is the seconds timestamp, then a fixed salt ending in '|', then today's
     * date as yyyy-MM-dd, so a signature depends on the calendar day as well as the second.
     */
    private static String getMd5Str(String timestamp){
        return MD5Utils.MD5Encode(timestamp+"YOUR_SIGN_SALT|"+getStrData(),false);
    }
    public static String getStrData(){
        SimpleDateFormat formatter = new SimpleDateFormat ("yyyy-MM-dd");
        return formatter.format(new java.util.Date(System.currentTimeMillis()));
    }
    // 返回当前时间的秒级时间戳（格式化再解析以去掉毫秒）
    public static String getStringToDate() {
        Long timestamp = System.currentTimeMillis();
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy年MM月dd日 HH:mm:ss");
        String date = simpleDateFormat.format(new Timestamp(timestamp));
        Date oldTime = new Date();
        try {
           oldTime = simpleDateFormat.parse(date);
        }catch (ParseException e){
            e.printStackTrace();
        }
        return String.valueOf(oldTime.getTime()).substring(0,String.valueOf(oldTime.getTime()).length()-3);
    }
    public static String getChannelCode(){
        // Empty, "debug" and "developer-default" channels all report as an empty code.
        if(TextUtils.isEmpty(Globel.channelCode) || Globel.channelCode.equals("debug") || Globel.channelCode.equals("developer-default")){
            return "";
        }else{
            return Globel.channelCode;
        }
    }

    /***
     * 退出登录
     */
    public static void OutLogin(boolean isheheshouqi){
        // With the flag set, the gesture password is removed and SafeState reset before the
        // session is cleared.
        if(isheheshouqi){
            SpUtils.remove("tag_spf_gesture_pwd");
            SpUtils.setParam("SafeState", false);
        }
        ClearUserInfo();
    }

    public static boolean ReadUserInfo() {
        // 保持带默认context或不带的接口，
        // 同时使用本地SP的类。需要明确知道写到哪里的
        return ReadUserInfo(MyApplication.Instance);
    }

    /**
     * Returns true as soon as a non-empty value is stored, before decoding, and userInfo becomes
     * whatever jsonToObj yields. Decoding mirrors SaveUserInfo: Base64 with the same flags, then
     * UTF-8.
     */
    public static boolean ReadUserInfo(Context context) {
        boolean toReturn = false;
        String userName = "user_info";
        String data = (String) SpUtils.getParam(userName, "");
        Log.d("infoaa","data length:"+(data == null ? "null" : String.valueOf(data.length())));
        if (!TextUtils.isEmpty(data)) {
            toReturn = true;
            try {
                data = new String(Base64.decode(data, userName.hashCode()),"UTF-8");
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
            }
            UserInfo ui = GsonUtil.getInstance().jsonToObj(data, UserInfo.class);
            userInfo = ui;
        }
        return toReturn;
    }
}
