/*
 * Declares the server endpoints as Retrofit methods, each returning an RxJava Observable whose
 * path resolves against the base URL set in Api. Every method wraps its payload in BaseResponse;
 * password_reset and password_edit use the raw BaseResponse type. Parameters map by annotation:
 * @Query goes to the URL, @Field and @FieldMap go to form bodies under @FormUrlEncoded, @Body
 * sends a caller-built RequestBody, and @Header adds a request header. Some paths serve more than
 * one method. o/userOrder/detail is parsed as either OrderDetailThree or OrderDetailFive depending
 * on which method the caller picks, and o/userOrder/operation is read with GET and written with
 * POST.
 */
package com.quarolix.zlhApp.base.api;

import com.quarolix.zlhApp.entity.AccountList;
import com.quarolix.zlhApp.entity.AlibabaBean;
import com.quarolix.zlhApp.entity.AppealBean;
import com.quarolix.zlhApp.entity.AppealDetail;
import com.quarolix.zlhApp.entity.BankCardInfo;
import com.quarolix.zlhApp.entity.BaseResponse;
import com.quarolix.zlhApp.entity.BindInfo;
import com.quarolix.zlhApp.entity.DictList;
import com.quarolix.zlhApp.entity.GoodsCategoryList;
import com.quarolix.zlhApp.entity.H5Path;
import com.quarolix.zlhApp.entity.JDBean;
import com.quarolix.zlhApp.entity.MgjBean;
import com.quarolix.zlhApp.entity.NewbieCourse;
import com.quarolix.zlhApp.entity.OrderCancelInfo;
import com.quarolix.zlhApp.entity.OrderDetailFive;
import com.quarolix.zlhApp.entity.OrderDetailThree;
import com.quarolix.zlhApp.entity.OrderListBean;
import com.quarolix.zlhApp.entity.OrderOperation;
import com.quarolix.zlhApp.entity.OrderSetDetail;
import com.quarolix.zlhApp.entity.OrderSetList;
import com.quarolix.zlhApp.entity.PddBean;
import com.quarolix.zlhApp.entity.ReceiveBean;
import com.quarolix.zlhApp.entity.RiskListEntity;
import com.quarolix.zlhApp.entity.ScreenshotsType;
import com.quarolix.zlhApp.entity.SysNotice;
import com.quarolix.zlhApp.entity.SystemNoticesBean;
import com.quarolix.zlhApp.entity.TaobaoBean;
import com.quarolix.zlhApp.entity.Update;
import com.quarolix.zlhApp.entity.User;
import com.quarolix.zlhApp.entity.UserIdentity;
import com.quarolix.zlhApp.entity.UserInfo;
import com.quarolix.zlhApp.entity.UserWallet;
import com.quarolix.zlhApp.entity.UserWalletDetail;
import com.quarolix.zlhApp.entity.WithdrawalsInfo;
import com.quarolix.zlhApp.entity.WithdrawalsRecord;

import java.util.List;
import java.util.Map;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.POST;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;

import rx.Observable;

/**
 * @Description:  网络请求方法
 */
public interface ApiService {


    /**
     * Version check for the given versionType. Like h5Path below, it uses the api/ prefix rather
     * than o/. Retrofit appends these relative paths to BaseUrl, which must end in '/' for
     * Retrofit to accept it.
     */
    @GET("api/app")
    Observable<BaseResponse<Update>> aupdate(
            @Query("versionType") String versionType
    );

    @GET("o/bindInfo")
    Observable<BaseResponse<BindInfo>> bindInfo(
            @Header("token") String token
    );

    /**
     * The payload is a bare string, decoded by the converter that Api registers. No call is made
     * until the returned Observable is subscribed, and each subscription issues its own request.
     * Retrofit checks a method's annotations when it is first invoked and throws if they are
     * inconsistent.
     */
    @GET("o/customerService/wechat")
    Observable<BaseResponse<String>> wechat(
            @Header("token") String token
    );

