/*
 * Declares the Retrofit service that maps backend HTTP endpoints to Java methods. Retrofit
 * generates the implementation at runtime from the annotations, so calling a method builds a POST
 * request and hands back an RxJava stream. Every method here uses POST. Inputs reach the server in
 * one of four ways: query parameters, url-encoded form fields, a prebuilt RequestBody, or a
 * multipart part. Most methods return Observable<ResponseBody>, which leaves the raw body for
 * callers to parse, while three return a Single of a model type that the configured converter must
 * produce. No request is sent until the returned stream is subscribed, and each subscription sends
 * its own request.
 */
package com.pelsalor.app.data;

import com.pelsalor.app.home.model.AttentionBean;
import com.pelsalor.app.mine.model.InventoryPersonBean;

import io.reactivex.Observable;
import io.reactivex.Single;

import java.util.List;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Query;

/**
 * Instances come from Retrofit.create with this interface. The Retrofit builder must carry an
 * RxJava 2 call adapter for the Observable and Single return types, and a converter for the two
 * model types; otherwise Retrofit throws when the method is first invoked. Paths that start with a
 * slash resolve from the host root and drop any path in the base URL. Paths without one, such as
 * api/seller/getOne, are appended to the base URL's path.
 */
public interface DataApi {

    /**
     * Both values go in the URL query string and the POST body is empty. Retrofit leaves out a
     * query parameter whose value is null rather than sending the text null, so sendSmsCode(type,
     * null) posts only the type parameter.
     */
    @POST("/passport/sendSmsCode")
    Observable<ResponseBody> sendSmsCode(@Query("type") String type, @Query("mobile") String mobile);

    /**
     * FormUrlEncoded is what permits the Field parameter. The password is written into an
     * application/x-www-form-urlencoded body, while mobile, smsCode and realName still go in the
     * query string. Without the annotation Retrofit refuses the method, because Field requires a
     * form body.
     */
    @FormUrlEncoded
    @POST("/passport/register")
    Observable<ResponseBody> register(@Query("mobile") String mobile, @Query("smsCode") String smsCode, @Query("realName") String realName, @Field("password") String password);

    /**
     * Uses the same split as register, with mobile in the URL and password in the form body. For
     * example, loginByPassword(m, p) posts to /passport/loginByPassword?mobile=m with body
     * password=p, both values URL-encoded.
     */
    @FormUrlEncoded
    @POST("/passport/loginByPassword")
    Observable<ResponseBody> loginByPassword(@Query("mobile") String mobile, @Field("password") String password);

    /**
     * Unlike the password logins, this method has no FormUrlEncoded annotation and no Field
     * parameter, so both values sit in the query string and the body is empty.
     */
    @POST("/passport/loginBySmsCode")
    Observable<ResponseBody> loginBySmsCode(@Query("mobile") String mobile, @Query("smsCode") String smsCode);

    /**
     * The SMS code travels in the query string beside mobile; only password moves into the form
     * body.
     */
    @FormUrlEncoded
    @POST("/passport/resetPassword")
    Observable<ResponseBody> resetPassword(@Query("mobile") String mobile, @Query("smsCode") String smsCode, @Field("password") String password);

    /**
     * The token is sent as a query parameter literally named Authorization, not as an HTTP header.
     * refreshTokenStr below posts to the same path with the parameter named token instead.
     */
    @POST("/passport/refreshToken")
    Observable<ResponseBody> refreshToken(@Query("Authorization") String token);

    /**
     * Hits the same endpoint as refreshToken and differs only in the query parameter name, so
     * swapping one method for the other changes what the server receives.
     */
    @POST("/passport/refreshToken")
    Observable<ResponseBody> refreshTokenStr(@Query("token") String token);

    /**
     * Identifies the user by an account string rather than a mobile number; the password goes in
     * the form body.
     */
    @FormUrlEncoded
    @POST("/newPassport/login")
    Observable<ResponseBody> newLogin(@Query("account") String account, @Field("password") String password);

    /**
     * Has the same request shape as newLogin but posts to a different path. Retrofit form-encodes
     * the password argument and otherwise sends it as given.
     */
    @FormUrlEncoded
    @POST("/newPassport/LoginByMD5Safe")
    Observable<ResponseBody> LoginByMD5Safe(@Query("account") String account, @Field("password") String password);

    /**
     * Takes only mobile, whereas the older sendSmsCode also takes a type.
     */
    @POST("/newPassport/sendSmsCode")
    Observable<ResponseBody> newSendSmsCode(@Query("mobile") String mobile);

    /**
     * The SMS code parameter is named code here, whereas the passport endpoints name it smsCode.
     */
    @POST("/newPassport/loginOrRegisterBySms")
    Observable<ResponseBody> newLoginOrRegisterBySms(@Query("mobile") String mobile, @Query("code") String code);

    /**
     * All six values go in the query string. A null one, for example a missing headImage, is
     * simply dropped from the URL while the others are still sent.
     */
    @POST("/newPassport/loginOrRegisterBySmsAndBindWX")
    Observable<ResponseBody> newLoginOrRegisterBySmsAndBindWX(@Query("mobile") String mobile, @Query("code") String code, @Query("nickName") String nickName, @Query("openId") String openId, @Query("unionId") String unionId, @Query("headImage") String headImage);

    /**
     * The path segment uses a capital R, and Retrofit sends the path exactly as written, with no
     * case normalization.
     */
    @POST("/newPassport/RefreshToken")
    Observable<ResponseBody> newRefreshToken(@Query("token") String token);

    /**
     * Body-taking endpoints receive the RequestBody unchanged, including its content type. The
     * caller builds and encodes it, and Retrofit throws if the Body argument is null.
     */
    @POST("/newPassport/CheckAuthWeChat")
    Observable<ResponseBody> newCheckAuthWeChat(@Body RequestBody body);

    @POST("/newPassport/LoginByWX")
    Observable<ResponseBody> newLoginByWX(@Body RequestBody body);

    @POST("/newPassport/RemoveAuthWeChatBind")
    Observable<ResponseBody> newRemoveAuthWeChatBind(@Body RequestBody body);

    /**
     * realName and sex go in the query and password goes in the form body. When password is null
     * Retrofit omits that field, which leaves the form body empty.
     */
    @FormUrlEncoded
    @POST("/newPassport/UpdateBaseUserInfo")
    Observable<ResponseBody> newUpdateBaseUserInfo(@Query("realName") String realName, @Field("password") String password, @Query("sex") String sex);

    /**
     * Has the same three parameters and the same query/form split as newUpdateBaseUserInfo, posted
     * to the MD5Safe path.
     */
    @FormUrlEncoded
    @POST("/newPassport/UpdateBaseUserInfoByMD5Safe")
    Observable<ResponseBody> updateBaseUserInfoByMD5Safe(@Query("realName") String realName, @Field("password") String password, @Query("sex") String sex);

    @FormUrlEncoded
    @POST("/newPassport/UpdatePasswordBySms")
    Observable<ResponseBody> newUpdatePasswordBySms(@Query("mobile") String mobile, @Query("code") String code, @Field("password") String password);

