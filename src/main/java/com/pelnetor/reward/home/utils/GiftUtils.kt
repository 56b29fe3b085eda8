/*
 * Maps numeric gift type, quality and order status codes to image resources, parsed colors, label
 * strings and colored status text. Most lookups index one of the private arrays (types, giftImg,
 * giftBgImg, giftSweepImg, giftColors) by the code and clamp codes that are too large to the last
 * entry. The icon and running-background lookups use when branches with a fallback instead. No
 * helper keeps mutable state, so they can be called in any order. Index positions line up across
 * the three image arrays, whose comments tag 0 as last, 27 as first and 32 as global, which are
 * the same three ids that isLastOrFirstAndAll tests.
 */
package com.pelnetor.reward.home.utils

import android.graphics.Color
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import androidx.core.content.ContextCompat
import com.pelnetor.reward.framework.app.BaseApplication
import com.pelnetor.reward.home.R

object GiftUtils {
    /**
     * Picks the background image for a gift type from giftBgImg, which has 52 entries (indices 0
     * to 51).
     */
    @JvmStatic
    fun getGiftTypeImageRes(type: Int): Int {
        // Only the upper end is clamped: type 60 gives index 51, the same resource stored at
        // indices 28 to 31, while a negative type is used as an index unchanged, so callers must
        // pass zero or more.
        return if (type >= giftBgImg.size) giftBgImg[giftBgImg.size - 1] else giftBgImg[type]
    }

    /**
     * Picks the tag image from giftImg, which has 59 entries (0 to 58), so it covers ids 52 to 58
     * that giftBgImg clamps away.
     */
    @JvmStatic
    fun getGiftTagImageRes(type: Int): Int {
        // Type 58 and anything larger both return the last entry, which is the same resource
        // stored at indices 28 to 31.
        return if (type >= giftImg.size) giftImg[giftImg.size - 1] else giftImg[type]
    }

    /**
     * Builds the display name by appending 赏 to the types entry for the code, reading a null code
     * as 0.
     */
    @JvmStatic
    fun getGiftTypeName(auditType: Int?): String {
        // types has 59 entries, so null gives types[0] plus 赏 and 70 gives types[58] plus 赏;
        // negative codes are not clamped.
        return if ((auditType ?: 0) >= types.size) "${types[types.size - 1]}赏" else "${types[auditType ?: 0]}赏"
    }

    /**
     * Same lookup as getGiftTypeName but returns the bare types entry without the 赏 suffix, so
     * both follow any change to types.
     */
    @JvmStatic
    fun getGiftTypeNB(auditType: Int?): String {
        // The elvis operator is applied twice, once for the bound check and once for the index, so
        // both read a null code as 0.
        return if ((auditType ?: 0) >= types.size) types[types.size - 1] else types[auditType ?: 0]
    }

    /**
     * Returns one of six icons: codes 1 to 5 each have their own, while 0, negative values and 6
     * or more all share base_gift_type_f.
     */
    @JvmStatic
    fun getGiftTypeIconRes(id: Int): Int {
        return when (id) {
            1 -> R.mipmap.base_gift_type_a
            2 -> R.mipmap.base_gift_type_b
            3 -> R.mipmap.base_gift_type_c
            4 -> R.mipmap.base_gift_type_d
            5 -> R.mipmap.base_gift_type_e
            else -> R.mipmap.base_gift_type_f
        }
    }

    /**
     * Parses the color string from giftColors on every call; nothing is cached between calls.
     */
    @JvmStatic
    fun getGiftTypeColor(auditType: Int): Int {
        // giftColors has 58 entries (0 to 57), one fewer than types, so code 58 is clamped to
        // index 57 here while getGiftTypeName still finds types[58]; negative codes are not
        // clamped.
        return if (auditType >= giftColors.size) Color.parseColor(giftColors[giftColors.size - 1]) else Color.parseColor(
            giftColors[auditType]
        )
    }