    /**
     * GET endpoints like this one can be answered from the client's disk cache while the device is
     * offline, because Api's interceptors force cache-only requests then. OkHttp stores only GET
     * responses, so the POST methods below never get a cached answer.
     */
    @GET("api/h5/path")
    Observable<BaseResponse<H5Path>> h5Path(
            @Header("token") String token
    );

    /**
     * 系统消息
     * @param readState 是否已读标记 0 未读   1已读
     */
    @GET("o/userMessage")
    Observable<BaseResponse<SystemNoticesBean>> system_notices(
            @Query("pageNo") int pageNo,
            @Query("pageSize") int pageSize,
            @Query("readState") String readState
    );


    /**
     * 平台公告
     */
    @GET("o/sysNotice")
    Observable<BaseResponse<SysNotice>> sysNotice(
            @Query("pageNo") int pageNo,
            @Query("pageSize") int pageSize
    );


    /**
     * 用户钱包
     */
    @GET("o/userWallet")
    Observable<BaseResponse<UserWallet>> userWallet(
            @Header("token") String token
    );

    /**
     * 用户钱包——银行卡 是否设置 提交密码
     *
     */
    @GET("o/userBankCard")
    Observable<BaseResponse<BankCardInfo>> getUserBankCard(
            @Header("token") String token
    );


    /**
     * 用户钱包——收支明细列表
     */
    @GET("o/userWalletDetail")
    Observable<BaseResponse<UserWalletDetail>> userWalletDetail(
            @Header("token") String token,
            @Query("accountType") String accountType,
            @Query("pageNo") int pageNo,
            @Query("pageSize") int pageSize
    );

    /**
     * 用户钱包——提现——信息
     * @param accountType 1 原款账户    2 服务费账户
     */
    @GET("o/userWithdrawalsRecord/page")
    Observable<BaseResponse<WithdrawalsInfo>> userWithdrawalsInfo(
            @Query("accountType") String accountType
    );

    /**
     * 用户钱包——提现——记录列表
     * @param withdrawalsFlag 提现状态： 0待处理 1处理中 2已处理 3已拒绝
     * @param accountType 1 原款账户    2 服务费账户
     */
    @GET("o/userWithdrawalsRecord")
    Observable<BaseResponse<WithdrawalsRecord>> userWithdrawalsRecord(
            @Query("pageNo") int pageNo,
            @Query("pageSize") int pageSize,
            @Query("withdrawalsFlag") String withdrawalsFlag,
            @Query("accountType") String accountType
    );
    /**
     * 用户钱包——提现
     */
    @FormUrlEncoded
    @POST("o/userWithdrawalsRecord")
    Observable<BaseResponse<String>> getWithdraw(
            @Field("amount") String amount,
            @Field("accountType") String accountType,
            @Field("password") String password
    );

    // 获取定时关闭订单时间
    @GET("o/userOrder/getExpireDate")
    Observable<BaseResponse<String>> getOrderExpireDate(
            @Query("id") String id
    );
    /**
     * 3步完成订单
     * 刷新订单
     */
    @GET("o/userOrder/detail")
    Observable<BaseResponse<OrderDetailThree>> getOrderDetailThree(
            @Query("id") String id);

    /**
     * 5步完成订单
     * 刷新订单
     */
    @GET("o/userOrder/detail")
    Observable<BaseResponse<OrderDetailFive>> getOrderDetailFive(
            @Query("id") String id);
    /**
     * 订单列表
     * @param orderFlag 订单状态：0待接收  1待浏览 2待收藏 3待加购 4待搜索 5待下单 6待回款 7待好评 8待追评 9已报损 10已关闭 11已完成
     */
    @GET("o/userOrder/list")
    Observable<BaseResponse<OrderListBean>> getOrderList(
            @Query("pageNo") int pageNo,
            @Query("pageSize") int pageSize,
            @Query("id") String id,
            @Query("orderNo") String orderNo,
            @Query("orderFlag") String orderFlag,
            @Query("taskType") String taskType);


    /**
    * 获取预约单取消退款时间和金额
    */
    @GET("o/userOrder/cancelPage")
    Observable<BaseResponse<OrderCancelInfo>> getOrderCancel(
            @Header("token") String token,@Query("id") String id
    );


