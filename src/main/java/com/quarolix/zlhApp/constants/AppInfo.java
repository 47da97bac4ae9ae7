/*
 * Groups app-wide constants into nested holder classes, each its own namespace: page tag strings,
 * verification code type strings, click event name strings and integer message codes. Nothing here
 * is computed or stored at run time. Every value is a compile-time constant, so the compiler
 * copies it into each class that uses it, and changing a value means rebuilding every class that
 * reads it. Holders may reuse a spelling or number without clashing, but a duplicate within one
 * holder would make two of its cases indistinguishable.
 */
package com.quarolix.zlhApp.constants;

/**
 * des: app相关配置
 */

public class AppInfo {

    /**
     * Page tag values are all distinct strings; Info_ProductList holds tag_couponList, so search
     * by the value, not the constant name, when tracing where a tag is used.
     */
    public static final class FragmentTag{
        //首页
        public static final String Info_HomePage = "tag_homePage";
        //榜单
        public static final String Info_ProductPage = "tag_productPage";
        //消息
        public static final String Info_ProductList = "tag_couponList";
        //申诉
        public static final String Info_AppealPage = "tag_appealPage";
        /**
         * These tags keep the tag_ prefix and Page suffix, and the appeal list and financial
         * detail values are lower case after the prefix, which a string compare must match
         * exactly.
         */
        public static final String Info_SharePage = "tag_sharePage";
        public static final String Info_MorePage = "tag_morePage";
        public static final String Info_MinePage = "tag_minePage";
        public static final String Info_AppealListPage = "tag_appeallistPage";
        public static final String Info_FinancialDetailPage = "tag_financialdetailPage";
    }

    /**
     * Codes are decimal digit strings running from "0" to "7" with no gaps, one per purpose; being
     * strings they compare with equals rather than ==, and the next unused code is "8".
     */
    public static final class VerCodeType{
        //常规短信类型
        public static final String Information = "0";
        //登录类型
        public static final String Login = "1";
        //注册
        public static final String Register = "2";
        //忘记密码
        public static final String ChangeLoginPwd = "3";
        //修改重要信息的验证码
        public static final String ChangeSignificanceInfo = "4";
        //提现
        public static final String Withdraw = "5";
        //修改支付密码
        public static final String ChangeDealPw = "6";
        //充值验证码
        public static final String Recharge = "7";
    }


    /**
     * Event names are snake_case strings, some with camel-case parts such as subscriptionPage and
     * inviteFride; each value is used exactly as written, so editing one changes what every user
     * of the constant gets.
     */
    public static final class UmengType{
        //首页新手福利
        public static final String HOME_NEWBIE_CLICK = "home_newbie_click";
        //首页需求榜单
        public static final String HOME_DEMAND_CLICK = "home_demand_click";
        //首页意外保险
        public static final String HOME_INSURANCE_CLICK = "home_insurance_click";

        //需求榜单详情订阅点击
        public static final String DEMAND_SUBSCRIBE_CLICK = "demand_subscribe_click";
        //订阅页面 订阅按钮点击
        public static final String SUBSCRIPTIONPAGE_SUBSCRIBE_CLICK = "subscriptionPage_subscribe_click";

        //分享好友分享点击分享
        public static final String INVITEFRIDE_SHARE_CLICK = "inviteFride_share_click";
        //分享好友 点击分享成功
        public static final String INVITEFRIDE_SHARE_SUCCESS = "inviteFride_share_success";

        //新手兼职投石问路 点击立即购买
        public static final String REGULAR_BUY_CLICK = "regular_buy_click";
        //新手兼职 点击投石问路确认按钮
        public static final String REGULARBUYPAGE_CONFRIM_CLICK = "regularBuyPage_confrim_click";
    }

