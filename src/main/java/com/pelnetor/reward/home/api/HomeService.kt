package com.pelnetor.reward.home.api

import com.pelnetor.reward.framework.api.entity.CommonResponse
import com.pelnetor.reward.framework.base.data.BaseData
import com.pelnetor.reward.framework.base.data.BaseList
import com.pelnetor.reward.framework.base.data.BaseLiveResponse
import com.pelnetor.reward.framework.base.data.BasePage
import com.pelnetor.reward.home.bean.BuyDialogBean
import com.pelnetor.reward.home.bean.BuyOrderBean
import com.pelnetor.reward.home.bean.ExchangeGiftBean
import com.pelnetor.reward.home.bean.HdDetailsBean
import com.pelnetor.reward.home.bean.HomeAdListBean
import com.pelnetor.reward.home.bean.HomeCaseVo
import com.pelnetor.reward.home.bean.HomeChangeBoxBean
import com.pelnetor.reward.home.bean.HomeCouponBean
import com.pelnetor.reward.home.bean.HomeDetailBean
import com.pelnetor.reward.home.bean.HomeFunctionBean
import com.pelnetor.reward.home.bean.HomeGiftDetailBean
import com.pelnetor.reward.home.bean.HomeGiftRecordBean
import com.pelnetor.reward.home.bean.HomeListBean
import com.pelnetor.reward.home.bean.HomeNewCaseList
import com.pelnetor.reward.home.bean.HomeRunningBean
import com.pelnetor.reward.home.bean.IPBean
import com.pelnetor.reward.home.bean.PayLoadingOrderBean
import com.pelnetor.reward.home.bean.SearchHotTagBean
import com.pelnetor.reward.home.bean.SearchResultBean

import callback.CouponFragmentCallback

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.QueryMap

@JvmSuppressWildcards
interface HomeService {

    //获取首页列表
    @GET("/pelnetor/home/getProducts")
    suspend fun requestHomeList(@QueryMap args: Map<String, Any?>): BasePage<HomeListBean>

    // 首页滚动信息
    @GET("/pelnetor/home-case/v2/getCybeerGiftRotationList")
    suspend fun requestHomeRunning(@QueryMap args: Map<String, Any?>): BaseList<HomeRunningBean>

    // 换盒中间获奖数据
    @GET("/pelnetor/case/getCaseList")
    suspend fun getChangeBoxList(@QueryMap args: Map<String, Any?>): BaseLiveResponse<HomeChangeBoxBean>

    // 获取蓄力盒列表
    @GET("/pelnetor/home/page/discount/case")
    suspend fun getDiscountCaseList(@Query("pageNum") pageNum: Int, @Query("pageSize") pageSize: Int = 20): BasePage<HomeCaseVo>


    // 按类型获取盒子列表
    @GET("/pelnetor/home/page/new/case/{type}")
    suspend fun getHomeBoxByType(
        @Path("type") type: Int,
        @Query("pageNum") pageNum: Int,
        @Query("pageSize") pageSize: Int = 20
    ): BasePage<HomeCaseVo>

    // 首页顶部分类入口
    @GET("/pelnetor/search/function")
    suspend fun getHomeFunction(): BaseLiveResponse<HomeFunctionBean>

    // 首页广告
    @GET("/pelnetor/ad/list")
    suspend fun requestAdList(@Query("page") page: String, @Query("caseId") caseId: String?): BaseLiveResponse<HomeAdListBean>

    /**
     * Case detail. Retrofit percent-encodes caseId into the {caseId} path segment, so a slash
     * inside it does not add a path level. Extra options go in the query map.
     */
    @GET("/pelnetor/case/v2/detail/{caseId}")
    suspend fun requestHomeDetail(@Path("caseId") id: String, @QueryMap args: Map<String, Any?>): BaseLiveResponse<HomeDetailBean>

    // 获取首页最新的盒子列表
    @GET("/pelnetor/home/page/new/list")
    suspend fun getHomePageNewList(): BaseList<HomeNewCaseList>

    //  测测我幸运如何回显
    @GET("/hanihani/case/v3/getEnjoymentInTheMiddle")
    suspend fun getEnjoymentInTheMiddle(@QueryMap args: Map<String, Any?>): BasePage<HomeGiftRecordBean>