    /**
     * Chooses a color by gift id with explicit branches for 0 to 5 and 27; every other id,
     * including 32, falls to the else branch.
     */
    @JvmStatic
    fun getGiftTypeColorWx(giftId: Int): Int {
        return when (giftId) {
            0 -> Color.parseColor("")
            1 -> Color.parseColor("")
            2 -> Color.parseColor("")
            3 -> Color.parseColor("")
            4 -> Color.parseColor("")
            5 -> Color.parseColor("")
            27 -> Color.parseColor("")
            else -> Color.parseColor("")
        }
    }

    /**
     * Maps a quality code to a running background: as in getGiftTypeIconRes, qualities 1 to 5 get
     * their own image and any other value gets the _f image.
     */
    @JvmStatic
    fun getRunningBackgroundRes(quality: Int): Int {
        return when (quality) {
            1 -> R.mipmap.base_running_gift_bg_a
            2 -> R.mipmap.base_running_gift_bg_b
            3 -> R.mipmap.base_running_gift_bg_c
            4 -> R.mipmap.base_running_gift_bg_d
            5 -> R.mipmap.base_running_gift_bg_e
            else -> R.mipmap.base_running_gift_bg_f
        }
    }

    /**
     * Picks the background for a gift swept during a draw from giftSweepImg, which matches
     * giftBgImg index for index with 52 entries.
     */
    @JvmStatic
    fun getSweepGiftBackgroundRes(type: Int): Int {
        // Indices above 51 clamp to the last entry, so type 58 returns the same image as types 28
        // to 31.
        return if (type >= giftSweepImg.size) giftSweepImg[giftSweepImg.size - 1] else giftSweepImg[type]
    }

    /**
     * True only for ids 0, 27 and 32, the positions the image arrays tag as last, first and
     * global; 28 to 31 and every other id return false.
     */
    @JvmStatic
    fun isLastOrFirstAndAll(giftId: Int): Boolean {
        return giftId == 0 || giftId == 27 || giftId == 32
    }

    /**
     * Builds status text for an order and colors all of it: status 1 and any unmatched status
     * share color_FF608E, and status 2 uses color_FF7F1D.
     */
    fun getLogisticStatus(orderStatus: Int): SpannableStringBuilder {
        // Both vals are declared nullable, but every when branch, including else, assigns both, so
        // the compiler treats them as definitely set and smart-casts them to non-null for the
        // setSpan call.
        val colorId: Int?
        val spannableStringBuilder: SpannableStringBuilder?
        when (orderStatus) {
            1 -> {
                colorId = R.color.color_FF608E
                spannableStringBuilder = SpannableStringBuilder("")
            }

            2 -> {
                colorId = R.color.color_FF7F1D
                spannableStringBuilder = SpannableStringBuilder("")
            }

            else -> {
                colorId = R.color.color_FF608E
                spannableStringBuilder = SpannableStringBuilder("")
            }
        }
        // The span runs from 0 to the current length with SPAN_EXCLUSIVE_INCLUSIVE, so text a
        // caller later appends at the end of the returned builder also takes the color, while text
        // inserted at the start does not.
        spannableStringBuilder.setSpan(
            ForegroundColorSpan(
                ContextCompat.getColor(
                    BaseApplication.getContext(),
                    colorId
                )
            ), 0, spannableStringBuilder.length,
            Spanned.SPAN_EXCLUSIVE_INCLUSIVE
        )
        return spannableStringBuilder
    }

    /**
     * Label table shared by getGiftTypeName and getGiftTypeNB, with 59 entries indexed by the
     * audit type code. It is declared after the methods, but as a property of an object it is
     * initialized when the object is first accessed, before any method body runs.
     */
    private val types = arrayOf(
        "", "", "", "", "",
        "", "", "", "", "",
        "", "", "", "", "",
        "", "", "", "", "",
        "", "", "", "", "",
        "", "", "", "", "",
        "", "", "", "", "",
        "", "", "", "", "",
        "", "", "", "", "",
        "", "", "", "", "",
        "", "", "", "", "",
        "", "", "", ""
    )

