package com.pelnetor.reward.roll.api

import com.pelnetor.reward.framework.api.entity.CommonResponse
import com.pelnetor.reward.framework.base.data.BaseLiveResponse
import com.pelnetor.reward.framework.base.data.BasePage
import com.pelnetor.reward.roll.bean.RollDetailBean
import com.pelnetor.reward.roll.bean.RollMainBean
import com.pelnetor.reward.roll.bean.RollPrizeOvers
import com.pelnetor.reward.roll.bean.RollRewardBean
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.QueryMap

/**
 * These are suspend Retrofit calls and must be invoked from a coroutine. Every path starts with
 * "/", so Retrofit resolves it from the root of ApiHost.commonHost and drops any path segment in
 * that base URL. List endpoints return BasePage and take their query values from the map.
 * getCybeerRollAllPrizePool combines a rollId path segment with such a map.
 */
@JvmSuppressWildcards
interface RollService {

    /**
     * 创建房间
     */
    @POST("/pelnetor/benefits/createRoll")
    suspend fun createRoll(@Body body: Map<String, Any>): CommonResponse

    /**
     * 获取房间列表
     */
    @GET("/qmmx-roll/rollHome/getCybeerRollList")
    suspend fun getCybeerRollList(@QueryMap params: Map<String, Any>): BasePage<RollMainBean>

    /**
     * 获取房间详情
     */
    @GET("/pelnetor/benefits/getRollInfo/{id}")
    suspend fun getRollInfo(@Path("id") id: String): BaseLiveResponse<RollDetailBean>

    /**
     * 获取房间奖池
     */
    @GET("/qmmx-roll/rollHomeInfo/getCybeerRollAllPrizePool/{rollId}")
    suspend fun getCybeerRollAllPrizePool(@Path("rollId") rollID: String, @QueryMap params: Map<String, Any>): BasePage<RollPrizeOvers>

    /**
     * 加入房间
     */
    @POST("/pelnetor/benefits/joinRoll")
    suspend fun joinRoll(@Body body: Map<String, Any?>): BaseLiveResponse<String>

    /**
     *获取用户房间列表
     */
    @GET("/qmmx-roll/member/roll/getRollListByMemberId")
    suspend fun getRollListByMemberId(@QueryMap params: Map<String, Any>): BasePage<RollMainBean>


    /**
     * 获取中奖记录
     */
    @GET("/qmmx-roll/rollParticipationRecord/getWinningRecord")
    suspend fun getWinningRecord(@QueryMap params: Map<String, Any>): BasePage<RollMainBean>


    /**
     * 获取会员与房间的关系
     */
    @GET("/qmmx-roll/member/roll/getMemberRollRelation")
    suspend fun getMemberRollRelation(@QueryMap params: Map<String, Any>): BasePage<RollMainBean>


    /**
     * 添加房间邀请
     */
    @POST("/qmmx-roll/rollHouseJoinMember/insertMemberInvite")
    suspend fun insertMemberInvite(@Body body: Map<String, Any?>): BaseLiveResponse<String?>



    /**
     * 获取 仓库列表
     */
    @GET("/pelnetor/benefits/getInventoryByMemberId")
    suspend fun getInventoryByMemberId(@QueryMap params: Map<String, Any>): BasePage<RollRewardBean>

}
