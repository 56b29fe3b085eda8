/*
 * Checks that a CaseGiftList with a BigDecimal, a null field and a nested Member comes back equal
 * after it is written to and read from a Parcel.
 */
package com.pelnetor.reward.home.bean

import android.os.Parcel
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.math.BigDecimal

@RunWith(RobolectricTestRunner::class)
class ParcelizeTest {
    @Test
    fun caseGiftListRoundTripsThroughParcel() {
        val gift = CaseGiftList(caseName = "Box", giftProbability = BigDecimal("0.125"), giftTypeName = "SSR",
            inventoryId = null, member = Member("a.png", "nick"), selected = true)
        val parcel = Parcel.obtain()
        parcel.writeParcelable(gift, 0)
        // Rewinds the parcel; without this the read would start after the written data.
        parcel.setDataPosition(0)
        // The class's own loader is passed so that the parcelable's class can be found when it is
        // read.
        val back = parcel.readParcelable<CaseGiftList>(CaseGiftList::class.java.classLoader)
        parcel.recycle()
        assertEquals(gift, back)
    }
}