    /**
     * 抽赏图
     */
    private val giftImg = arrayOf(
        R.mipmap.ic_gift_last,            // 0.last
        R.mipmap.ic_gift_a,                  // 1.a
        R.mipmap.ic_gift_b,                  // 2.b
        R.mipmap.ic_gift_c,                 // 3.c
        R.mipmap.ic_gift_d,                 //4.d
        R.mipmap.ic_gift_e,                 // 5.e
        R.mipmap.ic_gift_f,                 //6.f
        R.mipmap.ic_gift_g,                 // 7.g
        R.mipmap.ic_gift_h,             //8.h
        R.mipmap.ic_gift_i,                 // 9.i
        R.mipmap.ic_gift_j,                 // 10.j
        R.mipmap.ic_gift_k,                 // 11.k
        R.mipmap.ic_gift_l,                 // 12.l
        R.mipmap.ic_gift_m,                // 13.m
        R.mipmap.ic_gift_n,                 // 14.n
        R.mipmap.ic_gift_o,                //15.o
        R.mipmap.ic_gift_p,                //16.p
        R.mipmap.ic_gift_q,                //17.q
        R.mipmap.ic_gift_r,                //18.r
        R.mipmap.ic_gift_s,                 // 19.s
        R.mipmap.ic_gift_t,                 //20.t
        R.mipmap.ic_gift_u,                  // 21.u
        R.mipmap.ic_gift_v,                 //22.v
        R.mipmap.ic_gift_w,                //23.w
        R.mipmap.ic_gift_x,                //24.x
        R.mipmap.ic_gift_y,                  // 25.y
        R.mipmap.ic_gift_z,                  // 26.z
        R.mipmap.ic_gift_first,            // 27.first
        R.mipmap.ic_gift_zz,    //28
        R.mipmap.ic_gift_zz,    //29
        R.mipmap.ic_gift_zz,    //30
        R.mipmap.ic_gift_zz, //31
        R.mipmap.ic_gift_global,         // 32.global
        R.mipmap.ic_gift_aa,                 // 33.aa
        R.mipmap.ic_gift_bb,                  // 34.bb
        R.mipmap.ic_gift_cc,                 // 35.cc
        R.mipmap.ic_gift_dd,                 //36.dd
        R.mipmap.ic_gift_ee,                 // 37.ee
        R.mipmap.ic_gift_ff,                //38.ff
        R.mipmap.ic_gift_gg,                 // 39.gg
        R.mipmap.ic_gift_hh,                 // 40.hh
        R.mipmap.ic_gift_ii,                  // 41.ii
        R.mipmap.ic_gift_jj,                 // 42.jj
        R.mipmap.ic_gift_kk,                 // 43.kk
        R.mipmap.ic_gift_ll,                 //44.ll
        R.mipmap.ic_gift_mm,                 //45.mm
        R.mipmap.ic_gift_nn,                 //46.nn
        R.mipmap.ic_gift_oo,                 // 47.oo
        R.mipmap.ic_gift_pp,                  // 48.pp
        R.mipmap.ic_gift_qq,                 // 49.qq
        R.mipmap.ic_gift_rr,                //50.rr
        R.mipmap.ic_gift_ss,               // 51.ss
        R.mipmap.ic_gift_tt,                //52.tt
        R.mipmap.ic_gift_uu,                 //53.uu
        R.mipmap.ic_gift_vv,                //54.vv
        R.mipmap.ic_gift_ww,                //55.ww
        R.mipmap.ic_gift_xx,                  // 56.xx
        R.mipmap.ic_gift_yy,                  // 57.yy
        R.mipmap.ic_gift_zz                           // 58.zz
    )