    /**
     * Mirrors newUpdatePasswordBySms parameter for parameter, with a different path.
     */
    @FormUrlEncoded
    @POST("/newPassport/UpdatePasswordBySmsByMD5Safe")
    Observable<ResponseBody> updatePasswordBySmsByMD5Safe(@Query("mobile") String mobile, @Query("code") String code, @Field("password") String password);

    @POST("/home/getAreaId")
    Observable<ResponseBody> getAreaId(@Query("area") String area);

    /**
     * type is an Integer, so null skips the parameter. A value such as 2 is written through
     * toString as type=2.
     */
    @POST("/home/getAppVersion")
    Observable<ResponseBody> getAppVersion(@Query("type") Integer type);

    /**
     * This list endpoint and those below it take the page as a nullable Integer. topAuction(3)
     * posts /auction/top?page=3, while topAuction(null) posts /auction/top with no page parameter
     * at all.
     */
    @POST("/auction/top")
    Observable<ResponseBody> topAuction(@Query("page") Integer page);

    @POST("/auction/realTime")
    Observable<ResponseBody> realTimeAuction(@Query("page") Integer page);

    @POST("/auction/willMiss")
    Observable<ResponseBody> willMissAuction(@Query("page") Integer page);

    @POST("/auction/zero")
    Observable<ResponseBody> zeroAuction(@Query("page") Integer page);

    /**
     * Maps singleAuction to the danpai path; the page handling matches the lists above.
     */
    @POST("/auction/danpai")
    Observable<ResponseBody> singleAuction(@Query("page") Integer page);

    @POST("/auction/detail")
    Observable<ResponseBody> getAuctionDetail(@Query("id") String id);

    @POST("/auction/deposit")
    Observable<ResponseBody> getAuctionDeposit(@Query("id") String id);

    /**
     * Uses /Auction with a capital A, while getAuctionDeposit above uses /auction/deposit. Both
     * send only the id.
     */
    @POST("/Auction/CheckDeposit")
    Observable<ResponseBody> checkDeposit(@Query("id") String id);

    /**
     * price is an Integer, so it carries whole numbers only. Bidding 1500 sends price=1500, and
     * null drops the parameter.
     */
    @POST("/auction/bid")
    Observable<ResponseBody> getAuctionBid(@Query("id") String id, @Query("price") Integer price);

    @POST("/shop/auctions")
    Observable<ResponseBody> getAuctionsAndPreviews(@Query("id") String id, @Query("page") Integer page);

    @POST("/album/GetAuctionsForAlbum")
    Observable<ResponseBody> getAuctionsForAlbum(@Query("id") String id, @Query("page") Integer page);

    /**
     * This path has no leading slash, so it resolves against the base URL's path. With a base URL
     * whose path is /v1/, it posts to /v1/api/album/getWithAuctions, whereas a slash-prefixed path
     * such as /auction/top ignores the /v1/ part.
     */
    @POST("api/album/getWithAuctions")
    Observable<ResponseBody> getWithAuctions(@Query("id") String id);

    /**
     * Categories are requested with a caller-built body rather than with query parameters.
     */
    @POST("/Auction/Categorys")
    Observable<ResponseBody> getHotAuctionTitleList(@Body RequestBody body);

    //    获取二级竞拍列表
    @POST("/Auction/GetAuctions1")
    Observable<ResponseBody> getHotAuctionClassifyList(@Query("catId") String catId, @Query("page") Integer page);

    /**
     * catId and page are both optional at the HTTP level: passing null for either one omits it
     * from the URL.
     */
    @POST("/Auction/GetRealTime")
    Observable<ResponseBody> getRealTimeAuctionList(@Query("catId") String catId, @Query("page") Integer page);

    //    获取近期拍卖
    @POST("/album/action")
    Observable<ResponseBody> getTodayAlbumList(@Body RequestBody body);

    //    获取分集
    @POST("/topic/getAlbums")
    Observable<ResponseBody> getTopicAlbumList(@Query("id") String id, @Query("page") int page);

    //    获取拍卖专场相关打拍
    @POST("/topic/getAuctions")
    Observable<ResponseBody> getTopicAuctionList(@Query("id") String id, @Query("page") int page);


    @POST("/auction/refreshAuctionBidInfo")
    Observable<ResponseBody> refreshAuctionBidInfo(@Query("id") String id);

    @POST("/auction/getAuctionBidViewModels")
    Observable<ResponseBody> getAuctionBidViewModels(@Query("auctionId") String auctionId);

    /**
     * currentPrice is a primitive int, so it is always sent, zero included; nextPrice(0) posts
     * currentPrice=0.
     */
    @POST("/Auction/Next6Price")
    Observable<ResponseBody> nextPrice(@Query("currentPrice") int currentPrice);

    /**
     * Returns a Single, so the converter must turn the response into one AttentionBean, and the
     * stream either emits it once or fails. There are no arguments, so Retrofit posts an empty
     * body.
     */
    @POST("/User/UserFootmark/DeleteByUserId")
    Single<AttentionBean> clearFootMarkRecord();

    /**
     * Follows the same Single pattern with an empty request body, decoding the result into
     * InventoryPersonBean.
     */
    @POST("/user/UserInfo/InformationCollectionList")
    Single<InventoryPersonBean> informationCollectionList();

    /**
     * Reuses AttentionBean as the result type for a different endpoint, so both clear methods
     * decode their responses the same way.
     */
    @POST("/user/UserInfo/DeleteSearch")
    Single<AttentionBean> clearSearchRecord();

    /**
     * The openId parameter is sent under the key OpenId with a capital O; query keys keep the case
     * given in the annotation.
     */
    @POST("/passport/BindWX")
    Observable<ResponseBody> bindWX(@Query("mobile") String mobile, @Query("smsCode") String smsCode, @Query("OpenId") String openId);

    //    微信登陆
    @POST("/passport/LoginByWXUnionid")
    Observable<ResponseBody> loginByWXUnionid(@Body RequestBody body);

    //    获取首页信息
    @POST("/home/index_v8")
    Observable<ResponseBody> getHomeData(@Body RequestBody body);

    //    获取打拍记录
    @POST("/Auction/getRecords")
    Observable<ResponseBody> getRecordPriceList(@Query("keyword") String keyword, @Query("page") Integer page);

    //    获取首页信息
    @POST("/user/home/index")
    Observable<ResponseBody> getHomeUserInfo(@Body RequestBody body);

    @POST("/user/home/getUserInfo")
    Observable<ResponseBody> getUserInfo(@Body RequestBody body);

    //    获取用户搜索记录
    @POST("Search/GetUserSearches")
    Observable<ResponseBody> getUserSearches(@Body RequestBody body);

    @POST("/user/account/hasPayPassword")
    Observable<ResponseBody> hasPayPassword(@Body RequestBody body);

    @POST("/user/account/sendSetPasswordSmsCode")
    Observable<ResponseBody> sendSetPasswordSmsCode(@Body RequestBody body);

