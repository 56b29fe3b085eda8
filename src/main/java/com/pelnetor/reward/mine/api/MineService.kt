package com.pelnetor.reward.mine.api

import com.pelnetor.reward.framework.api.entity.CommonResponse
import com.pelnetor.reward.framework.base.data.BaseLiveResponse
import com.pelnetor.reward.framework.base.data.BasePage
import com.pelnetor.reward.home.bean.CaseOrderPaymentVo
import com.pelnetor.reward.mine.bean.AddressBean
import com.pelnetor.reward.mine.bean.CoinHistoryResponse
import com.pelnetor.reward.mine.bean.CouponDetailsInfo
import com.pelnetor.reward.mine.bean.CouponResponse
import com.pelnetor.reward.mine.bean.LoginResponse
import com.pelnetor.reward.mine.bean.UnboxingOrderResponse
import com.pelnetor.reward.mine.bean.UserDetailResponse

import okhttp3.MultipartBody

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.QueryMap

/**
 * Every path starts with "/", so Retrofit resolves it against the root of the common host and
 * drops any path part of that base URL. All calls are suspend functions and must be called from a
 * coroutine. A non-2xx status or a network failure is thrown as an exception rather than returned.
 * Address delete takes its id as a String, but update takes a Long.
 */
@JvmSuppressWildcards
interface MineService {
    /**
     *  添加到快递地址
     */
    @POST("/qmmx-member/member-address/add")
    suspend fun addAddress(@Body parameters: Map<String, Any?>): CommonResponse

    /**
     * 登录接口
     */
    @POST("/qmmx-member/sso/login")
    suspend fun requestLogin(@Body parameters: Map<String, Any?>): BaseLiveResponse<LoginResponse>

    /**
     * 请求验证码
     */
    @POST("/qmmx-member/sso/getAuthCode")
    suspend fun requestLoginVerCode(@Query("telephone") telephone: String): CommonResponse


    /**
     * 获取快递地址列表
     */
    @GET("/qmmx-member/member-address/list")
    suspend fun requestDeliveryAddress(
    ): BaseLiveResponse<ArrayList<AddressBean>>

    /**
     *  删除快递地址
     */
    @POST("/qmmx-member/member-address/delete/{id}")
    suspend fun deleteAddress(@Path("id") id: String): CommonResponse

    /**
     *  接口更新单个快递地址，需要传入地址ID
     */
    @POST("/qmmx-member/member-address/update/{id}")
    suspend fun updateAddress(
        @Path("id") id: Long,
        @Body parameters: Map<String, Any?>
    ): CommonResponse

    /**
     *  会员系统手机绑定验证码
     */
    @GET("/qmmx-member/member/getBindPhoneAuthCode")
    suspend fun requestBindPhoneAuthCode(
        @Query("phone") phone: String
    ): CommonResponse

    /**
     *  绑定手机号
     */
    @POST("/qmmx-member/member/bindPhone")
    suspend fun requestBindPhone(@Body parameters: Map<String, Any?>): CommonResponse

    /**
     *  用户信息
     */
    @GET("/hanihani/member/v2/getMemberDetail")
    suspend fun requestUserDetail(
    ): BaseLiveResponse<UserDetailResponse>

    /**
     *  修改头像
     */
    @Multipart
    @POST("/qmmx-member/member/updateAvatar")
    suspend fun updateAvatar(@Part file: MultipartBody.Part): CommonResponse

    /**
     *  修改昵称
     */
    @POST("/qmmx-member/member/updateNickname")
    suspend fun updateNickName(@Body parameters: Map<String, Any?>): CommonResponse

    /**
     *  获取 Auth Code
     */
    @POST("/qmmx-member/sso/logout/getAuthCode")
    suspend fun getAuthCode(): CommonResponse

    /**
     *  用户注销
     */
    @POST("/qmmx-member/member/remove")
    suspend fun removeUserAccount(@Body parameters: Map<String, Any?>): CommonResponse

    /**
     *  获取交换币历史
     */
    @GET("/pelnetor/gem/historyList")
    suspend fun requestHaniCoinList(@QueryMap options: Map<String, Any?>): BasePage<CoinHistoryResponse>

    /**
     *  折扣券列表
     */
    @GET("/qmmx-member/pelnetor/coupon/v2/getCoupons")
    suspend fun requestCouponList(@QueryMap options: Map<String, Any?>): BasePage<CouponResponse>

    /**
     *   优惠券详情
     */
    @GET("/qmmx-member/pelnetor/coupon/getCouponInfo")
    suspend fun getCouponInfo(@Query("id") id: String): BaseLiveResponse<CouponDetailsInfo>

    /**
     *  获取拆箱订单列表
     */
    @GET("/pelnetor/cybeerMember/getMemberUnboxing")
    suspend fun getMemberUnboxing(@QueryMap options: Map<String, Any?>): BasePage<UnboxingOrderResponse>

    /**
     *  生成尾款支付订单
     */
    @GET("/pelnetor/caseOrder/generateBalancePaymentOrder/{id}")
    suspend fun requestFinalBuyInfo(
        @Path("id") id: String
    ): BaseLiveResponse<CaseOrderPaymentVo>

    /**
     *  取消拆箱订单
     */
    @POST("/pelnetor/caseOrder/closeOrderById/{id}")
    suspend fun closeOrderById(@Path("id") id: String): CommonResponse

    /**
     *  获取是否有活动
     */
    @GET("/pelnetor/setting/getIsActivities")
    suspend fun getIsActivities(): CommonResponse

}
