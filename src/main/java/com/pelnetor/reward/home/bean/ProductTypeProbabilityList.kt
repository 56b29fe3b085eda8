/*
 * Parcelable wrapper that carries a list of CybeerCaseProductTypeProbability items as one value.
 */
package com.pelnetor.reward.home.bean

import android.annotation.SuppressLint
import android.os.Parcelable
import java.util.ArrayList
import kotlinx.android.parcel.Parcelize

@SuppressLint("ParcelCreator")
@Parcelize
data class ProductTypeProbabilityList(
    val cybeerCaseProductTypeProbabilities: ArrayList<CybeerCaseProductTypeProbability>
) : Parcelable