    /**
     * The pay password goes in the form body, and the SMS code stays in the query.
     */
    @FormUrlEncoded
    @POST("/user/account/setPassword")
    Observable<ResponseBody> setPayPassword(@Query("smsCode") String smsCode, @Field("password") String password);

    /**
     * Overloaded with the next method, and Java picks between them by argument type.
     * getAccountLogs(1) with an int literal calls this one and posts to
     * /user/account/getAccountLogs. An Integer variable or null selects the Integer version, which
     * posts to /user/account/getLogs.
     */
    @POST("/user/account/getAccountLogs")
    Observable<ResponseBody> getAccountLogs(@Query("page") int page);

    /**
     * Same path and parameter as getPmbLogs, so the two methods send identical requests.
     */
    @POST("/user/account/getLogs")
    Observable<ResponseBody> getAccountLogs(@Query("page") Integer page);

    //    传入id提交喜欢
    @POST("/concern/add")
    Observable<ResponseBody> getAttentionAdd(@Query("id") String id, @Query("type") String type);

    //    取消喜欢
    @POST("/concern/remove")
    Observable<ResponseBody> getAttentionRemove(@Query("id") String id, @Query("type") String type);

    //    查询喜欢情况
    @POST("/concern/status")
    Observable<ResponseBody> getAttentionStatus(@Query("id") String id, @Query("type") String type);

    /**
     * Takes the same id and type parameters as the concern/remove endpoint, but under the
     * /user/concern prefix.
     */
    @POST("/user/concern/remove")
    Observable<ResponseBody> getAttentionAlbumRemove(@Query("id") String id, @Query("type") String type);

    //    查询我的喜欢
    @POST("/user/concern/concerns_v6")
    Observable<ResponseBody> getMyAttention(@Query("type") String type, @Query("page") Integer page);

    //    获取提现列表
    @POST("/withdraw/withdrawList")
    Observable<ResponseBody> getWithdrawList(@Query("type") String type, @Query("page") int page);

    //    接收消息设置
    @POST("/user/userInfo/acceptMessage")
    Observable<ResponseBody> getAcceptMessage(@Body RequestBody body);

    //    获取银行卡列表
    @POST("/user/invest/bankCards")
    Observable<ResponseBody> getBankCards(@Body RequestBody body);

    //    获取供应商信息
    @POST("/user/supplier/getOne")
    Observable<ResponseBody> getSupplier(@Body RequestBody body);

    //    获取拍品反馈列表
    @POST("/user/back/getBackList")
    Observable<ResponseBody> getBackList(@Query("page") Integer page);

    //    提现申请列表
    @POST("api/seller/getLogs")
    Observable<ResponseBody> getLogs(@Query("page") int page);

    //    供应商结算列表
    @POST("/user/supplierSettle")
    Observable<ResponseBody> getSupplierSettle(@Query("page") int page);

    //    获取拍品反馈详情
    @POST("/user/back/detail")
    Observable<ResponseBody> getBackDetail(@Query("id") String id);

    //    更改拍品反馈自提人信息
    @POST("/user/back/updateShiper")
    Observable<ResponseBody> updateShiper(@Query("id") String id, @Query("shiperName") String shiperName, @Query("shiperMobile") String shiperMobile, @Query("shiperAddress") String shiperAddress);

    //    更改拍品反馈自提人信息
    @POST("/user/back/updateShiper_v6")
    Observable<ResponseBody> updateShiperV6(@Query("id") String id, @Query("shiperName") String shiperName, @Query("shiperMobile") String shiperMobile, @Query("shiperProvince") String shiperProvince, @Query("shiperCity") String shiperCity, @Query("shiperArea") String shiperArea, @Query("shiperAddr") String shiperAddr);

    //    获取可开票订单
    @POST("user/order/invoiceOrders")
    Observable<ResponseBody> getInvoiceOrders(@Body RequestBody body);

    //    获取发票抬头列表
    @POST("user/invoiceInfo/index")
    Observable<ResponseBody> getInvoiceTitle(@Body RequestBody body);

    //    修改抬头
    @POST("user/invoiceInfo/update")
    Observable<ResponseBody> updateInvoiceTitle(@Body RequestBody body);

    //    添加抬头
    @POST("user/invoiceInfo/create")
    Observable<ResponseBody> createInvoiceTitle(@Body RequestBody body);

    //    获取发票信息
    @POST("user/invoice/query")
    Observable<ResponseBody> getInvoice(@Query("page") Integer page);

    //    获取购买费订单
    @POST("user/invoice/index")
    Observable<ResponseBody> getInvoiceIndex(@Query("orderIds") String orderIds);

    //    获取购买费订单
    @POST("user/invoice/index_v8")
    Observable<ResponseBody> getInvoiceIndex_V8(@Query("orderIds") String orderIds);

    //    获取竞得列表
    @POST("/user/auction/getWins")
    Observable<ResponseBody> getWins(@Query("page") Integer page);

    //    获取保证金列表
    @POST("/user/deposit/getDeposits")
    Observable<ResponseBody> getDeposits(@Query("page") Integer page);

    //    申请发票
    @POST("user/order/createInvoice")
    Observable<ResponseBody> createInvoice(@Body RequestBody body);

    //    申请发票
    @POST("user/order/createInvoice_v8")
    Observable<ResponseBody> createInvoice_v8(@Body RequestBody body);

    //    得到详情
    @POST("user/invoiceInfo/detail")
    Observable<ResponseBody> getSimpleInvoiceTitle(@Query("id") String id);

    //    设置为默认
    @POST("user/invoiceInfo/setDefault")
    Observable<ResponseBody> setDefaultInvoice(@Query("id") String id);

    //    删除
    @POST("user/invoiceInfo/delete")
    Observable<ResponseBody> deleteInvoice(@Query("id") String id);

    //    取消
    @POST("user/invoice/cancel")
    Observable<ResponseBody> cancelInvoice(@Query("id") String id);

    //    退货确认收货
    @POST("/api/back/receive")
    Observable<ResponseBody> backReceive(@Query("id") String id);

    //    查询发票状态
    @POST("user/invoice/getOne")
    Observable<ResponseBody> queryInvoiceStatus(@Query("id") String id);

    //    获取收货地址
    @POST("/user/address/getAddress")
    Observable<ResponseBody> getAddress(@Body RequestBody body);

    //    获取收货地址列表
    @POST("/user/address/index")
    Observable<ResponseBody> getAddressList(@Body RequestBody body);

    //    获取订单列表
    @POST("api/order/getOrderData")
    Observable<ResponseBody> getOrderData(@Body RequestBody body);

    //    获取消息数量
    @POST("/user/noticeMessage/messageCount")
    Observable<ResponseBody> getMessageCount(@Body RequestBody body);

    //    获取消息列表
    @POST("/user/noticeMessage/index")
    Observable<ResponseBody> getMessageIndex(@Body RequestBody body);

    //    获取消息详情列表
    @POST("/user/noticeMessage/noticeMessages")
    Observable<ResponseBody> getNoticeMessages(@Query("role") String role, @Query("cat") String cat, @Query("page") int page);