    /**
     * 取消订单
     * @param id                    订单id
     * @param cancelReason          取消的理由
     */
    @FormUrlEncoded
    @POST("o/userOrder/cancel")
    Observable<BaseResponse<String>> cancelOrder(
            @Field("id") String id,
            @Field("orderCancelReasonFlag") String cancelReason
    );



    /**
     * The payload type is declared as List<OrderSetList>, so Retrofit passes the full generic type
     * to the converter and each element is parsed as an OrderSetList.
     */
    @GET("o/userOrderSet")
    Observable<BaseResponse<List<OrderSetList>>> userOrderSet(
            @Header("token") String token
    );

    /**
     * orderSetId is sent as a query parameter, and Retrofit leaves it out when the argument is
     * null. The same name is sent by accountList as a query parameter and by updateOrderSetDetail
     * as a form field.
     */
    @GET("o/userOrderSetDetail")
    Observable<BaseResponse<OrderSetDetail>> userOrderSetDetail(
            @Query("orderSetId") String orderSetId
    );


    /**
     * 更新订单设置开关
     */
    @FormUrlEncoded
    @POST("o/userOrderSet/updateEnable")
    Observable<BaseResponse<String>> updateEnable(
            @Field("id") String id,
            @Field("enable") String enable
    );

    /**
     * 任务类型下拉列表
     */
    @GET("o/dict/list")
    Observable<BaseResponse<List<DictList>>> dictList(
            @Query("type") String type
    );


    /**
     * 订单操作
     */
    @FormUrlEncoded
    @POST("o/userOrder/operation")
    Observable<BaseResponse<String>> operation(
            @Field("id") String id,
            @FieldMap Map<String, String> toUrlMap,
            @Field("refundsAmount") String refundsAmount,
            @Field("thirdOrderNo") String thirdOrderNo
    );

    /**
     * 订单评论
     */
    @FormUrlEncoded
    @POST("o/userOrder/comment")
    Observable<BaseResponse<String>> comment(
            @Field("id") String id,
            @FieldMap Map<String, String> toUrlMap,
            @Field("refundsAmount") String refundsAmount,
            @Field("thirdOrderNo") String thirdOrderNo
    );

    /**
     * 浏览截图列表
     */
    @GET("o/userOrder/operation")
    Observable<BaseResponse<OrderOperation>> getOrderOperationBrowse(
            @Query("id") String id
    );

    /**
     * 截图类别列表
     */
    @GET("o/taskScreenshotCategory/list")
    Observable<BaseResponse<List<ScreenshotsType>>> taskScreenshotCategoryDetailList(
            @Query("orderId") String id
    );


    /**
     * 接收订单
     */
    @GET("o/task/receive")
    Observable<BaseResponse<ReceiveBean>> receive(
            @Header("token") String token
    );

    /**
     * 设置消息的已读状态
     */
    @FormUrlEncoded
    @POST("o/userMessage/setAlreadyRead")
    Observable<BaseResponse<String>> setAlreadyRead(
            @Field("id") String id
    );

    /**
     * 获取新手教程
     */
    @GET("o/userNoviceTutorial")
    Observable<BaseResponse<NewbieCourse>> userNoviceTutorial(
            @Query("pageNo") int pageNo,
            @Query("pageSize") int pageSize,
            @Query("targetUserType") String targetUserType //用户类别type 字典 类别：3 刷手；4 卖手
    );

    /**
     * 获取身份认证信息
     */
    @GET("o/userIdentity")
    Observable<BaseResponse<UserIdentity>> getUserIdentity(
            @Header("token") String token
    );


    //风险列表
    @GET("api/risk.json")
    Observable<BaseResponse<RiskListEntity>> risk(
            @QueryMap Map<String, String> map,
            @Query("merchant_id") String merchant_id,
            @Query("shop_id") String shop_id
    );


