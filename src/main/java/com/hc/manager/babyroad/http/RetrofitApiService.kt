/*
 * Declares the Retrofit endpoints as RxJava Observables of ResponseModel, which
 * BaseModel.observeGO subscribes to and turns into Resource values posted to LiveData. Most calls
 * pass their parameters as a query map, even on POST. updateHeader alone sends a RequestBody.
 * getICP, getShareData, pointQuestion, productList, queryNewestNotice and question take no
 * arguments. Endpoints with the decode header get their data field replaced with decrypted text by
 * ResponseBodyDecodeInterceptor. That is why freePass, getHomePage, practiseList, queryDown and
 * study declare data as String, while delete declares Boolean.
 */
package com.hc.manager.babyroad.http

import com.hc.manager.babyroad.bean.BuyResultBean
import com.hc.manager.babyroad.bean.CheckSignBean
import com.hc.manager.babyroad.bean.DateBean
import com.hc.manager.babyroad.bean.IcpBean
import com.hc.manager.babyroad.bean.MorePointCheck
import com.hc.manager.babyroad.bean.NoticeInfoBean
import com.hc.manager.babyroad.bean.NoticeListBean
import com.hc.manager.babyroad.bean.PayBean
import com.hc.manager.babyroad.bean.PayToBean
import com.hc.manager.babyroad.bean.PointRuleBean
import com.hc.manager.babyroad.bean.ProductDean
import com.hc.manager.babyroad.bean.QuestionBean
import com.hc.manager.babyroad.bean.RegisterModel
import com.hc.manager.babyroad.bean.SettingBean
import com.hc.manager.babyroad.bean.ShareDataBean
import com.hc.manager.babyroad.bean.ShopCardInfoBean
import com.hc.manager.babyroad.bean.ShopItemBean
import com.hc.manager.babyroad.bean.SignDataBean
import com.hc.manager.babyroad.bean.UserModel
import io.reactivex.Observable
import okhttp3.RequestBody
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.QueryMap

/**
 * Every path starts with a slash, so Retrofit resolves it against the host of the base URL and
 * drops any path that base URL carries; all paths share the /wawalu prefix. Each method only
 * builds a cold Observable, and nothing is sent until it is subscribed, which observeGO does on
 * the io scheduler. Six endpoints carry the decode header: delete, freePass, getHomePage,
 * practiseList, queryDown and study. Adding that header to another endpoint makes the interceptor
 * decrypt its data field, and removing it leaves the data encrypted.
 */
interface RetrofitApiService {

    /**
     * 获取账户信息
     */
    @GET("/wawalu/userAccountBill/page")
    fun accountBill(@QueryMap map: Map<String, String>): Observable<ResponseModel<PayBean>>

    /**
     * 积分商品兑换
     */
    @POST("/wawalu/scoreOrder/submitScoreProductOder")
    fun buyPointShop(@QueryMap map: Map<String, String>): Observable<ResponseModel<BuyResultBean>>

    /**
     * 判断是否已签到
     */
    @GET("/wawalu/user/signDate")
    fun checkSign(@QueryMap map: Map<String, String>): Observable<ResponseModel<CheckSignBean>>

    /**
     * 删除
     */
    @Headers("decode:true")
    @POST("/wawalu/practise/delete")
    fun delete(@QueryMap map: Map<String, String>): Observable<ResponseModel<Boolean>>

    /**
     * 兑换码兑换
     */
    @POST("/wawalu/userCodeConn/exchangeCode")
    fun exchangeCode(@QueryMap map: Map<String, String>): Observable<ResponseModel<Boolean>>

    /**
     * 积分兑换
     */
    @POST("/wawalu/user/exchangeInvitationCode")
    fun exchangePointCode(@QueryMap map: Map<String, String>): Observable<ResponseModel<MorePointCheck>>

    /**
     * 验证是否能领取免费
     */
    @GET("/wawalu/user/freePass")
    @Headers("decode:true")
    fun freePass(@QueryMap map: Map<String, String>): Observable<ResponseModel<String>>

    /**
     * 获取主界面展示内容
     */
    @GET("/wawalu/user/homePage")
    @Headers("decode:true")
    fun getHomePage(@QueryMap map: Map<String, String>): Observable<ResponseModel<String>>

    /**
     * 获取ICP
     */
    @GET("/wawalu/admin/queryIcpConfig")
    fun getICP(): Observable<ResponseModel<IcpBean>>


    /**
     * 获取通知详情
     */
    @GET("/wawalu/notice/queryById")
    fun getNoticeInfo(@QueryMap map: Map<String, String>): Observable<ResponseModel<NoticeInfoBean>>