    //    将某类消息全部置为已读
    @POST("/user/noticeMessage/readAll")
    Observable<ResponseBody> getMessageReadAll(@Query("role") String role);

    //    参拍列表
    @POST("/user/auction/getAttends")
    Observable<ResponseBody> getAttends(@Query("page") Integer page);

    //    拍家详情
    @POST("/user/sellerApply/detail")
    Observable<ResponseBody> sellerApplyDetail(@Body RequestBody body);

    //    拍家申请
    @POST("/user/sellerApply/apply")
    Observable<ResponseBody> sellerApplyCommit(@Body RequestBody body);

    //    修改拍家申请
    @POST("/user/sellerApply/update")
    Observable<ResponseBody> sellerApplyUpdate(@Body RequestBody body);

    //    拍家入驻介绍
    @POST("/user/sellerapply/Introduce")
    Observable<ResponseBody> sellerApplyIntroduce(@Body RequestBody body);

    //    切换短信消息接收
    @POST("/user/userInfo/switchAcceptShortMessage")
    Observable<ResponseBody> switchAcceptShortMessage(@Body RequestBody body);

    //    切换友盟消息接收
    @POST("/user/userInfo/switchAcceptUmengMessage")
    Observable<ResponseBody> switchAcceptUmengMessage(@Body RequestBody body);

    //    切换微信消息接收
    @POST("/user/userInfo/switchAcceptWechatMessage")
    Observable<ResponseBody> switchAcceptWechatMessage(@Body RequestBody body);

    //    新增收货地址
    @POST("/user/address/create")
    Observable<ResponseBody> createAddress(@Body RequestBody body);

    //    修改收货地址
    @POST("/user/address/update")
    Observable<ResponseBody> updateAddress(@Body RequestBody body);

    //    根据id删除地址
    @POST("/user/address/delete")
    Observable<ResponseBody> getAddressDelete(@Query("id") String id);

    //    根据id更改默认地址
    @POST("/user/address/setDefault")
    Observable<ResponseBody> setDefaultAddress(@Query("id") String id);

    //    根据id查询
    @POST("/user/address/getAddress")
    Observable<ResponseBody> getAddress(@Query("id") String id);

    //    根据id查询地址详情
    @POST("/user/address/detail")
    Observable<ResponseBody> getAddressDetail(@Query("id") String id);

    //    设置更改个人信息
    @POST("/user/home/Modify")
    Observable<ResponseBody> userInfoModify(@Body RequestBody body);

    //    注销账号
    @POST("UserInfo/Logoff")
    Observable<ResponseBody> setForbidden();

    //    实名认证
    @POST("/user/account/authed")
    Observable<ResponseBody> authed(@Query("realName") String realName, @Query("IdNO") String IdNO, @Query("type") String type);

    //    获取余额
    @POST("/user/account/getBalance")
    Observable<ResponseBody> getBalance(@Body RequestBody body);

    //    获取余额
    @POST("/user/account/GetAllBalance")
    Observable<ResponseBody> getAllBalance(@Body RequestBody body);

    @POST("/user/account/getSupplierBalance")
    Observable<ResponseBody> getSupplierBalance(@Body RequestBody body);

    //    上传图片
    @Multipart
    @POST("/uploadimage.ashx")
    Observable<ResponseBody> uploadImage(@Part MultipartBody.Part file);

    //    充值
    @POST("/user/account/recharge")
    Observable<ResponseBody> getRecharge(@Query("amount") String amount);

    //    积分记录
    @POST("/user/account/getLogs")
    Observable<ResponseBody> getPmbLogs(@Query("page") Integer page);

    //    获取保证金余额
    @POST("/user/account/getUserDepositBalance")
    Observable<ResponseBody> getUserDepositBalance(@Body RequestBody body);

    /**
     * Takes appId like getHelpTitle, but posts to a different path.
     */
    @POST("/user/help/helpList")
    Observable<ResponseBody> getHelpList(@Query("appId") String appId);

    @POST("/user/help/detail")
    Observable<ResponseBody> getHelpDetail(@Query("id") String id);

    @POST("/user/help/help")
    Observable<ResponseBody> getHelpTitle(@Query("appId") String appId);

    /**
     * Footmark pages use the same nullable page convention, so null requests the endpoint without
     * a page key.
     */
    @POST("/user/userFootmark/userFootmarks")
    Observable<ResponseBody> getUserFootmarks(@Query("page") Integer page);

    //    获取文章分享数据
    @POST("/article/getArticleData")
    Observable<ResponseBody> getArticleData(@Query("id") String id);

    /**
     * category travels as a string; null omits it while page still applies.
     */
    @POST("/article/getArticles")
    Observable<ResponseBody> getArticleList(@Query("category") String category, @Query("page") Integer page);

    //    获取拍卖资讯详情
    @POST("/article/detail")
    Observable<ResponseBody> getInformationDetail(@Query("id") String id);

    //    获取推荐文章
    @POST("/article/Recommends")
    Observable<ResponseBody> getArticleRecommends(@Query("id") String id, @Query("page") Integer page);

    //    艺术家详情
    @POST("/artist/detail")
    Observable<ResponseBody> getArtistDetail(@Query("id") String id);

    /**
     * This artist endpoint and the two after it share the same shape: an id plus a nullable page.
     */
    @POST("/artist/articlePage")
    Observable<ResponseBody> getArtistArticle(@Query("id") String id, @Query("page") Integer page);

    @POST("/artist/auctionPage")
    Observable<ResponseBody> getArtistAuction(@Query("id") String id, @Query("page") Integer page);

    @POST("/artist/auctionRecordPage")
    Observable<ResponseBody> getArtistRecord(@Query("id") String id, @Query("page") Integer page);

    //    获取首页主要数据
    @POST("/shop/MscmShopData")
    Observable<ResponseBody> getMscmShopDataInfo(@Body RequestBody body);

    //    获取首页专题列表信息
    @POST("/subject/index")
    Observable<ResponseBody> getSubjectIndex(@Query("id") String id);

    //    获取专题拍品
    @POST("/subject/getAuctions")
    Observable<ResponseBody> getSubjectAuctions(@Query("id") String id, @Query("page") Integer page);

    //    供应商余额提现
    @FormUrlEncoded
    @POST("/withdraw/SupplierBalanceWithdraw")
    Observable<ResponseBody> supplierBalanceWithdraw(@Query("applyPrice") String applyPrice, @Field("password") String password);

    //    提现到银行卡
    @FormUrlEncoded
    @POST("api/seller/withdrawToBank")
    Observable<ResponseBody> withdrawToBank(@Query("applyPrice") String applyPrice, @Field("password") String password);

    //    获取订单列表
    @POST("/user/order/getOrders")
    Observable<ResponseBody> getOrders(@Query("type") String type, @Query("page") Integer page);

    //    取消订单
    @POST("/api/order/cancelExpressOrder")
    Observable<ResponseBody> cancelExpressOrder(@Query("id") String id);

    //    待支付的订单未结算的拍品
    @POST("/user/auction/getNoBalances")
    Observable<ResponseBody> getNoBalances(@Body RequestBody body);