    /**
     * 五步流程
     * 提交订单截图 获取上传图片的地址
     */
    @POST("o/userOrderScreenshot/uploadImage")
    Observable<BaseResponse<String>> uploadImage(
            @Body RequestBody file
    );

    /**
     * 提交订单截图
     */
    @POST("o/userOrderScreenshot/batchUploadImage")
    Observable<BaseResponse<List<String>>> batchUploadImage(
            @Body RequestBody file
    );


    /**
     * 提交订单申诉
     */
    @POST("o/userAppeal/launch")
    Observable<BaseResponse<String>> sendAppeal(
            @Body RequestBody body
    );

    /**
     * 获取申诉列表
     * @param appealType 处理状态 0未处理 1已处理
     */
    @GET("o/userAppeal")
    Observable<BaseResponse<AppealBean>> userAppeal(
            @Query("pageNo") int pageNo,
            @Query("pageSize") int pageSize,
            @Query("appealType") String appealType
    );

    /**
     * 获取申诉详情
     */
    @GET("o/userAppeal/detail")
    Observable<BaseResponse<AppealDetail>> getAppealDetail(
            @Query("id") String id
    );

    /**
     * 申诉详情 发送文字消息
     */
    @FormUrlEncoded
    @POST("o/userAppeal/replyContent")
    Observable<BaseResponse<String>> replyContent(
            @Field("appealId") String appealId,
            @Field("content") String content
    );

    /**
     * 申诉详情 发送图片消息
     */
    @POST("o/userAppeal/replyImage")
    Observable<BaseResponse<String>> replyImage(
            @Body RequestBody body
    );


    /**
     * 申诉详情 申请客服介入
     */
    @FormUrlEncoded
    @POST("o/userAppeal/requestIntervention")
    Observable<BaseResponse<String>> requestIntervention(
            @Field("appealId") String id
    );

    /**
     * 申诉详情 结束申诉
     */
    @FormUrlEncoded
    @POST("o/userAppeal/endAppeal")
    Observable<BaseResponse<String>> endAppeal(
            @Field("appealId") String id
    );


    /**
     * 获取淘宝账号信息
     */
    @GET("o/userTaobaoAccount")
    Observable<BaseResponse<TaobaoBean>> userTaobaoAccount(
            @Query("pageNo") String pageNo,
            @Query("pageSize") String pageSize
    );

    /**
     * 获取京东账号信息
     */
    @GET("o/userJingdongAccount")
    Observable<BaseResponse<JDBean>> userJingdongAccount(
            @Query("pageNo") String pageNo,
            @Query("pageSize") String pageSize
    );

    /**
     * 获取蘑菇街账号信息
     */
    @GET("o/userMogujieAccount")
    Observable<BaseResponse<MgjBean>> userMogujieAccount(
            @Query("pageNo") String pageNo,
            @Query("pageSize") String pageSize
    );


    /**
     * 获取阿里巴巴账号信息
     */
    @GET("o/userAlibabaAccount")
    Observable<BaseResponse<AlibabaBean>> userAlibabaAccount(
            @Query("pageNo") String pageNo,
            @Query("pageSize") String pageSize
    );

    /**
     * 获取拼多多账号信息
     */
    @GET("o/userPinduoduoAccount")
    Observable<BaseResponse<PddBean>> userPinduoduoAccount(
            @Query("pageNo") String pageNo,
            @Query("pageSize") String pageSize
    );



    //添加淘宝账号
    @POST("o/userTaobaoAccount")
    Observable<BaseResponse<String>> addTaobao(
            @Body RequestBody body
    );


    /**
     * Adds a JD account. Like addTaobao and the add methods below, it POSTs to the same path its
     * list endpoint reads with GET; only the HTTP method and the body tell the two calls apart.
     * The caller builds the RequestBody, so its content and format are set entirely outside this
     * interface.
     */
    @POST("o/userJingdongAccount")
    Observable<BaseResponse<String>> addJd(
            @Body RequestBody body
    );


    /**
     * Mogujie counterpart of addJd: the body is sent as the request entity unchanged, and the
     * response carries only a String payload.
     */
    @POST("o/userMogujieAccount")
    Observable<BaseResponse<String>> addMgj(
            @Body RequestBody body
    );

