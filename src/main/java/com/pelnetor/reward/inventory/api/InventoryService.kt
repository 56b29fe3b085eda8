/*
 * Declares the inventory HTTP endpoints as Retrofit suspend functions, so each call must run
 * inside a coroutine and returns the parsed body. Single-object results come wrapped in
 * BaseLiveResponse. The sold and picked-up lists come back as BasePage pages of SoldBean and
 * ShippingBean, which are the row types of the two list adapters.
 */
package com.pelnetor.reward.inventory.api

import com.pelnetor.reward.framework.base.data.BaseLiveResponse
import com.pelnetor.reward.framework.base.data.BasePage
import com.pelnetor.reward.home.bean.BuyOrderBean
import com.pelnetor.reward.home.bean.PayLoadingOrderBean
import com.pelnetor.reward.inventory.bean.DeliveryOrderBean
import com.pelnetor.reward.inventory.bean.InventoryListBean
import com.pelnetor.reward.inventory.bean.LogisticsStatus
import com.pelnetor.reward.inventory.bean.ShippingBean
import com.pelnetor.reward.inventory.bean.ShippingDetailBean
import com.pelnetor.reward.inventory.bean.SoldBean
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.QueryMap

/**
 * Without this, Kotlin's Map<String, Any> parameters reach Java as Map<String, ? extends Object>,
 * and Retrofit rejects wildcard parameter types.
 */
@JvmSuppressWildcards
interface InventoryService {

    /**
     * 盒柜状态
     */
    @GET("/pelnetor/backpack/getBackpackList")
    suspend fun requestBackpackList(
        @QueryMap params: Map<String, Any>
    ): BaseLiveResponse<InventoryListBean>

    /**
     * 发货申请
     */
    @POST("/pelnetor/backpack/deliveryConfirm")
    suspend fun requestDeliveryConfirm(@Body params: Map<String, Any>): BaseLiveResponse<DeliveryOrderBean>

    /**
     * 申请发货
     */
    @POST("/pelnetor/backpack/hnihniReceive")
    suspend fun requestReceiveDelivery(
        @Body params: Map<String, Any?>
    ): BaseLiveResponse<BuyOrderBean>

    /**
     * The uId argument is sent as the query parameter named id.
     */
    @GET("/pelnetor/inventory/checkReceive")
    suspend fun requestCheckReceive(
        @Query("id") uId: String
    ): BaseLiveResponse<PayLoadingOrderBean>


    @GET("/pelnetor/inventory/getRecyclingList")
    suspend fun requestExchangeList(
        @QueryMap params: Map<String, Any>
    ): BasePage<SoldBean>

    /**
     * Paging and filter keys go in params, and each entry becomes a separate query parameter.
     */
    @GET("/pelnetor/backpack/getShipping")
    suspend fun requestPickedUpList(
        @QueryMap params: Map<String, Any>
    ): BasePage<ShippingBean>

    /**
     * The id is inserted into the URL path, and Retrofit URL-encodes it by default.
     */
    @GET("/pelnetor/inventory/getWuliu/{id}")
    suspend fun requestLogistics(
        @Path("id") id: String
    ): BaseLiveResponse<List<LogisticsStatus>>

    /**
     * Uses the same path-based id as requestLogistics and returns one ShippingDetailBean for a
     * picked-up order.
     */
    @GET("/pelnetor/inventory/getDeliveryDetail/{id}")
    suspend fun requestPickedUpDetail(
        @Path("id") id: String
    ): BaseLiveResponse<ShippingDetailBean>

}