    //    获取订单id
    @POST("api/buyerNetArtworkReserve/getOrderId")
    Observable<ResponseBody> getOrderId(@Query("id") String id);

    //    获取用户订单详情
    @POST("/user/order/detail")
    Observable<ResponseBody> getOrdersDetail(@Query("id") String id);

    //    物流查询
    @POST("/user/order/routeSearch")
    Observable<ResponseBody> getRouteSearch(@Query("id") String id);

    //    待支付数据
    @POST("/user/auction/select")
    Observable<ResponseBody> selectCreateOrder(@Query("ids") List<String> ids);

    //    创建保证金订单
    @POST("/user/seller/createDepositOrder")
    Observable<ResponseBody> createDepositOrder(@Body RequestBody body);

    //    再发货
    @POST("/api/order/expressOrder")
    Observable<ResponseBody> expressOrder(@Query("id") String id, @Query("sendStartTime") String sendStartTime, @Query("isReOrder") boolean isReOrder);

    //    打印快递清单
    @POST("/user/back/SFExpressOrder")
    Observable<ResponseBody> SFExpressOrder(@Query("id") String id, @Query("sendStartTime") String sendStartTime);

    //    创建服务费
    @POST("/user/seller/CreateServiceFeeOrder")
    Observable<ResponseBody> createServiceFeeOrder(@Body RequestBody body);

    //    创建订单
    @POST("/user/auction/createOrder")
    Observable<ResponseBody> createOrder(@Body RequestBody body);

    //    创建订单
    @POST("/user/auction/doCreateOrder")
    Observable<ResponseBody> doCreateOrder(@Query("shipId") String shipId, @Query("addrId") String addrId);

    /**
     * Sends only the order id and no password, unlike settlementPay, supplierPay and balancePay,
     * which add a form-encoded password.
     */
    @POST("/pay/home/pay")
    Observable<ResponseBody> pay(@Query("id") String id);

    /**
     * Relative path, so it resolves under the base URL's path. id goes in the query and password
     * goes in the form body.
     */
    @FormUrlEncoded
    @POST("settlementPay/pay")
    Observable<ResponseBody> settlementPay(@Query("id") String id, @Field("password") String password);

    /**
     * Same relative-path and form-body arrangement as settlementPay, aimed at the supplierPay
     * path.
     */
    @FormUrlEncoded
    @POST("supplierPay/pay")
    Observable<ResponseBody> supplierPay(@Query("id") String id, @Field("password") String password);

    //    余额支付
    @FormUrlEncoded
    @POST("/pay/balancepay/pay")
    Observable<ResponseBody> balancePay(@Query("id") String id, @Field("password") String password);

    //    提现到银行卡
    @POST("/user/invest/withdrawToBank")
    Observable<ResponseBody> withdrawToBank(@Query("cardNO") String cardNO, @Query("realName") String realName, @Query("bankId") String bankId, @Query("applyPrice") String applyPrice, @Query("type") String type, @Query("bankName") String bankName);

    //    向支付宝支付订单创建
    @POST("/pay/NewAlipay/GetPayData")
    Observable<ResponseBody> prepareNewAliPay(@Query("id") String orderId);

    //    支付宝付订单创建
    @POST("/pay/alipay/getPayData")
    Observable<ResponseBody> getAliPayData(@Query("id") String orderId);

    //    支付宝支付订单创建
    @POST("/pay/Alipay/GetPayData")
    Observable<ResponseBody> prepareAliPay(@Query("id") String orderId);

    //    微信支付订单创建
    @POST("/pay/Tenpay/GetPayData")
    Observable<ResponseBody> prepareWXPay(@Query("id") String orderId);

    //    微信支付订单创建
    @POST("/pay/tenpay/getPayData")
    Observable<ResponseBody> getTenPayData(@Query("id") String orderId);

    //    获取积分概况
    @POST("/user/invest/getAccount")
    Observable<ResponseBody> getUserInvestAccount(@Body RequestBody body);

    //    获取积分概况
    @POST("/user/invest/index")
    Observable<ResponseBody> getUserInvestIndex(@Body RequestBody body);

    //    投资记录
    @POST("/user/invest/getInvestOrders")
    Observable<ResponseBody> getInvestOrders(@Query("page") Integer page);

    //    投资收益记录
    @POST("/user/invest/getLogs")
    Observable<ResponseBody> getUserLogs(@Query("page") Integer page);

    //    获取积分
    @POST("/invest/list")
    Observable<ResponseBody> getInvestList(@Query("page") Integer page);

    //      优先助拍授予人员名单列表
    @POST("/invest/investGrantPortal")
    Observable<ResponseBody> getInvestGrantPortal(@Body RequestBody body);

    //    投资首页介绍
    @POST("/invest/Introduce")
    Observable<ResponseBody> getInvestIndex(@Body RequestBody body);

    //      优先助拍授予人员名单列表
    @POST("/invest/getSuccessInvestList")
    Observable<ResponseBody> getSuccessInvestList(@Query("page") Integer page);

    /**
     * Relative path. The settings are whatever the caller encodes into the body.
     */
    @POST("api/auction/updateSet")
    Observable<ResponseBody> updateSet(@Body RequestBody body);

    /**
     * An array query parameter expands into one repeated key per element. batchApplyConfirm_v8(new
     * String[]{"a","b"}) posts auctionIds=a&auctionIds=b, an empty array adds no auctionIds key,
     * and null elements are skipped.
     */
    @POST("/api/auction/batchApplyConfirm_v8")
    Observable<ResponseBody> batchApplyConfirm_v8(@Query("auctionIds") String[] auctionIds);

    @POST("/api/auction/updateDanPaiSet")
    Observable<ResponseBody> updateDanPaiSet(@Body RequestBody body);

    /**
     * Uses the same body-only shape as updateDanPaiSet; only the path differs.
     */
    @POST("/api/auction/updateDanPaiSetAndConfirm")
    Observable<ResponseBody> updateDanPaiSetAndConfirm(@Body RequestBody body);

    //    上传推送设备token
    @POST("user/home/UpdateDeviceToken")
    Observable<ResponseBody> updateDeviceToken(@Query("deviceToken") String deviceToken);

    /**
     * productIds repeats per element, as auctionIds does above, so three ids produce three
     * productIds keys alongside one orderId and one reason.
     */
    @POST("/user/back/create")
    Observable<ResponseBody> createBack(@Query("orderId") String orderId, @Query("productIds") String[] productIds, @Query("reason") String reason);

    @POST("/api/artwork/create")
    Observable<ResponseBody> getSopArtworkCreate(@Body RequestBody body);

    @POST("/api/artwork/update")
    Observable<ResponseBody> getSopArtworkUpdate(@Body RequestBody body);

    /**
     * create, update and updateAndConfirm all send a caller-built body, while ensureConfirm below
     * takes only an id.
     */
    @POST("/api/artwork/updateAndConfirm")
    Observable<ResponseBody> updateAndConfirm(@Body RequestBody body);