    /**
     * Message codes are ints declared out of order and with gaps: the values in use are 1 to 9, 16
     * to 25, 32 to 41, 48 to 58 and 64, all distinct, leaving 10 to 15, 26 to 31, 42 to 47 and 59
     * to 63 free. Because the declarations are not sorted, check the whole list before picking a
     * value for a new code; for example, 32 sits at the end, after 64.
     */
    public static final class BusTag {
        /**
         * 更新用户信息和钱数
         */
        public static final int UpdateUserInfoOk = 1;

        /**
         * 更新用户信息
         */
        public static final int UpdateUserInfo = 2;

        /**
         * 刷新用户信息失败
         */
        public static final int UpdateUserInfoFailed = 3;

        /**
         * 跳转商品包
         */
        public static final int JumpToProduct = 4;

        /**
         * 更新消息状态
         */
        public static final int MsgStatus = 5;
        /**
         * 登出
         */
        public static final int LoginOut = 6;
        /**
         * 登录
         */
        public static final int LoginOk = 7;
        /**
         * 手势密码中退出登录
         */
        public static final int LoginOutByGesture = 8;
        /**
         * 通过token登录
         */
        public static final int UpdateUserInfoByToken = 9;
        /**
         * 更新我的资产
         */
        public static final int NotifyAssetsUpdate = 21;
        /**
         * 更新我的页面 积分项的的状态
         */
        public static final int NotifyMinePointStatus = 20;

        /**
         * 控制“我的”里的积分状态显示问题
         */
        public static final int UpdateMinePointStatus = 19;

        /**
         * 更新消息状态
         */
        public static final int UpdateMsgStatus = 18;

        /**
         * 更新头像
         */
        public static final int UpdateUserImg = 17;

        /**
         * 更新个人中心财富模块
         */
        public static final int UpdatePersonWealth = 16;

        /**
         * 需求榜单项目列表更新
         */
        public static final int UpdateProductList = 22;

        /**
         * 更新需求榜单项目详情
         */
        public static final int UpdateProductDetail = 23;

        /**
         * 更新需求榜单项目通知
         */
        public static final int UpdateDemandProductNotice = 24;

        //跳转到项目详情订阅
        public static final int NotifyDemandProductSubscription = 25;
        //注册成功,弹出提现确认弹窗
        public static final int REGISTER_SUCCESS_SHOW_DIALOG = 33;
        //实名认证弹窗,点击确认,跳转绑卡界面
        public static final int NOTIFY_REAL_NAME_BINDING_CARD = 34;
        //跳转到首页
        public static final int JumpToHome = 35;
        //显示剩余失败次数
        public static final int ShowInputErrorTv = 36;
        //检查系统配置
        public static final int SystemConfig = 37;
        //刷新用户信息页
        public static final int GetConfigtionByUser = 38;
        //从卡券页面查看卡券详情
        public static final int LookCardDetial = 39;
        /**
         * 主页网页刷新
         */
        public static final int WebUpdata = 40;
        /**
         * 注册成功,关闭全部后,进入主页,再提示定位权限回调
         */
        public static final int LoginRegisterSuccess = 41;
        /**
         * 确认选择优惠券
         */
        public static final int ChooseCoupon = 48;
        /**
         * 不选择优惠券
         */
        public static final int NoChooseCoupon = 58;
        //更新可提现总额
        public static final int NotifyProUserAmt = 49;
        //检测系统维护
        public static final int CheckMaintenanceMessage = 50;
        //选择银行列表后传到添加银行卡
        public static final int SelectBank = 51;
        //更新积分兑换主页
        public static final int UpdataGiftPage = 52;
        //跳转到积分商城
        public static final int JumpToGift = 53;
        //跳转到我的界面
        public static final int JumpToMine = 54;
        //更新我的界面
        public static final int UpdataMinePage = 55;
        //访问频繁
        public static final int VisitFrequently = 56;
        //退出账户后,刷新我的页面头像
        public static final int UploadHeadIcon = 57;
        //提现成功
        public static final  int WithdrawSuccess = 64;
        //跳转到商品主页项目列表页面
        public static final int JumpToProductFragment = 32;


    }

}