    /**
     * 抽赏图background
     */
    private val giftBgImg = arrayOf(
        R.mipmap.ic_gift_bg_last,            // 0.last
        R.mipmap.ic_gift_bg_a,                  // 1.a
        R.mipmap.ic_gift_bg_b,                  // 2.b
        R.mipmap.ic_gift_bg_c,                 // 3.c
        R.mipmap.ic_gift_bg_d,                 //4.d
        R.mipmap.ic_gift_bg_e,                 // 5.e
        R.mipmap.ic_gift_bg_f,                 //6.f
        R.mipmap.ic_gift_bg_g,                 // 7.g
        R.mipmap.ic_gift_bg_h,             //8.h
        R.mipmap.ic_gift_bg_i,                 // 9.i
        R.mipmap.ic_gift_bg_j,                 // 10.j
        R.mipmap.ic_gift_bg_k,                 // 11.k
        R.mipmap.ic_gift_bg_l,                 // 12.l
        R.mipmap.ic_gift_bg_m,                // 13.m
        R.mipmap.ic_gift_bg_n,                 // 14.n
        R.mipmap.ic_gift_bg_o,                //15.o
        R.mipmap.ic_gift_bg_p,                //16.p
        R.mipmap.ic_gift_bg_q,                //17.q
        R.mipmap.ic_gift_bg_r,                //18.r
        R.mipmap.ic_gift_bg_s,                 // 19.s
        R.mipmap.ic_gift_bg_t,                 //20.t
        R.mipmap.ic_gift_bg_u,                  // 21.u
        R.mipmap.ic_gift_bg_v,                 //22.v
        R.mipmap.ic_gift_bg_w,                //23.w
        R.mipmap.ic_gift_bg_x,                //24.x
        R.mipmap.ic_gift_bg_y,                  // 25.y
        R.mipmap.ic_gift_bg_z,                  // 26.z
        R.mipmap.ic_gift_bg_first,            // 27.first///
        R.mipmap.ic_gift_bg_ss,      //28
        R.mipmap.ic_gift_bg_ss,   //29
        R.mipmap.ic_gift_bg_ss,    //30
        R.mipmap.ic_gift_bg_ss, //31
        R.mipmap.ic_gift_bg_global,         // 32.global
        R.mipmap.ic_gift_bg_aa,                 // 33.aa
        R.mipmap.ic_gift_bg_bb,            // 34.bb
        R.mipmap.ic_gift_bg_cc,                 // 35.cc
        R.mipmap.ic_gift_bg_dd,                 //36.dd
        R.mipmap.ic_gift_bg_ee,                 // 37.ee
        R.mipmap.ic_gift_bg_ff,                //38.ff
        R.mipmap.ic_gift_bg_gg,                 // 39.gg
        R.mipmap.ic_gift_bg_hh,                 // 40.hh
        R.mipmap.ic_gift_bg_ii,                  // 41.ii
        R.mipmap.ic_gift_bg_jj,                 // 42.jj
        R.mipmap.ic_gift_bg_kk,                 // 43.kk
        R.mipmap.ic_gift_bg_ll,                 //44.ll
        R.mipmap.ic_gift_bg_mm,                 //45.mm
        R.mipmap.ic_gift_bg_nn,                 //46.nn
        R.mipmap.ic_gift_bg_oo,                 // 47.oo
        R.mipmap.ic_gift_bg_pp,                  // 48.pp
        R.mipmap.ic_gift_bg_qq,                 // 49.qq
        R.mipmap.ic_gift_bg_rr,                //50.rr
        R.mipmap.ic_gift_bg_ss                // 51.ss
    )