    @POST("/api/artwork/ensureConfirm")
    Observable<ResponseBody> ensureConfirm(@Query("id") String id);

    //    sop新增并确认作品
    @POST("/api/artwork/createAndConfirm")
    Observable<ResponseBody> createAndConfirm(@Body RequestBody body);

    @POST("/api/artwork/query")
    Observable<ResponseBody> getSopArtworkList(@Body RequestBody body);

    //    获取代发货的物品
    @POST("/api/buyerNetArtworkReserve/queryForNormal")
    Observable<ResponseBody> getSopArtworkForNormalList(@Body RequestBody body);

    @POST("/api/back/query")
    Observable<ResponseBody> getSopBackList(@Query("page") Integer page);

    @POST("/api/order/getOrders")
    Observable<ResponseBody> getSopOrders(@Query("type") String type, @Query("page") Integer page);

    /**
     * Fetches an order by id under /api/order, separate from getOrdersDetail under /user/order.
     */
    @POST("/api/order/getOne")
    Observable<ResponseBody> getSopOrdersDetail(@Query("id") String id);

    @POST("/api/seller/getOne")
    Observable<ResponseBody> getOne(@Body RequestBody body);

    @POST("/api/seller/getSellerData")
    Observable<ResponseBody> getSellerData(@Body RequestBody body);

    @POST("/api/seller/sellerDepositCanRefund")
    Observable<ResponseBody> sellerDepositCanRefund(@Body RequestBody body);

    @POST("/api/seller/sellerDepositRefund")
    Observable<ResponseBody> sellerDepositRefund(@Body RequestBody body);

    /**
     * Relative path, unlike its slash-prefixed neighbours, so it depends on the base URL's path.
     */
    @POST("api/seller/getPowers")
    Observable<ResponseBody> getPowers(@Body RequestBody body);

    @POST("/api/back/getOne")
    Observable<ResponseBody> getSopBackDetail(@Query("id") String id);

    @POST("/api/order/ship")
    Observable<ResponseBody> orderShip(@Query("id") String id);

    @POST("/api/artwork/cancelConfirm")
    Observable<ResponseBody> cancelConfirm(@Query("id") String id);

    @POST("/api/artwork/getOne")
    Observable<ResponseBody> getSopArtworkGetOne(@Query("id") String id);

    /**
     * Posts to /api/artwork/delete with an id, the same request that deleteAuction sends.
     */
    @POST("/api/artwork/delete")
    Observable<ResponseBody> getSopArtworkDelete(@Query("id") String id);

    //    获取拍卖详情
    @POST("/api/auction/getOne_v6")
    Observable<ResponseBody> getAuctionGetOne(@Query("id") String id);

    @POST("/api/auction/publish")
    Observable<ResponseBody> getAuctionPublish(@Query("id") String id);

    /**
     * Pairs with getAuctionPublish; both send only the auction id.
     */
    @POST("/api/auction/unPublish")
    Observable<ResponseBody> getAuctionUnPublish(@Query("id") String id);

    //    修改数量
    @POST("/api/artwork/updateCount")
    Observable<ResponseBody> updateCount(@Query("id") String id, @Query("count") int count);

    //    sop银行卡列表
    @POST("/api/seller/BankCards")
    Observable<ResponseBody> getSopBankCards(@Body RequestBody body);

    @POST("/api/album/query")
    Observable<ResponseBody> getSopAlbumList(@Body RequestBody body);

    //    sop拍卖专场发布
    @POST("api/album/publish")
    Observable<ResponseBody> publishAlbum(@Query("id") String id);

    //    sop取消发布
    @POST("api/album/unPublish")
    Observable<ResponseBody> unPublishAlbum(@Query("id") String id);

    /**
     * Maps to the same /api/seller/update path and body type as update below, so the choice
     * between the two methods changes nothing in the request.
     */
    @POST("/api/seller/update")
    Observable<ResponseBody> updateSellerAddress(@Body RequestBody body);

    @POST("/api/seller/update")
    Observable<ResponseBody> update(@Body RequestBody body);

    @POST("api/seller/UpdateBank")
    Observable<ResponseBody> updateBank(@Body RequestBody body);

    //    sop拍卖专场列表
    @POST("/api/album/query_v6")
    Observable<ResponseBody> getSopAlbumListV6(@Body RequestBody body);

    //    sop专场修改
    @POST("api/album/update")
    Observable<ResponseBody> updateAlbum(@Body RequestBody body);

    //    sop创建新专场
    @POST("api/album/create")
    Observable<ResponseBody> createAlbum(@Body RequestBody body);

    //    sop删除专场
    @POST("api/album/delete")
    Observable<ResponseBody> deleteAlbum(@Query("id") String id);

    //    sop详情专场获取
    @POST("api/album/getOne")
    Observable<ResponseBody> getAlbumDetail(@Query("id") String id);

    //    sop详情专场获取
    @POST("api/album/getOne_v6")
    Observable<ResponseBody> getAlbumDetailV6(@Query("id") String id);

    //    sop专场申请确认状态
    @POST("api/album/applyConfirm")
    Observable<ResponseBody> applyConfirmAlbum(@Query("id") String id);

    //    sop专场申请取消状态
    @POST("api/album/ApplyCancelConfirm")
    Observable<ResponseBody> applyCancelConfirmAlbum(@Query("id") String id);

    //    sop创建拍卖品
    @POST("api/auction/createAuctionFromArtwork")
    Observable<ResponseBody> createAuctionFromArtwork(@Body RequestBody body);

    //    sop创建拍卖品并申请确认
    @POST("api/auction/createAuctionAndApplyConfirmFromArtwork")
    Observable<ResponseBody> createAuctionAndApplyConfirmFromArtwork(@Body RequestBody body);

    //    sop拍品查询
    @POST("/api/auction/query_v6")
    Observable<ResponseBody> searchSopAuction(@Query("albumTitle") String albumTitle, @Query("number") String number, @Query("artist") String artist, @Query("name") String name, @Query("auctionName") String auctionName, @Query("confirmStatus") String confirmStatus, @Query("isPublished") String isPublished, @Query("auctionStatus") String auctionStatus, @Query("auctionWay") String auctionWay, @Query("balanceStatus") String balanceStatus, @Query("payStatus") String payStatus, @Query("orderStatus") String orderStatus, @Query("parentCatId") String parentCatId, @Query("catId") String catId, @Query("authStatus") String authStatus, @Query("sort") String sort, @Query("page") int page);

    //    sop单拍查询
    @POST("/api/auction/query_v8")
    Observable<ResponseBody> searchSopSingleAuction(@Query("auctionName") String auctionName, @Query("albumTitle") String albumTitle, @Query("confirmStatus") String confirmStatus, @Query("isPublished") String isPublished, @Query("auctionStatus") String auctionStatus, @Query("balanceStatus") String balanceStatus, @Query("payStatus") String payStatus, @Query("parentCatId") String parentCatId, @Query("catId") String catId, @Query("auctionWay") String auctionWay, @Query("sort") String sort, @Query("page") int page);

    //    sop删除拍品
    @POST("api/auction/delete")
    Observable<ResponseBody> deleteAlbumAuction(@Query("id") String id);