    /**
     * Posts a new Alibaba account to o/userAlibabaAccount, the path that userAlibabaAccount pages
     * through with GET.
     */
    @POST("o/userAlibabaAccount")
    Observable<BaseResponse<String>> addAlibb(
            @Body RequestBody body
    );


    /**
     * Pinduoduo counterpart. No PddBean comes back from this call; the account list is read
     * through userPinduoduoAccount.
     */
    @POST("o/userPinduoduoAccount")
    Observable<BaseResponse<String>> addPdd(
            @Body RequestBody body
    );

    // 获取任务商品类目
    @GET("o/taskGoodsCategory")
    Observable<BaseResponse<List<GoodsCategoryList>>> taskGoodsCategory(
            @Header("token") String token
    );

    //设置用户收货地址
    @FormUrlEncoded
    @POST("o/userAddressList")
    Observable<BaseResponse<String>> userAddressList(
            @Field("addressList") String addressList
    );

    //绑定银行卡
    @FormUrlEncoded
    @POST("o/userBankCard")
    Observable<BaseResponse<String>> userBankCard(
            @Field("name") String name,
            @Field("bankCardNo") String bankCardNo,
            @Field("bankName") String bankName,
            @Field("bankBranchName") String bankBranchName,
            @Field("province") String province,
            @Field("city") String city,
            @Field("area") String area

    );

    //绑定身份证
    @POST("o/userIdentity")
    Observable<BaseResponse<String>> userIdentity(
            @Body RequestBody file
    );



    //修改QQ
    @FormUrlEncoded
    @POST("o/user/updateQq")
    Observable<BaseResponse<String>> updateQq(
            @Field("qq") String qq
    );

    //卖手更新头像
    @POST("o/user/uploadHeadProtrait")
    Observable<BaseResponse<String>> uploadPic(
            @Body RequestBody file
    );


    //用户登入
    @FormUrlEncoded
    @POST("o/user/login")
    Observable<BaseResponse<UserInfo>> login(
            @Field("loginName") String loginName,
            @Field("password") String password
    );


    //获取用户信息
    @GET("o/user")
    Observable<BaseResponse<User>> user(
            @Header("token") String token
    );

    //获取短信验证码
    @GET("userSms/get")
    Observable<BaseResponse<String>> send_sms(
            @Header("Cookie") String cokie,
            @Query("phone") String phone,
            @Query("validateCode") String code
    );

    //用户注册
    @FormUrlEncoded
    @POST("o/user/register")
    Observable<BaseResponse<String>> register(
            @Header("Cookie") String cokie,
            @Field("loginName") String loginName,
            @Field("password") String password,
            @Field("smsCode") String smsCode,
            @Field("invitationCode") String invitationCode,
            @Field("validateCode") String validateCode
    );

    //密碼重置
    @FormUrlEncoded
    @POST("o/user/retrievePassword")
    Observable<BaseResponse> password_reset(
            @Header("Cookie") String cookie,
            @Field("loginName") String loginName,
            @Field("validateCode") String validateCode,
            @Field("smsCode") String smsCode,
            @Field("password") String password
    );

    //密碼编辑
    @FormUrlEncoded
    @POST("o/user/updatePassword")
    Observable<BaseResponse> password_edit(
            @Field("oldPassword") String oldPassword,
            @Field("password") String password
    );

    // userOrderSetDetail/accountList
    @GET("o/userOrderSetDetail/accountList")
    Observable<BaseResponse<List<AccountList>>> accountList(
            @Query("orderSetId") String orderSetId
    );

    // userOrderSetDetail/update 保存接单设置
    @FormUrlEncoded
    @POST("o/userOrderSetDetail/update")
    Observable<BaseResponse<String>> updateOrderSetDetail(
            @Field("orderSetId") String orderSetId,
            @Field("taskType") String taskType,
            @Field("orderAmount") String orderAmount,
            @Field("bindAccountId") String bindAccountId
    );

}
