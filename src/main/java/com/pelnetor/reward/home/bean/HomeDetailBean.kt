/*
 * Holds the details of one case as an immutable Parcelable value, except isDeposit, which is the
 * only mutable field. Omitted arguments default to empty strings for most prices, null for
 * priceThree and balance payments, 0 for counts, and 1 for caseNewPlay.
 */
package com.pelnetor.reward.home.bean

import android.annotation.SuppressLint
import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

@SuppressLint("ParcelCreator")
@Parcelize
data class HomeDetailBean(
    val caseGiftList: ArrayList<CaseGiftList>,
    val caseGiftTypes: ArrayList<CaseGiftType>?,
    val caseName: String,
    val casePic: String,
    val headerImg: String,
    val casePicMp4: String,
    val casePicPath: String,// 宝箱开箱展示
    val casePicWebp: String,
    val casePrice: Double,
    val cybeerCaseProductTypeProbabilities: ArrayList<CybeerCaseProductTypeProbability>? = null,
    val id: String,//宝箱ID
    val nextCaseId: String,// 下一个的caseid
    val prevCaseId: String,// 上一个的caseid
    val modelId: String,// ID
    val priceFive: String = "",
    val priceOne: String = "",
    val priceTen: String = "",
    val priceThree: String? = null,
    val gameRules: String,
    var isDeposit: Int = 0,
    val balancePaymentFive: String? = null,// 余额开箱
    val balancePaymentOne: String? = null,// 余额开箱
    val balancePaymentTen: String? = null,// 余额开箱
    val caseNumber: Int = 0, // 商品数量
    val modelCaseTotal: Int = 0, // 这一类的数量
    val caseTotal: Int = 0,
    val caseCount: Int = 0,
    val caseNewPlay: Int = 1,
) : Parcelable {
}