    //    sop专场添加拍品
    @POST("api/album/addAuction")
    Observable<ResponseBody> addAuctionToAlbum(@Query("id") String id, @Query("artworkId") String artworkId, @Query("ReservePrice") String ReservePrice, @Query("InitPrice") String InitPrice, @Query("StepPrice") String StepPrice, @Query("DepositPrice") String DepositPrice, @Query("AuctionModel") String AuctionModel);

    /**
     * Unlike addAuctionToAlbum, AuctionModel is a primitive int here, so it is always present in
     * the query. The String prices are still dropped when null.
     */
    @POST("api/album/addAuctionOfReserve")
    Observable<ResponseBody> AddAuctionOfReserveToAlbum(@Query("id") String id, @Query("reserveId") String reserveId, @Query("ReservePrice") String ReservePrice, @Query("InitPrice") String InitPrice, @Query("StepPrice") String StepPrice, @Query("DepositPrice") String DepositPrice, @Query("AuctionModel") int AuctionModel);

    //    sop提现列表
    @POST("api/withdraw/query")
    Observable<ResponseBody> queryForWithdraw(@Query("page") int page);

    //    sopsettlement查询
    @POST("api/sopSettlement/query")
    Observable<ResponseBody> queryForSettlement(@Query("settleStatus") String settleStatus, @Query("page") int page);

    /**
     * This artist method and the following artist create, update, delete and applyConfirm methods
     * use relative paths. Reads and state changes take an id, and create and update take a body.
     */
    @POST("api/artist/getOne")
    Observable<ResponseBody> artistGetOne(@Query("id") String id);

    @POST("api/artist/create")
    Observable<ResponseBody> artistCreate(@Body RequestBody body);

    @POST("api/artist/update")
    Observable<ResponseBody> artistUpdate(@Body RequestBody body);

    @POST("api/artist/delete")
    Observable<ResponseBody> artistDelete(@Query("id") String id);

    @POST("api/artist/applyConfirm")
    Observable<ResponseBody> artistApplyConfirm(@Query("id") String id);

    //    获取艺术家列表
    @POST("api/artist/query")
    Observable<ResponseBody> artistQuery(@Query("name") String name, @Query("page") int page, @Query("onlyOwn") String onlyOwn);

    @POST("/api/auction/cancelApplyConfirm")
    Observable<ResponseBody> cancelApplyConfirm(@Query("id") String id);

    /**
     * Sends the same path and id as getSopArtworkDelete.
     */
    @POST("/api/artwork/delete")
    Observable<ResponseBody> deleteAuction(@Query("id") String id);

    /**
     * Takes seven parameters. Any String filter may be null and is then left out, while page is an
     * int and is always sent, so a call with every filter null still posts page=1 when page is 1.
     */
    @POST("api/buyerNetArtwork/query")
    Observable<ResponseBody> queryBuyerNetArtwork(@Query("name") String name, @Query("artist") String artist, @Query("catId") String catId, @Query("number") String number, @Query("userName") String userName, @Query("sort") String sort, @Query("page") int page);

    //    sop网络品退回查询
    @POST("api/buyerNetArtworkBack/query")
    Observable<ResponseBody> queryBuyerNetArtworkBack(@Query("id") String id, @Query("status") String status, @Query("sort") String sort, @Query("page") int page);

    //    查询可上拍的自有作品
    @POST("/api/artwork/QueryForAuction")
    Observable<ResponseBody> queryForSelfAuction(@Body RequestBody body);

    //    查询可上拍的预订作品
    @POST("/api/BuyerNetArtworkReserve/QueryForAuction")
    Observable<ResponseBody> queryForOtherfAuction(@Body RequestBody body);

    @POST("api/buyerNetArtworkBack/detail")
    Observable<ResponseBody> queryBuyerNetArtworkBackDetail(@Query("id") String id);

    //    sopbuyer列表
    @POST("api/buyerNetArtworkReserve/query")
    Observable<ResponseBody> queryBuyerNetArtworkReserve(@Query("name") String name, @Query("artist") String artist, @Query("catId") String catId, @Query("number") String number, @Query("createdTime") String createdTime, @Query("sort") String sort, @Query("page") int page);

    //    网络品预订详情
    @POST("/api/buyerNetArtworkReserve/detail")
    Observable<ResponseBody> buyerNetArtworkReserveDetail(@Query("id") String id);

    @POST("/user/order/receive")
    Observable<ResponseBody> getOrderReceive(@Query("id") String id);

    /**
     * month and count are Strings, so the caller formats them; null drops either one.
     */
    @POST("api/buyerNetArtwork/Reserve")
    Observable<ResponseBody> buyerNetArtworkReserve(@Query("id") String id, @Query("month") String month, @Query("count") String count);

    //    网络品预订购买
    @POST("api/buyerNetArtworkReserve/buy")
    Observable<ResponseBody> buyerNetArtworkReserveBuy(@Query("id") String id, @Query("shipId") String shipId, @Query("addressId") String addressId, @Query("count") int count);

    //    店铺信息
    @POST("/shop/ShopInfo")
    Observable<ResponseBody> getShopInfo(@Query("ownerId") String ownerId);

    @POST("/shop/realTimeAuctions")
    Observable<ResponseBody> getShopRealTimeAuction(@Query("id") String id, @Query("page") Integer page);

    /**
     * v8 variant with the same id plus nullable page shape as getShopRealTimeAuction.
     */
    @POST("/shop/realTimeAuctions_v8")
    Observable<ResponseBody> getShopRealTimeAuctionV8(@Query("id") String id, @Query("page") Integer page);

    @POST("/shop/danPaiAuctions_v8")
    Observable<ResponseBody> getShopSingleAuctionV8(@Query("id") String id, @Query("page") Integer page);

    @POST("/shop/indexAlbums")
    Observable<ResponseBody> getShopIndexAlbums(@Query("id") String id);

    @POST("/shop/historyAlbums")
    Observable<ResponseBody> getHistoryAlbumLists(@Query("id") String id, @Query("page") Integer page);

    /**
     * This group of shop lists identifies the shop by an ownerId key, whereas the earlier shop
     * lists use id.
     */
    @POST("/shop/getRealTimeAuctions")
    Observable<ResponseBody> getShopRealTimeAuctions(@Query("ownerId") String ownerId, @Query("page") Integer page);

    @POST("/shop/GetPreviewAuctions")
    Observable<ResponseBody> getShopPreviewAuctions(@Query("ownerId") String ownerId, @Query("page") Integer page);

    @POST("/shop/GetHistoryAuctions")
    Observable<ResponseBody> getShopHistoryAuctions(@Query("ownerId") String ownerId, @Query("page") Integer page);

    @POST("/shop/GetHistoryLists")
    Observable<ResponseBody> getShopHistoryLists(@Query("ownerId") String ownerId, @Query("page") Integer page);

    @POST("/shop/indexAuctions")
    Observable<ResponseBody> getShopIndexAuctions(@Query("id") String id, @Query("page") Integer page);