    /**
     * 抽赏中扫荡 扫过的商品的背景图
     */
    private val giftSweepImg = arrayOf(
        R.mipmap.ic_sweep_gift_bg_last,            // 0.last
        R.mipmap.ic_sweep_gift_bg_a,                  // 1.a
        R.mipmap.ic_sweep_gift_bg_b,                  // 2.b
        R.mipmap.ic_sweep_gift_bg_c,                 // 3.c
        R.mipmap.ic_sweep_gift_bg_d,                 //4.d
        R.mipmap.ic_sweep_gift_bg_e,                 // 5.e
        R.mipmap.ic_sweep_gift_bg_f,                 //6.f
        R.mipmap.ic_sweep_gift_bg_g,                 // 7.g
        R.mipmap.ic_sweep_gift_bg_h,             //8.h
        R.mipmap.ic_sweep_gift_bg_i,                 // 9.i
        R.mipmap.ic_sweep_gift_bg_j,                 // 10.j
        R.mipmap.ic_sweep_gift_bg_k,                 // 11.k
        R.mipmap.ic_sweep_gift_bg_l,                 // 12.l
        R.mipmap.ic_sweep_gift_bg_m,                // 13.m
        R.mipmap.ic_sweep_gift_bg_n,                 // 14.n
        R.mipmap.ic_sweep_gift_bg_o,                //15.o
        R.mipmap.ic_sweep_gift_bg_p,                //16.p
        R.mipmap.ic_sweep_gift_bg_q,                //17.q
        R.mipmap.ic_sweep_gift_bg_r,                //18.r
        R.mipmap.ic_sweep_gift_bg_s,                 // 19.s
        R.mipmap.ic_sweep_gift_bg_t,                 //20.t
        R.mipmap.ic_sweep_gift_bg_u,                  // 21.u
        R.mipmap.ic_sweep_gift_bg_v,                 //22.v
        R.mipmap.ic_sweep_gift_bg_w,                //23.w
        R.mipmap.ic_sweep_gift_bg_x,                //24.x
        R.mipmap.ic_sweep_gift_bg_y,                  // 25.y
        R.mipmap.ic_sweep_gift_bg_z,                  // 26.z
        R.mipmap.ic_sweep_gift_bg_first,            // 27.first
        R.mipmap.ic_sweep_gift_bg_ss,      //28
        R.mipmap.ic_sweep_gift_bg_ss,   //29
        R.mipmap.ic_sweep_gift_bg_ss,    //30
        R.mipmap.ic_sweep_gift_bg_ss, //31
        R.mipmap.ic_sweep_gift_bg_global,         // 32.global
        R.mipmap.ic_sweep_gift_bg_aa,                  // 33.aa
        R.mipmap.ic_sweep_gift_bg_bb,            // 34.bb
        R.mipmap.ic_sweep_gift_bg_cc,                 // 35.cc
        R.mipmap.ic_sweep_gift_bg_dd,                 //36.dd
        R.mipmap.ic_sweep_gift_bg_ee,                 // 37.ee
        R.mipmap.ic_sweep_gift_bg_ff,                //38.ff
        R.mipmap.ic_sweep_gift_bg_gg,                 // 39.gg
        R.mipmap.ic_sweep_gift_bg_hh,                 // 40.hh
        R.mipmap.ic_sweep_gift_bg_ii,                  // 41.ii
        R.mipmap.ic_sweep_gift_bg_jj,                 // 42.jj
        R.mipmap.ic_sweep_gift_bg_kk,                 // 43.kk
        R.mipmap.ic_sweep_gift_bg_ll,                 //44.ll
        R.mipmap.ic_sweep_gift_bg_mm,                 //45.mm
        R.mipmap.ic_sweep_gift_bg_nn,                 //46.nn
        R.mipmap.ic_sweep_gift_bg_oo,                 // 47.oo
        R.mipmap.ic_sweep_gift_bg_pp,                  // 48.pp
        R.mipmap.ic_sweep_gift_bg_qq,                 // 49.qq
        R.mipmap.ic_sweep_gift_bg_rr,                //50.rr
        R.mipmap.ic_sweep_gift_bg_ss               // 51.ss
    )

    /*
     *赏类型的颜色
     */
    private val giftColors = arrayOf(
        "", "", "", "", "",
        "", "", "", "", "",
        "", "", "", "", "",
        "", "", "", "", "",
        "", "", "", "", "",
        "", "", "", "", "",
        "", "", "", "", "",
        "", "", "", "", "",
        "", "", "", "", "",
        "", "", "", "", "",
        "", "", "", "", "",
        "", "", ""
    )
}