    //  测测我幸运如何查询值
    @GET("/hanihani/case/v3/giftAttributeValue")
    suspend fun giftAttributeValue(@QueryMap args: Map<String, Any?>): BaseLiveResponse<HomeGiftDetailBean>

    // 查询实时订单状态
    @GET("/pelnetor/caseOrder/checkGift/{orderId}")
    suspend fun checkOrderIsFinish(@Path("orderId") orderId: String): BaseLiveResponse<PayLoadingOrderBean>

    // 取消订单
    @POST("/pelnetor/caseOrder/closeOrderById/{id}")
    suspend fun closeOrderById(@Path("id") id: String): CommonResponse

    // 校验版本号
    @GET("/pelnetor/cybeerMember/checkVersion")
    suspend fun getGlobalConfig(): BaseLiveResponse<CouponFragmentCallback>

    // 查询可用优惠券
    @GET("/qmmx-member/pelnetor/coupon/v2/getCurrentMemberRelations")
    suspend fun requestCurrentCouponList(@QueryMap args: Map<String, Any?>): BasePage<HomeCouponBean>

    //首页搜索IP
    @GET("/pelnetor/search/searchCategory")
    suspend fun getSearchCategory(): BaseList<IPBean>

    //首页搜索结果(带分页)
    @GET("/pelnetor/search/search/searchResults")
    suspend fun getSearchResults(
        @Query("searchName") searchName: String?,
        @Query("categoryId") categoryId: String?,
        @Query("sort") sort: Int,
        @Query("type") type: Int,
        @Query("pageNum") pageNum: Int,
        @Query("pageSize") pageSize: Int = 20
    ): BaseData<SearchResultBean>

    //首页搜索结果(带分页)
    @GET("/pelnetor/search/searchCaseByCategoryId")
    suspend fun getSearchCaseByCategoryId(
        @Query("categoryId") categoryId: String?,
        @Query("sort") sort: Int,
        @Query("type") type: Int,
        @Query("pageNum") pageNum: Int,
        @Query("pageSize") pageSize: Int = 20
    ): BaseData<SearchResultBean>

    //首页搜索热门标签
    @GET("/pelnetor/search/popularSearchesTag")
    suspend fun getPopularSearchesTag(): BaseData<SearchHotTagBean>

    // 获取活动详情
    @GET("/hanihani/activityH5/newSelectActivityH5")
    suspend fun getSelectActivity(@Query("id") id: String): BaseData<HdDetailsBean>

    // 领取活动代金券
    @GET("/hanihani/activityH5/newReceiveActivityH5")
    suspend fun newReceiveActivityH5(
        @Query("id") orderId: String,
        @Query("modelId") modelId: String,
        @Query("password") password: String?
    ): BaseData<Any>


    // 请求购买弹窗 日常每日购买 关于抵扣补给
    @GET("/pelnetor/caseOrder/pelnetor/generateConfirmOrder/{caseId}")
    suspend fun requestBuyDialog(@Path("caseId") caseId: String, @QueryMap args: Map<String, Any?>): BaseLiveResponse<BuyDialogBean>

    // 请求定金支付补给
    @POST("/pelnetor/caseOrder/generateBalancePaymentOrder/")
    suspend fun requestFinalBuyDialog(@Body args: Map<String, Any?>): BaseLiveResponse<BuyOrderBean>

    // 提交支付方式
    @POST("/hanihani/caseOrder/v3/generateOrder")
    suspend fun onPayBuyOrder(@Body args: Map<String, Any?>): BaseLiveResponse<BuyOrderBean>

    // 请求回收弹框
    @POST("/pelnetor/inventory/exchangeGemConfirm")
    suspend fun requestExchangeGiftDialog(@Body args: Map<String, Any?>): BaseLiveResponse<ExchangeGiftBean>

    // 确定回收 关于二次确定回收参数
    @POST("/pelnetor/inventory/v2/exchange")
    suspend fun confirmExchangeGift(@Body args: Map<String, Any?>): CommonResponse

    /**
     * Returns the gift records for one case; the id fills the {id} path segment.
     */
    @GET("/pelnetor/case/v2/getCaseGiftInfo/{id}")
    suspend fun getCaseInfo(@Path("id") id: String): BaseList<HomeGiftRecordBean>

}