    @POST("/shop/getAuctions")
    Observable<ResponseBody> getShopAuctions(@Query("ownerId") String ownerId, @Query("page") Integer page);

    @POST("/shop/albums_v8")
    Observable<ResponseBody> getShopAlbumsV8(@Query("id") String id);

    @POST("/album/getHistories")
    Observable<ResponseBody> getHistoryAuctionList(@Query("page") Integer page);

    /**
     * getAlbumInfo uses the relative path Album/GetSimpleOne, while GetSimpleOneAlbum uses the
     * slash-prefixed /album/GetSimpleOne, so the two resolve differently whenever the base URL has
     * a path.
     */
    @POST("Album/GetSimpleOne")
    Observable<ResponseBody> getAlbumInfo(@Query("id") String id);

    @POST("/album/GetSimpleOne")
    Observable<ResponseBody> GetSimpleOneAlbum(@Query("id") String id);

    /**
     * Fetches an auction by id the same way GetSimpleOneAlbum fetches an album.
     */
    @POST("/auction/GetSimpleOne")
    Observable<ResponseBody> GetSimpleOneAuction(@Query("id") String id);

    //    搜索
    @POST("/search/searchAuctions")
    Observable<ResponseBody> searchAuctions(@Query("ownerId") String ownerId, @Query("keyword") String keyword, @Query("page") Integer page);

    //    搜索
    @POST("Search/Search")
    Observable<ResponseBody> search(@Query("type") String type, @Query("keyword") String keyword, @Query("page") Integer page);

    //    搜索
    @POST("Search/Search_v6")
    Observable<ResponseBody> SearchShops_v6(@Query("type") String type, @Query("keyword") String keyword, @Query("page") Integer page);

    //    搜索
    @POST("Search/Search_v8")
    Observable<ResponseBody> search_v8(@Query("keyword") String keyword, @Query("page") Integer page, @Query("type") String type, @Query("ownerId") String ownerId, @Query("sort") String sort, @Query("auctionStatus") String auctionStatus, @Query("way") String way, @Query("catId") String catId, @Query("subCatId") String subCatId, @Query("minPrice") String minPrice, @Query("maxPrice") String maxPrice);

    @POST("/album/offline")
    Observable<ResponseBody> getOfflineAlbumList(@Body RequestBody body);

    @POST("/album/preview")
    Observable<ResponseBody> getPreviewAlbumList(@Body RequestBody body);

    /**
     * Like the offline and preview album lists, this one takes its filters from a caller-built
     * body.
     */
    @POST("/album/sopRecommend")
    Observable<ResponseBody> getSopRecommendAlbumList(@Body RequestBody body);

    @POST("/auction/preview")
    Observable<ResponseBody> getPreviewAuctionList(@Query("page") Integer page);

    /**
     * Nullable page, as in the other home and auction list endpoints.
     */
    @POST("/home/topAuctionsPage")
    Observable<ResponseBody> getTopAuctionsPage(@Query("page") Integer page);

    //    获取专场
    @POST("/album/index")
    Observable<ResponseBody> getAlbumList(@Body RequestBody body);

    //    获取专场
    @POST("/album/Index_v8")
    Observable<ResponseBody> getAlbumV8List(@Body RequestBody body);

    /**
     * Relative path under the base URL; only the type is sent.
     */
    @POST("Search/SearchInfo")
    Observable<ResponseBody> searchInfoRecord(@Query("type") String type);

    //    获取专场详情
    @POST("/album/detail2")
    Observable<ResponseBody> getAlbumDetailList(@Query("id") String id);

    @POST("api/address/getAll")
    Observable<ResponseBody> getAllAddress(@Body RequestBody body);

    /**
     * The date-range bounds are passed as Strings, so their format is whatever the caller writes.
     * Null bounds are omitted, and page, an int, is always sent.
     */
    @POST("api/buyerNetArtworkOrder/queryMyNetArtworkBuyOrders")
    Observable<ResponseBody> queryMyNetArtworkBuyOrders(@Query("status") String status, @Query("payStatus") String payStatus, @Query("shipStatus") String shipStatus, @Query("createdTimeBegin") String createdTimeBegin, @Query("createdTimeEnd") String createdTimeEnd, @Query("sort") String sort, @Query("page") int page);

    @POST("api/buyerNetArtworkOrder/detail")
    Observable<ResponseBody> queryMyNetArtworkBuyOrdersDetail(@Query("id") String id);

    @POST("api/buyerNetArtwork/detail")
    Observable<ResponseBody> buyerNetArtworkDetail(@Query("id") String id);

    /**
     * Takes eight String filters that drop out when null, plus an always-sent int page. It has the
     * isReserve filter that querySupplierNetArtwork below lacks.
     */
    @POST("api/SupplierNetArtworkReserve/query")
    Observable<ResponseBody> querySupplierNetArtworkReserve(@Query("name") String name, @Query("artist") String artist, @Query("number") String number, @Query("catId") String catId, @Query("isPublished") String isPublished, @Query("confirmStatus") String confirmStatus, @Query("isReserve") String isReserve, @Query("sort") String sort, @Query("page") int page);

    @POST("api/SupplierNetArtwork/query")
    Observable<ResponseBody> querySupplierNetArtwork(@Query("name") String name, @Query("artist") String artist, @Query("number") String number, @Query("catId") String catId, @Query("isPublished") String isPublished, @Query("confirmStatus") String confirmStatus, @Query("sort") String sort, @Query("page") int page);

    /**
     * enableReserve is a primitive boolean, so it is always sent, written as true or false through
     * toString. price and count are caller-formatted Strings.
     */
    @POST("/api/supplierNetArtwork/addToNetArtwork")
    Observable<ResponseBody> addToNetArtwork(@Query("artworkId") String artworkId, @Query("price") String price, @Query("count") String count, @Query("enableReserve ") boolean enableReserve);

    @POST("api/SupplierNetArtwork/updateWithArtwork")
    Observable<ResponseBody> updateSupplierNetArtwork(@Body RequestBody body);

    @POST("api/SupplierNetArtwork/detail")
    Observable<ResponseBody> getSupplierNetArtworkDetail(@Query("id") String id);

    /**
     * This method and the remove and unPublish methods below take only the supplier net artwork
     * id.
     */
    @POST("api/SupplierNetArtwork/publish")
    Observable<ResponseBody> publishSupplierNetArtwork(@Query("id") String id);

    @POST("api/SupplierNetArtwork/remove")
    Observable<ResponseBody> removeSupplierNetArtwork(@Query("id") String id);

    @POST("api/SupplierNetArtwork/unPublish")
    Observable<ResponseBody> unPublishSupplierNetArtwork(@Query("id") String id);

    @POST("/api/artCategory/getArtCategory")
    Observable<ResponseBody> getArtCategory(@Query("id") String id);

    /**
     * Fetches the category tree from a caller-built body, whereas getArtCategory above selects a
     * single category by id.
     */
    @POST("/api/artcategory/getArtCategoryTree")
    Observable<ResponseBody> getArtCategoryTree(@Body RequestBody body);
}