    /**
     * 获取通知信息
     */
    @GET("/wawalu/notice/pageNotice")
    fun getNoticePage(@QueryMap map: Map<String, String>): Observable<ResponseModel<NoticeListBean>>

    /**
     * 获取当前分享文本内容
     */
    @GET("/wawalu/user/queryRecommendContent")
    fun getShareData(): Observable<ResponseModel<ShareDataBean>>


    /**
     *根据手机号获取验证码
     */
    @POST("/wawalu/token/getCheckCode")
    fun getVerificationCode(@QueryMap map: Map<String, String>): Observable<ResponseModel<Boolean>>

    /**
     *注销账号
     */
    @POST("/wawalu/user/deleteUser")
    fun logOff(@QueryMap map: Map<String, String>): Observable<ResponseModel<Boolean>>

    /**
     *会员信息提交
     */
    @POST("/wawalu/order/createOrder")
    fun pay(@QueryMap map: Map<String, String>): Observable<ResponseModel<PayToBean>>

    /**
     *积分规则说明
     */
    @GET("/wawalu/operate/queryScoreOperate")
    fun pointQuestion( ): Observable<ResponseModel<PointRuleBean>>

    /**
     * 获取下载列表
     */
    @GET("/wawalu/practise/list")
    @Headers("decode:true")
    fun practiseList(@QueryMap map: Map<String, String>): Observable<ResponseModel<String>>

    /**
     * 获取会员商品列表
     */
    @GET("/wawalu/product/list")
    fun productList(): Observable<ResponseModel<List<ProductDean>>>

    /**
     * 查询下载数据信息
     */
    @Headers("decode:true")
    @POST("/wawalu/practise/download")
    fun queryDown(@QueryMap map: Map<String, String>): Observable<ResponseModel<String>>

    /**
     * 查询免费会员信息详情
     */
    @GET("/wawalu/user/queryFreeMaxProgramme")
    fun queryFreeMaxProgramme(@QueryMap map: Map<String, String>): Observable<ResponseModel<DateBean>>
    /**
     * 获取最新通知信息
     */
    @GET("/wawalu/notice/queryNewestNotice")
    fun queryNewestNotice(): Observable<ResponseModel<NoticeInfoBean>>

    /**
     * 获取积分商店列表数据
     */
    @GET("/wawalu/scoreProduct/list")
    fun queryPointShop(@QueryMap map: Map<String, String>): Observable<ResponseModel<ShopItemBean>>

    /**
     * 获取兑换积分详情
     */
    @GET("/wawalu/scoreProduct/queryById")
    fun queryPointShopInfo(@QueryMap map: Map<String, String>): Observable<ResponseModel<ShopCardInfoBean>>

    /**
     * 获取签到界面列表数据
     */
    @GET("/wawalu/user/signDateList")
    fun querySignedList(@QueryMap map: Map<String, String>): Observable<ResponseModel<SignDataBean>>

    /**
     * 获取个人信息
     */
    @GET("/wawalu/user/queryUserInfo")
    fun queryUserInfo(@QueryMap map: Map<String, String>): Observable<ResponseModel<UserModel>>

    /**
     * 获取当前设置界面信息
     */
    @GET("/wawalu/user/queryUserVersion")
    fun queryUserVersion(@QueryMap map: Map<String, String>): Observable<ResponseModel<SettingBean>>

    /**
     *获取Q&A
     */
    @GET("/wawalu/question/list")
    fun question(): Observable<ResponseModel<List<QuestionBean>>>

    /**
     *注册、登录
     */
    @POST("/wawalu/token/verifyCheckCode")
    fun registerCode(@QueryMap map: Map<String, String>): Observable<ResponseModel<RegisterModel>>

    /**
     *用户信息提交
     */
    @POST("/wawalu/user/updateNickName")
    fun save(@QueryMap map: Map<String, String>): Observable<ResponseModel<UserModel>>


    /**
     * 跳过返回下一个跳转位置
     */
    @GET("/wawalu/user/skip")
    fun skip(@QueryMap map: Map<String, String>): Observable<ResponseModel<String>>

    /**
     * 查询学习列表
     */
    @Headers("decode:true")
    @POST("/wawalu/practise/study")
    fun study(@QueryMap map: Map<String, String>): Observable<ResponseModel<String>>

    /**
     * 头像信息设置
     */
    @POST("/wawalu/user/uploadAvatar")
    fun updateHeader(
            @Body body: RequestBody
    ): Observable<ResponseModel<String>>
}
