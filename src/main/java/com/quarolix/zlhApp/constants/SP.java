/*
 * Key names for local storage; each constant is the key string under which a value is saved and
 * read, not the value itself. All keys are distinct and case-sensitive as written, so Login_mobile
 * and SafeState differ from their lower-case spellings, and changing a key string leaves any data
 * saved under the old key unread.
 */
package com.quarolix.zlhApp.constants;

/**
 * 本地文件存储
 */
public class SP {
    //双眼睛控制
    public final static String TAG_SPF_EYE = "checkbox_eye";
    /**
     * A separate key from TAG_SPF_EYE, so the demand checkbox state is stored apart from the other
     * checkbox.
     */
    public final static String TAG_SPF_DEMAND_EYE ="checkbox_demand_eye";
    //第一次运行
    public final static String TAG_FIRST_RUN = "first_run";
    //用户信息
    public final static String TAG_USER_INFO = "user_info";
    //用户token
    public final static String TAG_USER_TOKEN = "user_token";
    //每天第一次登录
    public final static String TAG_TODAY_FIRST = "today_first";
    //用户登录的副本
    public final static String TAG_USER_INDEX = "user_index";
    //存储系统url
    public final static String TAG_SYS_URL = "sys_url";
    //登录手机号,用于法大大选择
    public final static String TAG_LOGIN_MOBILE = "Login_mobile";
    //登录方式
    public final static String TAG_LOGIN_METHOD = "user_login_method";
    //修改绑定和换绑银行卡时验证身份返回的值sessionCokie
    public final static String TAG_SESSIONCOKIE = "session_cokie";
    //法大大存储合手机号需要修改这里
    public final static String TAG_FddManual = "FddManual";

    // 首页弹窗
    @Deprecated
    public final static String TAG_AD = "check_ad";
    public final static String TAG_GIFT = "gift_data";
    public final static String TAG_DIALOG_GIFT = "check_gift";
    //首页公告弹窗
    public final static String TAG_NOTICE_PATH = "notice_path";

    //手势密码是否开启
    public final static String TAG_SPF_GESTURE_PWD = "tag_spf_gesture_pwd";
    //手势密码安全状态
    public final static String TAG_SAFE_STATE = "SafeState";

    // 首页弹窗
    @Deprecated
    public final static String TAG_AD_DETAIL = "ad_detail";
    public final static String TAG_AD_DATA = "ad_data";

    // 首页弹窗
    public final static String TAG_AD2 = "check_ad2";
    /**
     * The 2-suffixed keys sit beside the deprecated check_ad and ad_detail keys, so data saved
     * under the old keys is not seen through these.
     */
    public final static String TAG_AD_DETAIL2 = "ad_detail2";

    public final static String TAG_SHAKE = "shake";
    public final static String TAG_VOICE = "voice";

    //邀请好友分享地址
    public final static String TAG_INVITE_PATH = "invite_ath";

    @Deprecated
    public final static String TAG_USER_TODAY_FIRST = "user_today_first";
}
